/*
 * Holds typed references to the views of the remove-ads layout: a close button, three package
 * groups that each have a container and two text views, and three further text views. inflate
 * creates the layout and passes its root to bind. bind looks up each required id in turn and
 * throws with the resource name of the first id it cannot find. The root must be a RelativeLayout
 * and is stored twice, as rootView and as mainLayout. The constructor is private, so bind,
 * directly or through inflate, is the only way to get an instance.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;
import com.google.android.material.button.MaterialButton;

/**
 * @noinspection deprecation, RedundantSuppression
 */
public final class CustomRemoveAdBinding implements ViewBinding {
  /**
   * The same object as mainLayout; getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final LinearLayout llUpperDetail;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it always refers to the same
   * view as rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Each package group (weekly, monthly, yearly) has a container plus two TextViews, each looked
   * up separately; if any one of them is missing, bind throws.
   */
  @NonNull
  public final RelativeLayout monthlyPkg;

  @NonNull
  public final TextView monthlyPkgText;

  @NonNull
  public final TextView monthlyPkgTextSize;

  @NonNull
  public final TextView tvCancelAnyTime;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final RelativeLayout weeklyPkg;

  @NonNull
  public final TextView weeklyPkgText;

  @NonNull
  public final TextView weeklyPkgTextSize;

  @NonNull
  public final RelativeLayout yearlyPkg;

  @NonNull
  public final TextView yearlyPkgText;

  @NonNull
  public final TextView yearlyPkgTextSize;

  /**
   * Arguments follow the field order. Swapping two arguments of the same type, such as two
   * TextViews, still compiles and wires the wrong views.
   */
  private CustomRemoveAdBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull LinearLayout llPrices,
      @NonNull LinearLayout llUpperDetail, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout monthlyPkg, @NonNull TextView monthlyPkgText,
      @NonNull TextView monthlyPkgTextSize, @NonNull TextView tvCancelAnyTime,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTerms, @NonNull RelativeLayout weeklyPkg,
      @NonNull TextView weeklyPkgText, @NonNull TextView weeklyPkgTextSize,
      @NonNull RelativeLayout yearlyPkg, @NonNull TextView yearlyPkgText,
      @NonNull TextView yearlyPkgTextSize) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.llPrices = llPrices;
    this.llUpperDetail = llUpperDetail;
    this.mainLayout = mainLayout;
    this.monthlyPkg = monthlyPkg;
    this.monthlyPkgText = monthlyPkgText;
    this.monthlyPkgTextSize = monthlyPkgTextSize;
    this.tvCancelAnyTime = tvCancelAnyTime;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.weeklyPkg = weeklyPkg;
    this.weeklyPkgText = weeklyPkgText;
    this.weeklyPkgTextSize = weeklyPkgTextSize;
    this.yearlyPkg = yearlyPkg;
    this.yearlyPkgText = yearlyPkgText;
    this.yearlyPkgTextSize = yearlyPkgTextSize;
  }

  /**
   * Returns the RelativeLayout root, which is the same view as mainLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRemoveAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRemoveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters for the new root.
    View root = inflater.inflate(R.layout.custom_remove_ad, parent, false);
    // With attachToParent true, parent is required; the view is added here, after inflation,
    // rather than by inflate itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRemoveAdBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks to the error code below, and id then still holds the
    // id that was not found.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.llPrices;
      LinearLayout llPrices = ViewBindings.findChildViewById(rootView, id);
      if (llPrices == null) {
        break missingId;
      }

      id = R.id.ll_upper_detail;
      LinearLayout llUpperDetail = ViewBindings.findChildViewById(rootView, id);
      if (llUpperDetail == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, ahead of any missing-id error for the views below.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // id was not changed for mainLayout, so from here on it again tracks each lookup in turn.
      id = R.id.monthly_pkg;
      RelativeLayout monthlyPkg = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPkg == null) {
        break missingId;
      }

      id = R.id.monthly_pkg_text;
      TextView monthlyPkgText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPkgText == null) {
        break missingId;
      }

      id = R.id.monthly_pkg_text_size;
      TextView monthlyPkgTextSize = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPkgTextSize == null) {
        break missingId;
      }

      id = R.id.tvCancelAnyTime;
      TextView tvCancelAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnyTime == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.weekly_pkg;
      RelativeLayout weeklyPkg = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPkg == null) {
        break missingId;
      }

      id = R.id.weekly_pkg_text;
      TextView weeklyPkgText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPkgText == null) {
        break missingId;
      }

      id = R.id.weekly_pkg_text_size;
      TextView weeklyPkgTextSize = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPkgTextSize == null) {
        break missingId;
      }

      id = R.id.yearly_pkg;
      RelativeLayout yearlyPkg = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPkg == null) {
        break missingId;
      }

      id = R.id.yearly_pkg_text;
      TextView yearlyPkgText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPkgText == null) {
        break missingId;
      }

      id = R.id.yearly_pkg_text_size;
      TextView yearlyPkgTextSize = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPkgTextSize == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast has already shown that it is a
      // RelativeLayout.
      return new CustomRemoveAdBinding((RelativeLayout) rootView, closeButton, llPrices,
          llUpperDetail, mainLayout, monthlyPkg, monthlyPkgText, monthlyPkgTextSize,
          tvCancelAnyTime, tvPrivacy, tvTerms, weeklyPkg, weeklyPkgText, weeklyPkgTextSize,
          yearlyPkg, yearlyPkgText, yearlyPkgTextSize);
    }
    // getResourceName gives the full resource name; for example, a missing yearly_pkg_text view
    // yields a message ending in id/yearly_pkg_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
