/*
 * Builds one view model per call, picking its kind from the integer id fixed at construction and
 * taking its dependencies from the Koin scope, or building small helpers from them. invoke casts
 * its argument to an optional Bundle. Only the product detail, product list and parameter list
 * branches (ids 10, 16 and 17) read that bundle: they decode a typed params object from its "args"
 * entry and throw IllegalArgumentException when none is found. Most branches get their first
 * dependency through HashCombiner.resolve, keyed by the view model class, then fetch the rest with
 * scope.get and cast each result. Ids 0 to 24 pick specific view models, and every other id builds
 * ChangeReturnReasonViewModel.
 */
package app.registry3

import accessories.AccessoriesRepository
import app.ui.message.EventMessagePresenter
import android.os.Bundle
import applinks.AppLinkRepository
import navigation.StackNavigationRouter
import media.MediaNavigationRouter
import appsetup.SetupStepProvider
import openurl.LogAppOpenUrlUseCase
import parcelformat.ParcelFormats
import ordernavigation.OrderNavigationRouter
import auth.AuthManager
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import net.openid.appauth.AuthState
import orderdetail.AnonymousOrderDetailContinuation
import comparison.ComparisonRepository
import app.permission.AppProvider
import lifecycle.LifecycleLog
import bundlecodec.BundleDecoder
import x20.AppUpdateCallback
import app.comparison2.CameraFeatureUtils
import app.localtitle.flow.StepMarkerB
import catalog.CategoryRepository
import app.localtitle.flow.StepMarkerC
import repository.ProductRepository
import homepage.HomepageNavigationRouter
import hf0.SearchSuggestNavigationRouter
import categorydata.CategoryDataSource
import app.handlers.MultiHandler
import loader.CategoryLoader
import privacy.PrivacyConsents
import repository.CheckoutRepository
import cleanup.CleanupTask
import collectionutil.ArrayUtils
import collectionutil.IterableUtils
import com.google.android.gms.internal.measurement.k4_2
import webnavigation.WebNavigationRouter
import app.order.serialization.PaymentDestinationFactory
import app.api.fetch.FormEvent
import app.coroutine.ViewModelLoaderFactory
import app.errors2.ComplaintDetailDeps
import complaints.ComplaintsRepository
import app.support.ComplaintDataLoader
import app.output.ComplaintFlowTransformer
import app.output.ComplaintSubmitTransformer
import configmenu.RemoteConfigMenuRepository
import configstore.ConfigStore
import remoteconfig.menu.RemoteConfigViewModel
import app.device.DeviceInfoProvider
import app.productdetail.state.DynamicFormNavigationRouter
import core.CoreConfig
import actionresolving.ActionResolvingProvider
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.catalog.navigation.model.SuggestVariant
import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesViewModel
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ChangeReturnReasonViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoViewModel
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel
import cz.pridador.base.utils.navigation.model.data.Meta
import datasource.ProductDatasourceFactory
import cache.ProductListCache
import deeplink.DeepLinkParser
import app.delivery.ui.DeliveryActionHandler
import detailsequence.DetailSequenceProvider
import detailscreen.DetailViewModel
import org.koin.core.scope.Scope
import auth.callback.IdentityNavigationRouter
import app.pagination.coroutine.DiscussionRepository
import complaintrouting.OrderComplaintRouter
import productcomponent.ProductDataLoader
import app.eventlog.EventLogHelper
import envwrap.EnvironmentInfo
import peer.PeerListener
import experiments.ExperimentRegistry
import detail.DetailMiscRouter
import favorites.FavoritesState
import serverconfig.ServerConfigRepository
import app.feedback.data.LoadMarker
import app.sync2.UserAgentProvider
import app.sync2.ActionListLoader
import files.FileUploader
import filters.FilterFormatter
import financing.FinancingRepository
import functions.Action
import kotlin.Function1
import loading.CatalogDataLoader
import app.version.BundleConverter
import homecontent.HomeContentRepository
import injection.HashCombiner
import insurance.InsuranceRepository
import kotlinx.serialization.json.Json
import kotlin.jvm.internal.Reflection
import lazyscope.ScopedProvider
import disclaimer.UserDisclaimerRepository
import app.router.auth.UserRepository
import listcodec.ListCodec
import listutil.Lists
import filecache.FileCacheHelper
import localtitle.LocalTitleRepository
import subscription.OblaVelNavigatorRouter
import loyaltyroute.LoyaltyRouter
import app.form.submit.DynamicFormRepository
import rating.AppRatingNavigationRouter
import navhandler.NavigationHandler
import userweb.UserWebNavigationRepository
import notifications.NotificationsFeature
import notificationroute.NotificationRouteHandler
import notificationdata.NotificationSettingsRepository
import notificationstate.NotificationBadge
import setup.update.UpdateDialogChecker
import orderdata.OrderRepository
import location.LocationSourceContract
import delegates.Delegate
import webcontent.WebRepository
import app.payment.cards.PaymentCardRepository
import repository.CostEstimationRepository
import price.CrossedPriceFormatter
import params.WatchdogParamProvider
import app.chat.init.ChatInitUseCase
import subscriptionpromo.OblaVelPromoRepository
import app.product.ProductDetailRepository
import promotions.PromotionRepository
import notificationprovider.NotificationProvider
import push.PushTokenProvider
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import questions.QuestionRepository
import remoteconfig.RemoteConfig
import app.remoteconfig.filter.FeatureFlags
import app.form.FormService
import app.review3.ReviewRepository
import setup.SetupNavigationRouter
import routes.CompositeRouteHandler
import routes.ProxyRouteHandler
import routing.RouteHandler
import app.router.command.IntentResolver
import routing.SearchRouter
import navigation.ListNavigationRouter
import feedbacknavigation.Reader
import app.country2.CountrySelector
import setupmodule.SetupModule
import setupsteps.HomeProxyInteractor
import inputs.NavigationInputs
import setupsteps.WidgetStep
import shoppinglistnavigation.ShoppingListNavigationRouter
import shipping.ShippingEstimator
import startup.StartupTask
import form.FormApiScheduler
import app.messaging.internal.GetProductDebouncedUseCase
import support.SupportLinks
import visionnavigation.VisionNavigationRouter
import app.navigation9.AnalyticsApiProvider
import app.cart.checkout.CartItemServiceSyncer
import app.checkout.form.FormMarkerP
import app.flow.continuation4.AddTransportServicesAction
import text.CancellationReasonContinuation
import listing.ListConfig
import user.UserProfileState
import listing.ItemAddedConfirmRouter
import user.UserStatusProvider
import settings.SettingsRouter
import feedback.FeedbackProvider
import markers2.Marker
import visits.VisitHistory
import wallet.WalletRepository
import warranty.WarrantyRepository
import app.network3.WatchdogRepository
import app.input.ActionSource
import interactor.WatchdogInteractor
import widgetconfig.WidgetConfig
import widgets.WidgetRepository

