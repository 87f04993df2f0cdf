/*
 * Builds objects and small values for two-argument callbacks, with the body picked by the
 * caseIndex given at construction. Most cases treat p as an InjectionScope, look up dependencies
 * with get(KClass, qualifier) and return a new service, so they act as factory bodies for
 * dependency definitions. The other cases read p2, and sometimes p, as UI data. They return span
 * and list values, an equality check on cart requests, copied BannerContext states, or they run a
 * composable screen body. Nothing is cached between calls, so every factory call builds a fresh
 * instance.
 */
package app.feature.destinations

import app.cart.collect.runInComposer
import app.banner.BannerContext
import app.cart.AmountChangeRequest
import app.settings4.SettingsFactoryHolder
import app.checkout.form.DeliveryFavoritesProvider
import app.checkout.form.DisclaimerFetcher
import app.checkout.form.FormApiClient
import app.checkout.form.FormDataService
import app.checkout.form.FormMarker
import app.checkout.form.TransportServiceInfoFetcher
import app.checkout.form.VerifiedUserPaymentFetcher
import app.config.ConfigRepository
import app.delivery.personal2.FlowRepository
import app.destinations.ServiceProvider
import app.di.services.AppServiceProvider
import app.encryption.EncryptionConfig
import app.fetch.FetchApiService
import app.form.FormService
import app.http3.PublicKeyFetcher
import app.mvi.OneShotEvent
import app.network.ApiClient
import app.paymentcard.data.Repository
import app.paymentcard.notification.PaymentCardIntentHandler
import app.paymentcard.notification.PaymentCardNotificationHandler
import app.permission.AppProvider
import preferences.PreferencesProvider
import app.registry.RegistryServiceProvider
import settings3.SettingsAccessor
import app.settings.SettingsProvider
import settings4.SettingsHolder
import app.storage.Cache
import app.storage.source.CacheDataSource
import app.stub.NoOpMarker
import app.ui.animation.AnimationValues
import app.ui.controls.CartAmounts
import app.ui.lazy.LazyUtils
import app.ui.compose7.LoginScreen
import app.ui.pager.BadgeStyle
import app.ui.pager.PagerPair
import app.ui.pager.SpanValue
import app.ui.runtime.ComposeContext
import androidx.compose.runtime.Composer
import app.ui.runtime.IntHolder
import app.util.ArrayUtils
import creditcard.CardEncryptor
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import di.dsl.Qualifiers
import di.scope.InjectionScope
import featureflag.FeatureFlagHolder
import featureflag.FeatureFlagRepository
import remoteconfig2.RemoteConfigProvider

