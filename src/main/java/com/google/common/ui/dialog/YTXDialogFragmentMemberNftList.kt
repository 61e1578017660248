/*
 * Shows the one owned item passed as the serializable "memberNftData" argument: its nftName
 * becomes the title and it is the only row in the list. Item taps go to an ActionHandler built
 * with this fragment and 1.
 */
package com.google.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActionHandler
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.adapter.MemberNftListDialogAdapter
import com.google.common.api.model.MemberNftListData
import com.google.common.databinding.YtxDialogFragmentMemberNftListBinding
import com.google.common.tools.LocalStorageTools

/**
 * 我的藏品：所持编号，点选进入藏品详情
 */
class YTXDialogFragmentMemberNftList : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YtxDialogFragmentMemberNftListBinding.inflate(inflater, container, false)
        // A missing argument gives a null row, so the title is cleared and listOfNotNull below
        // submits an empty list.
        val row = arguments?.getSerializable("memberNftData") as MemberNftListData.Row?
        binding.tvTitle.text = row?.nftName
        // Needs a stored component config, because the !! throws when LocalStorageTools returns
        // none.
        val adapter = MemberNftListDialogAdapter(LocalStorageTools.getNftComponentConfig()!!)
        // The ActionHandler is cast to the adapter's listener type; the generic argument is not
        // checked at runtime.
        @Suppress("UNCHECKED_CAST")
        adapter.setOnItemClickListener(ActionHandler(this, 1) as BaseQuickAdapter.OnItemClickListener<MemberNftListData.Row>)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        adapter.submitList(listOfNotNull(row))
        return binding.root
    }
}
