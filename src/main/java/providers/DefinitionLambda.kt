/*
 * Builds dependency instances for a Koin container: each DefinitionLambda carries an integer kind,
 * and invoke switches on it to construct one object. In the factory kinds, the first argument is
 * the resolving Koin Scope and the second its ParametersHolder. The branch pulls each constructor
 * dependency from the scope by class, adding a named or type qualifier where several bindings
 * share a class. One kind instead compares two lists and returns a Boolean. Some branches do not
 * resolve a dependency but pass the scope on, building another provider object with its own kind
 * number.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package providers

import app.navigation9.AnalyticsApiProvider
import android.content.pm.PackageManager
import app.network2.ApiRequestExecutor
import app.router.auth.UserRepository
import app.box2box.Box2BoxRepositoryImpl
import app.cart.navigation.CartDeepLinkHandler
import cartdestination.CartDestination
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.cart.messages.CartMessages
import app.cart.navigation.CartContentNavigationRouter
import app.destinations.ServiceProvider
import config.ConfigRepository
import app.inappmessaging.CoreUtils
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.api.bottom.api.BottomBarItemCountProvider
import cz.pridador.base.api.order.api.model.data.OrderSettings
import cz.pridador.base.api.user.common.api.model.distinctByAuthorization
import cz.pridador.base.cart.content.ui.fragment.CartContentFragment
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxSettings
import app.productdetail.state.DynamicFormNavigationRouter
import app.eventlog.EventLogHelper
import filecache.FileCacheHelper
import app.form.FormService
import app.inbox3.InboxManager
import app.action.routing.HttpLogger
import app.ui.message.EventMessagePresenter
import app.di.modules2.ClientProvider
import app.notification2.NotificationActionResolver
import app.notification.push.NotificationEventHandler
import app.notification.NotificationResourceMapper
import notification.NotificationHandler
import app.settings.store.NotificationSettingsStore
import app.api.retry.OrderRemoteRepository
import orderdata.OrderRepository
import app.commodity.manuals.AddToOrderSearchRepository
import app.commodity.manuals.CancelOrderFlow
import app.commodity.manuals.CommodityManualsRepository
import app.commodity.manuals.FormRepositoryImpl
import app.commodity.manuals.OrderFormSource
import app.commodity.manuals.OrderProductsRepository
import app.commodity.manuals.OrderProductsStore
import app.commodity.manuals.OrderSearchRepository
import app.commodity.manuals.OrderStateHolder
import app.commodity.manuals.OrdersViewModel
import orders.BadgeCountTransform
import orders.OrdersModule
import app.di.services.AppServiceProvider
import app.orders.navigation.OrdersNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.intent.payment.TransferPaymentFactory
import app.navigation20.PendingRequestHolder
import app.permission.AppProvider
import app.permission.SettingsStore
import location.SettingsAdapter
import pushnotification.ActionFormSubmitter
import pushnotification.PushNotificationHandler
import remoteconfig.RemoteConfig
import app.resources2.DrawableResources
import app.auth.storage.UserSessionController
import app.settings4.Callback
import app.settings4.SettingsFactoryHolder
import app.data.continuation.SettingsHolder
import app.privacy.SettingsStoreAdapter
import app.content.ContentFactories
import userweb.Preferences
import orderhub.OrderHub
import detailreview.DetailReviewApi
import kotlinx.coroutines.flow.transformLatest

/**
 * kind is fixed at construction and chooses the branch in invoke, so one class serves every
 * definition and a registration only supplies a number; for example, DefinitionLambda(7) yields a
 * ConfigRepository each time it is invoked.
 */
