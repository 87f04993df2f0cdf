/*
 * Turns address-list event flows into navigation effects. Each emission reads the view model's
 * current list params, so the effect carries the zip and city filter only when the list was opened
 * as SelectedAddressList.
 */
package account.address.list

import cz.pridador.base.api.account.navigation.model.AddressListParams
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListIntent
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AddressListEffectMapper(
    private val viewModel: AddressListViewModel,
) {
    /**
     * The edited address comes from the intent in the pair. The pair's second value is ignored.
     */
    fun Flow<Pair<AddressListIntent.OnEditClicked, *>>.toEditEffectFlow(): Flow<AddressListEffect> = map {
        val listParams = viewModel.listParams
        AddressListEffect.OpenShowDeliveryAddressScreen(
            deliveryAddress = it.first.deliveryAddress,
            zip = if (listParams is AddressListParams.SelectedAddressList) listParams.filterZip else null,
            city = if (listParams is AddressListParams.SelectedAddressList) listParams.filterCity else null,
        )
    }

    /**
     * Neither pair value is used; each emission only marks that a selection happened.
     */
    fun Flow<Pair<*, *>>.toAddressSelectedEffectFlow(): Flow<AddressListEffect> = map {
        val listParams = viewModel.listParams
        AddressListEffect.AddressSelected(
            filterZip = if (listParams is AddressListParams.SelectedAddressList) listParams.filterZip else null,
            filterCity = if (listParams is AddressListParams.SelectedAddressList) listParams.filterCity else null,
        )
    }
}
