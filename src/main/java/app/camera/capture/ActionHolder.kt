/*
 * Packs several roles into one class whose behaviour is picked by the integer kind that each
 * constructor fixes, with four untyped slots (primary, secondary, tertiary, holder) whose meaning
 * depends on that kind. As a Transformer, transform maps the kind to a lambda that receives this
 * holder and switches the incoming stream onto it. As a ModeCallback (kind 29), it adapts support
 * action-mode calls to a platform ActionMode.Callback, caching one wrapper per mode and per menu.
 * Kind 19 builds a text bubble view, kind 16 wires a capture stage, readers and surfaces and later
 * tears them down in releaseSession, and kind 0 tracks pointer dispatch across passes. Most
 * methods cast the slots to the types their own constructor stored, so calling one on a holder of
 * another kind fails at the cast.
 */
package app.camera.capture

import account.AccountNavigationRouter
import accountmap.AccountMapper
import actionmode.ModeCallback
import actionmode.ModeHandle
import actionmode.ModeWrapper
import app.flow14.ActionSuspendLambda
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.os.SystemClock
import android.util.Size
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.compose.ui.platform.c1_2
import bubble.BubbleBackground
import app.b2b.attachments.B2bRepository
import businessmap.B2bMapper
import businessmap.B2bResultMapper
import app.review.BuybackUploadLambda
import capture.CaptureStage
import captureinput.CaptureInput
import captureinput.CloseListener
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import catalog.CatalogRepository
import catalogmap.CatalogMapper
import catalogstate.CatalogStateMapper
import catalogui.CatalogConverter
import checks.Checks
import collections.SimpleMap
import com.google.android.gms.internal.measurement.k4_2
import com.google.maps.android.ui.RotationLayout
import config.ConfigUnpacker
import consumers.NodeConsumer
import content.ContentRepository
import cz.pridador.eshop.R
import edges.Edge
import entries.EntryRepository
import app.coroutines2.FlowLambda
import flowsteps.FlowStepLambda
import formdata.FormDataSource
import formmap.FormMapper
import formmap.FormResultMapper
import app.productdetail.state.DynamicFormNavigationRouter
import formsource.FormLoader
import formstate.FormStateMapper
import functions.Combiner
import functions.Handler
import functions.Producer
import futures.FutureChain
import handlers.IndexedHandler
import imaging.CaptureListener
import imaging.FixedSurface
import imaging.MetadataReader
import java.util.Objects
import java.util.concurrent.Executor
import layout.ScrollPosition
import listeners.ImageListener
import listeners.RequestListener
import listing.ListingRepository
import listingfilter.FilterMapper
import listingmap.ItemMapper
import listingui.ListingConverter
import location.GetLocationUseCase
import locker.CheckoutLockerRepository
import lockermap.LockerMapper
import lockermap.LockerResultMapper
import androidx.appcompat.view.menu.MenuBuilder
import menu.MenuItemWrapper
import menu.MenuWrapper
import menuitem.SupportItem
import options.ExecutorOptions
import ordermap.OrderItemMapper
import ordermap.OrderMapper
import ordermap.OrderStateMapper
import orderdata.OrderRepository
import paydata.PayDataSource
import payconfig.PayConfig
import paylog.PayLogger
import app.pipeline.PipelineSuspendLambda
import androidx.camera.core.imagecapture.ProcessingNode
import producers.ProducerLambda
import profile.ProfileRepository
import profilemap.ProfileMapper
import profileui.ProfileConverter
import quirks.QuirkSet
import readers.Readers
import recordmap.RecordMapper
import recordmap.RecordResultMapper
import records.RecordRepository
import serverconfig.ServerConfigRepository
import storemap.StoreMapper
import stores.StoreRepository
import stream.Stream
import stream.StreamOperators
import operators.StreamExtensions
import support.CallbackLists
import support.CameraExecutors
import support.Threads
import surfaces.CaptureConfig
import surfaces.ConfigOptions
import surfaces.FormatOptions
import surfaces.ReaderProxy
import app.flow.continuation.SuspendFlowLambda
import app.cart.summary.SwitchingSuspendLambda
import app.mvi.Transformer
import app.router.auth.UserRepository
import usercommon.UserCommonRepository
import usercommonmap.UserCommonMapper
import usercommonmap.UserCommonResultMapper
import usermap.UserDataMapper
import usermap.UserResultMapper
import walletpay.PayClient
import webnavigation.WebNavigationRouter
import webapi.WebApiProvider
import wrappers.ReaderWrapper
import holders.ReaderHolder

