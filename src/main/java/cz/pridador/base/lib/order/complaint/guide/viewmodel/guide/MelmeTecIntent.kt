package cz.pridador.base.lib.order.complaint.guide.viewmodel.guide

import app.mvi.Request
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.GuideStep
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.data.DefectType
import cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.data.DeliveryMethod
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasonProductItems
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

/**
 * Every intent the complaint guide screen sends into MelmeTecViewModel.
 */
sealed class MelmeTecIntent : Request {

    /** Sent once when the screen is created. */
    object Init : MelmeTecIntent()

    /** The guide was opened with these params. */
    data class OnViewInitialized(val params: MelmeTecParams) : MelmeTecIntent()

    object OnBackClicked : MelmeTecIntent()

    object OnReloadClicked : MelmeTecIntent()

    object OnConfirmationClicked : MelmeTecIntent()

    object OnCancelUploadAttachmentClicked : MelmeTecIntent()

    /** A finished step was clicked to change it; its change action is run. */
    data class OnPreviousStepClicked(val data: GuideStep) : MelmeTecIntent()

    data class OnDeliveryMethodClicked(val data: DeliveryMethod) : MelmeTecIntent()

    data class OnDeliveryAddressSelected(val deliveryAddressId: Int) : MelmeTecIntent()

    data class OnDefectTypeSelected(val defect: DefectType) : MelmeTecIntent()

    data class OnDefectDescriptionChanged(val text: String) : MelmeTecIntent()

    data class OnContinueClicked(val action: AppAction) : MelmeTecIntent()

    /**
     * A return reason was picked for a product; a non-null setDescription is also written into the
     * selected reason.
     */
    data class OnReturnReasonChanged(
        val selectedProduct: ReturnReasonProductItems,
        val selectedReason: Form,
        val setDescription: String? = null,
    ) : MelmeTecIntent()

    data class OnAddAttachmentClicked(val value: Value.BlobAttachmentValue) : MelmeTecIntent()

    data class OnAttachmentSelected(val value: Value.AttachmentValue) : MelmeTecIntent()

    data class OnRemoveAttachmentClicked(val id: String) : MelmeTecIntent()
}
