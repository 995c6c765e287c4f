package com.bytedance.android.bean

import com.google.gson.annotations.SerializedName

/**
 * Reply of the TranslateImage API. image is the translated picture as Base64 text.
 */
class TranslationImgBean {

    @SerializedName("Image")
    var image: String? = null
}
