/*
 * Gives coil a square size whose sides both equal the larger display dimension of the context, so
 * a 1080x2400 screen yields 2400x2400; equality and hash follow the context.
 */
package ui.size

import android.content.Context
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlin.math.max

class ContextSizeProvider(val context: Context) : SizeResolver {
    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        val maxSize = Dimension.Pixels(max(metrics.widthPixels, metrics.heightPixels))
        return Size(maxSize, maxSize)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextSizeProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
