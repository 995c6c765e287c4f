package com.bytedance.android.libui.utils

/**
 * The app's configuration, set at start.
 */
object AppConfig {
    var appId: String = ""

    /**
     * Scheme and host of the translate service that TranslateApiClient signs for and posts to. A
     * run or test points it at a stand-in, such as "http://127.0.0.1:8080".
     */
    @JvmField
    var translateService: String = "https://translate.volcengineapi.com"
}
