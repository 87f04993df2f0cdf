/*
 * A selection outcome: either Canceled with no data, or Ok holding a QuaviDexResult.
 */
package cz.pridador.base.api.delivery.personal.navigation.model

/**
 * Because the class is sealed, a when over it must cover only Canceled and Ok.
 */
sealed class QuaviDexSelectionResult {

    object Canceled : QuaviDexSelectionResult()

    data class Ok(
        val quaviDexResult: QuaviDexResult
    ) : QuaviDexSelectionResult()
}
