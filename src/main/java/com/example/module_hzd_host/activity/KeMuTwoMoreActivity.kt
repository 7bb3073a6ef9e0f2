/*
 * Lists every subject-2 entry, which is array 1 of Constants, in a RecyclerView through
 * bindAdapter with the style-3 row. Each row shows its picture, title and a random view count. A
 * tap passes a block to MemberUtils.checkFuncEnableV2, and that block opens WebActivity with the
 * entry's title and page. The list is read once in onCreate, so the rows depend on MainActivity
 * having loaded Constants.objString first; with no text the list is empty.
 */
package com.example.module_hzd_host.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.module_hzd_host.bean.NewsItem
import com.example.module_hzd_host.data.Constants
import com.example.module_hzd_host.databinding.ItemDrivingStyle3Binding
import com.example.module_ui_compose.adapter.bindAdapter
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.example.module_ui_compose.widget.WebActivity
import com.fwlst.lib_base.member.MemberUtils

/**
 * des:科二更多. Lists all of subject 2's entries; a row opens its page behind the member gate.
 */
class KeMuTwoMoreActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rvList = RecyclerView(this)
        setContentView(rvList)
        // Index 1 is subject 2, because subject 1 is at index 0.
        rvList.bindAdapter<NewsItem, ItemDrivingStyle3Binding>(Constants.newsItems(1)) {
            onBindView { itemViewHolder, itemData, position ->
                Glide.with(itemViewHolder.ivPic.context)
                    .load(itemData.imgUrl)
                    .transform(GlideRoundTransform(this@KeMuTwoMoreActivity, 5))
                    .into(itemViewHolder.ivPic)
                itemViewHolder.tvTitle.text = itemData.title
                // The count is drawn from 4000..12000 inclusive on every bind, so a row that is
                // scrolled away and back can show a different number.
                itemViewHolder.tvNumPeople.text = (4000..12000).shuffled().first().toString() + "浏览"
            }
            onItemClick { itemViewHolder, itemData, position ->
                MemberUtils.checkFuncEnableV2(this@KeMuTwoMoreActivity, "moduleUserFunc1Activity") {
                    startActivity(
                        Intent(this@KeMuTwoMoreActivity, WebActivity::class.java)
                            .putExtra("name", itemData.title)
                            .putExtra("url", itemData.htmlUrl)
                    )
                }
            }
        }
    }
}
