/*
 * Keeps folders and favorite items in two in-memory lists inside a singleton, and mirrors both
 * lists to SharedPreferences as JSON through SPUtils and Gson. The lists are loaded once, when the
 * object is first accessed. After that, each call that changes them, except selectFolder, rewrites
 * both keys in full. An item belongs to a folder only through its folderId string. New items
 * always go to "default_folder", an ID that createFolder never produces because it uses UUIDs.
 * Reads return copies or filtered lists, so callers cannot change the stored lists directly.
 */
package com.bytedance.android.bean

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID

/**
 * 收藏管理器
 *
 * 管理文件夹和收藏项的核心类，实现:
 * - 文件夹的创建/删除
 * - 收藏项的添加/移除/分类管理
 * - 数据持久化到SharedPreferences
 * - 单例实现
 */
object FavoriteManager {
    // 数据持久化键名
    private const val FOLDERS_KEY = "folders"
    private const val FAVORITES_KEY = "favorites"

    // 内存中的数据容器
    private val folders = mutableListOf<Folder>() // 文件夹列表
    private val favorites = mutableListOf<FavoriteItem>() // 收藏项列表
    /**
     * Held only in memory: selectFolder does not save, so the selection is null again after the
     * process restarts.
     */
    var currentFolder: Folder? = null // 当前选中的文件夹
        private set

    /**
     * 初始化时自动加载持久化数据
     */
    init {
        // load runs in the object's initializer, so the first access to FavoriteManager reads
        // SharedPreferences on the calling thread.
        load()
    }

    /**
     * 列表类型令牌(避免GSON类型擦除问题)
     */
    private class FolderListToken : TypeToken<List<Folder>>()

    private class FavoriteListToken : TypeToken<List<FavoriteItem>>()

    /**
     * 数据加载方法
     * 从SharedPreferences加载文件夹和收藏数据
     */
    private fun load() {
        val prefs = SPUtils.getInstance()
        /**
         * A missing key gives null and leaves that list empty; JSON that is present replaces the
         * list's contents.
         */
        val foldersJson = prefs.getString(FOLDERS_KEY, null)
        val favoritesJson = prefs.getString(FAVORITES_KEY, null)

        // 加载文件夹数据（如果存在）
        foldersJson?.let {
            val type = FolderListToken().type
            folders.clear()
            // The list is cleared before addAll, so loading again would not duplicate entries.
            folders.addAll(Gson().fromJson(it, type))
        }

        // 加载收藏项数据（如果存在）
        favoritesJson?.let {
            val type = FavoriteListToken().type
            favorites.clear()
            favorites.addAll(Gson().fromJson(it, type))
        }
    }

    /**
     * 数据保存方法
     * 将内存中的数据序列化存储到SharedPreferences
     */
    private fun save() {
        val prefs = SPUtils.getInstance()

        // JSON序列化文件夹和收藏数据
        val foldersJson = Gson().toJson(folders)
        // Both lists are serialized and written on every save, even when only one of them changed.
        val favoritesJson = Gson().toJson(favorites)

        // 持久化存储
        prefs.put(FOLDERS_KEY, foldersJson)
        prefs.put(FAVORITES_KEY, favoritesJson)
    }

    /*++++++++++++++++++++++++++++
     |        文件夹操作管理        |
     +++++++++++++++++++++++++++++*/

    /**
     * 创建新文件夹
     * @param name 文件夹名称
     * @return 新创建的文件夹对象
     */
    fun createFolder(name: String): Folder {
        val folder = Folder(
            id = UUID.randomUUID().toString(),
            name = name
        )
        // Names are not checked, so two folders may share a name; only the UUID tells them apart.
        folders.add(folder)
        save()
        return folder
    }

    /**
     * 删除文件夹及其内容
     * @param folderId 要删除的文件夹ID
     */
    fun deleteFolder(folderId: String): Boolean {
        // Items are removed before their folder. Example: with three items, two of them in folder
        // X, deleteFolder(X) leaves one item and drops X. The result is true whether or not X
        // existed.
        favorites.removeAll { it.folderId == folderId }
        folders.removeAll { it.id == folderId }
        save()
        return true
    }

    /**
     * 获取文件夹列表的副本
     */
    fun getFolders(): List<Folder> {
        return folders.toList()
    }

    /**
     * 设置当前选中的文件夹
     * @param folder 选中的文件夹
     */
    fun selectFolder(folder: Folder) {
        currentFolder = folder
    }

    /*++++++++++++++++++++++++++
     |        收藏项管理          |
     ++++++++++++++++++++++++++*/

    /**
     * 添加新收藏项
     * @param title 收藏标题
     * @param content 收藏内容
     */
    fun addFavorite(title: String, content: String) {
        // title and content map onto pageTextOne and pageTextTwo, while id and createTime come
        // from the FavoriteItem defaults.
        val favorite = FavoriteItem(
            pageTextOne = title,
            pageTextTwo = content,
            folderId = "default_folder"
        )
        favorites.add(favorite)
        save()
    }

    /**
     * 获取指定文件夹中的收藏项
     * @param folderId 文件夹ID
     * @return 过滤后的收藏项列表
     */
    fun getFavoritesInFolder(folderId: String): List<FavoriteItem> {
        // filter returns a new list; an unknown folder ID gives an empty list.
        return favorites.filter { it.folderId == folderId }
    }

    /**
     * 移动收藏项到指定文件夹
     * @param favoriteId 要移动的收藏项ID
     * @param targetFolderId 目标文件夹ID
     */
    fun moveFavorite(favoriteId: String, targetFolderId: String) {
        // An unknown favoriteId returns without saving. targetFolderId is not checked against the
        // folder list, so an item can point at a folder that does not exist.
        val item = favorites.firstOrNull { it.id == favoriteId } ?: return
        item.folderId = targetFolderId
        save()
    }

    /**
     * 从所有文件夹中移除收藏项
     * @param favoriteId 要移除的收藏项ID
     */
    @SuppressLint("NewApi")
    fun removeFavorite(favoriteId: String) {
        // Removes every item with that id, and saves even when none matched.
        favorites.removeIf { it.id == favoriteId }
        save()
    }

    /**
     * 获取默认文件夹(未分类)的收藏数量
     */
    val defaultFavoriteCount: Int
        get() = getFavoritesInFolder("default_folder").size
}
