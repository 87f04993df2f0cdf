/*
 * Serializable time-slot model whose interval text may be absent and then defaults to null.
 */
package cz.pridador.base.lib.cart.summary.model.response

import kotlinx.serialization.Serializable

@Serializable
class TimeSlot(val intervalText: String? = null)
