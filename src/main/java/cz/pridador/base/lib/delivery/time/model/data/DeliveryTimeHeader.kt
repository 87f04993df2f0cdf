/*
 * Carries the delivery time header's texts, a string resource ID for address info, an optional
 * zip, warnings and the address list.
 */
package cz.pridador.base.lib.delivery.time.model.data

/**
 * The visibility flags are stored apart from zip and addresses, and nothing here ties them
 * together.
 */
data class DeliveryTimeHeader internal constructor(val title: String,
                                                   val description: String,
                                                   val addressInfoTextResId: Int,
                                                   val zipVisible: Boolean,
                                                   val zip: String?,
                                                   val warningNoData: String?,
                                                   val warning: String?,
                                                   val addressesVisible: Boolean,
                                                   val addresses: List<DeliveryAddress>)
