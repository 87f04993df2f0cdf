/*
 * Fills Koin dependency modules with catalog, search, setup, Box2Box and complaint definitions,
 * and handles two small non-module tasks, all through one Function1 whose constructor index picks
 * the branch. Most branches cast the argument to Module and may first append other modules to
 * includedModules. They then build BeanDefinitions in the root scope and index them directly
 * through Koin's internal indexPrimaryType, which is why the file suppresses visibility checks and
 * opts in to KoinInternalApi. Chained registerFactory calls feed each returned qualifier into the
 * next definition, so their order is fixed. Index 8 resets a ConfigHolder and index 10 builds
 * EshopSetupSettings from stored preferences.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.catalog.factory

import app.di16.ModuleDefinitions
import catalogdestinations.CategoryDestination
import catalogdestinations.CommodityGroupDestination
import app.catalog.bridge.ExplanationPriceDestination
import catalogdestinations.HomePageDestination
import catalogdestinations.HomePageSectionDestination
import app.catalog.bridge.LocalTitleDestination
import catalogdestinations.PackDestination
import catalogdestinations.SearchDestination
import app.localtitle.flow.CatalogApiRepository
import app.localtitle.flow.CatalogLocationRepository
import app.localtitle.flow.CityBranchCategoriesRepository
import app.localtitle.flow.StepMarkerA
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import app.catalog.flow.HomepageViewModel
import core.util.CatalogHomepageNavigationRouter
import catalognavigation.UseCaseDependency
import catalogproviders.ProductProvider
import catalogproviders.SearchProvider
import app.catalog3.BranchRemoteSource
import app.catalog3.CatalogRepository
import productlist.ProductListPresenterCache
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
import diregistration.DefinitionRegistration.registerFactory
import koinfactory.FactoryRegistration.subscribeWrapped
import app.navigation.ListNavigationRouter
import app.catalog.prefs.LocalTitlePrefs
import markers.EmptyMarker
import results.ResultUtils.registerDestination
import results.ResultUtils.registerDestinationFactory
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
import app.di.features2.FeatureDefinitions
import app.settings4.Callback
import app.settings4.PreferencesWrapper
import app.config12.DestinationFactory
import app.config12.FeatureDestinations
import app.catalog.factory.CatalogDestinationFactory
import kotlinx.datetime.Instant
import settings2.TypeBinding

// Several module-building lambdas share this class; caseIndex selects which one runs.
class KoinModuleBlock(val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Dispatches on caseIndex. Any index outside 0 to 11, including negatives, falls to the else
     * branch, which registers the complaint form destinations. The expected argument type depends
     * on the branch: Module for most, ConfigHolder for 8 and PreferencesWrapper for 10. A
     * mismatched or null argument makes the cast throw before anything is registered. The result
     * is Unit everywhere except index 10, which returns a new EshopSetupSettings, so a caller that
     * uses the return value must know which index it built.
     */
    override fun invoke(module: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val moduleDef = module as Module
                // HomepageViewModel is not registered as a type here. It only forms the qualifier,
                // so a lookup must ask for TypeBinding together with
                // TypeQualifier(HomepageViewModel::class).
                val homepageQualifier = TypeQualifier(HomepageViewModel::class)
                // FeatureModuleFactory(29) is the lambda Koin runs to produce the bound instance.
                // Because the kind is Factory, it runs again on every resolution.
                val homepageDefinition = FeatureModuleFactory(29)
                // Using rootScopeQualifier puts every definition in this class in Koin's root
                // scope rather than in a custom scope.
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                // indexPrimaryType stores the instance factory under a key built from primary
                // type, qualifier and scope. The two TypeBinding entries of this branch can
                // coexist only because their TypeQualifiers differ.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, TypeBinding::class, homepageQualifier, homepageDefinition, factoryKind))
                    )
                // The CatalogViewModel binding is handed to subscribeWrapped as a bare
                // BeanDefinition plus the module, instead of being wrapped in an instance factory
                // here.
                subscribeWrapped(
                        BeanDefinition(root, TypeBinding::class, TypeQualifier(CatalogViewModel::class), CatalogDestinationFactory(0), factoryKind),
                        moduleDef
                    )
                // Module branches return Unit because their only effect is the change made to the
                // passed module.
                return Unit
            }
            1 -> {
                val moduleDef = module as Module
                // Appending DeliveryVariantsStep.module to includedModules makes Koin load its
                // definitions along with this module when it flattens the include tree.
                moduleDef.includedModules.addAll(arrayOf(DeliveryVariantsStep.module))
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                // LocalTitleItemsTransformer and StepMarkerA have a null qualifier, so each is
                // looked up by its type alone.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, LocalTitleItemsTransformer::class, null, ModuleDefinitions(13), factoryKind))
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, StepMarkerA::class, null, ModuleDefinitions(14), factoryKind))
                    )
                // Three TypeBinding factories follow, told apart only by TypeQualifier. Their
                // CatalogDestinationFactory indices 5, 4 and 6 do not follow registration order,
                // so the index, not the position, picks the lambda.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(LocalTitleViewModel::class), CatalogDestinationFactory(5), factoryKind)
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(ToolbarViewModel::class), CatalogDestinationFactory(4), factoryKind)
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(CategoryDirectoryViewModel::class), CatalogDestinationFactory(6), factoryKind)
                        )
                    )
                // Each helper call returns the qualifier used by the following definition.
                val localTitlePageQualifier = registerFactory(
                        BeanDefinition(root, LocalTitlePrefs::class, null, ModuleDefinitions(15), factoryKind),
                        moduleDef,
                        "catalogLocalTitlePage"
                    )
                // Chain trace: the LocalTitlePrefs call passes "catalogLocalTitlePage" and returns
                // localTitlePageQualifier, which becomes this Definition's qualifier. This call
                // passes "navigationHomePageSection", and its result qualifies
                // CatalogDestinationFactory(2). Each step needs the previous return value, so the
                // calls cannot be reordered or run independently.
                val homePageSectionQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, localTitlePageQualifier, CatalogDestinationFactory(1), factoryKind),
                        moduleDef,
                        "navigationHomePageSection"
                    )
                // This result is not passed into another registerFactory call. It qualifies the
                // last Definition, which is indexed directly.
                val homePageQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, homePageSectionQualifier, CatalogDestinationFactory(2), factoryKind),
                        moduleDef,
                        "navigationHomePage"
                    )
                // Closes the chain. CatalogDestinationFactory(3) gets no registerFactory name of
                // its own, only the qualifier returned by the "navigationHomePage" step.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, Definition::class, homePageQualifier, CatalogDestinationFactory(3), factoryKind))
                    )
                // The router is unqualified and factory-kind, so ModuleDefinitions(16) builds a
                // new CatalogHomepageNavigationRouter on each resolution.
                subscribeWrapped(
                        BeanDefinition(root, CatalogHomepageNavigationRouter::class, null, ModuleDefinitions(16), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            // Registers four catalog screen destinations with CatalogDestinationFactory indices 7
            // to 10. This branch includes no other modules and picks no scope or kind itself.
            2 -> {
                val moduleDef = module as Module
                // All screen destinations go into the single "global_destinations" named group.
                // Each destination class is registered once, with its own
                // CatalogDestinationFactory index.
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        LocalTitleDestination::class,
                        CatalogDestinationFactory(7)
                    )
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        HomePageSectionDestination::class,
                        CatalogDestinationFactory(8)
                    )
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        HomePageDestination::class,
                        CatalogDestinationFactory(9)
                    )
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        CategoryDestination::class,
                        CatalogDestinationFactory(10)
                    )
                // Nothing from the registerDestination calls is kept. Unlike registerFactory
                // results, their return values feed no later definition.
                return Unit
            }
            3 -> {
                val moduleDef = module as Module
                // CostEstimateEmitContinuation.module is pulled in through includedModules, the
                // same way branches 1, 6, 7 and 11 add their extra modules.
                moduleDef.includedModules.addAll(arrayOf(CostEstimateEmitContinuation.module))
                val root = ScopeRegistry.rootScopeQualifier
                // ProductListPresenterCache and CatalogLocationRepository are singletons, so one shared instance is
                // kept per container. Every factory-kind consumer resolved later sees the same
                // state and cache.
                val singletonKind = Kind.Singleton
                // SingleInstanceFactory creates its instance on the first resolution and returns
                // that same object afterwards. The FactoryInstanceFactory entries below build a
                // new object per request instead.
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, ProductListPresenterCache::class, null, ModuleDefinitions(17), singletonKind))
                    )
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, CatalogLocationRepository::class, null, ModuleDefinitions(18), singletonKind))
                    )
                // Each BeanDefinition here carries the Kind matching its wrapper: Singleton with
                // SingleInstanceFactory and Factory with FactoryInstanceFactory.
                val factoryKind = Kind.Factory
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, CityBranchCategoriesRepository::class, null, ModuleDefinitions(19), factoryKind))
                    )
                // Four view model bindings share the primary type TypeBinding and are separated by
                // TypeQualifier. Their CatalogDestinationFactory indices run 18, 19, 20 and then
                // 17.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(ProductListViewModel::class), CatalogDestinationFactory(18), factoryKind)
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(ParamListViewModel::class), CatalogDestinationFactory(19), factoryKind)
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                root,
                                TypeBinding::class,
                                TypeQualifier(CategoryAvailabilityFilterViewModel::class),
                                CatalogDestinationFactory(20),
                                factoryKind
                            )
                        )
                    )
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(ExplanationPriceViewModel::class), CatalogDestinationFactory(17), factoryKind)
                        )
                    )
                // CatalogRepository is registered unqualified and factory-kind, so every lookup of
                // the type gets a fresh instance from ModuleDefinitions(20).
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, CatalogRepository::class, null, ModuleDefinitions(20), factoryKind))
                    )
                // Second chain, same pattern as branch 1. BranchRemoteSource, with
                // "catalogCategory", yields categoryQualifier, which qualifies
                // CatalogDestinationFactory(11), named "explanationPriceDialog". The chain then
                // continues through 12, 13 and 14 to the directly indexed
                // CatalogDestinationFactory(15).
                val categoryQualifier = registerFactory(
                        BeanDefinition(root, BranchRemoteSource::class, null, ModuleDefinitions(21), factoryKind),
                        moduleDef,
                        "catalogCategory"
                    )
                val explanationPriceQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, categoryQualifier, CatalogDestinationFactory(11), factoryKind),
                        moduleDef,
                        "explanationPriceDialog"
                    )
                val commodityGroupQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, explanationPriceQualifier, CatalogDestinationFactory(12), factoryKind),
                        moduleDef,
                        "catalogCommodityGroup"
                    )
                // packQualifier is the value returned for "catalogCommodityGroup". It keys
                // CatalogDestinationFactory(13), and this call's own result keys the next step.
                val packQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, commodityGroupQualifier, CatalogDestinationFactory(13), factoryKind),
                        moduleDef,
                        "catalogPack"
                    )
                val searchQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, packQualifier, CatalogDestinationFactory(14), factoryKind),
                        moduleDef,
                        "catalogSearch"
                    )
                // Last link of the catalog chain: CatalogDestinationFactory(15) is qualified by
                // whatever the "catalogSearch" call returned.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, Definition::class, searchQualifier, CatalogDestinationFactory(15), factoryKind))
                    )
                // ProviderHolder is qualified by ProductProvider here and by SearchProvider in
                // branch 6. Both can be resolved side by side when both modules are loaded into
                // one container.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, ProviderHolder::class, TypeQualifier(ProductProvider::class), CatalogDestinationFactory(16), factoryKind)
                        )
                    )
                // ListNavigationRouter, unqualified and factory-kind, goes through
                // subscribeWrapped as the last entry, like the closing entry of most module
                // branches.
                subscribeWrapped(
                        BeanDefinition(root, ListNavigationRouter::class, null, ModuleDefinitions(22), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            // Second destination batch, with CatalogDestinationFactory 21 to 24. Each
            // named("global_destinations") call builds a new qualifier equal in value to the one
            // used in branches 2, 9 and else.
            4 -> {
                val moduleDef = module as Module
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        ExplanationPriceDestination::class,
                        CatalogDestinationFactory(21)
                    )
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        CommodityGroupDestination::class,
                        CatalogDestinationFactory(22)
                    )
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        PackDestination::class,
                        CatalogDestinationFactory(23)
                    )
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        SearchDestination::class,
                        CatalogDestinationFactory(24)
                    )
                return Unit
            }
            5 -> {
                val moduleDef = module as Module
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                // The only registration in this branch: CatalogApiRepository, unqualified and
                // factory-kind, built by ModuleDefinitions(23).
                subscribeWrapped(
                        BeanDefinition(root, CatalogApiRepository::class, null, ModuleDefinitions(23), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            6 -> {
                val moduleDef = module as Module
                // CancellationViewContinuation.module is added to includedModules, so it loads
                // together with this module.
                moduleDef.includedModules.addAll(arrayOf(CancellationViewContinuation.module))
                val root = ScopeRegistry.rootScopeQualifier
                val singletonKind = Kind.Singleton
                // EmptyMarker is the only singleton in this branch. Its single instance from
                // ModuleDefinitions(24) is reused on every lookup.
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, EmptyMarker::class, null, ModuleDefinitions(24), singletonKind))
                    )
                val factoryKind = Kind.Factory
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, UseCaseDependency::class, null, ModuleDefinitions(25), factoryKind))
                    )
                // SearchSuggestViewModel gets CatalogDestinationFactory(26), while the
                // SearchProvider holder below uses 25.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(SearchSuggestViewModel::class), CatalogDestinationFactory(26), factoryKind)
                        )
                    )
                // ProviderHolder, qualified by SearchProvider and factory-kind, is handed to
                // subscribeWrapped rather than indexed directly.
                subscribeWrapped(
                        BeanDefinition(root, ProviderHolder::class, TypeQualifier(SearchProvider::class), CatalogDestinationFactory(25), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            7 -> {
                val moduleDef = module as Module
                // This branch appends FeatureDestinations.destinations, not a module property, to
                // includedModules.
                moduleDef.includedModules.addAll(arrayOf(FeatureDestinations.destinations))
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                // RouterProxyViewModel uses CatalogDestinationFactory(29), the highest
                // CatalogDestinationFactory index used in this class.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(RouterProxyViewModel::class), CatalogDestinationFactory(29), factoryKind)
                        )
                    )
                // QuadeZoViewModel takes its definition from DestinationFactory, unlike the
                // CatalogDestinationFactory-backed view models around it.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, TypeBinding::class, TypeQualifier(QuadeZoViewModel::class), DestinationFactory(0), factoryKind)
                        )
                    )
                // Callback is qualified by EshopSetupSettings. Branch 11 registers another
                // Callback qualified by ComplaintSettings, so the two differ only by qualifier.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, Callback::class, TypeQualifier(EshopSetupSettings::class), ModuleDefinitions(27), factoryKind)
                        )
                    )
                // EshopSetupSettings2 is unqualified and factory-kind, built by
                // ModuleDefinitions(28) and passed through subscribeWrapped.
                subscribeWrapped(
                        BeanDefinition(root, EshopSetupSettings2::class, null, ModuleDefinitions(28), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            // Not a module builder. The argument must be a ConfigHolder, which is reset in place,
            // and Unit is returned.
            8 -> {
                (module as ConfigHolder).reset()
                return Unit
            }
            9 -> {
                // The screen registrations need no scope or kind, so root and factoryKind are only
                // fetched after them, for the NewsInfo entry.
                val moduleDef = module as Module
                // Box2Box screens use registerDestinationFactory, while the catalog and complaint
                // screens use registerScreen. Each screen takes its own DestinationFactory index,
                // from 4 to 11.
                registerDestinationFactory(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxIntroScreen::class,
                        DestinationFactory(4)
                    )
                // All eight Box2Box calls share the same value-equal "global_destinations"
                // qualifier and differ only in the screen class and factory index.
                registerDestinationFactory(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxStartOrderScreen::class,
                        DestinationFactory(5)
                    )
                registerDestinationFactory(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxRecipientScreen::class,
                        DestinationFactory(6)
                    )
                registerDestinationFactory(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxPlaceScreen::class,
                        DestinationFactory(7)
                    )
                registerDestinationFactory(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxSummaryScreen::class,
                        DestinationFactory(8)
                    )
                registerDestinationFactory(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxListScreen::class,
                        DestinationFactory(9)
                    )
                registerDestinationFactory(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxDetailScreen::class,
                        DestinationFactory(10)
                    )
                registerDestinationFactory(
                        moduleDef,
                        named("global_destinations"),
                        Box2BoxGuideScreen::class,
                        DestinationFactory(11)
                    )
                // These two values serve only the single BeanDefinition below.
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                // NewsInfo is qualified by Box2BoxNewsInfo and built by FeatureDefinitions(14), so
                // other NewsInfo bindings can exist under different qualifiers.
                subscribeWrapped(
                        BeanDefinition(root, NewsInfo::class, TypeQualifier(Box2BoxNewsInfo::class), FeatureDefinitions(14), factoryKind),
                        moduleDef
                    )
                return Unit
            }
            10 -> {
                // The argument is a PreferencesWrapper. Its store gives access both to the raw
                // prefs, read directly on the next line, and to a getLong helper used below.
                val preferenceStore = (module as PreferencesWrapper).store
                // A missing key yields true, so the flag stays on until false is stored under
                // "showNotificationDialog".
                val showNotificationDialog = preferenceStore.prefs.getBoolean("showNotificationDialog", true)
                // Returns a value, unlike the module branches. The stored millisecond count
                // becomes an Instant: 90000 gives 90 seconds after the epoch instant, and 0 gives
                // the epoch instant itself.
                return EshopSetupSettings(
                        showNotificationDialog,
                        Instant.fromEpochMilliseconds(preferenceStore.getLong(0L, "lastTimeShown"))
                    )
            }
            11 -> {
                val moduleDef = module as Module
                // SecondaryConfigHolder.module is included so its definitions load alongside the
                // complaint definitions below.
                moduleDef.includedModules.addAll(arrayOf(SecondaryConfigHolder.module))
                val root = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                // Four complaint view model bindings on TypeBinding, with DestinationFactory
                // indices 23, 24, 25 and then 22 for the change-description one.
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
                // FormComponent is factory-kind, while FormStep, FormModule and FormEvent below
                // are singletons. Each FormComponent lookup creates a new object, whereas the
                // three singletons are created once and shared.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, FormComponent::class, null, FeatureDefinitions(16), factoryKind))
                    )
                val singletonKind = Kind.Singleton
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, FormStep::class, null, FeatureDefinitions(17), singletonKind))
                    )
                // FormModule takes its definition from DestinationFactory(21), while its singleton
                // neighbours use FeatureDefinitions 17 and 18.
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, FormModule::class, null, DestinationFactory(21), singletonKind))
                    )
                moduleDef.indexPrimaryType(
                        SingleInstanceFactory(BeanDefinition(root, FormEvent::class, null, FeatureDefinitions(18), singletonKind))
                    )
                // Unlike the catalog chains, this chain starts from a fixed named qualifier rather
                // than a registerFactory result. The first Definition, DestinationFactory(12), is
                // therefore keyed by "warrantyClaimDetailV2".
                val detailQualifier = named("warrantyClaimDetailV2")
                val changeDefectDescriptionQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, detailQualifier, DestinationFactory(12), factoryKind),
                        moduleDef,
                        "warrantyClaimChangeDefectDescription"
                    )
                // Each step passes the previous return value as qualifier and a new name as the
                // third argument. Here DestinationFactory(13) is keyed by the
                // "warrantyClaimChangeDefectDescription" result.
                val changeReturnReasonQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, changeDefectDescriptionQualifier, DestinationFactory(13), factoryKind),
                        moduleDef,
                        "warrantyClaimChangeReturnReason"
                    )
                val checkoutQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, changeReturnReasonQualifier, DestinationFactory(14), factoryKind),
                        moduleDef,
                        "warrantyClaimCheckout"
                    )
                // DestinationFactory(15) is keyed by the qualifier returned for
                // "warrantyClaimCheckout". Its own call names "anonymousWarrantyClaimDetail".
                val anonymousDetailQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, checkoutQualifier, DestinationFactory(15), factoryKind),
                        moduleDef,
                        "anonymousWarrantyClaimDetail"
                    )
                val helpdeskQuestionsQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, anonymousDetailQualifier, DestinationFactory(16), factoryKind),
                        moduleDef,
                        "warrantyClaimHelpdeskQuestions"
                    )
                val userClaimsQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, helpdeskQuestionsQualifier, DestinationFactory(17), factoryKind),
                        moduleDef,
                        "userWarrantyClaims"
                    )
                // DestinationFactory(18) takes the "userWarrantyClaims" result, and this step's
                // "anonymousWarrantyClaims" result feeds DestinationFactory(19).
                val anonymousClaimsQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, userClaimsQualifier, DestinationFactory(18), factoryKind),
                        moduleDef,
                        "anonymousWarrantyClaims"
                    )
                val extendReservationQualifier = registerFactory(
                        BeanDefinition(root, Definition::class, anonymousClaimsQualifier, DestinationFactory(19), factoryKind),
                        moduleDef,
                        "warrantyClaimExtendReservation"
                    )
                // End of the nine-definition chain, DestinationFactory 12 to 20. Index 20 is
                // qualified by the value returned for "warrantyClaimExtendReservation" and is
                // indexed directly, with no name of its own.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(BeanDefinition(root, Definition::class, extendReservationQualifier, DestinationFactory(20), factoryKind))
                    )
                // This Callback is keyed by TypeQualifier(ComplaintSettings::class), so it does
                // not collide with the EshopSetupSettings-qualified Callback from branch 7.
                moduleDef.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(root, Callback::class, TypeQualifier(ComplaintSettings::class), FeatureDefinitions(19), factoryKind)
                        )
                    )
                // NotificationHandler is qualified by ComplaintNotificationResolver and built by
                // FeatureDefinitions(20). Being factory-kind, it yields a new handler per lookup.
                subscribeWrapped(
                        BeanDefinition(
                            root,
                            NotificationHandler::class,
                            TypeQualifier(ComplaintNotificationResolver::class),
                            FeatureDefinitions(20),
                            factoryKind
                        ),
                        moduleDef
                    )
                return Unit
            }
            else -> {
                // Reached for caseIndex 12 and for every other unmatched value, including
                // negatives. It registers four complaint form destinations with DestinationFactory
                // indices 26 to 29.
                val moduleDef = module as Module
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        ComplaintChangeDescriptionForm::class,
                        DestinationFactory(26)
                    )
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        ComplaintChangeReturnReasonForm::class,
                        DestinationFactory(27)
                    )
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        ComplaintListForm::class,
                        DestinationFactory(28)
                    )
                registerDestination(
                        moduleDef,
                        named("global_destinations"),
                        ComplaintDetailForm::class,
                        DestinationFactory(29)
                    )
                // Like the other destination-only branches, this one adds no included modules and
                // returns Unit once all four registrations are done.
                return Unit
            }
        }
    }
}
