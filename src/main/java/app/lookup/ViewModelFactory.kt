/*
 * Builds one view model per call for a fixed screen id, pulling each dependency from a Koin scope
 * and, for screens that need navigation arguments, decoding a typed parameter object from the
 * incoming Bundle. A factory is created with a scope and an id and is then used as a function from
 * Bundle? to Any. The caller picks the screen once and may invoke the factory many times, getting
 * a new view model from each call. Ids 0 to 28 have explicit branches, and every other id falls
 * through to the disclaimer screen. Some branches build helper objects in place (loaders, use
 * cases, form holders) from resolved dependencies rather than resolving those helpers from the
 * scope.
 */
package app.lookup

import android.os.Bundle
import address.delivery.timeselection.TimeSelectionSource
import addressdelivery.selection.AdvanceDeliveryStepAction
import addressdelivery.selection.SelectAddressHandler
import app.account.AccountRouter
import actionresolving.ActionResolvingProvider
import app.adapters.TaggedWrapper
import app.address.delivery.SuspendMarker
import app.addressdelivery.AddressDeliveryUseCase
import locationapi.AddressSearch
import app.navigation9.AnalyticsApiProvider
import app.auth.form.DefaultTransform
import app.auth.token.AbstractAuthTabRouter
import app.auth.token.ServerUrlProvider
import app.auth.token.TokenKeyProvider
import app.auth.token.TokenListener
import app.availability.AvailabilityNavigator
import app.availability.AvailabilityRepository
import bundlecodec.decodeFromBundle
import bundleformat.BundleFormat
import app.cache.Cache
import cartapi.BuyCommonRepository
import app.cart.CacheControl
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.cart.navigation.CartContentNavigationRouter
import app.cartsummary.CartSummaryProvider
import app.catalog.placeholder.CatalogPlaceholder
import app.checkout.Repository
import app.checkout.form.ActionMarker
import app.checkout.form.DisclaimerSource
import app.checkout.form.PrideRexSource
import app.checkout.form.VerifiedUserPaymentSource
import app.constants2.ConditionsFlowTransform
import remoteconfig.RemoteConfig
import app.crosssell.DeliveryPlacesRepository
import app.delayedpayment.DelayedPaymentRepository
import app.delivery.DeliveryDataLoader
import app.delivery.ui.DeliveryActionHandler
import app.deliveryaddress.AddressDeliveryRepository
import app.deliveryoptions.DeliveryAddressRepository
import app.deliveryoptions.DeliveryOptionsStore
import app.form.FormService
import app.deliveryrouter.DeliveryOptionsRouter
import app.deliveryselection.DeliverySelectionStore
import org.koin.core.scope.Scope
import app.dialog.continuation.DialogStep
import app.eventlog.EventLogHelper
import app.features.FeatureFlags
import app.fetch.Marker
import app.formholder.VerifiedPaymentFormHolder
import app.identity.auth.OpenIdDiscoveryClient
import app.identity.auth.StepListener
import results.ResultMarker
import app.inject.Injectable
import app.location.LocationAction
import app.location.LocationDialogInteractor
import app.location.LocationPermissionHandler
import app.eventlog2.LogUtils
import app.orders.OrderItemsRepository
import orderdata.OrderRepository
import app.payment.challenge.PaymentChallengeProvider
import app.productdetail2.PaymentAction
import app.productdetail2.PaymentCallback
import app.productdetail2.PaymentObserver
import app.paymentform.CardFormProvider
import app.paymentform.PaymentFormProvider
import app.paymentsettings.PaymentSettingsRepository
import app.peer.PeerListener
import app.quavidex.QuaviDexRepository
import app.quavidex.usecase.QuaviDexUseCase
import app.productdetail.state.DynamicFormNavigationRouter
import app.router.auth.AuthRouter
import app.router.auth.AuthStateStore
import app.router.auth.UserRepository
import app.securitycode.SecurityCodeProvider
import app.serialformat.SerialFormat
import app.serialization.JsonCodec
import serverconfig.ServerConfigRepository
import app.ui.message.EventMessagePresenter
import webnavigation.WebNavigationRouter
import auth.callback.IdentityNavigationRouter
import cartsummary.serialization.CartSummaryNavigationRouter
import cartsummary.serialization.VerifyAgeDependencies
import contracts.DeliveryTimeProvider
import contracts.DeliveryTimeSelectionRepository
import delivery.variants.DeliveryVariantsProvider
import com.google.android.gms.internal.measurement.k4_2
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams
import cz.pridador.base.lib.address.delivery.viewmodel.addressdelivery.AddressDeliveryViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesViewModel
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.DisclaimerParams
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel
import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginViewModel
import cz.pridador.base.lib.identity.viewmodel.login.LoginViewModel
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutViewModel
import cz.pridador.base.lib.identity.viewmodel.register.RegisterViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.cylefen.CyleFenViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeViewModel

