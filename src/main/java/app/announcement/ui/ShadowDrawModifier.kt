package app.announcement.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class ShadowDrawModifier(
    val cornerRadius: Float,
    val shadowColor: Long,
    val backgroundColor: Long,
) : kotlin.Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val cacheScope = o as CacheDrawScope
        // The radius is 24 density-independent units converted to pixels, for example 72 at
        // density 3.
        val radius = cacheScope.density * 24
        // Both halves of the packed value hold the same radius (x in the high bits, y in the low bits).
        val cornerSize = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
        @Suppress("UNCHECKED_CAST")
        return cacheScope.onDrawBehind(GradientBackgroundDrawer(cornerRadius, shadowColor, backgroundColor, cornerSize) as DrawScope.() -> Unit)
    }
}
