/*
 * Defines the closed set of user events that the GalsaLix screen sends to its view model as
 * Request values. GalsaLixViewModel.transform splits the shared stream by subtype and routes each
 * event to its own use case. Events without a payload are singletons, and the rest are data
 * classes that carry the value their handler needs.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.galsalix

import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class GalsaLixIntent : Request {
    object OnToolbarArrowClicked : GalsaLixIntent()
    object OnReloadClicked : GalsaLixIntent()
    object OnPlacesReloadClicked : GalsaLixIntent()
    object OnSearchFocused : GalsaLixIntent()
    object OnConfirmClicked : GalsaLixIntent()
    object OnChangeAddressClicked : GalsaLixIntent()
    object OnNextPlacesClicked : GalsaLixIntent()
    object OnSwitchToAddressClicked : GalsaLixIntent()
    object OnPartnerPlacesClicked : GalsaLixIntent()

    data class OnNavigationClicked(val navigationReference: NavigationReference) : GalsaLixIntent()
    /**
     * Reload, switch-to-address, partner-places and zip-selection clicks take their form from the
     * latest of these events.
     */
    data class OnViewInitialized(val form: Form) : GalsaLixIntent()
    /**
     * The address may be null, and the view model passes it on unchanged to two use cases.
     */
    data class OnAddressSelected(
        val deliveryAddress: DeliveryAddress?
    ) : GalsaLixIntent()
    data class OnFavoriteClicked(
        val place: DeliveryPlace
    ) : GalsaLixIntent()
    data class OnSortClicked(
        val sort: Value.SetValue.Option
    ) : GalsaLixIntent()
    data class OnZipSelected(
        val deliverySuggest: DeliverySuggest
    ) : GalsaLixIntent()
    data class OnSearchTextChanged(val search: String) : GalsaLixIntent()
    data class OnZipTextChanged(val zip: String) : GalsaLixIntent()
}
