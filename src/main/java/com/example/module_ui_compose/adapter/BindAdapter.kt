package com.example.module_ui_compose.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Shows [list] (null gives no rows) in this RecyclerView, one VB row per item. [block] may set
 * [BindAdapter.layoutManger] (vertical linear by default) and the row callbacks.
 */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(list: List<T>?, block: BindAdapter<T, VB>.() -> Unit) {
    val inflate = VB::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
    val bindAdapter = BindAdapter<T, VB>(list.orEmpty()) { parent ->
        inflate.invoke(null, LayoutInflater.from(parent.context), parent) as VB
    }.apply(block)
    layoutManager = bindAdapter.layoutManger ?: LinearLayoutManager(context)
    adapter = bindAdapter
}

class BindAdapter<T, VB : ViewBinding>(private val list: List<T>, private val create: (ViewGroup) -> VB) :
    RecyclerView.Adapter<BindAdapter.Holder<VB>>() {
    var layoutManger: RecyclerView.LayoutManager? = null
    private var bindView: ((VB, T, Int) -> Unit)? = null
    private var itemClick: ((VB, T, Int) -> Unit)? = null

    /** Fills a row's views: binding, item and position. */
    fun onBindView(action: (VB, T, Int) -> Unit) {
        bindView = action
    }

    /** Runs when a row is tapped: binding, item and position. */
    fun onItemClick(action: (VB, T, Int) -> Unit) {
        itemClick = action
    }

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(create(parent))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = list[position]
        bindView?.invoke(holder.binding, item, position)
        holder.itemView.setOnClickListener { itemClick?.invoke(holder.binding, item, position) }
    }
}