/** Creates the view model selected by [id], taking its dependencies from [scope]. */
class ViewModelFactory(val scope: Scope, val id: Int) : Function1<Any?, Any> {

    /**
     * Each call runs exactly one branch and returns a newly constructed view model. The scope is
     * queried again on every call, so whether two view models share a dependency depends only on
     * how the scope defines that type. A lookup for a type the scope does not define makes Koin
     * throw before the view model exists. A cast after a lookup throws ClassCastException when the
     * binding has another type.
     */
    override fun invoke(input: Any?): Any {
        // A null input gives a null bundle, which the branches that need arguments turn into an
        // IllegalArgumentException. A non-null input that is not a Bundle throws
        // ClassCastException here, before any branch runs, even for ids that never read the
        // bundle.
        val bundle = input as Bundle?
        return when (id) {
            // Transport services. The form marker returned by HashCombiner goes to both
            // DeliveryActionHandler and AddTransportServicesAction, so the two helpers hold the
            // same form instance. The action also receives the AuthManager.
            0 -> {
                val transportForm = HashCombiner.resolve(TransportServicesViewModel::class.java, FormMarkerP::class.java, scope, null) as FormMarkerP
                // The action resolver is taken straight from the scope and passed unchanged as the
                // first constructor argument.
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                val deliveryActionHandler = DeliveryActionHandler(transportForm)
                val authManager = scope.get(AuthManager::class, null) as AuthManager
                val transportStateHolder = AddTransportServicesAction(transportForm, authManager)
                val authRepository = scope.get(CartItemsRepository::class, null) as CartItemsRepository
                // The cart items repository is wrapped in a CartItemServiceSyncer together with a
                // constant second argument. The view model sees only the syncer, not the
                // repository.
                val transportActionFactory = CartItemServiceSyncer(authRepository, 1)
                // The view model receives the three built helpers and the action resolver, but not
                // the raw form marker, AuthManager or repository.
                TransportServicesViewModel(coreContext, deliveryActionHandler, transportStateHolder, transportActionFactory)
            }
            // Remote config menu. The menu repository is resolved untyped and cast only at the
            // constructor call, so a binding of the wrong type fails on the constructor line
            // rather than at the lookup.
            1 -> {
                val configDataSource = HashCombiner.resolve(RemoteConfigViewModel::class.java, RemoteConfigMenuRepository::class.java, scope, null)
                // The RemoteConfig comes from the unqualified scope binding, like every other
                // RemoteConfig lookup in this factory.
                val remoteConfiguration = scope.get(RemoteConfig::class, null) as RemoteConfig
                RemoteConfigViewModel(configDataSource as RemoteConfigMenuRepository, remoteConfiguration)
            }
            2 -> {
                NotificationSettingsViewModel::class
                // The settings repository is looked up under a TypeQualifier for
                // NotificationsFeature. Only a definition registered with that qualifier matches
                // it; an unqualified NotificationSettingsRepository definition is not used here.
                val featureQualifier = TypeQualifier(NotificationsFeature::class)
                val settingsRepository = scope.get(NotificationSettingsRepository::class, featureQualifier) as NotificationSettingsRepository
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                // The NotificationProvider is also requested, under the same type, by the router
                // proxy branch.
                val pushSettings = scope.get(NotificationProvider::class, null) as NotificationProvider
                NotificationSettingsViewModel(settingsRepository, coreContext, pushSettings)
            }
            // Feedback. Apart from the user agent provider, every dependency is fetched as Any and
            // cast only inside the constructor call below. A binding of the wrong type therefore
            // shows up as a ClassCastException at the constructor line, in argument order, rather
            // than at its own lookup.
            3 -> {
                val feedbackRepository = HashCombiner.resolve(FeedbackViewModel::class.java, LoadMarker::class.java, scope, null)
                val profileProvider = scope.get<Any>(FeedbackProvider::class, null)
                val analyticsTracker = scope.get<Any>(EventMessagePresenter::class, null)
                val consentManager = scope.get<Any>(DeviceInfoProvider::class, null)
                val basketRepository = scope.get<Any>(AppProvider::class, null)
                val navigator = scope.get<Any>(UserRepository::class, null)
                val basketStateProvider = scope.get<Any>(LifecycleLog::class, null)
                val formValidator = scope.get<Any>(ActionListLoader::class, null)
                val remoteConfiguration = scope.get<Any>(RemoteConfig::class, null)
                val localeProvider = scope.get<Any>(FileCacheHelper::class, null)
                val sessionManager = scope.get<Any>(Reader::class, null)
                val profileUpdater = scope.get<Any>(Marker::class, null)
                // This is the only dependency in the branch cast right at its lookup, so a wrong
                // binding for it fails before the constructor is reached.
                val formMapper = scope.get(UserAgentProvider::class, null) as UserAgentProvider
                // The arguments are positional, so their order must match the FeedbackViewModel
                // parameters. The order of the lookups above does not have to match.
                FeedbackViewModel(
                    feedbackRepository as LoadMarker,
                    profileProvider as FeedbackProvider,
                    analyticsTracker as EventMessagePresenter,
                    consentManager as DeviceInfoProvider,
                    basketRepository as AppProvider,
                    navigator as UserRepository,
                    basketStateProvider as LifecycleLog,
                    formValidator as ActionListLoader,
                    remoteConfiguration as RemoteConfig,
                    localeProvider as FileCacheHelper,
                    sessionManager as Reader,
                    profileUpdater as Marker,
                    formMapper
                )
            }
            // Watchdog. The same watchdog repository goes to ActionSource, together with the user
            // repository, and to k4_2, so both hold one instance.
            4 -> {
                val watchdogRepository = HashCombiner.resolve(WatchdogViewModel::class.java, WatchdogRepository::class.java, scope, null) as WatchdogRepository
                val navigator = scope.get(UserRepository::class, null) as UserRepository
                val watchdogLoader = ActionSource(navigator, watchdogRepository)
                val measurementWrapper = k4_2(watchdogRepository)
                // The price text builder wraps a new CrossedPriceFormatter. This formatter, the
                // two CameraFeatureUtils and the WatchdogInteractor are created here and are not
                // taken from the scope.
                val priceTextBuilder = WatchdogParamProvider(CrossedPriceFormatter())
                // The two CameraFeatureUtils arguments differ only in their constructor value and
                // both go to positional slots. Swapping them still compiles but changes which
                // instance each slot receives.
                WatchdogViewModel(watchdogLoader, measurementWrapper, priceTextBuilder, CameraFeatureUtils(9), CameraFeatureUtils(8), WatchdogInteractor())
            }
            // Checkout confirmation. The checkout repository comes from HashCombiner and is cast
            // at the constructor call; the action resolver comes from the scope.
            5 -> {
                val checkoutRepository = HashCombiner.resolve(OrderCheckoutConfirmViewModel::class.java, CheckoutRepository::class.java, scope, null)
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                OrderCheckoutConfirmViewModel(checkoutRepository as CheckoutRepository, coreContext)
            }
            // Payment card picker. The card repository is paired with a CostEstimationRepository
            // lookup, which is cast at once.
            6 -> {
                val cardRepository = HashCombiner.resolve(PaymentCardPickerViewModel::class.java, PaymentCardRepository::class.java, scope, null)
                val cardSelection = scope.get(CostEstimationRepository::class, null) as CostEstimationRepository
                PaymentCardPickerViewModel(cardRepository as PaymentCardRepository, cardSelection)
            }
            // Payment card list. The repository type is the fully qualified
            // repository.PaymentCardsRepository. The action resolver is fetched untyped and cast
            // only when it is passed.
            7 -> {
                val cardRepository = HashCombiner.resolve(PaymentCardsViewModel::class.java, repository.PaymentCardsRepository::class.java, scope, null)
                val coreContext = scope.get<Any>(ActionResolvingProvider::class, null)
                // The IdentityNavigationRouter is cast at lookup. The complaint list branch also
                // fetches this router and passes it as its dialog presenter.
                val dialogPresenter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
                PaymentCardsViewModel(cardRepository as repository.PaymentCardsRepository, coreContext as ActionResolvingProvider, dialogPresenter)
            }
            // Showroom picker. Its only dependency, the action resolver, is obtained through
            // HashCombiner, whereas the other branches that use it take it from the scope.
            8 -> {
                val coreContext = HashCombiner.resolve(PickShowroomViewModel::class.java, ActionResolvingProvider::class.java, scope, null) as ActionResolvingProvider
                PickShowroomViewModel(coreContext)
            }
            // Commodity benchmark. The action resolver is obtained through HashCombiner and the
            // web navigation router from the scope; the router is cast at lookup.
            9 -> {
                val coreContext = HashCombiner.resolve(CommodityBenchmarkViewModel::class.java, ActionResolvingProvider::class.java, scope, null)
                val compareManager = scope.get(WebNavigationRouter::class, null) as WebNavigationRouter
                CommodityBenchmarkViewModel(coreContext as ActionResolvingProvider, compareManager)
            }
            // Product detail. This is the only branch so far that needs bundle arguments. Apart
            // from the FormService lookup just below, decoding the ProductDetailParams happens
            // before any scope lookup, so missing arguments fail before the long run of lookups.
            10 -> {
                // The Kotlin class is obtained only for the simple name used in the error message
                // below.
                val viewModelClass = Reflection.getOrCreateKotlinClass(ProductDetailViewModel::class.java)
                val stringResolver = scope.get(FormService::class, null) as FormService
                val params: Any?
                if (bundle != null) {
                    val argumentFormat = ParcelFormats.Default
                    // getBundle returns null when the bundle has no "args" entry, and params is
                    // then null.
                    val argsBundle = bundle.getBundle("args")
                    params = if (argsBundle != null) {
                        // Decoding uses the default parcel format wrapped in a BundleConverter and
                        // targets ProductDetailParams, so the "args" bundle has to hold data in a
                        // form that decoder accepts for that class.
                        BundleDecoder.decode(BundleConverter(argumentFormat), argsBundle, ProductDetailParams::class)
                    } else {
                        null
                    }
                    // A bundle without an "args" entry, or one that decodes to null, fails here
                    // with requireNotNull's generic IllegalArgumentException. The descriptive
                    // message below is therefore reached only when invoke got no bundle at all.
                    requireNotNull(params)
                } else {
                    params = null
                }
                // Example: invoke(null) skips decoding, params stays null, and this line throws
                // IllegalArgumentException naming ProductDetailViewModel.
                if (params == null) {
                    throw IllegalArgumentException(("ViewModelParams: Missing required parameter of type ProductDetailParams in bundle for " + viewModelClass.simpleName).toString())
                }
                // The non-null params object becomes the constructor's second argument, right
                // after the FormService.
                val productDetailParams = params as ProductDetailParams
                val productDetailRepository = scope.get(ProductDetailRepository::class, null) as ProductDetailRepository
                val productAvailabilityRepository = scope.get(OblaVelPromoRepository::class, null) as OblaVelPromoRepository
                val accessoriesRepository = scope.get(AccessoriesRepository::class, null) as AccessoriesRepository
                val authRepository = scope.get(CartItemsRepository::class, null) as CartItemsRepository
                val authState = scope.get(AuthState::class, null) as AuthState
                val eventTracker = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
                val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
                val compareManager = scope.get(WebNavigationRouter::class, null) as WebNavigationRouter
                val favoritesRepository = scope.get(DetailMiscRouter::class, null) as DetailMiscRouter
                val comparisonRepository = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
                val reviewRepository = scope.get(ReviewRepository::class, null) as ReviewRepository
                val discussionRepository = scope.get(DiscussionRepository::class, null) as DiscussionRepository
                val questionRepository = scope.get(QuestionRepository::class, null) as QuestionRepository
                val shareHandler = scope.get(ShoppingListNavigationRouter::class, null) as ShoppingListNavigationRouter
                val catalogSettings = scope.get(HomepageNavigationRouter::class, null) as HomepageNavigationRouter
                val insuranceRepository = scope.get(InsuranceRepository::class, null) as InsuranceRepository
                val paymentOptionsRepository = scope.get(WebRepository::class, null) as WebRepository
                val shippingEstimator = scope.get(ShippingEstimator::class, null) as ShippingEstimator
                val userRepository = scope.get(ItemAddedConfirmRouter::class, null) as ItemAddedConfirmRouter
                val navigator = scope.get(UserRepository::class, null) as UserRepository
                val linkHandler = scope.get(UserDisclaimerRepository::class, null) as UserDisclaimerRepository
                // A second UserRepository lookup passed as a separate constructor argument; it may be
                // the same instance as navigator, depending on the scope binding.
                val detailNavigator = scope.get(UserRepository::class, null) as UserRepository
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                val setupState = scope.get(MediaNavigationRouter::class, null) as MediaNavigationRouter
                val bannerRepository = scope.get(ComparisonRepository::class, null) as ComparisonRepository
                val sessionManager = scope.get(Reader::class, null) as Reader
                val financingRepository = scope.get(FinancingRepository::class, null) as FinancingRepository
                val remoteConfiguration = scope.get(RemoteConfig::class, null) as RemoteConfig
                val featureFlags = scope.get(ServerConfigRepository::class, null) as ServerConfigRepository
                val productListState = scope.get(ProductRepository::class, null) as ProductRepository
                val favoritesState = scope.get(FavoritesState::class, null) as FavoritesState
                val toolbarState = scope.get(SearchRouter::class, null) as SearchRouter
                val categoryDataSource = scope.get(CategoryDataSource::class, null) as CategoryDataSource
                val warrantyRepository = scope.get(WarrantyRepository::class, null) as WarrantyRepository
                val appEnvironment = scope.get(EventLogHelper::class, null) as EventLogHelper
                // EnvironmentInfo is built here around the EventLogHelper instead of being taken
                // from the scope.
                val environmentInfo = EnvironmentInfo(appEnvironment)
                val analyticsTracker = scope.get(EventMessagePresenter::class, null) as EventMessagePresenter
                val loyaltyRepository = scope.get(OblaVelNavigatorRouter::class, null) as OblaVelNavigatorRouter
                val visitHistory = scope.get(VisitHistory::class, null) as VisitHistory
                val appRouter = scope.get(SetupNavigationRouter::class, null) as SetupNavigationRouter
                // The Json instance comes from the scope. This branch passes it to the view model
                // directly, while the detail screen branch uses it itself for decoding.
                val json = scope.get(Json::class, null) as Json
                // The binding is looked up as ChatInitUseCase but cast to Action, so it must also
                // implement Action. The constructor receives it under that type.
                val productActions = scope.get(ChatInitUseCase::class, null) as Action
                // Forty-three positional arguments. Some share a type: navigator and
                // detailNavigator are both UserRepository. A swap between such arguments still
                // compiles, so positions must be kept in line with the constructor by hand.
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
            // Detail screen. The sequence of detail items is read as JSON text from remote
            // configuration under "productDetailSequence" and wrapped in a DetailSequenceProvider.
            11 -> {
                val remoteConfiguration = HashCombiner.resolve(DetailViewModel::class.java, RemoteConfig::class.java, scope, null)
                val json = scope.get(Json::class, null) as Json
                val configuration = remoteConfiguration as RemoteConfig
                // Assumes the remote configuration is the FeatureFlags variant backed
                // by a ConfigStore; any other binding fails with a ClassCastException before the
                // fallback below can apply.
                val sequenceJson = ((configuration as FeatureFlags).source as ConfigStore).getString("productDetailSequence")
                // Falls back to the default sequence when the configured one cannot be decoded
                val sequence = runCatching {
                    // Decoding uses a ListCodec over the item Representation serializer.
                    // runCatching catches any failure in the decode or the List cast and yields
                    // ProductDetailSequenceItem.default instead. Example: if the stored text
                    // cannot be decoded, the provider receives the default sequence rather than
                    // the branch throwing.
                    json.decodeFromString(ListCodec(ProductDetailSequenceItem.Representation.serializer(), 0), sequenceJson) as List<*>
                }.getOrDefault(ProductDetailSequenceItem.default)
                // DetailViewModel receives only the provider, not the remote configuration or the
                // Json instance.
                DetailViewModel(DetailSequenceProvider(sequence))
            }
            // Toolbar. The search router here is search.SearchRouter, a different type from the
            // routing.SearchRouter imported for the other branches.
            12 -> {
                val toolbarState = HashCombiner.resolve(ToolbarViewModel::class.java, search.SearchRouter::class.java, scope, null)
                // The vision router is fetched untyped and cast only at the constructor call.
                val toolbarConfig = scope.get<Any>(VisionNavigationRouter::class, null)
                val eventTracker = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
                ToolbarViewModel(toolbarState as search.SearchRouter, toolbarConfig as VisionNavigationRouter, eventTracker)
            }
            // Local title. There is no HashCombiner step: every dependency comes straight from the
            // scope.
            13 -> {
                LocalTitleViewModel::class
                // Meta is looked up under the "userNavigationPath" name qualifier, so an
                // unqualified Meta binding does not satisfy it. The category directory branch uses
                // the same qualifier.
                val pathQualifier = named("userNavigationPath")
                val meta = scope.get(Meta::class, pathQualifier) as Meta
                val categoryRepository = scope.get(CategoryRepository::class, null) as CategoryRepository
                val authRepository = scope.get(CartItemsRepository::class, null) as CartItemsRepository
                val localTitleRepository = scope.get(LocalTitleRepository::class, null) as LocalTitleRepository
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                val eventTracker = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
                val favoritesRepository = scope.get(DetailMiscRouter::class, null) as DetailMiscRouter
                val navigator = scope.get(UserRepository::class, null) as UserRepository
                val linkHandler = scope.get(UserDisclaimerRepository::class, null) as UserDisclaimerRepository
                val catalogSettings = scope.get(HomepageNavigationRouter::class, null) as HomepageNavigationRouter
                val remoteConfiguration = scope.get(RemoteConfig::class, null) as RemoteConfig
                val toolbarConfig = scope.get(VisionNavigationRouter::class, null) as VisionNavigationRouter
                val promotionRepository = scope.get(PromotionRepository::class, null) as PromotionRepository
                val consentManager = scope.get(DeviceInfoProvider::class, null) as DeviceInfoProvider
                val deepLinkParser = scope.get(DeepLinkParser::class, null) as DeepLinkParser
                val toolbarState = scope.get(SearchRouter::class, null) as SearchRouter
                val sessionManager = scope.get(Reader::class, null) as Reader
                val analyticsTracker = scope.get(EventMessagePresenter::class, null) as EventMessagePresenter
                val appRouter = scope.get(SetupNavigationRouter::class, null) as SetupNavigationRouter
                val navigationTracker = scope.get(UserWebNavigationRepository::class, null) as UserWebNavigationRepository
                // appRouter is fetched late but passed tenth, before catalogSettings. Positions
                // follow the constructor's parameters, not the lookup order.
                LocalTitleViewModel(
                    meta, categoryRepository, authRepository, localTitleRepository, coreContext, eventTracker,
                    favoritesRepository, navigator, linkHandler, appRouter, catalogSettings, remoteConfiguration,
                    toolbarConfig, promotionRepository, consentManager, deepLinkParser, toolbarState, sessionManager,
                    analyticsTracker, navigationTracker
                )
            }
            // Category directory. The category repository is wrapped in a MultiHandler and the
            // category data source in a CategoryLoader; the view model receives these wrappers,
            // not the raw sources.
            14 -> {
                val categoryRepository = HashCombiner.resolve(CategoryDirectoryViewModel::class.java, CategoryRepository::class.java, scope, null) as CategoryRepository
                val categoryDataSource = scope.get(CategoryDataSource::class, null) as CategoryDataSource
                val pathQualifier = named("userNavigationPath")
                // Uses the same named qualifier as the local title branch, so both read the Meta
                // registered as "userNavigationPath".
                val meta = scope.get(Meta::class, pathQualifier) as Meta
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                val toolbarState = scope.get(SearchRouter::class, null) as SearchRouter
                val categoryLoader = MultiHandler(categoryRepository)
                val categoryNavigator = CategoryLoader(categoryDataSource)
                val eventTracker = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
                CategoryDirectoryViewModel(meta, coreContext, toolbarState, categoryLoader, categoryNavigator, eventTracker)
            }
            // Explanation price. FormService comes from HashCombiner and the action resolver is
            // fetched untyped; both are cast at the constructor call.
            15 -> {
                val stringResolver = HashCombiner.resolve(ExplanationPriceViewModel::class.java, FormService::class.java, scope, null)
                val coreContext = scope.get<Any>(ActionResolvingProvider::class, null)
                // This router is the fully qualified routing.ExplanationPriceListRouter and is
                // cast at lookup.
                val searchQueryHolder = scope.get(routing.ExplanationPriceListRouter::class, null) as routing.ExplanationPriceListRouter
                ExplanationPriceViewModel(stringResolver as FormService, coreContext as ActionResolvingProvider, searchQueryHolder)
            }
            // Product list. ProductListParams are decoded from the bundle exactly as in the
            // product detail branch.
            16 -> {
                val viewModelClass = Reflection.getOrCreateKotlinClass(ProductListViewModel::class.java)
                val params: Any?
                if (bundle != null) {
                    val argumentFormat = ParcelFormats.Default
                    val argsBundle = bundle.getBundle("args")
                    params = if (argsBundle != null) {
                        BundleDecoder.decode(BundleConverter(argumentFormat), argsBundle, ProductListParams::class)
                    } else {
                        null
                    }
                    // The failure behaviour matches the product detail branch: a bundle without a
                    // decodable "args" entry stops here with requireNotNull's generic message.
                    requireNotNull(params)
                } else {
                    params = null
                }
                // Example: invoke(null) reaches this line and throws IllegalArgumentException
                // naming ProductListViewModel. A bundle that lacks "args" has already thrown
                // above.
                if (params == null) {
                    throw IllegalArgumentException(("ViewModelParams: Missing required parameter of type ProductListParams in bundle for " + viewModelClass.simpleName).toString())
                }
                val productListParams = params as ProductListParams
                // The factory binding is cast to ProductListCache because create is
                // called on that type; a different ProductDatasourceFactory binding fails here.
                val datasourceFactory = scope.get(ProductDatasourceFactory::class, null) as ProductListCache
                // One datasource is created per view model from the decoded params and then
                // shared. It goes to the constructor directly and also inside ProductDataLoader
                // and CatalogDataLoader, and the factory itself is passed on as well.
                val datasource = datasourceFactory.create(productListParams)
                val authRepository = scope.get(CartItemsRepository::class, null) as CartItemsRepository
                val bannerRepository = scope.get(ComparisonRepository::class, null) as ComparisonRepository
                val productListState = scope.get(ProductRepository::class, null) as ProductRepository
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                // eventTracker here is analytics.AnalyticsNavigationRouter, not the
                // AnalyticsApiProvider used under the same name in other branches.
                val eventTracker = scope.get(analytics.AnalyticsNavigationRouter::class, null) as analytics.AnalyticsNavigationRouter
                val compareManager = scope.get(WebNavigationRouter::class, null) as WebNavigationRouter
                // The fully qualified name refers to the same UserRepository type imported at the
                // top of the file.
                val navigator = scope.get(app.router.auth.UserRepository::class, null) as app.router.auth.UserRepository
                val shareHandler = scope.get(ShoppingListNavigationRouter::class, null) as ShoppingListNavigationRouter
                val comparisonRepository = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
                val userPreferences = scope.get(ListConfig::class, null) as ListConfig
                val userRepository = scope.get(ItemAddedConfirmRouter::class, null) as ItemAddedConfirmRouter
                val catalogSettings = scope.get(HomepageNavigationRouter::class, null) as HomepageNavigationRouter
                val favoritesRepository = scope.get(DetailMiscRouter::class, null) as DetailMiscRouter
                val remoteConfiguration = scope.get(RemoteConfig::class, null) as RemoteConfig
                val searchQueryHolder = scope.get(listnavigation.ProductListNavigationRouter::class, null) as listnavigation.ProductListNavigationRouter
                // listnavigation.SearchRouter and listnavigation.ProductListNavigationRouter are
                // distinct types from the routing.SearchRouter used by other branches. The lookups
                // match only the types written here.
                val toolbarState = scope.get(listnavigation.SearchRouter::class, null) as listnavigation.SearchRouter
                // The filter repository here is repository.ParamRepository, unlike the StepMarkerC
                // the parameter list branch passes under the same variable name.
                val filterRepository = scope.get(repository.ParamRepository::class, null) as repository.ParamRepository
                val analyticsTracker = scope.get(app.ui.message.EventMessagePresenter::class, null) as app.ui.message.EventMessagePresenter
                val loyaltyRepository = scope.get(OblaVelNavigatorRouter::class, null) as OblaVelNavigatorRouter
                val productAvailabilityRepository = scope.get(OblaVelPromoRepository::class, null) as OblaVelPromoRepository
                val setupState = scope.get(MediaNavigationRouter::class, null) as MediaNavigationRouter
                // sessionManager here is feedback.FeedbackRouter, unlike the Reader used under
                // this name in the product detail and local title branches.
                val sessionManager = scope.get(feedback.FeedbackRouter::class, null) as feedback.FeedbackRouter
                // A second lookup of ProductRepository; whether it returns the same instance as
                // productListState depends on how the scope binds it.
                val emitterListState = scope.get(ProductRepository::class, null) as ProductRepository
                // ProductDataLoader combines the shared datasource with the second
                // ProductRepository lookup, not with productListState.
                val complaintEmitter = ProductDataLoader(datasource, emitterListState)
                val featureFlags = scope.get(ServerConfigRepository::class, null) as ServerConfigRepository
                val paymentOptionsRepository = scope.get(WebRepository::class, null) as WebRepository
                val stockAlertRepository = scope.get(FormApiScheduler::class, null) as FormApiScheduler
                // CatalogDataLoader wraps the same datasource, so three consumers hold one
                // datasource instance.
                val datasourceHolder = CatalogDataLoader(datasource)
                val productActionHandler = scope.get(app.chat.init.ChatInitUseCase::class, null) as app.chat.init.ChatInitUseCase
                val linkHandler = scope.get(UserDisclaimerRepository::class, null) as UserDisclaimerRepository
                val appRouter = scope.get(SetupNavigationRouter::class, null) as SetupNavigationRouter
                // Thirty-three positional arguments. The view model receives the decoded params,
                // the datasource created from them and the factory that created it, along with
                // both loaders built on that datasource.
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
            // Parameter list. ParamListParams are decoded like the other argument-taking branches,
            // and the datasource is then built from the productParams nested in them.
            17 -> {
                val viewModelClass = Reflection.getOrCreateKotlinClass(ParamListViewModel::class.java)
                val params: Any?
                if (bundle != null) {
                    val argumentFormat = ParcelFormats.Default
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
                // Same two failure paths as the branches above; here the message names
                // ParamListViewModel.
                if (params == null) {
                    throw IllegalArgumentException(("ViewModelParams: Missing required parameter of type ParamListParams in bundle for " + viewModelClass.simpleName).toString())
                }
                val paramListParams = params as ParamListParams
                val datasourceFactory = scope.get(ProductDatasourceFactory::class, null) as ProductDatasourceFactory
                val productParams = paramListParams.productParams
                // The factory is looked up as ProductDatasourceFactory and cast to
                // ProductListCache only for the create call. Unlike the product list branch, the
                // factory itself is not passed to the view model.
                val datasource = (datasourceFactory as ProductListCache).create(productParams)
                val filterRepository = scope.get(StepMarkerC::class, null) as StepMarkerC
                val filterFormatter = scope.get(FilterFormatter::class, null) as FilterFormatter
                val parameterRepository = scope.get(LocationSourceContract::class, null) as LocationSourceContract
                // Delegate combines the datasource with the same StepMarkerC and FilterFormatter
                // instances. The datasource and the StepMarkerC also go to the view model
                // directly, so the controller and the view model share them.
                val paramListController = Delegate(datasource, filterRepository, filterFormatter)
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                val unitFormatter = scope.get(CancellationReasonContinuation::class, null) as CancellationReasonContinuation
                val searchQueryHolder = scope.get(ListNavigationRouter::class, null) as ListNavigationRouter
                val remoteConfiguration = scope.get(RemoteConfig::class, null) as RemoteConfig
                // Nine positional arguments, starting with the decoded params and the datasource
                // derived from them.
                ParamListViewModel(paramListParams, datasource, filterRepository, parameterRepository, paramListController, coreContext, unitFormatter, searchQueryHolder, remoteConfiguration)
            }
            // Category availability filter. The StepMarkerB instance is passed on its own and also
            // wrapped, together with the FilterFormatter, in AnonymousOrderDetailContinuation, so
            // the view model and its controller share one filter.
            18 -> {
                val availabilityFilter = HashCombiner.resolve(CategoryAvailabilityFilterViewModel::class.java, StepMarkerB::class.java, scope, null) as StepMarkerB
                val filterFormatter = scope.get(FilterFormatter::class, null) as FilterFormatter
                val filterController = AnonymousOrderDetailContinuation(availabilityFilter, filterFormatter)
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                CategoryAvailabilityFilterViewModel(availabilityFilter, filterController, coreContext)
            }
            // Search suggest. The remote configuration comes from HashCombiner and is cast to
            // FeatureFlags to read the variant. Any other RemoteConfig binding throws
            // ClassCastException before the remaining lookups run.
            19 -> {
                val remoteConfiguration = HashCombiner.resolve(SearchSuggestViewModel::class.java, RemoteConfig::class.java, scope, null) as RemoteConfig
                // The suggest variant comes from the "autocompleteABTest" long in remote
                // configuration and is passed both to GetProductDebouncedUseCase and to SearchSuggestViewModel, so
                // the two always see the same variant.
                val variant = SuggestVariant.fromLong((remoteConfiguration as FeatureFlags).getLong("autocompleteABTest"))
                // ny.ListNavigationRouter is a different type from the
                // navigation.ListNavigationRouter imported for the parameter list branch.
                val searchQueryHolder = scope.get(ny.ListNavigationRouter::class, null) as ny.ListNavigationRouter
                // eventTracker here is app.navigation9.AnalyticsNavigationProvider, not the
                // AnalyticsApiProvider used under this name elsewhere.
                val eventTracker = scope.get(app.navigation9.AnalyticsNavigationProvider::class, null) as app.navigation9.AnalyticsNavigationProvider
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                val searchHistory = scope.get(SearchSuggestNavigationRouter::class, null) as SearchSuggestNavigationRouter
                val stringResolver = scope.get(FormService::class, null) as FormService
                val navigationTracker = scope.get(UserWebNavigationRepository::class, null) as UserWebNavigationRepository
                // The debounced product use case is built from FormService, the web navigation
                // repository and the variant. The view model receives it as its suggestion
                // controller.
                val suggestController = GetProductDebouncedUseCase(stringResolver, navigationTracker, variant)
                SearchSuggestViewModel(variant, searchQueryHolder, eventTracker, coreContext, searchHistory, suggestController)
            }
            // Router proxy. Startup tasks, cleanup tasks and route handlers are gathered from the
            // scope and mostly wrapped into helpers: NavigationInputs, IntentResolver and the
            // route and notification handler lists. The view model receives these helpers instead
            // of the raw parts.
            20 -> {
                // appRouter here is setup.FeatureFlags, a different type from the
                // app.remoteconfig.filter.FeatureFlags cast in the detail and search branches. It
                // goes both to NavigationInputs and to the view model.
                val appRouter = HashCombiner.resolve(RouterProxyViewModel::class.java, setup.FeatureFlags::class.java, scope, null) as setup.FeatureFlags
                val navigator = scope.get(UserRepository::class, null) as UserRepository
                // getAll returns every StartupTask defined in the scope, or an empty list when
                // there are none, and the result is copied into a list for NavigationInputs. The
                // same is done with CleanupTask for the IntentResolver below.
                val startupTasks = IterableUtils.toList(scope.getAll(StartupTask::class)) as Collection<*>
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                val pushTokenProvider = scope.get(PushTokenProvider::class, null) as PushTokenProvider
                val appEnvironment = scope.get(EventLogHelper::class, null) as EventLogHelper
                val pushSettings = scope.get(NotificationProvider::class, null) as NotificationProvider
                val eventTracker = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
                // NavigationInputs takes eight values, among them the user repository. That
                // repository reaches the view model only through this helper and the route
                // handlers, never as a direct argument.
                val startupStep = NavigationInputs(startupTasks, coreContext, pushTokenProvider, appRouter, appEnvironment, pushSettings, eventTracker, navigator)
                val setupRepository = scope.get(StackNavigationRouter::class, null) as StackNavigationRouter
                val setupModule = SetupModule.module
                val cacheManager = scope.get(AppUpdateCallback::class, null) as AppUpdateCallback
                val coreConfig = scope.get(CoreConfig::class, null) as CoreConfig
                val cleanupTasks = IterableUtils.toList(scope.getAll(CleanupTask::class)) as Collection<*>
                // IntentResolver combines the update callback, the core config and the full list
                // of cleanup tasks.
                val routeResolver = IntentResolver(cacheManager, coreConfig, cleanupTasks)
                val onboardingRepository = scope.get(UpdateDialogChecker::class, null) as UpdateDialogChecker
                val migrationManager = scope.get(AppRatingNavigationRouter::class, null) as AppRatingNavigationRouter
                // ScopedProvider receives this same scope and a constant, and is used only by the
                // first composite route handler.
                val scopedProvider = ScopedProvider(scope, 13)
                val appLinkRepository = scope.get(AppLinkRepository::class, null) as AppLinkRepository
                val navigationHandler = NavigationHandler(navigator)
                // First route handler. It combines the scoped provider, the app link repository
                // and a NavigationHandler built on the user repository.
                val externalRouteHandler = CompositeRouteHandler(scopedProvider, appLinkRepository, navigationHandler)
                val widgetRepository = scope.get(WidgetRepository::class, null) as WidgetRepository
                val widgetConfig = scope.get(WidgetConfig::class, null) as WidgetConfig
                // WidgetStep pairs the widget repository with the widget config and is used as the
                // second route handler.
                val widgetStep = WidgetStep(widgetRepository, widgetConfig)
                // A second SetupNavigationRouter lookup, used only by the proxy route handler; appRouter above
                // goes to the startup step and the view model.
                val proxyRouter = scope.get(SetupNavigationRouter::class, null) as SetupNavigationRouter
                val setupStepProvider = scope.get(SetupStepProvider::class, null) as SetupStepProvider
                val proxyRouteHandler = ProxyRouteHandler(proxyRouter, setupStepProvider)
                val loyaltyRouter = scope.get(LoyaltyRouter::class, null) as LoyaltyRouter
                val loyaltyRepository = scope.get(OblaVelNavigatorRouter::class, null) as OblaVelNavigatorRouter
                // Four handlers in a fixed order: the external composite, the widget step, the
                // proxy handler, then a second composite over the loyalty router, the loyalty
                // repository and the user repository. This list is passed to the view model as
                // routeHandlers.
                val routeHandlers = ArrayUtils.asList(arrayOf<RouteHandler>(externalRouteHandler, widgetStep, proxyRouteHandler, CompositeRouteHandler(loyaltyRouter, loyaltyRepository, navigator)))
                val remoteConfiguration = scope.get(RemoteConfig::class, null) as RemoteConfig
                val walletRepository = scope.get(WalletRepository::class, null) as WalletRepository
                val notificationBadge = scope.get(NotificationBadge::class, null) as NotificationBadge
                val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
                // NotificationProvider and EventLogHelper are looked up again for the notification
                // handler; the earlier pushSettings and appEnvironment went to NavigationInputs.
                // viewModelEnvironment below is a third EventLogHelper lookup, used by the view
                // model itself.
                val notificationPushSettings = scope.get(NotificationProvider::class, null) as NotificationProvider
                val notificationEnvironment = scope.get(EventLogHelper::class, null) as EventLogHelper
                // A single-element list. The view model takes notification handlers as a list even
                // though only one is built here.
                val notificationHandlers = Lists.listOfOne(NotificationRouteHandler(walletRepository, notificationBadge, orderRepository, notificationPushSettings, remoteConfiguration, notificationEnvironment))
                val updateChecker = scope.get(LogAppOpenUrlUseCase::class, null) as LogAppOpenUrlUseCase
                val analyticsTracker = scope.get(app.ui.message.EventMessagePresenter::class, null) as app.ui.message.EventMessagePresenter
                val setupFlags = scope.get(CountrySelector::class, null) as CountrySelector
                val consentRepository = scope.get(SettingsRouter::class, null) as SettingsRouter
                val viewModelEnvironment = scope.get(EventLogHelper::class, null) as EventLogHelper
                val chatRepository = scope.get(PrivacyConsents::class, null) as PrivacyConsents
                val navigationTracker = scope.get(UserWebNavigationRepository::class, null) as UserWebNavigationRepository
                // Fifteen positional arguments. appRouter is the setup.FeatureFlags from the first
                // lookup of this branch, and navigationTracker is passed directly.
                RouterProxyViewModel(
                    setupRepository, startupStep, routeResolver, onboardingRepository, appRouter, updateChecker,
                    migrationManager, setupFlags, consentRepository, routeHandlers, notificationHandlers,
                    chatRepository, analyticsTracker, viewModelEnvironment, navigationTracker
                )
            }
            // Home proxy. Eight dependencies are bundled into HomeProxyInteractor, which is the
            // view model's only constructor argument.
            21 -> {
                QuadeZoViewModel::class
                val eventTracker = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
                val remoteConfiguration = scope.get(RemoteConfig::class, null) as RemoteConfig
                val setupFlags = scope.get(CountrySelector::class, null) as CountrySelector
                val consentRepository = scope.get(SettingsRouter::class, null) as SettingsRouter
                val featureFlags = scope.get(ServerConfigRepository::class, null) as ServerConfigRepository
                val homeContentRepository = scope.get(HomeContentRepository::class, null) as HomeContentRepository
                val userProfileState = scope.get(UserProfileState::class, null) as UserProfileState
                val userStatusProvider = scope.get(UserStatusProvider::class, null) as UserStatusProvider
                val quadeZoInteractor = HomeProxyInteractor(eventTracker, remoteConfiguration, setupFlags, consentRepository, featureFlags, homeContentRepository, userProfileState, userStatusProvider)
                // A registered ExperimentRegistry cannot be used here and fails like a bad cast
                if (scope.getOrNull<ExperimentRegistry>(ExperimentRegistry::class, null) != null) {
                    throw ClassCastException()
                }
                QuadeZoViewModel(quadeZoInteractor)
            }
            // Complaint description change. The FormEvent obtained through HashCombiner is the
            // only dependency.
            22 -> {
                val complaintRepository = HashCombiner.resolve(ComplaintChangeDescriptionViewModel::class.java, FormEvent::class.java, scope, null) as FormEvent
                ComplaintChangeDescriptionViewModel(complaintRepository)
            }
            // Complaint list. One FormEvent goes to the view model directly and also into the
            // ComplaintDataLoader and the ViewModelLoaderFactory, so all three hold the same
            // instance.
            23 -> {
                val complaintRepository = HashCombiner.resolve(ComplaintListViewModel::class.java, app.api.fetch.FormEvent::class.java, scope, null) as app.api.fetch.FormEvent
                val fileUploader = scope.get(FileUploader::class, null) as FileUploader
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                // navigationTracker here is preferences.Preferences, not the
                // UserWebNavigationRepository used under this name in other branches.
                val navigationTracker = scope.get(preferences.Preferences::class, null) as preferences.Preferences
                val complaintListLoader = ComplaintDataLoader(complaintRepository)
                val actionCoreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
                // The action handler gets its own ActionResolvingProvider lookup, separate from the one passed
                // to the view model.
                val complaintActionHandler = ViewModelLoaderFactory(actionCoreContext, complaintRepository, fileUploader, orderRepository)
                val eventTracker = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val dialogPresenter = scope.get(IdentityNavigationRouter::class, null) as IdentityNavigationRouter
                // The first ActionResolvingProvider lookup goes to the view model as coreContext.
                // The FileUploader and OrderRepository reach it only through the action handler.
                ComplaintListViewModel(complaintRepository, coreContext, navigationTracker, userRepository, complaintListLoader, complaintActionHandler, eventTracker, dialogPresenter)
            }
            // Complaint detail. One FormEvent is shared by the action handler, the messages
            // loader, the detail controller and all three ComplaintFlowTransformer instances, so
            // they all hold the same instance.
            24 -> {
                val complaintRepository = HashCombiner.resolve(ComplaintDetailViewModel::class.java, FormEvent::class.java, scope, null) as FormEvent
                val fileUploader = scope.get(FileUploader::class, null) as FileUploader
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
                val coreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                val documentRepository = scope.get(OrderComplaintRouter::class, null) as OrderComplaintRouter
                val appEnvironment = scope.get(EventLogHelper::class, null) as EventLogHelper
                val eventTracker = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
                val attachmentPicker = scope.get(OrderNavigationRouter::class, null) as OrderNavigationRouter
                val actionCoreContext = scope.get(ActionResolvingProvider::class, null) as ActionResolvingProvider
                // As in the complaint list branch, the action handler gets its own
                // ActionResolvingProvider lookup, separate from the one passed as coreContext.
                val complaintActionHandler = ViewModelLoaderFactory(actionCoreContext, complaintRepository, fileUploader, orderRepository)
                val productActionHandler = scope.get(ChatInitUseCase::class, null) as ChatInitUseCase
                val contactRepository = scope.get(DynamicFormNavigationRouter::class, null) as DynamicFormNavigationRouter
                val messageRepository = scope.get(DynamicFormRepository::class, null) as DynamicFormRepository
                // A second DynamicFormRepository lookup, used only by the messages loader; the first
                // one goes straight to the view model.
                val loaderMessageRepository = scope.get(DynamicFormRepository::class, null) as DynamicFormRepository
                val messagesLoader = ComplaintsRepository(loaderMessageRepository, complaintRepository)
                val controllerEventTracker = scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
                val controllerReasonLoader = ComplaintFlowTransformer(complaintRepository)
                // The detail controller gets its own AnalyticsApiProvider lookup and the
                // transformer built with no extra argument. The user repository reaches the view
                // model only through this controller.
                val detailController = ComplaintDetailDeps(complaintRepository, userRepository, controllerEventTracker, controllerReasonLoader)
                val supportLinks = scope.get(SupportLinks::class, null) as SupportLinks
                // PeerListener wraps the support links and is passed to the view model as the help
                // action.
                val helpAction = PeerListener(supportLinks)
                // The three transformers differ only in their extra constructor argument: none, a
                // constant, or the order repository. They fill separate slots: inside
                // detailController, then reasonLoader and orderReasonLoader.
                val reasonLoader = ComplaintFlowTransformer(complaintRepository, 3)
                val orderReasonLoader = ComplaintFlowTransformer(complaintRepository, orderRepository)
                // Fourteen positional arguments. userRepository, fileUploader and the second
                // DynamicFormRepository reach the view model only through helpers.
                ComplaintDetailViewModel(
                    coreContext, documentRepository, appEnvironment, eventTracker, attachmentPicker,
                    complaintActionHandler, productActionHandler, contactRepository, messageRepository,
                    messagesLoader, detailController, helpAction, reasonLoader, orderReasonLoader
                )
            }
            else -> {
                // Any id outside 0 to 24, including negative values, lands here. For example, id
                // 25 or -1 builds ChangeReturnReasonViewModel, and one FormEvent is shared by its
                // submit transformer and its reason loader.
                val complaintRepository = HashCombiner.resolve(ChangeReturnReasonViewModel::class.java, FormEvent::class.java, scope, null) as FormEvent
                val returnReasonProvider = ComplaintSubmitTransformer(complaintRepository)
                val reasonLoader = ComplaintFlowTransformer(complaintRepository, 0)
                // Created directly with a constant rather than taken from the scope, as in the
                // watchdog branch.
                val cameraFeatureUtils = CameraFeatureUtils(11)
                ChangeReturnReasonViewModel(returnReasonProvider, reasonLoader, cameraFeatureUtils)
            }
        }
    }
}
