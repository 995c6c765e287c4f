/*
 * Robolectric tests for the photo-assistant tab of MainActivity. Each test launches the activity,
 * accepts the consent popup if one is showing and switches to the photo tab. It then taps an entry
 * layout and checks which activity starts, which dialog or toast appears and what is stored in
 * preferences. Permission requests are answered by reading the pending request intent and feeding
 * a result back through the shadow activity. All-files access is set through the shadow
 * AppOpsManager. These helpers use `activity`, so openAssistant must run first.
 */
package com.bytedance.android

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.AppOpsManager
import android.app.AppOpsManager.MODE_ALLOWED
import android.app.AppOpsManager.MODE_ERRORED
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.bytedance.android.activity.CameraActivity
import com.bytedance.android.activity.FastTranslationActivity
import com.bytedance.android.activity.MainActivity
import com.bytedance.android.activity.PhotoAlbumActivity
import com.bytedance.android.libui.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Prefix of the extras that the platform uses on permission request and result intents;
 * answerRequest appends _NAMES and _RESULTS to it.
 */
private const val PM = "android.content.pm.extra.REQUEST_PERMISSIONS"

@RunWith(RobolectricTestRunner::class)
class AssistantTest {
    private lateinit var activity: MainActivity

    private fun openAssistant() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Consent is clicked only when a popup is both the latest dialog and still showing, so the
        // helper works whether or not a popup appears.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_consent)?.performClick()
        activity.findViewById<View>(R.id.tab_photo).performClick()
    }

    private fun tap(id: Int) = activity.findViewById<View>(id).performClick()

    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun confirmDialog() = shownDialog()!!.findViewById<View>(R.id.tv_confirm).performClick()

    private fun started(): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /** Answers the pending system permission request (the permission controller's screen). */
    private fun answerRequest(granted: Boolean) {
        // Takes the next pending start-for-result off the shadow's queue, so each call answers
        // exactly one request.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
        val names = request.getStringArrayExtra("${PM}_NAMES")!!
        // Granting on the application shadow makes later permission checks pass, which is why the
        // second camera tap in cameraAsksForPermissionThenOpensCamera shows no dialog.
        if (granted) shadowOf(activity.application).grantPermissions(*names)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The reply carries one result per requested name, all equal; for example, two names
        // denied give [-1, -1], since PERMISSION_DENIED is -1.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("${PM}_NAMES", names).putExtra("${PM}_RESULTS", IntArray(names.size) { result }))
        // Idling the main looper lets the activity's result callback run before the test looks at
        // started activities.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun allFilesAccess(allowed: Boolean) {
        // Adds an external storage directory, then sets the manage_external_storage app op for
        // this uid and package to ALLOWED or ERRORED.
        ShadowEnvironment.addExternalDir("external")
        shadowOf(activity.getSystemService(AppOpsManager::class.java)).setMode("android:manage_external_storage",
            activity.applicationInfo.uid, activity.packageName, if (allowed) MODE_ALLOWED else MODE_ERRORED)
    }

    @Test
    fun cameraAsksForPermissionThenOpensCamera() {
        openAssistant()
        tap(R.id.photographLayout)
        // The first tap only shows an explanation dialog; the system request is sent after
        // confirmDialog.
        assertNull(started())
        confirmDialog()
        assertEquals(listOf(CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answerRequest(granted = true)
        assertEquals(CameraActivity::class.java.name, started())

        // With the permission now held, a second tap goes straight to the camera without a dialog.
        tap(R.id.photographLayout)
        assertNull(shownDialog())
        assertEquals(CameraActivity::class.java.name, started())
    }

    @Test
    fun twoCameraDenialsAreStoredApartFromAlbumDenials() {
        openAssistant()
        repeat(2) {
            // This is asserted at the start of each round, so after one denial the camera counter
            // must still read 0; it reads 2 only after the second denial.
            assertEquals(0, PreferenceHelper.getInt(activity, "camera_permissions_frequency"))
            tap(R.id.photographLayout)
            confirmDialog()
            answerRequest(granted = false)
        }
        assertNull(started())
        assertEquals(2, PreferenceHelper.getInt(activity, "camera_permissions_frequency"))
        // The album counter has its own key and is not touched by camera denials.
        assertEquals(0, PreferenceHelper.getInt(activity, "read_permissions_frequency"))
    }

    @Test
    fun albumNeedsAllFilesAccess() {
        openAssistant()
        allFilesAccess(false)
        tap(R.id.photoAlbumLayout)
        // Without all-files access, the album tap opens a dialog whose visible text mentions 相册权限
        // instead of starting the album.
        val dialog = shownDialog()!!
        assertTrue(visibleTexts(dialog.window!!.decorView).any { it.contains("相册权限") })
        // A second tap while the dialog is showing must not open another one: the latest dialog
        // stays the same instance.
        tap(R.id.photoAlbumLayout)
        assertSame(dialog, ShadowDialog.getLatestDialog())
        confirmDialog()
        // Confirming only shows a toast pointing to settings, and no activity is launched.
        assertEquals("请打开设置，授予所有文件查看权限", ShadowToast.getTextOfLatestToast())
        assertNull(started())

        // Once the app op is switched to allowed, the same tap opens PhotoAlbumActivity directly.
        allFilesAccess(true)
        tap(R.id.photoAlbumLayout)
        assertEquals(PhotoAlbumActivity::class.java.name, started())
    }

    @Test
    fun textEntryOpensTextTranslation() {
        openAssistant()
        tap(R.id.textAlbumLayout)
        // The text entry on the photo tab opens FastTranslationActivity without any permission
        // step.
        assertEquals(FastTranslationActivity::class.java.name, started())
    }
}
