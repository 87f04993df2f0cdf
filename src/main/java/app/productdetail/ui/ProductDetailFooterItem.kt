/*
 * Supplies the bodies of product detail footer items as three-argument composable lambdas that
 * take a scope, the Composer and a change mask. The kind fixed at construction picks the body: a
 * footer header, one of five footer info rows told apart by test tag, a padded formatted text in a
 * lazy list, or an animated grid item. Every body renders the same content object. Each body
 * checks the change mask before drawing and otherwise skips its group, and every body returns
 * Unit.
 */
package app.productdetail.ui

import app.ui2.FormattedTextUi.FormattedText
import gridcontent.GridItem
import app.richtext.SingleFormattedTextResource
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Lazy list and grid item bodies of the product detail footer; [kind] selects the body.
 */
class ProductDetailFooterItem(
    val kind: Int,
    val content: SingleFormattedTextResource,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                // The body is a skip candidate only when changed masked with 0x11 is exactly 16;
                // bit 0 is passed on as the flags argument. Example: changed = 16 may skip, while
                // 17 or 0 gives a value other than 16, so the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    FooterHeader(content, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 1 to 5 differ only in the test tag given to FooterInfoItem.
                    FooterInfoItem(content, "ProductDetailFooterInfoCode", composer, 432)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    FooterInfoItem(content, "ProductDetailFooterInfoWarranty", composer, 432)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    FooterInfoItem(content, "ProductDetailFooterInfoExpandedWarranty", composer, 432)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    FooterInfoItem(content, "ProductDetailFooterInfoLifetime", composer, 432)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    FooterInfoItem(content, "ProductDetailFooterInfoCatalogNumber", composer, 432)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The style, with a 16 sp font size, is built on every execution rather than
                    // remembered.
                    val style = app.cart.collect.TextStyleCalls.textStyle(0L, 16.sp, null, null, 0L, 3, 0L, 16744445)
                    // The text gets 12 dp of padding on the left and right and 16 dp on the top
                    // and bottom.
                    val modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = 12.dp, vertical = 16.dp)
                    FormattedText(content, modifier, style, 0L, 0, 0, false, null, null, null, composer, 48, 1016)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                var changed = o3 as Int
                // Bits 1 and 2 are filled only when the caller left both clear. They get 4 when
                // composer.changed(scope) is true and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Example: changed = 16 with an unchanged scope becomes 18, and 18 and 0x13 = 18
                // makes it a skip candidate. A changed scope gives 20, which masks to 16, so the
                // body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // All three springs use stiffness 400, so fading in, moving and fading out
                    // share one speed. They are passed to LazyItemCalls.animateItem in that order.
                    val fadeInSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    val threshold = 1L
                    // Both offset components packed into one long
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((threshold and 0xffffffffL) or (threshold shl 32)))
                    val fadeOutSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    // The 16 dp horizontal padding is chained after the animation modifier, and
                    // GridItem receives the combined modifier.
                    GridItem(app.cart.collect.LazyItemCalls.animateItem(fadeInSpec, placementSpec, fadeOutSpec).padding(horizontal = 16.dp), content, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
