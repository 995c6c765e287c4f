/*
 * Robolectric tests for text translation: the home fragment's input and history list, the language
 * picker, FastTranslationActivity's input screen and FastTranslationActivity2's result screen.
 * Screens are chained by reading the intent each one starts from its shadow and building the next
 * activity from it. A bare Activity acts as host when a screen is started through its static
 * helper. History is a JSON string in preferences under one key, each entry joining source and
 * translation with '&'. Tests that call the translate server run inside withStandIn and poll with
 * waitFor.
 */
package com.bytedance.android

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bytedance.android.activity.FastTranslationActivity
import com.bytedance.android.activity.FastTranslationActivity2
import com.bytedance.android.activity.LanguageActivity
import com.bytedance.android.activity.MainActivity
import com.bytedance.android.bean.FavoriteManager
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.libui.utils.PreferenceHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Preference key of the JSON translation history that these tests seed and read.
 */
private const val HISTORY = "json_translation_record"

@RunWith(RobolectricTestRunner::class)
class TextTranslationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun home(): Pair<ActivityController<MainActivity>, AuditFragmentHome> {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_consent).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return c to c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as AuditFragmentHome
    }

    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private inline fun <reified T : Activity> follow(from: Activity): T {
        val i = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, i.component!!.className)
        return Robolectric.buildActivity(T::class.java, i).setup().get()
    }

    private fun extras(i: Intent) = i.getStringExtra("currentText") to i.getStringExtra("targetTranslationLanguage")

    /**
     * When nothing is stored, the default {jsonArray:[]} still parses, because org.json accepts
     * unquoted keys, and yields an empty list.
     */
    private fun history(): List<String> = JSONObject(PreferenceHelper.getString(app, HISTORY, "{jsonArray:[]}"))
        .getJSONArray("jsonArray").let { a -> (0 until a.length()).map { a.getString(it) } }

    private fun translated(text: String, language: String): FastTranslationActivity2 {
        val h = host()
        FastTranslationActivity2.start(h, text, language)
        return follow(h)
    }

    @Test
    fun typedTextShowsTranslateAndTapOpensFastTranslation() {
        val (c, f) = home()
        val b = f.binding!!
        // Whitespace-only input keeps the translate button hidden; it appears for non-blank text.
        b.translationText.setText("   ")
        assertEquals(View.GONE, b.goToTranslation.visibility)
        b.translationText.setText("hello")
        assertEquals(View.VISIBLE, b.goToTranslation.visibility)
        b.goToTranslation.performClick()
        val i = shadowOf(c.get()).nextStartedActivity
        assertEquals(FastTranslationActivity::class.java.name, i.component!!.className)
        // The text goes along with the default target language, 中文(简体).
        assertEquals("hello" to "中文(简体)", extras(i))
    }

    @Test
    fun historySavedMeanwhileListsOnResumeSplitAtFirstAmpersand() {
        val (c, f) = home()
        val b = f.binding!!
        assertEquals(View.VISIBLE, b.notData.visibility)
        assertEquals(View.GONE, b.recyclerView.visibility)
        // History written straight to preferences after the fragment was built shows up only once
        // pause/resume makes it re-read.
        PreferenceHelper.putString(app, HISTORY, """{"jsonArray":["abc&x&y"]}""")
        c.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, b.notData.visibility)
        // An entry is split at its first '&' only: "abc&x&y" shows as "abc" and "x&y".
        assertEquals(listOf("abc", "x&y"), visibleTexts(b.recyclerView))
    }

    @Test
    fun pickedLanguageComesBackToHome() {
        val (c, f) = home()
        f.binding!!.targetTarnslationLayout.performClick()
        val req = shadowOf(c.get()).nextStartedActivityForResult
        assertEquals(LanguageActivity::class.java.name, req.intent.component!!.className)
        // The picker is started for result with request code 16, also passed as the resultCode
        // extra, and 16 is the result code that comes back.
        assertEquals(16, req.intent.getIntExtra("resultCode", -1))
        shadowOf(c.get()).receiveResult(req.intent, 16, Intent().putExtra("selectLanguage", "英语"))
        // The name in the selectLanguage extra becomes the home screen's target-language label.
        assertEquals("英语", f.binding!!.invertedTriangleTextRight.text.toString())
    }

    @Test
    fun languagePickerPinsFourThenGroupsByInitialAndReturnsTappedName() {
        val h = host()
        LanguageActivity.launch(h, 16)
        val a = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(h).nextStartedActivityForResult.intent)
            .setup().get()
        val rv = a.binding.recyclerView
        val ad = rv.adapter!!
        // Holders are created and bound directly for every position instead of being laid out, so
        // all rows can be inspected without scrolling.
        val rows = (0 until ad.itemCount).map { p ->
            val holder = ad.createViewHolder(rv, ad.getItemViewType(p)).also { ad.bindViewHolder(it, p) }
            ad.getItemViewType(p) to holder.itemView as TextView
        }
        // Position 4 is taken as the first header; the first four rows are pinned languages and
        // must use a different view type.
        val headerType = rows[4].first
        assertEquals(listOf("韩语", "日语", "英语", "中文(简体)"), rows.take(4).map { it.second.text.toString() })
        assertTrue(rows.take(4).none { it.first == headerType })
        val groups = linkedMapOf<String, MutableList<String>>()
        // Rows after the pins are grouped: each header starts a new group, and every other row
        // joins the latest group.
        rows.drop(4).forEach { (type, v) ->
            if (type == headerType) groups[v.text.toString()] = mutableListOf()
            else groups.values.last() += v.text.toString()
        }
        // Header letters must already be in sorted order.
        assertEquals(groups.keys.sorted(), groups.keys.toList())
        // Every non-pinned row is either a header or one language from getLanguageList; for
        // example, 20 headers and 60 languages would give 80 rows after the pins.
        assertEquals(rows.size - 4, groups.size + AuditFragmentHome.getLanguageList().size)
        // Languages are grouped by initial letter, for example 阿拉伯语 under A, 韩语 under H and 中文(简体)
        // under Z, so pinned languages appear again in their groups.
        assertTrue("阿拉伯语" in groups["A"]!! && "韩语" in groups["H"]!! && "中文(简体)" in groups["Z"]!!)
        // Row 5 is the first language under the first header; tapping it finishes the picker with
        // result code 16 and the tapped name.
        rows[5].second.performClick()
        assertTrue(a.isFinishing)
        assertEquals(16, shadowOf(a).resultCode)
        assertEquals(rows[5].second.text.toString(), shadowOf(a).resultIntent.getStringExtra("selectLanguage"))
    }

    private fun fast(text: String): FastTranslationActivity {
        val h = host()
        FastTranslationActivity.start(h, text, "中文(简体)")
        return follow(h)
    }

    /**
     * The button state is read from the resource its background drawable was created from:
     * lib_home_btn_bg with text, lib_home_not_btn_bg without.
     */
    private fun buttonImage(a: FastTranslationActivity) = shadowOf(a.binding.translateNow.background).createdFromResId

    @Test
    fun fastTranslationWithEmptyTextDoesNothingOnTap() {
        val a = fast("")
        assertEquals(R.mipmap.lib_home_not_btn_bg, buttonImage(a))
        a.binding.translateNow.performClick()
        // With empty text, a tap starts nothing.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun fastTranslationButtonFollowsTextAndTranslatesInPickedLanguage() {
        val a = fast("hello")
        val b = a.binding
        assertEquals("hello", b.pageTextOne.text.toString())
        assertEquals(R.mipmap.lib_home_btn_bg, buttonImage(a))
        b.pageTextOne.setText("")
        assertEquals(R.mipmap.lib_home_not_btn_bg, buttonImage(a))
        b.pageTextOne.setText("hi")
        assertEquals(R.mipmap.lib_home_btn_bg, buttonImage(a))
        b.targetLanguageBtn.performClick()
        val req = shadowOf(a).nextStartedActivityForResult
        assertEquals(LanguageActivity::class.java.name, req.intent.component!!.className)
        shadowOf(a).receiveResult(req.intent, 16, Intent().putExtra("selectLanguage", "英语"))
        assertEquals("英语", b.invertedTriangleTextRight.text.toString())
        b.translateNow.performClick()
        val i = shadowOf(a).nextStartedActivity
        assertEquals(FastTranslationActivity2::class.java.name, i.component!!.className)
        // The edited text "hi", not the text the screen opened with, is passed on together with
        // the language picked on this screen.
        assertEquals("hi" to "英语", extras(i))
    }

    @Test
    fun translationShowsResultAppendsHistoryCopiesAndFavorites() = withStandIn {
        PreferenceHelper.putString(app, HISTORY, """{"jsonArray":["old&x"]}""")
        val a = translated("hello world", "英语")
        val b = a.binding
        // The reply arrives on another thread, so the test polls until the result text is filled.
        waitFor { b.pageTextTwo.text.isNotEmpty() }
        assertEquals("[en] hello world", b.pageTextTwo.text.toString())
        // The new entry is appended after the seeded one as source&translation.
        assertEquals(listOf("old&x", "hello world&[en] hello world"), history())
        b.pageCopyOne.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("[en] hello world", clip.getItemAt(0).text.toString())
        val before = FavoriteManager.getFavoritesInFolder("default_folder")
        b.collectionLayout.performClick()
        // Favorites are compared against a snapshot because FavoriteManager keeps entries from
        // other tests; exactly one new pair must appear.
        val added = FavoriteManager.getFavoritesInFolder("default_folder") - before.toSet()
        assertEquals(listOf("hello world" to "[en] hello world"), added.map { it.pageTextOne to it.pageTextTwo })
        // After adding, the collect label reads 已收藏.
        assertEquals("已收藏", b.collectionText.text.toString())
    }

    @Test
    fun refusedTranslationToastsAndStoresNoHistory() = withStandIn("wrong-secret") {
        val a = translated("hello", "英语")
        // Waits for any toast, then requires it to be the failure text; the result stays empty and
        // no history is written, so the JSON default yields an empty list.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("翻译失败", ShadowToast.getTextOfLatestToast())
        assertEquals("", a.binding.pageTextTwo.text.toString())
        assertEquals(emptyList<String>(), history())
    }
}
