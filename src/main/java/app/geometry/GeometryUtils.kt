package app.geometry

import kotlin.math.abs
import kotlin.math.min

object GeometryUtils {

    /**
     * The smaller side of a size that packs the width's float bits in the high 32 bits and the
     * height's in the low 32 bits; the sides are taken as absolute values.
     */
    @JvmStatic
    fun minSide(size: Long): Float {
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        return min(abs(width), abs(height))
    }
}
