/*
 * Top-level helpers, compiled into the shared JVM class ClassRegistry, that build navigation
 * commands, pick a country-dependent text, make small map and holder values, and clear or mark
 * atomic references. The command builders cast the router interface they receive to one concrete
 * router and read its state, so any other implementation fails with ClassCastException. The
 * compare-and-set helpers change a reference only while it still holds the expected value,
 * compared by identity. The functions keep no state of their own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("ClassRegistry")
@file:JvmMultifileClass
package app.shared

import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.lib.order.navigation.command.OrderDetailCommand
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.shoppinglist.navigation.command.ShoppingListPickerCommand
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import emitter.ComplaintEmitter
import emitter.ThreadPolicy
import emitblock.EmitBlock
import ask.AskClickedEmitCont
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
import holder.IndexedHolder
import mark.MarkableHolder
import mark.MarkState
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * When bit 2 of [mask] is set, the command is only marked as pending if [orderId] matches
 * the stored pending order id, which is cleared in the process.
 */
public fun orderDetailCommand(navigator: OrderNavigationRouter, orderId: String, mask: Int): OrderDetailCommand {
    var isPending = true
    val checkPending = (mask and 2) != 0
    val router = navigator as OrderRouter
    if (checkPending) {
        // The stored id is read and then set to null whatever the comparison gives. With mask 2,
        // stored "A" and orderId "B", the command is not pending and the stored id becomes null.
        // With mask 0 the command is always pending and the stored id is left as it is.
        val pendingId = router.pendingOrder.orderId
        val lastOrderId = pendingId.get()
        pendingId.set(null)
        if (orderId != lastOrderId) {
            isPending = false
        }
    }
    return OrderDetailCommand(orderId, isPending, null)
}

/**
 * This builds the same counter as zeroCounter, starting at 0.
 */
public fun emptyCounter(): AttachmentSelectedContinuation = AttachmentSelectedContinuation(0L)

public fun zeroCounter(): AttachmentSelectedContinuation = AttachmentSelectedContinuation(0L)

public fun dispatchAction(dispatcher: ActionDispatcher, action: AppAction, callback: ActionCallback): Any? =
    dispatcher.dispatch(action, null, callback)

/**
 * A logged-in user gets the picker command directly. Otherwise the login flow is started with a
 * redirect whose PickerArgs carry the same pickerId.
 */
public fun pickerCommand(navigator: ShoppingListNavigationRouter, pickerId: Int): SideEffect {
    val router = navigator as ShoppingListRouterImpl
    if (router.isUserLoggedIn()) {
        return ShoppingListPickerCommand(pickerId, false)
    }
    val args = PickerArgs.WithId(pickerId, false)
    return router.loginWithRedirect(pickerId, args)
}

/** Calls [ComplaintEmitter.emitOn] with [ThreadPolicy.Main]. */
public fun ComplaintEmitter.runOnMain(block: EmitBlock): Any? =
    emitOn(ThreadPolicy.Main, block)

/**
 * Slovakia gets the slovakia text and every other listed country gets allCountries. A country type
 * not listed here throws NoWhenBranchMatchedException.
 */
public fun countryText(
    navigator: UserObserver,
    allCountries: LocalizedText,
    slovakia: LocalizedText,
): LocalizedText {
    val adapter = navigator as CountryUserAdapter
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

public fun withUnmodifiableMapGe(map: HashMap<Any, Any>, element: Int): IndexedHolder {
    Collections.unmodifiableMap(HashMap(map))
    return IndexedHolder(element)
}

/**
 * Returns a new mutable map holding only the one entry.
 */
public fun mapSingletonGe(key: Class<*>, value: IndexedHolder): HashMap<Class<*>, IndexedHolder> {
    return HashMap<Class<*>, IndexedHolder>().apply {
        put(key, value)
    }
}

/**
 * Sets the reference to null only while it still holds object. The loop stops without writing as
 * soon as another value has replaced it.
 */
public fun clearRef(expected: AtomicReference<AskClickedEmitCont?>, `object`: AskClickedEmitCont) {
    do {
        if (expected.compareAndSet(`object`, null)) return
    } while (expected.get() === `object`)
}

/**
 * Returns true once the field has been cleared from expected to null. Returns false when the field
 * already held some other value, which is left unchanged.
 */
public fun clearField(field: AtomicReferenceFieldUpdater<CancellationSubscriptionState, ApiInterceptorBundle?>, receiver: CancellationSubscriptionState, expected: ApiInterceptorBundle?): Boolean {
    do {
        if (field.compareAndSet(receiver, expected, null)) return true
    } while (field.get(receiver) === expected)
    return false
}

/**
 * Same loop as clearField, but it writes MarkState.MARKED instead of null.
 */
public fun markField(field: AtomicReferenceFieldUpdater<MarkableHolder, Any?>, receiver: MarkableHolder, expected: Any?): Boolean {
    do {
        if (field.compareAndSet(receiver, expected, MarkState.MARKED)) return true
    } while (field.get(receiver) === expected)
    return false
}

/** Bits 4 and 8 of [mask] replace [immediate] with `false` and [params] with `null`. */
public fun emitActionForm(router: OrderNavigationRouter, form: Form, pre: Boolean, immediate: Boolean, params: PaymentFailedParams?, mask: Int): OrderDetailCommand {
    // For example, mask 12 sets both bits, giving immediate false and params null whatever was
    // passed in.
    val immediateValue = if ((mask and 4) != 0) false else immediate
    val paramsValue = if ((mask and 8) != 0) null else params
    // The constructor takes immediateValue before pre, the reverse of this function's parameter
    // order.
    return OrderDetailCommand(form, immediateValue, pre, paramsValue)
}
