package com.bytedance.android.app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * Base of the app's popups: a dialog over {@link #mActivity} whose content is the layout from
 * {@link #getLayoutId()}. It cannot be cancelled with back or an outside touch, so the user has to
 * answer through the popup's own buttons.
 */
public abstract class BasePopup {

    protected final Activity mActivity;

    private final Dialog mDialog;

    public BasePopup(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated into the dialog's content frame, so the layout's root keeps its own size.
        mDialog.setContentView(getLayoutId());
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /** The popup's layout. Called from the constructor, before the subclass's fields are set. */
    @LayoutRes
    protected abstract int getLayoutId();

    /** Finds a view of the popup's layout, or returns null. */
    public View findViewById(@IdRes int id) {
        return mDialog.findViewById(id);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
