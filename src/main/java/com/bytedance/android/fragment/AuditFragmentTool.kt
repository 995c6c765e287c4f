package com.bytedance.android.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.android.CreateFolderDialog
import com.bytedance.android.FolderActionDialog
import com.bytedance.android.activity.DefaultDetailActivity
import com.bytedance.android.activity.FolderDetailActivity
import com.bytedance.android.adapter.FolderAdapter
import com.bytedance.android.bean.Folder
import com.bytedance.android.databinding.FragmentHomeToolBinding
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.viewmodel.FolderViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AuditFragmentTool : AppBaseFragment<FragmentHomeToolBinding>() {

    internal val viewModel: FolderViewModel by activityViewModels()
    
    private lateinit var adapter: FolderAdapter
    private var createFolderDialog: CreateFolderDialog? = null
    
    private fun setupViews() {
        // The date is formatted once, when the views are set up.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        binding?.tvDate?.text = dateFormat.format(Date())
    }

    private fun setupRecyclerView() {
        // A click opens the folder in the shared view model before starting the detail screen. The
        // delete icon deletes the folder by its id only after the action dialog confirms.
        adapter = FolderAdapter(
            onItemClick = { folder ->
                viewModel.openFolder(folder)
                startActivity(
                    Intent(
                        requireActivity(),
                        FolderDetailActivity::class.java
                    )
                )
            },
            onDeleteClick = { folder ->
                FolderActionDialog(requireActivity(), listener = {
                    viewModel.deleteFolder(folder.id)
                }).show()
            }
        )

        binding?.rvFolders?.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding?.rvFolders?.adapter = adapter
    }

    private fun setupClickListeners() {
        binding?.defaultFavorites?.setOnClickListener {
            // Open the built-in default folder
            val defaultFolder = Folder("default_folder", "默认收藏夹")
            viewModel.openFolder(defaultFolder)
            startActivity(
                Intent(
                    requireActivity(),
                    DefaultDetailActivity::class.java
                )
            )
        }
        
        binding?.btnNewFolder?.setOnClickListener {
            showCreateFolderDialog()
        }
    }

    private fun setupObservers() {
        // Each update resubmits the whole list and recomputes the favorites total shown in the
        // header.
        viewModel.folders.observe(this) { folders ->
            adapter.submitList(folders)
            adapter.notifyDataSetChanged()
            binding?.tvFavoriteCount?.text = "${viewModel.getTotalFavoritesCount()} 个收藏"
        }
    }

    private fun showCreateFolderDialog() {
        createFolderDialog = CreateFolderDialog(activity = requireActivity(), onConfirm = {
            viewModel.createFolder(it)
        })

        createFolderDialog?.show()
    }

    override fun init() {
        setupViews()
        setupRecyclerView()
        setupClickListeners()
        // Folders are loaded only after the adapter and click handlers are set up.
        viewModel.loadFolders()
    }

    override fun onResume() {
        super.onResume()
        // Observing starts here rather than in init, so by the time the first list arrives the
        // adapter already exists; init always runs setupRecyclerView before this point. The
        // observer from the last resume is removed first, so each update runs the handler once.
        viewModel.folders.removeObservers(this)
        setupObservers()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeToolBinding {
        return FragmentHomeToolBinding.inflate(inflater)
    }
}
