@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("ClassRegistry")
package app.shared

import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.lib.order.navigation.command.OrderDetailCommand
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.shoppinglist.navigation.command.ShoppingListPickerCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import com.google.firebase.encoders.proto.Protobuf as ConsUpdateContinuation
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.encoders.proto.Protobuf as ConsUpdateTag
import emitter.ComplaintEmitter
import emitter.ThreadPolicy
import emitblock.EmitBlock
import ask.AskClickedEmitCont
import androidx.compose.animation.core.FiniteAnimationSpec as FiniteContext
import androidx.compose.ui.unit.IntOffset
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import app.resource.LocalizedText
import kotlin.NoWhenBranchMatchedException
import density.AttachmentSelectedContinuation
import ordernavigation.OrderNavigationRouter
import cz.pridador.base.android.order.ui.navigation.OrderRouter
import shoppingnav.ShoppingListNavigationRouter
import shoppingrouter.ShoppingListRouterImpl
import app.country.CountryUserAdapter
import app.router.auth.UserObserver
import country.Czechia
import country.Slovakia
import country.Hungary
import country.Germany
import country.Austria
import country.OtherCountry
import action.ActionDispatcher
import callback.ActionCallback
import input.keyevent.KeyEventUtils as KeyCodeChecker
import androidx.compose.foundation.lazy.LazyItemScope as TripleFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement as ContextTriple
import holder.IndexedHolder
import com.google.firebase.encoders.FieldDescriptor as ApiRequest
import com.google.firebase.encoders.FieldDescriptor.Builder as IpHolder
import mark.MarkableHolder
import mark.MarkState
import org.reactivestreams.Subscription

/**
 * When bit 2 of [mask] is set, the command is only marked as pending if [orderId] matches
 * the stored pending order id, which is cleared in the process.
 */
public fun orderDetailCommand(navigator: OrderNavigationRouter, orderId: String, mask: Int): OrderDetailCommand {
    var isPending = true
    val checkPending = (mask and 2) != 0
    val router = navigator as OrderRouter
    if (checkPending) {
        val pendingId = router.pendingOrder.orderId
        val lastOrderId = pendingId.get()
        // The stored pending id is cleared whether or not it matches, so it can mark at most one
        // command as pending.
        pendingId.set(null)
        // A null stored id never equals a real order id, so the command is then not pending.
        if (orderId != lastOrderId) {
            isPending = false
        }
    }
    return OrderDetailCommand(orderId, isPending, null)
}

public fun dataSourceName(v: Int): String = when (v) {
    1 -> "LOCAL"
    2 -> "REMOTE"
    3 -> "DATA_DISK_CACHE"
    4 -> "RESOURCE_DISK_CACHE"
    5 -> "MEMORY_CACHE"
    else -> "null"
}

public fun emptyCounter(): AttachmentSelectedContinuation = AttachmentSelectedContinuation(0L)

public fun zeroCounter(): AttachmentSelectedContinuation = AttachmentSelectedContinuation(0L)

public fun dispatchAction(dispatcher: ActionDispatcher, action: AppAction, callback: ActionCallback): Any? =
    dispatcher.dispatch(action, null, callback)

/**
 * Converts [size], given in the storage unit coded by the receiver (1 for terabytes down to
 * 5 for bytes), to kilobytes, rounded down.
 */
public fun Int.toByteCount(size: Long): Long {
    // Bytes per unit. For example, unit 3 with size 2 gives 2 * 1048576 / 1024 = 2048 kilobytes.
    val fromByteCount =
        when (this) {
            5 -> 1L
            4 -> 1024L
            3 -> 1048576L
            2 -> 1073741824L
            1 -> 1099511627776L
            // Should never happen.
            else -> throw NullPointerException()
        }
    // Multiplying before dividing keeps byte sizes exact until the final division. For example,
    // unit 5 with size 1500 gives 1 kilobyte.
    return fromByteCount * size / 1024L
}

public fun pickerCommand(navigator: ShoppingListNavigationRouter, pickerId: Int): SideEffect {
    val router = navigator as ShoppingListRouterImpl
    // Logged-out users go through login, and the picker arguments are kept so the picker can be
    // redirected to afterwards.
    if (router.isUserLoggedIn()) {
        return ShoppingListPickerCommand(pickerId, false)
    }
    val args = PickerArgs.WithId(pickerId, false)
    return router.loginWithRedirect(pickerId, args)
}

/** Calls [ComplaintEmitter.emitOn] with [ThreadPolicy.Main]. */
public fun ComplaintEmitter.runOnMain(block: EmitBlock): Any? =
    emitOn(ThreadPolicy.Main, block)

public fun countryText(
    navigator: UserObserver,
    allCountries: LocalizedText,
    slovakia: LocalizedText,
): LocalizedText {
    val adapter = navigator as CountryUserAdapter
    // Only Slovakia gets its own text, and every other known country shares the same one.
    return when (adapter.countryProvider.currentCountry()) {
        is Czechia -> allCountries
        is Slovakia -> slovakia
        is Hungary -> allCountries
        is Germany -> allCountries
        is Austria -> allCountries
        is OtherCountry -> allCountries
        else -> throw NoWhenBranchMatchedException()
    }
}

/** Compares [i1] with zero as unsigned values. */
public fun compareUnsignedInt(i1: Int): Int {
    // Flipping the sign bit maps unsigned order onto signed order. The result is 0 only for 0 and
    // positive otherwise; for example, -1 becomes Int.MAX_VALUE, which is greater than
    // Int.MIN_VALUE.
    return (i1 xor Int.MIN_VALUE).compareTo(Int.MIN_VALUE)
}

