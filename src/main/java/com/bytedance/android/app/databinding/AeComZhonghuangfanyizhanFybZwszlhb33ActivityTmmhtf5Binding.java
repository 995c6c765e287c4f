/*
 * Holds typed references to a layout's LinearLayout root and its one required TextView, so callers
 * reach the text view without their own lookup. Both inflate overloads lead into bind, which
 * resolves the view by id and fails fast if it is absent. Only after that check does bind build
 * the immutable holder through the private constructor.
 */
package com.bytedance.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhonghuangfanyizhan.fyb.R;

public final class AeComZhonghuangfanyizhanFybZwszlhb33ActivityTmmhtf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYsijoy;

  private AeComZhonghuangfanyizhanFybZwszlhb33ActivityTmmhtf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYsijoy) {
    this.rootView = rootView;
    this.tvTextYsijoy = tvTextYsijoy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComZhonghuangfanyizhanFybZwszlhb33ActivityTmmhtf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComZhonghuangfanyizhanFybZwszlhb33ActivityTmmhtf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ae_com_zhonghuangfanyizhan_fyb_zwszlhb33_activity_tmmhtf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComZhonghuangfanyizhanFybZwszlhb33ActivityTmmhtf5Binding bind(
      @NonNull View rootView) {

    TextView _tvTextYsijoy = rootView.findViewById(R.id.tv_text_ysijoy);

    if (_tvTextYsijoy == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tv_text_ysijoy));
    }


    // The cast requires the passed view to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new AeComZhonghuangfanyizhanFybZwszlhb33ActivityTmmhtf5Binding((LinearLayout) rootView,
        _tvTextYsijoy);
  }
}
