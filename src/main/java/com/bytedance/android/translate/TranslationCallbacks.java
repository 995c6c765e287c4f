package com.bytedance.android.translate;

import com.bytedance.android.bean.TranslationImgBean;
import com.bytedance.android.bean.TranslationTextBean;
import com.bytedance.android.translate.TranslateApiClient.TranslationCallback;

/**
 * Each method accepts a callback and a result bean and does nothing with them.
 */
public final class TranslationCallbacks {

    public static void notifyText(TranslationCallback cb, TranslationTextBean bean) {}

    public static void notifyImage(TranslationCallback cb, TranslationImgBean bean) {}
}
