package app.registry3

import accessories.AccessoriesRepository
import analytics.AnalyticsTracker
import android.os.Bundle
import applinks.AppLinkRepository
import appsetup.SetupRepository
import appsetup.SetupState
import appsetup.SetupStepProvider
import appupdate.AppUpdateChecker
import argsformat.ArgumentFormats
import attachments.AttachmentPicker
import auth.AuthManager
import auth.AuthRepository
import net.openid.appauth.AuthState
import availabilityfilter.AvailabilityFilterController
import banners.BannerRepository
import basket.BasketRepository
import basketstate.BasketStateProvider
import bundlecodec.BundleDecoder
import cache.CacheManager
import app.comparison2.CameraFeatureUtils
import catalog.AvailabilityFilter
import catalog.CategoryRepository
import catalog.FilterRepository
import catalog.ProductListState
import catalogprefs.CatalogSettings
import catalogprefs.SearchHistory
import categorydata.CategoryDataSource
import categoryloader.CategoryLoader
import categorynav.CategoryNavigator
import chat.ChatRepository
import checkout.CheckoutRepository
import cleanup.CleanupTask
import collectionutil.ArrayUtils
import collectionutil.IterableUtils
import com.google.android.gms.internal.measurement.k4_2
import compare.CompareManager
import comparison.ComparisonRepository
import complaint.ComplaintRepository
import complaintactions.ComplaintActionHandler
import complaintdetail.ComplaintDetailController
import complaintdetail.ComplaintMessagesLoader
import complaintlist.ComplaintListLoader
import complaintreasons.ComplaintReasonLoader
import complaintreasons.ReturnReasonProvider
import configsource.ConfigDataSource
import configstore.ConfigStore
import remoteconfig.menu.RemoteConfigViewModel
import consent.ConsentManager
import contact.ContactRepository
import core.CoreConfig
import core.CoreContext
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.catalog.navigation.model.SuggestVariant
import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.catalog.viewmodel.availability.AvailabilityViewModel
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchViewModel
import cz.pridador.base.lib.catalog.viewmodel.toolbar.CatalogToolbarViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesViewModel
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionViewModel
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.CheckoutConfirmViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ChangeDescriptionViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ChangeReturnReasonViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardListViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.BenchmarkViewModel
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import cz.pridador.base.lib.product.detail.viewmodel.showroom.ShowroomViewModel
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationsSettingsViewModel
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoViewModel
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel
import cz.pridador.base.utils.navigation.model.data.Meta
import datasource.ProductDatasourceFactory
import datasource.ProductDatasourceFactoryImpl
import deeplink.DeepLinkParser
import app.delivery.ui.DeliveryActionHandler
import detailsequence.DetailSequenceProvider
import detailsequence.DetailSequenceViewModel
import org.koin.core.scope.Scope as DependencyScope
import dialog.DialogPresenter
import discussion.DiscussionRepository
import documents.DocumentRepository
import emitter.ComplaintEmitter
import environment.AppEnvironment
import envwrap.EnvironmentInfo
import envwrap.HelpAction
import experiments.ExperimentRegistry
import favorites.FavoritesRepository
import favorites.FavoritesState
import featureflags.FeatureFlags
import feedback.FeedbackRepository
import feedbackform.FeedbackFormMapper
import feedbackform.FeedbackFormValidator
import files.FileUploader
import filters.FilterFormatter
import financing.FinancingRepository
import functions.Action
import kotlin.Function1 as Invokable
import app.value.ValueHolder
import homecontent.HomeContentRepository
import injection.HashCombiner
import insurance.InsuranceRepository
import jsoncodec.JsonCodec
import kotlin.jvm.internal.a0_2
import lazyscope.ScopedProvider
import links.LinkHandler
import links.LinkResolver
import listcodec.ListCodec
import listutil.Lists
import locale.LocaleProvider
import localtitle.LocalTitleRepository
import loyalty.LoyaltyRepository
import loyaltyroute.LoyaltyRouter
import messaging.MessageRepository
import migration.MigrationManager
import navhandler.NavigationHandler
import navigation.NavigationTracker
import navigation.Navigator
import notifications.NotificationsFeature
import notificationroute.NotificationRouteHandler
import notificationsettings.NotificationSettingsRepository
import notificationstate.NotificationBadge
import onboarding.OnboardingRepository
import orders.OrderRepository
import parameters.ParameterRepository
import paramstate.ParamListController
import payment.PaymentOptionsRepository
import paymentcard.PaymentCardRepository
import paymentcard.PaymentCardSelection
import price.CrossedPriceFormatter
import price.PriceTextBuilder
import productactions.ProductActionHandler
import productdata.ProductAvailabilityRepository
import productdata.ProductDetailRepository
import promotions.PromotionRepository
import push.PushSettings
import push.PushTokenProvider
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import questions.QuestionRepository
import remoteconfig.RemoteConfiguration
import remoteconfigimpl.RemoteConfigurationImpl
import resources.StringResolver
import reviews.ReviewRepository
import router.AppRouter
import routes.CompositeRouteHandler
import routes.ProxyRouteHandler
import routing.RouteHandler
import routing.RouteResolver
import searchstate.CatalogToolbarState
import searchstate.SearchQueryHolder
import session.SessionManager
import setupflags.SetupFlags
import setupmodule.SetupModule
import setupsteps.HomeProxyInteractor
import setupsteps.StartupStep
import setupsteps.WidgetStep
import share.ShareHandler
import shipping.ShippingEstimator
import startup.StartupTask
import stockalert.StockAlertRepository
import suggest.SuggestController
import support.SupportLinks
import toolbar.ToolbarConfig
import tracking.EventTracker
import transportaction.TransportActionFactory
import app.checkout.form.FormMarkerP
import transportstate.TransportStateHolder
import units.UnitFormatter
import user.UserPreferences
import user.UserProfileState
import app.router.auth.UserRepository
import user.UserStatusProvider
import userconsent.ConsentRepository
import userprofile.ProfileProvider
import userprofile.ProfileUpdater
import visits.VisitHistory
import wallet.WalletRepository
import warranty.WarrantyRepository
import watchdog.WatchdogRepository
import watchdogflow.WatchdogLoader
import watchdogui.WatchdogStateMapper
import widgetconfig.WidgetConfig
import widgets.WidgetRepository

