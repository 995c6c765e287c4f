/*
 * Lists the favorites stored under the "default_folder" id, titled after FavoriteManager's current
 * folder. Each row has two callbacks: one opens a move dialog and the other removes the favorite.
 * Both paths end by calling loadData, so the list is resubmitted from FavoriteManager after every
 * change.
 */
package com.bytedance.android.activity

import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.android.MoveFolderDialog
import com.bytedance.android.adapter.FavoriteAdapter
import com.bytedance.android.bean.FavoriteItem
import com.bytedance.android.bean.FavoriteManager
import com.bytedance.android.bean.Folder
import com.bytedance.android.databinding.ActivityFolderDetailBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.viewmodel.FolderViewModel
import com.gyf.immersionbar.ImmersionBar

class DefaultDetailActivity : BaseActivity<ActivityFolderDetailBinding>() {
    private lateinit var adapter: FavoriteAdapter
    private val viewModel by viewModels<FolderViewModel>()

    override fun getVB(): ActivityFolderDetailBinding {
        return ActivityFolderDetailBinding.inflate(layoutInflater)
    }

    /**
     * setupRecyclerView must run before loadData, because loadData uses the lateinit adapter that
     * it creates.
     */
    override fun init() {
        ImmersionBar.with(this).init()
        binding.backImg.setOnClickListener {
            finish()
        }
        setupActionBar()
        setupRecyclerView()
        loadData()
    }

    private fun setupActionBar() {
        // If no folder is selected, the title keeps the text from the layout.
        val currentFolder: Folder? = FavoriteManager.currentFolder
        if (currentFolder != null) {
            binding.title.text = currentFolder.name
        }
    }

    private fun setupRecyclerView() {
        adapter = FavoriteAdapter(
            { item -> showMoveDialog(item) },
            { item -> removeFavorite(item) }
        )
        binding.rvFavorites.layoutManager = LinearLayoutManager(this)
        binding.rvFavorites.adapter = adapter
    }

    /**
     * This always reads the "default_folder" id, whatever currentFolder holds, and passes the
     * fresh list to submitList.
     */
    private fun loadData() {
        val favorites = FavoriteManager.getFavoritesInFolder("default_folder")
        adapter.submitList(favorites)
    }

    private fun showMoveDialog(item: FavoriteItem) {
        // The item's own folder is dropped. For example, with folders A and B and the item in A,
        // only B is offered; with just A, the toast below shows instead.
        val folderList = FavoriteManager.getFolders().filter { it.id != item.folderId }

        if (folderList.isEmpty()) {
            Toast.makeText(this, "没有其他文件夹可移动", Toast.LENGTH_SHORT).show()
            return
        }

        MoveFolderDialog(this, item, folderList) {
            // This runs once the dialog reports a move, and refreshes the list from
            // FavoriteManager.
            loadData()
            Toast.makeText(this, "移动成功", Toast.LENGTH_SHORT).show()
        }.show()
    }

    private fun removeFavorite(item: FavoriteItem) {
        // The list is re-read right after the view model call returns.
        viewModel.removeFavorite(item.id)
        loadData()
        Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
