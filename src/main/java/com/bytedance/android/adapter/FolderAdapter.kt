/*
 * Lists folders with their name and the number of favorites each holds, and passes taps on the row
 * and on the delete icon to the owner's callbacks. Data comes in through submitList and is diffed
 * by folder id and equality.
 */
package com.bytedance.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.R
import com.bytedance.android.bean.FavoriteManager
import com.bytedance.android.bean.Folder

class FolderAdapter(
    private val onItemClick: (Folder) -> Unit,
    private val onDeleteClick: (Folder) -> Unit
) : ListAdapter<Folder, FolderAdapter.ViewHolder>(FolderDiffCallback()) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvFolderName: TextView = view.findViewById(R.id.tvFolderName)
        val tvFavoriteCount: TextView = view.findViewById(R.id.tvFavoriteCount)
        val imgDelete: ImageView = view.findViewById(R.id.imgDelete)
        val constraint: ConstraintLayout = view.findViewById(R.id.constraint)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_folder, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.tvFolderName.text = item.name
        // The count is looked up in FavoriteManager during bind rather than stored on Folder. It
        // refreshes only when this row is rebound, so a change to a folder's favorites alone
        // leaves an equal Folder that the diff below does not rebind.
        holder.tvFavoriteCount.text =
            "${FavoriteManager.getFavoritesInFolder(item.id).size} 个收藏"

        holder.constraint.setOnClickListener {
            onItemClick(item)
        }

        holder.imgDelete.setOnClickListener {
            onDeleteClick(item)
        }
    }

    class FolderDiffCallback : DiffUtil.ItemCallback<Folder>() {
        override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean {
            // Matching by id lets a renamed folder update in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Folder, newItem: Folder): Boolean {
            return oldItem == newItem
        }
    }
}
