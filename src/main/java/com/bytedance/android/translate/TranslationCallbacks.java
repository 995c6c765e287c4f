package com.bytedance.android.translate;

import com.bytedance.android.bean.TranslationImgBean;
import com.bytedance.android.bean.TranslationTextBean;
import com.bytedance.android.translate.TranslateApiClient.TranslationCallback;

/**
 * Each method hands a result bean to the callback's matching method.
 */
public final class TranslationCallbacks {

    public static void notifyText(TranslationCallback cb, TranslationTextBean bean) {
        cb.onTextResult(bean);
    }

    public static void notifyImage(TranslationCallback cb, TranslationImgBean bean) {
        cb.onImageResult(bean);
    }
}
