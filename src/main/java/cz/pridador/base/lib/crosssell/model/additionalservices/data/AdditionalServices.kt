/*
 * Turns a response-side additional services payload into the app's data model by converting its
 * descriptor and actions into app types and wrapping each service group in OrderServiceGroup.
 * AdditionalServicesItems then carries the result inside the content states.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.data

import appaction.toAppAction
import app.cache.IdentityInfo
import app.cache.KeyedItemList
import app.cache.toKeyedItemList
import cz.pridador.base.lib.crosssell.model.additionalservices.response.AdditionalServices as RAdditionalServices
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

/**
 * Only productName, onClickAction, self and incompatibleGroups are required; price, image, count,
 * recalculation action and both service lists may be absent.
 */
data class AdditionalServices(
    override val self: Descriptor,
    val recalculatePrice: AppAction?,
    val onClickAction: AppAction,
    val itemsCount: Int?,
    val productImgUrl: String?,
    val productName: String,
    val computedPrice: String?,
    val alreadyPurchasedServices: List<OrderServiceGroup>?,
    val availableServices: KeyedItemList<OrderServiceGroup>?,
    val incompatibleGroups: List<IncompatibleGroup>
): SelfEntity {

    /**
     * Nullable response lists and recalculatePrice stay null instead of becoming empty.
     * incompatibleGroups is not read from the response and always starts empty here.
     * commodityImageUri and commodityName map to productImgUrl and productName.
     */
    constructor(response: RAdditionalServices) : this(
        self = Descriptor.toData(response.self),
        recalculatePrice = response.recalculatePrice?.toAppAction(),
        onClickAction = response.onClickAction.toAppAction(),
        itemsCount = response.itemsCount,
        productImgUrl = response.commodityImageUri,
        productName = response.commodityName,
        computedPrice = response.computedPrice,
        alreadyPurchasedServices = response.alreadyPurchasedServices?.map { OrderServiceGroup(it) },
        // available services are keyed by their group id
        availableServices = response.availableServices?.map { OrderServiceGroup(it) }?.toKeyedItemList { group -> IdentityInfo(group.groupId.toString(), false) },
        incompatibleGroups = emptyList(),
    )
}
