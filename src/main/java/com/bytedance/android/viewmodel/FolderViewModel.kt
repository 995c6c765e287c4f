package com.bytedance.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.android.bean.FavoriteManager
import com.bytedance.android.bean.Folder

/**
 * Folder and favorite actions over [FavoriteManager]. Every change re-publishes the folder list,
 * so observers of [folders] also recompute counts shown next to it.
 */
class FolderViewModel : ViewModel() {

    private val _folders = MutableLiveData<List<Folder>>()

    /**
     * The user-created folders. The default folder is not part of this list.
     */
    val folders: LiveData<List<Folder>> get() = _folders

    /**
     * Reads the folders from [FavoriteManager] and publishes them.
     */
    fun loadFolders() {
        _folders.value = FavoriteManager.getFolders()
    }

    fun createFolder(name: String) {
        FavoriteManager.createFolder(name)
        loadFolders()
    }

    /**
     * Deletes the folder and the favorites inside it.
     */
    fun deleteFolder(folderId: String) {
        FavoriteManager.deleteFolder(folderId)
        loadFolders()
    }

    /**
     * Makes [folder] the current folder, which the detail screens read.
     */
    fun openFolder(folder: Folder) {
        FavoriteManager.selectFolder(folder)
    }

    /**
     * Adds a favorite to the default folder.
     */
    fun addFavorite(title: String, content: String) {
        FavoriteManager.addFavorite(title, content)
        loadFolders()
    }

    fun removeFavorite(id: String) {
        FavoriteManager.removeFavorite(id)
        loadFolders()
    }

    /**
     * Every favorite: those in the user folders plus those in the default folder.
     */
    fun getTotalFavoritesCount(): Int {
        val inFolders = FavoriteManager.getFolders().sumOf {
            FavoriteManager.getFavoritesInFolder(it.id).size
        }
        return inFolders + FavoriteManager.defaultFavoriteCount
    }
}
