/*
 * Binds an image-grid item whose RelativeLayout root holds two ImageViews: the picture and a
 * checked-status indicator. The inflate overloads create the hierarchy from the layout resource
 * and delegate to bind. bind resolves both children by id, in order, and throws on the first one
 * missing. getRoot returns the same view that was bound.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class ItemsImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkedStatus;

  @NonNull
  public final ImageView image;

  private ItemsImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkedStatus, @NonNull ImageView image) {
    this.rootView = rootView;
    this.checkedStatus = checkedStatus;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout parameters for the root, so its layout_
    // attributes take effect only once a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.checkedStatus;
      ImageView checkedStatus = rootView.findViewById(id);
      if (checkedStatus == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ItemsImageLayoutBinding((RelativeLayout) rootView, checkedStatus, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
