/*
 * Shows a fixed list of photos loaded with Glide and marks at most one of them as selected. A tap
 * updates selectedPosition, has RecyclerView rebind the old and new rows, and then reports the
 * tapped image through onItemClick. Binding reads selectedPosition to choose the checked or
 * unchecked mark.
 */
package com.bytedance.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bytedance.android.R
import com.bytedance.android.bean.PhotoImageBean

class ImageAdapter(private val images: List<PhotoImageBean>, private val onItemClick: (PhotoImageBean) -> Unit) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    private var selectedPosition = -1  // 初始选中位置为 -1，表示没有选中项

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)
        val checkedStatus: ImageView = itemView.findViewById(R.id.checkedStatus)
        init {
            itemView.setOnClickListener {
                val previousPosition = selectedPosition
                // Example: with row 2 selected, a tap on row 5 sets selectedPosition to 5 and
                // rebinds rows 2 and 5, so 2 turns unchecked and 5 checked. Tapping 5 again
                // rebinds it twice and it stays checked.
                selectedPosition = adapterPosition
                // 更新旧的选中项，防止出现多个选中项
                if (previousPosition != -1) {
                    notifyItemChanged(previousPosition)
                }
                // 更新新的选中项
                notifyItemChanged(selectedPosition)

                // 点击事件触发
                onItemClick(images[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.items_image_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val checked = if (position == selectedPosition) {
            R.mipmap.item_photo_checked
        } else {
            R.mipmap.item_photo_unchecked
        }
        // The mark is set on every bind because holders are reused for other positions.
        holder.checkedStatus.background = holder.itemView.context.getDrawable(checked)

        val imageBean = images[position]
        Glide.with(holder.itemView)
            .load(imageBean.uri)
            .centerCrop()
            .into(holder.imageView)
    }

    override fun getItemCount(): Int = images.size
}
