/*
 * Turns a price recalculation response into its data-layer form: the secondary constructor
 * converts the descriptor and click action into their data types and maps each incompatible group
 * entry.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

data class RecalculateServices(
    override val self: Descriptor,
    val computedPrice: String?,
    val onContinueAction: AppAction?,
    val incompatibleGroups: List<IncompatibleGroup>,
) : SelfEntity {
    /**
     * A missing click action stays null, and a missing group list becomes an empty list, so
     * incompatibleGroups is never null.
     */
    constructor(response: cz.pridador.base.lib.crosssell.model.additionalservices.response.RecalculateServices): this(
        Descriptor.toData(response.self),
        response.computedPrice,
        response.onClickAction?.let { toAppAction(it) },
        response.incombinableGroups?.map { IncompatibleGroup(it) }.orEmpty()
    )
}
