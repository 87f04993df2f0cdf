/*
 * Loads a drawable resource and draws it at its intrinsic pixel size into an ARGB_8888 bitmap,
 * which is returned as a Compose ImageBitmap.
 */
package bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.ImageBitmap

object DrawableConverter {

    fun toBitmap(context: Context, drawableResId: Int): ImageBitmap {
        // Throws IllegalArgumentException when the resource yields no drawable.
        val drawable = requireNotNull(
            value = context.getDrawable(drawableResId),
        )
        val drawableHeightPixels = drawable.intrinsicHeight
        val drawableWidthPixels = drawable.intrinsicWidth
        // Without bounds, the draw call would paint nothing.
        drawable.setBounds(0, 0, drawableWidthPixels, drawableHeightPixels)
        val bitmap = Bitmap.createBitmap(drawableWidthPixels, drawableHeightPixels, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return bitmap.asImageBitmap()
    }
}
