/*
 * Wraps the fragment_add_songs layout and gives typed access to its app bar, add and return
 * buttons, search field, result list, counter views and root. The inflate overloads inflate the
 * layout and pass it to bind. bind checks nine child ids in a fixed order and throws naming the
 * first one absent. rootLayout is the root itself, cast instead of looked up, so it matches
 * getRoot and is never reported missing.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentAddSongsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnAdd;

  /**
   * Declared as TextView, so bind accepts any TextView or subclass under edit_text; another view
   * type fails with ClassCastException.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final RelativeLayout pushupArea;

  @NonNull
  public final MaterialButton returnButton;

  /**
   * The same object as the value getRoot returns, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Typed as EditText, unlike editText above, which is only a TextView.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView songCounter;

  private FragmentAddSongsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull Button btnAdd, @NonNull TextView editText,
      @NonNull LinearLayout llCounter, @NonNull RelativeLayout pushupArea,
      @NonNull MaterialButton returnButton, @NonNull CoordinatorLayout rootLayout,
      @NonNull RecyclerView rvSearch, @NonNull EditText searchEditText,
      @NonNull TextView songCounter) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.btnAdd = btnAdd;
    this.editText = editText;
    this.llCounter = llCounter;
    this.pushupArea = pushupArea;
    this.returnButton = returnButton;
    this.rootLayout = rootLayout;
    this.rvSearch = rvSearch;
    this.searchEditText = searchEditText;
    this.songCounter = songCounter;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's LayoutParams, while attach false keeps the
    // inflated root as the return value. attachToParent then adds it by hand, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_add_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSongsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failing check leaves id at that view's id before breaking out. If both rvSearch and
    // song_counter are absent, the message names rvSearch, since it is checked first.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.llCounter;
      // Found at any depth below the root, so song_counter can sit inside this container and still
      // be located on its own.
      LinearLayout llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.pushupArea;
      RelativeLayout pushupArea = ViewBindings.findChildViewById(rootView, id);
      if (pushupArea == null) {
        break missingId;
      }

      id = R.id.return_button;
      MaterialButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById only searches below the given view, so the root's own id is
      // taken by a cast. A root that is not a CoordinatorLayout throws ClassCastException here,
      // before the remaining lookups.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.song_counter;
      TextView songCounter = ViewBindings.findChildViewById(rootView, id);
      if (songCounter == null) {
        break missingId;
      }

      // The cast root fills both rootView and rootLayout.
      return new FragmentAddSongsBinding((CoordinatorLayout) rootView, appbarlayout, btnAdd,
          editText, llCounter, pushupArea, returnButton, rootLayout, rvSearch, searchEditText,
          songCounter);
    }
    // Reached only by a break. The message carries the package:type/entry name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
