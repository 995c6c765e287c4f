/*
 * Binds the activity_folder_detail layout, whose root is a LinearLayout, to typed fields for its
 * back image, title bar, title text, rvFavorites list and a plain view. inflate creates the tree
 * and passes its root to bind. bind looks up the five children by id and either returns a fully
 * filled instance or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class ActivityFolderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed here as ConstraintLayout, so the my_title element of this layout must be one for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private ActivityFolderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout myTitle, @NonNull RecyclerView rvFavorites,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.myTitle = myTitle;
    this.rvFavorites = rvFavorites;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_folder_detail, parent, false);
    // A true flag with a null parent fails with NullPointerException here; the view is added after
    // inflation so that bind gets the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = rootView.findViewById(id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when every child was found.
      return new ActivityFolderDetailBinding((LinearLayout) rootView, backImg, myTitle, rvFavorites,
          title, view);
    }
    // id is whichever lookup failed first, in the order back_img, my_title, rvFavorites, title,
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
