/*
 * Wraps a built watchdog state as a successful pricing mode.
 */
package app.watchdog.state

import cz.pridador.base.lib.detail.watchdog.model.data.WatchdogState

data class Success(
    val watchDogState: WatchdogState,
) : PricingMode
