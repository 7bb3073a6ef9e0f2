/*
 * Stand-ins for the subject-3 screens of the car module (com.itjs.module_itjs_car).
 */
package com.itjs.module_itjs_car.activity.ke3

import com.itjs.module_itjs_car.activity.StandInActivity

class JsJiaKaoK3LiuChengActivity : StandInActivity()

class JsJiaKaoK3BiaoZhunActivity : StandInActivity()
