/*
 * Wraps the inflated folder-selection row, holding its LinearLayout root and its single required
 * TextView. Both inflate overloads build the hierarchy from the layout resource and pass the root
 * to bind. bind looks up the TextView by id and throws if it is absent, so every constructed
 * binding has both views set.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class ItemFolderSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFolderName;

  private ItemFolderSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters; attaching
    // happens below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_folder_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvFolderName;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ItemFolderSelectionBinding((LinearLayout) rootView, tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
