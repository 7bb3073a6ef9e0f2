/*
 * Stand-in for BaseViewModel of the maker's base library (com.fwlst.lib_base): a plain ViewModel.
 */
package com.fwlst.lib_base.viewModel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
