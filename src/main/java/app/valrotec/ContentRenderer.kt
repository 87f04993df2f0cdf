/*
 * Draws a fixed-height vertical spacer as a lazy-list item: 12 for variants 0 to 2 and 16
 * otherwise. The spacer goes into the ColumnScope captured at construction, not the item scope
 * passed in.
 */
package app.valrotec

import spacing.Spacers

/**
 * Lazy list item drawing a vertical spacer in [content]. The [variant]
 * selects its size:
 * - 0 to 2 — 12.
 * - any other value — 16.
 */
class ContentRenderer(
    val content: androidx.compose.foundation.layout.ColumnScope,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        // This cast only checks the argument type. A scope of another type throws here, before the
        // variant is looked at.
        scope as androidx.compose.foundation.lazy.LazyItemScope
        val changed = changedObj as Int
        val composer = composerObj as androidx.compose.runtime.Composer
        when (variant) {
            0, 1, 2 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Spacers.VerticalSpacer(content, 12f, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Spacers.VerticalSpacer(content, 16f, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
