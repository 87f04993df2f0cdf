/*
 * Carries the inputs that ParcelShopSubmitEmitter needs: optional parcel-shop and branch forms,
 * the ids to write into them, and either an address id or a free-text address.
 */
package app.flow14

import cz.pridador.base.utils.form.model.data.Form

data class ParcelShopParams(
    val parcelShopForm: Form?,
    val branchForm: Form?,
    val deliveryId: Int?,
    val parcelShopDeliveryId: Int?,
    val parcelShopId: Int?,
    val addressId: String?,
    val address: String?,
) {
    override fun toString(): String =
        "Params(parcelShopForm=$parcelShopForm, branchForm=$branchForm, deliveryId=$deliveryId, " +
            "parcelShopDeliveryId=$parcelShopDeliveryId, parcelShopId=$parcelShopId, addressId=$addressId, " +
            "address=$address)"
}
