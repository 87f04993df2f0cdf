/*
 * Forwards, drops or transforms each value from an upstream flow into a downstream collector,
 * depending on the integer kind fixed at construction. Most kinds expect a Pair whose first
 * element is a screen intent and pass the pair on only when that intent has one subtype. Other
 * kinds pull a field out of an intent, tag a ResourceState with a Boolean, replace the value with
 * a fixed payment status, or unwrap a cached resource result. No state is kept between values.
 */
package app.commodity

import app.cart2.CachedContent
import app.manuals.SearchInput
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressIntent
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManualsState
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsIntent
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayProxyIntent
import cz.pridador.base.lib.web.viewmodel.urlinfo.UrlInfoIntent
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters or maps incoming values and forwards them to [downstream];
 * [kind] selects which filter or mapping step is applied.
 */
class IntentFlowMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Each branch calls downstream.emit at most once per value, so values arrive downstream in
     * upstream order. A cast that does not match the expected shape throws and ends the
     * collection.
     */
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 3, 10 to 14, 22 to 28 and the else branch only filter. The pair passes
        // through untouched when its first element is the named subtype, and nothing is emitted
        // otherwise.
        when (this.kind) {
            0 -> {
                val event = value as Pair<*, *>
                if (event.first is CommodityManualsIntent.OnSearchTermChanged) {
                    downstream.emit(value)
                }
            }
            1 -> {
                val event = value as Pair<*, *>
                if (event.first is CommodityManualsIntent.OnBottomReached) {
                    downstream.emit(value)
                }
            }
            2 -> {
                val event = value as Pair<*, *>
                if (event.first is CommodityManualsIntent.OnNavigationClicked) {
                    downstream.emit(value)
                }
            }
            3 -> {
                val event = value as Pair<*, *>
                if (event.first is CommodityManualsIntent.OnActionClicked) {
                    downstream.emit(value)
                }
            }
            // Kinds 4 to 8 emit only the intent's field and drop the pair. The subtype cast throws
            // unless an earlier stage has already passed only the matching intent.
            4 -> {
                val event = value as Pair<*, *>
                val intent = event.first as CommodityManualsIntent
                val action = (intent as CommodityManualsIntent.OnViewInitialized).action
                downstream.emit(action)
            }
            5 -> {
                val event = value as Pair<*, *>
                // The intent sits one level deeper here: the second element is itself a pair with
                // the intent first, and the outer first element is ignored.
                val nested = event.second as Pair<*, *>
                val intent = nested.first as CommodityManualsIntent
                val action = (intent as CommodityManualsIntent.OnViewInitialized).action
                downstream.emit(action)
            }
            6 -> {
                val event = value as Pair<*, *>
                val intent = event.first as CommodityManualsIntent
                val searchTerm = (intent as CommodityManualsIntent.OnSearchTermChanged).value
                downstream.emit(searchTerm)
            }
            7 -> {
                val event = value as Pair<*, *>
                val intent = event.first as CommodityManualsIntent
                val navigationReference = (intent as CommodityManualsIntent.OnNavigationClicked).navigationReference
                downstream.emit(navigationReference)
            }
            8 -> {
                val event = value as Pair<*, *>
                val intent = event.first as CommodityManualsIntent
                val action = (intent as CommodityManualsIntent.OnActionClicked).action
                downstream.emit(action)
            }
            9 -> {
                val event = value as Pair<*, *>
                val extra = event.second as CommodityManualsViewState
                val resourceState = extra.state
                // The data is cast to a nullable type, so missing data yields null rather than a
                // cast failure.
                val state = resourceState.data as CommodityManualsState?
                val form = state?.searchForm
                // A SearchInput is built only when both the data and its search form exist. For
                // example, if the data is present but searchForm is null, the new search term is
                // dropped silently.
                if (state != null && form != null) {
                    val intent = event.first as CommodityManualsIntent
                    val searchTerm = (intent as CommodityManualsIntent.OnSearchTermChanged).value
                    val searchInput =
                        SearchInput(searchForm = form, searchTerm = searchTerm)
                    downstream.emit(searchInput)
                }
            }
            10 -> {
                val event = value as Pair<*, *>
                if (event.first is GooglePayProxyIntent.OnViewLoaded) {
                    downstream.emit(value)
                }
            }
            11 -> {
                val event = value as Pair<*, *>
                if (event.first is GooglePayProxyIntent.OnGooglePayResolved) {
                    downstream.emit(value)
                }
            }
            12 -> {
                val event = value as Pair<*, *>
                if (event.first is GooglePayProxyIntent.OnViewLoaded) {
                    downstream.emit(value)
                }
            }
            13 -> {
                val event = value as Pair<*, *>
                if (event.first is GooglePayProxyIntent.OnError) {
                    downstream.emit(value)
                }
            }
            14 -> {
                val event = value as Pair<*, *>
                if (event.first is GooglePayProxyIntent.OnCancelled) {
                    downstream.emit(value)
                }
            }
            15 -> {
                val event = value as Pair<*, *>
                val intent = event.first as GooglePayProxyIntent
                // This relies on a preceding filter passing only OnViewLoaded, as kinds 4 to 8 do.
                val form = (intent as GooglePayProxyIntent.OnViewLoaded).form
                downstream.emit(form)
            }
            16 -> {
                // Kinds 16 and 17 ignore the incoming value, so each upstream event becomes
                // exactly one fixed status.
                downstream.emit(PaymentResultStatus.FAILED)
            }
            17 -> {
                downstream.emit(PaymentResultStatus.CANCELED)
            }
            18 -> {
                // Only true passes and false is dropped. A null value makes the cast throw.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            19 -> {
                val state = value as ResourceState<*>
                // Kinds 19 and 20 pair the state with a fixed flag, false here and true there, so
                // a merge of both streams can tell each state's source apart.
                downstream.emit(Pair(state, false))
            }
            20 -> {
                val state = value as ResourceState<*>
                downstream.emit(Pair(state, true))
            }
            21 -> {
                // A null value is accepted: the safe call makes payload null, which falls into the
                // empty else branch, as does any state that is neither Error nor Success.
                val event = value as Pair<*, *>?
                val payload = event?.first as ResourceState<*>?
                when (payload) {
                    is ResourceState.Error -> {
                        val throwable = payload.throwable
                        // The stored throwable propagates out of emit to the collector, so an
                        // Error ends the flow instead of being emitted.
                        throw throwable
                    }
                    is ResourceState.Success -> {
                        // A Success must carry CachedContent, and only its content field goes
                        // downstream.
                        val cached = payload.data as CachedContent
                        val content = cached.content
                        downstream.emit(content)
                    }
                    else -> {}
                }
            }
            22 -> {
                val event = value as Pair<*, *>
                if (event.first is UrlInfoIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            23 -> {
                val event = value as Pair<*, *>
                if (event.first is SelectDeliveryAddressIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            24 -> {
                val event = value as Pair<*, *>
                if (event.first is SelectDeliveryAddressIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            }
            25 -> {
                val event = value as Pair<*, *>
                if (event.first is SelectDeliveryAddressIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            26 -> {
                val event = value as Pair<*, *>
                if (event.first is SelectDeliveryAddressIntent.OnSearchChanged) {
                    downstream.emit(value)
                }
            }
            27 -> {
                val event = value as Pair<*, *>
                if (event.first is SelectDeliveryAddressIntent.OnSearchChanged) {
                    downstream.emit(value)
                }
            }
            28 -> {
                val event = value as Pair<*, *>
                if (event.first is SelectDeliveryAddressIntent.OnAddressClicked) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Any kind outside 0 to 28, negative ones included, lands here.
                val event = value as Pair<*, *>
                if (event.first is SelectDeliveryAddressIntent.OnUserAddressClicked) {
                    downstream.emit(value)
                }
            }
        }
    }
}
