package com.bytedance.android.bean

import java.util.UUID

/**
 * 收藏项数据模型
 *
 * 表示用户收藏的文本内容单元，包含:
 * - 唯一标识符
 * - 原文和译文双内容
 * - 所属文件夹信息
 * - 创建时间戳
 *
 * @property id 自动生成的唯一标识符(UUID格式)
 * @property pageTextOne 收藏的原文内容
 * @property pageTextTwo 收藏的译文内容
 * @property folderId 所属文件夹ID
 * @property createTime 创建时间的毫秒级时间戳(默认当前时间)
 *
 * 数据特征:
 * - 数据不可变(除folderId外)
 * - 自动生成唯一ID
 * - 包含创建时间信息
 */
data class FavoriteItem(
    val id: String = UUID.randomUUID().toString(),
    val pageTextOne: String,
    val pageTextTwo: String,
    val createTime: Long = System.currentTimeMillis(),
    var folderId: String
)
