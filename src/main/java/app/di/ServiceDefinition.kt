/*
 * Builds the objects for a set of dependency-injection definitions, choosing one branch per
 * instance by the index it was created with. Most branches read their dependencies from the Koin
 * Scope passed as p1, and each get() picks its type from the constructor parameter it fills. Some
 * dependencies are fetched at once and others are wrapped in lambdas, so they are fetched only
 * when the built object calls the lambda.
 */
package app.di

import app.b2b.attachments.B2bAttachmentsLoader
import app.cancellation.CancellationSubscriptionState
import app.cart.CartRepositoryImpl
import app.cart.handlers.CartNotificationHandler
import app.cart.verification.FormBasketAuthenticator
import app.cart2.CartContentLoader
import app.cart2.CartItemsRepositoryImpl
import app.cart2.FastCheckoutRepository
import app.cart.navigation.CartContentNavigationRouter
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.cartstate.CartStateHolder
import remoteconfig.RemoteConfig
import app.content.ContentKey
import app.dialog2.SlideDialogIntentFactory
import af1.k0_2 as SwitchingFlow
import app.localization2.ListStrings
import app.navigation.AppActionNavigator
import app.newsinfo.data.CartApiClient
import app.order.remote.OrderApiService
import app.resources2.DrawableResources
import app.serverconfig.ServerConfigProvider
import app.shoppinglist.ShoppingListNotificationHandler
import app.utils.LazyUtils
import app.web.effect.NavigationActionResolver
import app.web.effect.UrlInfoResolver
import app.webdata.WebRepository
import app.webresource.WebResourceProvider
import app.webview.CancellationViewContinuation
import app.webview.WebViewBridge
import catalog.repository.UrlInfoRepository
import cz.pridador.base.android.shoppinglist.ui.fragment.ShoppingListsFragment
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.api.bottom.api.BottomBarItemCountProvider
import di.definition.Definition
import di.qualifier.QualifierFactory
import org.koin.core.scope.Scope
import web.navigation.WebCommandFactory
import web.navigation.WebUriResolver
import org.koin.core.qualifier.named

/**
 * Several dependency definitions combined into one function; [index] selects which one runs.
 */
class ServiceDefinition(@JvmField val index: Int) : Definition {
    /**
     * Every branch that casts p1 needs a Scope there, or the cast throws ClassCastException. Only
     * index 1 reads p2. The result is typed Any? because index 1 yields a Boolean and index 4 may
     * yield null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> B2bAttachmentsLoader(
                preferences = (p1 as Scope).get(),
                formService = p1.get()
            )

            // Uses p1's equals, so two nulls compare as true and a null against a non-null
            // compares as false.
            1 -> p1 == p2

            // After the first `p1 as Scope`, Kotlin smart-casts p1, so the following p1.get()
            // needs no second cast.
            2 -> CancellationSubscriptionState((p1 as Scope).get(), p1.get())
            3 -> SlideDialogIntentFactory()
            4 -> {
                // When this remote-config flag is enabled, the branch returns null instead of a
                // favourites bottom-bar item.
                if (!(p1 as Scope).get<RemoteConfig>().isEnabled("isHugoEnabled_dev")) {
                    // The item's code is "favourite" while its tracking code is "favorite"; the
                    // shopping-lists fragment factory gets null.
                    BottomBarItem.Regular(
                        1,
                        45644321,
                        code = "favourite",
                        titleFull = ListStrings.favourites,
                        drawable = DrawableResources.navFavouritesOutline,
                        drawableSelected = DrawableResources.navFavouritesFill,
                        factory = ShoppingListsFragment.Factory(null),
                        featureName = ContentKey().contentKey(),
                        trackingCode = "favorite"
                    )
                } else {
                    null
                }
            }

            5 -> ShoppingListNotificationHandler((p1 as Scope).get())
            // The first two dependencies are resolved now, and the last three only when
            // AppActionNavigator invokes the lambdas.
            6 -> AppActionNavigator(
                (p1 as Scope).get(),
                p1.get(),
                { p1.get() },
                { p1.get() },
                { p1.get() }
            )

            7 -> {
                val scope = p1 as Scope
                // Only the first dependency is deferred behind a lambda; the other four are
                // resolved immediately.
                CartItemsRepositoryImpl(
                    { scope.get() },
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }

            8 -> {
                val scope = p1 as Scope
                CartContentLoader(
                    { scope.get() },
                    { scope.get() }
                )
            }

            9 -> CartNotificationHandler((p1 as Scope).get())
            // The "ApiSvc" qualifier selects a named binding; indexes 18 and 27 use the same one.
            10 -> CartApiClient((p1 as Scope).get(named("ApiSvc")))
            11 -> {
                // The repository is fetched once, and its cart-items flow is wrapped in
                // SwitchingFlow with the value 12, then paired with the tab identifier.
                val repository = (p1 as Scope).get<CartItemsRepository>()
                BottomBarItemCountProvider(
                    LazyUtils.getTabIdentifier(),
                    SwitchingFlow(repository.buildCartItemsFlow(), 12)
                )
            }

            // Indexes 12 and 13 build identical objects, as do 22 and 23.
            12 -> CartContentNavigationRouter()
            13 -> CartContentNavigationRouter()
            14 -> CartStateHolder()
            15 -> FastCheckoutRepository((p1 as Scope).get())
            16 -> UrlInfoResolver((p1 as Scope).get(), p1.get())
            17 -> NavigationActionResolver((p1 as Scope).get(), p1.get())
            // The first argument comes from the "ApiSvc" binding and the second from
            // "NoInterceptorsAndNoCookies".
            18 -> UrlInfoRepository((p1 as Scope).get(named("ApiSvc")), p1.get(named("NoInterceptorsAndNoCookies")))
            19 -> {
                val scope = p1 as Scope
                // WebRepository receives only a lambda, so its dependency is looked up each time
                // the lambda runs.
                WebRepository { scope.get() }
            }
            20 -> WebResourceProvider()
            21 -> WebUriResolver((p1 as Scope).get(), p1.get())
            22 -> WebCommandFactory((p1 as Scope).get(), p1.get())
            23 -> WebCommandFactory((p1 as Scope).get(), p1.get())
            24 -> CancellationViewContinuation((p1 as Scope).get(), p1.get())

            25 -> WebViewBridge()

            26 -> ServerConfigProvider((p1 as Scope).get())
            27 -> OrderApiService((p1 as Scope).get(named("ApiSvc")))
            28 -> {
                val scope = p1 as Scope
                CartRepositoryImpl({ scope.get() }, scope.get(), { scope.get() })
            }
            else -> return FormBasketAuthenticator((p1 as Scope).get())
        }
    }
}
