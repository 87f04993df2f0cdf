/*
 * Implements one function object that picks its behaviour by kind, with callee and captured fixed
 * at construction and p1 supplied per call. Most kinds turn p1 into an index, take that element
 * from the captured list or SpecificationItems, pass it (and sometimes the index too) to the
 * callee, and return the callee's result. Some kinds discard that result and return a fixed string
 * or class object instead. Kind 16 clears a tracker's active request and kind 23 starts
 * GarmeLorActivity. The casts are unchecked against kind, so a callee or captured value of the
 * wrong type throws ClassCastException.
 */
package app.buyback.ui

import app.cancellation.CancelItemKey
import app.cart.GarmeLorReceiver
import app.checkout.CheckoutItemKey
import app.extras.BundleEncoder
import app.formats.FormatAdapter
import app.indexed.IndexedItemKey
import app.indexedkeys.IndexedKeyFunction
import app.intents.IntentFactory
import app.keys.ItemKeyFunction
import app.lists.ListItemKey
import app.requests.PendingRequest
import app.requests.RequestTracker
import app.serialization.Formats
import app.watchdog.WatchdogItemKey
import buyback.ui.BuybackLambda
import coroutine.state.CartLockInterceptor
import cz.pridador.base.android.intercept.ui.activity.GarmeLorActivity
import cz.pridador.base.api.net.api.model.data.garmelor.GarmeLorParams
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecification
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecificationOption
import cz.pridador.base.lib.buyback.model.state.data.BuybackState

/**
 * A given instance always takes the same branch, because kind never changes after construction.
 */
