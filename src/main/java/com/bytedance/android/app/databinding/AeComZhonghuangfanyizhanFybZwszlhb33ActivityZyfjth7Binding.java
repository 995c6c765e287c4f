/*
 * Wraps one inflated layout, keeping its LinearLayout root and a single required TextView as final
 * fields. The no-parent inflate delegates to the three-argument one, which delegates to bind. bind
 * is the only path to the private constructor, so every instance has both views set.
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

public final class AeComZhonghuangfanyizhanFybZwszlhb33ActivityZyfjth7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFsafdh;

  private AeComZhonghuangfanyizhanFybZwszlhb33ActivityZyfjth7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFsafdh) {
    this.rootView = rootView;
    this.tvTextFsafdh = tvTextFsafdh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComZhonghuangfanyizhanFybZwszlhb33ActivityZyfjth7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComZhonghuangfanyizhanFybZwszlhb33ActivityZyfjth7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attachment is done by hand below, so the binding always
    // wraps the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ae_com_zhonghuangfanyizhan_fyb_zwszlhb33_activity_zyfjth7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComZhonghuangfanyizhanFybZwszlhb33ActivityZyfjth7Binding bind(
      @NonNull View rootView) {

    TextView _tvTextFsafdh = rootView.findViewById(R.id.tv_text_fsafdh);

    // A missing view is reported by its resource name, so the message reads "Missing required view
    // with ID: " followed by the package-qualified id name.
    if (_tvTextFsafdh == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tv_text_fsafdh));
    }


    return new AeComZhonghuangfanyizhanFybZwszlhb33ActivityZyfjth7Binding((LinearLayout) rootView,
        _tvTextFsafdh);
  }
}
