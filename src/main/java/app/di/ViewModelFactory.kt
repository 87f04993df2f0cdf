/*
 * Maps an integer index to one view model, building it with constructor arguments taken from a
 * Koin scope and, for some view models, from a Bundle of arguments. The whole class is one
 * function object: its caller fixes the scope and index once, and each invoke builds a new
 * instance for that index. Most branches take one main dependency through QualifierFactory.resolve
 * and cast the untyped result to the expected type, then fill the other parameters with scope.get.
 * Some branches also build helper objects in place and pass them into the view model, so those
 * helpers are never taken from the scope.
 */
package app.di

import account.SummaryDataSource
import account.TwoFactorRepository
import app.account.AccountRouter
import actionresolving.ActionResolvingProvider
import app.navigation9.AnalyticsApiProvider
import android.os.Bundle
import appsetup.AppRatingHelperStore
import app.remoteconfig.filter.FeatureFlags
import setup.update.UpdateDialogChecker
import approve.ApproveOrderHelper
import approve.ApproveOrderRouter
import attachments.B2bAttachmentsDependencies
import auth.AuthSource
import badge.BadgeStyle
import app.settings4.Callback
import cartapi.BuyCommonRepository
import app.cart.CacheControl
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.flow19.CartActionHandler
import app.flow27.CartContentInteractor
import app.flow27.CartViewAnalyticsTracker
import app.flow27.PromoDiscountCalculator
import cartevents.BackPressedCont
import cartevents.CancelClickEmitCont
import cartevents.ExchangedCommodityEmitCont
import app.cart.navigation.CartContentNavigationRouter
import cartsummary.SummaryMarker
import app.cart.SuspendableMarker
import core.util.CatalogHomepageNavigationRouter
import checkout.CheckoutMarker
import comparison.ComparisonRepository
import app.api.fetch.ComplaintRepository
import complaintrouter.MelmeTecRouter
import complaint.guide.order.OrderLockerSource
import app.complaint3.MelmeTecStore
import config.ConfigProvider
import content.ContentRouter
import app.contracts.ActionContract
import app.contracts.FrameContract
import cz.pridador.base.api.payment.common.api.model.response.PaymentResponseNavigator
import cz.pridador.base.api.setup.api.model.data.NewsInfo
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionViewModel
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutViewModel
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsViewModel
import cz.pridador.base.cart.content.viewmodel.usedproduct.UsedProductViewModel
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel
import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeViewModel
import cz.pridador.base.lib.comparison.model.data.PickProductInGroupParams
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddViewModel
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickViewModel
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecViewModel
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateViewModel
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginViewModel
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoViewModel
import cz.pridador.base.lib.web.viewmodel.urlinfo.UrlInfoViewModel
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import app.debug.AppVersion
import delivery.DeliveryPaymentNavigationRouter
import app.device.DeviceInfoProvider
import app.productdetail.state.DynamicFormNavigationRouter
import app.eventlog.EventLogHelper
import app.content.ContentFactories
import fastcheckout.FastCheckoutAnalytics
import app.checkout4.FastCheckoutDialogLoader
import app.markers2.DeviceFingerprintProvider
import featureflag.FeatureFlagRepository
import app.form.FormService
import app.gifts.GiftsViewModel
import auth.callback.AuthTabRouter
import auth.callback.IdentityNavigationRouter
import app.coroutine.ViewModelLoaderFactory
import login.LoginRepository
import marker.Marker
import app.ui.message.EventMessagePresenter
import naming.named
import newsinfo.NewsInfoSettings
import ordernavigation.OrderNavigationRouter
import params.AppUpdateParams
import params.LoginParams
import params.NewsInfoParams
import app.navigation20.PendingRequestHolder
import app.permission.AppProvider
import app.catalog.placeholder.CatalogPlaceholder
import prefs.Preferences
import userweb.UserWebRepository
import app.obtenex.ValroTecRepository
import price.CartPriceFormatter
import promo.DiscountLoader
import app.qualifier.QualifierFactory
import rating.AppRatingDependencies
import recommend.RecommendationRouter
import remoteconfig.RemoteConfig
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json
import serverconfig.ServerConfigRepository
import camera.pipeline.SessionHolder
import app.paging.flow.ShoppingListRepository
import shoppinglistnav.ShoppingListNavigationRouter
import app.flow12.StateStore
import app.support.MultiTaskHandler
import supportholder.SupportHandle
import app.auth.token.ServerUrlProvider
import app.auth.form.DefaultTransform
import app.router.auth.UserRepository
import app.cart.verification.BasketAuthenticator
import verificationdata.VerificationDataSource
import cartsummary.serialization.VerifyAgeDependencies
import visionnavigation.VisionNavigationRouter
import webnavigation.WebNavigationRouter
import web.navigation.WebCommandFactory
import webpage.WebPageState

