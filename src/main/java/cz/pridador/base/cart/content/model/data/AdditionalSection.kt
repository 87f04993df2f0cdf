/*
 * Sealed hierarchy of extra cart sections, so a when over its one subtype is exhaustive.
 */
package cz.pridador.base.cart.content.model.data

import event.Trigger

import app.resource.LocalizedText

sealed class AdditionalSection {
    abstract val title: LocalizedText
    abstract val isExpanded: Boolean

    /**
     * Each instance gets a fresh Trigger unless one is passed.
     */
    data class DiscountSection(
        override val isExpanded: Boolean,
        override val title: LocalizedText,
        val insertDiscountText: String,
        val showKeyboard: Trigger = Trigger(),
    ) : AdditionalSection()
}
