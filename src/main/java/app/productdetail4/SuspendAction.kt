/*
 * Runs one of many independent coroutine bodies through a single suspend function object, chosen
 * by a case index fixed at construction. Each call casts the receiver (usually a FlowCollector,
 * ProducerScope or CoroutineScope) and the stored owner, argument and captured values to the types
 * its case expects, does the work, and usually emits into the collector and returns Unit. The
 * cases load product details, handle login return URLs, list and write discussion posts, load
 * review lists, build notification icons, add shopping-list items to the cart, look up records,
 * send ratings, drive wizards, submit and edit forms, change locale and forward interactions.
 * Fields are cast only when a case runs, so a value of the wrong type fails there with
 * ClassCastException.
 */
package app.productdetail4

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.actions.ActionDependencies
import app.blocks.FormChange
import app.blocks.ImageLoadBlock
import app.cart.CartController
import app.cartactions.CartButtonAction
import app.cartactions.ProductAction
import app.cartactions.RemoveItemAction
import app.cartimpl.CartItemRemoverImpl
import app.collectors.ViewModelCollector
import app.complaint.MelmeTecHandler
import app.dependencies.DependencyPair
import app.detail.ProductDetailUseCase
import app.detailbind.LatestDetailBlock
import app.detailrepo.DetailRepository
import app.detailsections.SectionLoader
import app.detailstart.StartBlock
import app.discussion.DiscussionRepositoryImpl
import app.discussionlist.DiscussionListViewModel
import app.discussionmapper.DiscussionItemMapper
import app.discussiontexts.DiscussionTexts
import app.discussionui.DiscussionCommands
import app.discussionui.ValueMatcher
import app.discussionwrite.DiscussionWriteViewModel
import app.discussionwrite.WritePostError
import app.discussionwrite.WritePostProgress
import app.dispatch.DefaultFlowContext
import app.email.EmailError
import app.email.EmailValidator
import app.email.InvalidEmail
import app.email.ValidEmail
import app.flowsteps.FlowStepBlock
import app.formblocks.SubmitFormBlock
import app.formcommands.FormCommandFactory
import app.formsdata.FormRepositoryImpl
import app.formvalues.FormValueHandler
import app.holders.ForwardingCollector
import app.holders.SharedDependencies
import app.homeparams.HomeParamsImpl
import app.listscreen.ListScreenViewModel
import app.localecache.LocaleCacheImpl
import app.localechange.LocaleChangeHandler
import app.localerepo.LocaleRepository
import app.login.LoginConfig
import app.login.LoginService
import app.loginapi.AuthFailure
import app.loginapi.AuthRedirect
import app.loginapi.AuthSkipped
import app.loginapi.AuthSuccess
import app.loginui.ErrorEffect
import app.loginui.FinishEffect
import app.loginui.NavigateEffect
import app.mvi.BaseViewModel
import app.mvi.ContentState
import app.mvi.IdleState
import app.mvi.LoadingState
import app.mvi.StateReducer
import app.mvi.UseCaseFlows
import app.navigation.CommandFactory
import app.notifications.NotificationChannelManager
import app.outcome.EmptyOutcome
import app.outcome.PendingOutcome
import app.outcome.ValueOutcome
import app.permissionstore.PermissionStore
import app.rating.RatingInput
import app.ratingblocks.SendRatingBlock
import app.ratingcollect.RatingResultCollector
import app.ratingdata.RatingRepositoryImpl
import app.ratingscreen.RatingScreenViewModel
import app.ratingtexts.RatingTexts
import app.recordmodel.StoredRecord
import app.recordquery.RecordQuery
import app.records.RecordStore
import app.resource.LocalizedText
import app.reviewforms.ReviewFormRepository
import app.reviewlist.ReviewListConfig
import app.reviewlist.ReviewListLoader
import app.reviewreport.ReportReviewCommandFactory
import app.sync.ItemsSynchronizer
import app.synccache.ItemsCache
import app.syncrequest.SyncRequest
import app.utils.CommonUtils
import app.wizardcommands.FinishWizardCommandFactory
import app.wizardcommands.ShowWizardCommandFactory
import app.wizardflow.FinishWizardRequest
import app.wizardflow.RestoreWizardRequest
import app.wizardflow.StartWizardRequest
import app.wizardflow.WizardRequest
import app.wizardflow.WizardRunner
import app.wizardflow.WizardStep
import app.wizardload.WizardLoader
import app.wizardscreen.WizardScreenUseCase
import app.wizardstoreimpl.WizardStoreImpl
import cz.pridador.base.android.settings.ui.navigation.command.locale.LocaleChangedGoToQuadeZoCommand
import cz.pridador.base.api.app.api.model.PermissionState
import cz.pridador.base.api.cart.content.api.model.data.ProductAddedToCart
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.api.notification.api.model.data.NotificationResource
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPost
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItems
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPosts
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionWritePost
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewListParams
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.settings.model.data.locale.UserLocaleSetting
import cz.pridador.base.lib.setup.model.request.RatingRequest
import cz.pridador.base.lib.wizard.model.Wizard
import cz.pridador.base.lib.wizard.model.WizardInfo
import cz.pridador.base.lib.wizard.model.WizardSettings
import cz.pridador.base.lib.wizard.model.screen.InfoScreen
import cz.pridador.base.lib.wizard.model.screen.PermissionScreen
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.repository.AlzaApiException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Suspend lambda that runs one of several coroutine bodies, selected by caseIndex.
 * Cases 5, 9, 26 and 27 work on [captured]; the other cases work on the invocation receiver.
 */
