/*
 * A MapSource holding a pair of untyped option values.
 */
package app.delivery.payment

import kotlin.Pair

data class WaitForOptionsResult(
    val options: Pair<Any?, Any?>
): MapSource() {
    override fun toString(): String = "WaitForDeliveryOption(options=$options)"
}
