/*
 * Shows the picked photo, sends a snapshot of it to TranslateApiClient.translateImage, and
 * replaces the photo with the translated image the service returns. The URI arrives as a string
 * extra under PHOTO_URI and is parsed back in init. Results come through a callback and are moved
 * to the UI thread before views are touched. A null result or a decoding error ends in a failure
 * toast and leaves the original photo shown.
 */
package com.bytedance.android.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.core.view.drawToBitmap
import com.bytedance.android.bean.TranslationImgBean
import com.bytedance.android.databinding.ActivityPhotoTranslationBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.translate.TranslateApiClient
import com.gyf.immersionbar.ImmersionBar

class PhotoTranslationActivity : BaseActivity<ActivityPhotoTranslationBinding>() {

    companion object {
        const val PHOTO_URI = "photo_uti"

        fun launch(context: Activity, photoUri: Uri) {
            val intent = Intent(context, PhotoTranslationActivity::class.java)
            intent.putExtra(PHOTO_URI, photoUri.toString())
            context.startActivity(intent)
        }
    }


    override fun getVB(): ActivityPhotoTranslationBinding {
        return ActivityPhotoTranslationBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding.backImg.setOnClickListener { finish() }
        binding.remakeBtn.setOnClickListener { finish() }
        ImmersionBar.with(this).init()
        binding.photoImage.setImageURI(Uri.parse(intent.getStringExtra(PHOTO_URI)))
        // Deferred with post so the view is laid out before drawToBitmap, which needs a measured
        // view. The bitmap is the view as drawn, at its on-screen size, not the original file.
        binding.photoImage.post {
            Toast.makeText(this, "翻译中...", Toast.LENGTH_LONG).show()
            val bitmap = binding.photoImage.drawToBitmap()

            TranslateApiClient.translateImage(
                bitmap,
                object : TranslateApiClient.TranslationCallback {
                    override fun onImageResult(image: TranslationImgBean?) {

                        // The callback thread is not known here, so view and toast work is posted
                        // to the UI thread.
                        runOnUiThread {
                            if (image == null) {
                                Toast.makeText(this@PhotoTranslationActivity, "翻译失败", Toast.LENGTH_SHORT).show()
                                return@runOnUiThread
                            }
                            try {
                                // The service returns the image as Base64 text; malformed data
                                // throws IllegalArgumentException, which the catch turns into the
                                // failure toast.
                                val imageBytes = Base64.decode(image.image, Base64.DEFAULT)
                                val decodedImage = BitmapFactory.decodeByteArray(
                                    imageBytes, 0, imageBytes.size
                                )
                                binding.photoImage.setImageBitmap(decodedImage)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(this@PhotoTranslationActivity, "翻译失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                })
        }
    }
}
