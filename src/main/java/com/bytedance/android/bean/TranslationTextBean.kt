package com.bytedance.android.bean

import com.google.gson.annotations.SerializedName

/**
 * Reply of the TranslateText API. Holds one translation per source text, in request order.
 */
class TranslationTextBean {

    @SerializedName("TranslationList")
    var translationList: List<TranslationItem> = emptyList()

    /**
     * One translated text.
     */
    class TranslationItem {

        @SerializedName("Translation")
        var translation: String = ""
    }
}
