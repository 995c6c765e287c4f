/*
 * Binds the fragment_home_assistant layout: a ConstraintLayout root with a title bar, title text,
 * a plain view and three layouts named photoAlbumLayout, photographLayout and textAlbumLayout.
 * inflate builds the tree and hands the root to bind. bind looks up six views by id in order and
 * returns the binding only if all of them exist; otherwise it throws with the name of the first
 * missing id. getRoot gives back the root.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentHomeAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myTitle;

  /**
   * Declared as ShapeLinearLayout, like textAlbumLayout, while photographLayout is a plain
   * LinearLayout; the layout's element types must match these, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout photoAlbumLayout;

  @NonNull
  public final LinearLayout photographLayout;

  @NonNull
  public final ShapeLinearLayout textAlbumLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private FragmentHomeAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myTitle, @NonNull ShapeLinearLayout photoAlbumLayout,
      @NonNull LinearLayout photographLayout, @NonNull ShapeLinearLayout textAlbumLayout,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.photoAlbumLayout = photoAlbumLayout;
    this.photographLayout = photographLayout;
    this.textAlbumLayout = textAlbumLayout;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a container is passed here with attachToParent false, the root gets LayoutParams for
    // that container but is not added to it.
    View root = inflater.inflate(R.layout.fragment_home_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAssistantBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path below can name the missing view.
    int id;
    missingId: {
      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.photoAlbumLayout;
      ShapeLinearLayout photoAlbumLayout = rootView.findViewById(id);
      if (photoAlbumLayout == null) {
        break missingId;
      }

      id = R.id.photographLayout;
      LinearLayout photographLayout = rootView.findViewById(id);
      if (photographLayout == null) {
        break missingId;
      }

      id = R.id.textAlbumLayout;
      ShapeLinearLayout textAlbumLayout = rootView.findViewById(id);
      if (textAlbumLayout == null) {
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

      // Runs once all six ids have resolved; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentHomeAssistantBinding((ConstraintLayout) rootView, myTitle,
          photoAlbumLayout, photographLayout, textAlbumLayout, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