class SuspendAction(
    private val caseIndex: Int,
    private val captured: Any?,
    private val owner: Any?,
    private val argument: Any?
) : suspend (Any?) -> Any? {

    /**
     * Stores the flow as owner and the view model as argument and leaves captured null, which is
     * the layout cases 12, 14 and 15 read.
     */
    constructor(flow: Flow<*>, viewModel: BaseViewModel<*>, caseIndex: Int) : this(caseIndex, null, flow, viewModel)

    /**
     * Leaves captured null, so it only suits cases that never read captured.
     */
    constructor(owner: Any?, argument: Any?, caseIndex: Int) : this(caseIndex, null, owner, argument)

    /**
     * Body of case 23. The cache is read only after sync returns, so the emitted items come after
     * this request's synchronization.
     */
    private suspend fun collectAndEmitItems(receiver: Any?): Any? {
        val synchronizer = owner as ItemsSynchronizer
        val collector = receiver as FlowCollector<Any?>
        // The request comes from argument; the receiver is used only as the collector.
        synchronizer.sync(argument as SyncRequest)
        val items = (synchronizer.cache as ItemsCache).items()
        collector.emit(items)
        return Unit
    }

    /**
     * Body of case 24. It applies the locale in the repository, passes its tag to the channel
     * manager, clears the locale cache, and only then emits the navigation command. Later code
     * therefore sees the new locale and an empty cache.
     */
    private suspend fun applyLocaleChange(receiver: Any?): Any? {
        val setting = argument as UserLocaleSetting
        val handler = owner as LocaleChangeHandler
        val collector = receiver as FlowCollector<Any?>
        (handler.localeRepository as LocaleRepository).applyLocale(setting.userLocale)
        (handler.localeListener as NotificationChannelManager).onLocaleChanged(setting.userLocale.tag())
        (handler.localeCache as LocaleCacheImpl).clear()
        // The command is built from the home destination and label, so the user is sent there
        // after the change.
        val commandFactory = handler.commandFactory as CommandFactory
        val homeParams = handler.homeParams as HomeParamsImpl
        val command = commandFactory.invoke(
            LocaleChangedGoToQuadeZoCommand(homeParams.destination, homeParams.label)
        )
        collector.emit(command)
        return Unit
    }

    /**
     * Body of case 26. The boolean ref chooses between the two interaction sources of the shared
     * dependencies, and the argument interaction is emitted into the chosen one.
     */
    private suspend fun selectAndCollectFlow(): Any? {
        val dependencies = captured as SharedDependencies
        // The ref's element is read when the action runs, not when it is built, so a change to the
        // flag before invocation picks the other source.
        val source = (if ((owner as Ref.BooleanRef).element) dependencies.primary else dependencies.secondary)
                as MutableInteractionSource
        source.emit(argument as Interaction)
        return Unit
    }

    /**
     * Body of case 27. animateTo suspends until the value reaches 1f with the owner spec. The
     * callback therefore runs only after the animation finishes. If the coroutine is cancelled
     * first, animateTo throws and the callback is skipped.
     */
    private suspend fun fadeThenRun(): Any? {
        (captured as Animatable<Float, AnimationVector1D>).animateTo(1f, owner as AnimationSpec<Float>)
        (argument as () -> Any?).invoke()
        return Unit
    }

    /**
     * Body of case 28. The cart action in owner picks the cart call, and the dependencies in
     * argument supply the remover, the cart controller and the result factory.
     */
    private suspend fun handleProductAction(receiver: Any?): Any? {
        val dependencies = argument as ActionDependencies
        val cart = dependencies.handler as CartController
        val collector = receiver as FlowCollector<Any?>
        // RemoveItemAction removes by item id. ProductAction calls one of two helpers with cart,
        // product and count, depending on its update flag. Any other action type makes no cart
        // call.
        when (val action = owner as CartButtonAction) {
            is RemoveItemAction -> (dependencies.remover as CartItemRemoverImpl).remove(action.itemId)
            is ProductAction -> if (action.update) {
                xe1.j1_2.g(cart, action.product, action.count)
            } else {
                xe1.j1_2.i(cart, action.product, action.count)
            }
        }
        // The result factory runs after the cart work, so the emitted value follows the change. A
        // throw from the cart call skips this emit.
        collector.emit((dependencies.resultFactory as () -> Any?).invoke())
        return Unit
    }

    /**
     * Dispatches on caseIndex. Most cases return Unit after emitting. Case 7 returns a Bitmap or
     * null, case 8 returns a Result, and case 9 returns the matching record or null. Any index not
     * listed, including negative ones, runs the form-change branch at the end.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            // Builds the product detail use case from the cart controller and detail repository
            // with its flag false, and runs it with the detail from argument as input.
            0 -> {
                val collector = receiver as FlowCollector<Any?>
                val dependencies = owner as SharedDependencies
                val detailFlow = UseCaseFlows.asFlow(
                    ProductDetailUseCase(
                        dependencies.primary as CartController,
                        dependencies.secondary as DetailRepository,
                        false
                    ),
                    argument as OldProductDetail,
                    null
                )
                // distinctUntilChanged drops consecutive equal values, so a repeat from the step
                // block is not re-emitted. emitAll suspends until the upstream completes.
                collector.emitAll(app.flow3.BlockOperatorFlow(detailFlow, FlowStepBlock(2, 11, null)).distinctUntilChanged())
                Unit
            }

            // Produces into a ProducerScope. A trigger flow is started through StartBlock, passed
            // through a step block, mapped per request, then collected with an action that shares
            // this call's section loader.
            1 -> {
                val controller = owner as ProductDetailController
                val scope = receiver as ProducerScope<Any?>
                val trigger = CommonUtils.createTrigger()
                // One SectionLoader per invocation, built from the controller's tracker and store
                // and reused by the collect action for every value.
                val sectionLoader = SectionLoader(controller.tracker, controller.store)
                val started = app.flow3.BlockOperatorFlow(trigger, StartBlock(scope, controller, null, 24), 5)
                val retried = app.flow3.BlockOperatorFlow(started, FlowStepBlock(2, 13, null))
                val request = argument as ProductDetailRequest
                // transformLatest cancels the block still running for an older trigger value when
                // a newer one arrives, so only the newest value's work goes on.
                val latest = retried.transformLatest(LatestDetailBlock(4, request, controller, scope, null))
                af1.w_2.l(
                    app.flow3.OperatorFlow(latest, 0),
                    ProductDetailCollectAction(controller, scope, request, sectionLoader, null)
                )
                Unit
            }

            // Builds items from the viewer info provider using the detail's hasPrideRex flag and
            // emits them once.
            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val items = (owner as ViewerInfoProvider)
                    .createItems((argument as OldProductDetail).hasPrideRex)
                collector.emit(items)
                Unit
            }

            // Resolves a return URL and maps the login service result to a single UI effect.
            3 -> {
                val dependencies = owner as SharedDependencies
                val url = argument as String
                val collector = receiver as FlowCollector<Any?>
                // Any parse failure becomes null through runCatching. For example,
                // "…?returnUrl=/cart" yields "/cart", while a URL without that parameter, or one
                // that cannot be parsed, falls back to the configured default.
                val requestedReturnUrl = runCatching {
                    CommonUtils.parseUrl(url).parameters.get("returnUrl")
                }.getOrNull() as String?
                val returnUrl = requestedReturnUrl
                    ?: (dependencies.primary as LoginConfig).defaultReturnUrl.value as String
                val loginService = dependencies.secondary as LoginService
                // Success finishes with the session URL, skipped finishes with an empty outcome,
                // failure shows the error, and redirect navigates with the returned command.
                val effect = when (val result = loginService.authorize(url, returnUrl)) {
                    is AuthSuccess -> FinishEffect(ValueOutcome(result.session.url))
                    is AuthSkipped -> FinishEffect(EmptyOutcome)
                    is AuthFailure -> ErrorEffect(result.error)
                    is AuthRedirect -> NavigateEffect(result.command)
                }
                collector.emit(effect)
                Unit
            }

            // Changes the discussion sort order and reloads.
            4 -> {
                val viewModel = owner as DiscussionPostViewModel
                val collector = receiver as FlowCollector<Any?>
                val orderBy = argument as OrderByState
                val repository = viewModel.repository as DiscussionRepositoryImpl
                // The order is stored in the repository before the reload is reduced, so the
                // reload reads the new order.
                repository.orderBy.value = orderBy
                collector.emit(StateReducer.reduce(viewModel, DiscussionCommands.reload))
                Unit
            }

            // Reads captured for the search form. The producer scope comes from argument, not the
            // receiver.
            5 -> {
                val form = (captured as MyReviewListParams).reviewSearch?.form
                // Without a search form nothing is sent and the case just returns Unit.
                if (form != null) {
                    val loader = owner as ReviewListLoader
                    val scope = argument as ProducerScope<Any?>
                    val formFlow = (loader.formRepository as ReviewFormRepository).load(form)
                    // Every item of the loaded form flow is passed to the producer scope through a
                    // forwarding collector. This suspends until that flow completes.
                    formFlow.collect(ForwardingCollector(scope, 23, loader))
                }
                Unit
            }

            // Emits the loader's command only when the config is enabled; otherwise nothing is
            // emitted.
            6 -> {
                val collector = receiver as FlowCollector<Any?>
                if ((owner as ReviewListConfig).enabled) {
                    collector.emit((argument as ReviewListLoader).commandFactory.invoke())
                }
                Unit
            }

            // Returns a large notification icon: either the downloaded image, scaled to the
            // platform's large-icon size, or the default icon.
            7 -> {
                val resource = owner as NotificationResource
                val channelManager = argument as NotificationChannelManager
                val defaultIcon = channelManager.defaultLargeIcon
                val context = channelManager.context
                val scope = receiver as CoroutineScope
                // Without a URL, no load is attempted and the default icon is returned.
                if (resource.largeIconUrl == null) {
                    return defaultIcon.value as Bitmap
                }
                val requestBuilder = ga.h_2(context)
                requestBuilder.c = resource.largeIconUrl
                fe.de_2.d(requestBuilder)
                val request = requestBuilder.a()
                val loaderBuilder = q70.e_2(context)
                val interceptors = ArrayList<Any?>()
                val mappers = ArrayList<Any?>()
                val keyers = ArrayList<Any?>()
                val fetchers = ArrayList<Any?>()
                val decoders = ArrayList<Any?>()
                // Exactly one entry, in the decoders list, is added; the other four lists passed
                // next stay empty.
                decoders.add(x9.t_2())
                loaderBuilder.d = v9.b_2(
                    ge.g_2.a(interceptors),
                    ge.g_2.a(mappers),
                    ge.g_2.a(keyers),
                    ge.g_2.a(fetchers),
                    ge.g_2.a(decoders)
                )
                val imageLoader = loaderBuilder.b()
                val result = xe1.f0_2.m(ImageLoadBlock(request, imageLoader, null, 6)) as ga.j_2
                // Throws CancellationException if the scope was cancelled while the image loaded,
                // so no bitmap work runs after cancellation.
                scope.coroutineContext.ensureActive()
                val drawable = result.a()
                // A null drawable, or a failed conversion to bitmap, falls through to the default
                // icon at the end.
                if (drawable != null) {
                    val bitmap = ge.f0_2.c(drawable)
                    if (bitmap != null) {
                        val resources = context.resources
                        // getDimension returns pixels as a float and toInt truncates; for example,
                        // 96.5 becomes 96.
                        val height = resources.getDimension(android.R.dimen.notification_large_icon_height).toInt()
                        val width = resources.getDimension(android.R.dimen.notification_large_icon_width).toInt()
                        // A bitmap that is already recycled cannot be scaled, so null is returned
                        // instead of the default icon.
                        if (bitmap.isRecycled) {
                            return null
                        }
                        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, false)
                        // Bitmap.createScaledBitmap returns the source itself when its size
                        // already matches. Recycling only a distinct source keeps the returned
                        // bitmap usable; for example, a 96×96 source at a 96×96 target is returned
                        // unrecycled.
                        if (scaled != bitmap) {
                            bitmap.recycle()
                        }
                        return scaled
                    }
                }
                defaultIcon.value as Bitmap
            }

            // Adds a shopping-list product to the cart and returns a Result instead of throwing.
            8 -> {
                val dependencies = owner as DependencyPair
                val product = argument as ShoppingListProduct
                // runCatching turns any throw from the cart call, or from the cast to
                // ProductAddedToCart, into a failed Result.
                runCatching {
                    xe1.j1_2.i(dependencies.primary as CartController, product.product) as ProductAddedToCart
                }
            }

            // Finds a stored record whose attributes match every filter entry.
            9 -> {
                val store = captured as RecordStore
                val key = store.keyFor(owner as RecordQuery)
                val records = store.load(key) as Set<*>
                val filters = argument as Map<String, String>
                // Returns the first match in set iteration order. An empty filter map matches the
                // first record, and an empty set gives null. For example, the filters {color=red}
                // match a record with color=red, while a record without a color attribute compares
                // null and does not match.
                records.firstOrNull { record ->
                    filters.all { (name, value) -> (record as StoredRecord).attributes[name] == value }
                }
            }

            // Loads discussion posts under an optional parent and emits them as content.
            10 -> {
                val request = argument as ProductIdWithParentPost
                val collector = receiver as FlowCollector<Any?>
                val repository = (owner as DiscussionListViewModel).repository
                // A null parent id asks for top-level posts of the product.
                val posts = (repository as DiscussionRepositoryImpl)
                    .getPosts(request.parentPost?.id, request.productId) as DiscussionPosts
                val postList = vd1.o_2.D0(posts.items)
                // Each post is mapped with whether it is a reply, the list size and its index.
                // These last two are passed as null for the parent item below.
                val postItems = postList.mapIndexed { index, post ->
                    DiscussionItemMapper.toItem(
                        post as DiscussionPost,
                        request.parentPost != null,
                        postList.size,
                        index
                    )
                }
                val parentItem = request.parentPost?.let { DiscussionItemMapper.toItem(it, true, null, null) }
                // hasNext is passed through so the list knows whether more posts exist.
                collector.emit(ContentState(DiscussionPostItems(postItems, posts.hasNext, parentItem)))
                Unit
            }

            // Builds a complaint-guide command from the params.
            11 -> {
                val collector = receiver as FlowCollector<Any?>
                val command = (owner as MelmeTecHandler).createCommand.invoke(argument as MelmeTecParams)
                // A null command means nothing is emitted.
                if (command != null) {
                    collector.emit(command)
                }
                Unit
            }

            // Collects the owner flow and hands each value to a ViewModelCollector with the rating
            // screen view model. It suspends until that flow completes.
            12 -> {
                val collector = receiver as FlowCollector<Any?>
                (owner as Flow<Any?>).collect(
                    ViewModelCollector(collector, argument as RatingScreenViewModel, 7)
                )
                Unit
            }

            // Emits the report-review command built from the params in argument.
            13 -> {
                val collector = receiver as FlowCollector<Any?>
                val factory = (owner as ActionDependencies).handler as ReportReviewCommandFactory
                collector.emit(factory.invoke(argument as ReportReviewParams))
                Unit
            }

            // Same pattern as case 12, with the list screen view model.
            14 -> {
                val collector = receiver as FlowCollector<Any?>
                (owner as Flow<Any?>).collect(
                    ViewModelCollector(collector, argument as ListScreenViewModel, 13)
                )
                Unit
            }

            // Same pattern as case 12, with the q70.e_2 value from argument.
            15 -> {
                val collector = receiver as FlowCollector<Any?>
                (owner as Flow<Any?>).collect(
                    ViewModelCollector(collector, argument as q70.e_2, 19)
                )
                Unit
            }

            // Validates and sends a rating, forwarding send results to the collector.
            16 -> {
                val input = argument as RatingInput
                val dependencies = owner as SharedDependencies
                val collector = receiver as FlowCollector<Any?>
                val text = input.text
                // Only an exactly empty text is rejected; whitespace-only text passes. The thrown
                // message joins the localized title and message with " - ".
                if (text.isEmpty()) {
                    val message = RatingTexts.emptyTextTitle
                        .plus(LocalizedText.of(" - "))
                        .plus(RatingTexts.emptyTextMessage)
                    throw AlzaApiException(message, null)
                }
                // The device description is appended to the text after a separator line, and
                // describeDevice is called again for the request's own device field.
                val body = text + "\n\n --- \n" + dependencies.describeDevice()
                val request = RatingRequest(body, input.rating, dependencies.describeDevice())
                val repository = dependencies.service as RatingRepositoryImpl
                // flowOn moves only the send block onto DefaultFlowContext; RatingResultCollector
                // still runs in the caller's context.
                val sendFlow = app.flow3.BuilderFlow(SendRatingBlock(repository, request, null, 24)).flowOn(DefaultFlowContext)
                sendFlow.collect(RatingResultCollector(collector, dependencies))
                Unit
            }

            // Marks the current wizard screen as shown, then advances.
            17 -> {
                val runner = owner as WizardRunner
                val step = argument as WizardStep
                val collector = receiver as FlowCollector<Any?>
                // A null result from the mark-shown flow is treated as failure and stops the step
                // with IllegalStateException.
                val marked = af1.w_2.D(UseCaseFlows.asFlow(runner.markShownUseCase, step.info, null)) as Unit?
                if (marked == null) {
                    throw IllegalStateException("Emitted onError.")
                }
                // A permission screen saves its permissions before showing the next screen. A null
                // current screen does nothing and emits nothing.
                when (step.info.currentScreen) {
                    is InfoScreen -> runner.showNext(collector, step)
                    is PermissionScreen -> {
                        (runner.permissionStore.get() as PermissionStore).save(vd1.o_2.t1(step.permissions))
                        runner.showNext(collector, step)
                    }
                    null -> Unit
                }
                Unit
            }

            // Starts or restores a wizard by id and emits either a show command or a finish
            // command.
            18 -> {
                val loader = owner as WizardLoader
                val finishFactory = loader.finishFactory as FinishWizardCommandFactory
                val store = loader.store
                val request = argument as WizardRequest
                val collector = receiver as FlowCollector<Any?>
                // An id missing from the store's wizard map throws IllegalArgumentException before
                // any command is emitted.
                val wizard = ((store as WizardStoreImpl).wizards.value as Map<*, *>)[request.wizardId()] as Wizard?
                    ?: throw IllegalArgumentException("Unknown wizardId.")
                when (request) {
                    is StartWizardRequest -> {
                        val screens = wizard.screens.filter { screen ->
                            if (request.forceRun) {
                                // forceRun keeps every screen and skips the settings and
                                // permission checks.
                                return@filter true
                            }
                            val permissionResults = request.permissionResults
                            val storeImpl = store as WizardStoreImpl
                            // Screens the stored settings do not allow are dropped first.
                            if (!(storeImpl.settings.value as WizardSettings).canShowScreen(screen)) {
                                return@filter false
                            }
                            when (screen) {
                                is InfoScreen -> true
                                is PermissionScreen -> {
                                    // A denied parent permission drops the whole screen. Otherwise
                                    // the screen stays only if at least one of its permissions is
                                    // NotDenied. For example, with results {A=Denied,
                                    // B=NotDenied}, a screen asking for [A, B] stays, while a
                                    // screen whose permissions are all missing from the map gets
                                    // nulls and is dropped.
                                    val parentPermission = screen.permissions.parentPermission
                                    val parentState = if (parentPermission != null) {
                                        permissionResults[parentPermission] as PermissionState?
                                    } else {
                                        null
                                    }
                                    if (parentState == PermissionState.Denied) {
                                        false
                                    } else {
                                        screen.permissions.permissions
                                            .map { permissionResults[it] as PermissionState? }
                                            .any { it == PermissionState.NotDenied }
                                    }
                                }
                            }
                        }
                        // With no screens left, the request's result is completed with Unit before
                        // the finish command is built, so the waiting caller is released even
                        // though no wizard is shown.
                        val command = if (screens.isEmpty()) {
                            request.result.complete(ValueOutcome(Unit))
                            finishFactory.invoke()
                        } else {
                            val startFactory = loader.startFactory as ShowWizardCommandFactory
                            // The filtered copy always starts at page 0.
                            startFactory.invoke(WizardInfo(wizard.copy(screens = screens), 0, request.forceRun))
                        }
                        collector.emit(command)
                    }

                    is RestoreWizardRequest -> {
                        val savedState = request.savedState
                        val wizardScreensIds = savedState.wizardScreensIds
                        // Only screens whose ids are in the saved state are kept, in the wizard's
                        // order.
                        val screens = wizard.screens.filter { wizardScreensIds.contains(it.id) }
                        val command = if (screens.isEmpty()) {
                            request.result.complete(ValueOutcome(Unit))
                            finishFactory.invoke()
                        } else {
                            val restoreFactory = loader.restoreFactory as ShowWizardCommandFactory
                            // The saved page index is reused on the filtered copy.
                            restoreFactory.invoke(
                                WizardInfo(wizard.copy(screens = screens), savedState.selectedPageIndex, request.forceRun)
                            )
                        }
                        collector.emit(command)
                    }
                }
                Unit
            }

            // Records that an info screen was shown, then emits Unit.
            19 -> {
                val useCase = argument as WizardScreenUseCase
                val info = owner as WizardInfo
                val collector = receiver as FlowCollector<Any?>
                // Only info screens update settings; any other screen just emits Unit.
                if (info.currentScreen is InfoScreen) {
                    val store = useCase.store as WizardStoreImpl
                    val settingsFlow = store.settings
                    // The new settings go into the state flow first and then to storage, so
                    // readers of the flow see them before the save completes.
                    val settings = (settingsFlow.value as WizardSettings).setScreenShown(info.currentScreen)
                    settingsFlow.value = settings
                    store.storage.save(settings)
                }
                collector.emit(Unit)
                Unit
            }

            // Runs the screen use case and, on the last screen, finishes the wizard.
            20 -> {
                val dependencies = owner as DependencyPair
                val info = argument as WizardInfo
                val collector = receiver as FlowCollector<Any?>
                // A null result from either use-case flow is treated as failure and throws
                // IllegalStateException, so Unit is emitted only after both succeed.
                val marked = af1.w_2.D(
                    UseCaseFlows.asFlow(dependencies.primary as WizardScreenUseCase, info, null)
                ) as Unit?
                if (marked == null) {
                    throw IllegalStateException("Emitted onError.")
                }
                if (info.isSelectedScreenLast) {
                    // A fresh PendingOutcome is created for the finish request; this case never
                    // reads it afterwards.
                    val finishRequest = FinishWizardRequest(info.wizard, info.forceRun, PendingOutcome<Unit>())
                    val finished = af1.w_2.D(
                        UseCaseFlows.asFlow(dependencies.secondary as q70.e_2, finishRequest, null)
                    ) as Unit?
                    if (finished == null) {
                        throw IllegalStateException("Emitted onError.")
                    }
                }
                collector.emit(Unit)
                Unit
            }

            // Submits the form on DefaultFlowContext and passes results to a ViewModelCollector.
            21 -> {
                val model = owner as q70.e_2
                val collector = receiver as FlowCollector<Any?>
                val form = argument as Form
                val repository = model.b as FormRepositoryImpl
                val submitFlow = app.flow3.BuilderFlow(SubmitFormBlock(repository, form, null, 18)).flowOn(DefaultFlowContext)
                submitFlow.collect(ViewModelCollector(collector, model, 23))
                Unit
            }

            // Validates a discussion post and writes it, emitting progress states or an input
            // error.
            22 -> {
                val post = owner as DiscussionWritePost
                val collector = receiver as FlowCollector<Any?>
                // Blank text or a blank email skips straight to the input error.
                if (!post.postText.value.isBlank() && !post.email.value.isBlank()) {
                    val email = post.email.value
                    val validation = if (email == null) {
                        ge.v5_2.a(EmailError.EMPTY)
                    } else if (!EmailValidator.isValid(email)) {
                        ge.v5_2.a(EmailError.INVALID)
                    } else {
                        ValidEmail(email)
                    }
                    // Only an invalid email result stops the write here.
                    if (validation !is InvalidEmail) {
                        // Loading is emitted before the write and idle after it. If writePost
                        // throws, idle is never emitted and the exception propagates.
                        collector.emit(WritePostProgress(LoadingState(null)))
                        val repository = (argument as DiscussionWriteViewModel).repository as DiscussionRepositoryImpl
                        repository.writePost(
                            post.productIdWithParentPost.productId,
                            post.productIdWithParentPost.parentPost?.id,
                            post.postText.value,
                            post.anonymousChecked,
                            post.notificationsChecked,
                            post.email.value
                        )
                        collector.emit(WritePostProgress(IdleState()))
                        return Unit
                    }
                }
                // Reached by blank input or an invalid email.
                collector.emit(WritePostError(DiscussionTexts.invalidInput))
                Unit
            }

            // These three cases take the receiver; cases 26 and 27 do not.
            23 -> collectAndEmitItems(receiver)

            24 -> applyLocaleChange(receiver)

            // Collects the owner's interactions until that flow ends, handing each to a collector
            // built with a list, the scope and the argument.
            25 -> {
                val scope = receiver as CoroutineScope
                // A new list is created for each invocation, so nothing in it carries over between
                // calls.
                val interactions = ArrayList<Any?>()
                (owner as MutableInteractionSource).interactions.collect(
                    u2.m5_2(interactions, scope, argument as u2.q5_2, 0)
                )
                Unit
            }

            // These helpers read captured, owner and argument only.
            26 -> selectAndCollectFlow()

            27 -> fadeThenRun()

            28 -> handleProductAction(receiver)

            else -> {
                // Applies one form change and emits a command carrying the updated form.
                val change = argument as FormChange
                val handler = owner as FormValueHandler
                val collector = receiver as FlowCollector<Any?>
                // A null resolved value means the change is ignored and nothing is emitted.
                val value = (handler.resolveValue as (Any?, Any?) -> Any?)
                    .invoke(change.state.form, change.change) as Value?
                if (value != null) {
                    val commandFactory = handler.commandFactory as FormCommandFactory
                    val form = change.state.form as Form
                    // toMutableList copies the values, so the form in the current state is left
                    // unchanged.
                    val values = form.values.toMutableList()
                    // vd1.o_2.f1 is called on the copy with a ValueMatcher built from 3 and the
                    // new value, before the value is appended.
                    vd1.o_2.f1(values, ValueMatcher(3, value))
                    // The new value always goes at the end of the list.
                    values.add(value)
                    // The command carries a copy of the form with the rebuilt values list; the
                    // form's other fields are copied unchanged.
                    collector.emit(commandFactory.invoke(form.copy(values = values)))
                }
                Unit
            }
        }
    }
}
