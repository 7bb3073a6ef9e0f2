/*
 * Turns a JSON string held in Constants.objString into NewsItem objects and sets up four image
 * tabs plus a RecyclerView. The first two parsed items are kept for tabs 1 and 4, which open them
 * in WebActivity. All later items fill the list, and tapping a row opens that item's page. Tabs 2
 * to 4 and list taps run their navigation inside MemberUtils.checkFuncEnableV2 with the same key.
 * Tab 1 navigates directly.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.bean.NewsItem
import com.example.module_hzd_host.data.Constants
import com.example.module_hzd_host.databinding.FragmentKemuThreeBinding
import com.example.module_hzd_host.databinding.ItemDrivingStyle1Binding
import com.example.module_ui_compose.adapter.bindAdapter
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.example.module_ui_compose.widget.WebActivity
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.member.MemberUtils
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.google.gson.Gson
import com.itjs.module_itjs_car.activity.ke3.JsJiaKaoK3BiaoZhunActivity
import com.itjs.module_itjs_car.activity.ke3.JsJiaKaoK3LiuChengActivity
import org.json.JSONArray
import org.json.JSONException

class KeMuThreeFragment :
    BaseMvvmFragment<FragmentKemuThreeBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_kemu_three
    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * Holds at most the first two parsed items, and mDataList2 holds the rest. Both stay null
     * until getDataList runs.
     */
    private var mDataList1: MutableList<NewsItem>? = null
    private var mDataList2: MutableList<NewsItem>? = null

    override fun initView(contentView: View, savedInstanceState: Bundle?) {
        // When the string is null, nothing is parsed, the list is never bound and the tab extras
        // stay null.
        Constants.objString?.let {
            getDataList(it)
        }

        binding.ivTab1.setOnClickListener {
            val bundle = Bundle().apply {
                // Without a parsed first item, as when Constants.objString was null, the extras
                // are null.
                putString("name", mDataList1?.getOrNull(0)?.title)
                putString("url", mDataList1?.getOrNull(0)?.htmlUrl)
            }
            navigateToWithBundle(WebActivity::class.java, bundle)
        }

        binding.ivTab2.setOnClickListener {
            // Navigation happens only inside the lambda handed to checkFuncEnableV2. Tabs 3 and 4
            // and list taps use the same "moduleUserFunc1Activity" key.
            MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                navigateTo(JsJiaKaoK3LiuChengActivity::class.java)
            }
        }

        binding.ivTab3.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                navigateTo(JsJiaKaoK3BiaoZhunActivity::class.java)
            }
        }

        binding.ivTab4.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                val bundle = Bundle().apply {
                    // Reads the second parsed item, where tab 1 reads the first.
                    putString("name", mDataList1?.getOrNull(1)?.title)
                    putString("url", mDataList1?.getOrNull(1)?.htmlUrl)
                }
                navigateToWithBundle(WebActivity::class.java, bundle)
            }
        }
    }

    private fun getDataList(objString: String) {
        // The lists are reset to empty before parsing. A JSON failure therefore leaves them empty
        // rather than null, with any items added before the exception kept.
        mDataList1 = ArrayList()
        mDataList2 = ArrayList()
        try {
            val subjects = JSONArray(objString)
            // The top-level value must be an array whose element at index 2 is itself an array;
            // otherwise JSONException is thrown and caught below. For example, five entries put
            // indices 0 and 1 in mDataList1 and indices 2 to 4 in mDataList2.
            val jsonArray: JSONArray = subjects.getJSONArray(2)
            val size = jsonArray.length()
            // The first two items back the tab entries, the rest fill the list
            for (i in 0 until size) {
                val gson = Gson()
                if (i < 2) mDataList1!!.add(
                    gson.fromJson(
                        jsonArray[i].toString(),
                        NewsItem::class.java
                    )
                ) else mDataList2!!.add(
                    gson.fromJson(
                        jsonArray[i].toString(),
                        NewsItem::class.java
                    )
                )
            }

            // This is reached only after the loop adds every item, so a parse error leaves the
            // list unbound.
            binding.rvList.bindAdapter<NewsItem, ItemDrivingStyle1Binding>(mDataList2) {
                onBindView { itemViewHolder, itemData, position ->
                    Glide.with(itemViewHolder.ivPic.context)
                        .load(itemData.imgUrl)
                        .transform(GlideRoundTransform(requireContext(), 5))
                        .into(itemViewHolder.ivPic)

                    itemViewHolder.ivTitle.text = itemData.title
                    // The view count is a random number from 4000 to 12000 inclusive, drawn again
                    // on every bind. The same row can show a different number after it scrolls
                    // back into view.
                    itemViewHolder.tvNumPeople.text = (4000..12000).shuffled().first().toString() + "浏览"
                }
                onItemClick { itemViewHolder, itemData, position ->
                    MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                        val bundle: Bundle = Bundle().apply {
                            // These use the same "name" and "url" keys the tabs put in their
                            // bundles for WebActivity.
                            putString("name", itemData.title)
                            putString("url", itemData.htmlUrl)
                        }
                        navigateToWithBundle(WebActivity::class.java, bundle)
                    }
                }
            }
        } catch (e: JSONException) {
            // The error is only printed, and nothing is shown to the user.
            e.printStackTrace()
        }
    }
}
