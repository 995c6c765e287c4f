package com.bytedance.android

import android.widget.TextView
import com.bytedance.android.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start here, where Robolectric is its host: App and the launcher with the translate
 * stand-in running, the consent popup, then the home and each of its tabs, printed.
 * Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        withStandIn {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val popup = ShadowDialog.getLatestDialog()
            println("== Consent popup: " + visibleTexts(popup.window!!.decorView).joinToString(" | "))
            popup.findViewById<TextView>(R.id.tv_consent).performClick()
            for ((tab, name) in listOf(R.id.tab_translate to "翻译", R.id.tab_photo to "拍照", R.id.tab_favorite to "收藏")) {
                activity.findViewById<TextView>(tab).performClick()
                println("== Home, tab $name: " + visibleTexts(activity.window.decorView).joinToString(" | "))
            }
        }
    }
}
