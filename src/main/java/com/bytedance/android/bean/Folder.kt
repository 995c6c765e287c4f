package com.bytedance.android.bean

/**
 * 收藏文件夹数据模型
 *
 * 用于收藏内容的分类管理，包含:
 * - 唯一标识符
 * - 文件夹名称
 * - 默认文件夹标识
 * - 创建时间戳
 *
 * @property id 文件夹唯一标识符(UUID生成)
 * @property name 文件夹显示名称
 * @property isDefault 是否为系统默认创建的文件夹
 * @property createTime 文件夹创建时间戳(毫秒)
 *
 * 特点:
 * - 支持自定义文件夹名称
 */
data class Folder(
    val id: String,
    var name: String,
    val isDefault: Boolean = false,
    val createTime: Long = System.currentTimeMillis()
)
