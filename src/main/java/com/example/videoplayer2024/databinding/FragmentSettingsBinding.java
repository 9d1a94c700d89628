package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of fragment_settings. The root is the FrameLayout main, so getRoot and main
 * return the same object.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout eqFrame1;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RelativeLayout pushupArea;

  @NonNull
  public final RelativeLayout rlEqualizer;

  @NonNull
  public final RelativeLayout rlGetPremium;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlMoreApps;

  @NonNull
  public final RelativeLayout rlRateUs;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSleepTimer;

  @NonNull
  public final RelativeLayout rlThemes;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout eqFrame1,
      @NonNull ImageView imageView8, @NonNull FrameLayout main,
      @NonNull RelativeLayout pushupArea, @NonNull RelativeLayout rlEqualizer,
      @NonNull RelativeLayout rlGetPremium, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlMoreApps, @NonNull RelativeLayout rlRateUs,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlSleepTimer,
      @NonNull RelativeLayout rlThemes, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.eqFrame1 = eqFrame1;
    this.imageView8 = imageView8;
    this.main = main;
    this.pushupArea = pushupArea;
    this.rlEqualizer = rlEqualizer;
    this.rlGetPremium = rlGetPremium;
    this.rlLanguage = rlLanguage;
    this.rlMoreApps = rlMoreApps;
    this.rlRateUs = rlRateUs;
    this.rlShare = rlShare;
    this.rlSleepTimer = rlSleepTimer;
    this.rlThemes = rlThemes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.eqFrame1;
      FrameLayout eqFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (eqFrame1 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // The root itself carries this id, so it is taken from rootView rather than looked up.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.pushupArea;
      RelativeLayout pushupArea = ViewBindings.findChildViewById(rootView, id);
      if (pushupArea == null) {
        break missingId;
      }

      id = R.id.rlEqualizer;
      RelativeLayout rlEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (rlEqualizer == null) {
        break missingId;
      }

      id = R.id.rlGetPremium;
      RelativeLayout rlGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (rlGetPremium == null) {
        break missingId;
      }

      id = R.id.rlLanguage;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rlMoreApps;
      RelativeLayout rlMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreApps == null) {
        break missingId;
      }

      id = R.id.rlRateUs;
      RelativeLayout rlRateUs = ViewBindings.findChildViewById(rootView, id);
      if (rlRateUs == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlSleepTimer;
      RelativeLayout rlSleepTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlSleepTimer == null) {
        break missingId;
      }

      id = R.id.rlThemes;
      RelativeLayout rlThemes = ViewBindings.findChildViewById(rootView, id);
      if (rlThemes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((FrameLayout) rootView, eqFrame1, imageView8, main,
          pushupArea, rlEqualizer, rlGetPremium, rlLanguage, rlMoreApps, rlRateUs, rlShare,
          rlSleepTimer, rlThemes, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
