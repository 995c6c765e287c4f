package com.bytedance.android.libui.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks.
 */
object PermissionUtils {

    /** True while any of [permissions] is not granted. */
    fun needsPermission(context: Context, vararg permissions: String): Boolean =
        permissions.any {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }

    /** Whether the app can ask for [permission] at all, that is, its manifest declares it. */
    @Suppress("DEPRECATION")
    fun canRequest(context: Context, permission: String): Boolean =
        try {
            context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions?.contains(permission) == true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
