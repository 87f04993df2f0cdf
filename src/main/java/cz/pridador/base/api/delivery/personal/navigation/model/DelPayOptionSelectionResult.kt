/*
 * Result of picking a delivery or payment option: Ok carries the chosen option, Cancelled carries
 * nothing.
 */
package cz.pridador.base.api.delivery.personal.navigation.model

sealed class DelPayOptionSelectionResult {

    data class Ok(val delPayOption: DelPayOption) : DelPayOptionSelectionResult()

    object Cancelled : DelPayOptionSelectionResult()
}
