package com.bytedance.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.R

/**
 * Language picker list. updateData takes the mixed list built by LanguageActivity: a String is a
 * group header and a List holds (code, display name) pairs. Tapping a language row calls onClick
 * with its pair.
 */
class LanguageAdapter(
    private val context: Context,
    private val onClick: (Pair<String, String>) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_LANGUAGE = 1
    }

    /**
     * One row: a header letter or a language pair.
     */
    private sealed class Row {
        class Header(val title: String) : Row()
        class Language(val pair: Pair<String, String>) : Row()
    }

    private val rows = ArrayList<Row>()

    /**
     * Flattens the mixed list into rows, in the given order.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<Any>) {
        rows.clear()
        list.forEach { entry ->
            when (entry) {
                is String -> rows.add(Row.Header(entry.uppercase()))
                is List<*> -> entry.forEach { pair ->
                    if (pair is Pair<*, *>) {
                        rows.add(Row.Language(Pair(pair.first.toString(), pair.second.toString())))
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        return if (rows[position] is Row.Header) TYPE_HEADER else TYPE_LANGUAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == TYPE_HEADER) {
            R.layout.lib_language_header_item
        } else {
            R.layout.lib_language_item
        }
        val view = LayoutInflater.from(context).inflate(layout, parent, false) as TextView
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val row = rows[position]) {
            is Row.Header -> holder.textView.text = row.title
            is Row.Language -> {
                holder.textView.text = row.pair.second
                holder.textView.setOnClickListener { onClick(row.pair) }
            }
        }
    }

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
