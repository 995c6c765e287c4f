/*
 * Binds the dialog_create_folder layout, giving typed access to its cancel and confirm_button
 * texts, the createFolderText EditText and a text view. bind looks up the children by id and
 * throws on the first one missing. inflate only creates the tree and delegates to bind.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class DialogCreateFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText createFolderText;

  /**
   * Not a separate child: bind fills it with the root view itself, so rootLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  private DialogCreateFolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirmButton, @NonNull EditText createFolderText,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmButton = confirmButton;
    this.createFolderText = createFolderText;
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.createFolderText;
      EditText createFolderText = rootView.findViewById(id);
      if (createFolderText == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup; because this runs before the text
      // lookup, a root that is not a ConstraintLayout throws ClassCastException even when text is
      // missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new DialogCreateFolderBinding((ConstraintLayout) rootView, cancel, confirmButton,
          createFolderText, rootLayout, text);
    }
    // Resolves the failing id to its resource name for the message, for example the name of
    // confirm_button when cancel was found but confirm_button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
