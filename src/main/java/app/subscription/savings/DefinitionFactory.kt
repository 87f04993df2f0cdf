/*
 * Dispatches on a selector fixed at construction, so each instance acts as one two-argument
 * function that callers cast to the function type they need, as SavingsSettingsStore does with
 * selector 0. Each branch reads its two untyped arguments as one fixed pair of types. The pairs
 * are a preferences wrapper with a settings value to write, a class with type arguments to build a
 * serializer from, a chat state with an input to derive a new state, two instants, or a Koin scope
 * with parameters to construct a dependency. Arguments of the wrong type for the selector fail
 * with ClassCastException at the casts that open each branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.subscription.savings

import kotlinx.serialization.serializersForParameters
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import app.cache.ArgumentWrapper
import app.cache.BuildChecks
import core.util.CatalogHomepageNavigationRouter
import app.catalog.url.CatalogUrlBuilder
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.chat.detail.ChatViewState
import java.util.Collections
import app.compare.pick
import app.crosssell.CrossSellServicesRepository
import order.OrderHub
import kotlinx.datetime.Instant
import app.delivery.payment3.DeliveryPaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di3.KoinServiceProvider
import app.dialog.DialogRouter
import app.common.util.ErrorHandler
import app.eventlog.EventLogHelper
import kotlinx.serialization.builtins.nullable
import app.feedback.marker.FeedbackMarker
import app.fetch.DeliveryPaymentViewModel
import app.form.FormService
import io.ktor.client.HttpClient
import app.http3.CostEstimateFetcher
import app.http3.PublicKeyFetcher
import app.markers2.DeviceFingerprintProvider
import app.markers2.Tagged
import app.misc.SecurityInfoFactory
import app.mvi.OneShotEvent
import app.nav.args.SerializableNavType
import app.navigation.ListNavigationRouter
import app.notification.navigation.FragmentFactoryResolver
import app.notification.navigation.HomepageResetNotificationHandler
import app.notification.navigation.ProductNotificationHandler
import app.notification.navigation.ShortcutIntentHandler
import app.order.AssociationsRepository
import app.order.OrderInfoRepository
import app.order.UtilitiesRepository
import app.payment.DeliveryPaymentCommandFactory
import app.permission.AppProvider
import app.productdetail2.CostEstimateRepository
import app.productdetail2.FormServiceHolder
import app.productdetail2.PaymentFormSubmitter
import app.productdetail2.PublicKeyRepository
import app.resource.LabelFactory
import app.resources2.DrawableResources
import app.route.PresentationStyle
import app.route.Route
import kotlinx.serialization.json.Json
import app.settings4.PreferencesWrapper
import app.subscription.settings.PotentialSavingsSettings
import app.subscription.settings.TrialSettings
import app.ui.compose7.LoginScreen
import app.ui.strings2.ChipStrings
import org.koin.core.qualifier.named
import app.resource.LabelFactory.plainText
import app.work.WorkerDefinition
import app.worker.factory.EventLogWorkerFactory
import androidx.compose.runtime.Composer
import app.cart.collect.runInComposer
import cz.pridador.base.android.catalog.ui.fragment.CategoryCatalogFragment
import cz.pridador.base.android.catalog.ui.fragment.HomepageCatalogFragment
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.lib.notification.model.data.NotificationSettings
import cz.pridador.base.utils.navigation.command.ShareCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlin.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The byte parameter is never read, so only selector decides what invoke does.
 */