/** Creates the view model selected by [id], taking its dependencies from [scope]. */
class ViewModelFactory(val scope: DependencyScope, val id: Int) : Invokable<Any?, Any> {

    override fun invoke(input: Any?): Any {
        // The input must be a Bundle or null; any other type throws ClassCastException. Only ids
        // 10, 16 and 17 read the bundle.
        val bundle = input as Bundle?
        return when (id) {
            0 -> {
                // The first dependency of each case goes through HashCombiner.resolve with the
                // view model class as the key; the remaining ones come straight from the scope.
                val transportForm = HashCombiner.resolve(TransportServicesViewModel::class.java, FormMarkerP::class.java, scope, null) as FormMarkerP
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val deliveryActionHandler = DeliveryActionHandler(transportForm)
                val authManager = scope.get(AuthManager::class, null) as AuthManager
                val transportStateHolder = TransportStateHolder(transportForm, authManager)
                val authRepository = scope.get(AuthRepository::class, null) as AuthRepository
                // The action factory is created with the fixed value 1.
                val transportActionFactory = TransportActionFactory(authRepository, 1)
                TransportServicesViewModel(coreContext, deliveryActionHandler, transportStateHolder, transportActionFactory)
            }
            1 -> {
                val configDataSource = HashCombiner.resolve(RemoteConfigViewModel::class.java, ConfigDataSource::class.java, scope, null)
                val remoteConfiguration = scope.get(RemoteConfiguration::class, null) as RemoteConfiguration
                RemoteConfigViewModel(configDataSource as ConfigDataSource, remoteConfiguration)
            }
            2 -> {
                NotificationsSettingsViewModel::class
                // The settings repository is looked up under a qualifier keyed by
                // NotificationsFeature, so an unqualified NotificationSettingsRepository binding
                // is not used.
                val featureQualifier = TypeQualifier(NotificationsFeature::class)
                val settingsRepository = scope.get(NotificationSettingsRepository::class, featureQualifier) as NotificationSettingsRepository
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val pushSettings = scope.get(PushSettings::class, null) as PushSettings
                NotificationsSettingsViewModel(settingsRepository, coreContext, pushSettings)
            }
            3 -> {
                val feedbackRepository = HashCombiner.resolve(FeedbackSectionViewModel::class.java, FeedbackRepository::class.java, scope, null)
                val profileProvider = scope.get(ProfileProvider::class, null)
                val analyticsTracker = scope.get(AnalyticsTracker::class, null)
                val consentManager = scope.get(ConsentManager::class, null)
                val basketRepository = scope.get(BasketRepository::class, null)
                val navigator = scope.get(Navigator::class, null)
                val basketStateProvider = scope.get(BasketStateProvider::class, null)
                val formValidator = scope.get(FeedbackFormValidator::class, null)
                val remoteConfiguration = scope.get(RemoteConfiguration::class, null)
                val localeProvider = scope.get(LocaleProvider::class, null)
                val sessionManager = scope.get(SessionManager::class, null)
                val profileUpdater = scope.get(ProfileUpdater::class, null)
                val formMapper = scope.get(FeedbackFormMapper::class, null) as FeedbackFormMapper
                FeedbackSectionViewModel(
                    feedbackRepository as FeedbackRepository,
                    profileProvider as ProfileProvider,
                    analyticsTracker as AnalyticsTracker,
                    consentManager as ConsentManager,
                    basketRepository as BasketRepository,
                    navigator as Navigator,
                    basketStateProvider as BasketStateProvider,
                    formValidator as FeedbackFormValidator,
                    remoteConfiguration as RemoteConfiguration,
                    localeProvider as LocaleProvider,
                    sessionManager as SessionManager,
                    profileUpdater as ProfileUpdater,
                    formMapper
                )
            }
            4 -> {
                val watchdogRepository = HashCombiner.resolve(WatchdogViewModel::class.java, WatchdogRepository::class.java, scope, null) as WatchdogRepository
                val navigator = scope.get(Navigator::class, null) as Navigator
                val watchdogLoader = WatchdogLoader(navigator, watchdogRepository)
                val measurementWrapper = k4_2(watchdogRepository)
                val priceTextBuilder = PriceTextBuilder(CrossedPriceFormatter())
                // The two CameraFeatureUtils are created with 9 and 8 and passed in that order;
                // swapping them changes which one each constructor parameter receives.
                WatchdogViewModel(watchdogLoader, measurementWrapper, priceTextBuilder, CameraFeatureUtils(9), CameraFeatureUtils(8), WatchdogStateMapper())
            }
            5 -> {
                val checkoutRepository = HashCombiner.resolve(CheckoutConfirmViewModel::class.java, CheckoutRepository::class.java, scope, null)
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                CheckoutConfirmViewModel(checkoutRepository as CheckoutRepository, coreContext)
            }
            6 -> {
                val cardRepository = HashCombiner.resolve(PaymentCardPickerViewModel::class.java, PaymentCardRepository::class.java, scope, null)
                val cardSelection = scope.get(PaymentCardSelection::class, null) as PaymentCardSelection
                PaymentCardPickerViewModel(cardRepository as PaymentCardRepository, cardSelection)
            }
            7 -> {
                val cardRepository = HashCombiner.resolve(PaymentCardListViewModel::class.java, PaymentCardRepository::class.java, scope, null)
                val coreContext = scope.get(CoreContext::class, null)
                val dialogPresenter = scope.get(DialogPresenter::class, null) as DialogPresenter
                PaymentCardListViewModel(cardRepository as PaymentCardRepository, coreContext as CoreContext, dialogPresenter)
            }
            8 -> {
                val coreContext = HashCombiner.resolve(ShowroomViewModel::class.java, CoreContext::class.java, scope, null) as CoreContext
                ShowroomViewModel(coreContext)
            }
            9 -> {
                val coreContext = HashCombiner.resolve(BenchmarkViewModel::class.java, CoreContext::class.java, scope, null)
                val compareManager = scope.get(CompareManager::class, null) as CompareManager
                BenchmarkViewModel(coreContext as CoreContext, compareManager)
            }
            10 -> {
                val viewModelClass = a0_2.a(ProductDetailViewModel::class.java)
                val stringResolver = scope.get(StringResolver::class, null) as StringResolver
                val params: Any?
                if (bundle != null) {
                    val argumentFormat = ArgumentFormats.standard
                    // Params are read only from the nested "args" bundle, never from top-level
                    // keys of the input bundle.
                    val argsBundle = bundle.getBundle("args")
                    params = if (argsBundle != null) {
                        // Decodes with the standard argument format; the result is cast to
                        // ProductDetailParams below, so a bundle written for another params type
                        // fails here or at that cast.
                        BundleDecoder.decode(ValueHolder(argumentFormat), argsBundle, ProductDetailParams::class)
                    } else {
                        null
                    }
                    // Reached only when a bundle was given; if "args" is absent or decodes to
                    // null, this throws before the IllegalArgumentException below can give its
                    // more specific message.
                    requireNotNull(params)
                } else {
                    params = null
                }
                if (params == null) {
                    // Reached both when the input is null and when it holds no "args" bundle; the
                    // thrown message names the expected params type and the view model class.
                    throw IllegalArgumentException(("ViewModelParams: Missing required parameter of type ProductDetailParams in bundle for " + viewModelClass.g()).toString())
                }
                val productDetailParams = params as ProductDetailParams
                val productDetailRepository = scope.get(ProductDetailRepository::class, null) as ProductDetailRepository
                val productAvailabilityRepository = scope.get(ProductAvailabilityRepository::class, null) as ProductAvailabilityRepository
                val accessoriesRepository = scope.get(AccessoriesRepository::class, null) as AccessoriesRepository
                val authRepository = scope.get(AuthRepository::class, null) as AuthRepository
                val authState = scope.get(AuthState::class, null) as AuthState
                val eventTracker = scope.get(EventTracker::class, null) as EventTracker
                val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
                val compareManager = scope.get(CompareManager::class, null) as CompareManager
                val favoritesRepository = scope.get(FavoritesRepository::class, null) as FavoritesRepository
                val comparisonRepository = scope.get(ComparisonRepository::class, null) as ComparisonRepository
                val reviewRepository = scope.get(ReviewRepository::class, null) as ReviewRepository
                val discussionRepository = scope.get(DiscussionRepository::class, null) as DiscussionRepository
                val questionRepository = scope.get(QuestionRepository::class, null) as QuestionRepository
                val shareHandler = scope.get(ShareHandler::class, null) as ShareHandler
                val catalogSettings = scope.get(CatalogSettings::class, null) as CatalogSettings
                val insuranceRepository = scope.get(InsuranceRepository::class, null) as InsuranceRepository
                val paymentOptionsRepository = scope.get(PaymentOptionsRepository::class, null) as PaymentOptionsRepository
                val shippingEstimator = scope.get(ShippingEstimator::class, null) as ShippingEstimator
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val navigator = scope.get(Navigator::class, null) as Navigator
                val linkHandler = scope.get(LinkHandler::class, null) as LinkHandler
                // A second Navigator lookup passed as a separate constructor argument; it may be
                // the same instance as navigator, depending on the scope binding.
                val detailNavigator = scope.get(Navigator::class, null) as Navigator
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val setupState = scope.get(SetupState::class, null) as SetupState
                val bannerRepository = scope.get(BannerRepository::class, null) as BannerRepository
                val sessionManager = scope.get(SessionManager::class, null) as SessionManager
                val financingRepository = scope.get(FinancingRepository::class, null) as FinancingRepository
                val remoteConfiguration = scope.get(RemoteConfiguration::class, null) as RemoteConfiguration
                val featureFlags = scope.get(FeatureFlags::class, null) as FeatureFlags
                val productListState = scope.get(ProductListState::class, null) as ProductListState
                val favoritesState = scope.get(FavoritesState::class, null) as FavoritesState
                val toolbarState = scope.get(CatalogToolbarState::class, null) as CatalogToolbarState
                val categoryDataSource = scope.get(CategoryDataSource::class, null) as CategoryDataSource
                val warrantyRepository = scope.get(WarrantyRepository::class, null) as WarrantyRepository
                val appEnvironment = scope.get(AppEnvironment::class, null) as AppEnvironment
                val environmentInfo = EnvironmentInfo(appEnvironment)
                val analyticsTracker = scope.get(AnalyticsTracker::class, null) as AnalyticsTracker
                val loyaltyRepository = scope.get(LoyaltyRepository::class, null) as LoyaltyRepository
                val visitHistory = scope.get(VisitHistory::class, null) as VisitHistory
                val appRouter = scope.get(AppRouter::class, null) as AppRouter
                val json = scope.get(JsonCodec::class, null) as JsonCodec
                // The product action handler is passed as an Action, so the cast requires its
                // binding to implement Action.
                val productActions = scope.get(ProductActionHandler::class, null) as Action
                ProductDetailViewModel(
                    stringResolver, productDetailParams, productDetailRepository, productAvailabilityRepository,
                    accessoriesRepository, authRepository, authState, eventTracker, orderRepository, compareManager,
                    favoritesRepository, comparisonRepository, reviewRepository, discussionRepository,
                    questionRepository, shareHandler, catalogSettings, insuranceRepository, paymentOptionsRepository,
                    shippingEstimator, userRepository, navigator, linkHandler, detailNavigator, coreContext,
                    setupState, bannerRepository, sessionManager, financingRepository, remoteConfiguration,
                    featureFlags, productListState, favoritesState, toolbarState, categoryDataSource,
                    warrantyRepository, environmentInfo, analyticsTracker, loyaltyRepository, visitHistory,
                    appRouter, json, productActions
                )
            }
            11 -> {
                val remoteConfiguration = HashCombiner.resolve(DetailSequenceViewModel::class.java, RemoteConfiguration::class.java, scope, null)
                val json = scope.get(JsonCodec::class, null) as JsonCodec
                val configuration = remoteConfiguration as RemoteConfiguration
                // Assumes the remote configuration is the RemoteConfigurationImpl variant backed
                // by a ConfigStore; any other binding fails with a ClassCastException before the
                // fallback below can apply.
                val sequenceJson = ((configuration as RemoteConfigurationImpl).source as ConfigStore).getString("productDetailSequence")
                // Falls back to the default sequence when the configured one cannot be decoded
                val sequence = runCatching {
                    json.decode(ListCodec(ProductDetailSequenceItem.Representation.serializer(), 0), sequenceJson) as List<*>
                }.getOrDefault(ProductDetailSequenceItem.default)
                DetailSequenceViewModel(DetailSequenceProvider(sequence))
            }
            12 -> {
                val toolbarState = HashCombiner.resolve(CatalogToolbarViewModel::class.java, CatalogToolbarState::class.java, scope, null)
                val toolbarConfig = scope.get(ToolbarConfig::class, null)
                val eventTracker = scope.get(EventTracker::class, null) as EventTracker
                CatalogToolbarViewModel(toolbarState as CatalogToolbarState, toolbarConfig as ToolbarConfig, eventTracker)
            }
            13 -> {
                LocalTitleViewModel::class
                val pathQualifier = named("userNavigationPath")
                // Meta is looked up under the "userNavigationPath" qualifier, not the unqualified
                // binding.
                val meta = scope.get(Meta::class, pathQualifier) as Meta
                val categoryRepository = scope.get(CategoryRepository::class, null) as CategoryRepository
                val authRepository = scope.get(AuthRepository::class, null) as AuthRepository
                val localTitleRepository = scope.get(LocalTitleRepository::class, null) as LocalTitleRepository
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val eventTracker = scope.get(EventTracker::class, null) as EventTracker
                val favoritesRepository = scope.get(FavoritesRepository::class, null) as FavoritesRepository
                val navigator = scope.get(Navigator::class, null) as Navigator
                val linkHandler = scope.get(LinkHandler::class, null) as LinkHandler
                val catalogSettings = scope.get(CatalogSettings::class, null) as CatalogSettings
                val remoteConfiguration = scope.get(RemoteConfiguration::class, null) as RemoteConfiguration
                val toolbarConfig = scope.get(ToolbarConfig::class, null) as ToolbarConfig
                val promotionRepository = scope.get(PromotionRepository::class, null) as PromotionRepository
                val consentManager = scope.get(ConsentManager::class, null) as ConsentManager
                val deepLinkParser = scope.get(DeepLinkParser::class, null) as DeepLinkParser
                val toolbarState = scope.get(CatalogToolbarState::class, null) as CatalogToolbarState
                val sessionManager = scope.get(SessionManager::class, null) as SessionManager
                val analyticsTracker = scope.get(AnalyticsTracker::class, null) as AnalyticsTracker
                val appRouter = scope.get(AppRouter::class, null) as AppRouter
                val navigationTracker = scope.get(NavigationTracker::class, null) as NavigationTracker
                LocalTitleViewModel(
                    meta, categoryRepository, authRepository, localTitleRepository, coreContext, eventTracker,
                    favoritesRepository, navigator, linkHandler, appRouter, catalogSettings, remoteConfiguration,
                    toolbarConfig, promotionRepository, consentManager, deepLinkParser, toolbarState, sessionManager,
                    analyticsTracker, navigationTracker
                )
            }
            14 -> {
                val categoryRepository = HashCombiner.resolve(CategoryViewModel::class.java, CategoryRepository::class.java, scope, null) as CategoryRepository
                val categoryDataSource = scope.get(CategoryDataSource::class, null) as CategoryDataSource
                val pathQualifier = named("userNavigationPath")
                // Uses the same "userNavigationPath" qualifier as the local title view model, so
                // both read the same navigation path Meta.
                val meta = scope.get(Meta::class, pathQualifier) as Meta
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val toolbarState = scope.get(CatalogToolbarState::class, null) as CatalogToolbarState
                val categoryLoader = CategoryLoader(categoryRepository)
                val categoryNavigator = CategoryNavigator(categoryDataSource)
                val eventTracker = scope.get(EventTracker::class, null) as EventTracker
                CategoryViewModel(meta, coreContext, toolbarState, categoryLoader, categoryNavigator, eventTracker)
            }
            15 -> {
                val stringResolver = HashCombiner.resolve(ExplanationViewModel::class.java, StringResolver::class.java, scope, null)
                val coreContext = scope.get(CoreContext::class, null)
                val searchQueryHolder = scope.get(SearchQueryHolder::class, null) as SearchQueryHolder
                ExplanationViewModel(stringResolver as StringResolver, coreContext as CoreContext, searchQueryHolder)
            }
            16 -> {
                val viewModelClass = a0_2.a(ProductListViewModel::class.java)
                val params: Any?
                if (bundle != null) {
                    val argumentFormat = ArgumentFormats.standard
                    val argsBundle = bundle.getBundle("args")
                    params = if (argsBundle != null) {
                        BundleDecoder.decode(ValueHolder(argumentFormat), argsBundle, ProductListParams::class)
                    } else {
                        null
                    }
                    requireNotNull(params)
                } else {
                    params = null
                }
                if (params == null) {
                    throw IllegalArgumentException(("ViewModelParams: Missing required parameter of type ProductListParams in bundle for " + viewModelClass.g()).toString())
                }
                val productListParams = params as ProductListParams
                // The factory binding is cast to ProductDatasourceFactoryImpl because create is
                // called on that type; a different ProductDatasourceFactory binding fails here.
                val datasourceFactory = scope.get(ProductDatasourceFactory::class, null) as ProductDatasourceFactoryImpl
                // One datasource is built from the params and shared by the view model, the
                // complaint emitter and the holder below, so they all work on the same product
                // list.
                val datasource = datasourceFactory.create(productListParams)
                val authRepository = scope.get(AuthRepository::class, null) as AuthRepository
                val bannerRepository = scope.get(BannerRepository::class, null) as BannerRepository
                val productListState = scope.get(ProductListState::class, null) as ProductListState
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val eventTracker = scope.get(EventTracker::class, null) as EventTracker
                val compareManager = scope.get(CompareManager::class, null) as CompareManager
                val navigator = scope.get(Navigator::class, null) as Navigator
                val shareHandler = scope.get(ShareHandler::class, null) as ShareHandler
                val comparisonRepository = scope.get(ComparisonRepository::class, null) as ComparisonRepository
                val userPreferences = scope.get(UserPreferences::class, null) as UserPreferences
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val catalogSettings = scope.get(CatalogSettings::class, null) as CatalogSettings
                val favoritesRepository = scope.get(FavoritesRepository::class, null) as FavoritesRepository
                val remoteConfiguration = scope.get(RemoteConfiguration::class, null) as RemoteConfiguration
                val searchQueryHolder = scope.get(SearchQueryHolder::class, null) as SearchQueryHolder
                val toolbarState = scope.get(CatalogToolbarState::class, null) as CatalogToolbarState
                val filterRepository = scope.get(FilterRepository::class, null) as FilterRepository
                val analyticsTracker = scope.get(AnalyticsTracker::class, null) as AnalyticsTracker
                val loyaltyRepository = scope.get(LoyaltyRepository::class, null) as LoyaltyRepository
                val productAvailabilityRepository = scope.get(ProductAvailabilityRepository::class, null) as ProductAvailabilityRepository
                val setupState = scope.get(SetupState::class, null) as SetupState
                val sessionManager = scope.get(SessionManager::class, null) as SessionManager
                // A second lookup of ProductListState; whether it returns the same instance as
                // productListState depends on how the scope binds it.
                val emitterListState = scope.get(ProductListState::class, null) as ProductListState
                val complaintEmitter = ComplaintEmitter(datasource, emitterListState)
                val featureFlags = scope.get(FeatureFlags::class, null) as FeatureFlags
                val paymentOptionsRepository = scope.get(PaymentOptionsRepository::class, null) as PaymentOptionsRepository
                val stockAlertRepository = scope.get(StockAlertRepository::class, null) as StockAlertRepository
                val datasourceHolder = ValueHolder(datasource)
                val productActionHandler = scope.get(ProductActionHandler::class, null) as ProductActionHandler
                val linkHandler = scope.get(LinkHandler::class, null) as LinkHandler
                val appRouter = scope.get(AppRouter::class, null) as AppRouter
                ProductListViewModel(
                    productListParams, datasource, authRepository, bannerRepository, productListState,
                    datasourceFactory, coreContext, eventTracker, compareManager, navigator, shareHandler,
                    comparisonRepository, userPreferences, userRepository, catalogSettings, favoritesRepository,
                    remoteConfiguration, searchQueryHolder, toolbarState, filterRepository, analyticsTracker,
                    loyaltyRepository, productAvailabilityRepository, setupState, sessionManager, complaintEmitter,
                    datasourceHolder, featureFlags, paymentOptionsRepository, stockAlertRepository,
                    productActionHandler, linkHandler, appRouter
                )
            }
            17 -> {
                val viewModelClass = a0_2.a(ParamListViewModel::class.java)
                val params: Any?
                if (bundle != null) {
                    val argumentFormat = ArgumentFormats.standard
                    val argsBundle = bundle.getBundle("args")
                    params = if (argsBundle != null) {
                        BundleDecoder.decode(ValueHolder(argumentFormat), argsBundle, ParamListParams::class)
                    } else {
                        null
                    }
                    requireNotNull(params)
                } else {
                    params = null
                }
                if (params == null) {
                    throw IllegalArgumentException(("ViewModelParams: Missing required parameter of type ParamListParams in bundle for " + viewModelClass.g()).toString())
                }
                val paramListParams = params as ParamListParams
                val datasourceFactory = scope.get(ProductDatasourceFactory::class, null) as ProductDatasourceFactory
                val productParams = paramListParams.productParams
                // The datasource is built from the product params nested in the param list params,
                // not from the param list params themselves.
                val datasource = (datasourceFactory as ProductDatasourceFactoryImpl).create(productParams)
                val filterRepository = scope.get(FilterRepository::class, null) as FilterRepository
                val filterFormatter = scope.get(FilterFormatter::class, null) as FilterFormatter
                val parameterRepository = scope.get(ParameterRepository::class, null) as ParameterRepository
                // The controller and the view model get the same datasource and filter repository
                // instances.
                val paramListController = ParamListController(datasource, filterRepository, filterFormatter)
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val unitFormatter = scope.get(UnitFormatter::class, null) as UnitFormatter
                val searchQueryHolder = scope.get(SearchQueryHolder::class, null) as SearchQueryHolder
                val remoteConfiguration = scope.get(RemoteConfiguration::class, null) as RemoteConfiguration
                ParamListViewModel(paramListParams, datasource, filterRepository, parameterRepository, paramListController, coreContext, unitFormatter, searchQueryHolder, remoteConfiguration)
            }
            18 -> {
                val availabilityFilter = HashCombiner.resolve(AvailabilityViewModel::class.java, AvailabilityFilter::class.java, scope, null) as AvailabilityFilter
                val filterFormatter = scope.get(FilterFormatter::class, null) as FilterFormatter
                val filterController = AvailabilityFilterController(availabilityFilter, filterFormatter)
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                AvailabilityViewModel(availabilityFilter, filterController, coreContext)
            }
            19 -> {
                val remoteConfiguration = HashCombiner.resolve(SearchViewModel::class.java, RemoteConfiguration::class.java, scope, null) as RemoteConfiguration
                // The suggest variant comes from the "autocompleteABTest" long in remote
                // configuration and is passed both to SuggestController and to SearchViewModel, so
                // the two always see the same variant.
                val variant = SuggestVariant.fromLong((remoteConfiguration as RemoteConfigurationImpl).getLong("autocompleteABTest"))
                val searchQueryHolder = scope.get(SearchQueryHolder::class, null) as SearchQueryHolder
                val eventTracker = scope.get(EventTracker::class, null) as EventTracker
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val searchHistory = scope.get(SearchHistory::class, null) as SearchHistory
                val stringResolver = scope.get(StringResolver::class, null) as StringResolver
                val navigationTracker = scope.get(NavigationTracker::class, null) as NavigationTracker
                val suggestController = SuggestController(stringResolver, navigationTracker, variant)
                SearchViewModel(variant, searchQueryHolder, eventTracker, coreContext, searchHistory, suggestController)
            }
            20 -> {
                val appRouter = HashCombiner.resolve(RouterProxyViewModel::class.java, AppRouter::class.java, scope, null) as AppRouter
                val navigator = scope.get(Navigator::class, null) as Navigator
                // Every StartupTask binding in the scope is collected; an empty list is passed on
                // as is.
                val startupTasks = IterableUtils.toList(scope.getAll(StartupTask::class)) as Collection<*>
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val pushTokenProvider = scope.get(PushTokenProvider::class, null) as PushTokenProvider
                val appEnvironment = scope.get(AppEnvironment::class, null) as AppEnvironment
                val pushSettings = scope.get(PushSettings::class, null) as PushSettings
                val eventTracker = scope.get(EventTracker::class, null) as EventTracker
                val startupStep = StartupStep(startupTasks, coreContext, pushTokenProvider, appRouter, appEnvironment, pushSettings, eventTracker, navigator)
                val setupRepository = scope.get(SetupRepository::class, null) as SetupRepository
                val setupModule = SetupModule.module
                val cacheManager = scope.get(CacheManager::class, null) as CacheManager
                val coreConfig = scope.get(CoreConfig::class, null) as CoreConfig
                // Every CleanupTask binding is collected for the route resolver; none registered
                // gives an empty list.
                val cleanupTasks = IterableUtils.toList(scope.getAll(CleanupTask::class)) as Collection<*>
                val routeResolver = RouteResolver(cacheManager, coreConfig, cleanupTasks)
                val onboardingRepository = scope.get(OnboardingRepository::class, null) as OnboardingRepository
                val migrationManager = scope.get(MigrationManager::class, null) as MigrationManager
                // The scoped provider is created with this scope and the fixed value 13 and is
                // passed to the external route handler.
                val scopedProvider = ScopedProvider(scope, 13)
                val appLinkRepository = scope.get(AppLinkRepository::class, null) as AppLinkRepository
                val navigationHandler = NavigationHandler(navigator)
                val externalRouteHandler = CompositeRouteHandler(scopedProvider, appLinkRepository, navigationHandler)
                val widgetRepository = scope.get(WidgetRepository::class, null) as WidgetRepository
                val widgetConfig = scope.get(WidgetConfig::class, null) as WidgetConfig
                val widgetStep = WidgetStep(widgetRepository, widgetConfig)
                // A second AppRouter lookup, used only by the proxy route handler; appRouter above
                // goes to the startup step and the view model.
                val proxyRouter = scope.get(AppRouter::class, null) as AppRouter
                val setupStepProvider = scope.get(SetupStepProvider::class, null) as SetupStepProvider
                val proxyRouteHandler = ProxyRouteHandler(proxyRouter, setupStepProvider)
                val loyaltyRouter = scope.get(LoyaltyRouter::class, null) as LoyaltyRouter
                val loyaltyRepository = scope.get(LoyaltyRepository::class, null) as LoyaltyRepository
                // Route handlers are kept in this order: external links, widget step, proxy,
                // loyalty. Any code that walks the list in order sees them in that sequence.
                val routeHandlers = ArrayUtils.asList(arrayOf<RouteHandler>(externalRouteHandler, widgetStep, proxyRouteHandler, CompositeRouteHandler(loyaltyRouter, loyaltyRepository, navigator)))
                val remoteConfiguration = scope.get(RemoteConfiguration::class, null) as RemoteConfiguration
                val walletRepository = scope.get(WalletRepository::class, null) as WalletRepository
                val notificationBadge = scope.get(NotificationBadge::class, null) as NotificationBadge
                val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
                val notificationPushSettings = scope.get(PushSettings::class, null) as PushSettings
                val notificationEnvironment = scope.get(AppEnvironment::class, null) as AppEnvironment
                // Exactly one notification route handler is registered.
                val notificationHandlers = Lists.listOfOne(NotificationRouteHandler(walletRepository, notificationBadge, orderRepository, notificationPushSettings, remoteConfiguration, notificationEnvironment))
                val updateChecker = scope.get(AppUpdateChecker::class, null) as AppUpdateChecker
                val analyticsTracker = scope.get(AnalyticsTracker::class, null) as AnalyticsTracker
                val setupFlags = scope.get(SetupFlags::class, null) as SetupFlags
                val consentRepository = scope.get(ConsentRepository::class, null) as ConsentRepository
                val viewModelEnvironment = scope.get(AppEnvironment::class, null) as AppEnvironment
                val chatRepository = scope.get(ChatRepository::class, null) as ChatRepository
                val navigationTracker = scope.get(NavigationTracker::class, null) as NavigationTracker
                RouterProxyViewModel(
                    setupRepository, startupStep, routeResolver, onboardingRepository, appRouter, updateChecker,
                    migrationManager, setupFlags, consentRepository, routeHandlers, notificationHandlers,
                    chatRepository, analyticsTracker, viewModelEnvironment, navigationTracker
                )
            }
            21 -> {
                QuadeZoViewModel::class
                val eventTracker = scope.get(EventTracker::class, null) as EventTracker
                val remoteConfiguration = scope.get(RemoteConfiguration::class, null) as RemoteConfiguration
                val setupFlags = scope.get(SetupFlags::class, null) as SetupFlags
                val consentRepository = scope.get(ConsentRepository::class, null) as ConsentRepository
                val featureFlags = scope.get(FeatureFlags::class, null) as FeatureFlags
                val homeContentRepository = scope.get(HomeContentRepository::class, null) as HomeContentRepository
                val userProfileState = scope.get(UserProfileState::class, null) as UserProfileState
                val userStatusProvider = scope.get(UserStatusProvider::class, null) as UserStatusProvider
                val quadeZoInteractor = HomeProxyInteractor(eventTracker, remoteConfiguration, setupFlags, consentRepository, featureFlags, homeContentRepository, userProfileState, userStatusProvider)
                // A registered ExperimentRegistry cannot be used here and fails like a bad cast
                if (scope.getOrNull(ExperimentRegistry::class, null) != null) {
                    // Any ExperimentRegistry binding in the scope aborts creation with
                    // ClassCastException, so this view model can only be built from a scope that
                    // has none.
                    throw ClassCastException()
                }
                QuadeZoViewModel(quadeZoInteractor)
            }
            22 -> {
                val complaintRepository = HashCombiner.resolve(ChangeDescriptionViewModel::class.java, ComplaintRepository::class.java, scope, null) as ComplaintRepository
                ChangeDescriptionViewModel(complaintRepository)
            }
            23 -> {
                val complaintRepository = HashCombiner.resolve(ComplaintListViewModel::class.java, ComplaintRepository::class.java, scope, null) as ComplaintRepository
                val fileUploader = scope.get(FileUploader::class, null) as FileUploader
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val navigationTracker = scope.get(NavigationTracker::class, null) as NavigationTracker
                val complaintListLoader = ComplaintListLoader(complaintRepository)
                val actionCoreContext = scope.get(CoreContext::class, null) as CoreContext
                val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
                // The action handler gets its own CoreContext lookup, separate from the one passed
                // to the view model.
                val complaintActionHandler = ComplaintActionHandler(actionCoreContext, complaintRepository, fileUploader, orderRepository)
                val eventTracker = scope.get(EventTracker::class, null) as EventTracker
                val linkResolver = scope.get(LinkResolver::class, null) as LinkResolver
                val dialogPresenter = scope.get(DialogPresenter::class, null) as DialogPresenter
                ComplaintListViewModel(complaintRepository, coreContext, navigationTracker, linkResolver, complaintListLoader, complaintActionHandler, eventTracker, dialogPresenter)
            }
            24 -> {
                val complaintRepository = HashCombiner.resolve(ComplaintDetailViewModel::class.java, ComplaintRepository::class.java, scope, null) as ComplaintRepository
                val fileUploader = scope.get(FileUploader::class, null) as FileUploader
                val linkResolver = scope.get(LinkResolver::class, null) as LinkResolver
                val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val documentRepository = scope.get(DocumentRepository::class, null) as DocumentRepository
                val appEnvironment = scope.get(AppEnvironment::class, null) as AppEnvironment
                val eventTracker = scope.get(EventTracker::class, null) as EventTracker
                val attachmentPicker = scope.get(AttachmentPicker::class, null) as AttachmentPicker
                val actionCoreContext = scope.get(CoreContext::class, null) as CoreContext
                val complaintActionHandler = ComplaintActionHandler(actionCoreContext, complaintRepository, fileUploader, orderRepository)
                val productActionHandler = scope.get(ProductActionHandler::class, null) as ProductActionHandler
                val contactRepository = scope.get(ContactRepository::class, null) as ContactRepository
                val messageRepository = scope.get(MessageRepository::class, null) as MessageRepository
                // A second MessageRepository lookup, used only by the messages loader; the first
                // one goes straight to the view model.
                val loaderMessageRepository = scope.get(MessageRepository::class, null) as MessageRepository
                val messagesLoader = ComplaintMessagesLoader(loaderMessageRepository, complaintRepository)
                val controllerEventTracker = scope.get(EventTracker::class, null) as EventTracker
                val controllerReasonLoader = ComplaintReasonLoader(complaintRepository)
                val detailController = ComplaintDetailController(complaintRepository, linkResolver, controllerEventTracker, controllerReasonLoader)
                val supportLinks = scope.get(SupportLinks::class, null) as SupportLinks
                val helpAction = HelpAction(supportLinks)
                // Three reason loaders share the complaint repository: one for the controller, one
                // created with 3, and one that also takes the order repository. Each is built with
                // a different constructor.
                val reasonLoader = ComplaintReasonLoader(complaintRepository, 3)
                val orderReasonLoader = ComplaintReasonLoader(complaintRepository, orderRepository)
                ComplaintDetailViewModel(
                    coreContext, documentRepository, appEnvironment, eventTracker, attachmentPicker,
                    complaintActionHandler, productActionHandler, contactRepository, messageRepository,
                    messagesLoader, detailController, helpAction, reasonLoader, orderReasonLoader
                )
            }
            else -> {
                // This branch catches every id not matched above, including negative ones, so an
                // unknown id builds ChangeReturnReasonViewModel instead of failing.
                val complaintRepository = HashCombiner.resolve(ChangeReturnReasonViewModel::class.java, ComplaintRepository::class.java, scope, null) as ComplaintRepository
                val returnReasonProvider = ReturnReasonProvider(complaintRepository)
                val reasonLoader = ComplaintReasonLoader(complaintRepository, 0)
                val cameraFeatureUtils = CameraFeatureUtils(11)
                ChangeReturnReasonViewModel(returnReasonProvider, reasonLoader, cameraFeatureUtils)
            }
        }
    }
}
