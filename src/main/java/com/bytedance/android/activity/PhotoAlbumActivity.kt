/*
 * Lists the images in MediaStore's external collection, newest first, and lets the user pick one
 * to translate. The adapter is built around imageList itself, so loadImages refills that same list
 * and then notifies the adapter. Picking an image records its URI and sets checkedText to "1". The
 * translate button only proceeds when that text is "1", which ensures photoImageUri has been
 * assigned.
 */
package com.bytedance.android.activity

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import android.net.Uri
import com.bytedance.android.adapter.ImageAdapter
import com.bytedance.android.bean.PhotoImageBean
import com.bytedance.android.databinding.ActivityPhotoAlbumBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class PhotoAlbumActivity : BaseActivity<ActivityPhotoAlbumBinding>() {

    companion object {

        fun launch(context: Activity) {
            val intent = Intent(context, PhotoAlbumActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val imageList = ArrayList<PhotoImageBean>()
    /**
     * Set only by the item click; reading it before a pick would throw, which the checkedText test
     * in init prevents.
     */
    private lateinit var photoImageUri: Uri
    private lateinit var adapter: ImageAdapter


    override fun getVB(): ActivityPhotoAlbumBinding {
        return ActivityPhotoAlbumBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding.backImg.setOnClickListener { finish() }

        ImmersionBar.with(this).init()

        adapter = ImageAdapter(imageList) { item ->
            //点击图片
            binding.checkedText.text = "1"
            photoImageUri = item.uri
        }

        binding.gotoPhotoTranslation.setOnClickListener {
            //点击开始图片翻译
            if (binding.checkedText.text == "1") {
                PhotoTranslationActivity.launch(this, photoImageUri)
            }
        }
        binding.photoRecyclerView.adapter = adapter
        loadImages()
    }

    private fun loadImages() {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN
        )

        // Sorts newest first by DATE_TAKEN, written as an SQL ORDER BY clause.
        val sortOrder = "${MediaStore.Images.Media.DATE_TAKEN} DESC"
        val query = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            sortOrder
        )

        // A null cursor leaves the list untouched; use closes the cursor even if reading a column
        // throws.
        query?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val dateColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)

            // Cleared first so that a repeated load does not append duplicates.
            imageList.clear()
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                val dateTaken = cursor.getLong(dateColumn)
                // Builds a per-image URI from the row id, e.g. id 42 becomes the external images
                // URI ending in /42.
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                imageList.add(PhotoImageBean(id, name, contentUri, dateTaken))
            }

            adapter.notifyDataSetChanged()
        }
    }
}