class BuybackActionDispatcher(
    val callee: Any?,
    val kind: Int,
    val captured: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Number.toInt truncates, so a p1 of 2.9 gives index 2 and a p1 of 3L gives
                // captured[3]. An index outside the list, such as 3 on a three-element list,
                // throws IndexOutOfBoundsException, and a null p1 fails the cast.
                val index = (p1 as Number).toInt()
                (callee as ListItemKey).invoke((captured as List<*>)[index])
            }
            1 -> {
                val index = (p1 as Number).toInt()
                (callee as ListItemKey).invoke((captured as List<*>)[index])
            }
            2 -> {
                val index = (p1 as Number).toInt()
                (callee as ListItemKey).invoke((captured as List<*>)[index])
            }
            3 -> {
                val index = (p1 as Number).toInt()
                (callee as ItemKeySelector).invoke((captured as List<*>)[index])
            }
            4 -> {
                // Here p1 is the chosen option rather than an index, and captured is the
                // specification. The callee's result is dropped and Unit is returned.
                val option = p1 as BuybackSpecificationOption
                (callee as (BuybackSpecification, BuybackSpecificationOption) -> Any?).invoke(captured as BuybackSpecification, option)
                Unit
            }
            5 -> {
                // Kinds 5 and 6 read through SpecificationItems.get instead of indexing a List.
                val index = (p1 as Number).toInt()
                (callee as ItemKeySelector).invoke((captured as SpecificationItems).get(index))
            }
            6 -> {
                val index = (p1 as Number).toInt()
                (callee as ItemKeySelector).invoke((captured as SpecificationItems).get(index))
                // The callee runs for its effect, and this branch returns the BuybackSpecification
                // class object, not the callee's result.
                BuybackSpecification::class.java
            }
            7 -> {
                val index = (p1 as Number).toInt()
                (callee as ItemKeySelector).invoke((captured as List<*>)[index])
            }
            8 -> {
                val index = (p1 as Number).toInt()
                (callee as ItemKeySelector).invoke((captured as List<*>)[index])
                // Same pattern, returning the BuybackState class object.
                BuybackState::class.java
            }
            9 -> {
                val index = (p1 as Number).toInt()
                (callee as ItemKeySelector).invoke((captured as List<*>)[index])
            }
            10 -> {
                val index = (p1 as Number).toInt()
                (callee as ItemKeySelector).invoke((captured as List<*>)[index])
            }
            11 -> {
                // Returns the string "deliveryOption" whatever the callee produced.
                val index = (p1 as Number).toInt()
                (callee as ItemKeySelector).invoke((captured as List<*>)[index])
                "deliveryOption"
            }
            12 -> {
                val index = (p1 as Number).toInt()
                (callee as ItemKeySelector).invoke((captured as List<*>)[index])
            }
            13 -> {
                // Returns the string "utilitiesItem".
                val index = (p1 as Number).toInt()
                (callee as ItemKeySelector).invoke((captured as List<*>)[index])
                "utilitiesItem"
            }
            14 -> {
                // Kinds 14 and 15 pass the index along with the element.
                val index = (p1 as Number).toInt()
                (callee as BuybackIndexedItemKey).invoke(index, (captured as List<*>)[index])
            }
            15 -> {
                val index = (p1 as Number).toInt()
                (callee as IndexedItemKey).invoke(index, (captured as List<*>)[index])
            }
            16 -> {
                // Uses identity (===), so a distinct request that is merely equal, or a newer one
                // started since, is left in place. The check and the write happen under
                // tracker.lock together with any other code that synchronizes on it.
                val tracker = callee as RequestTracker
                val request = captured as PendingRequest
                // Clears the active request only if it is still the one that completed
                synchronized(tracker.lock) {
                    if (tracker.activeRequest.value === request) {
                        tracker.activeRequest.value = null
                    }
                }
                Unit
            }
            17 -> {
                val index = (p1 as Number).toInt()
                (callee as CancelItemKey).invoke((captured as List<*>)[index])
            }
            18 -> {
                // Returns the string "cancelReason".
                val index = (p1 as Number).toInt()
                (callee as CancelItemKey).invoke((captured as List<*>)[index])
                "cancelReason"
            }
            19 -> {
                // Passes both the index and the element to the callee.
                val index = (p1 as Number).toInt()
                (callee as BuybackLambda).invoke(index, (captured as List<*>)[index])
            }
            20 -> {
                val index = (p1 as Number).toInt()
                (callee as CancelItemKey).invoke((captured as List<*>)[index])
            }
            21 -> {
                val index = (p1 as Number).toInt()
                (callee as CancelItemKey).invoke((captured as List<*>)[index])
            }
            22 -> {
                val index = (p1 as Number).toInt()
                (callee as CancelItemKey).invoke((captured as List<*>)[index])
            }
            23 -> {
                // Here p1 is the receiver and captured is the String that becomes GarmeLorParams'
                // first argument. The activity is started on the context of the interceptor's
                // navigator.
                val receiver = p1 as GarmeLorReceiver
                val navigator = (callee as CartLockInterceptor).navigator
                val params = GarmeLorParams(captured as String, receiver)
                val context = navigator.context
                val intent = IntentFactory.create(context, GarmeLorActivity::class.java)
                val format = Formats.DEFAULT
                // Parameters are serialized with the default format under the "GarmeLorParams"
                // extra key, which the receiving activity must decode the same way.
                intent.putExtra(
                    "GarmeLorParams",
                    BundleEncoder.encode(FormatAdapter(format), params, GarmeLorParams::class),
                )
                context.startActivity(intent)
                Unit
            }
            24 -> {
                val index = (p1 as Number).toInt()
                (callee as WatchdogItemKey).invoke((captured as List<*>)[index])
            }
            25 -> {
                val index = (p1 as Number).toInt()
                (callee as ItemKeyFunction).invoke((captured as List<*>)[index])
            }
            26 -> {
                // Passes both the index and the element to the callee.
                val index = (p1 as Number).toInt()
                (callee as IndexedKeyFunction).invoke(index, (captured as List<*>)[index])
            }
            27 -> {
                // Returns the string "payment".
                val index = (p1 as Number).toInt()
                (callee as CheckoutItemKey).invoke((captured as List<*>)[index])
                "payment"
            }
            28 -> {
                val index = (p1 as Number).toInt()
                (callee as CheckoutItemKey).invoke((captured as List<*>)[index])
            }
            else -> {
                // Any kind outside 0–28, negative values included, lands here and returns
                // "product".
                val index = (p1 as Number).toInt()
                (callee as CheckoutItemKey).invoke((captured as List<*>)[index])
                "product"
            }
        }
    }
}
