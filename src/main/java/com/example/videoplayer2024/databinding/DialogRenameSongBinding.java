/*
 * Wraps the dialog_rename_song layout and exposes its cancel and rename buttons, title and name
 * field on a LinearLayout root. Both inflate overloads end in bind, which resolves the four child
 * ids in order. If one is absent, bind throws an exception naming the first, so a constructed
 * instance always holds four non-null views.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;

public final class DialogRenameSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRename;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText etNewName;

  private DialogRenameSongBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnRename,
      @NonNull TextView dialogTitle, @NonNull EditText etNewName) {
    this.rootView = rootView;
    // The constructor is private, so instances come only from bind, after every lookup has
    // succeeded.
    this.btnCancel = btnCancel;
    this.btnRename = btnRename;
    this.dialogTitle = dialogTitle;
    this.etNewName = etNewName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false returns the inflated root and still derives its
    // LayoutParams from the parent. The conditional addView then attaches it, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_rename_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameSongBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before each lookup, so when a check breaks out it still names that view. If
    // both buttons are absent, btn_cancel is reported because it comes first.
    missingId: {
      id = R.id.btn_cancel;
      // The assignment casts to AppCompatButton, so a view of another class under btn_cancel
      // throws ClassCastException.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      AppCompatButton btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.et_new_name;
      EditText etNewName = ViewBindings.findChildViewById(rootView, id);
      if (etNewName == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new DialogRenameSongBinding((LinearLayout) rootView, btnCancel, btnRename, dialogTitle,
          etNewName);
    }
    // The failing id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
