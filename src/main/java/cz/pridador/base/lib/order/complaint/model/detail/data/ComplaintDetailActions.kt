/*
 * Converts the optional entries of a complaint detail response into app-side values for the detail
 * actions. Only fullDetailForm is a Form; the other eight fields are AppAction values built with
 * CoreUtils.toAppAction.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintDetailActions as ComplaintDetailActionsResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.inappmessaging.CoreUtils
import formmapper.toForm

data class ComplaintDetailActions(
    val helpdeskAction: AppAction?,
    val signInAction: AppAction?,
    val fullDetailForm: Form?,
    val attachmentAction: AppAction?,
    val createAttachmentAction: AppAction?,
    val cancelAction: AppAction?,
    val checkoutDialog: AppAction?,
    val onReservationStore: AppAction?,
    val extendReservationAction: AppAction?
) {
    /**
     * Each field is converted only when its response entry is present, so any absent entry becomes
     * null. Several fields are renamed along the way: for example, onHelpdeskClick becomes
     * helpdeskAction and userWarrantyNavigationForm becomes fullDetailForm.
     */
    constructor(response: ComplaintDetailActionsResponse) : this(
        helpdeskAction = response.onHelpdeskClick?.let(CoreUtils::toAppAction),
        signInAction = response.onSignInClick?.let(CoreUtils::toAppAction),
        fullDetailForm = response.userWarrantyNavigationForm?.toForm(),
        attachmentAction = response.getAttachmentsAction?.let(CoreUtils::toAppAction),
        createAttachmentAction = response.createAttachmentAction?.let(CoreUtils::toAppAction),
        cancelAction = response.onCancelClick?.let(CoreUtils::toAppAction),
        checkoutDialog = response.onCheckoutDialogClick?.let(CoreUtils::toAppAction),
        onReservationStore = response.onReservationStore?.let(CoreUtils::toAppAction),
        extendReservationAction = response.onExtendReservationClick?.let(CoreUtils::toAppAction)
    )
}
