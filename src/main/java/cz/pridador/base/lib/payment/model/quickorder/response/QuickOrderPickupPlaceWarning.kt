/*
 * Holds a pickup place's warning: a label, the warning text and a numeric reason code.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import kotlinx.serialization.Serializable

@Serializable
class QuickOrderPickupPlaceWarning(
    val warningLabel: String,
    val warning: String,
    val warningReason: Int,
)
