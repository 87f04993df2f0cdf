@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.catalog.factory

import app.di16.ModuleDefinitions as ModuleDefinitionFactory
import catalogdestinations.CategoryDestination
import catalogdestinations.CommodityGroupDestination
import app.catalog.bridge.ExplanationPriceDestination
import catalogdestinations.HomePageDestination
import catalogdestinations.HomePageSectionDestination
import app.catalog.bridge.LocalTitleDestination
import catalogdestinations.PackDestination
import catalogdestinations.SearchDestination
import app.localtitle.flow.CatalogApiRepository
import app.localtitle.flow.CatalogLocationRepository as CatalogCache
import app.localtitle.flow.CityBranchCategoriesRepository as CatalogUseCase
import app.localtitle.flow.StepMarkerA
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel as CatalogFlowViewModel
import app.catalog.flow.HomepageViewModel
import core.util.CatalogHomepageNavigationRouter
import catalognavigation.UseCaseDependency
import catalogproviders.ProductProvider
import catalogproviders.SearchProvider
import app.catalog3.BranchRemoteSource
import app.catalog3.CatalogRepository
import productlist.ProductListPresenterCache as CatalogStateHolder
import app.api.fetch.FormComponent
import app.api.fetch.FormEvent
import app.api.fetch.FormModule
import app.api.fetch.FormStep
import app.factory6.SecondaryConfigHolder
import app.complaint.form2.ComplaintChangeDescriptionForm
import app.complaint.form2.ComplaintChangeReturnReasonForm
import app.complaint.form2.ComplaintDetailForm
import app.complaint.form2.ComplaintListForm
import app.order.complaint.ComplaintNotificationResolver
import config.ConfigHolder
import cz.pridador.base.api.setup.api.model.data.NewsInfo
import cz.pridador.base.lib.catalog.model.transform.LocalTitleItemsTransformer
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel
import cz.pridador.base.lib.eshop.setup.model.data.EshopSetupSettings
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintSettings
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ChangeReturnReasonViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoViewModel
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel
import app.eshop.setup.EshopSetupSettings2
import app.feature.di.FeatureModuleFactory
import app.holder.Definition
import app.holder.ProviderHolder
import diregistration.DefinitionRegistration.registerFactory as addFactoryThenNamed
import koinfactory.FactoryRegistration.subscribeWrapped as addFactory
import app.navigation.ListNavigationRouter
import app.catalog.prefs.LocalTitlePrefs
import markers.EmptyMarker
import results.ResultUtils.registerDestination as registerScreen
import results.ResultUtils.registerDestinationFactory as registerScreenWithArgs
import app.news.box2box.Box2BoxNewsInfo
import app.box2box.guide.Box2BoxDetailScreen
import app.box2box.guide.Box2BoxGuideScreen
import app.box2box.guide.Box2BoxIntroScreen
import app.box2box.guide.Box2BoxListScreen
import app.box2box.guide.Box2BoxPlaceScreen
import app.box2box.guide.Box2BoxRecipientScreen
import app.box2box.guide.Box2BoxStartOrderScreen
import app.box2box.guide.Box2BoxSummaryScreen
import notification.NotificationHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import app.di.features2.FeatureDefinitions as ServiceFactory
import app.settings4.Callback
import app.settings4.PreferencesWrapper
import app.config12.DestinationFactory
import app.config12.FeatureDestinations
import app.catalog.factory.CatalogDestinationFactory as SubscriptionSourceFactory
import kotlinx.datetime.Instant as DateInstant
import settings2.TypeBinding

