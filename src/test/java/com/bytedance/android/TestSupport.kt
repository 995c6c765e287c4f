package com.bytedance.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.android.libui.utils.AppConfig
import org.robolectric.Shadows.shadowOf
import standin.translate.TranslateStandIn

const val ACCESS_KEY = "YOUR_ACCESS_KEY_ID"
const val SECRET_KEY = "YOUR_SECRET_ACCESS_KEY"

/** Runs [block] with the translate stand-in on a free loopback port and the app pointed at it. */
fun <T> withStandIn(secretKey: String = SECRET_KEY, block: () -> T): T {
    val server = TranslateStandIn(ACCESS_KEY, secretKey)
    AppConfig.translateService = "http://127.0.0.1:${server.start(0)}"
    try {
        return block()
    } finally {
        server.stop()
    }
}

/** Runs the main looper until [done] holds; the translate calls answer on their own thread. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The texts of the visible TextViews under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
