/*
 * Packs a deferred call into one object. The constructor stores a target, a numeric kind and a
 * payload. invoke switches on kind, casts both values to the types that kind expects, and then
 * does one of four things: sends an intent to a view model, calls a function target, trims a back
 * stack, or builds and returns a new object. The fields are read-only, so one instance can be
 * invoked any number of times, each call acting on the target's current contents. The file-level
 * suppressions let kind 22 reach members such as backStackLock and _backStack.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.bridge

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import app.cart.action.CashbackActionReducer
import app.cart.navigation.CartContentNavigationRouter
import app.catalog.flow.HomepageViewModel
import app.guide.flow.ModifierLambda
import app.delivery.navigation.DeliveryPaymentNavigationRouter
import app.mvi.BaseViewModel
import app.mvi.DataHolder
import app.navigation.host.BackStackController
import app.ui.components.ComponentController
import app.ui.components.ComponentState
import app.ui.components.ComponentStateHandler
import app.ui.lazylayout.KeyIndexMap
import app.ui.lazylist.ListIntervalContent
import app.ui.lazylist.ListItemProvider
import app.ui.lazylist.ListState
import app.ui.platform.AccessibilityStateListener
import app.ui.platform.FormatSuspendLambda
import web.navigation.WebCommandFactory
import webnavigation.WebNavigationRouter
import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.api.chat.api.model.data.ChoiceWrapper
import cz.pridador.base.api.contact.api.model.data.Terms
import cz.pridador.base.api.courier.tracking.navigation.model.CourierTrackingParams
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.api.setup.api.model.data.NewsInfo
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionViewModel
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceIntent
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent
import cz.pridador.base.lib.courier.tracking.viewmodel.CourierTrackingMapIntent
import cz.pridador.base.lib.courier.tracking.viewmodel.CourierTrackingMapViewModel
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanOption
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanIntent
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanViewModel
import cz.pridador.base.lib.detail.review.common.model.list.data.Banner
import cz.pridador.base.lib.detail.review.common.model.list.data.VerifyPurchase
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListIntent
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListIntent
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewIntent
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewViewModel
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoIntent
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoViewModel
import cz.pridador.base.lib.web.viewmodel.urlinfo.UrlInfoIntent
import cz.pridador.base.lib.web.viewmodel.urlinfo.UrlInfoViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Reusable function object: [kind] selects the action that runs with the captured [target] and [payload].
 */
