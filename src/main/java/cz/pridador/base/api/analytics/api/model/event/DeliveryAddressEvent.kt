/*
 * Delivery-address dialog events. Most are singleton objects that pass only a name to
 * AnalyticsEvent and leave params, flags and label at their empty defaults.
 * SelectDeliveryAddressAddress is the only one that adds a param. The object names do not mirror
 * the strings they send: ConfirmAddressDelivery, for example, emits "confirm_mda_dialog".
 */
package cz.pridador.base.api.analytics.api.model.event

import serialization.EventFlag
sealed class DeliveryAddressEvent(
    name: String,
    logTypes: Set<LogType> = setOf(LogType.ANALYTICS),
    params: Map<String, Any>? = null,
    nestedParams: Map<String, ArrayList<Map<String, Any>>>? = null,
    flags: Set<EventFlag<*>> = emptySet(),
    label: String? = null
) : AnalyticsEvent(
    action = name,
    logTypes = logTypes,
    params = params,
    params2 = nestedParams,
    serializers = flags,
    uniqueKey = label
) {
    private companion object {
        const val CONFIRM_MDA_DIALOG = "confirm_mda_dialog"
        const val CONFIRM_MDA_DELIVERY_ADDRESS = "confirm_mda_delivery_address"
        const val PARAM_1 = "param_1"
        const val SELECT_MDA_DELIVERY_ADDRESS = "select_mda_delivery_address"
        const val SELECT_MDA_SERVICES = "select_mda_services"
        const val SELECT_MDA_TIME_SLOT = "select_mda_time_slot"
        const val VIEW_MDA_DIALOG = "view_mda_dialog"
    }

    object ConfirmAddressDelivery : DeliveryAddressEvent(CONFIRM_MDA_DIALOG)

    object ConfirmAddressDeliveryAddress : DeliveryAddressEvent(CONFIRM_MDA_DELIVERY_ADDRESS)

    /**
     * The type string is the value sent in params, so NEW_ADDRESS produces "new_address".
     */
    enum class DeliveryAddressAddressType(val type: String) {
        SAVED_ADDRESS("saved_address"),
        NEW_ADDRESS("new_address");
    }

    object SelectAddressDeliveryServices : DeliveryAddressEvent(SELECT_MDA_SERVICES)

    object SelectAddressDeliveryTime : DeliveryAddressEvent(SELECT_MDA_TIME_SLOT)

    /**
     * This is a plain class, not a data class, so two instances with the same type are not equal.
     */
    class SelectDeliveryAddressAddress(type: DeliveryAddressAddressType) :
        DeliveryAddressEvent(SELECT_MDA_DELIVERY_ADDRESS, params = mapOf(PARAM_1 to type.type))


    object ViewAddressDelivery : DeliveryAddressEvent(VIEW_MDA_DIALOG)
}
