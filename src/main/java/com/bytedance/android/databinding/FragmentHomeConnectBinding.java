/*
 * Holds direct references to the views of the fragment_home_connect layout, whose root is a
 * ConstraintLayout, so callers can reach them without repeated lookups. Callers get an instance in
 * one of two ways: inflate builds the layout and hands its root to bind, or they call bind on a
 * root view that already exists. bind resolves all thirteen child ids under that root in a fixed
 * order. It stops at the first id it cannot find and reports it by name in a NullPointerException.
 * Every field is final and set once in the private constructor, so a returned binding never holds
 * a null view.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class FragmentHomeConnectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout detectLanguageLayout;

  @NonNull
  public final TextView goToTranslation;

  @NonNull
  public final ImageView invertedTriangleLeft;

  @NonNull
  public final ImageView invertedTriangleRight;

  @NonNull
  public final TextView invertedTriangleTextLeft;

  @NonNull
  public final TextView invertedTriangleTextRight;

  /**
   * Resolved from R.id.my_title, so the field name and the resource id differ; search for my_title
   * when tracing it into the layout.
   */
  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView notData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ShapeConstraintLayout from com.hjq.shape, so the layout element with this id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout targetTarnslationLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText translationText;

  /**
   * Bound to R.id.view and kept as plain View, so a widget of any type with that id satisfies
   * bind.
   */
  @NonNull
  public final View view;

  private FragmentHomeConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detectLanguageLayout, @NonNull TextView goToTranslation,
      @NonNull ImageView invertedTriangleLeft, @NonNull ImageView invertedTriangleRight,
      @NonNull TextView invertedTriangleTextLeft, @NonNull TextView invertedTriangleTextRight,
      @NonNull ConstraintLayout myTitle, @NonNull TextView notData,
      @NonNull RecyclerView recyclerView, @NonNull ShapeConstraintLayout targetTarnslationLayout,
      @NonNull TextView title, @NonNull EditText translationText, @NonNull View view) {
    this.rootView = rootView;
    this.detectLanguageLayout = detectLanguageLayout;
    this.goToTranslation = goToTranslation;
    this.invertedTriangleLeft = invertedTriangleLeft;
    this.invertedTriangleRight = invertedTriangleRight;
    this.invertedTriangleTextLeft = invertedTriangleTextLeft;
    this.invertedTriangleTextRight = invertedTriangleTextRight;
    this.myTitle = myTitle;
    this.notData = notData;
    this.recyclerView = recyclerView;
    this.targetTarnslationLayout = targetTarnslationLayout;
    this.title = title;
    this.translationText = translationText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached: with no parent, the root gets no layout params from a
   * container and is not added anywhere.
   */
  @NonNull
  public static FragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root. Attaching is done separately below so that bind always receives
    // the layout root itself, not the parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_home_connect, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated elsewhere; each
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static FragmentHomeConnectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names the
      // first one in this sequence. For example, a layout lacking both goToTranslation and notData
      // reports goToTranslation.
      id = R.id.detectLanguageLayout;
      LinearLayout detectLanguageLayout = rootView.findViewById(id);
      if (detectLanguageLayout == null) {
        break missingId;
      }

      id = R.id.goToTranslation;
      TextView goToTranslation = rootView.findViewById(id);
      if (goToTranslation == null) {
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
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.notData;
      TextView notData = rootView.findViewById(id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.targetTarnslationLayout;
      ShapeConstraintLayout targetTarnslationLayout = rootView.findViewById(id);
      if (targetTarnslationLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.translationText;
      EditText translationText = rootView.findViewById(id);
      if (translationText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentHomeConnectBinding((ConstraintLayout) rootView, detectLanguageLayout,
          goToTranslation, invertedTriangleLeft, invertedTriangleRight, invertedTriangleTextLeft,
          invertedTriangleTextRight, myTitle, notData, recyclerView, targetTarnslationLayout, title,
          translationText, view);
    }
    // Reached only through a break, with id still holding the last id tried; getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
