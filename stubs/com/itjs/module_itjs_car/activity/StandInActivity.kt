/*
 * Stand-in base for the screens of the car module (com.itjs.module_itjs_car), which is outside
 * this project: each screen shows its own name.
 */
package com.itjs.module_itjs_car.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

open class StandInActivity : Activity() {
    open fun shownText(): String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = shownText() })
    }
}
