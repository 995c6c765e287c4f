/*
 * Holds typed references to the activity_camera layout: a RelativeLayout root and ten required
 * child views of mixed types, namely ImageViews, ConstraintLayouts, LinearLayouts, a CameraX
 * PreviewView, TextViews and a plain View. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and passes the result to bind. bind resolves all
 * ten ids, throws on the first one missing, and only then builds the holder. Because the fields
 * are final, every public field stays non-null for the binding's lifetime.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final LinearLayout openCameraLayout;

  @NonNull
  public final LinearLayout openPhotoAlbum;

  @NonNull
  public final ImageView photoImage;

  /**
   * Typed as androidx.camera.view.PreviewView, so the element with id previewView must be that
   * class or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView remakeBtn;

  @NonNull
  public final TextView title;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout cameraLayout, @NonNull ConstraintLayout myTitle,
      @NonNull LinearLayout openCameraLayout, @NonNull LinearLayout openPhotoAlbum,
      @NonNull ImageView photoImage, @NonNull PreviewView previewView,
      @NonNull TextView remakeBtn, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cameraLayout = cameraLayout;
    this.myTitle = myTitle;
    this.openCameraLayout = openCameraLayout;
    this.openPhotoAlbum = openPhotoAlbum;
    this.photoImage = photoImage;
    this.previewView = previewView;
    this.remakeBtn = remakeBtn;
    this.title = title;
    this.view = view;
  }

  /**
   * Returns the same RelativeLayout that bind received, not any parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the inflated root as the return value; when attachToParent is
    // true the root is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {

    // Each lookup searches rootView's subtree, including rootView itself, and the checks run top
    // to bottom, so the first missing id stops binding; for example, a layout without both
    // photoImage and title reports only photoImage.
    ImageView _backImg = rootView.findViewById(R.id.back_img);

    if (_backImg == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.back_img));
    }


    ConstraintLayout _cameraLayout = rootView.findViewById(R.id.cameraLayout);

    if (_cameraLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.cameraLayout));
    }


    ConstraintLayout _myTitle = rootView.findViewById(R.id.my_title);

    if (_myTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.my_title));
    }


    LinearLayout _openCameraLayout = rootView.findViewById(R.id.openCameraLayout);

    if (_openCameraLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.openCameraLayout));
    }


    LinearLayout _openPhotoAlbum = rootView.findViewById(R.id.openPhotoAlbum);

    if (_openPhotoAlbum == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.openPhotoAlbum));
    }


    ImageView _photoImage = rootView.findViewById(R.id.photoImage);

    if (_photoImage == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.photoImage));
    }


    PreviewView _previewView = rootView.findViewById(R.id.previewView);

    if (_previewView == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.previewView));
    }


    TextView _remakeBtn = rootView.findViewById(R.id.remakeBtn);

    if (_remakeBtn == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.remakeBtn));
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


    // The root must be a RelativeLayout; the cast fails here, after all ten lookups, if
    // activity_camera has a root of another type.
    return new ActivityCameraBinding((RelativeLayout) rootView, _backImg, _cameraLayout, _myTitle,
        _openCameraLayout, _openPhotoAlbum, _photoImage, _previewView, _remakeBtn, _title, _view);
  }
}
