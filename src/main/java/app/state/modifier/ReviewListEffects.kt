/*
 * Converts each value it receives into a navigation command or a reducer and forwards it to one
 * downstream collector. The kind passed at construction chooses the conversion. Values 0 and 1
 * wrap a side effect or review parameters in viewModel.createReducer. Values 2 and 3 open an info
 * popup or the image gallery. Any other value builds a report command. Each mode casts the
 * incoming value to the type it expects, so a wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.state.modifier

import app.delivery.flow.SideEffectBririNo
import app.payment.ui2.ActionDispatcher2
import app.review.i18n.ReviewStrings
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups
import cz.pridador.base.lib.detail.review.navigation.command.ReportReviewCommand
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListIntent
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.lib.gallery.navigation.OpenGalleryCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta
import gallerynavigation.GalleryNavigationRouterImpl
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.createReducer

class ReviewListEffects(
    val downstream: FlowCollector<Any?>,
    val viewModel: DetailReviewListViewModel,
    val kind: Int,
):
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                downstream.emit(viewModel.createReducer(SideEffectBririNo(value as SideEffect, 5)))
            }
            1 -> {
                downstream.emit(viewModel.createReducer(ActionDispatcher2(viewModel, 28, value as DetailReviewParams)))
            }
            2 -> {
                // The value must be a pair whose first element is the verified-purchase intent;
                // the tooltip comes from that intent.
                val intent = (value as Pair<*, *>).first as DetailReviewListIntent.OnVerifiedPurchaseClicked
                // The popup shows the info label as its title and the tooltip as text to be
                // formatted, in the info style.
                val close = InfoPopupParams.Close(
                    ReviewStrings.infoLabel,
                    InfoPopupParams.MessageType.TypeTextToBeFormatted(intent.verifyPurchase.tooltip),
                    InfoPopupParams.PopupStyle.Info,
                )
                downstream.emit(InfoPopupCommand(close))
            }
            3 -> {
                // The selected image and the full image list are taken apart from the click
                // intent.
                val (selectedImage, images) = value as DetailReviewListIntent.OnImageClicked
                val galleryNavigationRouter = viewModel.galleryNavigationRouter
                // All images go into a single group, with the clicked image marked as selected.
                val groups = GalleryGroups(listOf(GalleryGroup.Images(null, images = images)), selectedImage)
                // The router must be a GalleryNavigationRouterImpl, because its origin is read
                // through that cast.
                downstream.emit(OpenGalleryCommand(groups, (galleryNavigationRouter as GalleryNavigationRouterImpl).galleryOrigin))
            }
            else -> {
                val event = value as Pair<*, *>
                val templatedReviewAction: AppAction? = (event.first as DetailReviewListIntent.OnReportClicked).review.templatedReviewAction
                var command: ReportReviewCommand? = null
                if (templatedReviewAction != null) {
                    val form: Form? = templatedReviewAction.form
                    if (form != null) {
                        // The second element of the pair must be ReviewListState; its params
                        // decide whether product meta is attached.
                        val params = (event.second as ReviewListState).params
                        var meta: Meta? = null
                        // Only product-bound reviews carry the product detail along
                        if (params is DetailReviewParams.WithId) {
                            meta = params.productDetail
                        }
                        command = ReportReviewCommand(ReportReviewParams(form, meta))
                    }
                }
                // Nothing is emitted when the review has no templated action or that action has no
                // form.
                if (command != null) {
                    downstream.emit(command)
                }
            }
        }
    }
}
