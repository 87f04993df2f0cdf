/*
 * Packs many small callbacks into one Function1 class: each instance holds an integer kind and one
 * captured object, and invoke switches on kind to decide how to cast both the captured object and
 * the argument and what to do with them. Most kinds are state reducers that return a copy of an
 * incoming view state with new content wrapped in SuccessResult or ErrorResult. Others forward
 * events to a view model, bind or read query values, or build disposer and use-case objects. A
 * kind and its captured object must be chosen together at construction, since a mismatch only
 * shows up as a ClassCastException when invoke runs. Branches with no result return Unit so that
 * every branch fits the Any? return type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.lambda

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.LocalContext
import animation.AnimationState
import animation.Animator
import buyback.BuybackAction
import buyback.BuybackProductsAction
import buyback.FormEmpty
import buyback.FormFailed
import buyback.FormLoaded
import buyback.ProductsFailed
import buyback.ProductsLoaded
import buyback.SearchLoading
import buyback.SearchTermChanged
import app.buyback2.BuybackProductViewState
import app.cluster.ClusterManager
import comparisonstate.EffectState
import confirmflow.ConfirmFlowState
import content.ContentAction
import conversation.ConversationQuery
import conversation.ConversationQueryBinder
import conversation.ConversationRowMapper
import conversation.MessageHolder
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormFragment
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.api.location.api.model.data.PositionWithZoom
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariantsItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelTrial
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrder
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrderItems
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlaceItems
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel
import cz.pridador.base.lib.buyback.model.product.data.BuybackProductsItems
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.comparison.model.data.ComparisonAddResult
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxViewModel
import cz.pridador.base.lib.detail.misc.model.data.DelayedPaymentInfo
import cz.pridador.base.lib.detail.watchdog.model.data.WatchdogState
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormIntent
import cz.pridador.base.lib.identity.model.register.data.RegisterContentState
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import delayedpayment.DelayedPaymentViewState
import deliveryvariants.DeliveryVariantsState
import discussion.ui.PostActions
import app.ui.content.SwitchingDisposer
import editcommand.TextEditCommand
import editing.TextEditingHandler
import app.ui2.ErrorMessageMapper
import kotlinx.coroutines.flow.Flow
import app.i18n.LocalizedStrings
import install.InstallScope
import app.box2box.effects.MapStateUpdater
import measure.MeasureNode
import layout.measure.ScreenRegistry
import app.ui.message.ErrorEventMessage
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.intent.payment.MultiInvokeFunction1
import app.personaldata.SideEffectModifier
import app.watchdog.state.PricingMode
import app.watchdog.state.WatchdogSuccess
import reducer.ReducerHolder
import app.flow.operators2.RegisterViewState
import result.ResultHolder
import app.identity.logout.SessionEffect
import signal.Signal
import sql.CursorReader
import sql.QueryExecutor
import ui.subscription.trial.TrialViewState
import usecase.UseCaseStateLambda
import watchdog.viewstate.WatchdogViewState
import app.webview.NavigationWebViewClient

/**
 * kind selects the branch in invoke and captured is the value that branch casts; both are public
 * JVM fields that are fixed at construction.
 */
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : Function1<Any?, Any?> {

    /**
     * Takes the arguments in the other order plus a trailing parameter that is ignored, and
     * forwards only kind and captured to the primary constructor.
     */
    constructor(captured: Any?, kind: Int, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(kind, captured)

    /**
     * Shortcut for the row-mapping branch: it stores the query as captured under kind 12.
     */
    constructor(query: ConversationQuery) : this(kind = 12, captured = query)

    @Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
    override fun invoke(p1: Any?): Any? {
        // Read once into a local so that every branch casts the same reference.
        val b = captured
        // Kinds 0 to 28 have their own branches; any other value, including a negative one, falls
        // through to the text-editing branch at the end instead of failing.
        return when (kind) {
            0 -> {
                val vm = b as ChatDetailViewModel
                val action = p1 as ContentAction
                // The action is delivered together with whatever ScreenRegistry.resolve returns
                // for this view model and the LocalContext key.
                vm.onEvent.invoke(action, ScreenRegistry.resolve(vm, LocalContext))
                Unit
            }
            1 -> {
                val host = b as MultiLambda
                val node = p1 as MeasureNode
                // Only TraverseKey nodes are accepted, and any other MeasureNode aborts with
                // IllegalStateException; for a match, the node's payload goes to the captured
                // MultiLambda and the branch returns true.
                if (node !is TraverseKey) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                host.invoke(node.payload)
                true
            }
            2 -> {
                // Here the roles are reversed: the captured event is passed into the callback that
                // arrives as the argument.
                val event = b as ContentAction
                ((p1 as Function1<Any, Any>)).invoke(event)
                Unit
            }
            3 -> {
                val combine = b as Signal
                val cause = p1 as Throwable
                // The received throwable is not inspected; whatever the cause, the signal is
                // emitted with null.
                combine.emit(null)
                Unit
            }
            4 -> {
                val protection = b as ClusterManager
                val deList = p1 as DisposableEffectScope
                // The DisposableEffectScope is not used; the result is a SwitchingDisposer built
                // with code 5 over the captured ClusterManager.
                SwitchingDisposer(5, protection)
            }
            5 -> {
                val actions = b as PostActions?
                val url = p1 as String
                // A null PostActions or a null onUrlClick skips the call; otherwise the URL is
                // wrapped in UrlResolveInfo with the flag set to true.
                actions?.onUrlClick?.invoke(UrlResolveInfo(url, true))
                Unit
            }
            6 -> {
                val vm = b as LogoutViewModel
                val action = p1 as SessionEffect
                // Returns whatever createReducer yields for a MultiInvokeFunction1 that carries
                // the effect, code 21 and this view model.
                vm.createReducer(MultiInvokeFunction1(action, 21, vm))
            }
            7 -> {
                val homepage = b as ResultHolder
                val dislike = p1 as DisposableEffectScope
                // Same pattern as kind 4, but with code 6 over the captured ResultHolder, and the
                // scope is again unused.
                SwitchingDisposer(6, homepage)
            }
            8 -> {
                val items = b as DeliveryVariantsItems
                val state = p1 as DeliveryVariantsState
                // Only the state field is replaced; every other field of the incoming state is
                // kept by copy.
                state.copy(state = SuccessResult(items))
            }
            9 -> {
                val trial = b as OblaVelTrial
                val state = p1 as TrialViewState
                state.copy(contentState = SuccessResult(trial))
            }
            10 -> {
                val pos = b as PositionWithZoom
                val place = p1 as Box2BoxPlaceItems
                // Moves the camera one zoom step in: a zoomLevel of 12.0 becomes 13.0 inside a
                // fresh OneShotEvent. A null zoomLevel stays null, and null mapItems stay null, so
                // no camera event is set.
                place.copy(mapItems = place.mapItems?.copy(
                    cameraPosition = OneShotEvent(pos.copy(zoomLevel = pos.zoomLevel?.plus(1f)))))
            }
            11 -> {
                val vm = b as PlaceViewModel
                val gps = p1 as GpsPosition
                // Returns the reducer built from a MapStateUpdater that holds the received
                // position with code 0.
                vm.createReducer(MapStateUpdater(gps, 0))
            }
            12 -> {
                val header2 = b as ConversationQuery
                val walk = p1 as CursorReader
                // Columns 0, 1 and 3 must be non-null strings; a null in any of them throws
                // NullPointerException at the double-bang.
                val a = walk.getString(0)!!
                val b2 = walk.getString(1)!!
                // Column 2 stores a boolean as a number: 1 maps to true and any other value, such
                // as 0 or 2, maps to false. A null column stays null and then throws at flag!!
                // below.
                val flag = when (val c = walk.getLong(2)) { null -> null; else -> c == 1L }
                // Column 3 is decoded into a Message with the format of the query holder's parser,
                // so that parser must be a MessageHolder or the cast fails.
                ConversationRowMapper.invoke(
                    a, b2, flag!!,
                    (header2.holder.parser as MessageHolder).format.decode(Message.serializer(), walk.getString(3)!!) as Message)
            }
            13 -> {
                val header2 = b as ConversationQueryBinder
                val container = p1 as QueryExecutor
                // Binds the captured value as statement parameter index 0.
                container.bind(0, header2.value)
                Unit
            }
            14 -> {
                val observe = b as ComparisonAddResult
                val uiState = p1 as EffectState
                uiState.copy(contentState = SuccessResult(observe))
            }
            15 -> {
                val vm = b as LowerBoxViewModel
                val popup = p1 as Flow<Any?>
                // Returns a UseCaseStateLambda that wraps the received flow and the view model
                // with code 11; the flow is not collected here.
                UseCaseStateLambda(popup, vm, 11)
            }
            16 -> {
                val price = b as Float?
                val state = p1 as WatchdogState
                // A null price clears priceSelectorValue; when priceSelectorData itself is null it
                // stays null and the price is not applied.
                state.copy(priceSelectorData = state.priceSelectorData?.copy(priceSelectorValue = price))
            }
            17 -> {
                val mode = b as PricingMode
                val state = p1 as WatchdogViewState
                // The captured mode must be a WatchdogSuccess; any other PricingMode throws
                // ClassCastException.
                val watchdogState = (mode as WatchdogSuccess).watchdogState
                state.copy(contentState = SuccessResult(watchdogState))
            }
            18 -> {
                val target = b as NavigationWebViewClient
                val factory = p1 as InstallScope
                // Hands the client's cookieSyncer to the install scope's cookieSyncer property.
                val secondary = target.cookieSyncer
                factory.cookieSyncer = secondary
                Unit
            }
            19 -> {
                val confirmOrder = b as ConfirmOrder
                val state = p1 as ConfirmOrderItems
                val orderItems = state.orders.confirmOrders
                // Only orders whose documentId matches get the new isSelected value, so several
                // orders with that id would all be updated.
                val updatedOrders = orderItems.map {
                    if (it.documentId == confirmOrder.documentId) {
                        it.copy(isSelected = confirmOrder.isSelected)
                    } else it
                }
                // Example: A is selected and B is not, and the update selects B. No unselected
                // order remains, so the label becomes deselectAll. allSelected is true only if the
                // name and position values are present and non-blank, the list is non-empty and at
                // least one order is selected.
                state.copy(
                    orders = state.orders.copy(confirmOrders = updatedOrders),
                    selectAllLabel = if (updatedOrders.any { order -> !order.isSelected }) LocalizedStrings.selectAll else LocalizedStrings.deselectAll,
                    allSelected = state.nameValue?.value?.isBlank() == false &&
                        state.positionValue?.value?.isBlank() == false &&
                        updatedOrders.isNotEmpty() &&
                        updatedOrders.any { order -> order.isSelected }
                )
            }
            20 -> {
                val items = b as ConfirmOrderItems
                val flowState = p1 as ConfirmFlowState
                flowState.copy(contentState = SuccessResult(items))
            }
            21 -> {
                val action = b as BuybackAction
                val newState = p1 as BuybackProductViewState
                // FormLoaded stores the data and form and clears the search term. FormEmpty marks
                // the state empty, and FormFailed records the error and queues a one-shot message.
                // Any other action throws NoWhenBranchMatchedException.
                when (action) {
                    is FormLoaded -> newState.copy(
                        state = SuccessResult(action.data),
                        searchForm = action.form,
                        searchTerm = null)
                    is FormEmpty -> newState.copy(state = PrilaNorEmpty)
                    is FormFailed -> {
                        // The same throwable feeds both the error state and the mapped user
                        // message.
                        val throwable = action.error
                        newState.copy(
                            state = ErrorResult(throwable),
                            message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.toMessage(throwable), null)))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            22 -> {
                val action = b as BuybackProductsAction
                val newState = p1 as BuybackProductViewState
                when (action) {
                    is ProductsLoaded -> {
                        val current = newState.state
                        // With no loaded data the current state is kept and the new products are
                        // dropped; otherwise only the products list inside the existing pagination
                        // is replaced, and its other fields are kept.
                        val updatedState = when (val data = current.data) {
                            null -> current
                            else -> SuccessResult(
                                (data as BuybackProductsItems).copy(
                                    productsPagination = data.productsPagination.copy(
                                        products = action.result.products)))
                        }
                        // Both the loaded and failed branches clear showSearchLoading, the flag
                        // that SearchLoading sets.
                        newState.copy(state = updatedState, showSearchLoading = false)
                    }
                    is ProductsFailed -> {
                        val throwable = action.error
                        newState.copy(
                            state = ErrorResult(throwable),
                            showSearchLoading = false,
                            message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.toMessage(throwable), null)))
                    }
                    is SearchTermChanged -> newState.copy(searchTerm = action.term)
                    // SearchLoading is matched by equality rather than by type check.
                    SearchLoading -> newState.copy(showSearchLoading = true)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            23 -> {
                val vm = b as ReducerHolder
                val effect = p1 as SideEffect
                // Wraps the effect with code 27 and returns the resulting reducer.
                vm.createReducer(SideEffectModifier(effect, 27))
            }
            24 -> {
                val info = b as DelayedPaymentInfo
                val state = p1 as DelayedPaymentViewState
                state.copy(params = SuccessResult(info))
            }
            25 -> {
                val vm = b as LocalTitleViewModel
                val intent = p1 as LocalTitleIntent
                vm.dispatch(intent)
                Unit
            }
            26 -> {
                val fragment = b as DynamicFormFragment
                val url = p1 as String
                // Wraps the clicked URL in OnUrlClicked for the fragment's view model.
                fragment.viewModel.dispatch(DynamicFormIntent.OnUrlClicked(url))
                Unit
            }
            27 -> {
                val contentState = b as RegisterContentState
                val viewState = p1 as RegisterViewState
                // Setting message to null clears any pending message while the new content is
                // stored.
                viewState.copy(contentState = SuccessResult(contentState), message = null)
            }
            28 -> {
                val function2 = b as Function2<Any?, Any?, Any?>
                val interpolator = Animator.defaultInterpolator
                val animState = p1 as AnimationState
                // The callback receives the current value and the velocity after it passes through
                // the default interpolator's convert function.
                function2.invoke(animState.current.value, interpolator.convert.invoke(animState.velocity))
                Unit
            }
            else -> {
                (b as TextEditingHandler).handle(p1 as TextEditCommand)
                Unit
            }
        }
    }
}
