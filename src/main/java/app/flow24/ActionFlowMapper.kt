/*
 * Runs one of many fixed transforms, chosen by caseIndex, and forwards at most one item to
 * downstream for each upstream item. Most cases expect a Pair whose first element is a screen
 * intent and whose second is the current view state. These cases filter by intent subtype, pull
 * out one field, or build a request object from both elements. Cases 25 and 26 instead take a bare
 * view state or ResourceState. caseIndex is fixed at construction, so each instance does one
 * transform for its whole lifetime, and an upstream value of the wrong shape fails with
 * ClassCastException rather than being skipped.
 */
package app.flow24

import app.attachments.RemoveParams
import app.attachments.UploadParams
import app.flow.emit9.DoNotAskAgainViewState
import app.dynamicform6.DynamicFormPickImageViewState
import app.flow.lambda.CopyFileParams
import app.payment.card.CardFields
import app.payment.flow.NewPaymentCardViewState
import app.review.submit.SendRating
import app.review.submit.SendReview
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainResult
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainIntent
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageIntent
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailIntent
import cz.pridador.base.lib.paymentcard.model.data.UnencryptedCard
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.request.FileUpload
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps or filters each upstream item according to [caseIndex]
 * and forwards the result to [downstream].
 */
class ActionFlowMapper(private val downstream: FlowCollector<Any?>, private val caseIndex: Int): FlowCollector<Any?> {

