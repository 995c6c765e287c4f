package com.bytedance.android.libui.utils

import android.content.Context
import androidx.annotation.RawRes
import com.bytedance.android.R

/**
 * Loads the user agreement and the privacy policy, the HTML texts shipped in res/raw.
 */
class AgreementUtils {

    /** Receives a loaded text. */
    fun interface ContentCallback {
        fun onContent(content: String)
    }

    companion object {
        /** Hands the user agreement to [callback]. */
        fun loadUserAgreement(context: Context, callback: ContentCallback) {
            callback.onContent(readRaw(context, R.raw.user_agreement))
        }

        /** Hands the privacy policy to [callback]. */
        fun loadPrivacyPolicy(context: Context, callback: ContentCallback) {
            callback.onContent(readRaw(context, R.raw.privacy_policy))
        }

        private fun readRaw(context: Context, @RawRes id: Int): String =
            context.resources.openRawResource(id).bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
