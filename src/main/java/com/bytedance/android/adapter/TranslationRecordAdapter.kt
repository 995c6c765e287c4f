/*
 * Shows translation records from a JSONArray whose entries are strings that hold both texts joined
 * by "&". updateData replaces the whole array and redraws every row.
 */
package com.bytedance.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.databinding.LibTranslationRecordItemLayoutBinding

import org.json.JSONArray

class TranslationRecordAdapter(val context: Context) : RecyclerView.Adapter<TranslationRecordAdapter.Holder>() {

    private var mList = JSONArray();

    override fun getItemCount(): Int {
        return mList.length();
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: JSONArray) {
        mList = list;
        notifyDataSetChanged();
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bindView(mList[position] as String);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = LibTranslationRecordItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return Holder(binding);
    }


    inner class Holder(private val binding: LibTranslationRecordItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindView(str: String) {
            // Each entry must contain "&". For "abc&xyz", translationText shows "abc" and
            // targetText shows "xyz". Any later "&" stays in the second part.
            binding.translationText.setText(str.substring(0, str.indexOf("&")));
            binding.targetText.setText(str.substring(str.indexOf("&") + 1));
        }
    }
}
