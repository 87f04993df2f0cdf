/*
 * Pairs a price held as text with its selector data; the suppressions permit using otherwise
 * internal library types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.watchdog.state

import cz.pridador.base.lib.detail.watchdog.model.data.PriceSelectorData

data class Params(
    val price: String,
    val priceSelectorData: PriceSelectorData,
)
