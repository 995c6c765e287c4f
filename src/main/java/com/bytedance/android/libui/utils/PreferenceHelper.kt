package com.bytedance.android.libui.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes the app's own SharedPreferences file.
 */
object PreferenceHelper {
    private const val FILE_NAME = "app_preferences"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** The string stored under [key], or [default] when there is none. */
    fun getString(context: Context, key: String, default: String): String =
        prefs(context).getString(key, default) ?: default

    fun putString(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }

    /** The int stored under [key], or 0 when there is none. */
    fun getInt(context: Context, key: String): Int = prefs(context).getInt(key, 0)

    fun putInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }
}