/**
 * Builds the view model selected by [factoryIndex], resolving its dependencies from [scope].
 */
internal class ViewModelFactory(
    private val scope: Scope,
    private val factoryIndex: Int,
) : (Bundle?) -> Any {

    /**
     * Returns Any, so the caller must cast to the view model type that matches the index it chose.
     * Only indices 5, 21, 23, 24 and 25 read the bundle. Every other branch ignores it, so a null
     * bundle matters only for those five. A missing Koin definition makes scope.get throw, so a
     * view model cannot be built half-wired.
     */
    override fun invoke(bundle: Bundle?): Any {
        // Indices 0 to 28 each pick one view model, and any other value, negative ones included,
        // falls to the last branch. So a wrong index does not throw but quietly builds a
        // two-factor view model. New view models should get a fresh index before the else branch,
        // or they will never be reached.
        return when (factoryIndex) {
            0 -> {
                // QualifierFactory.resolve is keyed by both the view model class and the
                // dependency class. This lets three B2B view models, indices 0 to 2, ask for the
                // same dependency type under different keys. A null or mismatched result makes the
                // cast below throw at creation time, not later.
                val depends = QualifierFactory.resolve(B2bAttachmentsViewModel::class, B2bAttachmentsDependencies::class, scope)
                B2bAttachmentsViewModel(
                    b2bRepository = depends as B2bAttachmentsDependencies,
                    dynamicFormNavigationRouter = scope.get(DynamicFormNavigationRouter::class),
                )
            }

            1 -> {
                // Same dependency type as index 0, but resolved under the B2bAddDalvaVioViewModel
                // key, so the two can be given different instances.
                val depends = QualifierFactory.resolve(B2bAddDalvaVioViewModel::class, B2bAttachmentsDependencies::class, scope)
                B2bAddDalvaVioViewModel(
                    b2bRepository = depends as B2bAttachmentsDependencies,
                    dynamicFormNavigationRouter = scope.get(DynamicFormNavigationRouter::class),
                )
            }

            2 -> {
                // Besides the B2B dependency, this view model gets two cache controls: one from
                // the Marker type and one from the CacheControl type. Order and cart-content
                // caches therefore stay separate objects that it can act on.
                val depends = QualifierFactory.resolve(B2bConfirmOrderViewModel::class, B2bAttachmentsDependencies::class, scope)
                B2bConfirmOrderViewModel(
                    b2bRepository = depends as B2bAttachmentsDependencies,
                    actionResolvingProvider = scope.get(ActionResolvingProvider::class),
                    orderCacheControl = scope.get(Marker::class),
                    cartContentCacheControl = scope.get(CacheControl::class),
                )
            }

            3 -> {
                // Resolved under the ComparisonAddViewModel key. Index 4 asks for the same
                // ComparisonRepository type under its own key, so the two screens need not share
                // one repository.
                val depends = QualifierFactory.resolve(ComparisonAddViewModel::class, ComparisonRepository::class, scope)
                ComparisonAddViewModel(
                    repository = depends as ComparisonRepository,
                    eventLogHelper = scope.get(EventLogHelper::class),
                )
            }

            4 -> {
                // The repository comes from the qualifier lookup. The routers, the shopping-list
                // repository and the logger are plain scope lookups, shared with whatever else in
                // the scope asks for those types.
                val depends = QualifierFactory.resolve(ComparisonViewModel::class, ComparisonRepository::class, scope)
                ComparisonViewModel(
                    repository = depends as ComparisonRepository,
                    shoppingListRouter = scope.get(ShoppingListNavigationRouter::class),
                    shoppingListRepository = scope.get(ShoppingListRepository::class),
                    actionResolvingProvider = scope.get(ActionResolvingProvider::class),
                    catalogHomepageRouter = scope.get(CatalogHomepageNavigationRouter::class),
                    eventLogHelper = scope.get(EventLogHelper::class),
                )
            }

            5 -> {
                // The group and result receiver are read from the bundle with parse, typed as
                // PickProductInGroupParams. This is one of the branches where the bundle's
                // contents decide the state the view model starts with.
                val vmParams = bundle.parse<PickProductInGroupParams>(
                    vmClass = ComparisonPickViewModel::class,
                )
                // Unlike index 4, the ComparisonRepository here is a plain scope.get and not a
                // qualifier lookup. So a qualifier registered for ComparisonPickViewModel would
                // have no effect.
                ComparisonPickViewModel(
                    group = vmParams.group,
                    resultReceiver = vmParams.resultReceiver,
                    repository = scope.get(ComparisonRepository::class),
                    shoppingListRouter = scope.get(ShoppingListNavigationRouter::class),
                    shoppingListRepository = scope.get(ShoppingListRepository::class),
                    actionResolvingProvider = scope.get(ActionResolvingProvider::class),
                )
            }

            6 -> {
                // The only dependency goes in by position, so the constructor's first parameter
                // must stay a CartItemsRepository for this call to compile.
                val depends = QualifierFactory.resolve(QuariFenProductsViewModel::class, CartItemsRepository::class, scope)
                QuariFenProductsViewModel(depends as CartItemsRepository)
            }

            7 -> {
                // ActionResolvingProvider is resolved under the UsedProductViewModel key, while
                // most other branches take the same type from scope.get.
                val depends = QualifierFactory.resolve(UsedProductViewModel::class, ActionResolvingProvider::class, scope)
                UsedProductViewModel(depends as ActionResolvingProvider)
            }

            8 -> {
                // The CancelClickEmitCont resolved for GiftsViewModel is passed as its repository
                // parameter. Index 10 resolves that same type under a different key.
                val depends = QualifierFactory.resolve(GiftsViewModel::class, CancelClickEmitCont::class, scope)
                GiftsViewModel(
                    repository = depends as CancelClickEmitCont,
                    cartCache = scope.get(CacheControl::class),
                )
            }

            9 -> {
                // The BuyCommonRepository comes from the qualifier lookup keyed by
                // AdditionalActionViewModel. The CartItemsRepository and navigation router come
                // from the plain scope.
                val depends = QualifierFactory.resolve(AdditionalActionViewModel::class, BuyCommonRepository::class, scope)
                AdditionalActionViewModel(
                    buyCommonRepository = depends as BuyCommonRepository,
                    repository = scope.get(CartItemsRepository::class),
                    cartContentNavigationRouter = scope.get(CartContentNavigationRouter::class),
                )
            }

            10 -> {
                // These three dependencies are resolved once into locals because each is passed to
                // more than one constructor below. That way the view model, the interactor and the
                // analytics tracker all hold the same instance. Calling scope.get again for each
                // would not promise that for factory-scoped Koin definitions.
                val cancelClickEmitCont = QualifierFactory.resolve(CartContentViewModel::class, CancelClickEmitCont::class, scope) as CancelClickEmitCont
                // Shared by the view model and CartContentInteractor.
                val cartItemsRepository: CartItemsRepository = scope.get(CartItemsRepository::class)
                // Shared by DiscountLoader and CartContentInteractor, so discounts and cart
                // content work from one shopping-list repository.
                val shoppingListRepository: ShoppingListRepository = scope.get(ShoppingListRepository::class)
                // Both cartContentNavigationRouter and cartNavigationRouter are filled from the
                // CartContentNavigationRouter type. DiscountLoader, CartContentInteractor,
                // PromoDiscountCalculator and CartViewAnalyticsTracker are built here, not
                // resolved. Each new CartContentViewModel therefore gets its own helpers, while
                // they share the scoped dependencies above.
                CartContentViewModel(
                    cancelClickEmitCont = cancelClickEmitCont,
                    cartItemsRepository = cartItemsRepository,
                    deliveryLogHelper = scope.get(AnalyticsApiProvider::class),
                    buyCommonRepository = scope.get(BuyCommonRepository::class),
                    deliveryPaymentNavigationRouter = scope.get(DeliveryPaymentNavigationRouter::class),
                    catalogHomepageNavigationRouter = scope.get(CatalogHomepageNavigationRouter::class),
                    catalogPlaceholder = scope.get(CatalogPlaceholder::class),
                    eventLogHelper = scope.get(EventLogHelper::class),
                    userRepository = scope.get(UserRepository::class),
                    exchangedCommodityEmitCont = scope.get(ExchangedCommodityEmitCont::class),
                    webNavigationRouter = scope.get(WebNavigationRouter::class),
                    shoppingListNavigationRouter = scope.get(ShoppingListNavigationRouter::class),
                    webPageState = scope.get(WebPageState::class),
                    actionResolvingProvider = scope.get(ActionResolvingProvider::class),
                    identityNavigationRouter = scope.get(IdentityNavigationRouter::class),
                    serverConfigRepository = scope.get(ServerConfigRepository::class),
                    cartContentNavigationRouter = scope.get(CartContentNavigationRouter::class),
                    cartNavigationRouter = scope.get(CartContentNavigationRouter::class),
                    eventMessagePresenter = scope.get(EventMessagePresenter::class),
                    cartPriceToStringMapper = scope.get(CartPriceFormatter::class),
                    discountLoader = DiscountLoader(shoppingListRepository, 0),
                    cartContentInteractor = CartContentInteractor(
                        cancelClickEmitCont = cancelClickEmitCont,
                        cartItemsRepository = cartItemsRepository,
                        shoppingListRepository = shoppingListRepository,
                        log = scope.get(EventLogHelper::class),
                        remoteConfig = scope.get(RemoteConfig::class),
                        promoBadgeMapper = PromoDiscountCalculator(0),
                        formService = scope.get(FormService::class),
                    ),
                    cartViewAnalyticsTracker = CartViewAnalyticsTracker(
                        cancelClickEmitCont = cancelClickEmitCont,
                        remoteConfig = scope.get(RemoteConfig::class),
                        deliveryLogHelper = scope.get(AnalyticsApiProvider::class),
                    )
                )
            }

            11 -> {
                // The BackPressedCont comes from the FastCheckoutViewModel key and is shared by
                // FastCheckoutDialogLoader and AuthSource. Both helpers therefore act on one
                // object.
                val backPressedCont = QualifierFactory.resolve(FastCheckoutViewModel::class, BackPressedCont::class, scope) as BackPressedCont
                // This logger instance is reused for the view model, AuthSource and
                // FastCheckoutAnalytics. FastCheckoutDialogLoader below makes its own scope.get
                // call for the same type.
                val log: AnalyticsApiProvider = scope.get(AnalyticsApiProvider::class)
                val actionResolving: ActionResolvingProvider = scope.get(ActionResolvingProvider::class)
                // AuthSource is built with the DeviceFingerprintProvider from the scope as its
                // loginRepository argument, plus the shared action resolver and logger. The view
                // model does not receive the BackPressedCont directly; it reaches it only through
                // the two helpers.
                FastCheckoutViewModel(
                    actionResolving = actionResolving,
                    log = log,
                    navigationRouter = scope.get(DeliveryPaymentNavigationRouter::class),
                    eventMessagePresenter = scope.get(EventMessagePresenter::class),
                    fastCheckoutDialogLoader = FastCheckoutDialogLoader(
                        backPressedCont = backPressedCont,
                        log = scope.get(AnalyticsApiProvider::class),
                        deviceInfoProvider = scope.get(DeviceInfoProvider::class),
                    ),
                    authSource = AuthSource(
                        backPressedCont = backPressedCont,
                        loginRepository = scope.get(DeviceFingerprintProvider::class),
                        log = log,
                        actionResolving = actionResolving,
                        cacheControl = scope.get(CacheControl::class),
                        pendingRequestHolder = scope.get(PendingRequestHolder::class),
                    ),
                    fastCheckoutAnalytics = FastCheckoutAnalytics(log),
                )
            }

            12 -> {
                // The FrameContract resolved for UrlInfoViewModel is passed as its router. The
                // action contract and web router come from the scope.
                val depends = QualifierFactory.resolve(UrlInfoViewModel::class, FrameContract::class, scope)
                UrlInfoViewModel(
                    router = depends as FrameContract,
                    actionContract = scope.get(ActionContract::class),
                    webNavigationRouter = scope.get(WebNavigationRouter::class),
                )
            }

            13 -> {
                // StateStore is keyed by its own class in the qualifier lookup, with WebPageState
                // as the main dependency. Index 10 takes WebPageState from the scope instead.
                val depends = QualifierFactory.resolve(StateStore::class, WebPageState::class, scope)
                // The Json instance comes from the scope and is not created here, so serialization
                // settings are whatever the scope defines.
                StateStore(
                    webPageState = depends as WebPageState,
                    webNavigationRouter = scope.get(WebNavigationRouter::class),
                    commandFactory = scope.get(WebCommandFactory::class),
                    actionResolving = scope.get(ActionResolvingProvider::class),
                    recommendationRouter = scope.get(RecommendationRouter::class),
                    badgeStyle = scope.get(BadgeStyle::class),
                    serverConfigRepository = scope.get(ServerConfigRepository::class),
                    userRepository = scope.get(UserRepository::class),
                    appVersion = scope.get(AppVersion::class),
                    navigator = scope.get(ContentRouter::class),
                    eventMessageHooks = scope.get(EventMessagePresenter::class),
                    json = scope.get(Json::class),
                )
            }

            14 -> {
                // The only dependency is a WebNavigationRouter resolved under the
                // ApproveOrderViewModel key, so this screen can be given a different router from
                // the one others get with scope.get.
                val depends = QualifierFactory.resolve(ApproveOrderViewModel::class, WebNavigationRouter::class, scope)
                ApproveOrderViewModel(
                    webNavigationRouter = depends as WebNavigationRouter,
                )
            }

            15 -> {
                // Every argument comes straight from scope.get, with no qualifier lookup and no
                // bundle. userCommonRepository and userDataRepository are both filled from the
                // UserRepository type. The cartSummaryRepository argument is the SuspendableMarker
                // type, the same type that index 16 resolves under its own key.
                CartSummaryViewModel(
                    userCommonRepository = scope.get(UserRepository::class),
                    userDataRepository = scope.get(UserRepository::class),
                    summaryDataSource = scope.get(SummaryDataSource::class),
                    cartSummaryRepository = scope.get(SuspendableMarker::class),
                    cartItemsRepository = scope.get(CartItemsRepository::class),
                    marker = scope.get(SummaryMarker::class),
                    accountNavigationRouter = scope.get(AccountRouter::class),
                    actionResolvingProvider = scope.get(ActionResolvingProvider::class),
                    eventLogHelper = scope.get(EventLogHelper::class),
                    deviceFingerprint = scope.get(DeviceFingerprintProvider::class),
                    orderNavigationRouter = scope.get(OrderNavigationRouter::class),
                    approveOrderRouter = scope.get(ApproveOrderRouter::class),
                    paymentResponseRouter = scope.get(PaymentResponseNavigator::class),
                    cartContentNavigationRouter = scope.get(CartContentNavigationRouter::class),
                    serverConfigRepository = scope.get(ServerConfigRepository::class),
                    approveOrderHelper = scope.get(ApproveOrderHelper::class),
                    deliveryPaymentRouter = scope.get(DeliveryPaymentNavigationRouter::class),
                    dialogRouter = scope.get(CatalogPlaceholder::class),
                    webRouter = scope.get(WebNavigationRouter::class),
                    remoteConfiguration = scope.get(RemoteConfig::class),
                    analyticsApiProvider = scope.get(AnalyticsApiProvider::class),
                    transform = scope.get(DefaultTransform::class),
                )
            }

            16 -> {
                // The local is named vmParams but holds the SuspendableMarker resolved under the
                // VerifyCustomerAgeViewModel key. It is not parsed from the bundle.
                val vmParams = QualifierFactory.resolve(
                    VerifyCustomerAgeViewModel::class,
                    SuspendableMarker::class,
                    scope,
                ) as SuspendableMarker
                // ConfigProvider is built in place around the resolved marker and passed as
                // loadBankIdFlowUseCase, so each view model gets its own wrapper.
                VerifyCustomerAgeViewModel(
                    verifiedNavigation = scope.get(VerifyAgeDependencies::class),
                    loadBankIdFlowUseCase = ConfigProvider(
                        suspendableMarker = vmParams,
                    )
                )
            }

            17 -> {
                // The result stays untyped until it is cast inside the first constructor argument
                // below.
                val vmParams = QualifierFactory.resolve(UserVerificationViewModel::class, BasketAuthenticator::class, scope)
                // Arguments are evaluated left to right. The cast in the factory argument
                // smart-casts vmParams to BasketAuthenticator, which lets actionHandler take it
                // without a second cast. If the arguments are reordered so that actionHandler
                // comes first, the call no longer compiles. Both helpers request
                // BuyCommonRepository, CartContentNavigationRouter and VerificationDataSource
                // separately. MultiTaskHandler is built fresh per view model.
                UserVerificationViewModel(
                    factory = ViewModelLoaderFactory(
                        suspendableMarker = vmParams as BasketAuthenticator,
                        buyCommonRepository = scope.get(BuyCommonRepository::class),
                        cartContentNavigationRouter = scope.get(CartContentNavigationRouter::class),
                        verificationDataSource = scope.get(VerificationDataSource::class),
                        preferences = scope.get(Preferences::class),
                    ),
                    actionHandler = CartActionHandler(
                        basketAuthenticator = vmParams,
                        buyCommonRepository = scope.get(BuyCommonRepository::class),
                        cartContentNavigationRouter = scope.get(CartContentNavigationRouter::class),
                        verificationDataSource = scope.get(VerificationDataSource::class),
                    ),
                    multiTaskHandler = MultiTaskHandler(
                        serverUrlProvider = scope.get(ServerUrlProvider::class),
                        eventMessagePresenter = scope.get(EventMessagePresenter::class),
                        authTabRouter = scope.get(AuthTabRouter::class),
                    )
                )
            }

            18 -> {
                // Indices 18, 19 and 20 all resolve OrderLockerSource, each under its own view
                // model key, so each can be given a separate source.
                val depends = QualifierFactory.resolve(MelmeTecProductViewModel::class, OrderLockerSource::class, scope)
                MelmeTecProductViewModel(
                    repository = depends as OrderLockerSource,
                    actionResolvingProvider = scope.get(ActionResolvingProvider::class),
                )
            }

            19 -> {
                // Same OrderLockerSource lookup as index 18 but keyed by MelmeTecOrderViewModel.
                // This one also gets the event logger.
                val depends = QualifierFactory.resolve(MelmeTecOrderViewModel::class, OrderLockerSource::class, scope)
                MelmeTecOrderViewModel(
                    repository = depends as OrderLockerSource,
                    actionResolvingProvider = scope.get(ActionResolvingProvider::class),
                    eventLogHelper = scope.get(EventLogHelper::class),
                )
            }

            20 -> {
                // The resolved OrderLockerSource is passed as source, and the complaint
                // repository, store and router come from the scope.
                val depends = QualifierFactory.resolve(MelmeTecViewModel::class, OrderLockerSource::class, scope)
                MelmeTecViewModel(
                    source = depends as OrderLockerSource,
                    repository = scope.get(ComplaintRepository::class),
                    actionResolvingProvider = scope.get(ActionResolvingProvider::class),
                    dynamicFormNavigationRouter = scope.get(DynamicFormNavigationRouter::class),
                    store = scope.get(MelmeTecStore::class),
                    router = scope.get(MelmeTecRouter::class),
                )
            }

            21 -> {
                // The bundle is parsed as a Form, and only its values list is used here.
                val vmParams = bundle.parse<Form>(
                    vmClass = MelmeTecPlaceViewModel::class,
                )
                // The search term is taken from the first value named searchTerm that is a
                // Value.TextValue. The name check uses contentEquals, so it compares by characters
                // and not by identity. For example, values [TextValue named searchTerm with value
                // "drill"] give "drill". A form with no such value, or with only a non-text value
                // under that name, gives an empty string. Only the first TextValue match counts,
                // even if there are several.
                MelmeTecPlaceViewModel(
                    searchTerm = vmParams.values.filter { it.name contentEquals "searchTerm" }.firstOrNull { it is Value.TextValue }?.let { value ->
                        (value as Value.TextValue).value
                    } ?: "",
                    repository = scope.get(OrderLockerSource::class),
                )
            }

            22 -> {
                // AppRatingDependencies comes from the qualifier lookup. The user, device,
                // support, store and analytics objects come from the scope.
                val depends = QualifierFactory.resolve(AppRatingViewModel::class, AppRatingDependencies::class, scope)
                AppRatingViewModel(
                    dependencies = depends as AppRatingDependencies,
                    userDataRepository = scope.get(UserRepository::class),
                    appProvider = scope.get(AppProvider::class),
                    deviceInfoProvider = scope.get(DeviceInfoProvider::class),
                    supportHandle = scope.get(SupportHandle::class),
                    appRatingHelperStore = scope.get(AppRatingHelperStore::class),
                    analyticsApiProvider = scope.get(AnalyticsApiProvider::class),
                )
            }

            23 -> {
                // Only the result receiver is taken from the parsed LoginParams.
                val vmParams = bundle.parse<LoginParams>(
                    vmClass = IntroLoginViewModel::class,
                )
                // The ContentFactories lookup uses the string qualifier RegistrationStack. Without
                // a definition under that exact name, creation throws, even if an unnamed
                // ContentFactories exists. setupNavigationRouter is filled from the FeatureFlags
                // type.
                IntroLoginViewModel(
                    resultReceiver = vmParams.resultReceiver,
                    onboardingRepository = scope.get(LoginRepository::class),
                    analyticsRouter = scope.get(AnalyticsApiProvider::class),
                    loginRouter = scope.get(IdentityNavigationRouter::class),
                    setupNavigationRouter = scope.get(FeatureFlags::class),
                    registrationContentFactories = scope.get(ContentFactories::class, named("RegistrationStack")),
                    userCommonRepository = scope.get(UserRepository::class),
                )
            }

            24 -> {
                // The parsed AppUpdateParams supply only the result receiver. The update checker
                // and remote config come from the scope.
                val vmParams = bundle.parse<AppUpdateParams>(
                    vmClass = AppUpdateViewModel::class,
                )
                AppUpdateViewModel(
                    resultReceiver = vmParams.resultReceiver,
                    dialogChecker = scope.get(UpdateDialogChecker::class),
                    remoteConfig = scope.get(RemoteConfig::class),
                )
            }

            25 -> {
                // Unlike indices 23 and 24, the whole parsed NewsInfoParams object is passed to
                // the view model.
                val vmParams = bundle.parse<NewsInfoParams>(
                    vmClass = NewsInfoViewModel::class,
                )
                // scope.getAll collects every NewsInfo definition in the scope. toSet drops
                // entries that are equal, so two definitions that compare equal appear once. The
                // callback is looked up with a type qualifier made from NewsInfoSettings, not by
                // its type alone.
                NewsInfoViewModel(
                    newsInfoParams = vmParams,
                    newsInfoItems = scope.getAll(NewsInfo::class).toSet(),
                    callback = scope.get(Callback::class, named<NewsInfoSettings>()),
                    analyticsProvider = scope.get(AnalyticsApiProvider::class),
                    deviceProvider = scope.get(DeviceInfoProvider::class),
                    remoteConfiguration = scope.get(RemoteConfig::class),
                )
            }

            26 -> {
                // The main dependency resolved for FastValroTecViewModel is an
                // AnalyticsApiProvider. Its preferences argument is the UserWebRepository type and
                // its marker argument is the ValroTecRepository type.
                val vmParams = QualifierFactory.resolve(FastValroTecViewModel::class, AnalyticsApiProvider::class, scope)
                FastValroTecViewModel(
                    analyticsApiProvider = vmParams as AnalyticsApiProvider,
                    featureFlagRepository = scope.get(FeatureFlagRepository::class),
                    preferences = scope.get(UserWebRepository::class),
                    marker = scope.get(ValroTecRepository::class),
                )
            }

            27 -> {
                // The CheckoutMarker is resolved under the ValroTecViewModel key. The remaining
                // arguments, including a separate AnalyticsApiProvider, come from the scope.
                val vmParams = QualifierFactory.resolve(ValroTecViewModel::class, CheckoutMarker::class, scope)
                ValroTecViewModel(
                    marker = vmParams as CheckoutMarker,
                    preferences = scope.get(Preferences::class),
                    visionNavigationRouter = scope.get(VisionNavigationRouter::class),
                    actionResolvingProvider = scope.get(ActionResolvingProvider::class),
                    userRepository = scope.get(UserRepository::class),
                    identityNavigationRouter = scope.get(IdentityNavigationRouter::class),
                    analyticsApiProvider = scope.get(AnalyticsApiProvider::class),
                )
            }

            28 -> {
                // No qualifier lookup is done here. A new SessionHolder is built from the scope's
                // FormService and analytics provider for each view model, so sessions are not
                // shared between instances.
                LockerReservationViewModel(
                    sessionHolder = SessionHolder(
                        formService = scope.get(FormService::class),
                        anaytics = scope.get(AnalyticsApiProvider::class),
                    )
                )
            }

            else -> {
                // Reached for every index other than 0 to 28. The TwoFactorRepository is resolved
                // under the TwoFactorAccountViewModel key and cast, and a null or mismatched
                // result throws here.
                val vmParams = QualifierFactory.resolve(TwoFactorAccountViewModel::class, TwoFactorRepository::class, scope)
                TwoFactorAccountViewModel(
                    twoFactorRepository = vmParams as TwoFactorRepository,
                )
            }
        }
    }
}
