/*
 * Bundles the state of a zip-and-place selection form: the zip field with its delivery
 * suggestions, visibility flags, labels, sort options, the loaded places with a next-page loading
 * flag, and the place search term.
 */
package cz.pridador.base.lib.detail.misc.model.data.galsalix

import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder

/**
 * Only placesState has a default, an empty holder, so callers can omit it before any places load;
 * every other field must be given.
 */
data class GalsaLixItems(
    val galsaLix: GalsaLix,
    val zipField: FormFieldData,
    val zipSuggest: List<DeliverySuggest>,
    val showZip: Boolean,
    val showSwitchToAddress: Boolean,
    val addressLabel: String?,
    val addressFormLabel: String?,
    val sortOptions: Value.SetValue?,
    val placesState: DataHolder<*> = EmptyDataHolder<Nothing>(),
    val nextPlacesLoading: Boolean,
    val placeSearchTerm: String,
    val showPlaceSearch: Boolean,
    val isPartnerPlacesExpanded: Boolean
)
