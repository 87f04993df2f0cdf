/*
 * Packs many unrelated one-argument lambdas into a single Function1 class, where the integer
 * passed at construction picks which body invoke runs. Kinds 0–4, 8, 9 and 11–13 take a Koin
 * Module and fill it with bean definitions, included modules and entries in the
 * "global_destinations" registry. Most other kinds rebuild Compose values such as pager state,
 * text styles, ranges, shadows and link annotations from a saved list or primitive, or return a
 * copied ResultState. Each call works only on its own input and keeps no state between calls. The
 * file-level Suppress lets this code reach Koin and Compose members that are not normally visible
 * outside their modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.di.definitions3

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotationRangeListSaver
import androidx.compose.ui.text.AnnotationRangeSaver
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import app.settings.countries.AuthStateFlowProvider
import settings2.TypeBinding
import checkout.CheckoutBinding
import checkout.CheckoutProvider
import app.checkout.form.ActionMarker
import app.checkout.form.DService
import app.checkout.form.DeliveryFavoritesProvider
import app.checkout.form.FormMarker
import app.checkout.form.DisclaimerSource
import app.checkout.form.FormMarkerM
import app.checkout.form.FormMarkerP
import app.checkout.form.VerifiedUserPaymentSource
import configconstants.ConfigConstants
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.DeliveryAddressesViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel
import cz.pridador.base.lib.feedback.util.FeedbackWorker
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionViewModel
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel
import cz.pridador.base.utils.form.util.FormSchedulerWorker
import delivery.destinations.DeliveryOptionsDestination
import delivery.destinations.DeliveryReservationDestination
import delivery.destinations.LowerBoxInfoDestination
import delivery.destinations.QuaviDexDestination
import destinationfactories.DefinitionProvider
import app.feature.destinations.DestinationFactory
import detaildestinations.AuthenticationSelectDestination
import detaildestinations.CashbackDestination
import detaildestinations.DelayedPaymentDestination
import detaildestinations.DeliveryAddressesDestination
import detaildestinations.GalsaLixDestination
import detaildestinations.DisclaimerDestination
import detaildestinations.NeoDestination
import detaildestinations.PaymentConditionsDestination
import detaildestinations.PaymentFailedDestination
import detaildestinations.PrideRexDestination
import detaildestinations.ReAuthenticationDestination
import detaildestinations.TransportServicesDestination
import detaildestinations.VerifiedUserPaymentDestination
import detaildi.ComplaintDetailRenderer
import app.registry3.DefinitionFactory
import deviceinfo.DeviceInfoProvider
import entries.AddAttachmentContinuation
import entries.CostEstimateEmitContinuation
import app.setup.initializers.NewsInfoDestination
import entries.SearchEntry
import entries.StartEntry
import featuremodules.ModuleDefinitionFactory
import app.koin.NavigationModule
import app.feedback6.FeedbackCommandFactory
import feedbackdata.FeedbackRepository
import app.defaults4.SettingsHolder
import app.feedback.data.FeedbackNavigationLoader
import app.feedback.data.LoadMarker
import feedbacksession.FeedbackTracker
import markers2.Marker
import app.feedback.sheet.FeedbackBottomSheet
import app.feedback.navigation.FeedbackUriHandler
import formdi.FormModules
import formdi.ModuleEntryFactory
import formschedule.FormScheduleRepository
import app.form.schedule.FormScheduler
import formservice.FormSchedulerWork
import app.form.FormService
import koinfactory.FactoryRegistration
import diregistration.DefinitionRegistration
import results.ResultUtils
import notificationsettings.NotificationSettingsRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.binds
import org.koin.ext.getFullName
import app.router.auth.Repository
import app.holder.ProviderHolder
import providers.ScreenProvider
import org.koin.core.qualifier.named
import remoteconfigdata.RemoteConfigDataSource
import remoteconfigloading.RemoteConfigLoader
import remoteconfigmapping.RemoteConfigMapper
import remoteconfigstore.RemoteConfigStore
import remoteconfig.menu.RemoteConfigViewModel
import resultstate.ResultState
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import workers.AppWorker

/**
 * Every branch casts its input to the type that kind expects, so passing the wrong shape throws
 * ClassCastException rather than failing softly.
 */
