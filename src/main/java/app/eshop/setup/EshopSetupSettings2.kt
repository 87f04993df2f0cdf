package app.eshop.setup

import app.catalog.viewstate.ShakeCallback
import app.settings4.Callback
import kotlin.lazy
import kotlin.Lazy

/**
 * Holds the persistence callback and a settings state that is built lazily from this instance.
 */
class EshopSetupSettings2(
    val eshopSetupSettingsPersistence: Callback,
) {
    // Created on first access from this instance.
    val settingsState: Lazy<Any?> =
        lazy(ShakeCallback(15, this))
}
