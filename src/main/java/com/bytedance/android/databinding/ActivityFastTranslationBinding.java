/*
 * Gives an activity typed handles to the views of the activity_fast_translation layout, so it can
 * use them without doing its own lookups. Both inflate methods create the view tree and end in
 * bind, and bind can also be handed a root that was inflated elsewhere. bind resolves ten child
 * views by id in a fixed order and builds the object only when all of them are found, so every
 * public field is non-null once an instance exists. getRoot returns the root, which must be a
 * ConstraintLayout.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ActivityFastTranslationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView invertedTriangleLeft;

  @NonNull
  public final ImageView invertedTriangleRight;

  @NonNull
  public final TextView invertedTriangleTextLeft;

  @NonNull
  public final TextView invertedTriangleTextRight;

  @NonNull
  public final LinearLayout myTitle;

  @NonNull
  public final EditText pageTextOne;

  /**
   * bind assigns the found view to this type, so the view carrying targetLanguageBtn in the layout
   * must be a ShapeConstraintLayout, or a ClassCastException is thrown.
   */
  @NonNull
  public final ShapeConstraintLayout targetLanguageBtn;

  @NonNull
  public final TextView translateNow;

  @NonNull
  public final View view;

  private ActivityFastTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView invertedTriangleLeft,
      @NonNull ImageView invertedTriangleRight, @NonNull TextView invertedTriangleTextLeft,
      @NonNull TextView invertedTriangleTextRight, @NonNull LinearLayout myTitle,
      @NonNull EditText pageTextOne, @NonNull ShapeConstraintLayout targetLanguageBtn,
      @NonNull TextView translateNow, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.invertedTriangleLeft = invertedTriangleLeft;
    this.invertedTriangleRight = invertedTriangleRight;
    this.invertedTriangleTextLeft = invertedTriangleTextLeft;
    this.invertedTriangleTextRight = invertedTriangleTextRight;
    this.myTitle = myTitle;
    this.pageTextOne = pageTextOne;
    this.targetLanguageBtn = targetLanguageBtn;
    this.translateNow = translateNow;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for, so layout_
    // attributes on the layout's root element are dropped until the caller supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because inflating with true would return the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_fast_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastTranslationBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.invertedTriangleLeft;
      ImageView invertedTriangleLeft = rootView.findViewById(id);
      if (invertedTriangleLeft == null) {
        break missingId;
      }

      id = R.id.invertedTriangleRight;
      ImageView invertedTriangleRight = rootView.findViewById(id);
      if (invertedTriangleRight == null) {
        break missingId;
      }

      id = R.id.invertedTriangleTextLeft;
      TextView invertedTriangleTextLeft = rootView.findViewById(id);
      if (invertedTriangleTextLeft == null) {
        break missingId;
      }

      id = R.id.invertedTriangleTextRight;
      TextView invertedTriangleTextRight = rootView.findViewById(id);
      if (invertedTriangleTextRight == null) {
        break missingId;
      }

      id = R.id.my_title;
      LinearLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.pageTextOne;
      EditText pageTextOne = rootView.findViewById(id);
      if (pageTextOne == null) {
        break missingId;
      }

      id = R.id.targetLanguageBtn;
      ShapeConstraintLayout targetLanguageBtn = rootView.findViewById(id);
      if (targetLanguageBtn == null) {
        break missingId;
      }

      id = R.id.translateNow;
      TextView translateNow = rootView.findViewById(id);
      if (translateNow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root element is not a ConstraintLayout.
      return new ActivityFastTranslationBinding((ConstraintLayout) rootView, backImg,
          invertedTriangleLeft, invertedTriangleRight, invertedTriangleTextLeft,
          invertedTriangleTextRight, myTitle, pageTextOne, targetLanguageBtn, translateNow, view);
    }
    // Example: if back_img resolves but invertedTriangleLeft does not, id still holds
    // R.id.invertedTriangleLeft, and the message carries its full name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
