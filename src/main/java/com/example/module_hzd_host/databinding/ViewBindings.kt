/*
 * The view bindings of this module's layouts, written as view binding would generate them (no
 * Android Gradle plugin here): a field for each view with an id, the root, and bind or inflate.
 */
package com.example.module_hzd_host.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.module_hzd_host.R

/**
 * This binding is for the subject-2 screen. bind casts the root to LinearLayout, so a layout with
 * another kind of root throws ClassCastException. Each field is looked up once, during
 * construction. Because the declared types are non-null, an id that is missing from the layout
 * makes construction throw.
 */
class FragmentKemuTwoBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val ivTab1: TextView = rootView.findViewById(R.id.ivTab1)
    val ivTab2: TextView = rootView.findViewById(R.id.ivTab2)
    val ivTab3: TextView = rootView.findViewById(R.id.ivTab3)
    val ivTab4: TextView = rootView.findViewById(R.id.ivTab4)
    /**
     * rvList and rvList2 are two separate lists on one screen. AppTest expects 4 and 2 rows in
     * them, taken from the ten subject-2 entries.
     */
    val rvList: RecyclerView = rootView.findViewById(R.id.rvList)
    val tvMore: TextView = rootView.findViewById(R.id.tvMore)
    val rvList2: RecyclerView = rootView.findViewById(R.id.rvList2)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View) = FragmentKemuTwoBinding(rootView as LinearLayout)
    }
}

/**
 * This binding is for the subject-3 screen: four tab views and one list. It follows the same
 * casting and lookup rules as the subject-2 binding.
 */
class FragmentKemuThreeBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val ivTab1: TextView = rootView.findViewById(R.id.ivTab1)
    val ivTab2: TextView = rootView.findViewById(R.id.ivTab2)
    val ivTab3: TextView = rootView.findViewById(R.id.ivTab3)
    val ivTab4: TextView = rootView.findViewById(R.id.ivTab4)
    val rvList: RecyclerView = rootView.findViewById(R.id.rvList)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View) = FragmentKemuThreeBinding(rootView as LinearLayout)
    }
}

/**
 * This binding is for the subject-5 screen: five tab views and one list, with the ids as the
 * layout names them.
 */
class FragmentKemuFiveBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val ivTab1: TextView = rootView.findViewById(R.id.ivTab1)
    val tvTab2: TextView = rootView.findViewById(R.id.tvTab2)
    val tvTab3: TextView = rootView.findViewById(R.id.tvTab3)
    val tvTab4: TextView = rootView.findViewById(R.id.tvTab4)
    val tvTab5: TextView = rootView.findViewById(R.id.tvTab5)
    val rvList: RecyclerView = rootView.findViewById(R.id.rvList)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View) = FragmentKemuFiveBinding(rootView as LinearLayout)
    }
}

/**
 * Here the root is itself the ComposeView, so no lookups happen. The list fragments call
 * setContent on it.
 */
class FragmentTabListBinding private constructor(val composeView: ComposeView) : ViewBinding {
    override fun getRoot() = composeView

    companion object {
        @JvmStatic
        fun bind(rootView: View) = FragmentTabListBinding(rootView as ComposeView)
    }
}

/**
 * This binding is for the style-1 row. Its title field is ivTitle, while the style-2 and style-3
 * rows use tvTitle, so code that moves between row styles must change the field name.
 */
class ItemDrivingStyle1Binding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val ivPic: ImageView = rootView.findViewById(R.id.ivPic)
    val ivTitle: TextView = rootView.findViewById(R.id.ivTitle)
    val tvNumPeople: TextView = rootView.findViewById(R.id.tvNumPeople)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            ItemDrivingStyle1Binding(inflater.inflate(R.layout.item_driving_style1, parent, false) as LinearLayout)
    }
}

/**
 * This binding is for the style-2 row: a picture and a title.
 */
class ItemDrivingStyle2Binding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val ivPic: ImageView = rootView.findViewById(R.id.ivPic)
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            ItemDrivingStyle2Binding(inflater.inflate(R.layout.item_driving_style2, parent, false) as LinearLayout)
    }
}

/**
 * This binding is for the style-3 row used by KeMuTwoMoreActivity: a picture, a title and a view
 * count.
 */
class ItemDrivingStyle3Binding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val ivPic: ImageView = rootView.findViewById(R.id.ivPic)
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val tvNumPeople: TextView = rootView.findViewById(R.id.tvNumPeople)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            ItemDrivingStyle3Binding(inflater.inflate(R.layout.item_driving_style3, parent, false) as LinearLayout)
    }
}
