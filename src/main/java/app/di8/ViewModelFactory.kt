/*
 * Builds one view model for the integer index fixed at construction, taking each constructor
 * dependency from a Koin Scope. Indices 0 to 28 each have their own branch, and any other value
 * falls through to a fallback branch. Each call to invoke picks a branch by viewModelIndex and
 * gets dependencies from the scope, either with Scope.get or with HashCombiner.resolve keyed by
 * the view model's class. It then builds helper objects that wrap shared dependencies and returns
 * a new view model. Indices 15, 22, 23, 25, 26 and 27 also decode a parameter object from the
 * bundle's nested "args" entry and throw IllegalArgumentException when it cannot be obtained;
 * every other branch ignores the bundle. Apart from the scope and the index, the factory holds no
 * state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.di8

import injection.HashCombiner
import app.coroutine.ViewModelLoaderFactory
import android.os.Bundle
import auth.callback.IdentityNavigationRouter
import app.di3.KoinServiceProvider
import app.delivery.ui.DeliveryActionHandler
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.lib.dialog.model.data.InfoFromFormParams
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import cz.pridador.base.lib.vision.model.data.VisionParams
import app.router.auth.UserRepository
import installments.InstallmentsRepository
import io.MultiActionFunction
import app.messaging.internal.TaskHolder
import app.resource.ResourceProvider
import camera.pipeline.SessionHolder
import parcelformat.ParcelFormats
import app.dispatch2.TypedHolder
import app.device.DeviceInfoProvider
import app.version.BundleConverter
import bundlecodec.BundleDecoder
import app.handlers.MultiHandler
import app.pagination.coroutine.PageLoader
import app.inbox3.InboxManager
import app.inbox4.InboxNotificationManager
import account.AccountMenuViewModel
import app.subscription2.SubscriptionRepository
import nodes.NodePool
import app.chat.data.ChatMetadataLoader
import app.chat.data.ExplanationModifier
import app.chat.data.MessageUpdater
import app.ui.message.EventMessagePresenter
import app.afterorder.payment.QuickOrderRepository
import app.afterorder.payment.QuickOrderService
import app.afterorder.payment.InstallmentCalculatorService
import app.afterorder.payment.PaymentResultHolder
import cartapi.BuyCommonRepository
import app.cart.CacheControl
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.di14.LazyResourceHolder
import app.remoteconfig.filter.FeatureFlags
import cache.Cache
import actionresolving.ActionResolvingProvider
import app.action.routing.HttpLogger
import remoteconfig.RemoteConfig
import app.navigation9.AnalyticsApiProvider
import ordernavigation.OrderNavigationRouter
import app.payment.subscription3.PaymentMethodOptionMapper
import app.installments.InstallmentStateCalculator
import app.installments.DynamicInstallmentRecalculator
import app.installments.InstallmentsCalculatorContent
import app.flow.continuation3.ShoppingListTabsSource
import app.flow.continuation3.ShoppingListTabsRepository
import core.util.CatalogHomepageNavigationRouter
import shoppinglistnavigation.ShoppingListNavigationRouter
import app.catalog.placeholder.CatalogPlaceholder
import app.paging.flow.ShoppingListRepository
import app.form.FormService
import app.markers2.DeviceFingerprintProvider
import contact.ContactNavigationRouter
import app.theme.button.AppProviderHolder
import app.theme.button.SettingsCommandSource
import app.Placeholder
import app.navigation16.PipelineStep
import app.messaging.InstanceIdStore
import navigation.DetailNavigationRouter
import app.navigation.ListNavigationRouter
import webnavigation.WebNavigationRouter
import app.checkout.api.Marker
import calmevan.CalmeVanRepository
import app.discussion.state.DiscussionSource
import chat.ChatStore
import app.chat.init.ChatActionHandler
import app.chat.init.ChatInitUseCase
import app.announcement.AnnouncementsLoader
import app.common2.DiscussionPostsPager
import app.common2.DiscussionPostsRefresher
import app.common2.DiscussionPostsMiddleware
import app.discussion.state.DiscussionPostWriter
import app.discussion.state.DiscussionStateTransformer
import discussionvote.DiscussionVoteSource
import vision.VisionLoader
import vision.VisionConfigLoader
import visionsettings.VisionSettingsRepository
import visionaction.VisionActionHandler
import shoppinglisteffect.ShoppingListSideEffect
import preferences.Preferences
import app.navigation.destination2.OblaVelPotentialSavingsArgs
import app.navigation.destination2.OblaVelTrialArgs
import savings.SavingsRepository
import trial.TrialRepository
import subscriptionrepository.AlzaSubscriptionRepository
import formresult.FormResultRepository
import formholder.FormHolder4
import app.input.ActionSource
import wizard.WizardRepository
import serverconfig.ServerConfigRepository
import app.permission.AppProvider
import app.ui.wrapper.MultiTypeWrapper
import couriertracking.CourierTrackingRepository
import locationapi.AddressSearch
import app.account.AccountRouter
import org.koin.core.scope.Scope
import creator.ViewModelCreator
import cz.pridador.base.contact.viewmodel.terms.TermsViewModel
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelViewModel
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.PotentialSavingsViewModel
import cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialViewModel
import cz.pridador.base.lib.chat.viewmodel.archive.ArchiveViewModel
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import cz.pridador.base.lib.courier.tracking.viewmodel.CourierTrackingMapViewModel
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanViewModel
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWriteViewModel
import cz.pridador.base.lib.dialog.viewmodel.infoWithAction.InfoWithActionViewModel
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormViewModel
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupViewModel
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import cz.pridador.base.lib.inbox.viewmodel.InboxViewModel
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel
import cz.pridador.base.lib.wizard.viewmodel.WizardViewModel
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListViewModel
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel

/**
 * Creates the view model selected by [viewModelIndex] from an optional arguments [Bundle],
 * resolving its dependencies from [dependencyResolver].
 */
