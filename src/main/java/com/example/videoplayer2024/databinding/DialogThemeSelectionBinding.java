/*
 * Wraps the dialog_theme_selection layout and exposes a radio group and its three option buttons
 * on a LinearLayout root. The inflate overloads inflate the layout and pass it to bind. bind
 * resolves each id in a fixed order and throws naming the first one that is absent. The buttons
 * are looked up by id on their own, not through the group, so each field can be used directly.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;

public final class DialogThemeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept apart from radioGroupThemes; bind locates it by id at any depth below the root, whatever
   * its nesting.
   */
  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioGroup radioGroupThemes;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final RadioButton radioSystemDefault;

  private DialogThemeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioDark, @NonNull RadioGroup radioGroupThemes,
      @NonNull RadioButton radioLight, @NonNull RadioButton radioSystemDefault) {
    this.rootView = rootView;
    this.radioDark = radioDark;
    this.radioGroupThemes = radioGroupThemes;
    this.radioLight = radioLight;
    this.radioSystemDefault = radioSystemDefault;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root receives no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root is returned; the parent is passed only so the root
    // gets fitting LayoutParams. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.dialog_theme_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The order is radioDark, radioGroupThemes, radioLight, radioSystemDefault. Only the first
    // absent id is reported, because each failure breaks out at once with id still set to it.
    missingId: {
      id = R.id.radioDark;
      RadioButton radioDark = ViewBindings.findChildViewById(rootView, id);
      if (radioDark == null) {
        break missingId;
      }

      id = R.id.radioGroupThemes;
      RadioGroup radioGroupThemes = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupThemes == null) {
        break missingId;
      }

      id = R.id.radioLight;
      RadioButton radioLight = ViewBindings.findChildViewById(rootView, id);
      if (radioLight == null) {
        break missingId;
      }

      id = R.id.radioSystemDefault;
      RadioButton radioSystemDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioSystemDefault == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException.
      return new DialogThemeSelectionBinding((LinearLayout) rootView, radioDark, radioGroupThemes,
          radioLight, radioSystemDefault);
    }
    // The resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
