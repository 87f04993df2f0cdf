/*
 * Holds the data a complaint guide screen can show: texts, product lists, previous steps, delivery
 * methods, gifts, return reasons, defect state, an action, a confirmation, attachments and flags.
 * It is an immutable value with no behaviour, so callers read its fields and build changed
 * instances with copy().
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.common.data

import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.data.DeliveryMethod
import cz.pridador.base.lib.order.complaint.guide.model.guide.gift.data.Gift
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasonProductItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ServicePromoBanner
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.mvi.model.data.Confirmation
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that leaves out any
 * field: missing lists become empty, nullable fields null and flags false. With Json's default
 * settings, values equal to their defaults are not written, so an all-default instance encodes to
 * an empty object.
 */
@Serializable
data class MelmeTecItems(
    val productInfo: String? = null,
    val products: List<BasicProduct> = emptyList(),
    val title: String? = null,
    val previousSteps: List<GuideStep> = emptyList(),
    val subtitle: String? = null,
    val deliveryMethods: List<DeliveryMethod> = emptyList(),
    val gifts: List<Gift> = emptyList(),
    val returnReasonProducts: List<ReturnReasonProductItems> = emptyList(),
    val defectState: DefectState? = null,
    val onActionClick: AppAction? = null,
    val isWarning: Boolean = false,
    val confirmation: Confirmation? = null,
    val attachments: Attachments? = null,
    val isLastStep: Boolean = false,
    val servicePromoBanner: ServicePromoBanner? = null,
    val showPreferredResolutionMethodInfo: Boolean = false,
)
