package com.bytedance.android.libui.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts text on the system clipboard: `ClipboardUtil.with(context).copy(text)`.
 */
class ClipboardUtil private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun with(context: Context): ClipboardUtil = ClipboardUtil(context.applicationContext ?: context)
    }

    /** Replaces the clipboard's content with [text] as a plain-text clip. */
    fun copy(text: CharSequence) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