class DefinitionFactory(
    @Suppress("UNUSED_PARAMETER") marker: Byte,
    val selector: Int,
) : Function2<Any?, Any?, Any?> {

    // Ignores its argument and always selects branch 20.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(0, 20)

            /**
             * Selectors 0 to 28 have their own branches, and any other value reaches the final
             * else branch.
             */
            override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        // Writes both savings fields under their property names, the same keys
        // SavingsSettingsStore's reader looks up, then returns Unit to fit the writer's function
        // type.
        0 -> run { val global = p1 as PreferencesWrapper
                val value = p2 as PotentialSavingsSettings
                global.store.putLong(value.shownDateMs, PotentialSavingsSettings::shownDateMs.name)
                global.store.putInt(value.dataAvailableForUser, PotentialSavingsSettings::dataAvailableForUser.name)
                Unit }
        // Builds a serializer for a generic class from serializers of its type arguments. The
        // non-null assertion throws if no argument serializers are returned, and a class without a
        // parametrized serializer yields null. The lambda reads the first type argument's
        // classifier only when it is called.
        1 -> run { val clazz = p1 as KClass<Any>
                val typeParams = p2 as List<KType>
                val arg = EmptySerializersModule.serializersForParameters(typeParams, isPrimitive = true)!!
                 clazz.parametrizedSerializerOrNull(arg) { typeParams[0].classifier } }
        // Same lookup as branch 1, but a found serializer is wrapped with nullable so it also
        // handles null, while a missing one stays null through the safe call.
        2 -> run { val clazz = p1 as KClass<Any>
                val typeParams = p2 as List<KType>
                val arg = EmptySerializersModule.serializersForParameters(typeParams, isPrimitive = true)!!
                clazz.parametrizedSerializerOrNull(arg) { typeParams[0].classifier }?.nullable
                }
        // Prepends a newline to the buffer, wraps it as plain text and returns a copy of the state
        // carrying a text share command.
        3 -> run { val state = p1 as ChatViewState
                val buffer = p2 as String
                val additionalText = "\n$buffer".plainText()
                val params = ShareCommand.Params.Text(additionalText)
                state.copy(sideEffect = ShareCommand(params))}
        // Returns a copy with a newly created OneShotEvent for scrolling, set together with the
        // given side effect.
        4 -> run { val state = p1 as ChatViewState
                val event = p2 as SideEffect
                state.copy(scrollEvent = OneShotEvent(true), sideEffect = event)}
        // Stores the raw text but enables sending only for a trimmed length of 1 to 4000. For
        // example, "   " trims to 0 and disables it, " hi " trims to 2 and enables it, and 4001
        // non-blank characters disable it.
        5 -> run { val state = p1 as ChatViewState
                val text = p2 as String
                state.copy(
                    sendEnabled = text.trim().length in 1..4000,
                    newMessage = text
                )}
        6 -> run { val reference = p1 as Instant
                val candidate = p2 as Instant
                reference.pick(candidate) }
        // Passes a provider bound to this scope plus nine unqualified lookups, and Koin throws if
        // any of them has no definition.
        7 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                DeliveryPaymentViewModel(
                    KoinServiceProvider(container, 28),
                    container.get(FormService::class, null),
                    container.get(DeliveryPaymentRepository::class, null),
                    container.get(OrderInfoRepository::class, null),
                    container.get(AssociationsRepository::class, null),
                    container.get(DialogRouter::class, null),
                    container.get(ErrorHandler::class, null),
                    container.get(UtilitiesRepository::class, null),
                    container.get(LabelFactory::class, null),
                    container.get(Tagged::class, null)
                 )
                 }
        // Takes the HttpClient qualified "ApiSvc", the one branch 28 also uses, rather than an
        // unqualified client.
        8 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                DeliveryPaymentRepository(container.get(HttpClient::class, named("ApiSvc"))) }
        9 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                DeliveryPaymentCommandFactory() }
        // Uses the Meta qualified "userNavigationPath", the same binding the home bottom-bar items
        // in branches 11 and 12 read.
        10 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                ShortcutIntentHandler(container.get(AppProvider::class, null),container.get(Meta::class, named("userNavigationPath"))) }
        // Builds the home bottom-bar item. Its fragment factory and its route both use
        // CatalogParams holding the user navigation Meta. The route encodes those parameters as
        // JSON with the generated serializer and percent-encodes them. They become the only
        // argument of the "homepageCatalog" screen route.
        11 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                val meta = container.get<Meta>(Meta::class, named("userNavigationPath"))
                CatalogParams(meta)
                val title = ChipStrings.homeChipLabel
                val icon = DrawableResources.navHomeOutline
                val selectedIcon = DrawableResources.navHomeFill
                val rootParams = CatalogParams(meta)
                val fragmentFactory = HomepageCatalogFragment.Factory(rootParams)
                CatalogParams(meta)
                val serializer = CatalogParams.serializer()
                SerializableNavType(serializer, false)
                val routeParams = CatalogParams(meta)
                // Percent-encoding lets the JSON text travel inside the route URL as a single
                // argument.
                val arguments = Collections.singletonList(ArgumentWrapper.percentEncode(Json.Default.encodeToString(serializer, routeParams)))
                val route = Route("homepageCatalog", arguments, type = PresentationStyle.SCREEN).buildUrl()
                BottomBarItem.Regular(0, 78965132, "home", title, icon, selectedIcon, fragmentFactory, route, "home") }
        // Same home item as branch 11, differing only in the first argument, 1 instead of 0.
        12 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                val meta = container.get<Meta>(Meta::class, named("userNavigationPath"))
                CatalogParams(meta)
                val title = ChipStrings.homeChipLabel
                val icon = DrawableResources.navHomeOutline
                val selectedIcon = DrawableResources.navHomeFill
                val rootParams = CatalogParams(meta)
                val fragmentFactory = HomepageCatalogFragment.Factory(rootParams)
                CatalogParams(meta)
                val serializer = CatalogParams.serializer()
                SerializableNavType(serializer, false)
                val routeParams = CatalogParams(meta)
                val arguments = Collections.singletonList(ArgumentWrapper.percentEncode(Json.Default.encodeToString(serializer, routeParams)))
                val route = Route("homepageCatalog", arguments, type = PresentationStyle.SCREEN).buildUrl()
                BottomBarItem.Regular(1, 78965132, "home", title, icon, selectedIcon, fragmentFactory, route, "home") }
        // The catalog item uses default CatalogParams both for its fragment factory and for the
        // URL from CatalogUrlBuilder, and passes one icon as both normal and selected icon.
        13 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                val title = ChipStrings.searchCatalogLabel
                val icon = DrawableResources.icCable
                val rootParams = CatalogParams()
                val fragmentFactory = CategoryCatalogFragment.Factory(rootParams)
                val route = CatalogUrlBuilder(CatalogParams()).build()
                BottomBarItem.Regular(2, 78258132, "catalog", title, icon, icon, fragmentFactory, route, "catalog") }
        // Resolves the unqualified catalog homepage router, which the handler receives as its only
        // dependency.
        14 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                HomepageResetNotificationHandler(container.get(CatalogHomepageNavigationRouter::class, null)) }
        15 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                ProductNotificationHandler(container.get(ListNavigationRouter::class, null)) }
        // Both this branch and the next construct objects with no dependencies, so the scope and
        // parameters go unused.
        16 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                FragmentFactoryResolver() }
        17 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                FeedbackMarker() }
        // Always writes the sound and vibration flags. The disabled channel set is written only
        // when BuildChecks reports a release before Oreo, so on later releases any stored set is
        // left as it was.
        18 -> run { val prefs = p1 as PreferencesWrapper
                val settings = p2 as NotificationSettings
                prefs.putBoolean(NotificationSettings::soundEnabled.name, settings.soundEnabled)
                prefs.putBoolean(NotificationSettings::vibrateEnabled.name, settings.vibrateEnabled)
                if (BuildChecks.isBeforeOreo()) {
                    prefs.putStringSet(
                        key = NotificationSettings::disabledChannels.name,
                        value = settings.disabledChannels
                    )
                }
                Unit }
        // Does nothing and returns Unit.
        19 -> run { }
        // Runs the LoginScreen composable with the Composer passed as the first argument, and the
        // second argument is ignored.
        20 -> run { runInComposer(p1 as Composer) { LoginScreen() } }
        // Same write as branch 0, applied to TrialSettings fields under TrialSettings property
        // names.
        21 -> run { val global = p1 as PreferencesWrapper
                val value = p2 as TrialSettings
                global.store.putLong(value.shownDateMs, TrialSettings::shownDateMs.name)
                global.store.putInt(value.dataAvailableForUser, TrialSettings::dataAvailableForUser.name)
                Unit }
        // Collects every registered WorkerDefinition into a LinkedHashMap keyed by each
        // definition's key, keeping the order getAll returns. If two definitions share a key, the
        // later one replaces the earlier.
        22 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                EventLogWorkerFactory(
                    workerCreators = container.getAll<WorkerDefinition>(WorkerDefinition::class).associateTo(LinkedHashMap()) { it.key to it.value },
                    eventLogHelper = container.get(EventLogHelper::class, null)
                ) }
        // All three dependencies are unqualified lookups, and the form service is the same
        // FormService binding branches 7, 25 and 27 use.
        23 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                CrossSellServicesRepository(
                    cartRepository = container.get(CartItemsRepository::class, null),
                    formServiceKtor = container.get(FormService::class, null),
                    orderHub = container.get(OrderHub::class, null)
                ) }
        24 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                SecurityInfoFactory() }
        25 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                FormServiceHolder(container.get(FormService::class, null)) }
        // Receives a provider bound to the scope rather than an already-resolved dependency.
        26 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                CostEstimateRepository(
                    KoinServiceProvider(container, 29)
                ) }
        // Combines the shared FormService with the device fingerprint provider, both unqualified.
        27 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                PaymentFormSubmitter(
                    formService = container.get(FormService::class, null),
                    deviceFingerprint = container.get(DeviceFingerprintProvider::class, null)
                ) }
        // Uses the "ApiSvc" client, matching branch 8.
        28 -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                CostEstimateFetcher(client = container.get(HttpClient::class, named("ApiSvc"))) }
        else -> run { val container = p1 as Scope
                val args = p2 as ParametersHolder
                // Reached for selector 29 and for any other value not matched above.
                PublicKeyRepository(container.get(PublicKeyFetcher::class, null)) }
    }
}
