/*
 * Defines the complete set of requests the complaint detail screen can send through the app.mvi
 * Request contract. Argument-free events such as refresh, share or login are singleton objects,
 * while events that need context carry it as data: an AppAction, a NavigationReference, an
 * AcceptMethod, the screen's ComplaintDetailParams, form attachment values or an attachment to
 * remove. Because the class is sealed, a when expression over it is checked for exhaustiveness.
 */
package cz.pridador.base.lib.order.complaint.viewmodel.detail

import cz.pridador.base.api.order.api.model.data.AcceptMethod
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAttachment
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import app.mvi.Request
import navigation.reference.NavigationReference

/**
 * Sealed, so adding a subtype makes any exhaustive when over these intents fail to compile until
 * the new case is handled.
 */
sealed class ComplaintDetailIntent : Request {

    object OnRefreshInvoked : ComplaintDetailIntent()
    object OnToolbarArrowClicked : ComplaintDetailIntent()
    /**
     * Several intents below carry an AppAction in the same shape, but they are separate types so a
     * handler can tell them apart by type.
     */
    data class OnDocumentClicked(val action: AppAction) : ComplaintDetailIntent()
    data class OnActionClicked(val action: AppAction) : ComplaintDetailIntent()
    object OnShareClicked : ComplaintDetailIntent()
    object OnExpandSerialNumberClicked : ComplaintDetailIntent()
    data class OnAskClicked(val action: AppAction) : ComplaintDetailIntent()
    data class OnNavigationClicked(val navigationReference: NavigationReference) : ComplaintDetailIntent()
    data class OnExchangedCommodityClicked(val action: AppAction) : ComplaintDetailIntent()
    data class OnChangeDefectDescriptionClicked(val action: AppAction) : ComplaintDetailIntent()
    data class OnChangeChangeAddressClick(val action: AppAction) : ComplaintDetailIntent()
    data class OnChangeReturnReasonClick(val action: AppAction) : ComplaintDetailIntent()
    data class OnProductClicked(val action: AppAction) : ComplaintDetailIntent()
    data class OnAttachmentClicked(val action: AppAction) : ComplaintDetailIntent()
    object OnReloadClicked : ComplaintDetailIntent()
    object OnCallClicked : ComplaintDetailIntent()
    data class OnReservationClicked(val acceptMethod: AcceptMethod) : ComplaintDetailIntent()
    object OnLoginClicked : ComplaintDetailIntent()
    data class OnCancelClick(val action: AppAction) : ComplaintDetailIntent()
    /**
     * Carries the ComplaintDetailParams the view was opened with.
     */
    data class OnViewInitialized(val params: ComplaintDetailParams) : ComplaintDetailIntent()
    /**
     * Takes a Value.BlobAttachmentValue, while OnAttachmentSelected below takes a
     * Value.AttachmentValue.
     */
    data class OnAddAttachmentClicked(val value: Value.BlobAttachmentValue) : ComplaintDetailIntent()
    data class OnAttachmentSelected(val value: Value.AttachmentValue) : ComplaintDetailIntent()
    /**
     * Identifies the uploaded attachment only by its blob name string.
     */
    data class OnRemoveUploadedAttachmentClicked(val blobName: String) : ComplaintDetailIntent()
    /**
     * Declared as a data object, so its toString prints the type name, unlike the plain objects
     * above.
     */
    data object OnCancelUploadAttachmentClicked : ComplaintDetailIntent()
    /**
     * Carries the whole ComplaintAttachment rather than a blob name.
     */
    data class OnAttachmentRemoveClicked(val complaintAttachment: ComplaintAttachment) : ComplaintDetailIntent()
}
