/*
 * Defines the closed set of intents for the order flow: object cases carry no data, and data-class
 * cases carry the clicked Order or the Form the view was initialized with.
 */
package cz.pridador.base.lib.order.complaint.guide.viewmodel.order

import cz.pridador.base.lib.order.complaint.guide.model.order.data.Order
import cz.pridador.base.utils.form.model.data.Form
import mvi.MviIntent

sealed class MelmeTecOrderIntent : MviIntent {

    object OnReloadClicked : MelmeTecOrderIntent()

    data class OnOrderClicked(val order: Order) : MelmeTecOrderIntent()

    data class OnViewInitialized(val form: Form) : MelmeTecOrderIntent()

    object OnToolbarArrowClicked : MelmeTecOrderIntent()

    object OnBottomReached : MelmeTecOrderIntent()

}
