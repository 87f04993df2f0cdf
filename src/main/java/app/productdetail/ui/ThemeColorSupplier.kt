/*
 * One no-argument callback class serves three jobs, chosen by mode, and casts target and extra
 * differently for each. Mode 0 derives the sections header's container color and vertical padding
 * from the list's current layout. Mode 1 resets a state to a fresh marker and then reports the
 * inverted flag. Any other mode switches the system bars between light and dark icons according to
 * flag.
 */
package app.productdetail.ui

import cz.pridador.base.style.res.model.data.ColorBaseTheme
import designsystem.AndroidBarsController
import designsystem.BarsController
import designsystem.BarsDefaults
import insets.InsetsHolder
import androidx.compose.foundation.lazy.LazyListState
import lazylist.VisibleItem
import material.StateMarker
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import theme.ColorPalette
import app.theme.color.ColorTheme
import unit.DpValue
import windowcompat.BarsAppearance

/**
 * Function0 whose work depends on [mode]:
 * 0 - color and elevation of the sections header,
 * 1 - resets a state and passes the inverted flag to a callback,
 * else - updates the system bar icons.
 */
class ThemeColorSupplier(
    val target: Any?,
    val extra: Any?,
    val flag: Boolean,
    val mode: Int
) : Function0<Any?> {

    /**
     * Only mode 0 has a dedicated constructor; in it, flag carries whether the initial image is
     * loaded.
     */
    constructor(listState: LazyListState, initialImage_isLoaded: Boolean, colors: ColorTheme) :
        this(listState, colors, initialImage_isLoaded, 0)

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val listState = target as LazyListState
                val colors: ColorBaseTheme = extra as ColorTheme
                // Scans the currently visible items for the first one keyed "sectionsKey"; when
                // that item is off screen, related stays null.
                val relatedProducts = listState.getLayoutInfo().visibleItemsInfo as Iterable<*>
                var related: VisibleItem? = null
                for (element in relatedProducts) {
                    if ((element as VisibleItem).key == "sectionsKey") {
                        related = element
                        break
                    }
                }
                // the sections item sits at the top of the visible list
                val hasSectionKey = related != null && related.offset == 0
                val containerColor: Long
                // The color stays transparent until that item reaches offset 0; it is then gray1
                // when the image flag is true and the sections background color otherwise.
                if (!hasSectionKey) {
                    containerColor = Color.TRANSPARENT
                } else if (flag) {
                    containerColor = colors.getGray1_0d7_KjU()
                } else {
                    containerColor = ColorPalette.SECTIONS_BACKGROUND
                }
                // The header padding is 4 while the sections item is at the top and 0 otherwise,
                // and it is returned with the color as a Pair.
                val verticalPadding = if (hasSectionKey) 4 else 0
                return Pair(Color(containerColor), DpValue(verticalPadding.toFloat()))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as State<Any?>
                @Suppress("UNCHECKED_CAST")
                val callback = extra as Function1<Any?, Any?>
                // The state is replaced before the callback runs, so the callback already sees the
                // reset value.
                state.value = StateMarker()
                callback.invoke(!flag)
                return kotlin.Unit
            }
            else -> {
                val controller = target as BarsController
                (extra as ColorTheme).getGray0_0d7_KjU()
                val transform = BarsDefaults.LIGHT_CONTENT_TRANSFORM
                val androidController = controller as AndroidBarsController
                val insetsHolder: InsetsHolder? = androidController.insetsHolder
                // Light bars are set on the insets controller only when a holder exists, while
                // dark icons are set on the controller in every case, with the light-content
                // transform.
                if (insetsHolder != null) {
                    (insetsHolder.controller as BarsAppearance).setLightBars(flag)
                }
                androidController.setBarsDarkIcons(flag, true, transform)
                return kotlin.Unit
            }
        }
    }
}
