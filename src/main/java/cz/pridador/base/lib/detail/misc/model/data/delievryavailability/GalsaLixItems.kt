package cz.pridador.base.lib.detail.misc.model.data.delievryavailability

import cz.pridador.base.api.delivery.time.api.model.data.DeliverySuggest
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder

/**
 * Screen state for delivery availability; placesState starts as an empty data holder when
 * no places are supplied, every other field must be given.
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
