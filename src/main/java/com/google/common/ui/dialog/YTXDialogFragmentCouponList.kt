/*
 * Lists the coupons of a work in a dialog. It reads them from the ProductViewModel scoped to the
 * host activity, so the list is shared with other users of that view model in the same activity.
 * onCreateView only inflates and keeps the binding. onViewCreated wires the adapter, observes
 * couponListLiveData through PageDataObserver2 with COUPON_LIST, and fetches only when no list is
 * held and an id argument exists. Tapping tv_get on a row asks the view model to receive that
 * coupon and passes the row position along.
 */
package com.google.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.observer.PageDataObserver2
import com.google.common.R
import com.google.common.adapter.CouponListAdapter
import com.google.common.databinding.YtxDialogFragmentCouponBinding
import com.google.common.viewmodel.ProductViewModel

/**
 * 优惠券列表: the coupons of the work in argument "id", shared with the detail page's view model;
 * "get" takes one.
 */
class YTXDialogFragmentCouponList : DialogFragment() {

    @JvmField
    var mViewDataBinding: YtxDialogFragmentCouponBinding? = null

    @JvmField
    var mAdapter: CouponListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YtxDialogFragmentCouponBinding.inflate(inflater, container, false)
        mViewDataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Non-null here because onCreateView always assigns it before onViewCreated runs.
        val binding = mViewDataBinding!!
        val viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ProductViewModel::class.java)
        val adapter = CouponListAdapter()
        // A row whose item is null is ignored; otherwise the coupon id and the row position go to
        // receiveCoupon.
        adapter.addOnItemChildClickListener(R.id.tv_get) { a, _, position ->
            val coupon = a.getItem(position) ?: return@addOnItemChildClickListener
            viewModel.receiveCoupon(coupon.id, position)
        }
        mAdapter = adapter
        binding.rvCouponList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCouponList.adapter = adapter
        viewModel.couponListLiveData.observe(viewLifecycleOwner, PageDataObserver2(this, COUPON_LIST))
        val id = arguments?.getString("id")
        // Only a null value triggers a fetch, so an empty list already posted counts as loaded and
        // reopening the dialog reuses it. Without an id nothing is requested and the list stays as
        // it is.
        if (viewModel.couponListLiveData.value == null && id != null) {
            viewModel.fetchDetailExtras(id)
        }
    }

    companion object {
        /** PageDataObserver2 serves the coupon list with every type past its screens. */
        const val COUPON_LIST = 8
    }
}
