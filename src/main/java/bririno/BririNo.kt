/*
 * Implements one function object whose integer type picks among many behaviours. Most branches
 * take a view-state and return a copy with the captured value merged in. Others act as callbacks
 * that mutate a captured object and return Unit. Types 1 and 28 build reducers from a view model
 * and a nested modifier; for type 1 that modifier is a fresh type-2 instance, so this class is
 * both the reducer factory and the modifier it installs. Casts on both the value and the argument
 * are unchecked, so each type must be given the types its branch expects or a ClassCastException
 * follows.
 */
package bririno

import app.account.avatar.ChangeAvatarViewState
import chat.ChatViewState
import app.ui.compose6.IndexedItemLambda
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.chat.api.model.data.ArchivedConversation
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.api.user.web.api.model.data.UserInfo
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatarsItems
import cz.pridador.base.lib.catalog.model.param.data.FilterSlider
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import cz.pridador.base.lib.detail.misc.model.data.transportServices.TransportServiceInfoDetail
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewListParams
import cz.pridador.base.lib.detail.review.common.model.list.data.ReportReview
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.base.lib.dynamicform.model.data.RenderData
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecViewModel
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel
import cz.pridador.base.lib.order.complaint.guide.model.order.data.Order
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderConfirmation
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummary
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailState
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorViewModel
import app.dynamicform.effects.DynamicFormViewState
import errordata.ErrorAction
import app.resourcestate.GeneralWithMessage
import app.common.util.ErrorHandler
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableJob
import app.sideeffect2.SideEffectMarker
import app.sideeffect2.LockerErrorState
import lockerresult.LockerLoadingState
import app.sideeffect2.LockerSuccessState
import app.sideeffect2.NavigateSideEffect
import app.sideeffect2.WrongLockerState
import app.checkout.locker3.FastValroTecViewState
import lockerstrings.LockerStrings
import app.mvi.BaseViewModel
import app.mvi.ErrorResult
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import app.flow18.MyReviewListViewState
import order.flow.OrderDetailViewState
import app.navigation.effects.ItemsPrepared
import app.navigation.effects.LoginError
import app.navigation.effects.OrderListEffect
import app.navigation.effects.SearchCleared
import app.navigation.effects.SearchTermChanged
import app.navigation.effects.SwitchViewType
import app.order.flow.OrderViewState
import app.productdetail.ui.ListItemRenderer2
import app.productdetail.flow.ProductDetailReducer
import app.productdetail.flow.ProductDetailViewState
import productdetail.UseCaseStateLambda
import app.quickorder.payment.QuickOrderAmountParams
import app.quickorder.QuickOrderConfirmationViewState
import app.review.report.ReportReviewViewState
import app.richtext.BoldFormat
import app.richtext.TextResourceBuilder
import app.richtext.UnderlineFormat
import app.strings3.LocalizedStrings
import app.resource.LocalizedText
import app.flow20.TransportServicesInfoViewState
import twofactorstate.TwoFactorMessageModifier

/**
 * State modifiers and callbacks; [type] selects the behaviour and [value] is the captured argument.
 */
