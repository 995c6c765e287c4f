package com.bytedance.android.libui.utils

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

/**
 * Platform version checks.
 */
object WeiXinCleanHelper {

    /** True on Android 11 (API 30) and later. */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    fun isAtLeastR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
