/*
 * Two Robolectric checks. The first checks that TranslateApiClient signs a request whose query
 * holds reserved and non-ASCII characters, and that the local translate server accepts it. The
 * second checks that the two links in the first-launch popup open LibWebViewActivity with the
 * matching title and page.
 */
package com.bytedance.android

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.bytedance.android.activity.MainActivity
import com.bytedance.android.libui.ui.activity.LibWebViewActivity
import com.bytedance.android.libui.utils.AppConfig
import com.bytedance.android.translate.TranslateApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun signedQueryWithReservedAndNonAsciiIsAcceptedAndWrongSecretRefused() {
        withStandIn {
            // Only the authority (host and port) of the server address is passed, since the client
            // takes the scheme and path as separate arguments.
            val host = URI(AppConfig.translateService).authority
            fun send(secret: String) = TranslateApiClient("cn-beijing", "translate", "http", host, "/", ACCESS_KEY, secret)
                .sendRequest(
                    "POST", mapOf("Text" to "a b/c?&=+*~中文é", "Ä k" to "1"),
                    """{"TargetLanguage":"en","TextList":["hi"]}""".toByteArray(), Date(), "TranslateText", "2020-06-01"
                )
            // The reply must contain the text prefixed with its target language, which shows the
            // signed request was accepted.
            assertTrue(send(SECRET_KEY).orEmpty().contains("\"[en] hi\""))
            // With a secret the server does not expect, the signature check fails and sendRequest
            // returns null.
            assertNull(send("wrong-secret"))
        }
    }

    @Test
    fun agreementLinksOpenAgreementAndPolicyTexts() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val popup = ShadowDialog.getLatestDialog()
        for ((link, title) in listOf(R.id.user_private_uri to "用户协议", R.id.privacy_policy_uri to "隐私政策")) {
            popup.findViewById<View>(link).performClick()
            val i = shadowOf(a).nextStartedActivity
            assertEquals(LibWebViewActivity::class.java.name, i.component!!.className)
            val web = Robolectric.buildActivity(LibWebViewActivity::class.java, i).setup().get()
            assertEquals(title, web.findViewById<TextView>(R.id.title_text).text.toString())
            val data = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data
            assertTrue(data.contains("<title>$title</title>"))
        }
        // Following both links leaves the popup open.
        assertTrue(popup.isShowing)
    }
}
