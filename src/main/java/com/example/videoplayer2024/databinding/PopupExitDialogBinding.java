/*
 * Holds typed references to the views of the popup_exit_dialog layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and hand its root to bind.
 * bind finds each required child under the root and then either builds the holder through the
 * private constructor or throws, naming the first ID it could not find. The resulting object never
 * changes: every reference is set once in the constructor, and getRoot returns the
 * ConstraintLayout that was inflated or passed to bind.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;
import com.pelnotra.Ads.TemplateView;

/**
 * Instances come only from bind, so every public field refers to a view that was present when bind
 * ran and none is null.
 */
public final class PopupExitDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adv;

  @NonNull
  public final RelativeLayout adview;

  @NonNull
  public final ConstraintLayout btnCancel;

  @NonNull
  public final ConstraintLayout btnExit;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guidelineEndAd;

  @NonNull
  public final Guideline guidelineStartAd;

  @NonNull
  public final Guideline guidelineTopWifiCardStart;

  @NonNull
  public final TemplateView template;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final AppCompatTextView tvExitTitle;

  /**
   * Private so that construction goes through bind, which checks every argument before calling it.
   */
  private PopupExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adv,
      @NonNull RelativeLayout adview, @NonNull ConstraintLayout btnCancel,
      @NonNull ConstraintLayout btnExit, @NonNull ConstraintLayout content,
      @NonNull Guideline guideTop, @NonNull Guideline guidelineEndAd,
      @NonNull Guideline guidelineStartAd, @NonNull Guideline guidelineTopWifiCardStart,
      @NonNull TemplateView template, @NonNull TextView tvCancel, @NonNull TextView tvExit,
      @NonNull AppCompatTextView tvExitTitle) {
    this.rootView = rootView;
    this.adv = adv;
    this.adview = adview;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.content = content;
    this.guideTop = guideTop;
    this.guidelineEndAd = guidelineEndAd;
    this.guidelineStartAd = guidelineStartAd;
    this.guidelineTopWifiCardStart = guidelineTopWifiCardStart;
    this.template = template;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvExitTitle = tvExitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater generates no layout params for the root, and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params. The
    // inflater then returns the layout's own top view, which bind needs; with true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.popup_exit_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExitDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the lookup
    // that failed. If both adview and template are missing, only adview is reported, because it is
    // checked first.
    missingId: {
      id = R.id.adv;
      TextView adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.adview;
      RelativeLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ConstraintLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ConstraintLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.guideline_end_ad;
      Guideline guidelineEndAd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndAd == null) {
        break missingId;
      }

      id = R.id.guideline_start_ad;
      Guideline guidelineStartAd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartAd == null) {
        break missingId;
      }

      id = R.id.guideline_top_wifi_card_start;
      Guideline guidelineTopWifiCardStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopWifiCardStart == null) {
        break missingId;
      }

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_title;
      AppCompatTextView tvExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitle == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException, and only after all lookups succeed.
      return new PopupExitDialogBinding((ConstraintLayout) rootView, adv, adview, btnCancel,
          btnExit, content, guideTop, guidelineEndAd, guidelineStartAd, guidelineTopWifiCardStart,
          template, tvCancel, tvExit, tvExitTitle);
    }
    // Turns the integer ID into its full resource name, in the form package:id/entry, so the
    // message points at a layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
