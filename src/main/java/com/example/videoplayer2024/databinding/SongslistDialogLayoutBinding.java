/*
 * Gives typed access to the views of songslist_dialog_layout: a LinearLayout, an ImageView, nine
 * TextViews and two plain Views under a RelativeLayout root. inflate builds the layout and passes
 * its root to bind. bind resolves every required child under that root and then either constructs
 * the holder or throws, naming the first ID it could not find. getRoot returns that
 * RelativeLayout.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;

/**
 * All thirteen public fields are final and set only by the private constructor, which only bind
 * calls after confirming each view exists.
 */
public final class SongslistDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddToPlaylist;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final TextView btnEditTag;

  @NonNull
  public final TextView btnPlayNext;

  @NonNull
  public final TextView btnSetAsRingtone;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imgAlbumArt;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtSongTitle;

  /**
   * Typed as plain View, so bind accepts any view class with this ID and checks only that it is
   * present; the same holds for viewDivider1.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  private SongslistDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddToPlaylist, @NonNull TextView btnDelete,
      @NonNull TextView btnDetails, @NonNull TextView btnEditTag,
      @NonNull TextView btnPlayNext, @NonNull TextView btnSetAsRingtone,
      @NonNull TextView btnShare, @NonNull ImageView imgAlbumArt, @NonNull LinearLayout llHeader,
      @NonNull TextView txtArtist, @NonNull TextView txtSongTitle, @NonNull View viewDivider,
      @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.btnAddToPlaylist = btnAddToPlaylist;
    this.btnDelete = btnDelete;
    this.btnDetails = btnDetails;
    this.btnEditTag = btnEditTag;
    this.btnPlayNext = btnPlayNext;
    this.btnSetAsRingtone = btnSetAsRingtone;
    this.btnShare = btnShare;
    this.imgAlbumArt = imgAlbumArt;
    this.llHeader = llHeader;
    this.txtArtist = txtArtist;
    this.txtSongTitle = txtSongTitle;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongslistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached root for which the inflater generates no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongslistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout itself, which bind
    // casts; with true it would return parent instead.
    View root = inflater.inflate(R.layout.songslist_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongslistDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // On a break, control jumps past the return to the throw while id still holds the failed
    // lookup. Lookups run in the order below, so with btn_delete and txt_artist both absent, the
    // message names btn_delete.
    missingId: {
      id = R.id.btn_add_to_playlist;
      TextView btnAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_details;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnEditTag;
      TextView btnEditTag = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTag == null) {
        break missingId;
      }

      id = R.id.btn_play_next;
      TextView btnPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNext == null) {
        break missingId;
      }

      id = R.id.btn_set_as_ringtone;
      TextView btnSetAsRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAsRingtone == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_album_art;
      ImageView imgAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbumArt == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.txt_artist;
      TextView txtArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtArtist == null) {
        break missingId;
      }

      id = R.id.txt_song_title;
      TextView txtSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSongTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // The root's type is not checked until this cast; a root that is not a RelativeLayout throws
      // ClassCastException after every lookup has succeeded.
      return new SongslistDialogLayoutBinding((RelativeLayout) rootView, btnAddToPlaylist,
          btnDelete, btnDetails, btnEditTag, btnPlayNext, btnSetAsRingtone, btnShare, imgAlbumArt,
          llHeader, txtArtist, txtSongTitle, viewDivider, viewDivider1);
    }
    // Converts the integer ID to its resource name, in the form package:id/view_divider1 for
    // example, so the failure names a layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
