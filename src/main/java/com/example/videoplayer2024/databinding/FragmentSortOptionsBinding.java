package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;

/**
 * Holds the views of fragment_sort_options: the sort and order check boxes and the two buttons;
 * each field is set once by bind and is never null.
 */
public final class FragmentSortOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final CheckBox orderAz;

  @NonNull
  public final CheckBox orderZa;

  @NonNull
  public final CheckBox sortAlbum;

  @NonNull
  public final CheckBox sortArtist;

  @NonNull
  public final CheckBox sortDate;

  @NonNull
  public final CheckBox sortSize;

  @NonNull
  public final CheckBox sortTitle;

  private FragmentSortOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button okButton, @NonNull CheckBox orderAz, @NonNull CheckBox orderZa,
      @NonNull CheckBox sortAlbum, @NonNull CheckBox sortArtist, @NonNull CheckBox sortDate,
      @NonNull CheckBox sortSize, @NonNull CheckBox sortTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.orderAz = orderAz;
    this.orderZa = orderZa;
    this.sortAlbum = sortAlbum;
    this.sortArtist = sortArtist;
    this.sortDate = sortDate;
    this.sortSize = sortSize;
    this.sortTitle = sortTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sort_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortOptionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id at the failed lookup, so the message after the block names that view.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.order_az;
      CheckBox orderAz = ViewBindings.findChildViewById(rootView, id);
      if (orderAz == null) {
        break missingId;
      }

      id = R.id.order_za;
      CheckBox orderZa = ViewBindings.findChildViewById(rootView, id);
      if (orderZa == null) {
        break missingId;
      }

      id = R.id.sort_album;
      CheckBox sortAlbum = ViewBindings.findChildViewById(rootView, id);
      if (sortAlbum == null) {
        break missingId;
      }

      id = R.id.sort_artist;
      CheckBox sortArtist = ViewBindings.findChildViewById(rootView, id);
      if (sortArtist == null) {
        break missingId;
      }

      id = R.id.sort_date;
      CheckBox sortDate = ViewBindings.findChildViewById(rootView, id);
      if (sortDate == null) {
        break missingId;
      }

      id = R.id.sort_size;
      CheckBox sortSize = ViewBindings.findChildViewById(rootView, id);
      if (sortSize == null) {
        break missingId;
      }

      id = R.id.sort_title;
      CheckBox sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentSortOptionsBinding((LinearLayout) rootView, cancelButton, okButton, orderAz,
          orderZa, sortAlbum, sortArtist, sortDate, sortSize, sortTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
