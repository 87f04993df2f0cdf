/*
 * Draws a region of a BitmapImage that starts at offset zero and is sized by srcSize, scaled to
 * fill the current draw area. srcSize packs the width into its high 32 bits and the height into
 * its low 32 bits. The constructor rejects a size that is negative or larger than the bitmap.
 * IconPainter.draw passes alpha and colour filter changes through setAlpha and setColorFilter,
 * then calls onDraw, which hands the stored values to UtilityFunctions.drawPathWithDefaults.
 * Equality and hashing use the image, source size and filter quality, but not alpha or colour
 * filter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package painter

import app.draw.DrawScope
import app.graphics.BitmapImage
import app.graphics.DrawPaint
import app.util2.UtilityFunctions
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import geometry.BundleDecoder
import hashing.HashHelper

class BitmapPainter(
    private val image: BitmapImage,
    private val srcSize: Long
) : IconPainter() {
    private var filterQuality = 1
    private var alpha: Float = 1.0f
    private var colorFilter: DrawPaint? = null
    private val imageSize: Long

    override val intrinsicSize: Long
        get() = BundleDecoder.toSize(imageSize)

    init {
        // Example: srcSize (100L shl 32) or 50L yields a width of 100 and a height of 50.
        val srcWidth = (srcSize shr 32).toInt()
        val srcHeight = (srcSize and 0xffffffffL).toInt()
        // The source offset is always zero; the source size has to fit inside the bitmap.
        if (!(0L.toInt() < 0 || 0L.toInt() < 0 || srcWidth < 0 || srcHeight < 0 || srcWidth > image.bitmap.width || srcHeight > image.bitmap.height)) {
            imageSize = srcSize
        } else {
            // Thrown, for example, for a width of 101 against a bitmap 100 pixels wide, or for any
            // negative dimension.
            throw IllegalArgumentException("Failed requirement.".toString())
        }
    }

    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    override fun setColorFilter(colorFilter: DrawPaint?) {
        this.colorFilter = colorFilter
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is BitmapPainter -> false
        image != other.image -> false
        IntOffset(0L) != IntOffset(0L) -> false
        IntSize(srcSize) != IntSize(other.srcSize) -> false
        filterQuality != other.filterQuality -> false
        else -> true
    }

    /**
     * Combines the same fields that equals compares, so equal painters get equal hashes.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + HashHelper.hash(0L)
        result = 31 * result + HashHelper.hash(srcSize)
        result = 31 * result + filterQuality
        return result
    }

    override fun onDraw(scope: DrawScope) {
        // scope.size holds two float bit patterns. Each is rounded and repacked as an int pair, so
        // a 120.6 by 80.4 area becomes 121 by 80.
        val dstSize = (Math.round(java.lang.Float.intBitsToFloat((scope.size shr 32).toInt())).toLong() shl 32) or
                (Math.round(java.lang.Float.intBitsToFloat((scope.size and 0xffffffffL).toInt())).toLong() and 0xffffffffL)

        UtilityFunctions.drawPathWithDefaults(
            scope,
            image,
            srcSize,
            dstSize,
            alpha,
            colorFilter,
            filterQuality,
            328
        )
    }

    override fun toString(): String {
        return "BitmapPainter(" +
                "image=$image, " +
                "srcOffset=${IntOffset(0L)}, " +
                "srcSize=${IntSize(this.srcSize)}, " +
                "filterQuality=${
                    when (filterQuality) {
                        0 -> "None"
                        1 -> "Low"
                        2 -> "Medium"
                        3 -> "High"
                        else -> "Unknown"
                    }
                }" +
                ")"
    }
}
