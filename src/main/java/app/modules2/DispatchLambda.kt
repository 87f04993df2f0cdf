/*
 * Runs one of many unrelated routines chosen by the integer fixed at construction: some fill a
 * Koin Module with definitions and destinations, others look up serializers, build settings
 * objects from stored preferences, rebuild saved scroll state from lists of numbers, configure
 * semantics receivers, set animation keyframes, format Marker names or install a plugin hook.
 * Every call goes through invoke, which casts the untyped argument to the type its branch expects,
 * so a caller must pair each kind with the matching argument type. Registration branches change
 * the Module they receive and return Unit, while the other branches return a computed value. Any
 * kind outside 0 to 28, including negative ones, reaches the last branch, which treats the
 * argument as a Module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.modules2

import app.animation.CancelOrderContinuation
import app.common.util.ErrorHandler
import app.mvi.ScopedViewModel
import app.cart.collect.ConfirmItemsState
import app.cart.collect.TextCalls
import app.cart.collect.TopBarScrollState
import org.koin.ext.getFullName
import app.config8.EntryFactory
import complaint.guide.MelmeTecKey
import complaint.guide.MelmeTecOrderKey
import complaint.guide.MelmeTecPlaceKey
import complaint.guide.MelmeTecProductKey
import address.AddressContext
import app.holder.HolderInstance
import app.holder.HolderContainer
import app.crosssell.CrossSellModule
import app.delivery.DeliveryRouter
import app.delivery.binding.PrimaryDeliveryBinding
import app.delivery.binding.SecondaryDeliveryBinding
import app.delivery.holder.DeliveryPaymentHolder
import app.delivery.options.DeliveryOptionsProvider
import app.delivery.payment3.DeliveryPaymentRepository
import app.delivery.personal.ModuleSettings
import app.crosssell.DeliveryPlacesRepository
import app.destinations.DetailEntryPoint
import app.destinations.EntryPoint
import app.destinations.ListEntryPoint
import app.destinations.NotificationEntryPoint
import app.destinations.ResetEntryPoint
import app.destinations.SecondaryEntryPoint
import app.destinations.ShortcutEntryPoint
import app.qualifier.QualifierFactory
import org.koin.core.qualifier.qualifier
import org.koin.core.definition.Kind
import app.di.definitions.ModuleRegistrar
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import app.easing.BooleanFalseContinuation
import app.fetch.Marker
import diregistration.DefinitionRegistration
import app.http3.CostEstimateFetcher
import app.http3.PublicKeyFetcher
import app.intent.IntentHandler
import app.lazylayout.LayoutDefaults
import app.lazylayout.ListScrollPosition
import app.lookup.DestinationEntryFactory
import org.koin.core.module.Module
import settings2.TypeBinding
import results.ResultUtils
import app.navigation17.GlobalDestinations
import app.navigation.screen.ScreenDestinationWithArgs
import notification.NotificationHandler
import app.notification.navigation.DestinationFactoryHolder
import app.notification.navigation.FragmentFactoryResolver
import app.notification.navigation.HomepageResetNotificationHandler
import app.notification.navigation.ProductNotificationHandler
import app.order.AmountChangeRequest
import app.productdetail2.PaymentAction
import app.productdetail2.PaymentCallback
import app.payment.PaymentSessionStore
import app.form2.CyleFenForm
import app.form2.NewPaymentCardForm
import app.form2.SecurityCodeComplementForm
import app.feature.destinations.DestinationFactory
import app.payment.module.DestinationFactoryIndexed
import app.payment.module.PaymentModule
import app.productdetail2.PaymentObserver
import app.paymentcard.PaymentCardSetup
import app.paymentcard.cache.PaymentCardCache
import app.delivery.personal2.SuspendMarker
import app.pipeline.PipelinePhases
import app.cache.BuildChecks
import app.platform.LocalStore
import app.plugin.PluginInstance
import app.plugin.timeout.BundleDecoderConfig
import app.plugin.timeout.PluginHookBlock
import app.plugin.timeout.PluginHookKey
import app.settings4.PreferencesWrapper
import welridex.DetailReviewListDestination
import welridex.DetailWriteReviewDestination
import welridex.MyReviewListDestination
import welridex.ReportReviewDestination
import app.semantics.SemanticsHelpers
import app.semantics.SemanticsReceiver
import app.serialization.EmptySerializersKt
import app.serialization.FallbackSerializer
import app.settings.BundleDecoder
import app.notification.navigation.ShortcutIntentHandler
import app.subscription.savings.DefinitionFactory
import app.subscription.settings.TrialSettings
import auth.callback.FactoryResolver
import app.text.LayoutResult
import app.theme.ThemeSource
import app.util2.UtilityFunctions
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import app.design.palette.ScopedViewModelFactory
import cz.pridador.base.api.bottom.api.BottomBarItemSet
import cz.pridador.base.api.bottom.api.bottomBarItem
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesViewModel
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxViewModel
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import cz.pridador.base.lib.notification.model.data.NotificationSettings
import cz.pridador.base.lib.paymentcard.viewmodel.cylefen.CyleFenViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeViewModel
import kotlin.reflect.KClass
import koinfactory.FactoryRegistration
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in covers the Koin internals that the registration branches use directly, such as
 * BeanDefinition, the instance factories and ScopeRegistry.rootScopeQualifier. The kind property
 * is never changed after construction, so one instance always runs the same branch.
 */
