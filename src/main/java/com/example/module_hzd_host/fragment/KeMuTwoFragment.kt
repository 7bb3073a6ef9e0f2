/*
 * Parses a JSON array string from Constants.objString and fills this screen's four shortcut tabs
 * and two lists of news items. The second element of that array is split by position into three
 * lists of NewsItem. initView parses the data before it sets the click handlers, so the handlers
 * read whatever the parse produced. Every destination that shows an item opens WebActivity with
 * "name" and "url" extras. Tabs 2 to 4 and all list items navigate only through the callback of
 * MemberUtils.checkFuncEnableV2. Tab 1 and the "more" link navigate directly.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.KeMuTwoMoreActivity
import com.example.module_hzd_host.bean.NewsItem
import com.example.module_hzd_host.data.Constants
import com.example.module_hzd_host.databinding.FragmentKemuTwoBinding
import com.example.module_hzd_host.databinding.ItemDrivingStyle2Binding
import com.example.module_hzd_host.databinding.ItemDrivingStyle3Binding
import com.example.module_ui_compose.adapter.bindAdapter
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.example.module_ui_compose.widget.WebActivity
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.member.MemberUtils
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.google.gson.Gson
import com.itjs.module_itjs_car.activity.ke2.JsJiaKaoK2BiaoZhunActivity
import com.itjs.module_itjs_car.activity.ke2.JsJiaKaoK2LiuChengActivity
import org.json.JSONArray
import org.json.JSONException

/**
 * des:科二
 */
class KeMuTwoFragment : BaseMvvmFragment<FragmentKemuTwoBinding, BaseViewModel>() {
    /**
     * Holds the items at indexes 0 and 1. Tab 1 opens index 1 and tab 4 opens index 0. The list
     * stays null until getDataList runs, and the safe calls pass null extras for a missing item.
     */
    private var mDataList1: MutableList<NewsItem>? = null
    /**
     * Holds the items at indexes 2 through 7, so at most six items, and only the first four of
     * them are displayed.
     */
    private var mDataList2: MutableList<NewsItem>? = null
    /**
     * Holds every item from index 8 onward, and all of them are displayed in rvList2.
     */
    private var mDataList3: MutableList<NewsItem>? = null

    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.fragment_kemu_two
    }

    override fun initView(root: View, savedInstanceState: Bundle?) {

        // Parsing happens only when Constants.objString is non-null. Otherwise the lists stay null
        // and neither RecyclerView gets an adapter.
        Constants.objString?.let { getDataList(it) }
        binding.ivTab1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("name", mDataList1?.getOrNull(1)?.title)
            bundle.putString("url", mDataList1?.getOrNull(1)?.htmlUrl)
            navigateToWithBundle(WebActivity::class.java, bundle)
        }
        binding.ivTab2.setOnClickListener {
            // Tabs 2 to 4 all pass the same function key, so one membership check gates all three
            // destinations.
            MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                navigateTo(JsJiaKaoK2LiuChengActivity::class.java)
            }

        }
        binding.ivTab3.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                navigateTo(JsJiaKaoK2BiaoZhunActivity::class.java)
            }

        }
        binding.ivTab4.setOnClickListener {
            MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                val bundle = Bundle()
                bundle.putString("name", mDataList1?.getOrNull(0)?.title)
                bundle.putString("url", mDataList1?.getOrNull(0)?.htmlUrl)
                navigateToWithBundle(WebActivity::class.java, bundle)
            }
        }
        binding.tvMore.setOnClickListener {
            navigateTo(KeMuTwoMoreActivity::class.java)
        }


    }

    /**
     * des:得到数据
     */
    private fun getDataList(str: String) {
        // Each call creates fresh lists, so calling it again replaces the earlier data instead of
        // appending to it.
        mDataList1 = ArrayList<NewsItem>() // 前2个
        mDataList2 = ArrayList<NewsItem>() // 第3,4,5,6,7,8
        mDataList3 = ArrayList<NewsItem>() // 剩余的
        // 将JSON字符串转换为JSONArray对象
        try {
            val subjects = JSONArray(str)
            // Only the outer array's element at index 1 is read. If that element is missing or is
            // not an array, getJSONArray throws, and the catch below skips binding both lists.
            val dataList = subjects.getJSONArray(1)
            for (i in 0 until dataList.length()) {
                // Worked example: with 12 entries, indexes 0 and 1 go to list 1, indexes 2 to 7
                // (six items) go to list 2, and indexes 8 to 11 (four items) go to list 3.
                if (i < 2) {
                    // 前2
                    mDataList1!!.add(Gson().fromJson(dataList.get(i).toString(), NewsItem::class.java))
                } else if (2 <= i && i < 8) {
                    //第3,4,5,6,7,8
                    mDataList2!!.add(Gson().fromJson(dataList.get(i).toString(), NewsItem::class.java))
                } else {
                    //剩余的
                    mDataList3!!.add(Gson().fromJson(dataList.get(i).toString(), NewsItem::class.java))
                }
            }
            // take(4) leaves at most four items, and the two-column grid shows them as at most two
            // rows.
            binding.rvList.bindAdapter<NewsItem, ItemDrivingStyle2Binding>(mDataList2?.take(4)?.toMutableList(),
                block = {
                    // 默认为线性布局，如果想要修改成其他的布局，需要修改此处代码
                    layoutManger = GridLayoutManager(requireContext(), 2)

                    onBindView { itemViewHolder, itemData, itemViewType ->
                        Glide.with(itemViewHolder.ivPic.context)
                            .load(itemData.imgUrl)
                            .transform(GlideRoundTransform(requireContext(), 5))
                            .into(itemViewHolder.ivPic)
                        itemViewHolder.tvTitle.text = itemData.title
                    }
                    onItemClick { itemViewHolder, itemData, itemViewType ->
                        MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                            val bundle = Bundle()
                            bundle.putString("name", itemData.title)
                            bundle.putString("url", itemData.htmlUrl)
                            navigateToWithBundle(WebActivity::class.java, bundle)
                        }

                    }
                })
            // rvList2 gets all remaining items and sets no layout manager, so it keeps the
            // adapter's default layout.
            binding.rvList2.bindAdapter<NewsItem, ItemDrivingStyle3Binding>(mDataList3,
                block = {
                    onBindView { itemViewHolder, itemData, itemViewType ->
                        Glide.with(itemViewHolder.ivPic.context)
                            .load(itemData.imgUrl)
                            .transform(GlideRoundTransform(requireContext(), 5))
                            .into(itemViewHolder.ivPic)
                        itemViewHolder.tvTitle.text = itemData.title
                        // The view count is a random value from 4000 to 12000 inclusive, drawn
                        // again on every bind, so a rebound row can show a different number.
                        itemViewHolder.tvNumPeople.text = (4000..12000).shuffled().first().toString() + "浏览"
                    }
                    onItemClick { itemViewHolder, itemData, itemViewType ->
                        MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity") {
                            val bundle = Bundle()
                            bundle.putString("name", itemData.title)
                            bundle.putString("url", itemData.htmlUrl)
                            navigateToWithBundle(WebActivity::class.java, bundle)
                        }

                    }
                }
            )
        } catch (e: JSONException) {
            // The adapters are bound only after the loop finishes. A parse error anywhere
            // therefore leaves both lists unbound, although items added before the error stay in
            // the fields.
            e.printStackTrace()
        }
    }


}
