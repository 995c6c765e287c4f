/*
 * Binds the fragment_home_tool layout, whose root is a LinearLayout, to eight typed view fields.
 * inflate builds the tree and calls bind. bind looks up each child id under the root in turn and
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class FragmentHomeToolBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, getRoot here returns a LinearLayout, and bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNewFolder is a LinearLayout, not a Button; bind requires the view with that id to be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnNewFolder;

  @NonNull
  public final LinearLayout defaultFavorites;

  @NonNull
  public final ConstraintLayout myTitle;

  /**
   * The RecyclerView found under R.id.rvFolders; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, after each lookup has returned a view.
   */
  private FragmentHomeToolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNewFolder, @NonNull LinearLayout defaultFavorites,
      @NonNull ConstraintLayout myTitle, @NonNull RecyclerView rvFolders, @NonNull TextView title,
      @NonNull TextView tvDate, @NonNull TextView tvFavoriteCount, @NonNull View view) {
    this.rootView = rootView;
    this.btnNewFolder = btnNewFolder;
    this.defaultFavorites = defaultFavorites;
    this.myTitle = myTitle;
    this.rvFolders = rvFolders;
    this.title = title;
    this.tvDate = tvDate;
    this.tvFavoriteCount = tvFavoriteCount;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, which bind needs for its cast;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_home_tool, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeToolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked in field order. If btnNewFolder is present but defaultFavorites is not, id ends as
      // R.id.defaultFavorites and that name is reported.
      id = R.id.btnNewFolder;
      LinearLayout btnNewFolder = rootView.findViewById(id);
      if (btnNewFolder == null) {
        break missingId;
      }

      id = R.id.defaultFavorites;
      LinearLayout defaultFavorites = rootView.findViewById(id);
      if (defaultFavorites == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rvFolders;
      RecyclerView rvFolders = rootView.findViewById(id);
      if (rvFolders == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHomeToolBinding((LinearLayout) rootView, btnNewFolder, defaultFavorites,
          myTitle, rvFolders, title, tvDate, tvFavoriteCount, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
