/*
 * The result of an option selection: either Cancelled with no data, or Ok carrying the chosen
 * option.
 */
package cz.pridador.base.api.delivery.personal.navigation.model.data

sealed class DelPayOptionSelectionResult {
    object Cancelled : DelPayOptionSelectionResult()
    data class Ok(val delPayOption: DelPayOption) : DelPayOptionSelectionResult()
}
