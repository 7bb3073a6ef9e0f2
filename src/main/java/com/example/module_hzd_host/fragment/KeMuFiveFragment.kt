/*
 * Builds a screen from the JSON string cached in Constants.objString and wires its tab buttons to
 * other screens. initView calls getDataList first, which fills mDataList1 and mDataList2 and binds
 * mDataList2 to the RecyclerView. The click handlers are set up afterwards and read those lists
 * only when tapped. Tabs 2 to 5 and the list rows run their navigation only inside the callback
 * passed to MemberUtils.checkFuncEnableV2. Tabs 3, 4 and 5 all open JsKe5FormulasActivity and
 * differ only by the "type" extra.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.bean.NewsItem
import com.example.module_hzd_host.data.Constants
import com.example.module_hzd_host.databinding.FragmentKemuFiveBinding
import com.example.module_hzd_host.databinding.ItemDrivingStyle1Binding
import com.example.module_ui_compose.adapter.bindAdapter
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.example.module_ui_compose.widget.WebActivity
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.member.MemberUtils
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.google.gson.Gson
import com.itjs.module_itjs_car.activity.ke5.JsKe5CarLogoActivity
import com.itjs.module_itjs_car.activity.ke5.JsKe5FormulasActivity
import org.json.JSONArray
import org.json.JSONException

class KeMuFiveFragment : BaseMvvmFragment<FragmentKemuFiveBinding, BaseViewModel>() {
    /**
     * Holds the single top entry shown on ivTab1. Stays null when Constants.objString is null,
     * because getDataList is then never called.
     */
    private var mDataList1: List<NewsItem>? = null
    /**
     * Holds every entry after the first and is the data set of rvList.
     */
    private var mDataList2: List<NewsItem>? = null
    override fun initLayout(): Int = R.layout.fragment_kemu_five

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Parsing happens once, when the view is created, so the lists reflect whatever objString
        // held at that moment.
        val objString = Constants.objString
        if (objString != null) {
            getDataList(objString)
        }
        binding.ivTab1.setOnClickListener {
            // Reads the first top entry when tapped; without one it passes null extras.
            ARouter.getInstance().build("/setting/route/ModuleSettingWebViewActivity")
                .withString("webViewTitle", mDataList1?.getOrNull(0)?.title)
                .withString("webViewUrl", mDataList1?.getOrNull(0)?.htmlUrl)
                .navigation()
        }
        binding.tvTab2.setOnClickListener {
            // The navigation happens only if checkFuncEnableV2 calls actionListener on this
            // object.
            MemberUtils.checkFuncEnableV2(
                mContext, "moduleUserFunc1Activity",
                object : MemberUtils.ActionInterface {
                    override fun actionListener() {
                        navigateTo(
                            JsKe5CarLogoActivity::class.java
                        )
                    }
                })
        }
        binding.tvTab3.setOnClickListener {
            MemberUtils.checkFuncEnableV2(
                mContext, "moduleUserFunc1Activity",
                object : MemberUtils.ActionInterface {
                    override fun actionListener() {
                        val bundle = Bundle()
                        // Tabs 3, 4 and 5 pass type 2, 0 and 1 respectively to the same activity.
                        bundle.putInt("type", 2)
                        navigateToWithBundle(
                            JsKe5FormulasActivity::class.java,
                            bundle
                        )
                    }
                })
        }
        binding.tvTab4.setOnClickListener {
            MemberUtils.checkFuncEnableV2(
                mContext, "moduleUserFunc1Activity",
                object : MemberUtils.ActionInterface {
                    override fun actionListener() {
                        val bundle = Bundle()
                        bundle.putInt("type", 0)
                        navigateToWithBundle(
                            JsKe5FormulasActivity::class.java,
                            bundle
                        )
                    }
                })
        }
        binding.tvTab5.setOnClickListener {
            MemberUtils.checkFuncEnableV2(
                mContext, "moduleUserFunc1Activity",
                object : MemberUtils.ActionInterface {
                    override fun actionListener() {
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        navigateToWithBundle(
                            JsKe5FormulasActivity::class.java,
                            bundle
                        )
                    }
                })
        }
    }

    override fun initBR(): Int {
        // Returns 0 as the binding variable id expected by BaseMvvmFragment.
        return 0
    }

    /**
     * 获取JsonArray
     *
     * @param string String
     */
    private fun getDataList(string: String) {
        //初始化数据列表
        mDataList1 = ArrayList<NewsItem>()
        // Both lists are replaced with new empty lists before parsing, so an earlier call's items
        // never carry over.
        mDataList2 = ArrayList<NewsItem>()
        try {
            val subjects = JSONArray(string)
            // The outer array's element at index 4 (the fifth) must itself be an array; otherwise
            // getJSONArray throws JSONException and the catch below ends parsing.
            val jsonArray = subjects.getJSONArray(4)
            val len = jsonArray.length()
            var i = 0
            // Index 0 goes to mDataList1 and the rest to mDataList2. For example, 5 elements give
            // 1 top item and 4 list rows. An empty array leaves both lists empty.
            while (i < len) {
                // 第一条放入顶部，其余放入列表
                if (i < 1) {
                    (mDataList1 as ArrayList<NewsItem>).add(
                        Gson().fromJson(
                            jsonArray[i].toString(),
                            NewsItem::class.java
                        )
                    )
                } else {
                    (mDataList2 as ArrayList<NewsItem>).add(
                        Gson().fromJson(
                            jsonArray[i].toString(),
                            NewsItem::class.java
                        )
                    )
                }
                i++
            }
            // Binding happens only after the loop finishes, so a JSONException while parsing
            // leaves the RecyclerView without an adapter.
            binding.rvList.bindAdapter<NewsItem, ItemDrivingStyle1Binding>(mDataList2) {
                onBindView { itemViewHolder, itemData, position ->
                    Glide.with(itemViewHolder.ivPic.context)
                        .load(itemData.imgUrl)
                        .transform(GlideRoundTransform(requireContext(), 5))
                        .into(itemViewHolder.ivPic)
                    itemViewHolder.ivTitle.text = itemData.title
                    // Takes a random value from 4000 to 12000 inclusive. It is recomputed on every
                    // bind, so a row's count can change when it is rebound.
                    itemViewHolder.tvNumPeople.text = "${(4000..12000).shuffled().first()}浏览"
                }
                // A tapped row passes its own title and htmlUrl to WebActivity as "name" and
                // "url".
                onItemClick { itemViewHolder, itemData, position ->
                    MemberUtils.checkFuncEnableV2(
                        mContext, "moduleUserFunc1Activity",
                        object : MemberUtils.ActionInterface {
                            override fun actionListener() {
                                val bundle = Bundle()
                                bundle.putString("name", itemData.title)
                                bundle.putString("url", itemData.htmlUrl)
                                navigateToWithBundle(
                                    WebActivity::class.java,
                                    bundle
                                )
                            }
                        })
                }
            }
        } catch (e: JSONException) {
            // The exception is only printed. Items added before the failure stay in the lists.
            e.printStackTrace()
        }
    }
}