class ViewModelFactory(
    val dependencyResolver: Scope,
    val viewModelIndex: Int,
) : ViewModelCreator<Any?, Any?> {

    /**
     * Returns Any? because callers see only the ViewModelCreator contract; the concrete type
     * depends on viewModelIndex alone, not on the bundle's contents. Every call runs the
     * constructors again, so two calls with the same index give two distinct view model objects.
     * The dependencies they receive are whatever the scope hands back for each lookup. Example: a
     * factory with viewModelIndex 10 ignores any bundle and returns a NoticeViewModel built from
     * two scope dependencies.
     */
    override fun invoke(bundle: Any?): Any? {
        // The cast narrows the parameter for the rest of the method so the decoding branches can
        // call getBundle. A null argument passes the cast. Any non-null value that is not a Bundle
        // throws ClassCastException here, before any branch runs, even for indices that never read
        // the bundle.
        bundle as Bundle?
        return when (viewModelIndex) {
            // Index 0. QuickOrderRepository comes from HashCombiner.resolve, with the view model's
            // class as the first key and the wanted type second, and the result is cast to that
            // type. Every branch that uses HashCombiner follows this shape, and a result of
            // another type fails with ClassCastException at the cast. The remaining seven
            // dependencies come from plain scope lookups and are passed in the order they were
            // resolved.
            0 -> {
                val viewModelClass3 = cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel::class.java
                val viewModelClass4 = QuickOrderRepository::class.java
                val dep2 = HashCombiner.resolve(viewModelClass3, viewModelClass4, dependencyResolver, null) as QuickOrderRepository
                val dep3 = dependencyResolver.get<UserRepository>(UserRepository::class, null)
                val dep4 = dependencyResolver.get<Cache>(Cache::class, null)
                val dep5 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep6 = dependencyResolver.get<EventMessagePresenter>(EventMessagePresenter::class, null)
                val dep7 = dependencyResolver.get<RemoteConfig>(RemoteConfig::class, null)
                val dep8 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                val dep9 = dependencyResolver.get<OrderNavigationRouter>(OrderNavigationRouter::class, null)
                QuickOrderViewModel(dep2, dep3, dep4, dep5, dep6, dep7, dep8, dep9)
            }
            // Index 1. The Cache from HashCombiner does not reach the view model directly. It goes
            // only into ViewModelLoaderFactory, together with QuickOrderService,
            // ActionResolvingProvider, AnalyticsApiProvider and RemoteConfig. The same
            // AnalyticsApiProvider instance is passed both to that loader factory and to the view
            // model.
            1 -> {
                val viewModelClass25 = cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderViewModel::class.java
                val viewModelClass26 = Cache::class.java
                val dep44 = HashCombiner.resolve(viewModelClass25, viewModelClass26, dependencyResolver, null) as Cache
                val dep45 = dependencyResolver.get<QuickOrderService>(QuickOrderService::class, null)
                val dep46 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep47 = dependencyResolver.get<EventMessagePresenter>(EventMessagePresenter::class, null)
                val dep48 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                val dep50 = dependencyResolver.get<RemoteConfig>(RemoteConfig::class, null)
                val dep51 = ViewModelLoaderFactory(dep45, dep46, dep44, dep48, dep50)
                // The same QuickOrderService also feeds this mapper, so the loader factory and the
                // mapper hold one shared service object. The integer argument is 0 here and 1 in
                // index 2; keep each value with its branch when editing.
                val dep52 = PaymentMethodOptionMapper(dep45, 0)
                OblaVelOrderViewModel(dep51, dep52, dep47, dep48)
            }
            // Index 2. QuickOrderService comes from HashCombiner and is used only to build the
            // PaymentMethodOptionMapper, so the view model sees the service only through that
            // mapper.
            2 -> {
                val viewModelClass36 = cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel::class.java
                val viewModelClass37 = QuickOrderService::class.java
                val dep66 = HashCombiner.resolve(viewModelClass36, viewModelClass37, dependencyResolver, null) as QuickOrderService
                val dep67 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep68 = dependencyResolver.get<EventMessagePresenter>(EventMessagePresenter::class, null)
                val dep69 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                val dep70 = PaymentMethodOptionMapper(dep66, 1)
                QuickOrderConfirmationViewModel(dep67, dep70, dep68, dep69)
            }
            // Index 3. One InstallmentCalculatorService and one InstallmentStateCalculator exist
            // per call and are shared. The service goes into MultiActionFunction,
            // DynamicInstallmentRecalculator and InstallmentsCalculatorContent, and the state
            // calculator goes into the first two. UserRepository is used only to build the state
            // calculator and is never handed to the view model.
            3 -> {
                val viewModelClass47 = InstallmentsCalculatorViewModel::class.java
                val viewModelClass48 = InstallmentCalculatorService::class.java
                val dep90 = HashCombiner.resolve(viewModelClass47, viewModelClass48, dependencyResolver, null) as InstallmentCalculatorService
                val dep91 = dependencyResolver.get<UserRepository>(UserRepository::class, null)
                val dep92 = InstallmentStateCalculator(dep91)
                val dep93 = MultiActionFunction(dep90, dep92)
                val dep94 = DynamicInstallmentRecalculator(dep90, dep92)
                val dep95 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep96 = dependencyResolver.get<CartItemsRepository>(CartItemsRepository::class, null)
                val dep97 = dependencyResolver.get<InstallmentsRepository>(InstallmentsRepository::class, null)
                // InstallmentsCalculatorContent combines the shared service with
                // CartItemsRepository and InstallmentsRepository; neither repository is passed to
                // the view model on its own.
                val dep98 = InstallmentsCalculatorContent(dep90, dep96, dep97)
                val dep99 = dependencyResolver.get<LazyResourceHolder>(LazyResourceHolder::class, null)
                InstallmentsCalculatorViewModel(dep93, dep94, dep95, dep98, dep99)
            }
            // Index 4. Unlike the other branches without parameters, the first dependency comes
            // from a plain KClass lookup instead of HashCombiner, and the result is cast to
            // ComplaintDetailRenderer. A different type bound in the scope fails at that cast. The
            // other five dependencies come from typed lookups and are passed in resolution order.
            4 -> {
                val viewModelClass4 = cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel::class
                val viewModelClass5 = ComplaintDetailRenderer::class
                val dep9 = dependencyResolver.get(viewModelClass5, null) as ComplaintDetailRenderer
                val dep10 = dependencyResolver.get<FormService>(FormService::class, null)
                val dep11 = dependencyResolver.get<DeviceFingerprintProvider>(DeviceFingerprintProvider::class, null)
                val dep12 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep13 = dependencyResolver.get<PaymentResultHolder>(PaymentResultHolder::class, null)
                val dep14 = dependencyResolver.get<EventMessagePresenter>(EventMessagePresenter::class, null)
                GooglePayViewModel(dep9, dep10, dep11, dep12, dep13, dep14)
            }
            // Index 5. The ShoppingListRepository from HashCombiner is never passed to the view
            // model itself. It reaches the view model only through ShoppingListTabsRepository,
            // ShoppingListTabsSource, TypedHolder and the four ShoppingListSideEffect instances,
            // which all receive the same object. UserRepository likewise reaches the view model
            // only inside the tabs repository and the tabs source.
            5 -> {
                val viewModelClass21 = cz.pridador.base.shoppinglist.viewmodel.ShoppingListViewModel::class.java
                val viewModelClass22 = ShoppingListRepository::class.java
                val dep37 = HashCombiner.resolve(viewModelClass21, viewModelClass22, dependencyResolver, null) as ShoppingListRepository
                val dep38 = dependencyResolver.get<UserRepository>(UserRepository::class, null)
                // CartItemsRepository is requested three times in this branch: here, two lines
                // below, and inside SessionHolder. Each request is a separate scope lookup, so
                // whether they share one instance depends on how the scope defines that type. This
                // result feeds only the tabs repository, while the later one goes straight to the
                // view model.
                val dep39 = dependencyResolver.get<CartItemsRepository>(CartItemsRepository::class, null)
                val dep40 = dependencyResolver.get<BuyCommonRepository>(BuyCommonRepository::class, null)
                val dep41 = dependencyResolver.get<CartItemsRepository>(CartItemsRepository::class, null)
                val dep42 = dependencyResolver.get<CatalogHomepageNavigationRouter>(CatalogHomepageNavigationRouter::class, null)
                val dep43 = dependencyResolver.get<ShoppingListNavigationRouter>(ShoppingListNavigationRouter::class, null)
                val dep44 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep45 = dependencyResolver.get<IdentityNavigationRouter>(IdentityNavigationRouter::class, null)
                val dep46 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                // ShoppingListTabsRepository takes its arguments in this order: repository, user
                // repository, cart items, resources. Index 6 uses the same order. ResourceProvider
                // is fetched inline here and is not reused elsewhere in this branch.
                val dep47 = ShoppingListTabsRepository(dep37, dep38, dep39, dependencyResolver.get<ResourceProvider>(ResourceProvider::class, null))
                // Four side effects wrap the same repository with the integers 2, 0, 3 and 1; the
                // ones built with 3 and 1 also take false. The view model receives them as the one
                // built with 2, then SessionHolder, then 0, 3 and 1. Swapping these positions
                // changes which instance each constructor parameter gets.
                val dep48 = ShoppingListSideEffect(dep37, 2)
                val dep49 = CatalogPlaceholder::class
                // SessionHolder pairs another CartItemsRepository lookup with a CatalogPlaceholder
                // fetched by KClass and cast; a mismatched binding fails at that cast.
                val dep50 = SessionHolder(dependencyResolver.get<CartItemsRepository>(CartItemsRepository::class, null), dependencyResolver.get(dep49, null) as CatalogPlaceholder)
                val dep51 = ShoppingListSideEffect(dep37, 0)
                val dep52 = ShoppingListSideEffect(dep37, 3, false)
                val dep53 = ShoppingListSideEffect(dep37, 1, false)
                // KoinServiceProvider wraps this same scope with the integer 10, while index 6
                // uses 11 and the fallback branch uses 24, so each integer belongs to its own
                // branch. TypedHolder then combines the repository with this provider, false and
                // 18, the same trailing values used in index 6.
                val dep54 = KoinServiceProvider(dependencyResolver, 10)
                val dep55 = TypedHolder(dep37, dep54, false, 18)
                val dep56 = ShoppingListTabsSource(dep37, dep38)
                val dep57 = EventMessagePresenter::class
                // The constructor takes sixteen positional arguments. The tabs source sits between
                // the tabs repository and the first side effect even though it was built later.
                // EventMessagePresenter is fetched by KClass and cast inline as the last argument.
                ShoppingListViewModel(dep40, dep41, dep42, dep43, dep44, dep45, dep46, dep47, dep56, dep48, dep50, dep51, dep52, dep53, dep55, dependencyResolver.get(dep57, null) as EventMessagePresenter)
            }
            // Index 6. The repository from HashCombiner is passed directly to the view model and
            // is also shared with ShoppingListTabsRepository and TypedHolder. CartItemsRepository
            // and ResourceProvider are each looked up twice: one copy of each goes into the tabs
            // repository and the other goes straight to the view model.
            6 -> {
                val viewModelClass5 = cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel::class.java
                val viewModelClass6 = ShoppingListRepository::class.java
                val dep15 = HashCombiner.resolve(viewModelClass5, viewModelClass6, dependencyResolver, null) as ShoppingListRepository
                val dep16 = dependencyResolver.get<CartItemsRepository>(CartItemsRepository::class, null)
                val dep17 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                val dep18 = dependencyResolver.get<CartItemsRepository>(CartItemsRepository::class, null)
                val dep19 = dependencyResolver.get<UserRepository>(UserRepository::class, null)
                val dep20 = ShoppingListTabsRepository(dep15, dep19, dep18, dependencyResolver.get<ResourceProvider>(ResourceProvider::class, null))
                val dep21 = KoinServiceProvider(dependencyResolver, 11)
                val dep22 = TypedHolder(dep15, dep21, false, 18)
                val dep23 = dependencyResolver.get<ResourceProvider>(ResourceProvider::class, null)
                ShoppingListPickerViewModel(dep15, dep16, dep17, dep22, dep20, dep23)
            }
            // Index 7. The ChatStore from HashCombiner is never passed to the view model directly.
            // Every helper built here shares it: TaskHolder, NodePool, ExplanationModifier,
            // MultiHandler, MessageUpdater, ChatMetadataLoader, InstanceIdStore, and eight
            // ChatActionHandler instances built with the integers 0 through 7. UserRepository is
            // looked up twice; one result goes into TaskHolder and the other into
            // ChatMetadataLoader.
            7 -> {
                val viewModelClass24 = cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel::class.java
                val viewModelClass25 = ChatStore::class.java
                val dep44 = HashCombiner.resolve(viewModelClass24, viewModelClass25, dependencyResolver, null) as ChatStore
                val dep45 = dependencyResolver.get<DiscussionSource>(DiscussionSource::class, null)
                val dep46 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep47 = dependencyResolver.get<WebNavigationRouter>(WebNavigationRouter::class, null)
                val dep48 = dependencyResolver.get<ServerConfigRepository>(ServerConfigRepository::class, null)
                val dep49 = dependencyResolver.get<IdentityNavigationRouter>(IdentityNavigationRouter::class, null)
                val dep50 = dependencyResolver.get<UserRepository>(UserRepository::class, null)
                val dep51 = TaskHolder(dep50, dep44)
                val dep52 = NodePool(dep44)
                val dep53 = ExplanationModifier(dep44)
                val dep54 = MultiHandler(8, dep44)
                val dep55 = ChatActionHandler(dep44, 5)
                val dep56 = ChatActionHandler(dep44, 4)
                val dep57 = ChatActionHandler(dep44, 6)
                val dep58 = ChatActionHandler(dep44, 0)
                val dep59 = ChatActionHandler(dep44, 1)
                val dep60 = ChatActionHandler(dep44, 3)
                val dep61 = MessageUpdater(dep44)
                val dep62 = ChatActionHandler(dep44, 2)
                val dep63 = dependencyResolver.get<DeviceInfoProvider>(DeviceInfoProvider::class, null)
                val dep64 = dependencyResolver.get<UserRepository>(UserRepository::class, null)
                val dep65 = ChatMetadataLoader(dep44, dep63, dep64)
                val dep66 = InstanceIdStore(dep44)
                val dep67 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                val dep68 = dependencyResolver.get<ChatInitUseCase>(ChatInitUseCase::class, null)
                val dep69 = ChatActionHandler(dep44, 7)
                // The constructor takes twenty-two positional arguments, and the handlers are not
                // in construction order. The handler built with 7 comes ninth, then those with 5
                // and 4, then MessageUpdater, then the handlers with 2, 6, 0, 1 and 3. All eight
                // handlers share a type, so a reordering here still compiles but wires handlers to
                // different slots.
                ChatDetailViewModel(dep45, dep46, dep47, dep48, dep49, dep65, dep52, dep51, dep69, dep53, dep54, dep55, dep56, dep61, dep62, dep57, dep58, dep59, dep60, dep66, dep67, dep68)
            }
            // Index 8. The ChatStore reaches ArchiveViewModel only wrapped in
            // DeliveryActionHandler.
            8 -> {
                val viewModelClass17 = cz.pridador.base.lib.chat.viewmodel.archive.ArchiveViewModel::class.java
                val viewModelClass18 = ChatStore::class.java
                val dep35 = HashCombiner.resolve(viewModelClass17, viewModelClass18, dependencyResolver, null) as ChatStore
                val dep36 = DeliveryActionHandler(dep35)
                val dep37 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                ArchiveViewModel(dep36, dep37)
            }
            // Index 9. Here and in indices 10 and 24, the dependency keyed through HashCombiner is
            // ActionResolvingProvider, passed first, with WebNavigationRouter second.
            9 -> {
                val viewModelClass11 = cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel::class.java
                val viewModelClass12 = ActionResolvingProvider::class.java
                val dep27 = HashCombiner.resolve(viewModelClass11, viewModelClass12, dependencyResolver, null) as ActionResolvingProvider
                val dep28 = dependencyResolver.get<WebNavigationRouter>(WebNavigationRouter::class, null)
                val dep29 = dependencyResolver.get<AnnouncementsLoader>(AnnouncementsLoader::class, null)
                AnnouncementViewModel(dep27, dep28, dep29)
            }
            10 -> {
                val viewModelClass13 = cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel::class.java
                val viewModelClass14 = ActionResolvingProvider::class.java
                val dep29 = HashCombiner.resolve(viewModelClass13, viewModelClass14, dependencyResolver, null) as ActionResolvingProvider
                val dep30 = dependencyResolver.get<WebNavigationRouter>(WebNavigationRouter::class, null)
                NoticeViewModel(dep29, dep30)
            }
            // Index 11. The CourierTrackingRepository from HashCombiner is passed first, followed
            // by three plain lookups in resolution order.
            11 -> {
                val viewModelClass11 = cz.pridador.base.lib.courier.tracking.viewmodel.CourierTrackingMapViewModel::class.java
                val viewModelClass12 = CourierTrackingRepository::class.java
                val dep24 = HashCombiner.resolve(viewModelClass11, viewModelClass12, dependencyResolver, null) as CourierTrackingRepository
                val dep25 = dependencyResolver.get<AddressSearch>(AddressSearch::class, null)
                val dep26 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                val dep27 = dependencyResolver.get<AccountRouter>(AccountRouter::class, null)
                CourierTrackingMapViewModel(dep24, dep25, dep26, dep27)
            }
            // Index 12. HashCombiner supplies the Marker, which the view model takes as its first
            // argument, ahead of three plain lookups.
            12 -> {
                val viewModelClass47 = cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanViewModel::class.java
                val viewModelClass48 = Marker::class.java
                val dep91 = HashCombiner.resolve(viewModelClass47, viewModelClass48, dependencyResolver, null) as Marker
                val dep92 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep93 = dependencyResolver.get<CacheControl>(CacheControl::class, null)
                val dep94 = dependencyResolver.get<CalmeVanRepository>(CalmeVanRepository::class, null)
                CalmeVanViewModel(dep91, dep92, dep93, dep94)
            }
            // Index 13. The PageLoader from HashCombiner comes first. DiscussionVoteSource is
            // requested twice, and the two results fill the fifth and seventh constructor
            // positions; whether they are one object depends on the scope definition.
            13 -> {
                val viewModelClass19 = DiscussionPostViewModel::class.java
                val viewModelClass20 = PageLoader::class.java
                val dep33 = HashCombiner.resolve(viewModelClass19, viewModelClass20, dependencyResolver, null) as PageLoader
                val dep34 = dependencyResolver.get<DiscussionSource>(DiscussionSource::class, null)
                val dep35 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep36 = dependencyResolver.get<WebNavigationRouter>(WebNavigationRouter::class, null)
                val dep37 = dependencyResolver.get<DiscussionVoteSource>(DiscussionVoteSource::class, null)
                val dep38 = dependencyResolver.get<ServerConfigRepository>(ServerConfigRepository::class, null)
                val dep39 = dependencyResolver.get<DiscussionVoteSource>(DiscussionVoteSource::class, null)
                val dep40 = dependencyResolver.get<DiscussionPostsPager>(DiscussionPostsPager::class, null)
                val dep41 = dependencyResolver.get<DiscussionPostsRefresher>(DiscussionPostsRefresher::class, null)
                val dep42 = dependencyResolver.get<DiscussionPostsMiddleware>(DiscussionPostsMiddleware::class, null)
                DiscussionPostViewModel(dep33, dep34, dep35, dep36, dep37, dep38, dep39, dep40, dep41, dep42)
            }
            // Index 14. DiscussionSource comes through HashCombiner here, while indices 7 and 13
            // fetch it with a plain scope lookup.
            14 -> {
                val viewModelClass9 = DiscussionWriteViewModel::class.java
                val viewModelClass10 = DiscussionSource::class.java
                val dep19 = HashCombiner.resolve(viewModelClass9, viewModelClass10, dependencyResolver, null) as DiscussionSource
                val dep20 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep21 = dependencyResolver.get<WebNavigationRouter>(WebNavigationRouter::class, null)
                val dep22 = dependencyResolver.get<ServerConfigRepository>(ServerConfigRepository::class, null)
                val dep23 = dependencyResolver.get<DiscussionStateTransformer>(DiscussionStateTransformer::class, null)
                val dep24 = dependencyResolver.get<DiscussionPostWriter>(DiscussionPostWriter::class, null)
                DiscussionWriteViewModel(dep19, dep20, dep21, dep22, dep23, dep24)
            }
            // Index 15, the first branch that reads the bundle. A bundle whose "args" entry holds
            // an encoded VisionParams decodes into value. A null bundle throws the
            // IllegalArgumentException below, which names the type and the view model. A non-null
            // bundle without "args", or one whose decode yields null, throws
            // IllegalArgumentException with "Required value was null." from requireNotNull.
            15 -> {
                // Parameters are decoded from the nested "args" bundle.
                val value = if (bundle != null) {
                    val fieldSerializerFactory = ParcelFormats.EMPTY
                    // Bundle.getBundle returns null when the key is absent or holds a non-Bundle
                    // value. The ?. call then skips decoding, and requireNotNull reports the
                    // failure.
                    val nested = bundle.getBundle("args")
                    // Decoding uses a converter over ParcelFormats.EMPTY. The same pattern is
                    // repeated for every branch that takes parameters.
                    requireNotNull(nested?.let { BundleDecoder.decode(BundleConverter(fieldSerializerFactory), it, VisionParams::class) }) {
                        "Required value was null."
                    }
                } else {
                    // The type name comes from a string literal here and in indices 25 to 27,
                    // while indices 22 and 23 read it from the class's simpleName. Both give the
                    // same text as long as the class keeps its name.
                    throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${"VisionParams"} in bundle for ${cz.pridador.base.lib.vision.viewmodel.VisionViewModel::class.simpleName}")
                }
                val dep46 = dependencyResolver.get<VisionLoader>(VisionLoader::class, null)
                val dep47 = dependencyResolver.get<VisionConfigLoader>(VisionConfigLoader::class, null)
                val dep48 = dependencyResolver.get<ServerConfigRepository>(ServerConfigRepository::class, null)
                val dep49 = dependencyResolver.get<OrderNavigationRouter>(OrderNavigationRouter::class, null)
                val dep50 = dependencyResolver.get<HttpLogger>(HttpLogger::class, null)
                val dep51 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep52 = dependencyResolver.get<AppProvider>(AppProvider::class, null)
                val dep53 = dependencyResolver.get<RemoteConfig>(RemoteConfig::class, null)
                val dep54 = dependencyResolver.get<VisionSettingsRepository>(VisionSettingsRepository::class, null)
                // ActionResolvingProvider is fetched twice in this branch: once for the view
                // model's seventh argument and once, inline, inside VisionActionHandler.
                val dep55 = VisionActionHandler(dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null))
                // The decoded VisionParams is passed whole as the first argument, ahead of the ten
                // resolved or built dependencies.
                VisionViewModel(value, dep46, dep47, dep48, dep49, dep50, dep51, dep52, dep53, dep54, dep55)
            }
            // Index 16. The Placeholder from HashCombiner and the ContactNavigationRouter reach
            // the view model only inside MultiActionFunction, built with the integer 6.
            // FeatureFlags also travels only inside a MultiTypeWrapper, paired with
            // IdentityNavigationRouter, which is passed directly as well. AppProviderHolder is
            // passed directly and also wrapped in two PipelineStep instances, built with 0 and 1.
            // SettingsCommandSource is passed directly and also wrapped in a MultiTypeWrapper
            // built with 15.
            16 -> {
                val viewModelClass3 = AccountMenuViewModel::class.java
                val viewModelClass4 = Placeholder::class.java
                val dep9 = HashCombiner.resolve(viewModelClass3, viewModelClass4, dependencyResolver, null) as Placeholder
                val dep10 = dependencyResolver.get<FeatureFlags>(FeatureFlags::class, null)
                val dep11 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep12 = dependencyResolver.get<ContactNavigationRouter>(ContactNavigationRouter::class, null)
                val dep13 = dependencyResolver.get<AppProviderHolder>(AppProviderHolder::class, null)
                val dep14 = dependencyResolver.get<SettingsCommandSource>(SettingsCommandSource::class, null)
                val dep15 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                val dep16 = dependencyResolver.get<RemoteConfig>(RemoteConfig::class, null)
                val dep17 = dependencyResolver.get<IdentityNavigationRouter>(IdentityNavigationRouter::class, null)
                val dep18 = PipelineStep(dep13, 0)
                val dep19 = PipelineStep(dep13, 1)
                val dep20 = MultiTypeWrapper(15, dep14)
                // This wrapper is declared before the MultiActionFunction, but only the
                // constructor argument positions matter. The view model takes the wrapper around
                // SettingsCommandSource, then the two pipeline steps, then this wrapper, and
                // finally the MultiActionFunction.
                val dep22 = MultiTypeWrapper(dep10, dep17)
                val dep21 = MultiActionFunction(dep9, 6, dep12)
                AccountMenuViewModel(dep11, dep13, dep14, dep15, dep16, dep17, dep20, dep18, dep19, dep22, dep21)
            }
            17 -> {
                val viewModelClass3 = CalneVikViewModel::class.java
                val viewModelClass4 = SubscriptionRepository::class.java
                // Indices 17 through 21 all obtain SubscriptionRepository through HashCombiner keyed
                // by their own view model class. Index 22 and 23 get it from a plain resolve call
                // instead.
                val dep9 = HashCombiner.resolve(viewModelClass3, viewModelClass4, dependencyResolver, null) as SubscriptionRepository
                // Among indices 17 to 21, only CalneVikViewModel takes EventMessagePresenter, and
                // only it takes no ActionResolvingProvider.
                val dep10 = dependencyResolver.get<EventMessagePresenter>(EventMessagePresenter::class, null)
                CalneVikViewModel(dep9, dep10)
            }
            18 -> {
                val viewModelClass3 = SubscriptionActivationWaitingViewModel::class.java
                val viewModelClass4 = SubscriptionRepository::class.java
                val dep9 = HashCombiner.resolve(viewModelClass3, viewModelClass4, dependencyResolver, null) as SubscriptionRepository
                val dep10 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                SubscriptionActivationWaitingViewModel(dep9, dep10)
            }
            19 -> {
                val viewModelClass3 = PromoViewModel::class.java
                val viewModelClass4 = SubscriptionRepository::class.java
                val dep9 = HashCombiner.resolve(viewModelClass3, viewModelClass4, dependencyResolver, null) as SubscriptionRepository
                val dep10 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep11 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                PromoViewModel(dep9, dep10, dep11)
            }
            // Index 20. Besides the SubscriptionRepository from HashCombiner, this branch looks up
            // a second subscription repository type by plain lookup and passes it third, after
            // ActionResolvingProvider.
            20 -> {
                val viewModelClass3 = cz.pridador.base.lib.oblavel.viewmodel.OblaVelViewModel::class.java
                val viewModelClass4 = SubscriptionRepository::class.java
                val dep9 = HashCombiner.resolve(viewModelClass3, viewModelClass4, dependencyResolver, null) as SubscriptionRepository
                val dep10 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep11 = dependencyResolver.get<AlzaSubscriptionRepository>(AlzaSubscriptionRepository::class, null)
                val dep12 = dependencyResolver.get<IdentityNavigationRouter>(IdentityNavigationRouter::class, null)
                val dep13 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                OblaVelViewModel(dep9, dep10, dep11, dep12, dep13)
            }
            // Index 21. DetailNavigationRouter and ListNavigationRouter are passed third and
            // fourth, between ActionResolvingProvider and AnalyticsApiProvider.
            21 -> {
                val viewModelClass3 = OblaVelPromoUnauthorizedViewModel::class.java
                val viewModelClass4 = SubscriptionRepository::class.java
                val dep9 = HashCombiner.resolve(viewModelClass3, viewModelClass4, dependencyResolver, null) as SubscriptionRepository
                val dep10 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep11 = dependencyResolver.get<DetailNavigationRouter>(DetailNavigationRouter::class, null)
                val dep12 = dependencyResolver.get<ListNavigationRouter>(ListNavigationRouter::class, null)
                val dep13 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                OblaVelPromoUnauthorizedViewModel(dep9, dep10, dep11, dep12, dep13)
            }
            // Index 22. Decoding follows the same rules as index 15 but targets
            // OblaVelPotentialSavingsArgs, and the error message names PotentialSavingsViewModel.
            // Because value is computed first, a null bundle throws IllegalArgumentException
            // before any scope lookup runs.
            22 -> {
                val value = if (bundle != null) {
                    val fieldSerializerFactory = ParcelFormats.EMPTY
                    val nested = bundle.getBundle("args")
                    requireNotNull(nested?.let { BundleDecoder.decode(BundleConverter(fieldSerializerFactory), it, OblaVelPotentialSavingsArgs::class) }) {
                        "Required value was null."
                    }
                } else {
                    throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${OblaVelPotentialSavingsArgs::class.java.simpleName} in bundle for ${PotentialSavingsViewModel::class.simpleName}")
                }
                // Only the resultReceiver of the decoded params reaches the view model. The other
                // fields of OblaVelPotentialSavingsArgs are not passed on.
                val dep47 = value.receiver
                val dep48 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep49 = dependencyResolver.get<SubscriptionRepository>(SubscriptionRepository::class, null)
                val dep50 = dependencyResolver.get<SavingsRepository>(SavingsRepository::class, null)
                val dep51 = dependencyResolver.get<Preferences>(Preferences::class, null)
                // SubscriptionRepository, SavingsRepository and Preferences reach the view model
                // only through this FormHolder4, which takes the third constructor position.
                val dep52 = FormHolder4(dep49, dep50, dep51)
                val dep53 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                val dep54 = dependencyResolver.get<WebNavigationRouter>(WebNavigationRouter::class, null)
                val dep55 = dependencyResolver.get<RemoteConfig>(RemoteConfig::class, null)
                PotentialSavingsViewModel(dep47, dep48, dep52, dep53, dep54, dep55)
            }
            // Index 23. Decoding works as in index 22 but targets OblaVelTrialArgs. Only the
            // receiver property of the decoded args is passed on, as the view model's first
            // argument.
            23 -> {
                val value = if (bundle != null) {
                    val fieldSerializerFactory = ParcelFormats.EMPTY
                    val nested = bundle.getBundle("args")
                    requireNotNull(nested?.let { BundleDecoder.decode(BundleConverter(fieldSerializerFactory), it, OblaVelTrialArgs::class) }) {
                        "Required value was null."
                    }
                } else {
                    throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${OblaVelTrialArgs::class.java.simpleName} in bundle for ${OblaVelTrialViewModel::class.simpleName}")
                }
                val dep47 = value.receiver
                val dep48 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep49 = dependencyResolver.get<SubscriptionRepository>(SubscriptionRepository::class, null)
                val dep50 = dependencyResolver.get<TrialRepository>(TrialRepository::class, null)
                // SubscriptionRepository and TrialRepository reach the view model only through this
                // ActionSource.
                val dep51 = ActionSource(dep49, dep50)
                val dep52 = dependencyResolver.get<AnalyticsApiProvider>(AnalyticsApiProvider::class, null)
                val dep53 = dependencyResolver.get<WebNavigationRouter>(WebNavigationRouter::class, null)
                val dep54 = dependencyResolver.get<RemoteConfig>(RemoteConfig::class, null)
                // The constructor shape mirrors index 22: receiver, ActionResolvingProvider, the
                // combined holder, analytics, web router, then RemoteConfig.
                OblaVelTrialViewModel(dep47, dep48, dep51, dep52, dep53, dep54)
            }
            24 -> {
                val viewModelClass3 = TermsViewModel::class.java
                val viewModelClass4 = ActionResolvingProvider::class.java
                val dep9 = HashCombiner.resolve(viewModelClass3, viewModelClass4, dependencyResolver, null) as ActionResolvingProvider
                val dep10 = dependencyResolver.get<WebNavigationRouter>(WebNavigationRouter::class, null)
                TermsViewModel(dep9, dep10)
            }
            // Index 25. Unlike indices 22, 23 and 27, this branch passes the whole decoded
            // InfoWithActionDialogParams object to the view model, with ActionResolvingProvider as
            // the only scope dependency. Index 26 does the same with InfoPopupParams.
            25 -> {
                val viewModelClass5 = InfoWithActionViewModel::class
                val value = if (bundle != null) {
                    val fieldSerializerFactory = ParcelFormats.EMPTY
                    val nested = bundle.getBundle("args")
                    requireNotNull(nested?.let { BundleDecoder.decode(BundleConverter(fieldSerializerFactory), it, InfoWithActionDialogParams::class) }) {
                        "Required value was null."
                    }
                } else {
                    throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${"InfoWithActionDialogParams"} in bundle for ${viewModelClass5.simpleName}")
                }
                InfoWithActionViewModel(value, dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null))
            }
            26 -> {
                val viewModelClass5 = InfoPopupViewModel::class
                val value = if (bundle != null) {
                    val fieldSerializerFactory = ParcelFormats.EMPTY
                    val nested = bundle.getBundle("args")
                    requireNotNull(nested?.let { BundleDecoder.decode(BundleConverter(fieldSerializerFactory), it, InfoPopupParams::class) }) {
                        "Required value was null."
                    }
                } else {
                    throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${"InfoPopupParams"} in bundle for ${viewModelClass5.simpleName}")
                }
                InfoPopupViewModel(value, dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null))
            }
            // Index 27. Only the resultReceiver of the decoded InfoFromFormParams is used; the
            // rest of the params object goes no further.
            27 -> {
                val viewModelClass5 = InfoFromFormViewModel::class
                val value = if (bundle != null) {
                    val fieldSerializerFactory = ParcelFormats.EMPTY
                    val nested = bundle.getBundle("args")
                    requireNotNull(nested?.let { BundleDecoder.decode(BundleConverter(fieldSerializerFactory), it, InfoFromFormParams::class) }) {
                        "Required value was null."
                    }
                } else {
                    throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${"InfoFromFormParams"} in bundle for ${viewModelClass5.simpleName}")
                }
                val dep46 = value.resultReceiver
                val dep47 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                val dep48 = dependencyResolver.get<FormResultRepository>(FormResultRepository::class, null)
                // The constructor takes the receiver, FormResultRepository, then
                // ActionResolvingProvider, the reverse of the order in which the last two were
                // resolved.
                InfoFromFormViewModel(dep46, dep48, dep47)
            }
            // Index 28. UserRepository is the dependency keyed through HashCombiner here.
            // IdentityNavigationRouter is resolved first among the plain lookups and passed
            // second.
            28 -> {
                val viewModelClass28 = cz.pridador.base.lib.inbox.viewmodel.InboxViewModel::class.java
                val viewModelClass29 = UserRepository::class.java
                val dep58 = HashCombiner.resolve(viewModelClass28, viewModelClass29, dependencyResolver, null) as UserRepository
                val dep62 = dependencyResolver.get<IdentityNavigationRouter>(IdentityNavigationRouter::class, null)
                val dep59 = dependencyResolver.get<InboxManager>(InboxManager::class, null)
                val dep60 = dependencyResolver.get<InboxNotificationManager>(InboxNotificationManager::class, null)
                val dep61 = dependencyResolver.get<ActionResolvingProvider>(ActionResolvingProvider::class, null)
                InboxViewModel(dep58, dep62, dep59, dep60, dep61)
            }
            else -> {
                // Any index outside 0 to 28, such as -1 or 29, lands here and yields a
                // WizardViewModel, so an unexpected index produces this view model rather than an
                // error. The branch resolves two dependencies and wraps the scope in a
                // KoinServiceProvider with the integer 24.
                val viewModelClass5 = cz.pridador.base.lib.wizard.viewmodel.WizardViewModel::class
                val dep11 = dependencyResolver.get<WizardRepository>(WizardRepository::class, null)
                val dep12 = dependencyResolver.get<FeatureFlags>(FeatureFlags::class, null)
                val dep13 = KoinServiceProvider(dependencyResolver, 24)
                WizardViewModel(dep11, dep12, dep13)
            }
        }
    }
}
