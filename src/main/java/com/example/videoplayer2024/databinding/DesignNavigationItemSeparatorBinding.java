/*
 * Binds a layout whose root is a Space and which has no child views to look up, so bind only
 * checks the root for null and casts it.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videoplayer2024.R;

/**
 * @noinspection deprecation, RedundantSuppression
 */
public final class DesignNavigationItemSeparatorBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private DesignNavigationItemSeparatorBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignNavigationItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignNavigationItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_navigation_item_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignNavigationItemSeparatorBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup touches rootView here, and casting null succeeds, so
    // a null root would otherwise end up inside a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Space.
    return new DesignNavigationItemSeparatorBinding((Space) rootView);
  }
}
