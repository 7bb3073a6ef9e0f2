/*
 * Stand-ins for the subject-2 screens of the car module (com.itjs.module_itjs_car).
 */
package com.itjs.module_itjs_car.activity.ke2

import com.itjs.module_itjs_car.activity.StandInActivity

class JsJiaKaoK2LiuChengActivity : StandInActivity()

class JsJiaKaoK2BiaoZhunActivity : StandInActivity()
