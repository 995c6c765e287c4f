/*
 * Binds the agreement popup layout to a LinearLayout root plus seven required TextViews. inflate
 * builds the view tree and hands it to bind, which checks each id in declaration order and
 * constructs the holder only when all seven resolve, so a caller never sees a partly filled
 * binding. Five of those ids, user_private_uri, privacy_policy_uri, spannable_text, tv_consent and
 * tv_refused, are the same ones AgreementPopup looks up to attach its styled text and click
 * listeners.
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

public final class PopupUserAndPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView and;

  @NonNull
  public final TextView head;

  @NonNull
  public final TextView privacyPolicyUri;

  /**
   * Same id that AgreementPopup fills with a colour-highlighted SpannableString.
   */
  @NonNull
  public final TextView spannableText;

  /**
   * Same id that AgreementPopup wires to consent: dismissing, persisting the agreement flag and
   * calling back.
   */
  @NonNull
  public final TextView tvConsent;

  /**
   * Same id AgreementPopup wires to refusal, which finishes the activity and exits the process.
   */
  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView userPrivateUri;

  private PopupUserAndPrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView and,
      @NonNull TextView head, @NonNull TextView privacyPolicyUri, @NonNull TextView spannableText,
      @NonNull TextView tvConsent, @NonNull TextView tvRefused,
      @NonNull TextView userPrivateUri) {
    this.rootView = rootView;
    this.and = and;
    this.head = head;
    this.privacyPolicyUri = privacyPolicyUri;
    this.spannableText = spannableText;
    this.tvConsent = tvConsent;
    this.tvRefused = tvRefused;
    this.userPrivateUri = userPrivateUri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserAndPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserAndPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters for inflation but is only joined when attachToParent is
    // true, and in that case it must be non-null.
    View root = inflater.inflate(R.layout.popup_user_and_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserAndPrivacyAgreementBinding bind(@NonNull View rootView) {

    // Lookups run in a fixed order and the first missing id throws, so later ids are not checked;
    // for example, a layout lacking both head and tv_consent reports only head.
    TextView _and = rootView.findViewById(R.id.and);

    if (_and == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.and));
    }


    TextView _head = rootView.findViewById(R.id.head);

    if (_head == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.head));
    }


    TextView _privacyPolicyUri = rootView.findViewById(R.id.privacy_policy_uri);

    if (_privacyPolicyUri == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.privacy_policy_uri));
    }


    TextView _spannableText = rootView.findViewById(R.id.spannable_text);

    if (_spannableText == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.spannable_text));
    }


    TextView _tvConsent = rootView.findViewById(R.id.tv_consent);

    if (_tvConsent == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tv_consent));
    }


    TextView _tvRefused = rootView.findViewById(R.id.tv_refused);

    if (_tvRefused == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tv_refused));
    }


    TextView _userPrivateUri = rootView.findViewById(R.id.user_private_uri);

    if (_userPrivateUri == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.user_private_uri));
    }


    // The root is cast to LinearLayout, so binding a view with a different root type fails here,
    // after all seven lookups have succeeded.
    return new PopupUserAndPrivacyAgreementBinding((LinearLayout) rootView, _and, _head,
        _privacyPolicyUri, _spannableText, _tvConsent, _tvRefused, _userPrivateUri);
  }
}