class ActionHolder : Transformer, ModeCallback {
    /**
     * Fixed once per constructor and read by transform to pick the lambda; the constructor at 149
     * is the only one that takes it from the caller, so kinds 12 and 26 exist only through it.
     */
    @JvmField
    val kind: Int

    /**
     * Repository or router for the stream kinds, the platform callback for kind 29, the Context
     * for kind 19, the CaptureConfig for kind 16, and the layout coordinates set by
     * setLayoutCoordinates for kind 0.
     */
    @JvmField
    var primary: Any? = null

    /**
     * A mapper or similar for the stream kinds, the Context for kind 29, the inflated bubble
     * ViewGroup for kind 19, the CaptureStage for kind 16, and the current CardClickedContinuation
     * dispatch state for kind 0.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The list of mode wrappers for kind 29, the RotationLayout child for kind 19, the
     * ProcessingNode for kind 16, and for kind 0 the pointer event recorded on the Initial pass,
     * compared by onPointerPhase on later passes.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * The Menu-to-wrapper cache for kind 29, the bubble TextView for kind 19, the CaptureInput for
     * kind 16, and the AnonymChangedContinuation whose disallowIntercept flag drives kind 0
     * dispatch.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Leaves every slot null; kind 10 has no branch in transform, so such a holder takes the else
     * branch there.
     */
    constructor() {
        kind = 10
    }

    /**
     * Stores its arguments in slot order under a caller-chosen kind; kind 12 from here is the one
     * case where transform uses transformEach instead of switchTo.
     */
    constructor(value: Any?, producer: Producer?, first: Handler?, second: Handler?, kind: Int) {
        this.kind = kind
        primary = value
        secondary = producer
        tertiary = first
        holder = second
    }

    /**
     * Kind 18; the constructor at 444 also builds one of these internally as its holder.
     */
    constructor(
            webNavigationRouter: WebNavigationRouter,
            webApiProvider: WebApiProvider,
            first: Handler?,
            second: Handler?
    ) {
        kind = 18
        primary = webNavigationRouter
        secondary = webApiProvider
        tertiary = first
        holder = second
    }

    constructor(
            repository: ContentRepository,
            producer: Producer?,
            first: Handler?,
            second: Handler?
    ) {
        kind = 23
        primary = repository
        secondary = producer
        tertiary = first
        holder = second
    }

    /**
     * Overload resolution between this constructor (kind 3) and the one below (kind 8) depends
     * only on whether the ListingConverter is the third or fourth argument, so swapping argument
     * order changes the kind and the lambda used by transform.
     */
    constructor(
            repository: ListingRepository,
            mapper: ItemMapper?,
            secondMapper: ItemMapper?,
            converter: ListingConverter?
    ) {
        kind = 3
        primary = repository
        secondary = mapper
        tertiary = secondMapper
        holder = converter
    }

    /**
     * Kind 8 stores the converter in tertiary and the second mapper in holder, the reverse of kind
     * 3.
     */
    constructor(
            repository: ListingRepository,
            mapper: ItemMapper?,
            converter: ListingConverter?,
            secondMapper: ItemMapper?
    ) {
        kind = 8
        primary = repository
        secondary = mapper
        tertiary = converter
        holder = secondMapper
    }

    constructor(
            repository: ProfileRepository,
            mapper: ProfileMapper?,
            converter: ProfileConverter?,
            secondConverter: ProfileConverter?
    ) {
        kind = 7
        primary = repository
        secondary = mapper
        tertiary = converter
        holder = secondConverter
    }

    constructor(
            repository: OrderRepository,
            mapper: OrderMapper?,
            itemMapper: OrderItemMapper?,
            stateMapper: OrderStateMapper?
    ) {
        kind = 5
        primary = repository
        secondary = mapper
        tertiary = itemMapper
        holder = stateMapper
    }

    constructor(
            repository: CatalogRepository,
            mapper: CatalogMapper?,
            stateMapper: CatalogStateMapper?,
            converter: CatalogConverter?
    ) {
        kind = 9
        primary = repository
        secondary = mapper
        tertiary = stateMapper
        holder = converter
    }

    constructor(
            cartItemsRepository: CartItemsRepository,
            producer: Producer?,
            combiner: Combiner?,
            handler: Handler?
    ) {
        kind = 4
        primary = cartItemsRepository
        secondary = producer
        tertiary = combiner
        holder = handler
    }

