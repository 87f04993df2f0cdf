/*
 * Serializable result of a service recalculation that implements SelfEntity through self, with an
 * optional computed price text, follow-up AppAction and list of IncompatibleGroup entries.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class RecalculateServices(
	override val self: Descriptor,
	val computedPrice: String?,
    val onClickAction: AppAction?,
    val incombinableGroups: List<IncompatibleGroup>?
) : SelfEntity