@OptIn(KoinInternalApi::class)
class KoinDefinitionLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Module branches return Unit after mutating the module they receive; restore branches return
     * the rebuilt value; kind 10 returns null and kind 14 a Boolean. Kinds outside 0..28 fall
     * through to the else branch.
     */
    override fun invoke(input: Any?) = when (kind) {
        0 -> {
            // The module is named `this` so the registration calls below read like the body of a
            // Koin module block.
            val `this`: Module = input as Module
            // Each ResultUtils call in this file uses the same named("global_destinations")
            // qualifier, so the entries are told apart only by the destination class passed with
            // them.
            ResultUtils.registerDestination(`this`, named("global_destinations"), DeliveryOptionsDestination::class, DestinationFactory(6))
            ResultUtils.registerDestination(`this`, named("global_destinations"), QuaviDexDestination::class, DestinationFactory(7))
            ResultUtils.registerDestination(`this`, named("global_destinations"), DeliveryReservationDestination::class, DestinationFactory(8))
            ResultUtils.registerDestination(`this`, named("global_destinations"), LowerBoxInfoDestination::class, DestinationFactory(9))

            Unit
        }
        1 -> {
            val `this`: Module = input as Module
            // This branch mostly goes through registerDestinationFactory rather than
            // registerDestination, and each entry class gets its own DestinationFactory instance.
            ResultUtils.registerDestinationFactory(`this`, named("global_destinations"), StartEntry::class, DestinationFactory(16))
            ResultUtils.registerDestinationFactory(`this`, named("global_destinations"), AddAttachmentContinuation::class, DestinationFactory(17))
            ResultUtils.registerDestinationFactory(`this`, named("global_destinations"), CostEstimateEmitContinuation::class, DestinationFactory(18))
            ResultUtils.registerDestinationFactory(`this`, named("global_destinations"), NewsInfoDestination::class, DestinationFactory(19))
            ResultUtils.registerDestinationFactory(`this`, named("global_destinations"), SearchEntry::class, DestinationFactory(20))
            // SearchEntry is passed to both helpers, once with DestinationFactory(20) above and
            // once here with DestinationFactory(15), so it ends up with one entry from each
            // helper.
            ResultUtils.registerDestination(`this`, named("global_destinations"), SearchEntry::class, DestinationFactory(15))
            Unit
        }
        2 -> {
            val `this`: Module = input as Module
            // Definitions from the included module are loaded together with this module, so they
            // do not need to be declared here.
            `this`.includes(ComplaintDetailRenderer.module)
            // Every definition in this branch is tied to the root scope qualifier, so it lives for
            // the whole Koin application instead of a narrower scope.
            val rootScope = ScopeRegistry.rootScopeQualifier
            // Kind.Factory wrapped in FactoryInstanceFactory makes Koin build a new
            // CheckoutProvider on each lookup, while Kind.Singleton wrapped in
            // SingleInstanceFactory hands out one shared instance.
            val factor14 = BeanDefinition(rootScope, CheckoutProvider::class, null, DefinitionProvider(20), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor14))
            val factor15 = BeanDefinition(rootScope, DService::class, null, DefinitionProvider(21), Kind.Singleton)
            // Unlike the other definitions, this singleton goes through
            // DefinitionRegistration.registerSingle, and the value it returns is what binds
            // attaches the extra types to.
            val value = DefinitionRegistration.registerSingle(factor15, `this`)
            // Binding ActionMarker and CheckoutBinding as secondary types means a lookup by either
            // type resolves to the same DService singleton rather than a separate object.
            KoinDefinition(`this`, value) binds arrayOf(
                ActionMarker::class,
                CheckoutBinding::class,
            )
            val factor16 = BeanDefinition(rootScope, FormMarker::class, null, DefinitionProvider(22), Kind.Singleton)
            `this`.indexPrimaryType(SingleInstanceFactory(factor16))
            val factor17 = BeanDefinition(rootScope, FormMarkerM::class, null, DefinitionProvider(23), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor17))
            val factor18 = BeanDefinition(rootScope, VerifiedUserPaymentSource::class, null, DefinitionProvider(24), Kind.Singleton)
            `this`.indexPrimaryType(SingleInstanceFactory(factor18))
            val factor19 = BeanDefinition(rootScope, FormMarkerP::class, null, DefinitionProvider(25), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor19))
            val factor20 = BeanDefinition(rootScope, DisclaimerSource::class, null, DefinitionProvider(26), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor20))
            // A TypeQualifier built from DeliveryFavoritesProvider separates this Repository
            // definition from any other Repository definition with the same type and scope.
            val key = TypeQualifier(DeliveryFavoritesProvider::class)
            val factor21 = BeanDefinition(rootScope, Repository::class, key, DefinitionProvider(27), Kind.Factory)
            // Each registerFactory call returns a value that becomes the qualifier of the next
            // ProviderHolder definition, so these calls form a chain: reordering them changes
            // which qualifier each ProviderHolder gets.
            val value1 = DefinitionRegistration.registerFactory(factor21, `this`, "productAvailabilityDialog")
            // The ProviderHolder definitions share one type and scope, so they can only coexist
            // because each carries a different qualifier taken from the previous registration.
            val factor22 = BeanDefinition(rootScope, ProviderHolder::class, value1, DestinationFactory(22), Kind.Factory)
            val value2 = DefinitionRegistration.registerFactory(factor22, `this`, "prideRexDialog")
            val factor23 = BeanDefinition(rootScope, ProviderHolder::class, value2, DestinationFactory(23), Kind.Factory)
            val value3 = DefinitionRegistration.registerFactory(factor23, `this`, "verifiedUserPaymentInfoDialog")
            val factor24 = BeanDefinition(rootScope, ProviderHolder::class, value3, DestinationFactory(24), Kind.Factory)
            val value4 = DefinitionRegistration.registerFactory(factor24, `this`, "delayedPaymentPausedDialog")
            val factor25 = BeanDefinition(rootScope, ProviderHolder::class, value4, DestinationFactory(25), Kind.Factory)
            val value5 = DefinitionRegistration.registerFactory(factor25, `this`, "delayedPaymentDebtLimitExceededDialog")
            val factor26 = BeanDefinition(rootScope, ProviderHolder::class, value5, DestinationFactory(26), Kind.Factory)
            val value6 = DefinitionRegistration.registerFactory(factor26, `this`, "verifiedUserPaymentAuthenticationDialog")
            val factor27 = BeanDefinition(rootScope, ProviderHolder::class, value6, DestinationFactory(27), Kind.Factory)
            val value7 = DefinitionRegistration.registerFactory(factor27, `this`, "delayedPaymentUserDoesntMetConditionsDialog")
            val factor28 = BeanDefinition(rootScope, ProviderHolder::class, value7, DestinationFactory(28), Kind.Factory)
            val value8 = DefinitionRegistration.registerFactory(factor28, `this`, "verifiedUserPaymentConditionCheckDialog")
            val factor29 = BeanDefinition(rootScope, ProviderHolder::class, value8, DestinationFactory(29), Kind.Factory)
            val value9 = DefinitionRegistration.registerFactory(factor29, `this`, "transportServices")
            // This link of the chain takes its provider from DefinitionFactory instead of
            // DestinationFactory.
            val factor30 = BeanDefinition(rootScope, ProviderHolder::class, value9, DefinitionFactory(0), Kind.Factory)
            val value10 = DefinitionRegistration.registerFactory(factor30, `this`, "updateOrderInstallments")
            val factor31 = BeanDefinition(rootScope, ProviderHolder::class, value10, DestinationFactory(21), Kind.Factory)
            // The last ProviderHolder in the chain is indexed directly under its primary key
            // rather than through DefinitionRegistration.registerFactory.
            `this`.indexPrimaryType(FactoryInstanceFactory(factor31))
            // The thirteen TypeBinding definitions below all share one type and scope; Koin keys
            // combine type, qualifier and scope, so the TypeQualifier built from each ViewModel
            // class keeps their keys distinct.
            val key32 = TypeQualifier(CashbackViewModel::class)
            val factor33 = BeanDefinition(rootScope, TypeBinding::class, key32, DefinitionFactory(3), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor33))
            val key34 = TypeQualifier(GalsaLixViewModel::class)
            val factor35 = BeanDefinition(rootScope, TypeBinding::class, key34, DefinitionFactory(4), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor35))
            val key36 = TypeQualifier(PrideRexViewModel::class)
            val factor37 = BeanDefinition(rootScope, TypeBinding::class, key36, DefinitionFactory(1), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor37))
            val key38 = TypeQualifier(ObroRenViewModel::class)
            val factor39 = BeanDefinition(rootScope, TypeBinding::class, key38, DefinitionFactory(2), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor39))
            val key40 = TypeQualifier(DelayedPaymentViewModel::class)
            val factor41 = BeanDefinition(rootScope, TypeBinding::class, key40, DefinitionFactory(5), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor41))
            val key42 = TypeQualifier(DeliveryAddressesViewModel::class)
            val factor43 = BeanDefinition(rootScope, TypeBinding::class, key42, DefinitionFactory(6), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor43))
            val key44 = TypeQualifier(VerifiedUserPaymentViewModel::class)
            val factor45 = BeanDefinition(rootScope, TypeBinding::class, key44, DefinitionFactory(7), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor45))
            val key46 = TypeQualifier(VerifiedUserPaymentConditionsViewModel::class)
            val factor47 = BeanDefinition(rootScope, TypeBinding::class, key46, DefinitionFactory(8), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor47))
            val key48 = TypeQualifier(VerifiedUserPaymentFailedViewModel::class)
            val factor49 = BeanDefinition(rootScope, TypeBinding::class, key48, DefinitionFactory(9), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor49))
            val key50 = TypeQualifier(VerifiedUserAuthenticationSelectViewModel::class)
            val factor51 = BeanDefinition(rootScope, TypeBinding::class, key50, DefinitionFactory(10), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor51))
            val key52 = TypeQualifier(VerifiedUserReAuthenticationViewModel::class)
            val factor53 = BeanDefinition(rootScope, TypeBinding::class, key52, DefinitionFactory(11), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor53))
            val key54 = TypeQualifier(DisclaimerViewModel::class)
            val factor55 = BeanDefinition(rootScope, TypeBinding::class, key54, DefinitionFactory(12), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor55))
            val key56 = TypeQualifier(TransportServicesViewModel::class)
            val factor57 = BeanDefinition(rootScope, TypeBinding::class, key56, DefinitionFactory(13), Kind.Factory)
            // The final TypeBinding goes through FactoryRegistration.subscribeWrapped rather than
            // indexPrimaryType, and the same pattern closes the module branches for kinds 4, 8, 9,
            // 11 and 13.
            FactoryRegistration.subscribeWrapped(factor57, `this`)
            Unit
        }
        3 -> {
            val `this`: Module = input as Module
            // Thirteen destination classes are registered here, each paired with its own
            // DefinitionFactory instance under the shared global qualifier.
            ResultUtils.registerDestination(`this`, named("global_destinations"), CashbackDestination::class, DefinitionFactory(18))
            ResultUtils.registerDestination(`this`, named("global_destinations"), GalsaLixDestination::class, DefinitionFactory(19))
            ResultUtils.registerDestination(`this`, named("global_destinations"), PrideRexDestination::class, DefinitionFactory(20))
            ResultUtils.registerDestination(`this`, named("global_destinations"), NeoDestination::class, DefinitionFactory(21))
            ResultUtils.registerDestination(`this`, named("global_destinations"), DelayedPaymentDestination::class, DefinitionFactory(22))
            ResultUtils.registerDestination(`this`, named("global_destinations"), DeliveryAddressesDestination::class, DefinitionFactory(23))
            ResultUtils.registerDestination(`this`, named("global_destinations"), VerifiedUserPaymentDestination::class, DefinitionFactory(24))
            ResultUtils.registerDestination(`this`, named("global_destinations"), PaymentConditionsDestination::class, DefinitionFactory(25))
            ResultUtils.registerDestination(`this`, named("global_destinations"), PaymentFailedDestination::class, DefinitionFactory(26))
            ResultUtils.registerDestination(`this`, named("global_destinations"), AuthenticationSelectDestination::class, DefinitionFactory(14))
            ResultUtils.registerDestination(`this`, named("global_destinations"), ReAuthenticationDestination::class, DefinitionFactory(15))
            ResultUtils.registerDestination(`this`, named("global_destinations"), DisclaimerDestination::class, DefinitionFactory(16))
            ResultUtils.registerDestination(`this`, named("global_destinations"), TransportServicesDestination::class, DefinitionFactory(17))
            Unit
        }
        4 -> {
            // ConfigConstants.value is read before the input is cast, so the ConfigConstants
            // object is touched even if the cast then fails.
            val configValue = ConfigConstants.value
            val `this`: Module = input as Module
            // Navigation definitions arrive through the included module, and the remote-config
            // definitions below are added next to them.
            `this`.includes(NavigationModule.module)
            val rootScope = ScopeRegistry.rootScopeQualifier
            val factor58 = BeanDefinition(rootScope, RemoteConfigDataSource::class, null, DefinitionProvider(29), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor58))
            val factor59 = BeanDefinition(rootScope, RemoteConfigLoader::class, null, ModuleDefinitionFactory(0), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor59))
            // Only the store is a singleton, so every factory-built loader or mapper that asks for
            // RemoteConfigStore receives the same instance.
            val factor60 = BeanDefinition(rootScope, RemoteConfigStore::class, null, ModuleDefinitionFactory(1), Kind.Singleton)
            `this`.indexPrimaryType(SingleInstanceFactory(factor60))
            // The TypeBinding for RemoteConfigViewModel is told apart from the TypeBindings of
            // other branches by this TypeQualifier.
            val key61 = TypeQualifier(RemoteConfigViewModel::class)
            val factor62 = BeanDefinition(rootScope, TypeBinding::class, key61, DefinitionFactory(28), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor62))
            val factor63 = BeanDefinition(rootScope, RemoteConfigMapper::class, null, ModuleDefinitionFactory(2), Kind.Factory)
            FactoryRegistration.subscribeWrapped(factor63, `this`)
            Unit
        }
        5 -> {
            // The restored list is read as [current page as Int, page offset fraction as Float];
            // for example [3, 0.25f] rebuilds a pager on page 3, a quarter of the way toward the
            // next page.
            val list = input as List<*>
            // The page-count lambda is evaluated lazily and returns the size of the restored list
            // each time the pager asks for it.
            DefaultPagerState(list[0] as Int, list[1] as Float) { list.size }
        }
        // copy keeps every other ResultState field and replaces only result, here with
        // PrilaNorEmpty.
        6 -> (input as ResultState).copy(
            result = PrilaNorEmpty,
        )
        // Same as kind 6, but result becomes a SuccessResult carrying Unit.
        7 -> (input as ResultState).copy(
            result = SuccessResult(Unit),
        )
        8 -> {
            val `this`: Module = input as Module
            // The form module is included first, then four form definitions are added, each as a
            // factory in the root scope.
            `this`.includes(FormModules.module)
            val rootScope = ScopeRegistry.rootScopeQualifier
            val factor64 = BeanDefinition(rootScope, FormService::class, null, ModuleDefinitionFactory(4), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor64))
            val factor65 = BeanDefinition(rootScope, FormScheduler::class, null, ModuleDefinitionFactory(5), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor65))
            val factor66 = BeanDefinition(rootScope, FormSchedulerWork::class, null, ModuleDefinitionFactory(6), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor66))
            val factor67 = BeanDefinition(rootScope, FormScheduleRepository::class, null, ModuleDefinitionFactory(7), Kind.Factory)
            FactoryRegistration.subscribeWrapped(factor67, `this`)
            Unit
        }
        9 -> {
            val `this`: Module = input as Module
            // Qualifying AppWorker with the worker class lets several AppWorker definitions
            // coexist; kind 13 adds another one qualified by FeedbackWorker.
            val key68 = TypeQualifier(FormSchedulerWorker::class)
            val rootScope = ScopeRegistry.rootScopeQualifier
            val factor69 = BeanDefinition(rootScope, AppWorker::class, key68, ModuleEntryFactory(0), Kind.Factory)
            FactoryRegistration.subscribeWrapped(factor69, `this`)
            Unit
        }
        // Returns null for any input without reading it.
        10 -> null
        11 -> {
            val `this`: Module = input as Module
            val rootScope = ScopeRegistry.rootScopeQualifier
            val factor70 = BeanDefinition(rootScope, DeviceInfoProvider::class, null, ModuleDefinitionFactory(10), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor70))
            // NotificationSettingsRepository is registered under a TypeQualifier built from
            // AuthStateFlowProvider, so a lookup must supply that same qualifier to find it.
            val key71 = TypeQualifier(AuthStateFlowProvider::class)
            val factor72 = BeanDefinition(rootScope, NotificationSettingsRepository::class, key71, ModuleDefinitionFactory(11), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor72))
            val key73 = TypeQualifier(NotificationSettingsViewModel::class)
            val factor74 = BeanDefinition(rootScope, TypeBinding::class, key73, ModuleEntryFactory(1), Kind.Factory)
            FactoryRegistration.subscribeWrapped(factor74, `this`)
            Unit
        }
        12 -> {
            val `this`: Module = input as Module
            `this`.includes(SettingsHolder.config)
            val rootScope = ScopeRegistry.rootScopeQualifier
            val factor75 = BeanDefinition(rootScope, FeedbackCommandFactory::class, null, ModuleDefinitionFactory(12), Kind.Factory)
            // The InstanceFactory is kept in a local so the same object can be indexed under its
            // primary type and then saved again under a second key.
            val commandFactory: InstanceFactory<*> = FactoryInstanceFactory(factor75)
            `this`.indexPrimaryType(commandFactory)
            // Also expose the factory under FeedbackRepository as a secondary type
            val boundType = FeedbackRepository::class
            val boundDefinition = commandFactory.beanDefinition
            // Adding FeedbackRepository to secondaryTypes records on the definition that it also
            // answers lookups by that type.
            boundDefinition.secondaryTypes = boundDefinition.secondaryTypes + boundType
            val boundQualifier = boundDefinition.qualifier
            val boundScope = boundDefinition.scopeQualifier
            // The key is assembled as fullTypeName:qualifier:scope, the same shape Koin uses for
            // its own index keys, so a later lookup by FeedbackRepository lands on this factory.
            val builder = StringBuilder().append(boundType.getFullName()).append(':')
            // The definition has no qualifier, so the middle segment is empty; the key reads
            // "feedbackdata.FeedbackRepository::" followed by the root scope qualifier's string
            // form.
            val qualifierValue = boundQualifier?.value ?: ""
            // saveMapping stores the existing commandFactory rather than a copy, so both keys
            // resolve through one factory and each lookup still builds a new
            // FeedbackCommandFactory.
            `this`.saveMapping(builder.append(qualifierValue).append(':').append(boundScope).toString(), commandFactory)
            val key76 = TypeQualifier(FeedbackSectionViewModel::class)
            val factor76 = BeanDefinition(rootScope, TypeBinding::class, key76, ModuleEntryFactory(3), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor76))
            // Marker is the only singleton in this branch; the tracker, loader and LoadMarker
            // definitions are factories.
            val factor77 = BeanDefinition(rootScope, Marker::class, null, ModuleDefinitionFactory(13), Kind.Singleton)
            `this`.indexPrimaryType(SingleInstanceFactory(factor77))
            val factor78 = BeanDefinition(rootScope, FeedbackTracker::class, null, ModuleDefinitionFactory(14), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor78))
            val factor79 = BeanDefinition(rootScope, FeedbackNavigationLoader::class, null, ModuleDefinitionFactory(15), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor79))
            val factor80 = BeanDefinition(rootScope, LoadMarker::class, null, ModuleDefinitionFactory(16), Kind.Factory)
            `this`.indexPrimaryType(FactoryInstanceFactory(factor80))
            // ScreenProvider is qualified by the FeedbackUriHandler type so it does not collide
            // with ScreenProvider definitions from other modules.
            val key81 = TypeQualifier(FeedbackUriHandler::class)
            val factor82 = BeanDefinition(rootScope, ScreenProvider::class, key81, ModuleEntryFactory(2), Kind.Factory)
            FactoryRegistration.subscribeWrapped(factor82, `this`)
            Unit
        }
        13 -> {
            val `this`: Module = input as Module
            // The feedback bottom sheet joins the shared "global_destinations" entries like the
            // destinations in kinds 0, 1 and 3.
            ResultUtils.registerDestination(`this`, named("global_destinations"), FeedbackBottomSheet::class, ModuleEntryFactory(4))
            val key83 = TypeQualifier(FeedbackWorker::class)
            val rootScope = ScopeRegistry.rootScopeQualifier
            val factor84 = BeanDefinition(rootScope, AppWorker::class, key83, ModuleEntryFactory(5), Kind.Factory)
            FactoryRegistration.subscribeWrapped(factor84, `this`)
            Unit
        }
        // Returns true for any input that is not an x4.t_2, including null, and false otherwise.
        14 -> input !is x4.t_2
        15 -> {
            // The list holds four saved span styles in order: default, focused, hovered, pressed.
            val list: List<Any?> = input as List<Any?>
            val o1 = list[0]
            // Both false and null in a slot mean no style was saved, so that state becomes null
            // instead of being passed to SpanStyleSaver.restore.
            val style = if (o1 == false || o1 == null) null else SpanStyleSaver.restore(o1)
            val o2 = list[1]
            val focusedStyle = if (o2 == false || o2 == null) null else SpanStyleSaver.restore(o2)
            val o3 = list[2]
            val hoveredStyle = if (o3 == false || o3 == null) null else SpanStyleSaver.restore(o3)
            val o4 = list[3]
            val pressedStyle = if (o4 == false || o4 == null) null else SpanStyleSaver.restore(o4)
            TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle)
        }
        16 -> {
            val list2: List<Any?> = input as List<Any?>
            // Index 1 holds the saved annotation ranges and index 0 the text; the annotations are
            // restored before the text is read.
            val o1 = list2[1]
            // A false or null slot means the string had no annotations, giving a null list rather
            // than an empty one.
            val annotations = if (o1 == false || o1 == null) null else AnnotationRangeListSaver.restore(o1)
            val text = list2[0] as String?
            AnnotatedString(annotations, text!!)
        }
        // The Int is taken as the decoration's bit mask and wrapped back into a TextDecoration
        // unchanged.
        17 -> androidx.compose.ui.text.style.TextDecoration(input as Int)
        18 -> {
            // The list is read as [scaleX, skewX]; for example [1.5f, 0.25f] restores text that is
            // 50% wider with a quarter-unit horizontal skew.
            val list3: List<Float> = input as List<Float>
            TextGeometricTransform(list3[0], list3[1])
        }
        19 -> {
            val list4: List<Any> = input as List<Any>
            val o1: Any? = list4[0]
            // Each saved TextUnit is restored through TextUnit.Saver, and the non-null assertions
            // make a null in either slot throw NullPointerException instead of yielding a partial
            // indent.
            val firstLine = if (o1 != null) TextUnit.Saver.restore(o1) else null
            val firstLineValue = firstLine!!
            val o2: Any? = list4[1]
            val restLine = if (o2 != null) TextUnit.Saver.restore(o2) else null
            TextIndent(firstLineValue, restLine!!)
        }
        // The Int is the weight itself, so 700 restores a bold weight; FontWeight's constructor
        // rejects values outside 1..1000.
        20 -> FontWeight(input as Int)
        // The Float is the shift multiplier passed straight back to BaselineShift.
        21 -> BaselineShift(input as Float)
        22 -> {
            val list5: List<Any> = input as List<Any>
            // The list is read as [start, end]; for example [2, 5] restores the range covering
            // characters 2 through 4, and a null in either slot throws.
            val start = (list5[0] as Int?)!!
            val end = (list5[1] as Int?)!!
            TextRange(start, end)
        }
        23 -> {
            val list6: List<Any> = input as List<Any>
            val o1: Any? = list6[0]
            // The color slot has three cases: null throws through the non-null assertion, false
            // means Color.Unspecified, and any other value is cast to an ARGB Int.
            val color = (
                if (o1 != null) {
                    if (o1 == false) Color.Unspecified else Color(o1 as Int)
                } else {
                    null
                }
            )!!
            val o2: Any? = list6[1]
            // The offset is restored through Offset.Saver, and a missing offset or blur radius
            // throws instead of falling back to a default.
            val offset = (if (o2 != null) Offset.Saver.restore(o2) else null)!!
            val blurRadius = (list6[2] as Float?)!!
            Shadow(color, offset, blurRadius)
        }
        // The Int is forwarded unchanged to FoundationCalls.textAlign, which builds the result.
        24 -> app.cart.collect.FoundationCalls.textAlign(input as Int)
        25 -> {
            val list7: List<Any?> = input as List<Any?>
            // Index 0 must be a non-null URL string; index 1 holds optional link styles, where
            // false or null means none.
            val url = (list7[0] as String?)!!
            val o2 = list7[1]
            val styles = if (o2 == false || o2 == null) null else TextLinkStylesSaver.restore(o2)
            LinkAnnotation.Url(url, styles)
        }
        26 -> j5.m_2(input as Int)
        27 -> j5.d_2(input as Int)
        28 -> {
            val list8: List<Any> = input as List<Any>
            // The result list is sized to the input up front, since each saved item maps to
            // exactly one restored range.
            val list9 = ArrayList<AnnotatedString.Range<*>>(list8.size)
            var index: Int = 0
            while (index < list8.size) {
                val item: Any? = list8[index]
                // A false or null item restores to null, and the non-null assertion on the next
                // line then throws, so one missing range fails the whole list rather than being
                // skipped.
                val range = if (item == false || item == null) null else AnnotationRangeSaver.restore(item)
                list9.add(range!!)
                index++
            }
            list9
        }
        else -> b5.t_2(input as Int)
    }
}
