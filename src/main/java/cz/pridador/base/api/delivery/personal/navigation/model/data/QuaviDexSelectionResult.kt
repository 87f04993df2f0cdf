/*
 * Represents a selection that either yields a QuaviDexResult or was canceled, matched exhaustively
 * with when.
 */
package cz.pridador.base.api.delivery.personal.navigation.model.data

sealed class QuaviDexSelectionResult {
    data class Ok(
        val quaviDexResult: QuaviDexResult,
    ) : QuaviDexSelectionResult()

    object Canceled : QuaviDexSelectionResult()
}
