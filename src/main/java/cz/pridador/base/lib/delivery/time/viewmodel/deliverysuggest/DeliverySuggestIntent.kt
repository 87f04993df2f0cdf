/*
 * MVI intents for delivery suggestions, covering view initialization, text changes, sheet closing,
 * reload and a clicked suggestion.
 */
package cz.pridador.base.lib.delivery.time.viewmodel.deliverysuggest

import mvi.MviIntent

import cz.pridador.base.api.delivery.time.api.model.data.DeliverySuggest

/**
 * Because the class is sealed, a when over these intents can be exhaustive without an else branch.
 */
sealed class DeliverySuggestIntent : MviIntent {
    data class OnViewInitialized(val deliveryId: Int?) : DeliverySuggestIntent()
    data class OnTextChanged(val text: String) : DeliverySuggestIntent()
    data object OnSheetClosed : DeliverySuggestIntent()
    data object OnReload : DeliverySuggestIntent()
    data class OnItemClicked(val deliverySuggest: DeliverySuggest) : DeliverySuggestIntent()
}
