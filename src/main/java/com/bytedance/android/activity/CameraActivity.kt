package com.bytedance.android.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import com.bytedance.android.databinding.ActivityCameraBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.io.FileOutputStream

/**
 * Photo translation entry: shows the camera preview, takes a picture from it, or lets the user
 * pick one from the album instead.
 */
class CameraActivity : BaseActivity<ActivityCameraBinding>() {

    companion object {

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CameraActivity::class.java))
        }
    }

    override fun getVB(): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()

        binding.backImg.setOnClickListener { finish() }
        binding.openCameraLayout.setOnClickListener { takePicture() }
        binding.openPhotoAlbum.setOnClickListener { PhotoAlbumActivity.launch(this) }
    }

    /**
     * Saves the preview's current frame as a JPEG in cacheDir and opens it for translation.
     */
    private fun takePicture() {
        val bitmap: Bitmap? = binding.previewView.bitmap
        if (bitmap == null) {
            Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show()
            return
        }
        val file = File(cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        PhotoTranslationActivity.launch(this, Uri.fromFile(file))
    }
}
