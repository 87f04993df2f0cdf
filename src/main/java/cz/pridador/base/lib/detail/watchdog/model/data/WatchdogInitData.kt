/*
 * Bundles the starting values for setting a watchdog: an optional price selector and the email
 * field's form state.
 */
package cz.pridador.base.lib.detail.watchdog.model.data

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState

internal data class WatchdogInitData(
    val priceSelectorData: PriceSelectorData?,
    val email: FormFieldState
)
