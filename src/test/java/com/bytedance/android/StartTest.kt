/*
 * Robolectric tests of MainActivity start-up. On first launch a consent popup shows, and until it
 * is accepted the home layout is hidden and no fragment exists. The tab bar then swaps the
 * fragment in fragment_container. Accepting consent stores a flag through SPUtils, and a later
 * launch in the same test must skip the popup and show home at once.
 */
package com.bytedance.android

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.activity.MainActivity
import com.bytedance.android.fragment.AuditFragmentAssistant
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.fragment.AuditFragmentTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun screen(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.fragment_container)
    private fun homeShown(a: MainActivity) = a.findViewById<View>(R.id.home_layout).visibility == View.VISIBLE

    @Test
    fun consentShowsHomeAndEachTabOpensItsScreen() {
        val a = launch()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        // Before consent, the home layout is hidden and no fragment is in the container.
        assertFalse(homeShown(a))
        assertNull(screen(a))
        popup.findViewById<View>(R.id.tv_consent).performClick()
        assertFalse(popup.isShowing)
        // Consent is stored under sp_is_agree_policy, which the second launch in
        // screenCreatedAfterConsentShowsHomeWithoutPopup relies on.
        assertTrue(SPUtils.getInstance().getBoolean("sp_is_agree_policy"))
        assertTrue(homeShown(a))
        assertTrue(screen(a) is AuditFragmentHome)
        for ((tab, type) in listOf(
            R.id.tab_photo to AuditFragmentAssistant::class.java,
            R.id.tab_favorite to AuditFragmentTool::class.java,
            R.id.tab_translate to AuditFragmentHome::class.java
        )) {
            a.findViewById<View>(tab).performClick()
            // Exact classes are compared, so each tab must put its own fragment type in the
            // container; going back to tab_translate shows AuditFragmentHome again.
            assertEquals(type, screen(a)!!.javaClass)
        }
    }

    @Test
    fun screenCreatedAfterConsentShowsHomeWithoutPopup() {
        launch()
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<View>(R.id.tv_consent).performClick()
        val again = launch()
        // The second launch created no dialog: the latest dialog is still the first popup.
        assertSame(popup, ShadowDialog.getLatestDialog())
        assertTrue(homeShown(again))
        assertTrue(screen(again) is AuditFragmentHome)
    }
}
