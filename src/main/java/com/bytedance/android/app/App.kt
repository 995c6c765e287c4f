/*
 * Sets up process-wide state when the application starts. It keeps the application context in a
 * static field, sets the app ID in AppConfig, registers the tracking library with
 * ConnectApplication, turns off SP-unit scaling in AutoSize and writes the policy-agreement flag.
 * All of this runs in onCreate, after the base context has been attached.
 */
package com.bytedance.android.app

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.libui.utils.AppConfig
import com.tracking.connect.ConnectApplication
import com.tracking.connect.enums.ServeEnum
import me.jessyan.autosize.AutoSizeConfig

/**
 * Description: This is App
 *
 */
class App : MultiDexApplication() {

    /**
     * 附加基础上下文，确保MultiDex正确初始化
     * @param base 基础上下文
     */
    override fun attachBaseContext(base: Context) {
        // Keep the super call: MultiDexApplication installs the secondary dex files here, before
        // code from them can load.
        super.attachBaseContext(base)
    }

    /**
     * 应用创建时的初始化操作
     * 配置第三方库、设置环境参数和初始化组件
     */
    override fun onCreate() {
        // Runs once per process start. The put of sp_is_agree_policy has no condition, so each
        // start writes false over any earlier value. sContext can be read only after this point;
        // reading the lateinit field earlier throws UninitializedPropertyAccessException.
        super.onCreate()

        // 设置全局应用上下文
        sContext = this

        // 初始化应用ID
        AppConfig.appId = "YOUR_APP_ID"

        // 初始化追踪连接应用
        ConnectApplication.starter(this)
            .setApp(
                if (TextUtils.equals("ad", "ad")) ServeEnum.AD else ServeEnum.WZ,
                "YOUR_APP_ID"
            )

        // 设置不使用SP单位进行自适应
        AutoSizeConfig.getInstance().unitsManager.setSupportSP(false)

        // 设置默认未同意隐私政策
        SPUtils.getInstance().put("sp_is_agree_policy", false)
    }

    /**
     * 伴生对象，管理全局Application上下文
     */
    companion object {
        /**
         * 全局应用上下文
         * 注意：这里使用@SuppressLint抑制Android Lint警告，
         * 因为这是Application的上下文，能够安全引用
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var sContext: Context
    }
}
