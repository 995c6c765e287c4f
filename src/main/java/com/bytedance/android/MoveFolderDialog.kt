/*
 * Lets the user choose a destination folder for one favorite. The dialog fills a vertical
 * RecyclerView with FolderSelectionAdapter, and a row tap calls back into the dialog. The dialog
 * then asks FavoriteManager to move the item by id, dismisses itself and runs onMoved last.
 */
package com.bytedance.android

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.bean.FavoriteItem
import com.bytedance.android.bean.FavoriteManager
import com.bytedance.android.bean.Folder
import com.bytedance.android.databinding.DialogMoveToFolderBinding
import com.bytedance.android.databinding.ItemFolderSelectionBinding

/**
 * Lists folders as destinations for item. Tapping one moves the item there, closes the dialog and
 * then calls onMoved.
 */
class MoveFolderDialog(
    context: Context,
    item: FavoriteItem,
    folders: List<Folder>,
    onMoved: () -> Unit
) : Dialog(context) {

    private val binding = DialogMoveToFolderBinding.inflate(layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        binding.rvFolders.layoutManager = LinearLayoutManager(context)
        // The callback receives the folder bound to the tapped row, so the move uses that folder's
        // id. onMoved runs after dismiss, so a caller refreshing in it does so with the dialog
        // closed.
        binding.rvFolders.adapter = FolderSelectionAdapter(folders) { folder ->
            FavoriteManager.moveFavorite(item.id, folder.id)
            dismiss()
            onMoved()
        }
    }
}

/**
 * One row per folder, showing its name; a tap hands the folder to onClick.
 */
private class FolderSelectionAdapter(
    private val folders: List<Folder>,
    private val onClick: (Folder) -> Unit
) : RecyclerView.Adapter<FolderSelectionAdapter.Holder>() {

    class Holder(val binding: ItemFolderSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemFolderSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val folder = folders[position]
        holder.binding.tvFolderName.text = folder.name
        // The listener is reset on every bind, so a recycled holder reports the folder at its
        // current position.
        holder.binding.root.setOnClickListener { onClick(folder) }
    }

    /**
     * An empty folders list shows no rows, so nothing can be tapped and onMoved never runs.
     */
    override fun getItemCount(): Int = folders.size
}
