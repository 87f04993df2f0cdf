/*
 * Forwards each upstream value to the downstream collector after a step chosen by flowIndex, with
 * source cast to the type that step needs. Index 0 turns a product paging state into an empty,
 * success or error result through the callbacks of a PagingFlowTransform. Index 4 builds Box2Box
 * detail items and may report an analytics event. The other indices emit what a view model or
 * client returns. Every call of emit sends exactly one value downstream.
 */
package app.catalog.filter

import app.diagnostics.AnalyticsEventTracker
import garvora.AnalyticsReportingTransformer
import app.alzabox.AlzaBoxTexts
import chat.ui.ChatFunctionSwitch
import app.coroutines3.NetworkClient
import app.inappmessaging.CoreUtils
import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem
import cz.pridador.base.lib.box2box.model.detail.data.Box2BoxDetail
import cz.pridador.base.lib.box2box.model.detail.data.Box2BoxDetailItems
import cz.pridador.base.lib.catalog.model.product.data.ProductPagingState
import cz.pridador.base.lib.order.model.data.order.question.OrderQuestions
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.model.data.ResourceState
import student.expired.ClearDismissBririNo
import dismiss.DismissViewModel
import app.resources2.DrawableResources
import app.common.util.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector
import mapassets.MapAssets
import app.mvi.SuccessResult
import app.navigation.state2.GoBackBririNo
import app.richtext.SingleFormattedTextResource
import calnevik.CloseBririNo
import app.resource.LabelFactory

/** Collects upstream values and forwards mapped values downstream; [flowIndex] selects the mapping. */
class PagingStateCollector(
    val downstream: FlowCollector<Any?>,
    val source: Any?,
    val flowIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (flowIndex) {
            0 -> {
                val transform = source as PagingFlowTransform
                val emptyAction = transform.emptyAction
                val pagingState = value as ProductPagingState
                // Loading and Idle both produce the empty action's result, so no separate loading
                // value is emitted from this branch.
                val mapped = when (val s = pagingState.data) {
                    is ResourceState.Loading, is ResourceState.Idle -> emptyAction()
                    is ResourceState.Success -> transform.successMapper(s.data)
                    is ResourceState.Error -> {
                        // A cancellation exception is treated like loading rather than as an
                        // error. Only other throwables reach errorMapper, after ErrorHandler
                        // converts them to a domain error.
                        if (CoreUtils.isCancellationException(s.throwable)) {
                            emptyAction()
                        } else {
                            transform.errorMapper(ErrorHandler.toDomainError(s.throwable))
                        }
                    }
                }
                downstream.emit(mapped)
            }
            1 -> {
                val record = value as OrderQuestions
                // The value is cast to OrderQuestions and passed to the client's fourth function,
                // and the result is emitted unchanged.
                val getter = (source as NetworkClient).fourth
                downstream.emit(getter(record))
            }
            2 -> {
                val viewModel = source as DismissViewModel
                // The incoming value is ignored; each arrival emits the result of applying
                // ClearDismissBririNo to the view model.
                downstream.emit(viewModel.applyModifier(ClearDismissBririNo))
            }
            3 -> {
                val viewModel = source as CalneVikViewModel
                // As in branch 2, the value is ignored, and CloseBririNo is applied instead.
                downstream.emit(viewModel.applyModifier(CloseBririNo))
            }
            4 -> {
                val flow = source as AnalyticsReportingTransformer
                val box2BoxDetail = value as Box2BoxDetail
                // The open event is reported only once per transformer
                if (box2BoxDetail.storeOrderAction != null && flow.sentOnce.compareAndSet(false, true)) {
                    (flow.analyticsApiProvider as AnalyticsEventTracker).trackEvent(
                        ParcelLockerAnalyticsEvent.ViewDetailParcelLockerOpen(
                            ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.BOX2BOX,
                        ),
                    )
                }
                // Every detail is emitted as a success result. It holds the detail itself, a
                // recipient line formatted from the recipient name, and two info rows: the price
                // with VAT and the order name.
                downstream.emit(
                    SuccessResult(
                        Box2BoxDetailItems(
                            box2BoxDetail,
                            LabelFactory.withArgs(
                                AlzaBoxTexts.recipientFormat,
                                LabelFactory.fromText(box2BoxDetail.recipientDetail.name),
                            ),
                            listOf(
                                Box2BoxInfoItem(
                                    DrawableResources.icInfo,
                                    SingleFormattedTextResource(
                                        AlzaBoxTexts.priceFormat.format(
                                            box2BoxDetail.priceDetail.orderPriceWithVat,
                                        ),
                                        emptyList(),
                                        4,
                                    ),
                                    AlzaBoxTexts.priceLabel,
                                ),
                                Box2BoxInfoItem(
                                    MapAssets.orderIcon,
                                    SingleFormattedTextResource(
                                        LabelFactory.fromText(box2BoxDetail.orderName),
                                        emptyList(),
                                        4,
                                    ),
                                    AlzaBoxTexts.orderNameLabel,
                                ),
                            ),
                        ),
                    ),
                )
            }
            5 -> {
                val viewModel = source as ChatFunctionSwitch
                // The value must be a SideEffect; whatever the handler returns is emitted
                // downstream.
                downstream.emit(viewModel.sideEffectHandler(value as SideEffect))
            }
            else -> {
                // Every flowIndex above 5 lands here, so an unexpected index goes back from
                // OrderRemoveProductViewModel rather than failing.
                val viewModel = source as OrderRemoveProductViewModel
                downstream.emit(viewModel.applyModifier(GoBackBririNo))
            }
        }
    }
}
