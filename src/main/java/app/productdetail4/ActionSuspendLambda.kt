/*
 * Turns each upstream flow value into downstream output, with the integer variant choosing one of
 * thirteen numbered steps (0 to 12) or a final fallback. The two captured values are fixed when
 * the object is built, while the upstream value changes on every call. Each step casts these three
 * inputs to the types it expects and then does one of three things: emits a single item, emits
 * every item of a flow it builds, or collects a flow into a forwarding collector that receives the
 * outer collector. Several steps move repository or use-case work onto Dispatchers.Default with
 * flowOn. Steps 2 and 3 check authorization before doing any work.
 */
package app.productdetail4

import address.AddressFormViewModel
import address.SubmitAddressBlock
import attachment.UploadAttachmentBlock
import auth.UnauthorizedBlock
import catalog.CatalogFilters
import collectors.ForwardingCollector
import complaint.ComplaintFormLoader
import complaint.MelmeTecViewModel
import complaint.ComplaintRequest
import melmetec.melmeTecParamsOf
import cz.pridador.base.api.account.api.model.twofactor.data.SmsData
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.GalsaLixFavorites
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.lib.catalog.viewmodel.param.ParamViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.repository.LoginRequiredException
import dialog.ErrorDialog
import errorflow.ErrorFlowConfig
import errors.mapThrowable
import featureflags.featureFlagFlow
import flowutils.catchErrors
import flowutils.singleFlow
import formsubmit.FormSubmitDelegate
import formsubmit.SubmitFormBlock
import itemcollectors.ItemCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import mappers.ResultMapper
import myreviews.MyReviewsLoader
import myreviews.MyReviewsState
import orderdetail.OrderDetailFlow
import orderflows.MappedFlow
import orderlist.OrderListInteractor
import orderlist.OrderListTransform
import orders.LoadOrderDetail
import orders.LoadOrders
import orders.LoadPurchasedGoods
import orders.OrdersAction
import orders.OrdersCollector
import orders.OrdersErrorHandler
import orders.PurchasedGoodsCombiner
import orderstate.OrderDetailMapper
import productitems.ProductItemsDelegate
import productlist.ProductListParams
import productreviews.ProductReviewsLoader
import sms.SmsErrorHandler
import sms.SmsVerification
import sms.VerifySmsBlock
import twofactor.TwoFactorViewModel
import upload.AttachmentUploader
import usecases.OrdersUseCases
import usecaseflow.executeAsFlow
import usecaseflow.executeEach
import kotlin.NoWhenBranchMatchedException
import io.ktor.http.URLBuilder
import kotlinx.coroutines.flow.transformLatest

/**
 * Flow step run for each upstream value; [variant] selects the step and
 * [first] and [second] are the values it captured.
 */
class ActionSuspendLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?
) {

    /**
     * Each branch casts first, second and value unchecked, so the variant must match the captured
     * types or a ClassCastException ends the call. For example, variant 8 needs first to be a Form
     * and second to be an OrderProductDetailViewModel.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (variant) {
            // Copies the captured form, rebuilds its meta href from the favorites, fetches with
            // that copy and forwards the results through a ForwardingCollector tagged 27.
            0 -> {
                val form = first as Form
                val favorites = value as GalsaLixFavorites
                (second as GalsaLixDelegate).repository.fetchGalsaLix(
                    form.copy(
                        meta = form.meta.copy(
                            href = URLBuilder(form.meta.href).apply {
                                // The safe calls skip a null id before toString runs, so an id is
                                // used only when it is non-null and its text is non-empty.
                                favorites.favoritePlaces.deliveryId?.toString()?.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        j.n("deliveryId", it)
                                    }
                                // The parcel-shop id follows the same null and empty checks as the
                                // delivery id, and it is handled after it.
                                favorites.favoritePlaces.parcelShopId?.toString()?.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        j.n("parcelShopId", it)
                                    }
                                // Unlike the two ids, the address and its id are checked for
                                // emptiness directly, with no conversion, and are skipped when
                                // null or empty.
                                favorites.favoriteAddress.address?.takeIf { it.isNotEmpty() }?.let {
                                    j.n("address", it)
                                }
                                favorites.favoriteAddress.addressId?.takeIf { it.isNotEmpty() }?.let {
                                    j.n("addressId", it)
                                }
                            }.b().h
                        )
                    )
                ).collect(ForwardingCollector(collector, 27))
            }

            // The elvis makes captured params win: when state.params is non-null, the repository
            // is never called. Only when params is null does fetchMyReviews run on
            // Dispatchers.Default.
            1 -> {
                val state = first as MyReviewsState
                collector.emitAll(
                    state.params?.let {
                        app.flow3.BuilderFlow(1, it)
                    } ?: (second as MyReviewsLoader).reviewRepository.fetchMyReviews(state.form)
                        .flowOn(kotlinx.coroutines.Dispatchers.Default)
                )
            }

            2 -> {
                val action = first as OrdersAction
                val useCases = second as OrdersUseCases
                // Authorization is checked first. An unauthorized value produces one
                // UnauthorizedBlock, and no use case is touched and no action is matched.
                val flow = if (!(value as Authorization<*>).isAuthorized()) {
                    singleFlow(UnauthorizedBlock(1, 2, null))
                } else {
                    // Only three action subtypes are handled, and any other OrdersAction throws
                    // NoWhenBranchMatchedException.
                    val mapped = when (action) {
                        is LoadOrders -> {
                            // This unchecked cast requires the orderList use case to be an
                            // OrderListInteractor.
                            val interactor = useCases.orderList as OrderListInteractor
                            val authorized = interactor.userRepository.observeAuthorization().authorizedOrThrow()
                            // The interactor's flow runs on Dispatchers.Default. The refresh flag
                            // is passed to OrderListTransform, and because of transformLatest a
                            // newer upstream value cancels the transform still running for the
                            // previous one.
                            app.flow3.BlockOperatorFlow(
                                (
                                    MappedFlow(authorized, interactor, 16).flowOn(kotlinx.coroutines.Dispatchers.Default)).transformLatest(
                                    OrderListTransform(1, useCases, null, action.refresh)
                                ),
                                ResultMapper(2, 19, null)
                            )
                        }

                        is LoadPurchasedGoods -> {
                            // Purchased goods are combined with the "isPurchasedGoodsEnabled"
                            // feature flag by PurchasedGoodsCombiner, and the combined result is
                            // then mapped by ResultMapper.
                            app.flow3.BlockOperatorFlow(
                                af1.m1_2(
                                    executeAsFlow(useCases.purchasedGoods, action.refresh, null),
                                    featureFlagFlow(useCases.featureConfig, "isPurchasedGoodsEnabled"),
                                    PurchasedGoodsCombiner(3, null)
                                ),
                                ResultMapper(2, 20, null)
                            )
                        }

                        is LoadOrderDetail -> app.flow3.BlockOperatorFlow(
                            OrderDetailFlow(executeAsFlow(useCases.orderDetail, action.id, null), 26),
                            OrderDetailMapper(action, null, 6)
                        )

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Whichever of the three flows was chosen, it is moved to Dispatchers.Default
                    // and then wrapped by OrdersErrorHandler, so the same error handling covers
                    // all three cases.
                    mapped.flowOn(kotlinx.coroutines.Dispatchers.Default).catchErrors(onError = OrdersErrorHandler(3, null))
                }
                // Emits either the unauthorized single item or the mapped order flow.
                collector.emitAll(flow)
            }

            // Unlike variant 2, a missing authorization throws LoginRequiredException here instead
            // of emitting a block, so the failure reaches the caller's flow.
            3 -> {
                if (!(value as Authorization<*>).isAuthorized()) throw LoginRequiredException(null)
                collector.emitAll(
                    singleFlow(
                        SubmitFormBlock(
                            second as FormSubmitDelegate,
                            first as Form,
                            null
                        )
                    )
                )
            }

            // The upstream value must be an attachment form value, and the captured view model and
            // uploader are passed to the upload block with it.
            4 -> {
                collector.emitAll(
                    app.flow3.BuilderFlow(
                        UploadAttachmentBlock(
                            first as DynamicFormViewModel,
                            value as DynamicFormValue.Attachment,
                            second as AttachmentUploader,
                            null
                        )
                    )
                )
            }

            // The upstream value is the throwable. Exactly one item is emitted: the loader's error
            // result for the mapped request input and the mapped throwable.
            5 -> {
                val loader = first as ComplaintFormLoader
                collector.emit(
                    loader.onError(
                        loader.mapParams((second as ComplaintRequest).input),
                        mapThrowable(value as Throwable)
                    )
                )
            }

            // Takes a complaint place as the value and rebuilds the action's form before running
            // the guide use case.
            6 -> {
                val action = first as AppAction
                val viewModel = second as MelmeTecViewModel
                val place = value as ComplaintPlace
                val params: MelmeTecParams = melmeTecParamsOf(
                    action.copy(
                        form = action.form.copy(
                            values = action.form.values.map {
                                // Only integer values named "branchId" get the place id, and every
                                // other value is kept as is. For example, [IntegerValue(branchId,
                                // 3), a text value] with place id 9 becomes
                                // [IntegerValue(branchId, 9), the same text value]. When no such
                                // value exists, the form is unchanged.
                                if (it is Value.IntegerValue && it.name == "branchId") it.copy(
                                    value = place.id
                                ) else it
                            }
                        )
                    )
                )
                // The guide use case runs on the params flow, and its results go to
                // OrdersCollector with the view model and tag 5, which forwards to the outer
                // collector.
                executeEach(app.flow3.BuilderFlow(1, params), viewModel.guideUseCase, null)
                    .collect(OrdersCollector(collector, viewModel, 5))
            }

            // The upstream value is the SMS data. SmsErrorHandler, built with the view model,
            // handles failures of the verification block.
            7 -> {
                val viewModel = second as TwoFactorViewModel
                collector.emitAll(
                    app.flow3.BuilderFlow(
                        VerifySmsBlock(
                            first as SmsVerification,
                            viewModel,
                            value as SmsData,
                            null
                        )
                    ).catchErrors(
                        onError = SmsErrorHandler(viewModel, null)
                    )
                )
            }

            // The captured form is passed to the detail use case, and every result it emits is
            // forwarded.
            8 -> {
                val viewModel = second as OrderProductDetailViewModel
                collector.emitAll(executeAsFlow(viewModel.detailUseCase, first as Form, null))
            }

            // Maps the upstream throwable the same way in both paths and differs only in where the
            // result goes.
            9 -> {
                val config = second as ErrorFlowConfig
                val throwable = value as Throwable
                // Once the channel no longer accepts values the error is shown as a dialog instead of emitted.
                if ((first as ze1.y_2 as ze1.q_2).d.u()) {
                    // In the dialog path nothing is emitted to the collector for this throwable.
                    config.dialogs.show(ErrorDialog(mapThrowable(throwable), null))
                } else {
                    // Otherwise the config turns the mapped throwable into a state, and that state
                    // is emitted.
                    collector.emit(config.toState(mapThrowable(throwable)))
                }
            }

            // The upstream value is the page number.
            10 -> {
                val reviewRepository = (second as ProductReviewsLoader).reviewRepository
                val page = value as Int
                // The page number is used only for WithId params. WithForm fetches from the form
                // alone and ignores the page.
                val flow = when (val params = first as DetailReviewParams) {
                    is DetailReviewParams.WithId -> {
                        reviewRepository.fetchProductReviews(page, params.productId).flowOn(kotlinx.coroutines.Dispatchers.Default)
                    }

                    is DetailReviewParams.WithForm -> {
                        reviewRepository.fetchReviews(params.form).flowOn(kotlinx.coroutines.Dispatchers.Default)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // Any params subtype other than WithId or WithForm throws before this emit is
                // reached.
                collector.emitAll(flow)
            }

            // The upstream value is ignored. The use case runs on params taken from the captured
            // ProductListParams.
            11 -> {
                val delegate = first as ProductItemsDelegate
                // Results are collected through an ItemCollector tagged 12 that holds the
                // delegate.
                executeAsFlow(delegate.useCase, (second as ProductListParams).params, null)
                    .collect(ItemCollector(collector, 12, delegate))
            }

            // The upstream value must be the Form and second must be a String. Both are passed
            // with the captured view model to the address submit block.
            12 -> {
                collector.emitAll(
                    app.flow3.BuilderFlow(
                        SubmitAddressBlock(
                            first as AddressFormViewModel,
                            value as Form,
                            second as String,
                            null
                        )
                    )
                )
            }

            else -> {
                // Collecting the state flow never completes.
                (first as CatalogFilters).state.collect(ItemCollector(collector, 22, second as ParamViewModel))
            }
        }
    }
}
