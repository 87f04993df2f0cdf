/*
 * Sealed Request set for the scoring-failed flow: navigation, product, URL and toolbar clicks,
 * reload, and initialisation with ScoringFailedArgs.
 */
package cz.pridador.base.lib.order.viewmodel.scoring

import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct
import cz.pridador.base.api.order.navigation.model.ScoringFailedArgs
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class ScoringFailedIntent : Request {
    data class OnNavigationClicked(val navigationReference: NavigationReference) : ScoringFailedIntent()
    data class OnProductClicked(val product: OrderDetailProduct) : ScoringFailedIntent()
    object OnReload : ScoringFailedIntent()
    object OnToolbarArrowClicked : ScoringFailedIntent()
    /**
     * Carries the URL string exactly as clicked; nothing here validates it.
     */
    data class OnUrlClicked(val url: String) : ScoringFailedIntent()
    data class OnViewInitialized(val args: ScoringFailedArgs) : ScoringFailedIntent()
}