    constructor(
            b2bRepository: B2bRepository,
            mapper: B2bMapper?,
            secondMapper: B2bMapper?,
            resultMapper: B2bResultMapper?
    ) {
        kind = 1
        primary = b2bRepository
        secondary = mapper
        tertiary = secondMapper
        holder = resultMapper
    }

    /**
     * Chosen over the kind 24 constructor when the third argument is a LockerMapper rather than a
     * LockerResultMapper.
     */
    constructor(
            valroTecRepository: CheckoutLockerRepository,
            mapper: LockerMapper?,
            secondMapper: LockerMapper?,
            resultMapper: LockerResultMapper?
    ) {
        kind = 25
        primary = valroTecRepository
        secondary = mapper
        tertiary = secondMapper
        holder = resultMapper
    }

    constructor(
            userDataRepository: UserRepository,
            mapper: UserDataMapper?,
            resultMapper: UserResultMapper?,
            secondResultMapper: UserResultMapper?
    ) {
        kind = 14
        primary = userDataRepository
        secondary = mapper
        tertiary = resultMapper
        holder = secondResultMapper
    }

    /**
     * Kind 28 has no branch in transform, so this holder is switched onto the else-branch lambda.
     */
    constructor(
            dynamicFormNavigationRouter: DynamicFormNavigationRouter,
            mapper: FormMapper?,
            secondMapper: FormMapper?,
            resultMapper: FormResultMapper?
    ) {
        kind = 28
        primary = dynamicFormNavigationRouter
        secondary = mapper
        tertiary = secondMapper
        holder = resultMapper
    }

    constructor(
            repository: ListingRepository,
            filterMapper: FilterMapper?,
            secondFilterMapper: FilterMapper?,
            converter: ListingConverter?
    ) {
        kind = 2
        primary = repository
        secondary = filterMapper
        tertiary = secondFilterMapper
        holder = converter
    }

    // The repository is only required to be present; it is not stored.
    constructor(
            repository: RecordRepository,
            resultMapper: RecordResultMapper?,
            mapper: RecordMapper?,
            secondResultMapper: RecordResultMapper?,
            thirdResultMapper: RecordResultMapper?
    ) {
        // Each slot moves one step forward compared with the kind 21 constructor, so lambdas for
        // kind 20 find the first result mapper in primary rather than a repository.
        kind = 20
        primary = resultMapper
        secondary = mapper
        tertiary = secondResultMapper
        holder = thirdResultMapper
    }

    constructor(
            userCommonRepository: UserCommonRepository,
            mapper: UserCommonMapper?,
            resultMapper: UserCommonResultMapper?,
            secondMapper: UserCommonMapper?
    ) {
        kind = 13
        primary = userCommonRepository
        secondary = mapper
        tertiary = resultMapper
        holder = secondMapper
    }

    /**
     * Differs from the kind 20 constructor only by having one result mapper fewer, and keeps the
     * repository in primary.
     */
    constructor(
            repository: RecordRepository,
            mapper: RecordMapper?,
            resultMapper: RecordResultMapper?,
            secondResultMapper: RecordResultMapper?
    ) {
        kind = 21
        primary = repository
        secondary = mapper
        tertiary = resultMapper
        holder = secondResultMapper
    }

    constructor(
            repository: EntryRepository,
            mapper: RecordMapper?,
            resultMapper: RecordResultMapper?,
            secondResultMapper: RecordResultMapper?
    ) {
        kind = 22
        primary = repository
        secondary = mapper
        tertiary = resultMapper
        holder = secondResultMapper
    }

    constructor(
            accountNavigationRouter: AccountNavigationRouter,
            mapper: AccountMapper?,
            secondMapper: AccountMapper?,
            thirdMapper: AccountMapper?
    ) {
        kind = 27
        primary = accountNavigationRouter
        secondary = mapper
        tertiary = secondMapper
        holder = thirdMapper
    }

    constructor(
            paymentsClient: PayClient,
            config: PayConfig?,
            logger: PayLogger?
    ) {
        // The same client is reachable twice: directly in primary and through the PayDataSource
        // built from it in holder.
        kind = 15
        primary = paymentsClient
        secondary = config
        tertiary = logger
        holder = PayDataSource(paymentsClient)
    }