class IntentDispatcher(
    val target: Any?,
    val kind: Int,
    val payload: Any?,
) : () -> Any? {

    /**
     * Builds a kind-22 dispatcher, storing state as target and popUpTo as payload.
     */
    constructor(state: NavigatorState, popUpTo: NavBackStackEntry, saveState: Boolean) : this(state, 22, popUpTo)

    /**
     * In kind 3 and in the fallback branch, the cast checks only that target is a one-argument
     * function. The parameter type is erased, so a lambda of the wrong type fails only once it is
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each kind fixes the runtime types that target and payload must have. A mismatch throws
        // ClassCastException when invoke runs, not when the object is built. Kinds 0 and 1 send
        // the same init intents that ExplanationPriceDestination and CatalogDestination dispatch
        // in Render. Any kind below 0 or above 28 reaches the last branch, which passes a
        // ChoiceWrapper to a function target. Most branches return Unit. Kinds 17, 20, 21, 24 and
        // 26 return what they build, and 28 returns true.
        return when (kind) {
            0 -> {
                (target as ExplanationPriceViewModel).dispatch(ExplanationPriceIntent.OnViewInitialized(payload as AppAction))
                Unit
            }
            1 -> {
                (target as HomepageViewModel).dispatch(CatalogIntent.OnViewInitialized(payload as CatalogParams))
                Unit
            }
            2 -> {
                (target as SearchSuggestViewModel).dispatch(SuggestIntent.OnViewInitialized(payload as SuggestParams))
                Unit
            }
            3 -> {
                (target as (VerifyPurchase) -> Unit).invoke(payload as VerifyPurchase)
                Unit
            }
            4 -> {
                // Only the banner's onActionClick is forwarded. Kind 4 therefore sends the same
                // intent that kind 5 sends when given that action as payload.
                val banner = payload as Banner
                (target as MyReviewListViewModel).dispatch(MyReviewListIntent.OnAppActionInvoked(banner.onActionClick))
                Unit
            }
            5 -> {
                (target as MyReviewListViewModel).dispatch(MyReviewListIntent.OnAppActionInvoked(payload as AppAction))
                Unit
            }
            // Kinds 6 to 15, 19 and 23 each wrap the payload in an OnViewInitialized intent. Kinds
            // 7, 8, 9, 14 and 23 all take a Form, while 12 and 13 both take DetailReviewParams,
            // each sent to a different view model.
            6 -> {
                (target as MelmeTecViewModel).dispatch(MelmeTecIntent.OnViewInitialized(payload as MelmeTecParams))
                Unit
            }
            7 -> {
                (target as MelmeTecOrderViewModel).dispatch(MelmeTecOrderIntent.OnViewInitialized(payload as Form))
                Unit
            }
            8 -> {
                (target as MelmeTecPlaceViewModel).dispatch(MelmeTecPlaceIntent.OnViewInitialized(payload as Form))
                Unit
            }
            9 -> {
                (target as MelmeTecProductViewModel).dispatch(MelmeTecProductIntent.OnViewInitialized(payload as Form))
                Unit
            }
            10 -> {
                (target as UrlInfoViewModel).dispatch(UrlInfoIntent.OnViewInitialized(payload as WebParams))
                Unit
            }
            11 -> {
                (target as CourierTrackingMapViewModel).dispatch(CourierTrackingMapIntent.OnViewInitialized(payload as CourierTrackingParams))
                Unit
            }
            12 -> {
                (target as DetailReviewListViewModel).dispatch(DetailReviewListIntent.OnViewInitialized(payload as DetailReviewParams))
                Unit
            }
            13 -> {
                (target as ReviewWriteViewModel).dispatch(DetailWriteReviewIntent.OnViewInitialized(payload as DetailReviewParams))
                Unit
            }
            14 -> {
                (target as MyReviewListViewModel).dispatch(MyReviewListIntent.OnViewInitialized(payload as Form))
                Unit
            }
            15 -> {
                (target as ReportReviewViewModel).dispatch(ReportReviewIntent.OnViewInitialized(payload as ReportReviewParams))
                Unit
            }
            16 -> {
                // The holder's data is cast a second time. A DataHolder carrying anything other
                // than NewsInfo passes the first cast and fails on this line.
                val holder = payload as DataHolder<*>
                (target as NewsInfoViewModel).dispatch(NewsInfoIntent.OnNewsInfoSeen(holder.data as NewsInfo))
                Unit
            }
            17 -> {
                // The same target must be both a WebNavigationRouter and a WebCommandFactory. The
                // command that create returns becomes the result of invoke.
                val router = target as WebNavigationRouter
                val terms = payload as Terms
                // The Terms payload becomes a Load request for its url.
                val params = WebParams(WebParams.WebRequest.Load(terms.url))
                (router as WebCommandFactory).create(params)
            }
            18 -> {
                (target as CalmeVanViewModel).dispatch(CalmeVanIntent.OnOptionSelected(payload as CalmeVanOption))
                Unit
            }
            19 -> {
                (target as FeedbackViewModel).dispatch(FeedbackSectionIntent.OnViewInitialized(payload as FeedbackParams))
                Unit
            }
            // Builds and returns a new handler from the state and the function. The function
            // itself is not called here.
            20 -> ComponentStateHandler(target as ComponentState, payload as Function1<*, *>)
            // Kinds 21 and 24 return a reducer for a cart view model. Kind 21 wraps its navigation
            // router in a CashbackActionReducer and 24 wraps its router in a ModifierLambda, each
            // passing a fixed number alongside the router.
            21 -> BaseViewModel.createReducer(
                target as AdditionalActionViewModel,
                CashbackActionReducer(payload as CartContentNavigationRouter, 1),
            )
            // Keeps only the entries above popUpTo on the back stack
            22 -> {
                val state = target as NavigatorState
                val popUpTo = payload as NavBackStackEntry
                // The lock makes this read-then-assign a single step for everyone else holding
                // backStackLock, so nothing can change the stack between reading value and
                // assigning the new list.
                synchronized(state.backStackLock) {
                    val backStack = state._backStack
                    val list = ArrayList<NavBackStackEntry>()
                    // Example: with A, B, C, D on the stack and popUpTo equal to C, the new value
                    // is A, B. If no entry equals popUpTo, every entry is copied and the contents
                    // stay the same.
                    for (entry in backStack.value) {
                        if (entry == popUpTo) break
                        list.add(entry)
                    }
                    // The old list is never edited. It is replaced as a whole by the copy.
                    backStack.value = list
                }
                Unit
            }
            23 -> {
                (target as CalmeVanViewModel).dispatch(CalmeVanIntent.OnViewInitialized(payload as Form))
                Unit
            }
            24 -> BaseViewModel.createReducer(
                target as CartContentViewModel,
                ModifierLambda(2, payload as DeliveryPaymentNavigationRouter),
            )
            25 -> {
                (target as BackStackController).popBackStack(payload as NavBackStackEntry, false)
                Unit
            }
            26 -> {
                val contentState = target as State<*>
                val listState = payload as ListState
                // The content is read from the State on each invoke, so every call builds a
                // provider over the latest content.
                val content = contentState.value as ListIntervalContent
                // The nearest range is read once, when the map is built. A provider made by one
                // invoke keeps the key map for that range.
                val keyIndexMap = KeyIndexMap(listState.scrollPosition.nearestRangeState.value, content)
                ListItemProvider(listState, content, keyIndexMap)
            }
            27 -> {
                (target as AccessibilityStateListener).onManagerChanged(payload as AccessibilityManager)
                Unit
            }
            28 -> {
                val scope = target as CoroutineScope
                val controller = payload as ComponentController
                // launch returns at once, so true comes back before the launched block has run.
                // That block is cancelled together with scope.
                scope.launch(block = FormatSuspendLambda(controller, null, 0))
                true
            }
            else -> {
                (target as (ChoiceWrapper) -> Unit).invoke(payload as ChoiceWrapper)
                Unit
            }
        }
    }
}
