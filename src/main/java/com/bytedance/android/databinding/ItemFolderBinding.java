/*
 * Binds the item_folder layout, rooted at a LinearLayout, to five typed child views. inflate
 * builds the tree and passes the root to bind. bind resolves the child ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class ItemFolderBinding implements ViewBinding {
  /**
   * getRoot exposes this as a LinearLayout, which matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout nested inside the root LinearLayout, found by R.id.constraint.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imgDelete;

  /**
   * tvDate and tvFavoriteCount share their ids with the same-named fields in the tool binding.
   * Lookups are scoped to each root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final TextView tvFolderName;

  private ItemFolderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imgDelete,
      @NonNull TextView tvDate, @NonNull TextView tvFavoriteCount,
      @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imgDelete = imgDelete;
    this.tvDate = tvDate;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root. A parent only provides layout
    // params, and attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // With five lookups in sequence, a missing tvFolderName is reported only after the first
      // four succeed.
      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFavoriteCount;
      TextView tvFavoriteCount = rootView.findViewById(id);
      if (tvFavoriteCount == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemFolderBinding((LinearLayout) rootView, constraint, imgDelete, tvDate,
          tvFavoriteCount, tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
