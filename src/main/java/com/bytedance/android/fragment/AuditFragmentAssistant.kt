/*
 * Home-screen fragment with three entry points: photo translation, album translation and text
 * translation. A camera or album tap checks permissions, then either opens the target activity or
 * shows a PermissionDialog. The dialog's confirm action asks for the permissions through one of
 * two RequestMultiplePermissions launchers registered in init. A single appOpsPermissionDialog
 * field is shared by all paths, and the camera and all-files paths return early while it is
 * showing. Album denials are counted both in memory and through PreferenceHelper; a count of two
 * or more makes later taps show a toast instead of asking again.
 */
package com.bytedance.android.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.bytedance.android.activity.CameraActivity
import com.bytedance.android.activity.FastTranslationActivity
import com.bytedance.android.activity.PhotoAlbumActivity
import com.bytedance.android.databinding.FragmentHomeAssistantBinding
import com.bytedance.android.libui.widget.dialog.PermissionDialog
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.libui.utils.PermissionUtils
import com.bytedance.android.libui.utils.PreferenceHelper
import com.bytedance.android.libui.utils.WeiXinCleanHelper

class AuditFragmentAssistant : AppBaseFragment<FragmentHomeAssistantBinding>() {
    /**
     * Serves the camera request; permissionLauncher serves the album request.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Holds the latest dialog from any path; it is reassigned each time, so the isShowing guards
     * check only the newest one.
     */
    private var appOpsPermissionDialog: PermissionDialog? = null
    /**
     * Album denials counted by this instance; camera denials are counted apart in
     * [cameraPermissionsFrequency]. Both restart at zero when the fragment is recreated.
     */
    private var permissionsFrequency = 0
    private var cameraPermissionsFrequency = 0

    /**
     * The launchers are registered before the click listeners are attached, so no click can reach
     * an uninitialized lateinit launcher. AndroidX also requires registerForActivityResult to run
     * before the fragment is STARTED.
     */
    override fun init() {
        setUpLauncher()
        setUpPermissionLauncher()
        binding?.photographLayout?.setOnClickListener {
            checkPermissionsAndTakePhoto()
        }
        binding?.photoAlbumLayout?.setOnClickListener {
            checkPermissionAndOpenGallery()
        }
        binding?.textAlbumLayout?.setOnClickListener {
            // Opens text translation directly; this path needs no permission.
            FastTranslationActivity.start(requireActivity(), "", "中文(简体)")
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentHomeAssistantBinding.inflate(inflater)


    /**
     * 检查权限并打开相册
     *
     * 如果有权限,则直接打开相册.
     * 否则,请求权限.
     */
    private fun checkPermissionAndOpenGallery() {
        // On this branch, access comes from the all-files setting instead of a runtime prompt, and
        // Environment.isExternalStorageManager reports whether it is granted.
        if (WeiXinCleanHelper.isAtLeastR()) {
            // Repeated taps while the dialog is up do nothing, so dialogs don't stack.
            if (appOpsPermissionDialog != null && appOpsPermissionDialog!!.isShowing) return
            if (Environment.isExternalStorageManager()) {
                //是的，已经有访问所有文件的权限
                PhotoAlbumActivity.launch(requireActivity())
            } else {
                appOpsPermissionDialog = PermissionDialog(
                    requireContext(),
                    "权限获取",
                    "需要授予相册权限，才能从相册中选择图片进行翻译"
                ) {
                    // manageAll only opens settings; nothing reopens the album on return, so the
                    // user has to tap again.
                    manageAll()
                }
                appOpsPermissionDialog?.show()
            }

        } else {
            requestReadWritePermission()
        }
    }

    /**
     * 检查权限并拍照
     *
     * 判断是否有权限,如果有则启动拍照功能;否则请求权限。
     */
    private fun checkPermissionsAndTakePhoto() {
        // API 28 (P) and lower also need WRITE_EXTERNAL_STORAGE. For example, API 28 checks both
        // permissions, while API 29 checks only CAMERA.
        val permissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                android.Manifest.permission.CAMERA
            )
        }

        //判断是否有权限
        if (checkSelfPermission(permissions)) CameraActivity.start(
            requireActivity()
        ) else {
            if (appOpsPermissionDialog != null && appOpsPermissionDialog!!.isShowing) return
            appOpsPermissionDialog = PermissionDialog(
                requireActivity(),
                "权限获取",
                "需要授予相机权限，才能正常使用拍照翻译功能"
            ) {
                // The result arrives in the callback registered by setUpLauncher.
                requestPermissionLauncher.launch(permissions)
            }
            appOpsPermissionDialog?.show()
        }
    }

