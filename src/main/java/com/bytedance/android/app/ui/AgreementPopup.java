/*
 * Shows a consent popup for the user agreement and privacy policy and reacts to each choice. The
 * constructor stores the callback and then runs init, which colours the app_other_name string
 * inside the notice text and attaches click listeners to four views. The two link views load their
 * content through AgreementUtils and open it in LibWebViewActivity. Consent dismisses the popup,
 * records agreement through SPUtils and calls AgreementCallback.onAgree; refusal dismisses it,
 * finishes the activity and exits the process.
 */
package com.bytedance.android.app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.android.app.ui.base.BasePopup;
import com.bytedance.android.libui.ui.activity.LibWebViewActivity;
import com.bytedance.android.libui.utils.AgreementUtils;
import com.zhonghuangfanyizhan.fyb.R;

public class AgreementPopup extends BasePopup {

    private final AgreementCallback mCallback;

    public AgreementPopup(Activity activity, AgreementCallback callback) {
        super(activity);
        this.mCallback = callback;
        // init runs after mCallback is assigned, and the listeners it installs read that field.
        init(activity);
    }

    /**
     * Callback for the loader: receives the agreement content string and opens it with a fixed
     * Chinese page title.
     */
    private void openUserAgreement(String content) {
        LibWebViewActivity.start(mActivity, content, "用户协议");
    }

    private void onUserAgreementClick(Activity activity, View view) {
        AgreementUtils.Companion.loadUserAgreement(activity, this::openUserAgreement);
    }

    private void openPrivacyPolicy(String content) {
        LibWebViewActivity.start(mActivity, content, "隐私政策");
    }

    private void onPrivacyPolicyClick(Activity activity, View view) {
        AgreementUtils.Companion.loadPrivacyPolicy(activity, this::openPrivacyPolicy);
    }

    private void onConsentClick(View view) {
        dismiss();
        // The flag is saved before onAgree runs, so any code started from the callback already
        // finds it set.
        SPUtils.getInstance().put("sp_is_agree_policy", true);
        // A null callback is allowed; consent is then only dismissed and persisted.
        if (mCallback != null) {
            mCallback.onAgree();
        }
    }

    public interface AgreementCallback {
        void onAgree();
    }

    private void init(Activity activity) {
        TextView userPrivateUri = (TextView) findViewById(R.id.user_private_uri);
        TextView privacyPolicyUri = (TextView) findViewById(R.id.privacy_policy_uri);
        TextView spannableText = (TextView) findViewById(R.id.spannable_text);
        TextView tvRefused = (TextView) findViewById(R.id.tv_refused);
        TextView tvConsent = (TextView) findViewById(R.id.tv_consent);

        // The app_other_name string is formatted into the notice template and then searched for
        // again to find where to colour it.
        String policy = activity.getString(R.string.user_agreement_and_privacy_policy_context, activity.getString(R.string.app_other_name));
        SpannableString spString = new SpannableString(policy);
        // Only the first occurrence is coloured: a 4-character name found at index 10 gives begin
        // 10 and end 14, an exclusive range that covers exactly those characters.
        int begin = policy.indexOf(activity.getString(R.string.app_other_name));
        int length = activity.getString(R.string.app_other_name).length();
        int end = begin + length;
        spString.setSpan(new ForegroundColorSpan(Color.parseColor("#8b5cff")), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableText.setText(spString);
        userPrivateUri.setOnClickListener(v -> onUserAgreementClick(activity, v));
        privacyPolicyUri.setOnClickListener(v -> onPrivacyPolicyClick(activity, v));
        tvConsent.setOnClickListener(this::onConsentClick);
        tvRefused.setOnClickListener(v -> onRefuseClick(activity, v));
    }

    private void onRefuseClick(Activity activity, View view) {
        dismiss();
        // Refusal finishes the activity and then calls System.exit(0), so nothing after this line
        // runs.
        activity.finish();
        System.exit(0);
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_user_and_privacy_agreement;
    }

}