public fun compareUnsignedLong(n1: Long, n2: Long): Int {
    // Subtracting Long.MIN_VALUE wraps and flips the sign bit, so -1 sorts above every
    // non-negative value.
    return (n1 - Long.MIN_VALUE).compareTo(n2 - Long.MIN_VALUE)
}

public fun withUnmodifiableMap(map: HashMap<Any, Any>, element: Int): ConsUpdateContinuation {
    Collections.unmodifiableMap(HashMap(map))
    return AtProtobuf.builder().tag(element).build()
}

public fun withUnmodifiableMapGe(map: HashMap<Any, Any>, element: Int): IndexedHolder {
    Collections.unmodifiableMap(HashMap(map))
    return IndexedHolder(element)
}

public fun unsignedToString(input: Int): String {
    // Negative inputs print as large unsigned values, for example -1 gives "4294967295".
    return input.toUInt().toString(10)
}

public fun concat(prefix: String, state: AppAction, suffix: String): String {
    return StringBuilder(prefix).append(state).append(suffix).toString()
}

public fun concat(iteration: Int, prefix: String, msg: String, extra: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(iteration).append(msg).append(extra).append(suffix)
}

public fun mapSingleton(key: Class<*>, value: ConsUpdateContinuation): HashMap<Class<*>, ConsUpdateContinuation> {
    return HashMap<Class<*>, ConsUpdateContinuation>().apply {
        put(key, value)
    }
}

public fun mapSingletonGe(key: Class<*>, value: IndexedHolder): HashMap<Class<*>, IndexedHolder> {
    return HashMap<Class<*>, IndexedHolder>().apply {
        put(key, value)
    }
}

public fun buildTaggedRequest(tag: Int, builder: IpHolder): ApiRequest {
    val tagValue = AtProtobuf.builder().tag(tag).build()
    // The map is created lazily, so the tag can always be stored.
    if (builder.properties == null) {
        builder.properties = HashMap()
    }
    builder.properties!![ConsUpdateTag::class.java] = tagValue
    val properties = builder.properties
    return ApiRequest(
        builder.name,
        if (properties == null) Collections.emptyMap() else Collections.unmodifiableMap(HashMap(properties)),
    )
}

public fun createTriple(multibinding: TripleFactory, f1: FiniteContext<Float>, f2: FiniteContext<IntOffset>, f3: FiniteContext<Float>): ContextTriple {
    return ContextTriple(f1, f2, f3)
}

public fun validateValues(i1: Int, i2: Int, i3: Int, i4: Int, i5: Int) {
    KeyCodeChecker.toKeyLong(i1)
    KeyCodeChecker.toKeyLong(i2)
    KeyCodeChecker.toKeyLong(i3)
    KeyCodeChecker.toKeyLong(i4)
    KeyCodeChecker.toKeyLong(i5)
}

public fun makeUnmodifiable(map: HashMap<Any, Any>) {
    Collections.unmodifiableMap(HashMap(map))
}

public fun clearRef(expected: AtomicReference<AskClickedEmitCont?>, `object`: AskClickedEmitCont) {
    // The loop retries only while the reference still holds the object. If another thread has
    // already replaced it, the loop gives up without touching the new value.
    do {
        if (expected.compareAndSet(`object`, null)) return
    } while (expected.get() === `object`)
}

public fun casRef(field: AtomicReference<Any?>, expected: Any?, newValue: Any?): Boolean {
    // A failed compareAndSet is retried only while the field still equals the expected value. The
    // function returns false once another value has been set.
    do {
        if (field.compareAndSet(expected, newValue)) return true
    } while (field.get() === expected)
    return false
}

public fun casNonNull(field: AtomicReference<Subscription?>, newValue: Subscription): Boolean {
    // The subscription is installed only into an empty slot, and it returns false as soon as the
    // slot holds any subscription.
    do {
        if (field.compareAndSet(null, newValue)) return true
    } while (field.get() == null)
    return false
}

public fun clearField(field: AtomicReferenceFieldUpdater<CancellationSubscriptionState, ApiInterceptorBundle?>, receiver: CancellationSubscriptionState, expected: ApiInterceptorBundle?): Boolean {
    // The field is cleared only while it still holds the expected bundle, and the loop stops once
    // another thread changes it.
    do {
        if (field.compareAndSet(receiver, expected, null)) return true
    } while (field.get(receiver) === expected)
    return false
}

public fun markField(field: AtomicReferenceFieldUpdater<MarkableHolder, Any?>, receiver: MarkableHolder, expected: Any?): Boolean {
    do {
        // The field is marked only from the expected state, and it returns false if the state has
        // moved on.
        if (field.compareAndSet(receiver, expected, MarkState.MARKED)) return true
    } while (field.get(receiver) === expected)
    return false
}

/** Bits 4 and 8 of [mask] replace [immediate] with `false` and [params] with `null`. */
public fun emitActionForm(router: OrderNavigationRouter, form: Form, pre: Boolean, immediate: Boolean, params: PaymentFailedParams?, mask: Int): OrderDetailCommand {
    // Bit 4 forces non-immediate regardless of the argument.
    val immediateValue = if ((mask and 4) != 0) false else immediate
    // Bit 8 drops the payment-failed parameters.
    val paramsValue = if ((mask and 8) != 0) null else params
    return OrderDetailCommand(form, immediateValue, pre, paramsValue)
}
