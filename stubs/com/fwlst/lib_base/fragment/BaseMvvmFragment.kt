/*
 * Stand-in for BaseMvvmFragment of the maker's base library (com.fwlst.lib_base): inflates
 * initLayout(), binds it with VB's bind(View), makes the VM view model, then calls initView.
 */
package com.fwlst.lib_base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.fwlst.lib_base.viewModel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB
    lateinit var viewModel: VM
    lateinit var mContext: Context

    abstract fun initLayout(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun initBR(): Int

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = requireContext()
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        val view = inflater.inflate(initLayout(), container, false)
        binding = (types[0] as Class<VB>).getMethod("bind", View::class.java).invoke(null, view) as VB
        viewModel = ViewModelProvider(this)[types[1] as Class<VM>]
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
    }

    fun navigateTo(cls: Class<*>) = startActivity(Intent(mContext, cls))

    fun navigateToWithBundle(cls: Class<*>, bundle: Bundle) = startActivity(Intent(mContext, cls).putExtras(bundle))
}
