/*
 * Wraps the ad-animation layout, whose root must be a ConstraintLayout, and keeps a reference to
 * its one required text view. inflate creates the layout and passes its root to bind, which looks
 * up the child and throws if it is absent.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;

/**
 * @noinspection deprecation, RedundantSuppression
 */
public final class CustomAdAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView4;

  private CustomAdAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.custom_ad_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new CustomAdAnimationBinding((ConstraintLayout) rootView, textView4);
    }
    // Reached only when the text view is missing; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
