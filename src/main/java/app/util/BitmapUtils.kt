/*
 * Turns any Drawable into a Bitmap of a target size and config, and hands back the drawable's
 * existing bitmap when it already fits. drawableToBitmap first checks for a wrapped bitmap with
 * the requested config. It reuses that bitmap when allowed or when coil's size multiplier is
 * exactly 1.0. Every other case draws the drawable onto a newly allocated bitmap.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.image.ImageUtils
import coil.decode.DecodeUtils
import coil.size.Scale
import ui.size.Size
import kotlin.math.roundToInt

internal fun drawableToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: Size,
    scale: Scale,
    allowReuse: Boolean,
): Bitmap {
    val existingBitmap = drawable as? BitmapDrawable
    if (existingBitmap != null) {
        val bitmap = existingBitmap.bitmap
        // A null config means ARGB_8888. Configs that ImageUtils.isHardwareConfig flags are also
        // replaced by ARGB_8888, because the fallback path draws through a software Canvas. The
        // existing bitmap is kept only when its config equals this result.
        if (bitmap.config == (config ?: Bitmap.Config.ARGB_8888).let { config2 ->
                if (ImageUtils.isHardwareConfig(config2)) Bitmap.Config.ARGB_8888 else config2
            }) {
            // With allowReuse the bitmap is returned at its own size, whatever size and scale ask
            // for.
            if (allowReuse) {
                return bitmap
            }
            val intrinsicWidth = bitmap.width
            val intrinsicHeight = bitmap.height
            // Size.ZERO means no target size, so the bitmap's own dimensions are used.
            val widthPx =
                if (size == Size.ZERO) bitmap.width else ImageUtils.resolveDimension(size.width, scale)
            val heightPx =
                if (size == Size.ZERO) bitmap.height else ImageUtils.resolveDimension(size.height, scale)
            if (DecodeUtils.computeScale(
                    intrinsicWidth,
                    intrinsicHeight,
                    widthPx,
                    heightPx,
                    scale
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }
    // mutate() keeps the bound changes below from touching state this drawable shares with other
    // instances.
    val mutableDrawable = drawable.mutate()
    // Drawables without a positive intrinsic size are rendered at 512 px.
    val intrinsicWidth2 =
        (mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth
    val intrinsicWidth3 = if (intrinsicWidth2 <= 0) 512 else intrinsicWidth2
    val intrinsicHeight2 =
        (mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight
    val intrinsicHeight3 = if (intrinsicHeight2 <= 0) 512 else intrinsicHeight2
    val widthPx2 =
        if (size == Size.ZERO) intrinsicWidth3 else ImageUtils.resolveDimension(size.width, scale)
    val heightPx2 =
        if (size == Size.ZERO) intrinsicHeight3 else ImageUtils.resolveDimension(size.height, scale)
    val scale2 = DecodeUtils.computeScale(
        intrinsicWidth3,
        intrinsicHeight3,
        widthPx2,
        heightPx2,
        scale
    )
    // Example: a 200x100 source with a resolved 100x100 target gives 0.5 with Scale.FIT (the
    // smaller ratio), so the bitmap is 100x50 px. With Scale.FILL (the larger ratio) it gives 1.0
    // and 200x100 px.
    val width = (intrinsicWidth3 * scale2).roundToInt()
    val height = (intrinsicHeight3 * scale2).roundToInt()
    val bitmap4 = Bitmap.createBitmap(
        width,
        height,
        (config ?: Bitmap.Config.ARGB_8888).let { config2 ->
            if (ImageUtils.isHardwareConfig(config2)) Bitmap.Config.ARGB_8888 else config2
        }
    )
    val oldBounds = mutableDrawable.bounds
    val left = oldBounds.left
    val top = oldBounds.top
    val right = oldBounds.right
    val bottom = oldBounds.bottom
    // Bounds are set to the new bitmap's size for drawing and then restored, so the caller's
    // drawable keeps its old layout.
    mutableDrawable.setBounds(0, 0, width, height)
    mutableDrawable.draw(Canvas(bitmap4))
    mutableDrawable.setBounds(left, top, right, bottom)
    return bitmap4
}

/** The scale from the source size to the target size (coil's DecodeUtils.computeSizeMultiplier). */
private fun DecodeUtils.computeScale(
    srcWidth: Int,
    srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
    scale: Scale,
): Double = computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
