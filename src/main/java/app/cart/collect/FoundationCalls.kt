package app.cart.collect

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Library functions of compose-foundation, ui-graphics, ui-text and lifecycle-viewmodel-compose in their
 * compiled form, as the compiled Compose bodies call them: the caller's composer is passed in (Kotlin cannot
 * pass it to a @Composable function by hand), and Color / BlendMode / TextAlign values come as their packed
 * forms (Java cannot call the mangled library names). Image takes the changed flags and the default mask of
 * the library's Image: a set bit of the mask (bit 2 modifier, 3 alignment, 4 content scale, 5 alpha,
 * 6 color filter) means that parameter takes Image's own default.
 */
object FoundationCalls {

    /** Image for a Painter. */
    @JvmStatic
    fun Image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runInComposer(composer) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
            alignment = if (defaults and 8 == 0 && alignment != null) alignment else Alignment.Center,
            contentScale = if (defaults and 16 == 0 && contentScale != null) contentScale else ContentScale.Fit,
            alpha = if (defaults and 32 == 0) alpha else DefaultAlpha,
            colorFilter = if (defaults and 64 == 0) colorFilter else null,
        )
    }

    /** Image for an ImageVector. */
    @JvmStatic
    fun Image(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runInComposer(composer) {
        Image(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
            alignment = if (defaults and 8 == 0 && alignment != null) alignment else Alignment.Center,
            contentScale = if (defaults and 16 == 0 && contentScale != null) contentScale else ContentScale.Fit,
            alpha = if (defaults and 32 == 0) alpha else DefaultAlpha,
            colorFilter = if (defaults and 64 == 0) colorFilter else null,
        )
    }

    /** painterResource(id): the painter of the drawable or vector resource [id]. */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = runInComposer(composer) {
        androidx.compose.ui.res.painterResource(id)
    }

    /** rememberScrollState() (initial value 0). */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = runInComposer(composer) { rememberScrollState() }

    /** isSystemInDarkTheme(). */
    @JvmStatic
    fun isSystemInDarkTheme(composer: Composer): Boolean = runInComposer(composer) { isSystemInDarkTheme() }

    /** LocalViewModelStoreOwner.current: the owner provided to the composition, or null. */
    @JvmStatic
    fun viewModelStoreOwner(composer: Composer): ViewModelStoreOwner? = runInComposer(composer) {
        LocalViewModelStoreOwner.current
    }

    /** BlendModeColorFilter(color, blendMode): [color] is a Color or its packed long form. */
    @JvmStatic
    fun tint(color: Any?, blendMode: Int): ColorFilter = BlendModeColorFilter(colorOf(color), blendModeOf(blendMode))

    /** The TextAlign of the packed [value] (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed. */
    @JvmStatic
    fun textAlign(value: Int): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> throw IllegalArgumentException("TextAlign value $value")
    }

    /** The BlendMode of the packed [value], in BlendMode's own order (0 Clear .. 28 Luminosity). */
    private fun blendModeOf(value: Int): BlendMode = BLEND_MODES.getOrNull(value)
        ?: throw IllegalArgumentException("BlendMode value $value")

    private val BLEND_MODES = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken,
        BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight,
        BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation,
        BlendMode.Color, BlendMode.Luminosity,
    )
}
