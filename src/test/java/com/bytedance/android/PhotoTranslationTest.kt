/*
 * Robolectric tests for taking or picking a photo and translating it. They cover the camera
 * screen's shutter and album button, and the album list backed by an in-test media-store provider.
 * They also cover PhotoTranslationActivity replacing the shown picture with the server's reply.
 * translate starts a local translate server through withStandIn and builds
 * PhotoTranslationActivity from the hand-off intent. The check callbacks run inside that block, so
 * any polling with waitFor happens while the server is still up.
 */
package com.bytedance.android

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Images.Media
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.activity.CameraActivity
import com.bytedance.android.activity.PhotoAlbumActivity
import com.bytedance.android.activity.PhotoTranslationActivity
import com.bytedance.android.activity.PhotoTranslationActivity.Companion.PHOTO_URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoTranslationTest {
    /**
     * The media store: three images (id to date taken), sorted only when asked for newest first;
     * each serves the same small JPEG.
     */
    private class FakeMediaStore : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            // Rows are (id, date taken): ids 1, 2 and 3 have dates 100, 300 and 200, so newest
            // first is 2, 3, 1, and album row 0 is image 2.
            val rows = listOf(1L to 100L, 2L to 300L, 3L to 200L)
            // Only this exact DATE_TAKEN DESC sort string triggers sorting; any other order
            // returns 1, 2, 3 unsorted.
            val sorted = if (sortOrder == "${Media.DATE_TAKEN} DESC") rows.sortedByDescending { it.second } else rows
            return MatrixCursor(arrayOf(Media._ID, Media.DISPLAY_NAME, Media.DATE_TAKEN)).apply {
                sorted.forEach { (id, date) -> addRow(arrayOf(id, "img$id.jpg", date)) }
            }
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // Every URI gets the same freshly written 40×30 red JPEG in the cache directory,
            // reopened read-only.
            val file = File(context!!.cacheDir, "album.jpg")
            file.outputStream().use {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }

        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Opens what [intent] hands PhotoTranslationActivity, with the stand-in checking [secret]. */
    private fun translate(intent: Intent, secret: String = SECRET_KEY, check: (ImageView, Drawable?) -> Unit) =
        withStandIn(secret) {
            val image = Robolectric.buildActivity(PhotoTranslationActivity::class.java, intent).setup().get()
                .findViewById<ImageView>(R.id.photoImage)
            check(image, image.drawable)
        }

    /** The picture opened, then the stand-in's reply took its place at the view's size. */
    private fun showsReply(image: ImageView, original: Drawable?) {
        assertNotNull(original)
        // Polls until the view shows a different drawable than the one it had at creation.
        waitFor { image.drawable !== original }
        val reply = (image.drawable as BitmapDrawable).bitmap
        // The reply bitmap must match the view's laid-out size; for example, a 320×240 view
        // expects a 320×240 bitmap.
        assertEquals(image.width to image.height, reply.width to reply.height)
    }

    /** Takes a picture on the camera screen and returns the hand-off to photo translation. */
    private fun shoot(camera: Activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()): Intent {
        camera.findViewById<View>(R.id.openCameraLayout).performClick()
        // The shutter click starts the next screen right away, so the started intent is read
        // immediately; !! fails the test if there is none.
        return nextStarted(camera)!!
    }

    @Test
    fun shutterSavesPictureAndOpensItForTranslation() {
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // Before a shot, the retake button is not shown.
        assertFalse(camera.findViewById<View>(R.id.remakeBtn).isShown)
        val intent = shoot(camera)
        assertEquals(PhotoTranslationActivity::class.java.name, intent.component!!.className)
        val uri = Uri.parse(intent.getStringExtra(PHOTO_URI))
        assertEquals("file", uri.scheme)
        // The picture is saved as a file URI directly in the camera screen's cache directory.
        assertEquals(camera.cacheDir, File(uri.path!!).parentFile)
        val preview = camera.findViewById<View>(R.id.previewView)
        val picture = BitmapFactory.decodeFile(uri.path)
        // The saved picture has the same size as the preview view.
        assertEquals(preview.width to preview.height, picture.width to picture.height)
        translate(intent, check = ::showsReply)

        // The camera screen's album button opens PhotoAlbumActivity.
        camera.findViewById<View>(R.id.openPhotoAlbum).performClick()
        assertEquals(PhotoAlbumActivity::class.java.name, nextStarted(camera)!!.component!!.className)
    }

    @Test
    fun shutterWithoutFrameFails() {
        // Only create() runs, not setup(), so the activity is never started, resumed or laid out
        // and has no preview frame to capture; the shutter must then show a toast and start
        // nothing.
        val camera = Robolectric.buildActivity(CameraActivity::class.java).create().get()
        camera.findViewById<View>(R.id.openCameraLayout).performClick()
        assertEquals("拍照失败", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(camera))
    }

    @Test
    fun albumListsNewestFirstAndOpensTheSinglePick() {
        // Registers FakeMediaStore under the "media" authority, which MediaStore image URIs use.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val album = Robolectric.buildActivity(PhotoAlbumActivity::class.java).setup().get()
        val go = album.findViewById<View>(R.id.gotoPhotoTranslation)
        // With nothing selected, the go button starts nothing.
        go.performClick()
        assertNull(nextStarted(album))

        val list = album.findViewById<RecyclerView>(R.id.photoRecyclerView)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Tapping row 1 and then row 0 checks single selection: the second tap must clear the
        // first, leaving only row 0 checked.
        row(1).performClick()
        idle()
        row(0).performClick()
        idle()
        val checked = (0 until 3).filter {
            // The checked state is read from the resource id that the background drawable was
            // created from.
            shadowOf(row(it).findViewById<ImageView>(R.id.checkedStatus).background).createdFromResId == R.mipmap.item_photo_checked
        }
        assertEquals(listOf(0), checked)

        go.performClick()
        val intent = nextStarted(album)!!
        assertEquals(PhotoTranslationActivity::class.java.name, intent.component!!.className)
        // Row 0 is image 2, the newest (date 300), so the hand-off carries the external images
        // content URI with id 2 appended.
        assertEquals(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, 2).toString(), intent.getStringExtra(PHOTO_URI))
        translate(intent, check = ::showsReply)
    }

    /**
     * Uses the default shot from shoot() and a secret the server does not accept; the check runs
     * while the server is still up.
     */
    @Test
    fun rejectedTranslationShowsFailure() = translate(shoot(), "wrong-secret") { image, original ->
        waitFor { ShadowToast.getTextOfLatestToast() == "翻译失败" }
        assertEquals(2, ShadowToast.shownToastCount()) // 翻译中..., then one 翻译失败
        // A failed translation keeps the picture: the drawable is the same instance that was shown
        // at creation.
        assertSame(original, image.drawable)
    }
}
