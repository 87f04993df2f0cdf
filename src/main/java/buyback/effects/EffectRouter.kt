/*
 * Filters, maps or replaces every value it receives, then forwards the result to cf. The integer
 * kind is fixed at construction and picks the rule. Some kinds pass an IntentEvent on unchanged
 * only when its intent or state matches. Others pull a field out of the intent or state. A few
 * ignore the input and emit a fixed command or label state. Each call stands alone, with no state
 * beyond the two fields. The caller must give each kind an upstream value of the type that branch
 * casts to, or the cast throws ClassCastException.
 */
package buyback.effects

import android.app.ActivityManager
import app.buyback2.BuybackProductViewState
import app.forms.Params
import app.mvi.IntentEvent
import app.mvi.ConfirmIntent
import app.mvi.SuccessResult
import app.resource.LabelFactory
import app.buyback4.SearchParams
import app.state.ReadyState
import app.watchdog.state.LabelState
import buy.product.BuyProductData
import cz.pridador.base.api.catalog.api.model.data.ProductBuyType
import cz.pridador.base.lib.buyback.model.product.data.BuybackProductsItems
import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductIntent
import cz.pridador.base.lib.delayed.payment.viewmodel.DelayedPaymentProxyIntent
import cz.pridador.base.lib.detail.misc.model.data.DelayedPaymentInfo
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentIntent
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.model.data.ResourceState
import delayedpayment.DelayedPaymentViewState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class EffectRouter(
    private val cf: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * One branch runs per call, on the caller's coroutine. Any exception thrown by a cast, or the
     * rethrow in kind 15, propagates back through the upstream collect.
     */
    override suspend fun emit(v: Any?) {
        // Because kind never changes, every value one instance sees goes through the same branch.
        // Any kind not listed falls to the else branch.
        when (kind) {
            0 -> {
                // Every side effect is wrapped, with no filtering.
                val effect = v as SideEffect
                cf.emit(ConfirmIntent(effect))
            }

            1 -> {
                val event = v as IntentEvent<*, *>
                // For example, hasNext true with searchTerm null or "  " forwards the event. A
                // term of "tv", hasNext false, or null items all drop it.
                val items = (event.state as BuybackProductViewState).state.data as BuybackProductsItems?
                if (items?.productsPagination?.hasNext == true && event.state.searchTerm.isNullOrBlank()) cf.emit(
                    v
                )
            }

            2 -> {
                val event = v as IntentEvent<*, *>
                // Kinds 2 through 9 forward the unchanged event only when the intent is the named
                // type. Any other value is dropped silently.
                if (event.intent is BuybackProductIntent.OnViewInitialized) cf.emit(v)
            }

            3 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is BuybackProductIntent.OnReloadClicked) cf.emit(v)
            }

            4 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is BuybackProductIntent.OnViewInitialized) cf.emit(v)
            }

            5 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is BuybackProductIntent.OnToolbarArrowClicked) cf.emit(v)
            }

            6 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is BuybackProductIntent.OnBottomReached) cf.emit(v)
            }

            7 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is BuybackProductIntent.OnSearchTermChanged) cf.emit(v)
            }

            8 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is BuybackProductIntent.OnSearchTermChanged) cf.emit(v)
            }

            9 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is BuybackProductIntent.OnProductClicked) cf.emit(v)
            }

            10 -> {
                val event = v as IntentEvent<*, *>
                // This and the mapping kinds after it assume an earlier filter let through only
                // the matching intent. Given any other intent, the cast throws.
                val form = (event.intent as BuybackProductIntent.OnViewInitialized).form
                cf.emit(form)
            }

            11 -> {
                val event = v as IntentEvent<*, *>
                // A null search term is emitted as it is.
                val searchTerm = (event.state as BuybackProductViewState).searchTerm
                cf.emit(searchTerm)
            }

            12 -> {
                val event = v as IntentEvent<*, *>
                val searchTerm = (event.intent as BuybackProductIntent.OnSearchTermChanged).searchTerm
                cf.emit(searchTerm)
            }

            13 -> {
                val event = v as IntentEvent<*, *>
                val appAction = (event.intent as BuybackProductIntent.OnProductClicked).appAction
                cf.emit(appAction)
            }

            14 -> {
                val event = v as IntentEvent<*, *>
                val searchForm = (event.state as BuybackProductViewState).searchForm
                // When the state has no search form, nothing is emitted, even though the intent
                // carries a term.
                searchForm?.let {
                    val formSearch = SearchParams(
                        it,
                        (event.intent as BuybackProductIntent.OnSearchTermChanged).searchTerm
                    )
                    cf.emit(formSearch)
                }
            }

            15 -> {
                val state = v as ResourceState<*>
                // Loading and any other states emit nothing. An Error ends collection by
                // rethrowing its stored throwable.
                when (state) {
                    is ResourceState.Success<*> -> {
                        val data = state.data
                        cf.emit(data)
                    }

                    is ResourceState.Error -> throw state.throwable
                    else -> Unit
                }
            }

            16 -> {
                val event = v as IntentEvent<*, *>
                // The event passes only while the state reports it is not ready. A state that is
                // not a ReadyState throws here.
                if (!(event.state as ReadyState).ready) cf.emit(v)
            }

            17 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is DelayedPaymentProxyIntent.OnViewInitialized) cf.emit(v)
            }

            18 -> {
                val event = v as IntentEvent<*, *>
                // The uri from the proxy intent is wrapped in Params before it is emitted.
                val params = Params((event.intent as DelayedPaymentProxyIntent.OnViewInitialized).uri)
                cf.emit(params)
            }

            19 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is DelayedPaymentIntent.OnViewInitialized) cf.emit(v)
            }

            20 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is DelayedPaymentIntent.OnBuyClicked) cf.emit(v)
            }

            21 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is DelayedPaymentIntent.OnTermsClicked) cf.emit(v)
            }

            22 -> {
                val event = v as IntentEvent<*, *>
                if (event.intent is DelayedPaymentIntent.OnToolbarArrowClicked) cf.emit(v)
            }

            23 -> {
                val event = v as IntentEvent<*, *>
                val params = (event.intent as DelayedPaymentIntent.OnViewInitialized).params
                cf.emit(params)
            }

            24 -> {
                val event = v as IntentEvent<*, *>
                val title = (event.intent as DelayedPaymentIntent.OnTermsClicked).title
                cf.emit(title)
            }

            25 -> {
                val event = v as IntentEvent<*, *>
                val result = (event.state as DelayedPaymentViewState).params
                // Each nullable step can stop emission. A result that is not a SuccessResult, null
                // data, null delayed payment params or a null product id all emit nothing. Data of
                // another type throws on the cast below.
                result.let {
                    val success = it as? SuccessResult
                    success?.data?.let {
                        val info = it as DelayedPaymentInfo
                        info.delayedPaymentParams?.productId?.let {
                            val productId = it
                            val buyData = BuyProductData(
                                productId,
                                ProductBuyType.DelayedPayment
                            )
                            cf.emit(buyData)
                        }
                    }
                }
            }

            26 -> {
                // The incoming value is ignored, and a fresh finish command is emitted for each
                // one.
                val command = FinishCommand(afterTransition = true)
                cf.emit(command)
            }

            27 -> {
                // The value is only asserted to be Unit. Each trigger emits a label state with no
                // label, which clears whatever label was shown before.
                v as Unit
                val labelState = LabelState(null)
                cf.emit(labelState)
            }

            28 -> {
                val text = v as String?
                val label = text?.let(LabelFactory::create)
                val labelState = LabelState(label)
                cf.emit(labelState)
            }

            else -> {
                v as IntentEvent<*, *>
                // isUserAMonkey reports whether the Android monkey test tool is driving the UI.
                // Events pass only when it is not. A value that is not an event throws on the cast
                // above first.
                if (!ActivityManager.isUserAMonkey()) cf.emit(v)
            }
        }
    }
}
