/*
 * Shows subject 4's entries, array 3, as a LazyColumn. KeMuFourItemContent is built from the items
 * and this fragment, and draws row i when called with the item scope and i. The rows are read once
 * each time the view is created.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.LazyColumn
import com.example.module_hzd_host.R
import com.example.module_hzd_host.data.Constants
import com.example.module_hzd_host.databinding.FragmentTabListBinding
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.viewModel.BaseViewModel

/**
 * des:科四. Lists the entries of array 3, each row through KeMuFourItemContent.
 */
class KeMuFourFragment : BaseMvvmFragment<FragmentTabListBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.fragment_tab_list

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val items = Constants.newsItems(3)
        val itemContent = KeMuFourItemContent(items, this)
        binding.composeView.setContent {
            LazyColumn {
                // The lambda passes the LazyItemScope explicitly as the first argument, followed
                // by the row index.
                items(items.size) { itemContent(this, it) }
            }
        }
    }
}
