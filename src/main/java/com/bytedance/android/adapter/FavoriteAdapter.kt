/*
 * Shows favorite entries as list rows and hands each row's remove and move taps back to the owner
 * through the two constructor callbacks, while copying a row's second text to the clipboard is
 * handled right here. The owner supplies data with submitList, and DiffUtil runs the callback
 * below to match rows by id and rebind only rows whose items are no longer equal.
 */
package com.bytedance.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.R
import com.bytedance.android.bean.FavoriteItem
import com.bytedance.android.libui.utils.ClipboardUtil
import com.hjq.shape.layout.ShapeLinearLayout

class FavoriteAdapter(
    private val onMoveClick: (FavoriteItem) -> Unit,
    private val onRemoveClick: (FavoriteItem) -> Unit
) : ListAdapter<FavoriteItem, FavoriteAdapter.ViewHolder>(FavoriteDiffCallback()) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pageTextOne: TextView = view.findViewById(R.id.pageTextOne)
        val pageTextTwo: TextView = view.findViewById(R.id.pageTextTwo)
        val pageCopyOne: ImageView = view.findViewById(R.id.pageCopyOne)
        val btnMove: ShapeLinearLayout = view.findViewById(R.id.btnMoveFavorite)
        val collectionLayout: LinearLayout = view.findViewById(R.id.collectionLayout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.pageTextOne.text = item.pageTextOne
        holder.pageTextTwo.text = item.pageTextTwo
        // Listeners are set again on every bind, so a recycled holder reports the item it shows
        // now, not one it showed earlier.
        holder.collectionLayout.setOnClickListener { onRemoveClick(item) }
        holder.btnMove.setOnClickListener { onMoveClick(item) }

        holder.pageCopyOne.setOnClickListener {
            // Copies the text as displayed, which is the item's pageTextTwo set above.
            ClipboardUtil.with(holder.pageCopyOne.context)
                .copy(holder.pageTextTwo.text.toString())
            Toast.makeText(holder.pageCopyOne.context, "已复制", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_favorite, parent, false)
        )
    }

    class FavoriteDiffCallback : DiffUtil.ItemCallback<FavoriteItem>() {
        /**
         * The same id means the same row, so an edited item is updated in place instead of being
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: FavoriteItem, newItem: FavoriteItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FavoriteItem, newItem: FavoriteItem): Boolean {
            // A row whose id matches but whose item is no longer equal is rebound; equal items are
            // left as they are.
            return oldItem == newItem
        }
    }
}