    constructor(
            valroTecRepository: CheckoutLockerRepository,
            mapper: LockerMapper?,
            resultMapper: LockerResultMapper?,
            secondResultMapper: LockerResultMapper?
    ) {
        kind = 24
        primary = valroTecRepository
        secondary = mapper
        tertiary = resultMapper
        holder = secondResultMapper
    }

    constructor(
            serverConfigRepository: ServerConfigRepository,
            dynamicFormNavigationRouter: DynamicFormNavigationRouter,
            dataSource: FormDataSource?,
            stateMapper: FormStateMapper?
    ) {
        // The state mapper is both kept in tertiary and handed to the FormLoader in holder; the
        // data source is reachable only through that loader.
        kind = 11
        primary = serverConfigRepository
        secondary = dynamicFormNavigationRouter
        tertiary = stateMapper
        holder = FormLoader(dataSource, stateMapper)
    }

    constructor(
            repository: StoreRepository?,
            mapper: StoreMapper?,
            measurement: k4_2?,
            getLocationUseCase: GetLocationUseCase
    ) {
        // The repository may be null here, while the location use case is required.
        kind = 6
        primary = repository
        secondary = mapper
        tertiary = measurement
        holder = getLocationUseCase
    }

    constructor(
            webNavigationRouter: WebNavigationRouter,
            webApiProvider: WebApiProvider,
            combiner: Combiner?,
            first: Handler?,
            second: Handler?
    ) {
        // The caller's combiner and handlers fill primary to tertiary; the router and provider go
        // only to a nested kind 18 holder built with IndexedHandler(11) and IndexedHandler(12),
        // not with the caller's handlers.
        kind = 17
        primary = combiner
        secondary = first
        tertiary = second
        holder = ActionHolder(webNavigationRouter, webApiProvider, IndexedHandler(11), IndexedHandler(12))
    }

    constructor(state: AnonymChangedContinuation?) {
        // Pointer-dispatch holder; layout coordinates stay null until setLayoutCoordinates, so
        // dispatchPending throws if it runs first.
        kind = 0
        holder = state
        secondary = CardClickedContinuation.Unknown
    }