@Suppress("UNCHECKED_CAST")
class DiModuleHandler(val caseIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * Each call dispatches on caseIndex. A cast that does not match the argument's runtime type
     * throws ClassCastException before anything is built, and any argument a case does not read is
     * ignored.
     */
    override fun invoke(p: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // ============ CASE 0 ============
            0 -> {
                // Passes null as the qualifier, so this resolves the default ApiClient binding,
                // not the qualified one used in case 7.
                val httpClient = (p as InjectionScope).get(ApiClient::class, null) as ApiClient
                PublicKeyFetcher(httpClient)
            }
            // ============ CASE 1 ============
            1 -> {
                val encryptionValue = EncryptionConfig.value
                // The cast still checks that p is an InjectionScope, even though the encryptor
                // takes no dependencies from it.
                p as InjectionScope
                CardEncryptor()
            }
            // ============ CASE 2 ============
            2 -> {
                val cache = (p as InjectionScope).get(Cache::class, null) as Cache
                CacheDataSource(cache)
            }
            // ============ CASE 3 ============
            3 -> {
                // Both arguments are cast, so a non-Int index or a non-BadgeStyle item fails here.
                // Whatever their values, the result is the span packed from 1.
                val index = p2 as Int
                val repeatMode = p as BadgeStyle
                SpanValue(LazyUtils.pack(1))
            }
            // ============ CASE 4 ============
            4 -> {
                val it = p2 as PagerPair
                // Builds a two-element list from the first and second holders' current values, in
                // that order, read at the moment of the call.
                ArrayUtils.asList(
                    arrayOf(
                        (it.state.first as IntHolder).currentValue(),
                        (it.state.second as IntHolder).currentValue()
                    )
                )
            }
            // ============ CASE 5 ============
            5 -> {
                val it = p2 as CartAmounts
                // Three elements in fixed order: value first, then primary and secondary converted
                // to float.
                ArrayUtils.asList(arrayOf(it.value, it.primary.floatValue(), it.secondary.floatValue()))
            }
            // ============ CASE 6 ============
            6 -> {
                val other = p2 as AmountChangeRequest
                val it = p as AmountChangeRequest
                // Two requests match when their items share an orderItemId, whatever their other
                // fields. For example, ids 5 and 5 give true, and 5 and 6 give false.
                it.item().orderItemId == other.item().orderItemId
            }
            // ============ CASE 7 ============
            7 -> {
                // Asks for the ApiClient bound under the "ApiSvc" qualifier, so this service can
                // be backed by a different client than case 0's unqualified one.
                val httpClient = (p as InjectionScope).get(ApiClient::class, Qualifiers.qualifierOf("ApiSvc")) as ApiClient
                FetchApiService(httpClient)
            }
            // ============ CASE 8 ============
            8 -> {
                val scope = p as InjectionScope
                // The scope is handed on inside a ServiceProvider rather than resolved here. Only
                // FormService is fetched right away, so a missing FormService binding fails as
                // soon as this factory runs.
                FlowRepository(ServiceProvider(scope, 11), scope.get(FormService::class, null) as FormService)
            }
            // ============ CASE 9 ============
            9 -> {
                // Cases 9 to 11, 14, 15 and 22 to 27 share one pattern: resolve one unqualified
                // dependency and pass it to the constructor.
                FeatureFlagHolder((p as InjectionScope).get(FeatureFlagRepository::class, null) as FeatureFlagRepository)
            }
            // ============ CASE 10 ============
            10 -> {
                PaymentCardIntentHandler((p as InjectionScope).get(AppProvider::class, null) as AppProvider)
            }
            // ============ CASE 11 ============
            11 -> {
                PaymentCardNotificationHandler((p as InjectionScope).get(Repository::class, null) as Repository)
            }
            // ============ CASE 12 ============
            12 -> {
                val animations = (p2 as AnimationValues).asMap()
                // Returns null for an empty map and the map itself otherwise, so callers get null
                // instead of an empty collection.
                animations.takeIf { it.isNotEmpty() }
            }
            // ============ CASE 13 ============
            13 -> {
                // Wraps the scope itself instead of resolving a settings dependency at this point.
                SettingsProvider(AppServiceProvider(p as InjectionScope, 12))
            }
            // ============ CASE 14 ============
            14 -> {
                SettingsAccessor((p as InjectionScope).get(SettingsFactoryHolder::class, null) as SettingsFactoryHolder, 0)
            }
            // ============ CASE 15 ============
            15 -> {
                SettingsHolder((p as InjectionScope).get(PreferencesProvider::class, null) as PreferencesProvider)
            }
            // ============ CASE 16 ============
            16 -> {
                val isVisible = p2 as Boolean
                val it = p as BannerContext
                // copy returns a new context in which only await is replaced by the Boolean in p2.
                // The context passed in stays unchanged.
                val result = it.copy(await = isVisible)
                result
            }
            // ============ CASE 17 ============
            17 -> {
                val effect = p2 as SideEffect
                val it = p as BannerContext
                // p2 becomes the new goBackCommand, and every other field carries over from p.
                val result = it.copy(goBackCommand = effect)
                result
            }
            // ============ CASE 18 ============
            18 -> {
                val it = p as BannerContext
                // A fresh OneShotEvent holding true is created on each call, so the new state gets
                // a new event object even if the previous load also held true.
                val result = it.copy(load = OneShotEvent(true))
                result
            }
            // ============ CASE 19 ============
            19 -> {
                val it = p as BannerContext
                // Installs a newly created GoBackCommand and does not read p2.
                val result = it.copy(goBackCommand = GoBackCommand())
                result
            }
            // ============ CASE 20 ============
            20 -> {
                p as InjectionScope
                NoOpMarker()
            }
            // ============ CASE 21 ============
            21 -> {
                val scope = p as InjectionScope
                // As in case 8, the scope is wrapped in a provider, and only FormMarker is
                // resolved right away.
                FormDataService(RegistryServiceProvider(scope, 0), scope.get(FormMarker::class, null) as FormMarker)
            }
            // ============ CASE 22 ============
            22 -> {
                DeliveryFavoritesProvider((p as InjectionScope).get(PreferencesProvider::class, null) as PreferencesProvider)
            }
            // ============ CASE 23 ============
            23 -> {
                FormApiClient((p as InjectionScope).get(FormService::class, null) as FormService)
            }
            // ============ CASE 24 ============
            24 -> {
                VerifiedUserPaymentFetcher((p as InjectionScope).get(FormService::class, null) as FormService)
            }
            // ============ CASE 25 ============
            25 -> {
                p as InjectionScope
                TransportServiceInfoFetcher(p.get(FormService::class, null) as FormService)
            }
            // ============ CASE 26 ============
            26 -> {
                DisclaimerFetcher((p as InjectionScope).get(FormService::class, null) as FormService)
            }
            // ============ CASE 27 ============
            27 -> {
                // Same construction as case 22. Each call returns a separate
                // DeliveryFavoritesProvider.
                DeliveryFavoritesProvider((p as InjectionScope).get(PreferencesProvider::class, null) as PreferencesProvider)
            }
            // ============ CASE 28 ============
            28 -> {
                val composer = p as ComposeContext
                // changed holds bit flags. (changed and 3) != 2 is false only when the low two
                // bits equal 2. For example, changed = 2 gives false and 0, changed = 0 gives true
                // and 0, and changed = 3 gives true and 1.
                val changed = p2 as Int
                val composerImpl = composer as Composer
                // Renders the screen unless the group can be skipped
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runInComposer(composerImpl) { LoginScreen() }
                } else {
                    // When skipped, the composer still has to move to the group's end so that its
                    // position matches the group it entered.
                    composerImpl.skipToGroupEnd()
                }
                // Both branches return Unit, the result a composable body is expected to give.
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 28, negatives included, lands here and builds a
                // RemoteConfigProvider.
                RemoteConfigProvider((p as InjectionScope).get(ConfigRepository::class, null) as ConfigRepository)
            }
        }
    }
}
