/*
 * Outcome of a selection, where Ok carries a possibly null PrilaNorResult and Cancelled carries
 * nothing.
 */
package cz.pridador.base.api.delivery.time.navigation.model

sealed class PrilaNorSelectionResult {
    data class Ok(val prilaNorResult: PrilaNorResult?) : PrilaNorSelectionResult()

    object Cancelled : PrilaNorSelectionResult()
}
