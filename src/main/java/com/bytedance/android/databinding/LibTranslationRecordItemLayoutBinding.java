/*
 * Binds a translation-record item whose FrameLayout root contains two TextViews, one for the
 * target text and one for its translation. Either inflate overload builds the views from the
 * layout resource and passes the root to bind. bind finds both TextViews by id and wraps them with
 * the root in a new binding whose fields cannot be reassigned. It throws NullPointerException
 * naming the first id it cannot find.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class LibTranslationRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView translationText;

  private LibTranslationRecordItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView targetText, @NonNull TextView translationText) {
    this.rootView = rootView;
    this.targetText = targetText;
    this.translationText = translationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibTranslationRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibTranslationRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent instead of the inflated root,
    // so attaching is done separately with addView and bind receives the item's own root.
    View root = inflater.inflate(R.layout.lib_translation_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibTranslationRecordItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.targetText;
      TextView targetText = rootView.findViewById(id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.translationText;
      TextView translationText = rootView.findViewById(id);
      if (translationText == null) {
        break missingId;
      }

      return new LibTranslationRecordItemLayoutBinding((FrameLayout) rootView, targetText,
          translationText);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
