/*
 * Supplies composable content that fills its area with a background colour and shows a lazy column
 * whose items come from case 0 of CrossSellStateLambda. The enabled value decides whether the
 * product-name item is included. The item builder is remembered and rebuilt only when enabled
 * changes.
 */
package app.crosssell.ui

import kotlin.Unit
import foundation.BasicComposables
import kotlin.Function1
import kotlin.Function3
import androidx.compose.ui.graphics.RectangleShape
import layout.SizeKt
import androidx.compose.runtime.Composer
import widgets.LazyColumns

class CrossSellFooterLambda(enabled: Boolean, color: Long) : Function3<Any?, Any?, Any?, Any?> {

    val color = color

    val enabled = enabled

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val changedFlags = changed as Int
        val composerImpl = composer as Composer
        // The body is skipped when bits 0x11 of changedFlags equal 16, meaning no forced run and
        // an unchanged input. The scope argument is never used.
        if (composerImpl.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            val fill = SizeKt.fillMaxSize
            val shape = RectangleShape
            val modifier = BasicComposables.background(fill, color, shape)
            val showItem = enabled
            val changedItem = composerImpl.changed(showItem)
            var lazyContent = composerImpl.rememberedValue()
            // For example, switching enabled from false to true creates a new builder, so the list
            // gains the product-name item after the section header.
            if (changedItem || lazyContent === androidx.compose.runtime.Composer.Empty) {
                lazyContent = CrossSellStateLambda(showItem, 0)
                composerImpl.updateRememberedValue(lazyContent)
            }
            LazyColumns.lazyColumn(modifier, null, null, false, null, null, null, false, null, lazyContent as Function1<*, *>, composerImpl, 0, 510)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
