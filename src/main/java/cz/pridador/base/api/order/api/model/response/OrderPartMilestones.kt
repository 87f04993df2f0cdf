/*
 * Serializable milestone list that implements SelfEntity, so it carries its own Descriptor through
 * the overridden self property.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class OrderPartMilestones(
    override val self: Descriptor,
    val milestones: List<OrderPartMilestone>
) : SelfEntity
