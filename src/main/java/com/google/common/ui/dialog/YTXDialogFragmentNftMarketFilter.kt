/*
 * Lets the user pick one market category and one tag, then reports the pair to onFilter. The
 * incoming filter string goes whole to the category adapter, and only its part after '#' goes to
 * the tag adapter, so both start from the previous choice. Categories come from
 * LocalStorageTools.nftCategoryData and tags from productFilterLiveData of the activity-scoped
 * ProductViewModel, both read once when the view is made. show() sets the arguments and the
 * callback before showing, so it is the way to open this dialog.
 */
package com.google.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.click.ClickDispatcher
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.common.adapter.NftMarketFilterListAdapter
import com.google.common.adapter.NftMarketTagListAdapter
import com.google.common.databinding.YtxDialogFragmentNftMarketFilterBinding
import com.google.common.tools.LocalStorageTools
import com.google.common.viewmodel.ProductViewModel

/**
 * 市场筛选: one category and one tag; the choice goes back as "categoryId#tagId", either side empty
 * when not chosen.
 */
class YTXDialogFragmentNftMarketFilter : DialogFragment() {

    /**
     * Held only in memory and set by show(); confirm does nothing to the caller while it is null.
     */
    var onFilter: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YtxDialogFragmentNftMarketFilterBinding.inflate(inflater, container, false)
        val filter = arguments?.getString("filter")
        val categoryAdapter = NftMarketFilterListAdapter(null)
        // Gets the full filter string; reading the category side out of it is left to the adapter.
        categoryAdapter.updateFilter(filter, true)
        categoryAdapter.submitList(LocalStorageTools.nftCategoryData)
        // A tap passes the row's id to updateFilter, the same call that applied the initial
        // filter.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            categoryAdapter.updateFilter(categoryAdapter.getItem(position)?.id, true)
        }
        // Example: filter "3#7" gives tag "7". "3#" or a string without '#' gives an empty tail,
        // which becomes null for no tag, and a null filter stays null.
        val tagAdapter = NftMarketTagListAdapter(filter?.substringAfter("#", "")?.ifEmpty { null })
        // Tags are read once as the current value, so a later update of that live data does not
        // reach an open dialog.
        tagAdapter.submitList(ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ProductViewModel::class.java).productFilterLiveData.value)
        tagAdapter.setOnItemClickListener { _, _, position ->
            // A second tap on the chosen tag clears it
            val id = tagAdapter.getItem(position)?.id
            tagAdapter.selectedId = if (id == tagAdapter.selectedId) null else id
            // The whole list is redrawn so both the old and the new selection repaint.
            tagAdapter.notifyDataSetChanged()
        }
        binding.rvCategory.layoutManager = FlexboxLayoutManager(requireContext())
        binding.rvCategory.adapter = categoryAdapter
        binding.rvTag.layoutManager = FlexboxLayoutManager(requireContext())
        binding.rvTag.adapter = tagAdapter
        binding.ivClose.setOnClickListener(ClickDispatcher(this, 12))
        binding.tvConfirm.setOnClickListener {
            // Example: category "3" with no tag gives "3#", and nothing chosen gives "#".
            onFilter?.invoke((categoryAdapter.selectedId ?: "") + "#" + (tagAdapter.selectedId ?: ""))
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, filter: String?, onFilter: (String) -> Unit) =
            YTXDialogFragmentNftMarketFilter().apply {
                // A null filter is stored as a null string, which the view reads back as no
                // selection.
                arguments = Bundle().apply { putString("filter", filter) }
                this.onFilter = onFilter
                // The class name is the fragment tag.
                show(fragmentManager, "YTXDialogFragmentNftMarketFilter")
            }
    }
}
