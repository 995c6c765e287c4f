/*
 * Binds the activity_fast_translation2 layout, whose root is a ConstraintLayout, to eleven
 * required child views: four ImageViews, a LinearLayout, four TextViews, a nested ConstraintLayout
 * and a plain View. Construction goes only through bind, reached directly or from either inflate
 * overload, and bind builds the holder only after every id has resolved. Because all fields are
 * final and checked there, callers can use them without null checks. The back_img, my_title, title
 * and view ids are the same ones bound in ActivityCameraBinding, so both layouts share those ids.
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

public final class ActivityFastTranslation2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView collectionImg;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final TextView collectionText;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView; the cast at the end of bind
   * applies only to the root.
   */
  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final ImageView pageCopyOne;

  @NonNull
  public final ImageView pageLineIcon;

  @NonNull
  public final TextView pageTextOne;

  @NonNull
  public final TextView pageTextTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private ActivityFastTranslation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView collectionImg,
      @NonNull LinearLayout collectionLayout, @NonNull TextView collectionText,
      @NonNull ConstraintLayout myTitle, @NonNull ImageView pageCopyOne,
      @NonNull ImageView pageLineIcon, @NonNull TextView pageTextOne, @NonNull TextView pageTextTwo,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.collectionImg = collectionImg;
    this.collectionLayout = collectionLayout;
    this.collectionText = collectionText;
    this.myTitle = myTitle;
    this.pageCopyOne = pageCopyOne;
    this.pageLineIcon = pageLineIcon;
    this.pageTextOne = pageTextOne;
    this.pageTextTwo = pageTextTwo;
    this.title = title;
    this.view = view;
  }

  /**
   * Returns the layout's own root, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: no parent layout parameters are applied to the root and nothing is
   * attached.
   */
  @NonNull
  public static ActivityFastTranslation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastTranslation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which bind then
    // wraps; adding it to parent is done by hand and throws if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.activity_fast_translation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastTranslation2Binding bind(@NonNull View rootView) {

    // Each lookup is followed by its own null check in field order, so the error names only the
    // first absent id; if collectionImg and pageTextTwo are both absent, the message ends with the
    // resource name for collectionImg.
    ImageView _backImg = rootView.findViewById(R.id.back_img);

    if (_backImg == null) {
      // getResourceName yields the package-qualified name, such as package:id/back_img, and itself
      // throws Resources.NotFoundException if the id is unknown to those resources.
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.back_img));
    }


    ImageView _collectionImg = rootView.findViewById(R.id.collectionImg);

    if (_collectionImg == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.collectionImg));
    }


    LinearLayout _collectionLayout = rootView.findViewById(R.id.collectionLayout);

    if (_collectionLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.collectionLayout));
    }


    TextView _collectionText = rootView.findViewById(R.id.collectionText);

    if (_collectionText == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.collectionText));
    }


    ConstraintLayout _myTitle = rootView.findViewById(R.id.my_title);

    if (_myTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.my_title));
    }


    ImageView _pageCopyOne = rootView.findViewById(R.id.pageCopyOne);

    if (_pageCopyOne == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.pageCopyOne));
    }


    ImageView _pageLineIcon = rootView.findViewById(R.id.pageLineIcon);

    if (_pageLineIcon == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.pageLineIcon));
    }


    TextView _pageTextOne = rootView.findViewById(R.id.pageTextOne);

    if (_pageTextOne == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.pageTextOne));
    }


    TextView _pageTextTwo = rootView.findViewById(R.id.pageTextTwo);

    if (_pageTextTwo == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.pageTextTwo));
    }


    TextView _title = rootView.findViewById(R.id.title);

    if (_title == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.title));
    }


    View _view = rootView.findViewById(R.id.view);

    if (_view == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.view));
    }


    // The root is cast to ConstraintLayout; a view of any other type reaching bind fails here with
    // ClassCastException even though every child lookup passed.
    return new ActivityFastTranslation2Binding((ConstraintLayout) rootView, _backImg, _collectionImg,
        _collectionLayout, _collectionText, _myTitle, _pageCopyOne, _pageLineIcon, _pageTextOne,
        _pageTextTwo, _title, _view);
  }
}
