/*
 * Wraps the fragment_general_sub layout and exposes its app bar and toolbar on a CoordinatorLayout
 * root. Both inflate overloads inflate the layout and pass it to bind, which looks up appbarlayout
 * and then topAppBar. If either is absent, bind throws naming it, so every instance holds both
 * views.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentGeneralSubBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentGeneralSubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.topAppBar = topAppBar;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false returns the layout's root with LayoutParams
    // built from that parent. The addView below attaches it only on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_general_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSubBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // appbarlayout is checked first, so when both ids are absent only appbarlayout is named.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      // The toolbar is found by id at any depth below the root, for example inside the app bar.
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here.
      return new FragmentGeneralSubBinding((CoordinatorLayout) rootView, appbarlayout, topAppBar);
    }
    // getResourceName gives the failing id in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