// Creates the view model selected by id; navigation arguments are decoded from the "args" bundle.
internal class ViewModelFactory(private val scope: Scope, private val id: Int) :
    Function1<Bundle?, Any> {
    /**
     * The return type is Any, so callers must cast to the expected view model class; the cast only
     * succeeds when the id given at construction selects that class. Koin resolution errors and
     * decoding errors are not caught here and propagate to the caller.
     */
    override fun invoke(params: Bundle?): Any {
        // Each branch returns directly, so the when serves only as control flow and is matched
        // exactly on the id: id 3 reaches only the logout branch, while an id such as -1 or 29
        // reaches the else branch.
        when (id) {
            // No navigation arguments are read, so params may be null and is ignored. Every get
            // here passes a null qualifier, which makes Koin resolve the default, unnamed
            // definition of each type.
            0 -> return RegisterViewModel(
                dialogStep = scope.get<DialogStep>(null),
                navRouter = scope.get<DynamicFormNavigationRouter>(null),
                repository = scope.get<UserRepository>(null),
                navigationRouter = scope.get<IdentityNavigationRouter>(null),
                formTransform = scope.get<DefaultTransform>(null)
            )

            // Thirteen collaborators are resolved in the order written, since Kotlin evaluates
            // named arguments in source order. If any type has no definition in the scope, Koin
            // throws at that get, and the later ones are never resolved.
            1 -> return LoginViewModel(
                discoveryClient = scope.get<OpenIdDiscoveryClient>(null),
                userRepository = scope.get<UserRepository>(null),
                eventLogHelper = scope.get<EventLogHelper>(null),
                tokenListener = scope.get<TokenListener>(null),
                serverUrlProvider = scope.get<ServerUrlProvider>(null),
                tokenKeyProvider = scope.get<TokenKeyProvider>(null),
                authTabRouter = scope.get<AbstractAuthTabRouter>(null),
                injectable = scope.get<Injectable>(null),
                analytics = scope.get<AnalyticsApiProvider>(null),
                eventMessagePresenter = scope.get<EventMessagePresenter>(null),
                resultMarker = scope.get<ResultMarker>(null),
                bundleUtils = scope.get<LogUtils>(null),
                json = scope.get<JsonCodec>(null)
            )

            // Uses the same UserRepository, Injectable and ResultMarker types as the login branch.
            // Whether both screens receive the same instances depends on how those types are
            // declared in the scope, as single or as factory.
            2 -> return AdminLoginViewModel(
                stepListener = scope.get<StepListener>(null),
                userRepository = scope.get<UserRepository>(null),
                injectable = scope.get<Injectable>(null),
                resultMarker = scope.get<ResultMarker>(null)
            )

            3 -> {
                // There are two failure paths. If params is null, the let is skipped and the elvis
                // throws the descriptive message. If params is non-null but has no "args" entry,
                // or decoding yields null, requireNotNull throws IllegalArgumentException with its
                // generic message. Both are IllegalArgumentException, but only the first names the
                // expected type and the view model.
                val required = params?.let { bundle ->
                    requireNotNull(bundle.getBundle("args")?.let {
                        // Builds a new BundleFormat over the default serial format for this one
                        // decode, then reads the nested "args" bundle as LogoutDestinationParams.
                        // Exceptions raised while decoding a malformed bundle pass straight
                        // through.
                        decodeFromBundle(BundleFormat(SerialFormat.Default), it, LogoutDestinationParams::class)
                    })
                } ?: throw IllegalArgumentException("ViewModelParams: Missing required parameter of type LogoutDestinationParams in bundle for ${LogoutViewModel::class.simpleName}")
                // Only resultReceiver is taken from the decoded params, and nothing else in
                // LogoutDestinationParams reaches the view model.
                val receiver = required.resultReceiver
                // Takes the same OpenIdDiscoveryClient, ServerUrlProvider and
                // AbstractAuthTabRouter types as the login branch, plus FeatureFlags, which login
                // does not take.
                return LogoutViewModel(
                    resultReceiver = receiver,
                    userRepository = scope.get<UserRepository>(null),
                    discoveryClient = scope.get<OpenIdDiscoveryClient>(null),
                    serverUrlProvider = scope.get<ServerUrlProvider>(null),
                    featureFlags = scope.get<FeatureFlags>(null),
                    authTabRouter = scope.get<AbstractAuthTabRouter>(null),
                    injectable = scope.get<Injectable>(null),
                    eventMessagePresenter = scope.get<EventMessagePresenter>(null)
                )
            }

            4 -> {
                val required = params?.let { bundle ->
                    requireNotNull(bundle.getBundle("args")?.let {
                        // The target is the nested Time type, so the "args" bundle must hold data
                        // that decodes as that exact type and not as another AddressDeliveryStep
                        // subtype.
                        decodeFromBundle(BundleFormat(SerialFormat.Default), it, AddressDeliveryStep.Time::class)
                    })
                } ?: throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${AddressDeliveryStep.Time::class.java.simpleName} in bundle for ${DeliveryTimeViewModel::class.simpleName}")
                // Resolved only after the arguments decode successfully, so a missing "args" entry
                // is reported before any scope lookup in this branch.
                val marker = scope.get<SuspendMarker>(null)
                // TimeSelectionSource is constructed here around the SuspendMarker instead of
                // being fetched from the scope, so each DeliveryTimeViewModel gets its own
                // TimeSelectionSource.
                return DeliveryTimeViewModel(
                    args = required,
                    repository = scope.get<DeliveryTimeSelectionRepository>(null),
                    deliveryTimeProvider = scope.get<DeliveryTimeProvider>(null),
                    addressRepository = scope.get<AddressDeliveryRepository>(null),
                    eventLogHelper = scope.get<EventLogHelper>(null),
                    timeSelectionSource = TimeSelectionSource(marker)
                )
            }

            5 -> {
                val required = params?.let { bundle ->
                    requireNotNull(bundle.getBundle("args")?.let {
                        // Expects AddressDeliveryStep.Variants. The fallback message names the
                        // type by its Java simple name, unlike the logout branch, which spells the
                        // name out.
                        decodeFromBundle(BundleFormat(SerialFormat.Default), it, AddressDeliveryStep.Variants::class)
                    })
                } ?: throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${AddressDeliveryStep.Variants::class.java.simpleName} in bundle for ${DeliveryVariantsViewModel::class.simpleName}")
                // This one SuspendMarker instance is shared by both DeliveryDataLoader objects
                // created below.
                val marker = scope.get<SuspendMarker>(null)
                // This repository and the next one are resolved once and passed only into
                // DeliveryVariantsProvider, which combines the time-selection repository with the
                // address repository.
                val addressRepository = scope.get<AddressDeliveryRepository>(null)
                val repository = scope.get<DeliveryTimeSelectionRepository>(null)
                // The options loader and the payments loader are two DeliveryDataLoader instances
                // over the same marker that differ only in the integer argument, 1 versus 2. The
                // same class is built with 0 for the hour screen and with 3 for both address
                // screens.
                return DeliveryVariantsViewModel(
                    args = required,
                    deliveryVariantsProvider = DeliveryVariantsProvider(
                        repository = repository,
                        addressRepository = addressRepository
                    ),
                    deliveryOptionsProvider = DeliveryDataLoader(marker, 1),
                    deliveryPaymentsProvider = DeliveryDataLoader(marker, 2),
                    analyticsApiProvider = scope.get<AnalyticsApiProvider>(null)
                )
            }

            6 -> {
                val required = params?.let { bundle ->
                    requireNotNull(bundle.getBundle("args")?.let {
                        // Expects AddressDeliveryStep.Hour for PrilaNorViewModel.
                        decodeFromBundle(BundleFormat(SerialFormat.Default), it, AddressDeliveryStep.Hour::class)
                    })
                } ?: throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${AddressDeliveryStep.Hour::class.java.simpleName} in bundle for ${PrilaNorViewModel::class.simpleName}")
                // The loader gets integer argument 0, which no other branch passes to
                // DeliveryDataLoader.
                val loader = DeliveryDataLoader(scope.get<SuspendMarker>(null), 0)
                // Unlike the variants branch, both repositories go straight into the view model
                // rather than through a provider object.
                return PrilaNorViewModel(
                    args = required,
                    dataLoader = loader,
                    repository = scope.get<DeliveryTimeSelectionRepository>(null),
                    addressRepository = scope.get<AddressDeliveryRepository>(null),
                    analyticsApiProvider = scope.get<AnalyticsApiProvider>(null)
                )
            }

            7 -> {
                val required = params?.let { bundle ->
                    requireNotNull(bundle.getBundle("args")?.let {
                        // Decodes against AddressDeliveryStep itself rather than a nested subtype.
                        // This is the only delivery branch whose target class is the base step
                        // type.
                        decodeFromBundle(BundleFormat(SerialFormat.Default), it, AddressDeliveryStep::class)
                    })
                } ?: throw IllegalArgumentException("ViewModelParams: Missing required parameter of type AddressDeliveryStep in bundle for ${AddressDeliveryViewModel::class.simpleName}")
                // Needs only the decoded step and the time-selection repository. No loader, use
                // case or analytics provider is created for this screen.
                return AddressDeliveryViewModel(
                    args = required,
                    repository = scope.get<DeliveryTimeSelectionRepository>(null)
                )
            }

            8 -> {
                val required = params?.let { bundle ->
                    requireNotNull(bundle.getBundle("args")?.let {
                        // Expects AddressDeliveryStep.ConfirmAddress.
                        decodeFromBundle(BundleFormat(SerialFormat.Default), it, AddressDeliveryStep.ConfirmAddress::class)
                    })
                } ?: throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${AddressDeliveryStep.ConfirmAddress::class.java.simpleName} in bundle for ${ConfirmDeliveryAddressViewModel::class.simpleName}")
                // Integer argument 3 matches the loader in the select-address branch, so both
                // address screens build their loaders the same way.
                val dataLoader = DeliveryDataLoader(scope.get<SuspendMarker>(null), 3)
                val addressRepository = scope.get<AddressDeliveryRepository>(null)
                val repository = scope.get<DeliveryTimeSelectionRepository>(null)
                // AddressDeliveryUseCase is built from the same two repositories that
                // DeliveryVariantsProvider combines in the variants branch. Each call creates a
                // new use case instance.
                return ConfirmDeliveryAddressViewModel(
                    args = required,
                    dataLoader = dataLoader,
                    deliveryAddressUseCase = AddressDeliveryUseCase(
                        repository = repository,
                        addressRepository = addressRepository
                    ),
                    analyticsApiProvider = scope.get<AnalyticsApiProvider>(null)
                )
            }

            9 -> {
                val required = params?.let { bundle ->
                    requireNotNull(bundle.getBundle("args")?.let {
                        // Expects AddressDeliveryStep.SelectAddress.
                        decodeFromBundle(BundleFormat(SerialFormat.Default), it, AddressDeliveryStep.SelectAddress::class)
                    })
                } ?: throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${AddressDeliveryStep.SelectAddress::class.java.simpleName} in bundle for ${SelectDeliveryAddressViewModel::class.simpleName}")
                // The single marker is shared by SelectAddressHandler and DeliveryDataLoader, so
                // within one view model both wrap the same object.
                val marker = scope.get<SuspendMarker>(null)
                val selectAddressHandler = SelectAddressHandler(marker)
                val dataLoader = DeliveryDataLoader(marker, 3)
                val addressRepository = scope.get<AddressDeliveryRepository>(null)
                val repository = scope.get<DeliveryTimeSelectionRepository>(null)
                // AdvanceDeliveryStepAction is assembled from the time-selection and address
                // repositories, in the same way as the use case in the confirm-address branch.
                return SelectDeliveryAddressViewModel(
                    args = required,
                    selectAddressHandler = selectAddressHandler,
                    dataLoader = dataLoader,
                    advanceDeliveryStepAction = AdvanceDeliveryStepAction(
                        repository = repository,
                        addressRepository = addressRepository
                    ),
                    analyticsApiProvider = scope.get<AnalyticsApiProvider>(null)
                )
            }

            // This is the largest branch: nineteen parameters, all resolved from the scope, with
            // no navigation arguments and no locally built helpers. orderRepository here receives
            // app.checkout.Repository, not the orderdata.OrderRepository used by the
            // additional-services branch.
            10 -> return DeliveryPaymentViewModel(
                formService = scope.get<FormService>(null),
                formMarker = scope.get<Marker>(null),
                paymentFormProvider = scope.get<PaymentFormProvider>(null),
                cacheControl = scope.get<CacheControl>(null),
                catalogPlaceholder = scope.get<CatalogPlaceholder>(null),
                webNavigationRouter = scope.get<WebNavigationRouter>(null),
                eventLogHelper = scope.get<EventLogHelper>(null),
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null),
                cartSummaryNavigationRouter = scope.get<CartSummaryNavigationRouter>(null),
                analyticsApiProvider = scope.get<AnalyticsApiProvider>(null),
                cartItemsRepository = scope.get<CartItemsRepository>(null),
                orderRepository = scope.get<Repository>(null),
                userDataRepository = scope.get<UserRepository>(null),
                paymentSettingsRepository = scope.get<PaymentSettingsRepository>(null),
                catalogPlaceholder1 = scope.get<CatalogPlaceholder>(null),
                deliverySelectionStore = scope.get<DeliverySelectionStore>(null),
                addressRepository = scope.get<AddressDeliveryRepository>(null),
                serverConfigRepository = scope.get<ServerConfigRepository>(null),
                cartSummaryProvider = scope.get<CartSummaryProvider>(null)
            )

            // orderRepository here is orderdata.OrderRepository, and DeliveryPlacesRepository is
            // passed as the plain repository parameter.
            11 -> return AdditionalServicesViewModel(
                repository = scope.get<DeliveryPlacesRepository>(null),
                orderRepository = scope.get<OrderRepository>(null),
                orderItemsRepository = scope.get<OrderItemsRepository>(null),
                userRepository = scope.get<UserRepository>(null),
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null),
                analyticsApiProvider = scope.get<AnalyticsApiProvider>(null)
            )

            // DeliveryPlacesRepository serves as crossSellRepository, and EventMessagePresenter is
            // passed under the name mutableSharedEventMessageSource. Both come straight from the
            // scope.
            12 -> return CrossSellViewModel(
                crossSellRepository = scope.get<DeliveryPlacesRepository>(null),
                buyCommonRepository = scope.get<BuyCommonRepository>(null),
                cartRepository = scope.get<CartItemsRepository>(null),
                cartContentNavigator = scope.get<CartContentNavigationRouter>(null),
                webNavigationRouter = scope.get<WebNavigationRouter>(null),
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null),
                mutableSharedEventMessageSource = scope.get<EventMessagePresenter>(null)
            )

            // PaymentChallengeProvider is passed as cyleFenProvider. PaymentAction is the same
            // type that the new-card branch takes.
            13 -> return CyleFenViewModel(
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null),
                cyleFenProvider = scope.get<PaymentChallengeProvider>(null),
                eventLogHelper = scope.get<EventLogHelper>(null),
                paymentAction = scope.get<PaymentAction>(null),
                eventMessagePresenter = scope.get<EventMessagePresenter>(null)
            )

            // Of the three payment-card branches, only this one takes Cache and PaymentCallback.
            14 -> return SecurityCodeViewModel(
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null),
                cache = scope.get<Cache>(null),
                paymentObserver = scope.get<PaymentObserver>(null),
                paymentCallback = scope.get<PaymentCallback>(null),
                securityCodeProvider = scope.get<SecurityCodeProvider>(null),
                eventMessagePresenter = scope.get<EventMessagePresenter>(null)
            )

            // CardFormProvider is passed as integratedCardFormProvider. PaymentObserver and
            // SecurityCodeProvider are the same types the security-code branch takes.
            15 -> return NewPaymentCardViewModel(
                eventLogHelper = scope.get<EventLogHelper>(null),
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null),
                paymentAction = scope.get<PaymentAction>(null),
                integratedCardFormProvider = scope.get<CardFormProvider>(null),
                paymentObserver = scope.get<PaymentObserver>(null),
                catalogPlaceholder = scope.get<CatalogPlaceholder>(null),
                analyticsApiProvider = scope.get<AnalyticsApiProvider>(null),
                securityCodeProvider = scope.get<SecurityCodeProvider>(null),
                eventMessagePresenter = scope.get<EventMessagePresenter>(null)
            )

            // Needs only three scope dependencies and reads no arguments.
            16 -> return DeliveryOptionsViewModel(
                deliveryAddressRepository = scope.get<DeliveryAddressRepository>(null),
                webNavigationRouter = scope.get<WebNavigationRouter>(null),
                catalogPlaceholder = scope.get<CatalogPlaceholder>(null)
            )

            // Dependencies are resolved into locals first because several of them go both into
            // QuaviDexUseCase and into the view model itself.
            17 -> {
                // Resolution still runs top to bottom, so the first type missing from the scope
                // stops this branch with a Koin exception before the use case or the view model is
                // built.
                val quaviDexRepository = scope.get<QuaviDexRepository>(null)
                val deliveryAddressRepository = scope.get<DeliveryAddressRepository>(null)
                val deliveryOptionsStore = scope.get<DeliveryOptionsStore>(null)
                val addressSearch = scope.get<AddressSearch>(null)
                val deliveryOptionsRouter = scope.get<DeliveryOptionsRouter>(null)
                val locationPermissionHandler = scope.get<LocationPermissionHandler>(null)
                val actionResolvingProvider = scope.get<ActionResolvingProvider>(null)
                val locationDialogInteractor = scope.get<LocationDialogInteractor>(null)
                val eventLogHelper = scope.get<EventLogHelper>(null)
                val deliverySelectionStore = scope.get<DeliverySelectionStore>(null)
                val locationAction = scope.get<LocationAction>(null)
                // QuaviDexUseCase takes positional arguments, so their order must match its
                // constructor: repository, delivery address repository, options store, then
                // selection store.
                val useCase = QuaviDexUseCase(
                    quaviDexRepository,
                    deliveryAddressRepository,
                    deliveryOptionsStore,
                    scope.get<DeliverySelectionStore>(null)
                )
                // AccountRouter and AnalyticsApiProvider are the only dependencies resolved inline
                // here, because nothing else in this branch uses them.
                return QuaviDexViewModel(
                    quaviDexRepository = quaviDexRepository,
                    deliveryOptionsStore = deliveryOptionsStore,
                    deliveryOptionsRouter = deliveryOptionsRouter,
                    addressSearch = addressSearch,
                    locationPermissionHandler = locationPermissionHandler,
                    actionResolvingProvider = actionResolvingProvider,
                    eventLogHelper = eventLogHelper,
                    deliverySelectionStore = deliverySelectionStore,
                    locationAction = locationAction,
                    quaviDexUseCase = useCase,
                    locationDialogInteractor = locationDialogInteractor,
                    accountRouter = scope.get<AccountRouter>(null),
                    analyticsApiProvider = scope.get<AnalyticsApiProvider>(null)
                )
            }

            18 -> {
                // Only in this argument-taking branch is a dependency resolved before the
                // arguments are decoded. A missing QuaviDexRepository definition therefore fails
                // first, even when params is null.
                val repository = scope.get<QuaviDexRepository>(null)
                val required = params?.let { bundle ->
                    requireNotNull(bundle.getBundle("args")?.let {
                        // Decodes DeliveryReservationParams and passes the whole object as args,
                        // unlike the logout and disclaimer branches, which keep only one field.
                        decodeFromBundle(BundleFormat(SerialFormat.Default), it, DeliveryReservationParams::class)
                    })
                } ?: throw IllegalArgumentException("ViewModelParams: Missing required parameter of type DeliveryReservationParams in bundle for ${DeliveryReservationViewModel::class.simpleName}")
                // The repository is not passed directly. It is wrapped in a TaggedWrapper created
                // for each call and handed over as formMarker.
                return DeliveryReservationViewModel(
                    args = required,
                    formMarker = TaggedWrapper(repository),
                    analyticsApiProvider = scope.get<AnalyticsApiProvider>(null)
                )
            }

            // PrideRexSource is resolved from the scope and becomes the view model's formMarker.
            19 -> return PrideRexViewModel(
                formMarker = scope.get<PrideRexSource>(null),
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null)
            )

            // No arguments are read; the three dependencies are the same types the cashback branch
            // takes.
            20 -> return ObroRenViewModel(
                webNavigationRouter = scope.get<WebNavigationRouter>(null),
                cartItemsRepository = scope.get<CartItemsRepository>(null),
                cartContentNavigationRouter = scope.get<CartContentNavigationRouter>(null)
            )

            // Takes the same three dependencies as ObroRenViewModel, plus EventMessagePresenter.
            21 -> return CashbackViewModel(
                webNavigationRouter = scope.get<WebNavigationRouter>(null),
                cartItemsRepository = scope.get<CartItemsRepository>(null),
                cartContentNavigationRouter = scope.get<CartContentNavigationRouter>(null),
                eventMessagePresenter = scope.get<EventMessagePresenter>(null)
            )

            // ActionMarker is passed as formMarker, alongside the availability repository and the
            // availability navigator.
            22 -> return GalsaLixViewModel(
                formMarker = scope.get<ActionMarker>(null),
                deliveryTimeProvider = scope.get<DeliveryTimeProvider>(null),
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null),
                repository = scope.get<AvailabilityRepository>(null),
                navigationRouter = scope.get<AvailabilityNavigator>(null)
            )

            // ServerConfigRepository is passed under the name serverConfigResolver.
            23 -> return DelayedPaymentViewModel(
                webNavigationRouter = scope.get<WebNavigationRouter>(null),
                cartItemsRepository = scope.get<CartItemsRepository>(null),
                repository = scope.get<DelayedPaymentRepository>(null),
                serverConfigResolver = scope.get<ServerConfigRepository>(null),
                userRepository = scope.get<UserRepository>(null)
            )

            // VerifiedPaymentFormHolder is built here from VerifiedUserPaymentSource,
            // UserRepository and RemoteConfig, so each view model gets a new holder even when its
            // inputs are shared.
            24 -> return VerifiedUserPaymentViewModel(
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null),
                formHolder = VerifiedPaymentFormHolder(
                    formMarker = scope.get<VerifiedUserPaymentSource>(null),
                    repository = scope.get<UserRepository>(null),
                    remoteConfig = scope.get<RemoteConfig>(null)
                )
            )

            // ConditionsFlowTransform wraps VerifiedUserPaymentSource with integer argument 0. The
            // failed-payment branch below builds the same class with 1, and that number is the
            // only difference between the two constructions.
            25 -> return VerifiedUserPaymentConditionsViewModel(
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null),
                conditionsFlowUseCase = ConditionsFlowTransform(scope.get<VerifiedUserPaymentSource>(null), 0)
            )

            // Built the same way as the conditions branch except for the integer argument 1.
            26 -> return VerifiedUserPaymentFailedViewModel(
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null),
                conditionsFlowUseCase = ConditionsFlowTransform(scope.get<VerifiedUserPaymentSource>(null), 1)
            )

            // stateMachine is a new k4_2 constructed from VerifiedUserPaymentSource and
            // AuthRouter. The re-authentication branch constructs it from the same two types.
            27 -> return VerifiedUserAuthenticationSelectViewModel(
                actionResolvingProvider = scope.get<ActionResolvingProvider>(null),
                verifyAgeDependencies = scope.get<VerifyAgeDependencies>(null),
                stateMachine = k4_2(
                    scope.get<VerifiedUserPaymentSource>(null),
                    scope.get<AuthRouter>(null)
                )
            )

            // Differs from the select branch only in leaving out ActionResolvingProvider.
            28 -> return VerifiedUserReAuthenticationViewModel(
                verifyAgeDependencies = scope.get<VerifyAgeDependencies>(null),
                stateMachine = k4_2(
                    scope.get<VerifiedUserPaymentSource>(null),
                    scope.get<AuthRouter>(null)
                )
            )

            else -> {
                // Every id outside 0 to 28 reaches this branch. An unexpected id such as 29 or -1
                // therefore tries to build a DisclaimerViewModel and throws
                // IllegalArgumentException unless the bundle carries DisclaimerParams under
                // "args".
                val required = params?.let { bundle ->
                    requireNotNull(bundle.getBundle("args")?.let {
                        // Decoded the same way as LogoutDestinationParams, and afterwards only
                        // resultReceiver is used.
                        decodeFromBundle(BundleFormat(SerialFormat.Default), it, DisclaimerParams::class)
                    })
                } ?: throw IllegalArgumentException("ViewModelParams: Missing required parameter of type DisclaimerParams in bundle for ${DisclaimerViewModel::class.simpleName}")
                // DisclaimerSource feeds two helpers created per call: a PeerListener passed as
                // eventLogHelper, and a DeliveryActionHandler that also takes UserRepository and
                // AuthStateStore.
                return DisclaimerViewModel(
                    resultReceiver = required.resultReceiver,
                    eventLogHelper = PeerListener(scope.get<DisclaimerSource>(null)),
                    actionHandler = DeliveryActionHandler(
                        marker = scope.get<DisclaimerSource>(null),
                        userDataRepository = scope.get<UserRepository>(null),
                        authStateStore = scope.get<AuthStateStore>(null)
                    )
                )
            }
        }
    }
}
