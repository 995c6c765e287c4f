/*
 * Binds the activity_photo_translation layout so callers get its ten named child views as typed,
 * non-null fields. Either inflate overload builds the tree from that layout and hands the root to
 * bind, and bind can also wrap a root inflated elsewhere. Lookups run one after another and stop
 * at the first missing id, so an instance exists only when the whole set was found. The root is
 * held as a RelativeLayout and returned by getRoot.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ActivityPhotoTranslationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is final and set once in the constructor, so it keeps pointing at the same view for
   * the binding's lifetime.
   */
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
  public final ImageView photoImage;

  @NonNull
  public final TextView remakeBtn;

  @NonNull
  public final ShapeConstraintLayout targetLanguageBtn;

  @NonNull
  public final View view;

  private ActivityPhotoTranslationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView invertedTriangleLeft,
      @NonNull ImageView invertedTriangleRight, @NonNull TextView invertedTriangleTextLeft,
      @NonNull TextView invertedTriangleTextRight, @NonNull LinearLayout myTitle,
      @NonNull ImageView photoImage, @NonNull TextView remakeBtn,
      @NonNull ShapeConstraintLayout targetLanguageBtn, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.invertedTriangleLeft = invertedTriangleLeft;
    this.invertedTriangleRight = invertedTriangleRight;
    this.invertedTriangleTextLeft = invertedTriangleTextLeft;
    this.invertedTriangleTextRight = invertedTriangleTextRight;
    this.myTitle = myTitle;
    this.photoImage = photoImage;
    this.remakeBtn = remakeBtn;
    this.targetLanguageBtn = targetLanguageBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so a supplied parent only shapes
    // its LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.activity_photo_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoTranslationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; on a break it identifies the missing view for the error
    // message.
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

      id = R.id.photoImage;
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.remakeBtn;
      TextView remakeBtn = rootView.findViewById(id);
      if (remakeBtn == null) {
        break missingId;
      }

      id = R.id.targetLanguageBtn;
      // If a view with this id exists but is not a ShapeConstraintLayout, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      ShapeConstraintLayout targetLanguageBtn = rootView.findViewById(id);
      if (targetLanguageBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check: even with all ten ids found, a root of another
      // type still throws ClassCastException.
      return new ActivityPhotoTranslationBinding((RelativeLayout) rootView, backImg,
          invertedTriangleLeft, invertedTriangleRight, invertedTriangleTextLeft,
          invertedTriangleTextRight, myTitle, photoImage, remakeBtn, targetLanguageBtn, view);
    }
    // Example: with photoImage missing, the first six lookups succeed, id is left at
    // R.id.photoImage, and the NullPointerException message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
