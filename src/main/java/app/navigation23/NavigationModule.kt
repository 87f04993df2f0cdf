/*
 * Koin modules that register cart, context and payment dependencies. Each factory builds a new
 * object on every lookup. The single ContextServiceFactory is shared. The Context passed to each
 * module function is captured by its lambdas, so every built object wraps that same Context. The
 * cart and payment modules both add destinations under the shared "global_destinations" name.
 */
package app.navigation23

import android.content.Context
import app.cart.navigation.CartDeepLinkHandler
import app.context.ActivityContextHolder
import app.context.ApplicationContextHolder
import app.context.ContextAndThemeHolder
import app.context.DefaultFactory
import app.context.ResourcesProvider
import app.context.ServiceContextHolder
import app.context.ThemeHolder
import app.form2.CyleFenForm
import app.form2.NewPaymentCardForm
import app.form2.SecurityCodeComplementForm
import app.paymentcard.notification.PaymentCardIntentHandler
import app.paymentcard.notification.PaymentCardNotificationHandler
import cart.CartBottomBarItem
import cartapi.CartService
import cartdestination.CartDestination
import cartdestination.CartDialogDestination
import cartdestination.CartOverlayDestination
import cartdestination.CartScreenDestination
import cartdestination.CartSheetDestination
import cartservice.CartServiceImpl
import cz.pridador.base.api.bottom.api.BottomBarItemSet
import cz.pridador.base.api.bottom.api.bottomBarItem
import app.intent.IntentHandler
import multibinding.intoSet
import notification.NotificationHandler
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import paymentdestination.PaymentCardDestination
import paymentdestination.PaymentDestination
import app.di6.ContextServiceFactory

public fun cartModule(context: Context): Module = module {
    // The class-based qualifier keeps this IntentHandler apart from other IntentHandler bindings,
    // such as the payment card one.
    factory<IntentHandler>(named<CartDeepLinkHandler>()) { CartDeepLinkHandler() }
    // The binds call also makes this factory resolvable as CartService, so callers can ask for the
    // interface and never name the implementation.
    factory { CartServiceImpl(context) } binds arrayOf(CartService::class)
    // Uses the same "global_destinations" name as paymentModule. Each entry is keyed by its own
    // destination class.
    intoSet(named("global_destinations"), CartDestination::class) { CartDestination() }
    intoSet(named("global_destinations"), CartSheetDestination::class) { CartSheetDestination() }
    intoSet(named("global_destinations"), CartDialogDestination::class) { CartDialogDestination() }
    intoSet(named("global_destinations"), CartScreenDestination::class) { CartScreenDestination() }
    intoSet(named("global_destinations"), CartOverlayDestination::class) { CartOverlayDestination() }
    // Registers the cart bottom bar item under the "cart" qualifier with no item set given.
    bottomBarItem(qualifier = named("cart")) {
        CartBottomBarItem()
    }
    // A second registration under the same "cart" qualifier, limited to the PersonalizedHomeScreen
    // set. Its lambda builds its own CartBottomBarItem.
    bottomBarItem(setOf(BottomBarItemSet.PersonalizedHomeScreen), named("cart")) {
        CartBottomBarItem()
    }
}

/**
 * Each holder is rebuilt on every lookup around the Context passed in. ThemeHolder and
 * DefaultFactory take no Context.
 */
public fun contextModule(context: Context): Module = module {
    factory { ThemeHolder() }
    factory { ActivityContextHolder(context) }
    factory { ApplicationContextHolder(context) }
    factory { ContextAndThemeHolder(context) }
    factory { ResourcesProvider(context) }
    factory { ServiceContextHolder(context) }
    factory { DefaultFactory() }
}

public fun paymentModule(context: Context): Module = module {
    factory<IntentHandler>(named<PaymentCardIntentHandler>()) { PaymentCardIntentHandler() }
    factory<NotificationHandler>(named<PaymentCardNotificationHandler>()) { PaymentCardNotificationHandler() }
    // Koin keeps one instance of this for the whole container, unlike the factories around it.
    single { ContextServiceFactory(context) }
    // The three payment forms are added under "paymentEntries", apart from the navigation
    // destinations below.
    intoSet(named("paymentEntries"), CyleFenForm::class) { CyleFenForm() }
    intoSet(named("paymentEntries"), NewPaymentCardForm::class) { NewPaymentCardForm() }
    intoSet(named("paymentEntries"), SecurityCodeComplementForm::class) { SecurityCodeComplementForm() }
    intoSet(named("global_destinations"), PaymentDestination::class) { PaymentDestination() }
    intoSet(named("global_destinations"), PaymentCardDestination::class) { PaymentCardDestination() }
}