   /**
    * Suspends while downstream.emit runs, so slow consumers hold back the upstream producer, and
    * each branch emits at most once.
    */
   override suspend fun emit(value: Any?) {
      when (caseIndex) {
         // Ignores value completely, so every upstream item becomes a fresh FinishCommand with no
         // result.
         0 -> {
            downstream.emit(FinishCommand())
         }
         1 -> {
            // Unwraps the payload of the intent, so this case works only on streams whose first
            // element is OnAddAttachmentClicked; any other intent throws.
            val attachment = ((value as Pair<*, *>).first as DetailWriteReviewIntent.OnAddAttachmentClicked).value
            downstream.emit(attachment)
         }
         2 -> {
            // Behaves like case 0 but carries FinishCommandResult.OK.
            downstream.emit(FinishCommand(FinishCommandResult.OK))
         }
         3 -> {
            ((value as Pair<*, *>).second as DetailWriteReviewViewState).params?.let { downstream.emit(it) }
         }
         // Builds a SendRating only when the state has a productCode and contentState.data holds a
         // Form; otherwise the item is dropped silently. The rating comes from the intent and the
         // rest from the state.
         4 -> {
            val event = value as Pair<*, *>
            val state = event.second as DetailWriteReviewViewState
            val productCode = state.productCode
            var request: SendRating? = null
            if (productCode != null) {
               val form = state.contentState.data as Form?
               if (form != null) {
                  request = SendRating(form, (event.first as DetailWriteReviewIntent.OnRatingChanged).rating, productCode)
               }
            }
            if (request != null) downstream.emit(request)
         }
         5 -> {
            // Uses the same null checks as case 4 but never reads the intent, so any intent paired
            // with a state holding a product code and a form yields a SendReview.
            val state = (value as Pair<*, *>).second as DetailWriteReviewViewState
            val productCode = state.productCode
            var request: SendReview? = null
            if (productCode != null) {
               val form = state.contentState.data as Form?
               if (form != null) {
                  request = SendReview(form, productCode)
               }
            }
            if (request != null) downstream.emit(request)
         }
         6 -> {
            val event = value as Pair<*, *>
            val attachment = event.first as DetailWriteReviewIntent.OnAttachmentSelected
            val state = event.second as DetailWriteReviewViewState
            // Only the first picked FileUpload is used; a null or empty list, missing attachments
            // or a missing form drops the event. For example, three selected files produce one
            // UploadParams for the first file.
            val uploads: List<FileUpload>? = attachment.value.value
            var params: UploadParams? = null
            if (uploads != null) {
               val upload = uploads.firstOrNull()
               if (upload != null) {
                  val attachments = state.attachments
                  if (attachments != null) {
                     val form = state.contentState.data as Form?
                     if (form != null) {
                        params = UploadParams(attachments, form, upload, "images")
                     }
                  }
               }
            }
            if (params != null) downstream.emit(params)
         }
         7 -> {
            val event = value as Pair<*, *>
            val state = event.second as DetailWriteReviewViewState
            val attachments = state.attachments
            // Removal needs the attachments and form from the state plus the id from the intent,
            // and it passes the same "images" literal that the upload case passes.
            var params: RemoveParams? = null
            if (attachments != null) {
               val form = state.contentState.data as Form?
               if (form != null) {
                  params = RemoveParams(attachments, form, (event.first as DetailWriteReviewIntent.OnRemoveAttachmentClicked).id, "images")
               }
            }
            if (params != null) downstream.emit(params)
         }
         8 -> {
            ((value as Pair<*, *>).second as DetailWriteReviewViewState).attachments?.let { downstream.emit(it) }
         }
         // Cases 9 to 11 pass the whole pair through unchanged when its intent matches, so
         // separate downstream chains handle check, confirm and cancel.
         9 -> {
            if ((value as Pair<*, *>).first is DoNotAskAgainIntent.OnCheckChanged) downstream.emit(value)
         }
         10 -> {
            if ((value as Pair<*, *>).first is DoNotAskAgainIntent.OnConfirmClicked) downstream.emit(value)
         }
         11 -> {
            if ((value as Pair<*, *>).first is DoNotAskAgainIntent.OnCancelClicked) downstream.emit(value)
         }
         12 -> {
            // Emits only the Boolean from the intent, so downstream sees one true or false value
            // per toggle.
            downstream.emit(((value as Pair<*, *>).first as DoNotAskAgainIntent.OnCheckChanged).isChecked)
         }
         13 -> {
            val state = (value as Pair<*, *>).second as DoNotAskAgainViewState
            // Confirm and cancel both report the checkbox value as last stored in the state and
            // differ only in the first argument, which is true here and false in case 14.
            downstream.emit(DoNotAskAgainResult(true, state.isChecked))
         }
         14 -> {
            val state = (value as Pair<*, *>).second as DoNotAskAgainViewState
            downstream.emit(DoNotAskAgainResult(false, state.isChecked))
         }
         15 -> {
            val params = ((value as Pair<*, *>).second as DynamicFormPickImageViewState).params
            // Passes the pair on only when params exist and the gallery is disabled; null params
            // drop it.
            if (params != null && !params.galleryEnabled) downstream.emit(value)
         }
         16 -> {
            // Cases 16 and 17 apply the same test, so two chains can each react to the same
            // initialization event.
            if ((value as Pair<*, *>).first is DynamicFormPickImageIntent.OnViewInitialized) downstream.emit(value)
         }
         17 -> {
            if ((value as Pair<*, *>).first is DynamicFormPickImageIntent.OnViewInitialized) downstream.emit(value)
         }
         18 -> {
            if ((value as Pair<*, *>).first is DynamicFormPickImageIntent.OnFilesPicked) downstream.emit(value)
         }
         19 -> {
            if ((value as Pair<*, *>).first is DynamicFormPickImageIntent.OnPictureTaken) downstream.emit(value)
         }
         20 -> {
            if ((value as Pair<*, *>).first is DynamicFormPickImageIntent.OnPictureCanceled) downstream.emit(value)
         }
         21 -> {
            if ((value as Pair<*, *>).first is DynamicFormPickImageIntent.OnCloseClicked) downstream.emit(value)
         }
         22 -> {
            ((value as Pair<*, *>).first as DynamicFormPickImageIntent.OnViewInitialized).params?.let { downstream.emit(it) }
         }
         23 -> {
            val event = value as Pair<*, *>
            val params = (event.second as DynamicFormPickImageViewState).params
            val attachment = params?.attachment
            // CopyFileParams combines the target attachment from the state with the picked URIs
            // from the intent; without an attachment the event is dropped.
            val request = if (attachment != null) {
               CopyFileParams(attachment, (event.first as DynamicFormPickImageIntent.OnFilesPicked).uris)
            } else {
               null
            }
            if (request != null) downstream.emit(request)
         }
         24 -> {
            ((value as Pair<*, *>).second as DynamicFormPickImageViewState).params?.attachment?.let { downstream.emit(it) }
         }
         // Expects the bare view state rather than a Pair, emits the current focusNext value, and
         // skips the item when that value is null.
         25 -> {
            (value as NewPaymentCardViewState).focusNext.value?.let { downstream.emit(it) }
         }
         26 -> {
            // Maps a card-fields resource to an UnencryptedCard resource and carries Idle, Loading
            // and Error across, so the loading lifecycle passes through with only the success
            // payload converted.
            val state = value as ResourceState<*>
            val mapped = when (state) {
               is ResourceState.Success -> {
                  val builder = UnencryptedCard.Builder()
                  val cardFields = state.data as CardFields
                  val number = cardFields.number
                  // Each field is set on the builder only when present, and month and year are set
                  // together or not at all.
                  if (number != null) builder.setNumber(number)
                  val month = cardFields.month
                  val year = cardFields.year
                  if (month != null && year != null) {
                     // Both values go through Int and back, so a month held as the text "07"
                     // becomes "7".
                     builder.setExpiryDate(month.toInt().toString(), year.toInt().toString())
                  }
                  val cvc = cardFields.cvc
                  if (cvc != null) builder.setCvc(cvc)
                  ResourceState.Success(builder.build())
               }
               is ResourceState.Idle -> ResourceState.Idle
               is ResourceState.Loading -> ResourceState.Loading
               is ResourceState.Error -> ResourceState.Error(state.throwable)
            }
            downstream.emit(mapped)
         }
         27 -> {
            // Cases 27, 28 and the else branch filter order product detail intents in the same way
            // as cases 9 to 11.
            if ((value as Pair<*, *>).first is OrderProductDetailIntent.OnViewInitialized) downstream.emit(value)
         }
         28 -> {
            if ((value as Pair<*, *>).first is OrderProductDetailIntent.OnPriceExplanationClicked) downstream.emit(value)
         }
         else -> {
            // Any caseIndex outside 0 to 28, negatives included, lands here and passes on only
            // OnReloadClicked pairs.
            if ((value as Pair<*, *>).first is OrderProductDetailIntent.OnReloadClicked) downstream.emit(value)
         }
      }
   }
}
