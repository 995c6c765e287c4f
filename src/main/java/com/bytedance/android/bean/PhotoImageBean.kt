package com.bytedance.android.bean

import android.net.Uri

/**
 * One image from the device's media store.
 *
 * @property id MediaStore row id
 * @property name display name of the file, may be null
 * @property uri content Uri of the image
 * @property dateTaken time taken in milliseconds
 */
data class PhotoImageBean(
    val id: Long,
    val name: String?,
    val uri: Uri,
    val dateTaken: Long
)