    constructor(context: Context) {
        // Bubble view holder; the inflated layout's first child must be a RotationLayout or the
        // cast fails.
        kind = 19
        primary = context
        val background = BubbleBackground(context)
        val group = LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, null) as ViewGroup
        secondary = group
        val childAt: View = group.getChildAt(0) as RotationLayout
        tertiary = childAt
        holder = childAt.findViewById<View>(R.id.amu_text) as TextView?
        background.color = -1
        // Must run after secondary is assigned, because setBackgroundWithPadding reads the
        // ViewGroup from that slot.
        setBackgroundWithPadding(background)
        val text = holder as TextView?
        if (text != null) {
            text.setTextAppearance(context, R.style.amu_Bubble_TextAppearance_Dark)
        }
    }

    constructor(config: CaptureConfig, size: Size, characteristics: CameraCharacteristics?, noMetadata: Boolean) {
        // Capture-node holder; must be built on the main thread, and a config without an unpacker
        // option stops construction with IllegalStateException.
        kind = 16
        Threads.checkMainThread()
        primary = config
        val unpacker = config.retrieveOption(ConfigOptions.unpackerOption, null) as ConfigUnpacker?
        if (unpacker == null) {
            val message = ("Implementation is missing option unpacker for "
                    + org.bouncycastle.pqc.crypto.xmss.a_2.b(config, config.toString()))
            throw IllegalStateException(message)
        }
        val builder = ReaderHolder()
        unpacker.unpack(config, builder)
        builder.build()
        // Kept in secondary so releaseSession can reach the same stage later.
        val stage = CaptureStage(22, false)
        secondary = stage
        // The io executor is the default when the option is absent; requireNonNull still rejects
        // an option stored as null.
        val defaultExecutor = CameraExecutors.ioExecutor()
        val executor = config.retrieveOption(ExecutorOptions.ioExecutorOption, defaultExecutor) as Executor?
        Objects.requireNonNull(executor)
        val processingNode = ProcessingNode(executor, characteristics)
        tertiary = processingNode
        // A nonzero dual-output option gives two formats, 32 then 256; otherwise an explicit
        // buffer format wins, then output format 4101 or 32 is kept as is and anything else,
        // absent included, becomes 256, so output format 35 yields [256].
        val formats = ArrayList<Int>()
        if ((config.retrieveOption(FormatOptions.dualOutputOption, 0) as Int) != 0) {
            formats.add(32)
            formats.add(256)
        } else {
            val bufferFormat = config.retrieveOption(CaptureConfig.bufferFormatOption, null) as Int?
            val format: Int
            if (bufferFormat != null) {
                format = bufferFormat
            } else {
                val outputFormat = config.retrieveOption(FormatOptions.outputFormatOption, null) as Int?
                format = if (outputFormat != null && outputFormat == 4101) 4101
                        else if (outputFormat != null && outputFormat == 32) 32 else 256
            }
            formats.add(format)
        }
        val inputFormat = config.inputFormat()
        if (config.retrieveOption(CaptureConfig.readerProviderOption, null) != null) {
            throw ClassCastException()
        }
        // The primary edge later feeds the node consumer and the secondary edge a RequestListener;
        // both are wired at the end of the constructor.
        val primaryEdge = Edge()
        val secondaryEdge = Edge()
        val captureInput = CaptureInput(size, inputFormat, formats, noMetadata, primaryEdge, secondaryEdge)
        holder = captureInput
        Checks.checkState(
                "CaptureNode does not support recreation yet.",
                stage.inputConfig == null && stage.primaryReader == null
        )
        // Storing the input lets releaseSession find its surfaces through the stage.
        stage.inputConfig = captureInput
        val listener = CaptureListener(1, stage)
        // True only in the dual-output case, since every other path adds exactly one format.
        val hasSecondary = formats.size > 1
        val reader: ReaderProxy
        val secondaryReader: MetadataReader?
        val consumer: NodeConsumer
        // With metadata, dual output gets a primary reader for 256 and a secondary reader for 32,
        // both reporting through the same CaptureListener; single output gets one reader in the
        // input format; every reader here has depth 4.
        if (!noMetadata) {
            val metadataReader: MetadataReader
            if (hasSecondary) {
                metadataReader = MetadataReader(size.width, size.height, 256, 4)
                reader = metadataReader
                CallbackLists.append(listener, metadataReader.callback)
                secondaryReader = MetadataReader(size.width, size.height, 32, 4)
                CallbackLists.append(listener, secondaryReader.callback)
            } else {
                metadataReader = MetadataReader(size.width, size.height, inputFormat, 4)
                reader = metadataReader
                CallbackLists.append(listener, metadataReader.callback)
                secondaryReader = null
            }
            // The consumer mode differs by metadata choice: 3 here and 4 in the branch without
            // metadata.
            consumer = NodeConsumer(stage, 3)
        } else {
            // Without metadata no secondary reader is created even when two formats were chosen,
            // so the guard at 561 leaves the secondary surface unset.
            reader = ReaderWrapper(27, Readers.create(size.width, size.height, inputFormat, 4))
            consumer = NodeConsumer(stage, 4)
            secondaryReader = null
        }
        val surface = reader.getSurface()
        Objects.requireNonNull(surface)
        // Keeps an already configured input from having its surface replaced.
        Checks.checkState("The surface is already set.", captureInput.surface == null)
        captureInput.surface = FixedSurface(surface, size, inputFormat)
        stage.primaryReader = ReaderHolder(reader)
        // Image callbacks for both readers run on the main-thread executor.
        reader.setListener(ImageListener(12, stage), CameraExecutors.mainThreadExecutor())
        if (hasSecondary && secondaryReader != null) {
            val secondarySurface = secondaryReader.getSurface()
            Checks.checkState("The secondary surface is already set.", captureInput.secondarySurface == null)
            captureInput.secondarySurface = FixedSurface(secondarySurface, size, inputFormat)
            stage.secondaryReader = ReaderHolder(secondaryReader)
            secondaryReader.setListener(ImageListener(12, stage), CameraExecutors.mainThreadExecutor())
        }
        primaryEdge.consumer = consumer
        secondaryEdge.consumer = RequestListener(2, stage)
        val quirk = (processingNode.quirks as QuirkSet)
                .find(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    constructor(context: Context?, callback: ActionMode.Callback?) {
        kind = 29
        secondary = context
        primary = callback
        tertiary = ArrayList<ModeWrapper?>()
        holder = SimpleMap<Menu, Menu>(0)
    }

    override fun onActionItemClicked2(mode: ModeHandle, item: MenuItem): Boolean {
        // The item must be a SupportItem; the mode is mapped to its cached wrapper so the callback
        // sees the same wrapper across calls.
        return (primary as ActionMode.Callback).onActionItemClicked(getActionModeWrapper(mode), MenuItemWrapper(secondary as Context, item as SupportItem))
    }

    override fun onCreateActionMode(mode: ModeHandle, menu: Menu): Boolean {
        val action = primary as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        // The menu cache is shared with onPrepareActionMode, so create and prepare hand the
        // callback the same wrapper for the same native menu; a new menu must be a MenuBuilder.
        val menus = holder as SimpleMap<Menu, Menu>
        var wrappedMenu = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(secondary as Context, menu as MenuBuilder)
            menus.put(menu, wrappedMenu)
        }

        return action.onCreateActionMode(wrapper, wrappedMenu)
    }

    fun dispatchPending(layer: CancellationSubmitContinuation, afterLayout: Boolean) {
        // If any change is already consumed, dispatch is handed to dispatchAfterLayout and stops;
        // otherwise the event is dispatched at the layout's root offset and, when the state read
        // after that call is Dispatching, all changes are consumed if afterLayout is true and the
        // internal event's suppressConsumption is set to the inverse of disallowIntercept.
        val state = holder as AnonymChangedContinuation

        val changes = layer.changes
        for (i in 0 until changes.size) {
            if (changes[i].isConsumed()) {
                dispatchAfterLayout(layer)
                return
            }
        }

        // The layout coordinates must be set through setLayoutCoordinates first.
        val layout = primary as ScrollPosition? ?: throw IllegalStateException("layoutCoordinates not set")

        ConsUpdateContinuation.dispatchAsMotionEvents(layer, layout.toRootOffset(0L), c1_2(this, 4, state), false)

        // The state is read after the dispatch call, so whatever state secondary holds at that
        // point decides whether consumption follows.
        if ((secondary as CardClickedContinuation?) == CardClickedContinuation.Dispatching) {
            if (afterLayout) {
                changes.size.also { sz ->
                    (0 until sz).forEach { i ->
                        changes[i].consume()
                    }
                }
            }
            layer.internalEvent?.also { it.suppressConsumption = !state.disallowIntercept }
        }
    }

    override fun onDestroyActionMode2(mode: ModeHandle) {
        (primary as ActionMode.Callback).onDestroyActionMode(getActionModeWrapper(mode))
    }

    override fun onPrepareActionMode(mode: ModeHandle, menu: Menu): Boolean {
        // Same lookup-or-wrap step as onCreateActionMode, so a menu seen first here is cached for
        // later calls.
        val action = primary as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        val menus = holder as SimpleMap<Menu, Menu>
        var wrappedMenu = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(secondary as Context, menu as MenuBuilder)
            menus.put(menu, wrappedMenu)
        }

        return action.onPrepareActionMode(wrapper, wrappedMenu)
    }

    fun releaseSession() {
        // Main-thread only; the stage's input, primary reader and primary surface must all exist,
        // and each surface is closed before a CloseListener is registered on its termination
        // future, so listener work follows surface termination.
        Threads.checkMainThread()
        val stage = secondary as CaptureStage
        Threads.checkMainThread()
        val captureInput = stage.inputConfig
        Objects.requireNonNull(captureInput)
        val primaryReader = stage.primaryReader
        Objects.requireNonNull(primaryReader)
        val secondaryReader = stage.secondaryReader
        val surface = captureInput.surface
        Objects.requireNonNull(surface)
        surface.close()
        val closedSurface = captureInput.surface
        Objects.requireNonNull(closedSurface)
        FutureChain.from(closedSurface.terminationFuture)
                .addListener(CloseListener(primaryReader, 0), CameraExecutors.mainThreadExecutor())
        // The auxiliary surface is handled only when present, with a CloseListener that gets no
        // reader.
        val auxiliarySurface = captureInput.auxiliarySurface
        if (auxiliarySurface != null) {
            auxiliarySurface.close()
            FutureChain.from(captureInput.auxiliarySurface.terminationFuture)
                    .addListener(CloseListener(null, 1), CameraExecutors.mainThreadExecutor())
        }
        // A secondary surface is handled only with more than one format and only when one was set,
        // which the constructor skips without metadata.
        if (captureInput.formats.size > 1) {
            val secondarySurface = captureInput.secondarySurface
            if (secondarySurface != null) {
                secondarySurface.close()
                FutureChain.from(captureInput.secondarySurface.terminationFuture)
                        .addListener(CloseListener(secondaryReader, 2), CameraExecutors.mainThreadExecutor())
            }
        }
        tertiary as ProcessingNode
    }

    fun dispatchAfterLayout(layer: CancellationSubmitContinuation) {
        // Dispatches only in the Dispatching state, but always ends in NotDispatching, which makes
        // onPointerPhase skip its dispatch block until the Final pass resets the state to Unknown.
        if ((secondary as CardClickedContinuation?) == CardClickedContinuation.Dispatching) {
            val layout = primary as ScrollPosition? ?: throw IllegalStateException("layoutCoordinates not set")
            ConsUpdateContinuation.dispatchAsMotionEvents(layer, layout.toRootOffset(0L), DecimalValueChangedContinuation(holder as AnonymChangedContinuation, 1), true)
        }

        secondary = CardClickedContinuation.NotDispatching
    }

    fun setBackgroundWithPadding(drawable: Drawable) {
        // Copies the drawable's padding onto the view, so a padding rect of 8, 4, 8, 12 yields
        // setPadding(8, 4, 8, 12) and content sits inside the drawable's padding.
        val layout = secondary as ViewGroup
        layout.setBackgroundDrawable(drawable)
        val rect = Rect()
        drawable.getPadding(rect)
        layout.setPadding(rect.left, rect.top, rect.right, rect.bottom)
    }

    fun cancelDispatch() {
        // Does nothing unless the state is Dispatching; then it sends a synthetic event stamped
        // with the current uptime, action code 3 at 0, 0 and source 0, and resets the state, the
        // intercept flag and the recorded event.
        val state = holder as AnonymChangedContinuation
        if ((secondary as CardClickedContinuation?) == CardClickedContinuation.Dispatching) {
            val time = SystemClock.uptimeMillis()
            val dispatcher = DecimalValueChangedContinuation(state, 0)
            val event = MotionEvent.obtain(time, time, 3, 0f, 0f, 0).also {
                it.source = 0
            }

            dispatcher.invoke(event)

            // The event is obtained from the MotionEvent pool and recycled right after the call,
            // so it must not be kept beyond invoke.
            event.recycle()
            secondary = CardClickedContinuation.Unknown
            state.disallowIntercept = false
            tertiary = null
        }
    }

    fun getActionModeWrapper(mode: ModeHandle): ModeWrapper {
        // Linear search by identity of the mode; null entries are skipped and a miss appends a new
        // wrapper, so each mode maps to one wrapper.
        val wrappers = tertiary as ArrayList<ModeWrapper?>

        for (i in 0 until wrappers.size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.mode === mode) {
                return wrapper
            }
        }
        val wrapper = ModeWrapper(secondary as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    fun setLayoutCoordinates(l: ScrollPosition?) {
        // A null value is accepted, but dispatchPending then throws, and dispatchAfterLayout
        // throws when the state is Dispatching.
        primary = l
    }

    override fun transform(stream: Stream): Stream {
        // Each kind picks a lambda class and index, and the lambda receives this holder so it can
        // read the slots; kinds 0, 10, 16, 19, 28 and 29 fall to the else branch.
        return when (kind) {
            1 -> StreamOperators.switchTo(stream, BuybackUploadLambda(null, this, 24))
            2 -> StreamOperators.switchTo(stream, FlowStepLambda(null, this, 4))
            3 -> StreamOperators.switchTo(stream, FlowStepLambda(null, this, 8))
            4 -> StreamOperators.switchTo(stream, FlowStepLambda(null, this, 11))
            5 -> StreamOperators.switchTo(stream, FlowStepLambda(null, this, 14))
            6 -> StreamOperators.switchTo(stream, FlowStepLambda(null, this, 26))
            7 -> StreamOperators.switchTo(stream, FlowStepLambda(null, this, 29))
            8 -> StreamOperators.switchTo(stream, PipelineSuspendLambda(null, this, 0))
            9 -> StreamOperators.switchTo(stream, PipelineSuspendLambda(null, this, 15))
            11 -> StreamOperators.switchTo(stream, PipelineSuspendLambda(null, this, 23))
            12 -> StreamExtensions.transformEach(stream, ProducerLambda(this, null, 6))
            13 -> StreamOperators.switchTo(stream, PipelineSuspendLambda(null, this, 27))
            14 -> StreamOperators.switchTo(stream, PipelineSuspendLambda(null, this, 29))
            15 -> StreamOperators.switchTo(stream, SuspendFlowLambda(null, this, 9))
            17 -> StreamOperators.switchTo(stream, SuspendFlowLambda(null, this, 15))
            18 -> StreamOperators.switchTo(stream, SuspendFlowLambda(null, this, 16))
            20 -> StreamOperators.switchTo(stream, SuspendFlowLambda(null, this, 28))
            21 -> StreamOperators.switchTo(stream, ActionSuspendLambda(null, this, 0))
            22 -> StreamOperators.switchTo(stream, ActionSuspendLambda(null, this, 2))
            23 -> StreamOperators.switchTo(stream, ActionSuspendLambda(null, this, 9))
            24 -> StreamOperators.switchTo(stream, ActionSuspendLambda(null, this, 21))
            25 -> StreamOperators.switchTo(stream, ActionSuspendLambda(null, this, 24))
            26 -> StreamOperators.switchTo(stream, FlowLambda(null, this, 14))
            27 -> StreamOperators.switchTo(stream, FlowLambda(null, this, 28))
            else -> StreamOperators.switchTo(stream, SwitchingSuspendLambda(null, this, 16))
        }
    }

    fun onPointerPhase(
            pointerEvent: CancellationSubmitContinuation,
            pass: CancellationSubscriptionState
    ) {
        // Runs for each of the Initial, Main and Final passes of one event; Initial may record and
        // dispatch the event, Main may consume it, and Final dispatches events not yet handled,
        // then either resets or settles the recorded event.
        val state = holder as AnonymChangedContinuation

        val changes = pointerEvent.changes

        // True when no change is a down or up transition, for example a single moving pointer, and
        // also for an empty change list.
        val canceledOnInitialPass = changes.all { change ->
            !ConsUpdateContinuation.changedToDown(change) &&
                    !ConsUpdateContinuation.changedToUp(change)
        }

        // True only for an event without down or up transitions where nothing is consumed yet; an
        // empty list gives true.
        val changedToUp =
            if (canceledOnInitialPass)
                changes.none { it.isConsumed() }
            else
                false

        // Dispatch when intercepting is disallowed, on any down or up change, or when nothing was consumed.
        val consumedAny =
                state.disallowIntercept ||
                changes.any { change ->
                    ConsUpdateContinuation.changedToDown(change) || ConsUpdateContinuation.changedToUp(change)
                } ||
                changedToUp

        // Skipped while the state is NotDispatching, which dispatchAfterLayout sets.
        if ((secondary as CardClickedContinuation?) != CardClickedContinuation.NotDispatching) {
            // Example: one moving pointer, nothing consumed and intercept allowed gives
            // canceledOnInitialPass and changedToUp true, so the event is recorded and dispatched
            // with afterLayout false.
            if (pass == CancellationSubscriptionState.Initial) {
                if (consumedAny) {
                    tertiary = pointerEvent

                    dispatchPending(pointerEvent, !canceledOnInitialPass || state.disallowIntercept)
                }
            }

            // On the Main pass, the recorded move-only event is consumed in full only while
            // interception is disallowed.
            if (
                pass == CancellationSubscriptionState.Main &&
                canceledOnInitialPass &&
                pointerEvent == tertiary &&
                state.disallowIntercept
            ) {
                changes.size.also { sz ->
                    (0 until sz).forEach { i ->
                        changes[i].consume()
                    }
                }
            }

            // On the Final pass, an event that was not dispatched on the Initial pass and is not
            // the recorded one gets dispatched with afterLayout true.
            if (pass == CancellationSubscriptionState.Final &&
                !consumedAny &&
                pointerEvent != tertiary
            ) {
                dispatchPending(pointerEvent, true)
            }
        }

        if (pass == CancellationSubscriptionState.Final) {
            // True when every change is an up transition, and for an empty list; then the state,
            // the intercept flag and the recorded event are cleared.
            val noneDown = changes.all {
                ConsUpdateContinuation.changedToUp(it)
            }
            if (noneDown) {
                secondary = CardClickedContinuation.Unknown
                state.disallowIntercept = false
                tertiary = null
            } else if (
                pointerEvent == tertiary &&
                canceledOnInitialPass
            ) {
                // For the recorded move-only event, an existing consumption with interception
                // allowed hands off to dispatchAfterLayout; otherwise every change is consumed, as
                // in the single moving-pointer example when nothing consumed it during dispatch.
                if (changes.any { it.isConsumed() } && !state.disallowIntercept) {
                    dispatchAfterLayout(pointerEvent)
                } else {
                    changes.size.also { sz -> (0 until sz).forEach { i ->
                        changes[i].consume()
                    } }
                }
            }
        }
    }
}
