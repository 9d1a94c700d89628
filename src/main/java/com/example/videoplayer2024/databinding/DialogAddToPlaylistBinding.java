/*
 * Wraps the dialog_add_to_playlist layout and gives typed access to its create button, title,
 * empty-list text and playlist list. Both inflate overloads end in bind, and bind can also be
 * called on a view that is already inflated. bind looks up each child by id and builds the
 * instance, or throws if any id is absent, so every public field is non-null once an instance
 * exists.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;
import com.google.android.material.button.MaterialButton;

public final class DialogAddToPlaylistBinding implements ViewBinding {
  /**
   * Only returned by getRoot; the four public views are found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreatePlaylist;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView noPlaylistFound;

  @NonNull
  public final RecyclerView playlistRecyclerView;

  private DialogAddToPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreatePlaylist, @NonNull TextView dialogTitle,
      @NonNull TextView noPlaylistFound, @NonNull RecyclerView playlistRecyclerView) {
    this.rootView = rootView;
    this.btnCreatePlaylist = btnCreatePlaylist;
    this.dialogTitle = dialogTitle;
    this.noPlaylistFound = noPlaylistFound;
    this.playlistRecyclerView = playlistRecyclerView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still creates the root's LayoutParams from
    // that parent, and it returns the layout's own root rather than the parent. The addView below
    // then does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_to_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToPlaylistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in order, and a failed one breaks out with id still holding that view's id. For
    // example, if dialog_title is absent, the message names dialog_title even when later views are
    // also missing.
    missingId: {
      id = R.id.btnCreatePlaylist;
      MaterialButton btnCreatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePlaylist == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.no_playlist_found;
      TextView noPlaylistFound = ViewBindings.findChildViewById(rootView, id);
      if (noPlaylistFound == null) {
        break missingId;
      }

      id = R.id.playlist_recycler_view;
      RecyclerView playlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogAddToPlaylistBinding((ConstraintLayout) rootView, btnCreatePlaylist,
          dialogTitle, noPlaylistFound, playlistRecyclerView);
    }
    // getResourceName gives the id in package:type/entry form. Throwing instead of returning null
    // keeps the @NonNull contract on bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