class DefinitionLambda(
    @JvmField val kind: Int,
    ) : Function2<Any, Any, Any> {
    /**
     * The suppression covers generic casts such as the Collection<NotificationHandler> cast in
     * kind 3, which cannot be checked at runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any): Any = when (kind) {
        0 -> {
            // Casting p1 to Scope throws ClassCastException if the caller passes anything else;
            // every factory branch repeats the same pair of casts.
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Both dependencies are fetched without a qualifier, so the unqualified InboxManager
            // and SettingsHolder bindings must be resolvable from this scope or the call fails.
            NotificationEventHandler(
                inboxApiProvider = scope.get(InboxManager::class, null),
                inboxPrefs = scope.get(SettingsHolder::class, null)
            )
        }
        1 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The named qualifier selects the HttpClient bound as "Api", while kind 23 requests
            // the separate "ApiSvc" binding, so both names must be registered; a missing name
            // makes Koin throw when this kind is resolved.
            ApiRequestExecutor(
                httpClient = scope.get(io.ktor.client.HttpClient::class, named("Api")),
            )
        }
        2 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Kinds 2, 7, 8 and 28 all draw on the same unqualified SettingsFactoryHolder binding.
            NotificationSettingsStore(
                settingsDelegate = scope.get(SettingsFactoryHolder::class, null)
            )
        }
        3 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // getAll returns every NotificationHandler definition visible in the scope, and toSet
            // drops entries equal under equals/hashCode. The mapper therefore receives each
            // distinct handler once, or an empty set if none is registered.
            NotificationResourceMapper(
                resolvers = scope.getAll<NotificationHandler>(NotificationHandler::class).toSet() as Collection<NotificationHandler>
            )
        }
        4 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            ActionFormSubmitter(
                formService = scope.get(FormService::class, null),
            )
        }
        5 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            PushNotificationHandler(
                formService = scope.get(FormService::class, null),
                analyticsNavigationRouter = scope.get(AnalyticsApiProvider::class, null)
            )
        }
        6 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            NotificationActionResolver(
                httpLogger = scope.get(HttpLogger::class, null),
            )
        }
        7 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            ConfigRepository(
                storeFactory = scope.get(SettingsFactoryHolder::class, null)
            )
        }
        8 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            SettingsAdapter(
                scope.get(SettingsFactoryHolder::class, null),
                2
            )
        }
        9 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The TypeQualifier built from Box2BoxSettings chooses which Callback binding is
            // injected. This class requests Callback under more than one type qualifier; kind 21
            // uses OrderSettings.
            Box2BoxRepositoryImpl(
                formServiceKtor = scope.get(FormService::class, null),
                box2boxSettingsPrefsPersistence = scope.get(
                    Callback::class,
                    TypeQualifier(Box2BoxSettings::class)
                )
            )
        }
        10 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            CartDeepLinkHandler(
                appProvider = scope.get(AppProvider::class, null),
                cartContentNavigationRouter = scope.get(CartContentNavigationRouter::class, null)
            )
        }
        11 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Kinds 11 and 12 pass identical arguments apart from the leading 2 versus 3. A change
            // to any other argument of the cart bar item, such as its message, icons, fragment
            // factory or route, has to be made in both branches to keep them alike.
            BottomBarItem.Regular(
                2,
                12367852,
                "cart",
                CartMessages.cart,
                DrawableResources.navCartOutline,
                DrawableResources.navCartFill,
                CartContentFragment.Factory(),
                CartDestination().route(),
                "cart"
            )
        }
        12 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            BottomBarItem.Regular(
                3,
                12367852,
                "cart",
                CartMessages.cart,
                DrawableResources.navCartOutline,
                DrawableResources.navCartFill,
                CartContentFragment.Factory(),
                CartDestination().route(),
                "cart"
            )
        }
        13 -> {
            // Kind 13 is a comparison rather than a factory: p1 is read as the old list and p2 as
            // the new one, and the result is a Boolean instead of an instance.
            val old = p1 as List<*>
            val new = p2 as List<*>
            // The result is true when the lists are equal element by element or when the new list
            // is empty. For example, old [a, b] with new [] gives true, old [a] with new [a, b]
            // gives false, and an empty old list with a non-empty new one also gives false.
            old == new || new.isEmpty()
        }
        14 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            CancelOrderFlow(
                formService = scope.get(FormService::class, null),
                orderRepository = scope.get(OrderRepository::class, null)
            )
        }
        15 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            FormRepositoryImpl(
                formService = scope.get(FormService::class, null),
            )
        }
        16 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // ServiceProvider is built from the scope and the number 10 instead of being fetched
            // as a resolved instance. Kinds 18 and 21 build AppServiceProvider the same way, with
            // 9 and 10.
            OrderFormSource(
                settingsApi = ServiceProvider(scope, 10),
                formApiService = scope.get(FormService::class, null)
            )
        }
        17 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            CommodityManualsRepository(
                formApiService = scope.get(FormService::class, null),
            )
        }
        18 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            OrderStateHolder(
                AppServiceProvider(scope, 9)
            )
        }
        19 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            OrderProductsRepository(
                userWebRepository = scope.get(Preferences::class, null),
                detailReviewApi = scope.get(DetailReviewApi::class, null),
                formApiServiceKtor = scope.get(FormService::class, null),
                eventLogHelper = scope.get(EventLogHelper::class, null)
            )
        }
        20 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            OrderProductsStore(
                formService = scope.get(FormService::class, null),
                detailReviewApi = scope.get(DetailReviewApi::class, null),
                cartItemsRepository = scope.get(CartItemsRepository::class, null)
            )
        }
        21 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // userRepository and userWebRepository both receive the same unqualified
            // UserRepository binding. ordersSource is constructed here, so every invocation
            // creates a new AppServiceProvider for it.
            OrdersViewModel(
                userWebNavigationRepository = scope.get(Preferences::class, null),
                userRepository = scope.get(UserRepository::class, null),
                formApiService = scope.get(FormService::class, null),
                ordersSource = AppServiceProvider(scope, 10),
                orderHub = scope.get(OrderHub::class, null),
                json = scope.get(kotlinx.serialization.json.Json::class, null),
                eventLogHelper = scope.get(EventLogHelper::class, null),
                orderSettingsPrefsPersistence = scope.get(
                    Callback::class,
                    TypeQualifier(OrderSettings::class)
                ),
                userWebRepository = scope.get(UserRepository::class, null)
            )
        }
        22 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val ordersModule = OrdersModule.module
            TransferPaymentFactory(
                fileUtilsProvider = scope.get(FileCacheHelper::class, null),
                appFileSystemProvider = scope.get(SettingsStore::class, null),
                remoteConfiguration = scope.get(RemoteConfig::class, null),
                packageManager = scope.get(PackageManager::class, null),
                noticeSource = scope.get(EventMessagePresenter::class, null)
            )
        }
        23 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            OrderRemoteRepository(
                httpClient = scope.get(io.ktor.client.HttpClient::class, named("ApiSvc")),
            )
        }
        24 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            OrderSearchRepository(
                userWebRepository = scope.get(UserSessionController::class, null),
                formService = scope.get(FormService::class, null)
            )
        }
        25 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // This branch requires the UserRepository binding to be a UserSessionController
            // instance; otherwise the cast throws ClassCastException when invoke runs. Its
            // authorizationState flow is narrowed by distinctByAuthorization and passed through
            // transformLatest, which cancels the running BadgeCountTransform block whenever a new
            // state arrives. As a result, only the newest authorization state drives the emitted
            // count.
            BottomBarItemCountProvider(
                tabIdentifier = CoreUtils.createOrderKey(),
                count = (
                    (scope.get<UserRepository>(UserRepository::class, null) as UserSessionController)
                        .authorizationState.distinctByAuthorization()).transformLatest(
                    BadgeCountTransform(null, scope, 0)
                )
            )
        }
        26 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val ordersModule = OrdersModule.module
            // The 13 here is ClientProvider's own kind argument, built with the scope; it is not
            // kind 13 of this class, which compares lists.
            val navigationLambda = ClientProvider(scope, 13)
            // The five dependencies are passed positionally in constructor order.
            // PendingRequestHolder is fetched from the scope, not constructed, so whether the
            // navigator shares it with other consumers depends on how that type is bound, while
            // kind 27 builds a new empty one on each call.
            OrdersNavigator(
                scope.get(DynamicFormNavigationRouter::class, null),
                scope.get(
                    ContentFactories::class,
                    named("OrderStack")
                ),
                scope.get(TransferPaymentFactory::class, null),
                navigationLambda,
                scope.get(PendingRequestHolder::class, null)
            )
        }
        27 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            PendingRequestHolder()
        }
        28 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The OrderSettings type argument fixes what the adapter handles, and the value 1 is
            // passed positionally together with the shared factory holder, just as kind 8 passes 2
            // to SettingsAdapter.
            SettingsStoreAdapter<OrderSettings>(
                scope.get(SettingsFactoryHolder::class, null),
                1
            )
        }
        else -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            AddToOrderSearchRepository(
                formService = scope.get(FormService::class, null),
            )
        }
    }
}
