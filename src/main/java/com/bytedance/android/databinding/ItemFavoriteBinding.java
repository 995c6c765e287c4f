/*
 * Binds the item_favorite layout, rooted at a ConstraintLayout, to eight typed fields for use
 * wherever that layout is inflated. inflate creates the tree from the resource and hands its root
 * to bind, which can also be called directly on an existing root. bind resolves the ids in a fixed
 * order and returns a binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemFavoriteBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeLinearLayout from com.hjq.shape, so the element with id btnMoveFavorite must
   * be that class or a subclass.
   */
  @NonNull
  public final ShapeLinearLayout btnMoveFavorite;

  @NonNull
  public final ImageView collectionImg;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final TextView collectionText;

  /**
   * pageCopyOne and pageLineIcon are both ImageViews; only their ids tell them apart.
   */
  @NonNull
  public final ImageView pageCopyOne;

  @NonNull
  public final ImageView pageLineIcon;

  @NonNull
  public final TextView pageTextOne;

  @NonNull
  public final TextView pageTextTwo;

  private ItemFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout btnMoveFavorite, @NonNull ImageView collectionImg,
      @NonNull LinearLayout collectionLayout, @NonNull TextView collectionText,
      @NonNull ImageView pageCopyOne, @NonNull ImageView pageLineIcon, @NonNull TextView pageTextOne,
      @NonNull TextView pageTextTwo) {
    this.rootView = rootView;
    this.btnMoveFavorite = btnMoveFavorite;
    this.collectionImg = collectionImg;
    this.collectionLayout = collectionLayout;
    this.collectionText = collectionText;
    this.pageCopyOne = pageCopyOne;
    this.pageLineIcon = pageLineIcon;
    this.pageTextOne = pageTextOne;
    this.pageTextTwo = pageTextTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a container as parent with attachToParent false gives the root layout params from that
   * container without adding it. Passing true adds the root at once via addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups start at btnMoveFavorite and end at pageTextTwo; the first null stops the chain
      // and leaves id at that view's id.
      id = R.id.btnMoveFavorite;
      ShapeLinearLayout btnMoveFavorite = rootView.findViewById(id);
      if (btnMoveFavorite == null) {
        break missingId;
      }

      id = R.id.collectionImg;
      ImageView collectionImg = rootView.findViewById(id);
      if (collectionImg == null) {
        break missingId;
      }

      id = R.id.collectionLayout;
      LinearLayout collectionLayout = rootView.findViewById(id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collectionText;
      TextView collectionText = rootView.findViewById(id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.pageCopyOne;
      ImageView pageCopyOne = rootView.findViewById(id);
      if (pageCopyOne == null) {
        break missingId;
      }

      id = R.id.pageLineIcon;
      ImageView pageLineIcon = rootView.findViewById(id);
      if (pageLineIcon == null) {
        break missingId;
      }

      id = R.id.pageTextOne;
      TextView pageTextOne = rootView.findViewById(id);
      if (pageTextOne == null) {
        break missingId;
      }

      id = R.id.pageTextTwo;
      TextView pageTextTwo = rootView.findViewById(id);
      if (pageTextTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemFavoriteBinding((ConstraintLayout) rootView, btnMoveFavorite, collectionImg,
          collectionLayout, collectionText, pageCopyOne, pageLineIcon, pageTextOne, pageTextTwo);
    }
    // Builds the message from the resource name of the failed id. For example, a layout without
    // pageTextOne yields that id's full resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