class BririNo(
    val type: Int,
    val value: Any?,
) : (Any?) -> Any? {
    /**
     * Dispatches on type. For some branches the argument named state is not a view-state but a
     * response, a throwable, a float, a cursor, a lazy list scope or a text builder.
     */
    override fun invoke(state: Any?): Any? {
        val value = this.value
        return when (type) {
            0 -> {
                // Replaces only the review statistics; all other fields of the state keep their
                // values.
                val formatted = value as ReviewStatsFormatted
                (state as ReviewStatsViewState).copy(reviewStats = formatted)
            }
            1 -> {
                // The incoming argument is captured as the value of a nested type-2 instance,
                // which later runs against a FastValroTecViewState.
                BaseViewModel.createReducer(value as FastValroTecViewModel, BririNo(2, state as SideEffectMarker))
            }
            2 -> {
                val result = value as SideEffectMarker
                val state2 = state as FastValroTecViewState
                // Each marker kind maps to one state change. Loading sets the empty content
                // result, navigation stores its command as the side effect, and success and error
                // wrap their payloads. A marker of any other type throws.
                when (result) {
                    is LockerLoadingState -> state2.copy(contentState = PrilaNorEmpty)
                    is NavigateSideEffect -> state2.copy(sideEffect = result.command)
                    is LockerSuccessState -> state2.copy(contentState = SuccessResult(result.lockerState))
                    is LockerErrorState -> state2.copy(contentState = ErrorResult(ErrorHandler.toErrorModel(result.exception)))
                    is WrongLockerState -> {
                        // A wrong locker becomes a general error whose title comes from the header
                        // and whose message comes from the info, with a fixed action label from
                        // LockerStrings.
                        val title = LocalizedText.fromString(result.header.title)
                        val message = LocalizedText.fromString(result.info.message)
                        val action = ErrorAction(LockerStrings.errorAction)
                        state2.copy(contentState = ErrorResult(GeneralWithMessage(title, message, action)))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val data = value as OrderViewData
                val state2 = state as OrderDetailViewState
                // Showing the loaded order also hides any pending confirmation, and the
                // split-order header is refreshed from the same data.
                state2.copy(
                    splitOrdersHeader = data.splitOrders,
                    orderViewData = SuccessResult(data),
                    showingConfirmation = false
                )
            }
            4 -> {
                val params = value as QuickOrderAmountParams
                val state2 = state as QuickOrderSummary
                // Only the item whose id matches the product in params gets the new count; all
                // other items are returned unchanged.
                state2.copy(items = state2.items.map { item ->
                    val productState = params.product
                    if (item.id == productState.id) {
                        // The limits come from the product in params, not from the list item, and
                        // the item's buyInfo is replaced by a copy of that product's buyInfo.
                        val buyInfo = productState.buyInfo
                        // The amount is clamped, so 12 with minCount 1 and maxCount 10 stores 10,
                        // and 0 stores 1. coerceIn throws IllegalArgumentException if minCount
                        // exceeds maxCount.
                        item.copy(
                            buyInfo = buyInfo.copy(
                                count = params.amount.coerceIn(buyInfo.minCount, buyInfo.maxCount)
                            )
                        )
                    } else {
                        item
                    }
                })
            }
            5 -> {
                val info = value as ProductDetailParams.ProductInfo
                (state as ProductDetailViewState).copy(contentState = ProductDetailState.Preloaded(info))
            }
            // Adds the incoming string to the captured set. A duplicate leaves the set unchanged,
            // and insertion order is kept.
            6 -> {
                (value as LinkedHashSet<String>).add(state as String)
                // Returns Unit because this branch only mutates the set.
                Unit
            }
            7 -> {
                val listener = value as kb1.b_2
                // Here the argument is a Ktor HttpResponse, and its coroutine context is passed on
                // together with the captured listener.
                val response = state as io.ktor.client.statement.HttpResponse
                fe.kg_2.b(response.c(), response.coroutineContext, te1.a_2.r(response), listener)
            }
            8 -> {
                val request = value as io.ktor.client.request.HttpRequestBuilder
                val cause = state as Throwable?
                val job = request.e as CompletableJob
                // A null cause completes the request's job normally; otherwise the job completes
                // exceptionally with that cause.
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                Unit
            }
            9 -> {
                (value as oc.d_2).d()
                Unit
            }
            10 -> {
                val slider = value as FilterSlider
                // The slider position is rounded to the nearest index, so 2.4 reads entry 2 and
                // 2.5 reads entry 3. A position outside values throws an index-out-of-bounds
                // exception, and NaN makes roundToInt throw IllegalArgumentException.
                val floatValue = state as Float
                (slider.values[floatValue.roundToInt()] as FilterSlider.Value).desc
            }
            11 -> {
                val order = value as Order
                val itemsImages = order.itemsImages
                val size = itemsImages.size
                // Registers one lazy item per image with null keys. The content type and the item
                // content both read from the same image list, so the item count must equal its
                // size.
                val contentType = IndexedItemLambda(itemsImages, 8)
                val renderer = ListItemRenderer2(itemsImages, 7)
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, renderer)
                (state as androidx.compose.foundation.lazy.LazyListScope).items(size, null, contentType, itemContent)
                Unit
            }
            12 -> {
                val confirmation = value as QuickOrderConfirmation
                (state as QuickOrderConfirmationViewState).copy(contentState = SuccessResult(confirmation))
            }
            // Hands the side effect to the product detail reducer with a null second argument and
            // returns its result.
            13 -> {
                (value as ProductDetailReducer).invoke(state as SideEffect, null)
            }
            14 -> {
                val info = value as UserInfo?
                val builder = state as TextResourceBuilder
                // Any turnover field may be missing; a null user info or null field formats as an
                // empty string rather than failing.
                val remainingAmount = info?.turnover?.remainingAmount
                // The builder receives the bold remaining amount, a space, the price-list text,
                // another space and the underlined more-info name, in that order.
                builder.append(LocalizedStrings.shopForAmount.format(remainingAmount ?: ""), BoldFormat())
                builder.appendText(" ")
                val priceGroupName = info?.turnover?.nextPriceGroup?.label
                builder.append(LocalizedStrings.excludingVatPriceList.format(priceGroupName ?: ""))
                builder.appendText(" ")
                val moreInfoName = info?.turnover?.moreInfo?.name
                builder.appendText(moreInfoName ?: "", UnderlineFormat())
                Unit
            }
            15 -> {
                val changeAvatarItems = value as ChangeAvatarsItems
                (state as ChangeAvatarViewState).copy(state = SuccessResult(changeAvatarItems))
            }
            16 -> {
                val query = value as hg0.d_2
                val cursor = state as s9.a_2
                // The first step is checked before the loop, so a cursor with no rows leaves the
                // list empty. Each further step that reports true adds one more mapped row.
                val first = cursor.b()
                val list = ArrayList<Any?>()
                // Reads every row the cursor yields through the query's mapper.
                if (first.b as Boolean) {
                    list.add(query.a.invoke(cursor))
                    while (cursor.b().b as Boolean) {
                        list.add(query.a.invoke(cursor))
                    }
                }
                r9.d_2(list)
            }
            17 -> {
                val option = value as Value.SetValue.Option
                val state2 = state as PrideRexItems
                val item = state2.competitionEshop
                // Only the competition item's selection changes. If there is no competition item,
                // the copy keeps it null.
                val newCompetitionInfo = item?.copy(selected = ErrorHandler.selectionOf(option.value))
                state2.copy(competitionEshop = newCompetitionInfo)
            }
            18 -> {
                (state as MyReviewListViewState).copy(reviewListParams = value as MyReviewListParams)
            }
            19 -> {
                // Wraps the incoming flow together with the captured locker reservation view
                // model.
                UseCaseStateLambda(state as kotlinx.coroutines.flow.Flow<Any?>, value as LockerReservationViewModel, 16)
            }
            20 -> {
                val effect = value as OrderListEffect
                val state2 = state as OrderViewState
                // Loaded items and a login error both reset orderType to null, and a login error
                // also stops loading. Clearing the search empties the term, and any other effect
                // type throws.
                when (effect) {
                    is ItemsPrepared -> state2.copy(items = effect.items, orderType = null)
                    is SearchTermChanged -> state2.copy(searching = true, searchTerm = effect.term)
                    is SearchCleared -> state2.copy(searching = false, searchTerm = "")
                    is SwitchViewType -> state2.copy(orderType = effect.orderType)
                    is LoginError -> state2.copy(loginError = effect.exceptionData, isLoading = false, orderType = null)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            21 -> {
                // Stores the archived conversation as a success result in the chat state.
                val conversation = value as ArchivedConversation
                (state as ChatViewState).copy(archivedConversation = SuccessResult(conversation))
            }
            22 -> {
                val disposables = value as b3.f_2
                val content = disposables.a
                val size = disposables.c
                // Calls b() on each of the first c entries of a, so entries past that count are
                // not touched.
                for (i in 0 until size) {
                    (content[i] as l4.v0_2).b()
                }
                Unit
            }
            23 -> {
                val detail = value as TransportServiceInfoDetail
                (state as TransportServicesInfoViewState).copy(contentState = SuccessResult(detail))
            }
            // Types 24 and 25 update the same report-review state: this one replaces the params,
            // and the next stores the loaded review.
            24 -> {
                (state as ReportReviewViewState).copy(params = value as ReportReviewParams)
            }
            25 -> {
                val review = value as ReportReview
                (state as ReportReviewViewState).copy(review = SuccessResult(review))
            }
            26 -> {
                val viewModel = value as CategoryDirectoryViewModel
                // Forwards the clicked category to the view model as an intent. Nothing in the
                // state changes here, so Unit is returned.
                viewModel.dispatch(CategoryDirectoryIntent.OnCategoryClicked(state as CategoryItem))
                Unit
            }
            27 -> {
                val formValue = value as DynamicFormValue
                val state2 = state as DynamicFormViewState
                var renderData = state2.renderData
                // When render data holds no successful data, the state is copied with its render
                // data unchanged.
                val data = renderData.dataOrNull() as RenderData?
                if (data != null) {
                    // Replaces the form value that has the same name.
                    val values = data.values.map { current ->
                        if (current.value.name == formValue.value.name) formValue else current
                    }
                    // Values are matched by name, so every entry with that name is replaced. A
                    // value whose name is absent is not added.
                    renderData = SuccessResult(data.copy(values = values))
                }
                state2.copy(renderData = renderData)
            }
            28 -> {
                // Like type 1, pairs a view model with a modifier that captures the incoming
                // localized text.
                BaseViewModel.createReducer(value as InitTwoFactorViewModel, TwoFactorMessageModifier(state as LocalizedText, 16))
            }
            else -> {
                (state as n8.e_2).F(2, value as Long?)
                // Any type not listed above, whether above 28 or negative, reaches this branch. It
                // calls F on the argument with 2 and the captured value as a nullable Long, then
                // returns Unit.
                Unit
            }
        }
    }
}
