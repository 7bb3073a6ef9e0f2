/*
 * Shows the entry array named by the POSITION argument as a LazyColumn on the binding's
 * ComposeView. Row content comes from TabItemContent, which is built from the items and this
 * fragment. requireArguments throws if the fragment was created without arguments, so it must be
 * created with a bundle, as MainActivity does.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.module_hzd_host.R
import com.example.module_hzd_host.data.Constants
import com.example.module_hzd_host.databinding.FragmentTabListBinding
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.viewModel.BaseViewModel

/**
 * des:宝典. Lists the entries of the array at the [POSITION] argument through TabItemContent.
 */
class BaoDianSubFragment : BaseMvvmFragment<FragmentTabListBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.fragment_tab_list

    override fun initBR(): Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The items are read once each time the view is created. Position 0 is subject 1.
        val items = Constants.newsItems(requireArguments().getInt(POSITION))
        // The object is cast to the type that the itemContent parameter of items takes, so it is
        // passed on as it is. The subject-1 and subject-4 lists wrap theirs in a lambda instead.
        val itemContent = TabItemContent(items, this) as @Composable LazyItemScope.(Int) -> Unit
        binding.composeView.setContent {
            LazyColumn {
                // items calls itemContent with each index from 0 to size - 1, so an empty list
                // shows no rows.
                items(items.size, itemContent = itemContent)
            }
        }
    }

    companion object {
        const val POSITION = "position"
    }
}
