/*
 * Groups the optional actions and the warranty navigation form that a complaint detail response
 * can carry, with every property nullable.
 */
package cz.pridador.base.lib.order.complaint.model.detail.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates this class's serializer, mapping each property to a
 * key of the same name.
 */
@Serializable
data class ComplaintDetailActions(
    val onHelpdeskClick: AppAction?,
    val onSignInClick: AppAction?,
    val userWarrantyNavigationForm: Form?,
    val getAttachmentsAction: AppAction?,
    val createAttachmentAction: AppAction?,
    val onCancelClick: AppAction?,
    val onCheckoutDialogClick: AppAction?,
    val onReservationStore: AppAction?,
    val onExtendReservationClick: AppAction?
)
