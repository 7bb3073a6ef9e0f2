/*
 * Stand-in for the maker's membership (billing) service, which is not available here. It answers
 * "not a member": the gated action does not run and the user is told that it needs membership.
 */
package com.fwlst.lib_base.member

import android.content.Context
import android.widget.Toast

object MemberUtils {
    fun interface ActionInterface {
        fun actionListener()
    }

    /** Nothing in the app sets this; only test code may, to reach what lies behind the gate. */
    var isMember = false

    fun checkFuncEnableV2(context: Context, funcName: String, action: ActionInterface) {
        if (isMember) {
            action.actionListener()
        } else {
            Toast.makeText(context, "该功能需开通会员后使用", Toast.LENGTH_SHORT).show()
        }
    }
}
