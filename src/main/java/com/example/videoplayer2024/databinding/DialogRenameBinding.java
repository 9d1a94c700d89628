/*
 * Wraps the dialog_rename layout and exposes its two buttons, name field, title and root as typed
 * fields. The inflate overloads inflate the layout and hand the view to bind. bind looks up
 * cancel, rename, songName and title in that order and throws naming the first that is absent.
 * rootLayout is the root cast to RelativeLayout, so it and getRoot return the same object.
 */
package com.example.videoplayer2024.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer2024.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button rename;

  /**
   * Always the same object as the value returned by getRoot, since bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText songName;

  @NonNull
  public final TextView title;

  private DialogRenameBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button rename, @NonNull RelativeLayout rootLayout, @NonNull EditText songName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.rename = rename;
    this.rootLayout = rootLayout;
    this.songName = songName;
    this.title = title;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attach is false so the inflated
    // root, not the parent, is returned. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id holding that view's id. With songName absent, for
    // example, the message names songName.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.rename;
      Button rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      // A cast, not a lookup, because child lookups do not match the root's own id. A root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.songName;
      EditText songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogRenameBinding((RelativeLayout) rootView, cancel, rename, rootLayout, songName,
          title);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
