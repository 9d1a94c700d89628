/*
 * Wraps the preference_material_switch layout, whose root is itself a MaterialSwitch; inflate
 * produces that view and bind wraps it without any child lookup.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videoplayer2024.R;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class PreferenceMaterialSwitchBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  /**
   * Same object as rootView, since the switch is the whole layout.
   */
  @NonNull
  public final MaterialSwitch switchWidget;

  private PreferenceMaterialSwitchBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_material_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceMaterialSwitchBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs that would fail on a null root; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than found by ID: a root of any other type throws ClassCastException here.
    MaterialSwitch switchWidget = (MaterialSwitch) rootView;

    return new PreferenceMaterialSwitchBinding((MaterialSwitch) rootView, switchWidget);
  }
}