@OptIn(KoinInternalApi::class)
class DispatchLambda(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Every branch ends in its own return, so no branch falls through to the next. A null or
     * wrongly typed arg makes the branch's first cast throw before it has any side effect. The
     * registration branches are the exception: they can fail partway through, after some
     * definitions are already added to the module.
     */
    override fun invoke(arg: Any?): Any? {
        // Branches are matched by exact value: 0 to 28 each have their own branch and every other
        // Int goes to else.
        when (kind) {
            0 -> {
                // Returns the error code as text; for example, a code of 42 gives "42".
                val errorKind = arg as ErrorKind
                return errorKind.code.toString()
            }
            1 -> {
                // Lookup order is: a serializer already known to BundleDecoder, then a
                // FallbackSerializer when the class counts as serializable, else null. A caller
                // must therefore accept null for classes that have neither.
                val kclass = arg as KClass<*>
                val existingSerializer = BundleDecoder.findSerializer(kclass)
                return if (existingSerializer != null) {
                    existingSerializer
                } else if (EmptySerializersKt.isSerializable(kclass)) {
                    FallbackSerializer(kclass)
                } else {
                    null
                }
            }
            // Does the same two-step serializer lookup as kind 1 and then passes the result
            // through ErrorHandler.wrap. A null lookup result is returned as null and is never
            // wrapped.
            2 -> {
                val kclass = arg as KClass<*>
                val existingSerializer = BundleDecoder.findSerializer(kclass)
                val fallback = if (existingSerializer != null) {
                    existingSerializer
                } else if (EmptySerializersKt.isSerializable(kclass)) {
                    FallbackSerializer(kclass)
                } else {
                    null
                }
                return if (fallback != null) {
                    ErrorHandler.wrap(fallback)
                } else {
                    null
                }
            }
            3 -> {
                val registry = arg as Module
                // Adds GlobalDestinations.module to the included modules, so its definitions come
                // along whenever this module is loaded.
                registry.includedModules.addAll(arrayOf(GlobalDestinations.module))
                // Kind.Factory with FactoryInstanceFactory means Koin builds a new instance on
                // each request instead of keeping one. Every definition here lives in the root
                // scope and has no qualifier, so it is looked up by its class alone.
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ScreenDestinationWithArgs::class, null, DefinitionFactory(0.toByte(), 7), Kind.Factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeliveryPaymentRepository::class, null, DefinitionFactory(0.toByte(), 8), Kind.Factory)))
                // The view model binding is keyed by TypeQualifier of the view model class, so
                // each view model class gets its own TypeBinding entry.
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(DeliveryPaymentViewModel::class), DestinationEntryFactory(16), Kind.Factory)))
                // Registers the DeliveryRouter definition through
                // FactoryRegistration.subscribeWrapped with the module, not through
                // indexPrimaryType like the lines above it.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeliveryRouter::class, null, DefinitionFactory(0.toByte(), 9), Kind.Factory), registry)
                return Unit
            }
            4 -> {
                val registry = arg as Module
                // registerFactory adds the IntentHandler definition under the name
                // "global_destinations". Its result then takes the place of the
                // qualifier("global_destinations") that the next line builds by itself, so both
                // spellings of that name must match. Otherwise EntryPoint and SecondaryEntryPoint
                // end up under different qualifiers.
                ResultUtils.registerDestination(registry, DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, IntentHandler::class, TypeQualifier(DestinationFactoryHolder::class), DefinitionFactory(0.toByte(), 10), Kind.Factory), registry, "global_destinations"), EntryPoint::class, DestinationEntryFactory(18))
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), SecondaryEntryPoint::class, DestinationEntryFactory(19))
                // Adds two bottom bar items under the "home" qualifier. The second one is also
                // keyed by the PersonalizedHomeScreen item set through QualifierFactory.
                registry.bottomBarItem(qualifier = qualifier("home"), definition = DefinitionFactory(0.toByte(), 11))
                registry.bottomBarItem(QualifierFactory.qualifierOf(BottomBarItemSet.PersonalizedHomeScreen), qualifier("home"), DefinitionFactory(0.toByte(), 12))
                return Unit
            }
            5 -> {
                val registry = arg as Module
                // Registers a NotificationHandler keyed by the HomepageResetNotificationHandler
                // type and files ResetEntryPoint under the same "global_destinations" name. A
                // second NotificationHandler elsewhere can then live beside it under a different
                // type qualifier.
                ResultUtils.registerDestination(registry, DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NotificationHandler::class, TypeQualifier(HomepageResetNotificationHandler::class), DefinitionFactory(0.toByte(), 14), Kind.Factory), registry, "global_destinations"), ResetEntryPoint::class, DestinationEntryFactory(21))
                return Unit
            }
            6 -> {
                val registry = arg as Module
                // Follows the same pattern as kind 5, but for the product notification handler.
                // The three entry points below reuse the "global_destinations" qualifier by
                // building it again from the same string.
                ResultUtils.registerDestination(registry, DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NotificationHandler::class, TypeQualifier(ProductNotificationHandler::class), DefinitionFactory(0.toByte(), 15), Kind.Factory), registry, "global_destinations"), NotificationEntryPoint::class, DestinationEntryFactory(22))
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), DetailEntryPoint::class, DestinationEntryFactory(23))
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), ListEntryPoint::class, DestinationEntryFactory(24))
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), ShortcutEntryPoint::class, DestinationEntryFactory(25))
                // FactoryResolver is qualified by the FragmentFactoryResolver type, so a lookup
                // must ask for that qualifier and not for the bare class.
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FactoryResolver::class, TypeQualifier(FragmentFactoryResolver::class), DefinitionFactory(0.toByte(), 16), Kind.Factory)))
                // The ShortcutIntentHandler definition goes through subscribeWrapped, in the same
                // way as the last registration of kind 3.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, ShortcutIntentHandler::class, null, DefinitionFactory(0.toByte(), 17), Kind.Factory), registry)
                return Unit
            }
            7 -> {
                val settings = arg as PreferencesWrapper
                // Builds NotificationSettings from stored preferences. Sound and vibration fall
                // back to true when their keys were never written.
                val store = settings.prefs
                return NotificationSettings(
                    store.preferences.getBoolean("soundEnabled", true),
                    store.preferences.getBoolean("vibrateEnabled", true),
                    if (BuildChecks.isBeforeOreo()) ErrorHandler.readStringSet(store, "disabledChannels") else emptySet()
                )
            }
            8 -> {
                val registry = arg as Module
                // Files four destination keys under "global_destinations". The last one uses
                // EntryFactory(0) rather than a DestinationEntryFactory like the first three.
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), MelmeTecOrderKey::class, DestinationEntryFactory(27))
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), MelmeTecPlaceKey::class, DestinationEntryFactory(28))
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), MelmeTecProductKey::class, DestinationEntryFactory(29))
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), MelmeTecKey::class, EntryFactory(0))
                return Unit
            }
            9 -> {
                val settings = arg as PreferencesWrapper
                // Builds TrialSettings from two stored values, each with -1 as its default when
                // absent. Note the argument order: readLong takes the default first and the key
                // second, while getInt takes the key first.
                val store = settings.prefs
                return TrialSettings(
                    store.readLong(-1L, "shownDateMs"),
                    store.preferences.getInt("dataAvailableForUser", -1)
                )
            }
            10 -> {
                val registry = arg as Module
                // Includes CrossSellModule.module, then registers the places repository and the
                // cross-sell view model binding as new-per-request factories.
                registry.includedModules.addAll(arrayOf(CrossSellModule.module))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeliveryPlacesRepository::class, null, DefinitionFactory(0.toByte(), 23), Kind.Factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(CrossSellViewModel::class), EntryFactory(8), Kind.Factory)))
                // The three registrations below form a chain, each one using the previous result
                // as its qualifier. The AdditionalServicesViewModel binding is named
                // "servicesAddition" and then qualifies an AddressContext named
                // "servicesAdditionSubmit", which in turn qualifies a second AddressContext.
                // Reordering these lines would use a value before it exists.
                val servicesAddition = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(AdditionalServicesViewModel::class), EntryFactory(7), Kind.Factory), registry, "servicesAddition")
                val servicesAdditionSubmit = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, servicesAddition, EntryFactory(5), Kind.Factory), registry, "servicesAdditionSubmit")
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, servicesAdditionSubmit, EntryFactory(6), Kind.Factory)))
                // Ends with ThemeSource through subscribeWrapped, in the same way the other module
                // branches end.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, ThemeSource::class, null, DefinitionFactory(0.toByte(), 24), Kind.Factory), registry)
                return Unit
            }
            11 -> {
                val registry = arg as Module
                // Files the four review destinations under "global_destinations", numbered
                // EntryFactory 11 to 14 in the order listed.
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), DetailReviewListDestination::class, EntryFactory(11))
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), DetailWriteReviewDestination::class, EntryFactory(12))
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), MyReviewListDestination::class, EntryFactory(13))
                ResultUtils.registerDestination(registry, qualifier("global_destinations"), ReportReviewDestination::class, EntryFactory(14))
                return Unit
            }
            12 -> {
                val setupMarker = PaymentCardSetup.marker
                val registry = arg as Module
                // Includes PaymentModule.module and then registers the payment callback, observer
                // and action. Each of these is a factory that builds a new instance per request.
                registry.includedModules.addAll(arrayOf(PaymentModule.module))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentCallback::class, null, DefinitionFactory(0.toByte(), 25), Kind.Factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentObserver::class, null, DefinitionFactory(0.toByte(), 26), Kind.Factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentAction::class, null, DefinitionFactory(0.toByte(), 27), Kind.Factory)))
                // Each of the three payment card view models gets its own TypeBinding, keyed by
                // its class. The EntryFactory numbers are 24, 26 and 25, so they do not follow the
                // line order.
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(CyleFenViewModel::class), EntryFactory(24), Kind.Factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(NewPaymentCardViewModel::class), EntryFactory(26), Kind.Factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(SecurityCodeViewModel::class), EntryFactory(25), Kind.Factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CostEstimateFetcher::class, null, DefinitionFactory(0.toByte(), 28), Kind.Factory)))
                // PaymentSessionStore is registered as a Singleton with SingleInstanceFactory,
                // unlike the factory definitions around it.
                registry.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentSessionStore::class, null, DefinitionFactory(0.toByte(), 29), Kind.Singleton)))
                // This is another three-step chain. PublicKeyFetcher is named
                // "adyenChallengeShopper", that result qualifies an AddressContext named
                // "userPaymentCards", and that result in turn qualifies the final AddressContext.
                val challengeShopper = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PublicKeyFetcher::class, null, DestinationFactoryIndexed(0), Kind.Factory), registry, "adyenChallengeShopper")
                val userPaymentCards = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, challengeShopper, EntryFactory(15), Kind.Factory), registry, "userPaymentCards")
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, userPaymentCards, EntryFactory(16), Kind.Factory)))

                // Each payment step repeats one pattern: a HolderContainer of name plus
                // PaymentContext, a context qualifier of the full PaymentContext class name
                // followed by "_" and the same name, a named HolderInstance, then an
                // AddressContext keyed by that provider. The name must be identical in all three
                // places.
                val newCardKey = HolderContainer("adyenNewCard", PaymentContext::class)
                // For example, with the imported PaymentContext class the qualifier becomes
                // "cz.pridador.base.api.payment.navigation.model.PaymentContext_adyenNewCard".
                // This holds as long as getFullName gives the qualified class name.
                val newCardContext = qualifier((PaymentContext::class).getFullName() + "_adyenNewCard")
                // The ScopedViewModelFactory number and the EntryFactory number on the next line
                // belong together for each step. Across the steps they run 14 to 18 then 12 and
                // 13, and 20 to 23 then 17 to 19. Move them as pairs and don't renumber by
                // position.
                val newCard = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HolderInstance::class, newCardContext, ScopedViewModelFactory(newCardKey, 14), Kind.Factory), registry, "adyenNewCard")
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, newCard, EntryFactory(20), Kind.Factory)))

                val saveCardKey = HolderContainer("adyenSaveCard", PaymentContext::class)
                val saveCardContext = qualifier((PaymentContext::class).getFullName() + "_adyenSaveCard")
                // The save card step repeats the new card pattern with the name "adyenSaveCard",
                // using ScopedViewModelFactory 15 and EntryFactory 21.
                val saveCard = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HolderInstance::class, saveCardContext, ScopedViewModelFactory(saveCardKey, 15), Kind.Factory), registry, "adyenSaveCard")
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, saveCard, EntryFactory(21), Kind.Factory)))

                val complementedPaymentKey = HolderContainer("adyenComplementedPayment", PaymentContext::class)
                val complementedPaymentContext = qualifier((PaymentContext::class).getFullName() + "_adyenComplementedPayment")
                // The complemented payment step uses "adyenComplementedPayment" in all three
                // places, with ScopedViewModelFactory 16 and EntryFactory 22.
                val complementedPayment = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HolderInstance::class, complementedPaymentContext, ScopedViewModelFactory(complementedPaymentKey, 16), Kind.Factory), registry, "adyenComplementedPayment")
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, complementedPayment, EntryFactory(22), Kind.Factory)))

                val newCardFormKey = HolderContainer("adyenNewCardForm", PaymentContext::class)
                val newCardFormContext = qualifier((PaymentContext::class).getFullName() + "_adyenNewCardForm")
                // The new card form step uses "adyenNewCardForm", with ScopedViewModelFactory 17
                // and EntryFactory 23.
                val newCardForm = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HolderInstance::class, newCardFormContext, ScopedViewModelFactory(newCardFormKey, 17), Kind.Factory), registry, "adyenNewCardForm")
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, newCardForm, EntryFactory(23), Kind.Factory)))

                val cyleFenKey = HolderContainer("adyenCyleFen", PaymentContext::class)
                val cyleFenContext = qualifier((PaymentContext::class).getFullName() + "_adyenCyleFen")
                // The CyleFen step uses "adyenCyleFen", with ScopedViewModelFactory 18 and
                // EntryFactory 17.
                val cyleFen = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HolderInstance::class, cyleFenContext, ScopedViewModelFactory(cyleFenKey, 18), Kind.Factory), registry, "adyenCyleFen")
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, cyleFen, EntryFactory(17), Kind.Factory)))

                val recurringPaymentKey = HolderContainer("adyenRecurringPayment", PaymentContext::class)
                val recurringPaymentContext = qualifier((PaymentContext::class).getFullName() + "_adyenRecurringPayment")
                // The recurring payment step uses "adyenRecurringPayment", with
                // ScopedViewModelFactory 12 and EntryFactory 18.
                val recurringPayment = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HolderInstance::class, recurringPaymentContext, ScopedViewModelFactory(recurringPaymentKey, 12), Kind.Factory), registry, "adyenRecurringPayment")
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, recurringPayment, EntryFactory(18), Kind.Factory)))

                val redirectShopperKey = HolderContainer("adyenRedirectShopper", PaymentContext::class)
                val redirectShopperContext = qualifier((PaymentContext::class).getFullName() + "_adyenRedirectShopper")
                // The redirect shopper step uses "adyenRedirectShopper", with
                // ScopedViewModelFactory 13 and EntryFactory 19.
                val redirectShopper = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HolderInstance::class, redirectShopperContext, ScopedViewModelFactory(redirectShopperKey, 13), Kind.Factory), registry, "adyenRedirectShopper")
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, redirectShopper, EntryFactory(19), Kind.Factory)))

                // PaymentCardCache is also a singleton, so all users share one cached instance for
                // the life of the root scope.
                registry.indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentCardCache::class, null, DestinationFactoryIndexed(1), Kind.Singleton)))
                // The branch ends with a ScopedViewModel definition passed through
                // subscribeWrapped.
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, ScopedViewModel::class, null, DestinationFactoryIndexed(2), Kind.Factory), registry)
                return Unit
            }
            13 -> {
                val registry = arg as Module
                // These destinations are filed under "paymentDestinations", not
                // "global_destinations". A lookup under the wrong name will not find them.
                ResultUtils.registerDestination(registry, qualifier("paymentDestinations"), CyleFenForm::class, EntryFactory(28))
                ResultUtils.registerDestination(registry, qualifier("paymentDestinations"), NewPaymentCardForm::class, EntryFactory(29))
                ResultUtils.registerDestination(registry, qualifier("paymentDestinations"), SecurityCodeComplementForm::class, DestinationFactory(0))
                // The Google Pay form follows the same HolderContainer, context qualifier and
                // HolderInstance pattern as the payment steps of kind 12. Its final AddressContext
                // is passed to subscribeWrapped instead of indexPrimaryType.
                val googlePayFormKey = HolderContainer("adyenGooglePayForm", PaymentContext::class)
                val googlePayFormContext = qualifier((PaymentContext::class).getFullName() + "_adyenGooglePayForm")
                val googlePayForm = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HolderInstance::class, googlePayFormContext, ScopedViewModelFactory(googlePayFormKey, 19), Kind.Factory), registry, "adyenGooglePayForm")
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, googlePayForm, EntryFactory(27), Kind.Factory), registry)
                return Unit
            }
            14 -> {
                val list = arg as List<*>
                // Rebuilds a ListScrollPosition from the first two list entries. For example, [3,
                // 120] gives ListScrollPosition(3, 120). Any Number type is accepted because each
                // entry is converted with toInt, but a list shorter than two entries, or one
                // holding a non-number, throws.
                return ListScrollPosition((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            15 -> {
                // Returns an empty list for any Int argument. The cast only checks that arg is an
                // Int.
                arg as Int
                val layoutInfo = LayoutDefaults.empty
                return emptyList<Any>()
            }
            16 -> {
                // Returns -1 for any Int argument, and the value of the Int has no effect.
                arg as Int
                val layoutInfo = LayoutDefaults.empty
                return -1
            }
            17 -> {
                // Checks that arg is a SemanticsReceiver and reads ConfirmItemsState.local;
                // nothing is set on the receiver in this branch.
                val receiver = arg as SemanticsReceiver
                val local = ConfirmItemsState.local
                return Unit
            }
            18 -> {
                // Sets role 0 on the receiver through SemanticsHelpers and returns Unit.
                SemanticsHelpers.setRole(arg as SemanticsReceiver, 0)
                return Unit
            }
            19 -> {
                // Returns Unit once arg has been cast to a SemanticsReceiver; any other type
                // throws.
                val receiver = arg as SemanticsReceiver
                return Unit
            }
            20 -> {
                // Marks the receiver as a heading for accessibility services.
                SemanticsHelpers.markAsHeading(arg as SemanticsReceiver)
                return Unit
            }
            21 -> {
                // Rotation keyframes: a quarter turn held at each step over six seconds.
                val cancelOrderContinuation = arg as CancelOrderContinuation
                // Each quarter turn takes 300 ms and is then held for 1200 ms, so four steps of
                // 1500 ms fill the 6000 ms duration. For example, the value moves to 90 by 300 ms,
                // stays there until 1500 ms, reaches 180 at 1800 ms, and so on until 360 at 4800
                // ms, which is held to 6000 ms. No keyframe is given at 0 ms.
                cancelOrderContinuation.durationMillis = 6000
                // Only the keyframe at 300 ms gets an explicit easing; all later keyframes keep
                // the default.
                cancelOrderContinuation.keyframe(300, 90.0f).easing = BooleanFalseContinuation.easing
                cancelOrderContinuation.keyframe(1500, 90.0f)
                cancelOrderContinuation.keyframe(1800, 180.0f)
                cancelOrderContinuation.keyframe(3000, 180.0f)
                cancelOrderContinuation.keyframe(3300, 270.0f)
                cancelOrderContinuation.keyframe(4500, 270.0f)
                cancelOrderContinuation.keyframe(4800, 360.0f)
                cancelOrderContinuation.keyframe(6000, 360.0f)
                return Unit
            }
            22 -> {
                // Marks the receiver as disabled through SemanticsHelpers.
                SemanticsHelpers.markAsDisabled(arg as SemanticsReceiver)
                return Unit
            }
            23 -> {
                // Checks that arg is a LayoutResult and reads TextCalls.local; the branch returns
                // Unit without changing anything.
                val receiver = arg as LayoutResult
                val local = TextCalls.local
                return Unit
            }
            24 -> {
                val list = arg as List<*>
                // Rebuilds a TopBarScrollState from the first three list entries as floats. For
                // example, [0, 56.5, -12] gives (0f, 56.5f, -12f). Fewer than three entries, or a
                // non-number entry, throws.
                return TopBarScrollState((list[0] as Number).toFloat(), (list[1] as Number).toFloat(), (list[2] as Number).toFloat())
            }
            25 -> {
                val argument = arg as Marker
                // Wraps the marker name in braces, so a name "id" gives "{id}".
                return UtilityFunctions.concatThreeStrings("{", argument.name, "}")
            }
            26 -> {
                val argument = arg as Marker
                val value = argument.name
                // Writes the name as a key followed by its braced form, so a name "id" gives
                // "id={id}".
                return value + "={" + value + "}"
            }
            27 -> {
                val plugin = arg as PluginInstance
                // The plugin's config must be a BundleDecoderConfig, or the cast throws before any
                // hook is registered.
                val config = plugin.pluginConfig as BundleDecoderConfig
                val timeout = config.timeout
                val handler = config.handler
                // The hook block carries the plugin together with the configured timeout and
                // handler. It is registered under PluginHookKey.key before the pipeline
                // interceptor is added.
                val block = PluginHookBlock(plugin, timeout, handler, null)
                plugin.registerHook(PluginHookKey.key, block)
                // Adds a LocalStore(3, null) interceptor at PipelinePhases.phase of the client's
                // pipeline.
                plugin.client.pipeline.intercept(PipelinePhases.phase, LocalStore(3, null))
                return Unit
            }
            28 -> {
                // Returns the order item id of the request's item as a string.
                return (arg as AmountChangeRequest).item().orderItemId.toString()
            }
            else -> {
                val registry = arg as Module
                // Includes ModuleSettings.module and registers DeliveryOptionsProvider as a
                // factory that builds a new instance per request.
                registry.includedModules.addAll(arrayOf(ModuleSettings.module))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeliveryOptionsProvider::class, null, DestinationFactoryIndexed(7), Kind.Factory)))
                // The DeliveryPaymentHolder singleton must be registered first, because bindAll
                // receives its result together with the registry and the three listed classes.
                val holderInstance = DefinitionRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeliveryPaymentHolder::class, null, DestinationFactoryIndexed(8), Kind.Singleton), registry)
                BundleDecoder.bindAll(ModuleRegistrar(registry, holderInstance), arrayOf<KClass<*>>(DeliveryPaymentHolder::class, PrimaryDeliveryBinding::class, SecondaryDeliveryBinding::class))
                // The four delivery view models each get a TypeBinding keyed by their class, using
                // DestinationFactory numbers 4, 3, 2 and 5.
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(QuaviDexViewModel::class), DestinationFactory(4), Kind.Factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(DeliveryViewModel::class), DestinationFactory(3), Kind.Factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(LowerBoxViewModel::class), DestinationFactory(2), Kind.Factory)))
                registry.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TypeBinding::class, TypeQualifier(DeliveryReservationViewModel::class), DestinationFactory(5), Kind.Factory)))
                // The SuspendMarker factory is named "pickupPlaceForm", and its result qualifies
                // the final AddressContext. That AddressContext is registered last through
                // subscribeWrapped.
                val pickupPlaceForm = DefinitionRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SuspendMarker::class, null, DestinationFactoryIndexed(9), Kind.Factory), registry, "pickupPlaceForm")
                FactoryRegistration.subscribeWrapped(BeanDefinition(ScopeRegistry.rootScopeQualifier, AddressContext::class, pickupPlaceForm, DestinationFactory(1), Kind.Factory), registry)
                return Unit
            }
        }
    }

}
