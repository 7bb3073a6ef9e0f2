/*
 * Converts a dp radius to pixels using the display density, then hands all the work to Glide's
 * RoundedCorners by delegation. equals and hashCode compare the wrapped RoundedCorners, so Glide's
 * cache treats two transforms with the same pixel radius as the same. For example, 5 dp at density
 * 2.75 gives 13.75, which rounds to 14 px.
 */
package com.example.module_ui_compose.widget

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.math.roundToInt

/**
 * Rounds a picture's corners by [dp] density-independent pixels.
 */
class GlideRoundTransform private constructor(private val corners: RoundedCorners) : Transformation<Bitmap> by corners {
    constructor(context: Context, dp: Int) : this(RoundedCorners((dp * context.resources.displayMetrics.density).roundToInt()))

    override fun equals(other: Any?) = other is GlideRoundTransform && other.corners == corners

    override fun hashCode() = corners.hashCode()
}
