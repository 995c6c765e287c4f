/*
 * Shows the favorites of the folder held in FavoriteManager.currentFolder and lets the user move
 * or remove each one. init sets up the back button, the title and the RecyclerView, then does the
 * first load, in that order. Each change goes to FavoriteManager or the view model. The list is
 * then re-read from FavoriteManager and resubmitted, so the screen follows that shared store
 * instead of editing adapter data in place. When currentFolder is null, no title or items are
 * shown.
 */
package com.bytedance.android.activity

import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.android.MoveFolderDialog
import com.bytedance.android.adapter.FavoriteAdapter
import com.bytedance.android.bean.FavoriteItem
import com.bytedance.android.bean.FavoriteManager
import com.bytedance.android.databinding.ActivityFolderDetailBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.viewmodel.FolderViewModel
import com.gyf.immersionbar.ImmersionBar

class FolderDetailActivity : BaseActivity<ActivityFolderDetailBinding>() {

    /**
     * Assigned in setupRecyclerView, so that call must come before any list is submitted; loadData
     * in init relies on that order.
     */
    private lateinit var adapter: FavoriteAdapter
    private val viewModel: FolderViewModel by viewModels()

    private fun loadData() {
        FavoriteManager.currentFolder?.let { folder ->
            val favorites = FavoriteManager.getFavoritesInFolder(folder.id)
            adapter.submitList(favorites)
        }
    }

    private fun setupActionBar() {
        FavoriteManager.currentFolder?.let {
            binding.title.text = it.name
        }
    }

    private fun setupRecyclerView() {
        adapter = FavoriteAdapter(
            onMoveClick = { item -> showMoveDialog(item) },
            onRemoveClick = { item -> removeFavorite(item) }
        )

        binding.rvFavorites.layoutManager = LinearLayoutManager(this)
        binding.rvFavorites.adapter = adapter
    }

    private fun showMoveDialog(item: FavoriteItem) {
        val folders = FavoriteManager.getFolders()
        // Drops the folder the item already sits in. A user with two folders gets one target, and
        // a user with only one folder gets the toast below.
        val availableFolders = folders.filter { it.id != item.folderId }

        if (availableFolders.isEmpty()) {
            Toast.makeText(this, "没有其他文件夹可移动", Toast.LENGTH_SHORT).show()
            return
        }

        // The callback runs after a move and re-reads the current folder, so the moved item drops
        // out of this list.
        val dialog = MoveFolderDialog(this, item, availableFolders) {
            FavoriteManager.currentFolder?.let { folder ->
                val favorites = FavoriteManager.getFavoritesInFolder(folder.id)
                adapter.submitList(favorites)
            }
            Toast.makeText(this, "移动成功", Toast.LENGTH_SHORT).show()
        }
        dialog.show()
    }

    private fun removeFavorite(item: FavoriteItem) {
        FavoriteManager.currentFolder?.let {
            // The folder is re-read only after asking the view model to remove the item.
            viewModel.removeFavorite(item.id)
            adapter.submitList(FavoriteManager.getFavoritesInFolder(it.id))
        }
        Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show()
    }


    override fun init() {
        ImmersionBar.with(this).init()

        binding.backImg.setOnClickListener { finish() }
        setupActionBar()
        setupRecyclerView()
        loadData()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun getVB(): ActivityFolderDetailBinding {
        return ActivityFolderDetailBinding.inflate(layoutInflater)
    }
}
