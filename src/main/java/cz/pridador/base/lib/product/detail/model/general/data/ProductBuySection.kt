/*
 * Holds an immutable snapshot of a product's buy area: visibility and enabled flags for each
 * button, button texts, quick-order visibility and theme, the amount in cart, two optional price
 * strings and a layout style. As a data class, it is changed through copy, and equality compares
 * every field.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import app.mvi.DataHolder
import app.resource.LocalizedText

/**
 * Is used to store current product buttons state.
 */
data class ProductBuySection(
    val panelVisible: Boolean,
    val buyPanelVisible: Boolean,
    val buyBtnEnabled: Boolean,
    val buyBtnVisible: Boolean,
    val buyBtnText: LocalizedText,
    val buyBtnQuickOrderText: LocalizedText,
    val buyBtnQuickOrderVisible: DataHolder<*>,
    val buyBtnQuickOrderTheme: QuickOrderButtonTheme,
    val additionalBuyVisible: Boolean,
    val amountPickerVisible: Boolean,
    val amountInCart: AmountInCart?,
    val showAlternativesBtnVisible: Boolean,
    val cprice: String?,
    val price: String?,
    val watchAvailabilityBtnVisible: Boolean,
    val goToLibraryVisible: Boolean,
    val buttonStyle: ButtonStyle
) {
    /**
     * Selects one of three colour treatments for the quick-order button.
     */
    enum class QuickOrderButtonTheme {
        TERTIARY,
        PRIMARY_TINTED,
        SECONDARY,
    }
    /**
     * Controls whether the buttons sit on a background or float without one.
     */
    enum class ButtonStyle {
        DEFAULT_WITH_BACKGROUND,
        FLOATING_NO_BACKGROUND,
    }
}
