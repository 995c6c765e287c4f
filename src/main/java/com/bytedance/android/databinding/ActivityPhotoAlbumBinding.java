/*
 * Holds typed references to the photo album screen's views. inflate builds the view tree and hands
 * the root to bind. bind looks up back_img, checkedText, gotoPhotoTranslation and
 * photoRecyclerView in that order and builds the binding only when all four are found. Otherwise
 * it throws, naming the first view that was absent.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

/**
 * Binds activity_photo_album. The root must be a LinearLayout, and all four child views are
 * required.
 */
public final class ActivityPhotoAlbumBinding implements ViewBinding {
  /**
   * Returned through getRoot, which narrows the ViewBinding root type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView checkedText;

  @NonNull
  public final TextView gotoPhotoTranslation;

  @NonNull
  public final RecyclerView photoRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private ActivityPhotoAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView checkedText, @NonNull TextView gotoPhotoTranslation,
      @NonNull RecyclerView photoRecyclerView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.checkedText = checkedText;
    this.gotoPhotoTranslation = gotoPhotoTranslation;
    this.photoRecyclerView = photoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, as an activity needs when it sets the root as
    // its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so it stays in scope after a break.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the missing view.
    missingId: {
      // findViewById searches rootView and its whole subtree, so a match nested at any depth is
      // accepted.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.checkedText;
      TextView checkedText = rootView.findViewById(id);
      if (checkedText == null) {
        break missingId;
      }

      id = R.id.gotoPhotoTranslation;
      TextView gotoPhotoTranslation = rootView.findViewById(id);
      if (gotoPhotoTranslation == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = rootView.findViewById(id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPhotoAlbumBinding((LinearLayout) rootView, backImg, checkedText,
          gotoPhotoTranslation, photoRecyclerView);
    }
    // Reached only through a break. getResourceName turns the int ID into its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
