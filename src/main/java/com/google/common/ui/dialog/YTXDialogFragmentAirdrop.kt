/*
 * Shows the airdrop records passed in as "data" and lets each row be claimed through its get
 * button. A click calls receiveAirdrop on the activity-scoped CommonViewModel with the row's
 * position and item, and the dialog observes airdropReceivedLiveData from the same view model, so
 * results come back here while the view lives. show is the way in: it stores the data in the
 * arguments before showing.
 */
package com.google.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickDispatcher
import com.google.common.R
import com.google.common.adapter.AirdropAdapter
import com.google.common.api.model.AirdropListData
import com.google.common.databinding.YtxDialogFragmentAirdropBinding
import com.google.common.ui.ObserverDispatcher
import com.google.common.viewmodel.CommonViewModel

/**
 * 空投弹窗: 列出空投记录, 逐条领取
 */
class YTXDialogFragmentAirdrop : DialogFragment() {

    lateinit var mViewDataBinding: YtxDialogFragmentAirdropBinding
    var mAdapter: AirdropAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewDataBinding = YtxDialogFragmentAirdropBinding.inflate(inflater, container, false)
        // A missing argument gives null, and the adapter is then given a null list.
        val data = arguments?.getSerializable("data") as AirdropListData?
        val viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CommonViewModel::class.java)
        mAdapter = AirdropAdapter().apply {
            // getItem is nullable for a position outside the list, in which case no claim is sent.
            addOnItemChildClickListener(R.id.stv_get) { adapter, _, position ->
                adapter.getItem(position)?.let { viewModel.receiveAirdrop(position, it) }
            }
            submitList(data?.airdropRecordAppVoList)
        }
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(context)
        mViewDataBinding.rvList.adapter = mAdapter
        mViewDataBinding.ivClose.setOnClickListener(ClickDispatcher(this, 11))
        viewModel.airdropReceivedLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 6))
        return mViewDataBinding.root
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, data: AirdropListData) {
            YTXDialogFragmentAirdrop().apply {
                arguments = Bundle().apply { putSerializable("data", data) }
                // The tag lets the fragment manager find this dialog again.
                show(fragmentManager, "YTXDialogFragmentAirdrop")
            }
        }
    }
}
