/*
 * Stand-ins for the subject-5 screens of the car module (com.itjs.module_itjs_car).
 */
package com.itjs.module_itjs_car.activity.ke5

import com.itjs.module_itjs_car.activity.StandInActivity

class JsKe5CarLogoActivity : StandInActivity()

class JsKe5FormulasActivity : StandInActivity() {
    override fun shownText() = "${super.shownText()} type=${intent.getIntExtra("type", -1)}"
}
