/*
 * Robolectric UI tests for favorites: the favorites tab of MainActivity, the default and
 * per-folder detail screens, and how AdaptiveTextView reacts to TextScaleManager. Tests drive the
 * screens through real clicks and dialogs, and seed or inspect state through the FavoriteManager
 * singleton. That singleton keeps its data between tests, hence the unique names and the counts
 * measured from a starting value. RecyclerView rows are found by scrolling each position into view
 * and matching a text view. Pending work is flushed by idling the main looper, or by polling with
 * waitFor where results arrive later.
 */
package com.bytedance.android

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.activity.DefaultDetailActivity
import com.bytedance.android.activity.FolderDetailActivity
import com.bytedance.android.activity.MainActivity
import com.bytedance.android.bean.FavoriteManager
import com.bytedance.android.libui.utils.AdaptiveTextView
import com.bytedance.android.libui.utils.TextScaleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun unique(p: String) = p + UUID.randomUUID().toString().take(8)

    private fun openFavorites(): ActivityController<MainActivity> {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_consent).performClick()
        c.get().findViewById<View>(R.id.tab_favorite).performClick()
        idle()
        return c
    }

    /** The row of [rv] whose [textId] view shows [text], scrolled into view; null if none. */
    private fun row(rv: RecyclerView, textId: Int, text: String): View? {
        // Rows are recycled, so each position is scrolled to and laid out before its holder is
        // looked up; positions that still have no holder are skipped.
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i)
            idle()
            val v = rv.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            // Returns the first match, so duplicate texts resolve to the earliest row.
            if (v.findViewById<TextView>(textId).text.toString() == text) return v
        }
        return null
    }

    private fun createFolder(a: Activity, name: String) {
        a.findViewById<View>(R.id.btnNewFolder).performClick()
        // The name dialog is taken as the latest dialog, so no other dialog may open between the
        // button click and this lookup.
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.createFolderText).setText(name)
        d.findViewById<View>(R.id.confirm_button).performClick()
        idle()
    }

    private fun <T : Activity> open(c: Class<T>): T = Robolectric.buildActivity(c).setup().get()

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun favoritesTabCreatesCountsAndDeletesFolders() {
        val c = openFavorites()
        // Two pause/resume cycles run before the observer is attached. listUpdates must then be
        // exactly 1 after one creation, so a resume must not leave extra listeners that each
        // trigger a full dataset change.
        repeat(2) { c.pause().resume() }
        val a = c.get()
        val rv = a.findViewById<RecyclerView>(R.id.rvFolders)
        var listUpdates = 0
        rv.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { listUpdates++ }
        })
        val header = a.findViewById<View>(R.id.defaultFavorites).findViewById<TextView>(R.id.tvFavoriteCount)
        // The header reads like "5 个收藏"; the number before the first space is the baseline, so
        // here the checks after two adds expect "7 个收藏".
        val before = header.text.toString().substringBefore(" ").toInt()
        FavoriteManager.addFavorite("one", "一")
        FavoriteManager.addFavorite("two", "二")
        val name = unique("F")
        createFolder(a, name)
        // Creating one folder causes exactly one full dataset change in the folder list.
        assertEquals(1, listUpdates)
        assertEquals("0 个收藏", text(row(rv, R.id.tvFolderName, name)!!, R.id.tvFavoriteCount))
        assertEquals("${before + 2} 个收藏", header.text.toString())

        val folder = FavoriteManager.getFolders().single { it.name == name }
        FavoriteManager.moveFavorite(FavoriteManager.getFavoritesInFolder("default_folder").last().id, folder.id)
        // Creating a second folder refreshes the list, so the favorite moved above now shows in
        // the first folder's row count.
        createFolder(a, unique("G"))
        val folderRow = row(rv, R.id.tvFolderName, name)!!
        assertEquals("1 个收藏", text(folderRow, R.id.tvFavoriteCount))
        // Moving a favorite into a folder leaves the header count unchanged, so the header counts
        // favorites across all folders.
        assertEquals("${before + 2} 个收藏", header.text.toString())

        // The delete icon only asks for confirmation; the row stays until the dialog's confirm
        // button is pressed.
        folderRow.findViewById<View>(R.id.imgDelete).performClick()
        idle()
        assertNotNull(row(rv, R.id.tvFolderName, name))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        idle()
        assertNull(row(rv, R.id.tvFolderName, name))
        // Deleting the folder also drops its one favorite, so the header falls by one, for example
        // from 7 to 6.
        assertEquals("${before + 1} 个收藏", header.text.toString())
    }

    @Test
    fun favoritesTabOpensDefaultAndFolderScreens() {
        val a = openFavorites().get()
        a.findViewById<View>(R.id.defaultFavorites).performClick()
        assertEquals(DefaultDetailActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        val name = unique("F")
        createFolder(a, name)
        row(a.findViewById(R.id.rvFolders), R.id.tvFolderName, name)!!.findViewById<View>(R.id.constraint).performClick()
        assertEquals(FolderDetailActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Opening a folder row records that folder as FavoriteManager.currentFolder.
        assertEquals(name, FavoriteManager.currentFolder!!.name)
    }

    @Test
    fun defaultFolderScreenCopiesAndMoves() {
        val src = unique("src")
        FavoriteManager.addFavorite(src, "译文$src")
        val target = FavoriteManager.createFolder(unique("T"))
        val a = open(DefaultDetailActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.rvFavorites)
        val item = row(rv, R.id.pageTextOne, src)!!
        // A favorite added before the screen opens shows its source and its translation in the
        // row's two text views.
        assertEquals("译文$src", text(item, R.id.pageTextTwo))

        item.findViewById<View>(R.id.pageCopyOne).performClick()
        val clip = a.application.getSystemService(ClipboardManager::class.java).primaryClip!!
        // The row's copy button puts the translation (the second text) on the clipboard, not the
        // source.
        assertEquals("译文$src", clip.getItemAt(0).text.toString())

        item.findViewById<View>(R.id.btnMoveFavorite).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The move dialog lists the folders; tapping the target row moves the favorite, and the
        // test polls until the row leaves the default list.
        row(dialog.findViewById(R.id.rvFolders), R.id.tvFolderName, target.name)!!.performClick()
        waitFor { row(rv, R.id.pageTextOne, src) == null }
        assertEquals(listOf(src), FavoriteManager.getFavoritesInFolder(target.id).map { it.pageTextOne })
    }

    @Test
    fun folderScreenWithNoOtherFolderToastsAndRemoves() {
        // Deletes every folder so that the one created below is the only folder, leaving no other
        // destination for a move.
        FavoriteManager.getFolders().forEach { FavoriteManager.deleteFolder(it.id) }
        val folder = FavoriteManager.createFolder(unique("T"))
        val src = unique("src")
        FavoriteManager.addFavorite(src, "译文")
        FavoriteManager.moveFavorite(FavoriteManager.getFavoritesInFolder("default_folder").last().id, folder.id)
        // The folder is selected before the activity is built, so the screen opens on its
        // contents.
        FavoriteManager.selectFolder(folder)
        val a = open(FolderDetailActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.rvFavorites)
        val item = row(rv, R.id.pageTextOne, src)!!
        assertEquals("译文", text(item, R.id.pageTextTwo))

        item.findViewById<View>(R.id.btnMoveFavorite).performClick()
        assertEquals("没有其他文件夹可移动", ShadowToast.getTextOfLatestToast())
        // With only one folder, the move button shows a toast and opens no dialog at all in this
        // test.
        assertNull(ShadowDialog.getLatestDialog())

        // Tapping the collection layout removes the favorite; the list empties only after the
        // looper runs, hence waitFor.
        item.findViewById<View>(R.id.collectionLayout).performClick()
        waitFor { rv.adapter!!.itemCount == 0 }
        assertTrue(FavoriteManager.getFavoritesInFolder(folder.id).isEmpty())
    }

    @Test
    fun adaptiveTextViewFollowsScaleOnlyWhileAttachedWithoutCompounding() {
        // The scale is shared state, so it is set to 1 first and restored in finally, leaving
        // other tests unscaled.
        TextScaleManager.setScale(1f)
        try {
            val a = Robolectric.buildActivity(DefaultDetailActivity::class.java).setup().get()
            val v = AdaptiveTextView(a).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 30f) }
            val content = a.findViewById<ViewGroup>(android.R.id.content)
            content.addView(v)
            TextScaleManager.setScale(1.5f)
            // While the view is attached, a scale change applies to the base size: 30 px × 1.5 =
            // 45 px.
            assertEquals(45f, v.textSize, 0.01f)
            content.removeView(v)
            TextScaleManager.setScale(2f)
            // A detached view ignores scale changes and keeps 45 px.
            assertEquals(45f, v.textSize, 0.01f)
            content.addView(v)
            // On reattach, the current scale applies to the 30 px base, giving 30 × 2 = 60 rather
            // than 45 × 2 = 90, so scaling does not compound.
            assertEquals(60f, v.textSize, 0.01f)
        } finally {
            TextScaleManager.setScale(1f)
        }
    }
}
