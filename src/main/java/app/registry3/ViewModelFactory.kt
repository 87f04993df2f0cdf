package app.registry3

import accessories.AccessoriesRepository
import app.ui.message.EventMessagePresenter as AnalyticsTracker
import android.os.Bundle
import applinks.AppLinkRepository
import navigation.StackNavigationRouter as SetupRepository
import media.MediaNavigationRouter as SetupState
import appsetup.SetupStepProvider
import openurl.LogAppOpenUrlUseCase as AppUpdateChecker
import parcelformat.ParcelFormats as ArgumentFormats
import ordernavigation.OrderNavigationRouter as AttachmentPicker
import auth.AuthManager
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository as AuthRepository
import net.openid.appauth.AuthState
import orderdetail.AnonymousOrderDetailContinuation as AvailabilityFilterController
import comparison.ComparisonRepository as BannerRepository
import app.permission.AppProvider as BasketRepository
import lifecycle.LifecycleLog as BasketStateProvider
import bundlecodec.BundleDecoder
import x20.AppUpdateCallback as CacheManager
import app.comparison2.CameraFeatureUtils
import app.localtitle.flow.StepMarkerB as AvailabilityFilter
import catalog.CategoryRepository
import app.localtitle.flow.StepMarkerC as FilterRepository
import repository.ProductRepository as ProductListState
import homepage.HomepageNavigationRouter as CatalogSettings
import hf0.SearchSuggestNavigationRouter as SearchHistory
import categorydata.CategoryDataSource
import app.handlers.MultiHandler as CategoryLoader
import loader.CategoryLoader as CategoryNavigator
import privacy.PrivacyConsents as ChatRepository
import repository.CheckoutRepository
import cleanup.CleanupTask
import collectionutil.ArrayUtils
import collectionutil.IterableUtils
import com.google.android.gms.internal.measurement.k4_2
import webnavigation.WebNavigationRouter as CompareManager
import app.order.serialization.PaymentDestinationFactory as ComparisonRepository
import app.api.fetch.FormEvent as ComplaintRepository
import app.coroutine.ViewModelLoaderFactory as ComplaintActionHandler
import app.errors2.ComplaintDetailDeps as ComplaintDetailController
import complaints.ComplaintsRepository as ComplaintMessagesLoader
import app.support.ComplaintDataLoader as ComplaintListLoader
import app.output.ComplaintFlowTransformer as ComplaintReasonLoader
import app.output.ComplaintSubmitTransformer as ReturnReasonProvider
import configmenu.RemoteConfigMenuRepository as ConfigDataSource
import configstore.ConfigStore
import remoteconfig.menu.RemoteConfigViewModel
import app.device.DeviceInfoProvider as ConsentManager
import app.productdetail.state.DynamicFormNavigationRouter as ContactRepository
import core.CoreConfig
import actionresolving.ActionResolvingProvider as CoreContext
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.catalog.navigation.model.SuggestVariant
import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel as AvailabilityViewModel
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel as CategoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel as ExplanationViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel as SearchViewModel
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel as CatalogToolbarViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesViewModel
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel as FeedbackSectionViewModel
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmViewModel as CheckoutConfirmViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel as ChangeDescriptionViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ChangeReturnReasonViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel as PaymentCardListViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel as BenchmarkViewModel
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel as ShowroomViewModel
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel as NotificationsSettingsViewModel
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoViewModel
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel
import cz.pridador.base.utils.navigation.model.data.Meta
import datasource.ProductDatasourceFactory
import cache.ProductListCache as ProductDatasourceFactoryImpl
import deeplink.DeepLinkParser
import app.delivery.ui.DeliveryActionHandler
import detailsequence.DetailSequenceProvider
import detailscreen.DetailViewModel as DetailSequenceViewModel
import org.koin.core.scope.Scope as DependencyScope
import auth.callback.IdentityNavigationRouter as DialogPresenter
import app.pagination.coroutine.DiscussionRepository
import complaintrouting.OrderComplaintRouter as DocumentRepository
import productcomponent.ProductDataLoader as ComplaintEmitter
import app.eventlog.EventLogHelper as AppEnvironment
import envwrap.EnvironmentInfo
import peer.PeerListener as HelpAction
import experiments.ExperimentRegistry
import detail.DetailMiscRouter as FavoritesRepository
import favorites.FavoritesState
import serverconfig.ServerConfigRepository as FeatureFlags
import app.feedback.data.LoadMarker as FeedbackRepository
import app.sync2.UserAgentProvider as FeedbackFormMapper
import app.sync2.ActionListLoader as FeedbackFormValidator
import files.FileUploader
import filters.FilterFormatter
import financing.FinancingRepository
import functions.Action
import kotlin.Function1 as Invokable
import loading.CatalogDataLoader as ValueHolder
import app.version.BundleConverter
import homecontent.HomeContentRepository
import injection.HashCombiner
import insurance.InsuranceRepository
import kotlinx.serialization.json.Json as JsonCodec
import kotlin.jvm.internal.Reflection
import lazyscope.ScopedProvider
import disclaimer.UserDisclaimerRepository as LinkHandler
import app.router.auth.UserRepository as LinkResolver
import listcodec.ListCodec
import listutil.Lists
import filecache.FileCacheHelper as LocaleProvider
import localtitle.LocalTitleRepository
import subscription.OblaVelNavigatorRouter as LoyaltyRepository
import loyaltyroute.LoyaltyRouter
import app.form.submit.DynamicFormRepository as MessageRepository
import rating.AppRatingNavigationRouter as MigrationManager
import navhandler.NavigationHandler
import userweb.UserWebNavigationRepository as NavigationTracker
import app.router.auth.UserRepository as Navigator
import notifications.NotificationsFeature
import notificationroute.NotificationRouteHandler
import notificationdata.NotificationSettingsRepository
import notificationstate.NotificationBadge
import setup.update.UpdateDialogChecker as OnboardingRepository
import orderdata.OrderRepository
import location.LocationSourceContract as ParameterRepository
import delegates.Delegate as ParamListController
import webcontent.WebRepository as PaymentOptionsRepository
import app.payment.cards.PaymentCardRepository
import repository.CostEstimationRepository as PaymentCardSelection
import price.CrossedPriceFormatter
import params.WatchdogParamProvider as PriceTextBuilder
import app.chat.init.ChatInitUseCase as ProductActionHandler
import subscriptionpromo.OblaVelPromoRepository as ProductAvailabilityRepository
import app.product.ProductDetailRepository
import promotions.PromotionRepository
import notificationprovider.NotificationProvider as PushSettings
import push.PushTokenProvider
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import questions.QuestionRepository
import remoteconfig.RemoteConfig as RemoteConfiguration
import app.remoteconfig.filter.FeatureFlags as RemoteConfigurationImpl
import app.form.FormService as StringResolver
import app.review3.ReviewRepository
import setup.SetupNavigationRouter as AppRouter
import routes.CompositeRouteHandler
import routes.ProxyRouteHandler
import routing.RouteHandler
import app.router.command.IntentResolver as RouteResolver
import routing.SearchRouter as CatalogToolbarState
import navigation.ListNavigationRouter as SearchQueryHolder
import feedbacknavigation.Reader as SessionManager
import app.country2.CountrySelector as SetupFlags
import setupmodule.SetupModule
import setupsteps.HomeProxyInteractor
import inputs.NavigationInputs as StartupStep
import setupsteps.WidgetStep
import shoppinglistnavigation.ShoppingListNavigationRouter as ShareHandler
import shipping.ShippingEstimator
import startup.StartupTask
import form.FormApiScheduler as StockAlertRepository
import app.messaging.internal.GetProductDebouncedUseCase as SuggestController
import support.SupportLinks
import visionnavigation.VisionNavigationRouter as ToolbarConfig
import app.navigation9.AnalyticsApiProvider as EventTracker
import app.cart.checkout.CartItemServiceSyncer as TransportActionFactory
import app.checkout.form.FormMarkerP
import app.flow.continuation4.AddTransportServicesAction as TransportStateHolder
import text.CancellationReasonContinuation as UnitFormatter
import listing.ListConfig as UserPreferences
import user.UserProfileState
import listing.ItemAddedConfirmRouter as UserRepository
import user.UserStatusProvider
import settings.SettingsRouter as ConsentRepository
import feedback.FeedbackProvider as ProfileProvider
import markers2.Marker as ProfileUpdater
import visits.VisitHistory
import wallet.WalletRepository
import warranty.WarrantyRepository
import app.network3.WatchdogRepository
import app.input.ActionSource as WatchdogLoader
import interactor.WatchdogInteractor as WatchdogStateMapper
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
                val profileProvider = scope.get<Any>(ProfileProvider::class, null)
                val analyticsTracker = scope.get<Any>(AnalyticsTracker::class, null)
                val consentManager = scope.get<Any>(ConsentManager::class, null)
                val basketRepository = scope.get<Any>(BasketRepository::class, null)
                val navigator = scope.get<Any>(Navigator::class, null)
                val basketStateProvider = scope.get<Any>(BasketStateProvider::class, null)
                val formValidator = scope.get<Any>(FeedbackFormValidator::class, null)
                val remoteConfiguration = scope.get<Any>(RemoteConfiguration::class, null)
                val localeProvider = scope.get<Any>(LocaleProvider::class, null)
                val sessionManager = scope.get<Any>(SessionManager::class, null)
                val profileUpdater = scope.get<Any>(ProfileUpdater::class, null)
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
                val cardRepository = HashCombiner.resolve(PaymentCardListViewModel::class.java, repository.PaymentCardsRepository::class.java, scope, null)
                val coreContext = scope.get<Any>(CoreContext::class, null)
                val dialogPresenter = scope.get(DialogPresenter::class, null) as DialogPresenter
                PaymentCardListViewModel(cardRepository as repository.PaymentCardsRepository, coreContext as CoreContext, dialogPresenter)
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
                val viewModelClass = Reflection.getOrCreateKotlinClass(ProductDetailViewModel::class.java)
                val stringResolver = scope.get(StringResolver::class, null) as StringResolver
                val params: Any?
                if (bundle != null) {
                    val argumentFormat = ArgumentFormats.Default
                    // Params are read only from the nested "args" bundle, never from top-level
                    // keys of the input bundle.
                    val argsBundle = bundle.getBundle("args")
                    params = if (argsBundle != null) {
                        // Decodes with the standard argument format; the result is cast to
                        // ProductDetailParams below, so a bundle written for another params type
                        // fails here or at that cast.
                        BundleDecoder.decode(BundleConverter(argumentFormat), argsBundle, ProductDetailParams::class)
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
                    throw IllegalArgumentException(("ViewModelParams: Missing required parameter of type ProductDetailParams in bundle for " + viewModelClass.simpleName).toString())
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
                    json.decodeFromString(ListCodec(ProductDetailSequenceItem.Representation.serializer(), 0), sequenceJson) as List<*>
                }.getOrDefault(ProductDetailSequenceItem.default)
                DetailSequenceViewModel(DetailSequenceProvider(sequence))
            }
            12 -> {
                val toolbarState = HashCombiner.resolve(CatalogToolbarViewModel::class.java, search.SearchRouter::class.java, scope, null)
                val toolbarConfig = scope.get<Any>(ToolbarConfig::class, null)
                val eventTracker = scope.get(EventTracker::class, null) as EventTracker
                CatalogToolbarViewModel(toolbarState as search.SearchRouter, toolbarConfig as ToolbarConfig, eventTracker)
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
                val coreContext = scope.get<Any>(CoreContext::class, null)
                val searchQueryHolder = scope.get(routing.ExplanationPriceListRouter::class, null) as routing.ExplanationPriceListRouter
                ExplanationViewModel(stringResolver as StringResolver, coreContext as CoreContext, searchQueryHolder)
            }
            16 -> {
                val viewModelClass = Reflection.getOrCreateKotlinClass(ProductListViewModel::class.java)
                val params: Any?
                if (bundle != null) {
                    val argumentFormat = ArgumentFormats.Default
                    val argsBundle = bundle.getBundle("args")
                    params = if (argsBundle != null) {
                        BundleDecoder.decode(BundleConverter(argumentFormat), argsBundle, ProductListParams::class)
                    } else {
                        null
                    }
                    requireNotNull(params)
                } else {
                    params = null
                }
                if (params == null) {
                    throw IllegalArgumentException(("ViewModelParams: Missing required parameter of type ProductListParams in bundle for " + viewModelClass.simpleName).toString())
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
                val eventTracker = scope.get(analytics.AnalyticsNavigationRouter::class, null) as analytics.AnalyticsNavigationRouter
                val compareManager = scope.get(CompareManager::class, null) as CompareManager
                val navigator = scope.get(app.router.auth.UserRepository::class, null) as app.router.auth.UserRepository
                val shareHandler = scope.get(ShareHandler::class, null) as ShareHandler
                val comparisonRepository = scope.get(ComparisonRepository::class, null) as ComparisonRepository
                val userPreferences = scope.get(UserPreferences::class, null) as UserPreferences
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val catalogSettings = scope.get(CatalogSettings::class, null) as CatalogSettings
                val favoritesRepository = scope.get(FavoritesRepository::class, null) as FavoritesRepository
                val remoteConfiguration = scope.get(RemoteConfiguration::class, null) as RemoteConfiguration
                val searchQueryHolder = scope.get(listnavigation.ProductListNavigationRouter::class, null) as listnavigation.ProductListNavigationRouter
                val toolbarState = scope.get(listnavigation.SearchRouter::class, null) as listnavigation.SearchRouter
                val filterRepository = scope.get(repository.ParamRepository::class, null) as repository.ParamRepository
                val analyticsTracker = scope.get(app.ui.message.EventMessagePresenter::class, null) as app.ui.message.EventMessagePresenter
                val loyaltyRepository = scope.get(LoyaltyRepository::class, null) as LoyaltyRepository
                val productAvailabilityRepository = scope.get(ProductAvailabilityRepository::class, null) as ProductAvailabilityRepository
                val setupState = scope.get(SetupState::class, null) as SetupState
                val sessionManager = scope.get(feedback.FeedbackRouter::class, null) as feedback.FeedbackRouter
                // A second lookup of ProductListState; whether it returns the same instance as
                // productListState depends on how the scope binds it.
                val emitterListState = scope.get(ProductListState::class, null) as ProductListState
                val complaintEmitter = ComplaintEmitter(datasource, emitterListState)
                val featureFlags = scope.get(FeatureFlags::class, null) as FeatureFlags
                val paymentOptionsRepository = scope.get(PaymentOptionsRepository::class, null) as PaymentOptionsRepository
                val stockAlertRepository = scope.get(StockAlertRepository::class, null) as StockAlertRepository
                val datasourceHolder = ValueHolder(datasource)
                val productActionHandler = scope.get(app.chat.init.ChatInitUseCase::class, null) as app.chat.init.ChatInitUseCase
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
                val viewModelClass = Reflection.getOrCreateKotlinClass(ParamListViewModel::class.java)
                val params: Any?
                if (bundle != null) {
                    val argumentFormat = ArgumentFormats.Default
                    val argsBundle = bundle.getBundle("args")
                    params = if (argsBundle != null) {
                        BundleDecoder.decode(BundleConverter(argumentFormat), argsBundle, ParamListParams::class)
                    } else {
                        null
                    }
                    requireNotNull(params)
                } else {
                    params = null
                }
                if (params == null) {
                    throw IllegalArgumentException(("ViewModelParams: Missing required parameter of type ParamListParams in bundle for " + viewModelClass.simpleName).toString())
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
                val searchQueryHolder = scope.get(ny.ListNavigationRouter::class, null) as ny.ListNavigationRouter
                val eventTracker = scope.get(app.navigation9.AnalyticsNavigationProvider::class, null) as app.navigation9.AnalyticsNavigationProvider
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val searchHistory = scope.get(SearchHistory::class, null) as SearchHistory
                val stringResolver = scope.get(StringResolver::class, null) as StringResolver
                val navigationTracker = scope.get(NavigationTracker::class, null) as NavigationTracker
                val suggestController = SuggestController(stringResolver, navigationTracker, variant)
                SearchViewModel(variant, searchQueryHolder, eventTracker, coreContext, searchHistory, suggestController)
            }
            20 -> {
                val appRouter = HashCombiner.resolve(RouterProxyViewModel::class.java, setup.FeatureFlags::class.java, scope, null) as setup.FeatureFlags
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
                val analyticsTracker = scope.get(app.ui.message.EventMessagePresenter::class, null) as app.ui.message.EventMessagePresenter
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
                if (scope.getOrNull<ExperimentRegistry>(ExperimentRegistry::class, null) != null) {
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
                val complaintRepository = HashCombiner.resolve(ComplaintListViewModel::class.java, app.api.fetch.FormEvent::class.java, scope, null) as app.api.fetch.FormEvent
                val fileUploader = scope.get(FileUploader::class, null) as FileUploader
                val coreContext = scope.get(CoreContext::class, null) as CoreContext
                val navigationTracker = scope.get(preferences.Preferences::class, null) as preferences.Preferences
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
