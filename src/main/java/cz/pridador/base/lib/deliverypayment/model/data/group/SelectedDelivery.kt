package cz.pridador.base.lib.deliverypayment.model.data.group

/**
 * User chosen delivery
 *
 */
data class SelectedDelivery (
    /** Frame Id */
    val frameId: Int = 0,

    /** Slot identifier (id vybraného timeslotu, může být 0, pokud je dodání bez timeslotu) */
    val slotId: Int = 0,

    /** Delivery Group Id (identifikátor skupiny, podle které je kategorizováno dodání) */
    val deliveryGroupId: Int = 0,

    /** Delivery Id (id samotného dodání) */
    val deliveryId: Int = 0,

    /** Id pobočky, parcelshopu, packety (optional) */
    val parcelShopId: Int = 0,

    /** Delivery Variant Id (varianta dodání vybraná uživatelem) */
    val deliveryVariantId: Int = 0,

    /** Seznam id doplňkových služeb (optional) */
    val deliveryServicesIds: List<Int> = emptyList(),
    val additionalInfo: AdditionalInfo = AdditionalInfo()

)
