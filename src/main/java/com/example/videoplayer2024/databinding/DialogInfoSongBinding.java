/*
 * Wraps the dialog_info_song layout and exposes the song-detail text views, the scroll container
 * and the root frame as typed fields. The inflate overloads inflate the layout and pass it to
 * bind, which checks each required child id in a fixed order. If one is absent, bind throws and
 * names the first missing id. The frame field is the root itself, so it is never looked up and can
 * never be reported missing.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;

public final class DialogInfoSongBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as frame, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView albumArtist;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView discNumber;

  @NonNull
  public final TextView duration;

  /**
   * Filled by casting the root, not by a lookup. ViewBindings.findChildViewById searches only
   * below the given view and would not find the root's own id.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView genre;

  @NonNull
  public final TextView mime;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trackNumber;

  @NonNull
  public final TextView year;

  private DialogInfoSongBinding(@NonNull FrameLayout rootView, @NonNull TextView album,
      @NonNull TextView albumArtist, @NonNull TextView artist, @NonNull TextView discNumber,
      @NonNull TextView duration, @NonNull FrameLayout frame, @NonNull TextView genre,
      @NonNull TextView mime, @NonNull NestedScrollView nestedscrollview, @NonNull TextView path,
      @NonNull TextView title, @NonNull TextView trackNumber, @NonNull TextView year) {
    this.rootView = rootView;
    this.album = album;
    this.albumArtist = albumArtist;
    this.artist = artist;
    this.discNumber = discNumber;
    this.duration = duration;
    this.frame = frame;
    this.genre = genre;
    this.mime = mime;
    this.nestedscrollview = nestedscrollview;
    this.path = path;
    this.title = title;
    this.trackNumber = trackNumber;
    this.year = year;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are created for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams matching that parent, and
    // it returns the inflated root instead of the parent. attachToParent then adds it by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_info_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoSongBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each check that fails breaks out with id set to that view's id. So with both genre and year
    // absent, only genre is reported, because it is checked first.
    missingId: {
      id = R.id.album;
      // The result is cast to TextView at the assignment, so a view of another type under this id
      // throws ClassCastException here instead of reaching the missing-view path.
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.album_artist;
      TextView albumArtist = ViewBindings.findChildViewById(rootView, id);
      if (albumArtist == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.disc_number;
      TextView discNumber = ViewBindings.findChildViewById(rootView, id);
      if (discNumber == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // This cast happens before the remaining lookups, so a root of the wrong type fails here
      // even if later ids are absent.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.genre;
      TextView genre = ViewBindings.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.mime;
      TextView mime = ViewBindings.findChildViewById(rootView, id);
      if (mime == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      // Found by id at any depth below the root, so the text views may sit inside this scroll view
      // and still be located directly.
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.track_number;
      TextView trackNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackNumber == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as frame.
      return new DialogInfoSongBinding((FrameLayout) rootView, album, albumArtist, artist,
          discNumber, duration, frame, genre, mime, nestedscrollview, path, title, trackNumber,
          year);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
