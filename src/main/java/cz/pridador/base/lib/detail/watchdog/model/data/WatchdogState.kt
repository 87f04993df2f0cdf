/*
 * Holds one immutable snapshot of the watchdog screen: the watched product, the stock-tracking
 * flag, optional price selector data, the email field state, display texts and an optional submit
 * form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.detail.watchdog.model.data

import cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogProduct
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import app.resource.LocalizedText

/**
 * Only watchInStock and canContinue default to false, so every other field must be passed when
 * constructing it.
 */
data class WatchdogState(
    val watchdogProduct: WatchdogProduct?,
    val watchInStock: Boolean = false,
    val watchInStockLabel: LocalizedText,
    val priceSelectorData: PriceSelectorData?,
    val email: FormFieldState,
    val canContinue: Boolean = false,
    val title: LocalizedText,
    val label: LocalizedText,
    val priceLabel: LocalizedText,
    val submitForm: Form?
)
