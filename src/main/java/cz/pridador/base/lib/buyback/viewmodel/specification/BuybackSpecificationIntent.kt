/*
 * Closed set of events the buyback specification screen sends to its view model as Request values;
 * the view model's init dispatches OnViewInitialized with a form. Object cases carry no data,
 * while the data-class cases carry a form, a navigation reference, a specification with its chosen
 * option, or an action.
 */
package cz.pridador.base.lib.buyback.viewmodel.specification

import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecification
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecificationOption
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

internal sealed class BuybackSpecificationIntent : Request {

    data class OnViewInitialized(val form: Form) : BuybackSpecificationIntent()

    data class OnNavigationClicked(val navigation: NavigationReference) : BuybackSpecificationIntent()

    data class OnSpecificationOptionSelected(
        val specification: BuybackSpecification,
        val option: BuybackSpecificationOption,
    ) : BuybackSpecificationIntent()

    data class OnContinueClicked(val action: AppAction) : BuybackSpecificationIntent()

    object OnReloadClicked : BuybackSpecificationIntent()

    object OnCloseClicked : BuybackSpecificationIntent()
}