    /**
     * 检查自身权限
     *
     * @param permissions 权限数组
     * @return 是否拥有所有指定权限
     */
    private fun checkSelfPermission(permissions: Array<String>): Boolean {
        // Stops at the first permission not granted; an empty array returns true.
        for (p in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), p
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * 所有文件访问权限
     *
     * 此处需要权限向用户请求
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun manageAll() {
        // Targets the all-files-access page for this package through a package: URI. If no
        // activity resolves the intent, a toast asks the user to grant the access by hand.
        val intent = Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        val manager: PackageManager = requireActivity().packageManager
        if (intent.resolveActivity(manager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), "请打开设置，授予所有文件查看权限", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * 申请读写权限
     */
    private fun requestReadWritePermission() {
        // Both READ and WRITE must already be granted to open the album without a prompt.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PhotoAlbumActivity.launch(requireActivity())
            return
        }
        // 已记录的拒绝次数
        val permissionsFrequencyFile = PreferenceHelper.getInt(
            requireContext(),
            "read_permissions_frequency"
        )

        // Either counter at 2 or more blocks a new request. For example, a stored value of 2 from
        // an earlier session blocks at once. In a fresh state, two denials raise both counters to
        // 2, so the third tap shows the toast. The put writes back the value just read, so this
        // branch never raises the stored count.
        if (permissionsFrequency >= 2 || permissionsFrequencyFile >= 2) {
            PreferenceHelper.putInt(
                requireContext(),
                "read_permissions_frequency",
                permissionsFrequencyFile
            )
            Toast.makeText(activity, "无法读取文件信息，\n请手动开启外部存储权限", Toast.LENGTH_LONG)
                .show()
            return
        }
        applyReadPermission()
    }

    /**
     * 申请存储读写权限
     */
    private fun applyReadPermission() {
        // When PermissionUtils reports no need, nothing happens and no activity opens.
        if (PermissionUtils.needsPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Both permissions must still be requestable; otherwise only a toast points the user
            // to the manual setting.
            if (PermissionUtils.canRequest(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                && PermissionUtils.canRequest(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                appOpsPermissionDialog =
                    PermissionDialog(
                        requireContext(),
                        "权限获取",
                        "需要授予相册权限，才能从相册中选择图片进行翻译"
                    ) {
                        // The result arrives in the callback set up by setUpPermissionLauncher.
                        permissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    }
                appOpsPermissionDialog?.show()
            } else {
                Toast.makeText(activity, "无法读取文件信息，\n请手动开启外部存储权限", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * 设置启动器
     *
     * 初始化 requestPermissionLauncher，用于处理多权限请求结果
     */
    private fun setUpLauncher() {
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                val allPermissionGranted = result.values.all { it }
                // The result counts as granted only when every value in the map is true; any false
                // value counts as a denial.
                if (allPermissionGranted) {
                    //用户已授予权限
                    Log.d("TAG", "onRequestPermissionsResult: 用户已授予权限")
                    // 执行需要这个权限的操作
                    CameraActivity.start(requireActivity())

                } else {
                    // 用户拒绝了权限
                    cameraPermissionsFrequency++
                    if (cameraPermissionsFrequency == 2) {
                        // Stored only when the count reaches exactly 2, under the camera's own key,
                        // so camera denials never block album requests.
                        PreferenceHelper.putInt(
                            requireActivity(),
                            "camera_permissions_frequency",
                            cameraPermissionsFrequency
                        )
                    }
                    Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
                }
            }
    }

    /**
     * Album counterpart of setUpLauncher: a full grant opens PhotoAlbumActivity, and a denial adds
     * to the album's counter.
     */
    private fun setUpPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                val allPermissionGranted = result.values.all { it }
                if (allPermissionGranted) {
                    //用户已授予权限
                    Log.d("TAG", "onRequestPermissionsResult: 用户已授予权限")
                    // 执行需要这个权限的操作
                    PhotoAlbumActivity.launch(requireActivity())
                } else {
                    // 用户拒绝了权限
                    permissionsFrequency++
                    if (permissionsFrequency == 2) {
                        // Written only when this instance's count reaches exactly 2; later denials
                        // here raise only the in-memory count. requestReadWritePermission reads
                        // this key back, so the block lasts beyond this fragment instance.
                        PreferenceHelper.putInt(
                            requireContext(),
                            "read_permissions_frequency",
                            permissionsFrequency
                        )
                    }
                    Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
                }
            }
    }
}