// Several module-building lambdas share this class; caseIndex selects which one runs.
class KoinModuleBlock(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(module: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Every branch that builds definitions registers them in the root scope.
                // Kind.Factory means a new instance is created on every resolve.
                val moduleDef = module as Module
                // Several TypeBinding definitions share one type. The TypeQualifier built from
                // each view model class is the only thing that tells them apart, so two
                // definitions must never reuse the same qualifier class.
                val homepageQualifier = TypeQualifier(HomepageViewModel::class)
                val homepageDefinition = FeatureModuleFactory(29)
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, TypeBinding::class, homepageQualifier, homepageDefinition, factoryKind))
                    )
                // The last definition of this branch goes through addFactory rather than
                // indexPrimaryType directly. The other branches follow the same pattern for their
                // final definition.
                addFactory(
                        BeanDefinition(root, TypeBinding::class, TypeQualifier(CatalogFlowViewModel::class), SubscriptionSourceFactory(0), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            1 -> {
                val moduleDef = module as Module
                // The included module is added before any local definitions. Its definitions
                // become part of this module whenever this module is loaded.
                moduleDef.includedModules.addAll(arrayOf(DeliveryVariantsStep.module))
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, LocalTitleItemsTransformer::class, null, ModuleDefinitionFactory(13), factoryKind))
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, StepMarkerA::class, null, ModuleDefinitionFactory(14), factoryKind))
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(LocalTitleViewModel::class), SubscriptionSourceFactory(5), factoryKind)
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(ToolbarViewModel::class), SubscriptionSourceFactory(4), factoryKind)
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(CategoryDirectoryViewModel::class), SubscriptionSourceFactory(6), factoryKind)
                        )
                    )
                // Each helper call returns the qualifier used by the following definition.
                val localTitlePageQualifier = addFactoryThenNamed(
                        BeanDefinition(root, LocalTitlePrefs::class, null, ModuleDefinitionFactory(15), factoryKind),
                        moduleDef,
                        "catalogLocalTitlePage"
                    )
                val homePageSectionQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, localTitlePageQualifier, SubscriptionSourceFactory(1), factoryKind),
                        moduleDef,
                        "navigationHomePageSection"
                    )
                val homePageQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, homePageSectionQualifier, SubscriptionSourceFactory(2), factoryKind),
                        moduleDef,
                        "navigationHomePage"
                    )
                // The last Definition of this chain is bound under homePageQualifier and is added
                // directly, so no further qualifier is needed.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, Definition::class, homePageQualifier, SubscriptionSourceFactory(3), factoryKind))
                    )
                addFactory(
                        BeanDefinition(root, CatalogHomepageNavigationRouter::class, null, ModuleDefinitionFactory(16), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            2 -> {
                val moduleDef = module as Module
                // All screen destinations go into the single "global_destinations" named group.
                // Each destination class is registered once, with its own
                // SubscriptionSourceFactory index.
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        LocalTitleDestination::class,
                        SubscriptionSourceFactory(7)
                    )
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        HomePageSectionDestination::class,
                        SubscriptionSourceFactory(8)
                    )
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        HomePageDestination::class,
                        SubscriptionSourceFactory(9)
                    )
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        CategoryDestination::class,
                        SubscriptionSourceFactory(10)
                    )
                return Unit
            }
            3 -> {
                val moduleDef = module as Module
                // Once included, CostEstimateEmitContinuation.module is loaded together with this
                // module.
                moduleDef.includedModules.addAll(arrayOf(CostEstimateEmitContinuation.module))
                val root = ScopeRegistry.rootScopeQualifier
                // CatalogStateHolder and CatalogCache are singletons, so one shared instance is
                // kept per container. Every factory-kind consumer resolved later sees the same
                // state and cache.
                val singletonKind = Kind.Singleton
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, CatalogStateHolder::class, null, ModuleDefinitionFactory(17), singletonKind))
                    )
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, CatalogCache::class, null, ModuleDefinitionFactory(18), singletonKind))
                    )
                // The remaining catalog definitions are factories, so each resolve creates a new
                // instance.
                val factoryKind = Kind.Factory
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, CatalogUseCase::class, null, ModuleDefinitionFactory(19), factoryKind))
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(ProductListViewModel::class), SubscriptionSourceFactory(18), factoryKind)
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(ParamListViewModel::class), SubscriptionSourceFactory(19), factoryKind)
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                root,
                                TypeBinding::class,
                                TypeQualifier(CategoryAvailabilityFilterViewModel::class),
                                SubscriptionSourceFactory(20),
                                factoryKind
                            )
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(ExplanationPriceViewModel::class), SubscriptionSourceFactory(17), factoryKind)
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, CatalogRepository::class, null, ModuleDefinitionFactory(20), factoryKind))
                    )
                // The chain starts from the BranchRemoteSource factory. Each later Definition
                // takes the qualifier returned by the previous call, and the last one is bound
                // under searchQualifier. Keep the order when inserting a destination.
                val categoryQualifier = addFactoryThenNamed(
                        BeanDefinition(root, BranchRemoteSource::class, null, ModuleDefinitionFactory(21), factoryKind),
                        moduleDef,
                        "catalogCategory"
                    )
                val explanationPriceQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, categoryQualifier, SubscriptionSourceFactory(11), factoryKind),
                        moduleDef,
                        "explanationPriceDialog"
                    )
                val commodityGroupQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, explanationPriceQualifier, SubscriptionSourceFactory(12), factoryKind),
                        moduleDef,
                        "catalogCommodityGroup"
                    )
                val packQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, commodityGroupQualifier, SubscriptionSourceFactory(13), factoryKind),
                        moduleDef,
                        "catalogPack"
                    )
                val searchQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, packQualifier, SubscriptionSourceFactory(14), factoryKind),
                        moduleDef,
                        "catalogSearch"
                    )
                // This closes the catalog chain. The Definition bound under searchQualifier is
                // added directly.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, Definition::class, searchQualifier, SubscriptionSourceFactory(15), factoryKind))
                    )
                // ProviderHolder is qualified by ProductProvider, which keeps it distinct from the
                // SearchProvider-qualified ProviderHolder registered by index 6.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, ProviderHolder::class, TypeQualifier(ProductProvider::class), SubscriptionSourceFactory(16), factoryKind)
                        )
                    )
                addFactory(
                        BeanDefinition(root, ListNavigationRouter::class, null, ModuleDefinitionFactory(22), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            4 -> {
                val moduleDef = module as Module
                // These screens share the "global_destinations" group with the ones from index 2,
                // so a destination class should appear in only one branch.
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        ExplanationPriceDestination::class,
                        SubscriptionSourceFactory(21)
                    )
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        CommodityGroupDestination::class,
                        SubscriptionSourceFactory(22)
                    )
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        PackDestination::class,
                        SubscriptionSourceFactory(23)
                    )
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        SearchDestination::class,
                        SubscriptionSourceFactory(24)
                    )
                return Unit
            }
            5 -> {
                val moduleDef = module as Module
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                // This branch registers only CatalogApiRepository, as a factory in the root scope.
                addFactory(
                        BeanDefinition(root, CatalogApiRepository::class, null, ModuleDefinitionFactory(23), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            6 -> {
                val moduleDef = module as Module
                moduleDef.includedModules.addAll(arrayOf(CancellationViewContinuation.module))
                val root = ScopeRegistry.rootScopeQualifier
                val singletonKind = Kind.Singleton
                // EmptyMarker is a singleton, so all resolves in one container share it.
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, EmptyMarker::class, null, ModuleDefinitionFactory(24), singletonKind))
                    )
                val factoryKind = Kind.Factory
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, UseCaseDependency::class, null, ModuleDefinitionFactory(25), factoryKind))
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(SearchSuggestViewModel::class), SubscriptionSourceFactory(26), factoryKind)
                        )
                    )
                // This ProviderHolder is qualified by SearchProvider. It coexists with the
                // ProductProvider-qualified one from index 3 only because the qualifiers differ.
                addFactory(
                        BeanDefinition(root, ProviderHolder::class, TypeQualifier(SearchProvider::class), SubscriptionSourceFactory(25), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            7 -> {
                val moduleDef = module as Module
                moduleDef.includedModules.addAll(arrayOf(FeatureDestinations.destinations))
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(RouterProxyViewModel::class), SubscriptionSourceFactory(29), factoryKind)
                        )
                    )
                // QuadeZoViewModel takes its definition from DestinationFactory, unlike the
                // SubscriptionSourceFactory-backed view models around it.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(QuadeZoViewModel::class), DestinationFactory(0), factoryKind)
                        )
                    )
                // Callback is qualified by EshopSetupSettings. Index 11 registers another Callback
                // qualified by ComplaintSettings, so the two must keep distinct qualifiers.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, Callback::class, TypeQualifier(EshopSetupSettings::class), ModuleDefinitionFactory(27), factoryKind)
                        )
                    )
                addFactory(
                        BeanDefinition(root, EshopSetupSettings2::class, null, ModuleDefinitionFactory(28), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            8 -> {
                (module as ConfigHolder).reset()
                return Unit
            }
            9 -> {
                val moduleDef = module as Module
                // Box2Box screens use registerScreenWithArgs, while the catalog and complaint
                // screens use registerScreen. Each screen takes its own DestinationFactory index,
                // from 4 to 11.
                registerScreenWithArgs(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxIntroScreen::class,
                        DestinationFactory(4)
                    )
                registerScreenWithArgs(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxStartOrderScreen::class,
                        DestinationFactory(5)
                    )
                registerScreenWithArgs(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxRecipientScreen::class,
                        DestinationFactory(6)
                    )
                registerScreenWithArgs(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxPlaceScreen::class,
                        DestinationFactory(7)
                    )
                registerScreenWithArgs(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxSummaryScreen::class,
                        DestinationFactory(8)
                    )
                registerScreenWithArgs(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxListScreen::class,
                        DestinationFactory(9)
                    )
                registerScreenWithArgs(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxDetailScreen::class,
                        DestinationFactory(10)
                    )
                registerScreenWithArgs(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxGuideScreen::class,
                        DestinationFactory(11)
                    )
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                // NewsInfo is qualified by Box2BoxNewsInfo so that other NewsInfo bindings can
                // exist next to it.
                addFactory(
                        BeanDefinition(root, NewsInfo::class, TypeQualifier(Box2BoxNewsInfo::class), ServiceFactory(14), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            10 -> {
                // This branch takes a PreferencesWrapper instead of a Module and returns an
                // EshopSetupSettings value instead of Unit. Callers that pick index 10 must expect
                // a settings object back. Passing any other type throws ClassCastException.
                val preferenceStore = (module as PreferencesWrapper).store
                // When the key is absent, showNotificationDialog defaults to true, so a fresh
                // install counts as "show the dialog".
                val showNotificationDialog = preferenceStore.prefs.getBoolean("showNotificationDialog", true)
                return EshopSetupSettings(
                        showNotificationDialog,
                        DateInstant.fromEpochMilliseconds(preferenceStore.getLong(0L, "lastTimeShown"))
                    )
            }
            11 -> {
                val moduleDef = module as Module
                // SecondaryConfigHolder.module is included before the complaint definitions are
                // added.
                moduleDef.includedModules.addAll(arrayOf(SecondaryConfigHolder.module))
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                root,
                                TypeBinding::class,
                                TypeQualifier(ComplaintListViewModel::class),
                                DestinationFactory(23),
                                factoryKind
                            )
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                root,
                                TypeBinding::class,
                                TypeQualifier(ComplaintDetailViewModel::class),
                                DestinationFactory(24),
                                factoryKind
                            )
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                root,
                                TypeBinding::class,
                                TypeQualifier(ChangeReturnReasonViewModel::class),
                                DestinationFactory(25),
                                factoryKind
                            )
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                root,
                                TypeBinding::class,
                                TypeQualifier(ComplaintChangeDescriptionViewModel::class),
                                DestinationFactory(22),
                                factoryKind
                            )
                        )
                    )
                // FormComponent is a factory, while FormStep, FormModule and FormEvent below are
                // singletons shared for the life of the container.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, FormComponent::class, null, ServiceFactory(16), factoryKind))
                    )
                // Singleton definitions from this point on are created once and reused.
                val singletonKind = Kind.Singleton
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, FormStep::class, null, ServiceFactory(17), singletonKind))
                    )
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, FormModule::class, null, DestinationFactory(21), singletonKind))
                    )
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, FormEvent::class, null, ServiceFactory(18), singletonKind))
                    )
                // The warranty claim chain starts from a fixed name, not from a helper result. Its
                // first Definition is bound under "warrantyClaimDetailV2".
                val detailQualifier = named("warrantyClaimDetailV2")
                // Each Definition in this chain is bound under the qualifier the previous call
                // returned. The last one is bound under extendReservationQualifier. Reordering or
                // removing a step shifts which DestinationFactory index ends up under which name.
                val changeDefectDescriptionQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, detailQualifier, DestinationFactory(12), factoryKind),
                        moduleDef,
                        "warrantyClaimChangeDefectDescription"
                    )
                val changeReturnReasonQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, changeDefectDescriptionQualifier, DestinationFactory(13), factoryKind),
                        moduleDef,
                        "warrantyClaimChangeReturnReason"
                    )
                val checkoutQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, changeReturnReasonQualifier, DestinationFactory(14), factoryKind),
                        moduleDef,
                        "warrantyClaimCheckout"
                    )
                val anonymousDetailQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, checkoutQualifier, DestinationFactory(15), factoryKind),
                        moduleDef,
                        "anonymousWarrantyClaimDetail"
                    )
                val helpdeskQuestionsQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, anonymousDetailQualifier, DestinationFactory(16), factoryKind),
                        moduleDef,
                        "warrantyClaimHelpdeskQuestions"
                    )
                val userClaimsQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, helpdeskQuestionsQualifier, DestinationFactory(17), factoryKind),
                        moduleDef,
                        "userWarrantyClaims"
                    )
                val anonymousClaimsQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, userClaimsQualifier, DestinationFactory(18), factoryKind),
                        moduleDef,
                        "anonymousWarrantyClaims"
                    )
                val extendReservationQualifier = addFactoryThenNamed(
                        BeanDefinition(root, Definition::class, anonymousClaimsQualifier, DestinationFactory(19), factoryKind),
                        moduleDef,
                        "warrantyClaimExtendReservation"
                    )
                // The final Definition of the chain is added without a helper, so no further
                // qualifier is produced after it.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, Definition::class, extendReservationQualifier, DestinationFactory(20), factoryKind))
                    )
                // Callback here is qualified by ComplaintSettings, which separates it from the
                // EshopSetupSettings-qualified Callback in index 7.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, Callback::class, TypeQualifier(ComplaintSettings::class), ServiceFactory(19), factoryKind)
                        )
                    )
                // NotificationHandler is qualified by ComplaintNotificationResolver, so other
                // handlers of the same type can be registered under different qualifiers.
                addFactory(
                        BeanDefinition(
                            root,
                            NotificationHandler::class,
                            TypeQualifier(ComplaintNotificationResolver::class),
                            ServiceFactory(20),
                            factoryKind
                        ),
                        moduleDef
                    )
                return Unit
            }
            else -> {
                // Every index not matched above lands here, including negative values and anything
                // above 11. An unexpected caseIndex therefore registers the complaint form screens
                // instead of failing.
                val moduleDef = module as Module
                // The complaint form screens use DestinationFactory indices 26 to 29, which
                // continue after the indices 12 to 25 used in index 11.
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        ComplaintChangeDescriptionForm::class,
                        DestinationFactory(26)
                    )
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        ComplaintChangeReturnReasonForm::class,
                        DestinationFactory(27)
                    )
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        ComplaintListForm::class,
                        DestinationFactory(28)
                    )
                registerScreen(
                        moduleDef,
                        named("global_destinations"),
                        ComplaintDetailForm::class,
                        DestinationFactory(29)
                    )
                return Unit
            }
        }
    }
}
