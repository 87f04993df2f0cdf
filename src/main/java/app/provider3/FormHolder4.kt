/*
 * Bundles many unrelated helpers into one class whose integer kind, set by the constructor,
 * decides what the three untyped slots first, second and third hold and which methods make sense.
 * Roles include a network monitor over ConnectivityManager, hidden-child tracking for a
 * RecyclerView, an SVG document lookup, a bitmap canvas with a paint cache, a layout measurer, a
 * stream exchange, an observer registry and a BuildIdInfo builder. Methods cast the slots to the
 * types their role expects, so calling a method on a holder built for another role throws on the
 * cast. Interface methods shared by several roles branch on kind. The companion adds the SVG
 * parser and id search, the network refresh, and a lazily created location holder.
 */
package app.provider3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.e0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle.Event
import androidx.recyclerview.widget.RecyclerView
import app.backhandler.BackPressedEffect
import app.binder.ParcelHelper
import app.callbacks.ConnectivityCallbacks
import app.camera.SurfaceRequestHandle
import app.checks.Checks
import app.completion.CompletionListener
import app.completion.PendingTask
import app.concurrent.FutureUtils
import app.concurrent.ResultCallback
import app.concurrent2.DelayedHandlerFuture
import app.coroutine.blocks.SuspendLambdaBlock
import app.crash.BuildIdInfo
import app.data.DataRepository
import com.google.firebase.encoders.ValueEncoder
import app.errors.ComplaintText
import app.errors.ReasonsError
import app.events.Subscriber
import app.factory7.ComponentFactory
import app.files.FileUtilsProvider
import kotlinx.coroutines.flow.Flow
import app.flow3.FlowKt
import app.futures.CompleterResolver
import app.futures.CostEstimateEmitContinuation
import app.image.MemoryTrimObserverHolder
import app.inject.InstanceProvider
import app.io.ByteSink
import app.io.ByteSource
import app.io.DuplexStream
import app.jobcallback.TaskCallback
import app.jobs.TaskOwner
import app.jobs.TaskResult
import app.coroutine.CoroutineLambda
import app.layout.measure.Measurement
import app.layout.measure.Measurer
import app.layout2.LayoutItem
import app.layout2.ParentLayout
import app.location.LocationState
import app.maps.MapEventListener
import app.mvi.Transformer
import app.navigation9.AnalyticsApiProvider
import app.network.NetworkCallbackAdapter
import app.network.NetworkMonitor
import app.observable.ConsUpdateContinuation
import app.observable.ObservableSource
import app.observable.ObserverDispatch
import app.observable.PendingUpdate
import app.observable.StateObserver
import app.orders.flow.OrdersFlowContinuation
import app.checkout.form.VerifiedUserPaymentSource
import app.recycler.ChildCallback
import app.registry.SubscriberRegistry
import app.schedule.ScheduleLock
import app.stream.FlowGuardState
import app.stream.FlowHeadState
import app.stream.StreamExchange
import app.stream.connection.StreamConnection
import app.subscription.SubscriptionRepository
import app.subscription.savings.SavingsProvider
import remoteconfig.RemoteConfig
import app.svg.model.HasChildren
import app.svg.model.PaintReference
import app.svg.model.SvgDocument
import app.svg.model.SvgElement
import app.svg.model.SvgObject
import app.svg.model.SvgParser
import app.tasks.DispatchState
import app.tasks.TaskRunnable
import app.text.StringBuilders
import app.ui2.LongBitSet
import app.router.auth.UserRepository
import app.user.UserWebNavigationRepository
import app.util.FallbackEncoders
import app.util.MapEntryEncoder
import auth.internal.parcels.ObjectUtils
import com.bumptech.glide.f_2
import com.caverock.androidsvg.SVGParseException
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import widget.layout.LayoutStrategy
import widget.layout.LocationHolder
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream

class FormHolder4 : ResultCallback, Transformer, NetworkMonitor, DuplexStream, ComponentFactory, CompletionListener, ObservableSource, CompleterResolver, Cloneable {

    /**
     * Selects the role; fixed at construction and read by onError, onResult, transform, clone and
     * toString to pick a branch.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped slots whose contents depend on kind; every method casts them, so a slot must already
     * hold the type its role expects before that method runs.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /**
     * Sets only kind and leaves all three slots null; clone uses it with kind 9 and then fills the
     * slots itself, and marker only selects this overload.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same slots as the constructor above, taken in a different order; marker only selects this
     * overload.
     */
    constructor(third: Any?, first: Any?, second: Any?, marker: Boolean, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(marker: Boolean) {
        kind = 18
    }

    /**
     * Kind 26 prepares a live data value and the observer map used by addListener and
     * removeListener; any other kind gets the two class-keyed maps used by create, plus the
     * default fallback encoder in third.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> {
                first = MutableLiveData<Any?>()
                second = HashMap<StateObserver, Executor>()
            }

            else -> {
                first = HashMap<Class<*>, ValueEncoder>()
                second = HashMap<Class<*>, Any?>()
                third = FallbackEncoders.DEFAULT
            }
        }
    }

    /**
     * Kind 27: holder is checked for null before it is stored, and delegate in second carries the
     * binder calls made by registerListener.
     */
    constructor(holder: LocationHolder, delegate: MemoryTrimObserverHolder) {
        kind = 27
        second = delegate
        ObjectUtils.checkNotNull(holder)
        first = holder
    }

    constructor(fileUtilsProvider: FileUtilsProvider, secondProvider: InstanceProvider, thirdProvider: InstanceProvider) {
        kind = 11
        first = fileUtilsProvider
        second = secondProvider
        third = thirdProvider
    }

    constructor(repository: DataRepository, analyticsApiProvider: AnalyticsApiProvider) {
        kind = 10
        first = repository
        second = analyticsApiProvider
        // Kind 10 starts its flag in third as false.
        third = AtomicBoolean(false)
    }

    /**
     * Kind 8: a bitmap of the given size with a canvas drawing into it, plus the color-keyed paint
     * cache read by getPaint; createBitmap requires width and height above 0.
     */
    constructor(width: Int, height: Int) {
        kind = 8
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        first = bitmap
        second = Canvas(bitmap)
        third = LinkedHashMap<Int, Paint>()
    }

    constructor(
        subscriptionRepository: SubscriptionRepository,
        potentialSavingsProvider: SavingsProvider,
        userWebNavigationRepository: UserWebNavigationRepository
    ) {
        kind = 6
        first = subscriptionRepository
        second = potentialSavingsProvider
        third = userWebNavigationRepository
    }

    /**
     * Kind 3: postAtFront posts onto the main-thread Handler in second; third stays null until the
     * first post.
     */
    constructor(owner: f0_2) {
        kind = 3
        first = e0_2(owner, true)
        second = Handler(Looper.getMainLooper())
    }

    constructor(
        verifiedUserPaymentRepository: VerifiedUserPaymentSource,
        userRepository: UserRepository,
        remoteConfig: RemoteConfig
    ) {
        kind = 5
        first = verifiedUserPaymentRepository
        second = userRepository
        third = remoteConfig
    }

    /**
     * Kind 15: the bit set keeps one bit per attached child, set when that child is hidden, and
     * the list keeps the hidden views themselves; the child methods below keep both in step with
     * the RecyclerView.
     */
    constructor(callback: ChildCallback) {
        kind = 15
        first = callback
        second = LongBitSet(1)
        third = ArrayList<View>()
    }

    /**
     * Kind 21, built by getInstance; third starts as a fresh LocationState and locationManager may
     * be null.
     */
    constructor(context: Context, locationManager: LocationManager?) {
        kind = 21
        third = LocationState()
        first = context
        second = locationManager
    }

    /**
     * Kind 13 registers the network callback immediately, so the monitor is live as soon as it
     * exists; shutdown unregisters the same adapter kept in third.
     */
    constructor(connectivityManager: ConnectivityManager, callbacks: ConnectivityCallbacks) {
        kind = 13
        first = connectivityManager
        second = callbacks
        val networkCallback = NetworkCallbackAdapter(this)
        third = networkCallback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(12).build(),
            networkCallback
        )
    }

    /**
     * Kind 2: the list reused by collectVisibleChildren, the Measurement reused by measureChild,
     * and the root used by applyLayout.
     */
    constructor(container: ParentLayout) {
        kind = 2
        first = ArrayList<LayoutItem>()
        second = Measurement()
        third = container
    }

    constructor(registry: SubscriberRegistry, glide: f_2) {
        kind = 7
        // Kind 7 keeps only the registry; first and second must be set before registerSubscriber
        // does anything.
        third = registry
    }

    constructor(exchange: StreamExchange) {
        kind = 14
        third = exchange
        // Kind 14: sink and source both come from the exchange's connection streams, and cancel
        // reaches the same connection.
        first = FlowGuardState(exchange, (exchange.connection as StreamConnection).streams().sink(), -1L)
        second = FlowHeadState(exchange, (exchange.connection as StreamConnection).streams().source(), -1L)
    }

    /**
     * Kind 25; note the reversed slot order: owner goes to third and result to first.
     */
    constructor(owner: TaskOwner, callback: TaskCallback, result: TaskResult) {
        kind = 25
        third = owner
        second = callback
        first = result
    }

    companion object {

        /**
         * Set on the first getInstance call and shared by all later callers.
         */
        @JvmField
        var instance: FormHolder4? = null

        /**
         * Recomputes online state after one network changes. That network counts as online only
         * when available is true, every other network is checked live for capability 12, and the
         * scan stops at the first online one. Example: network A just lost (available false) while
         * network B still has capability 12 gives true. If the callbacks' owner reference is
         * cleared, the callbacks are unregistered instead of updated.
         */
        @JvmStatic
        fun refreshNetworkState(holder: FormHolder4, network: Network, available: Boolean) {
            var anyOnline = false
            for (candidate in (holder.first as ConnectivityManager).allNetworks) {
                val online: Boolean
                if (candidate == network) {
                    online = available
                } else {
                    val networkCapabilities =
                        (holder.first as ConnectivityManager).getNetworkCapabilities(candidate)
                    online = networkCapabilities != null && networkCapabilities.hasCapability(12)
                }
                if (online) {
                    anyOnline = true
                    break
                }
            }
            val callbacks = holder.second as ConnectivityCallbacks
            if (callbacks.owner.get() != null) {
                callbacks.isOnline = anyOnline
            } else {
                callbacks.unregister()
            }
        }

        /**
         * Depth-first search by id: the container itself is tested first, then each child in
         * order, descending into children that have children. Elements that are not SvgObject are
         * skipped without searching below them; the first match in document order is returned, or
         * null.
         */
        @JvmStatic
        fun findNodeById(container: HasChildren, id: String): SvgObject? {
            val self = container as SvgObject
            if (id == self.id) {
                return self
            }
            for (child in container.getChildren() as List<SvgElement>) {
                if (child !is SvgObject) {
                    continue
                }
                if (id == child.id) {
                    return child
                }
                if (child is HasChildren) {
                    val found = findNodeById(child, id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        /**
         * Resets parser state, makes the stream markable, peeks two bytes to detect gzip and
         * unwraps it, then parses. An IOException while peeking is swallowed and the stream parsed
         * as it is; the stream is closed in every case, including when parse throws.
         */
        @JvmStatic
        @Throws(SVGParseException::class)
        fun parseSvgStream(stream: InputStream): FormHolder4? {
            val parser = SvgParser()
            parser.document = null
            parser.currentElement = null
            parser.ignoring = false
            parser.inMetadata = false
            parser.metadataTag = null
            parser.metadataText = null
            parser.inStyle = false
            parser.styleText = null
            var input: InputStream = stream
            // mark and reset below need a stream that supports marking.
            if (!input.markSupported()) {
                input = BufferedInputStream(input)
            }
            try {
                input.mark(3)
                // Low byte first: bytes 0x1f then 0x8b give 31 + 139 * 256 = 35615; a short stream
                // reads -1 and cannot match.
                val magic = input.read() + (input.read() shl 8)
                input.reset()
                // 35615 is the little-endian GZIP magic number
                if (magic == 35615) {
                    input = BufferedInputStream(GZIPInputStream(input))
                }
            } catch (e1: IOException) {
            }
            try {
                input.mark(4096)
                parser.parse(input)
            } finally {
                try {
                    input.close()
                } catch (e1: IOException) {
                }
            }
            // Stays null when parsing set no document, since it was cleared above.
            return parser.document
        }

        /**
         * Creates the single instance on the first call, keeping only the application context;
         * later calls ignore the context passed in.
         */
        @JvmStatic
        fun getInstance(context: Context): FormHolder4 {
            if (instance == null) {
                val applicationContext = context.applicationContext
                instance = FormHolder4(
                    applicationContext,
                    applicationContext.getSystemService("location") as LocationManager?
                )
            }
            return instance!!
        }
    }

    /**
     * Runs the runnable left in third right away before replacing it, then posts the new one at
     * the front of the main-thread queue so it runs ahead of messages already queued.
     */
    fun postAtFront(event: Event) {
        (third as f1_2?)?.run()
        val runnable = f1_2(first as e0_2, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Accepts an optionally single- or double-quoted selector, removes escaped newlines, turns the
     * backslash-A escape into a newline, and resolves only '#id' forms; anything else returns
     * null. Example: a quoted "#logo" becomes #logo with fragment logo, which returns the document
     * on a root id match and otherwise the cached or freshly searched node.
     */
    fun findNodeBySelector(selector: String?): SvgObject? {
        var result: SvgObject? = null
        if (selector != null) {
            var unquoted: String = selector
            if (unquoted.startsWith("\"") && unquoted.endsWith("\"")) {
                unquoted = unquoted.substring(1, unquoted.length - 1).replace("\\\"", "\"")
            } else if (unquoted.startsWith("'") && unquoted.endsWith("'")) {
                unquoted = unquoted.substring(1, unquoted.length - 1).replace("\\'", "'")
            }
            // CSS unescape
            val unescaped = unquoted.replace("\\\n", "").replace("\\A", "\n")
            // A lone '#' has length 1 and is rejected here.
            if (unescaped.length > 1 && unescaped.startsWith("#")) {
                val fragment = unescaped.substring(1)
                val cache = third as HashMap<String, SvgObject?>
                if (fragment.length != 0) {
                    // Check if the fragment is the root element
                    if (fragment == (first as SvgDocument).id) {
                        return first as SvgDocument
                    }
                    if (cache.containsKey(fragment)) {
                        return cache[fragment]
                    }
                    result = findNodeById(first as SvgDocument, fragment)
                    // Cache the lookup, misses included
                    cache[fragment] = result
                }
            }
        }
        return result
    }

    /**
     * Builder slots for BuildIdInfo: arch in first, libraryName in second, buildId in third. Each
     * setter rejects null at once, and build checks that all three were set.
     */
    fun setArch(arch: String?) {
        if (arch == null) {
            throw NullPointerException("Null arch")
        }
        first = arch
    }

    fun setBuildId(buildId: String?) {
        if (buildId == null) {
            throw NullPointerException("Null buildId")
        }
        third = buildId
    }

    fun setLibraryName(libraryName: String?) {
        if (libraryName == null) {
            throw NullPointerException("Null libraryName")
        }
        second = libraryName
    }

    /**
     * Zeros the container's minimums while width and height are set, then restores them with
     * negatives raised to 0, e.g. minWidth -5 comes back as 0. The optimization level and
     * hierarchy update go to the root in third, which need not be container.
     */
    fun applyLayout(container: ParentLayout, optimizationLevel: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = (if (minWidth < 0) 0 else minWidth)
        container.minHeight = (if (minHeight < 0) 0 else minHeight)
        val root = third as ParentLayout
        root.optimizationLevel = optimizationLevel
        root.updateHierarchy()
    }

    /**
     * Undoes hideView for views in the hidden list; other views are ignored. The saved
     * accessibility importance is restored at once, or, when recyclerView.L() is true, stored as
     * pending with the holder queued in s1. savedImportance is then reset to 0.
     */
    fun onViewRemoved(view: View) {
        if ((third as ArrayList<View>).remove(view)) {
            val callback = first as ChildCallback
            val holder = RecyclerView.I(view)
            if (holder != null) {
                val recyclerView = callback.recyclerView
                val savedImportance = holder.savedImportance
                if (recyclerView.L()) {
                    holder.pendingImportance = savedImportance
                    recyclerView.s1.add(holder)
                } else {
                    holder.itemView.setImportantForAccessibility(savedImportance)
                }
                holder.savedImportance = 0
            }
        }
    }

    /**
     * Refills the shared list in first with children whose horizontal or vertical behaviour is 3,
     * then marks the container's graph invalidated. Example: behaviours [1, 3] is collected and
     * [1, 1] is not.
     */
    fun collectVisibleChildren(container: ParentLayout) {
        val matched = first as ArrayList<LayoutItem>
        matched.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val child = container.children[i] as LayoutItem
            val behaviour = child.dimensionBehaviour
            if (behaviour[0] == 3 || behaviour[1] == 3) {
                matched.add(child)
            }
        }
        container.graph.invalidated = true
    }

    override fun onError(error: Throwable) {
        when (kind) {
            1 -> {
                (third as DispatchState).pending = null
                // Queued updates are passed in order through the continuation and then cleared, so
                // none is processed twice.
                val updates = first as ArrayList<PendingUpdate>
                if (!updates.isEmpty()) {
                    val size = updates.size
                    var i = 0
                    while (i < size) {
                        val update = updates[i]
                        i++
                        (second as ConsUpdateContinuation).process(update)
                    }
                    updates.clear()
                }
            }

            else -> {
                val completer = second as CostEstimateEmitContinuation
                // Cancellation fails the completer with a ReasonsError whose message is third
                // followed by " cancelled.", for example "upload cancelled."; any other error
                // completes it with null.
                if (error is CancellationException) {
                    Checks.check(
                        null,
                        completer.setException(
                            ReasonsError(
                                ComplaintText.concat(StringBuilder(), third as String?, " cancelled."),
                                error
                            )
                        )
                    )
                } else {
                    completer.set(null)
                }
            }
        }
    }

    /**
     * The key is removed from the shared map under that map's monitor, and only then is the future
     * cancelled without interrupting a run already in progress.
     */
    override fun cancelScheduled(task: PendingTask) {
        val lock = first as ScheduleLock
        val key = second as String?
        val future = third as ScheduledFuture<*>
        synchronized(lock.scheduled) {
            lock.scheduled.remove(key)
        }
        future.cancel(false)
    }

    override fun transform(flow: Flow<Any?>): Flow<Any?> {
        // Each listed kind wraps the flow with its own block built around this holder; every other
        // kind takes the last branch.
        return when (kind) {
            5 -> FlowKt.transformWith(flow, CoroutineLambda(null, this, 28))
            6 -> FlowKt.transformWith(flow, SuspendLambdaBlock(null, this, 9))
            10 -> FlowKt.transformWith(flow, OrdersFlowContinuation(null, this, 6))
            else -> FlowKt.transformWith(flow, OrdersFlowContinuation(null, this, 12))
        }
    }

    override fun source(): ByteSource {
        // Kind 14: the reading side built in the constructor.
        return second as FlowHeadState
    }

    override fun onResult(result: Any?) {
        // Kind 1 only clears the pending entry; other kinds complete the completer in second from
        // the handle in first.
        when (kind) {
            1 -> {
                (third as DispatchState).pending = null
            }

            else -> {
                FutureUtils.complete(first as SurfaceRequestHandle, second as CostEstimateEmitContinuation)
            }
        }
    }

    /**
     * Removing the last observer, done under the map's lock, posts one ObserverDispatch to the
     * main thread. addListener posts the other one when the first observer arrives, so the pair
     * follows the map's empty and non-empty transitions.
     */
    override fun removeListener(observer: StateObserver) {
        synchronized(second as HashMap<StateObserver, Executor>) {
            (second as HashMap<StateObserver, Executor>).remove(observer)
            if ((second as HashMap<StateObserver, Executor>).isEmpty()) {
                MapEntryEncoder.mainThreadExecutor().execute(ObserverDispatch(this, 0))
            }
        }
    }

    override fun cancel() {
        ((third as StreamExchange).connection as StreamConnection).cancel()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Kind 9 builds a deep copy: first and every list item are cloned, and the list itself is
        // new. Other kinds get Object.clone's shallow copy, which shares the slot objects.
        when (kind) {
            9 -> {
                val copy = (first as c_2).clone() as c_2
                var i = 0
                val result = FormHolder4(9, false)
                result.first = copy
                result.second = copy.clone() as c_2
                result.third = ArrayList<c_2>()
                val items = third as ArrayList<*>
                val size = items.size
                while (i < size) {
                    val item = items[i] as c_2
                    i++
                    (result.third as ArrayList<c_2>).add(item.clone() as c_2)
                }
                return result
            }

            else -> return super.clone()
        }
    }

    /**
     * Under the map's lock, adding to an empty map posts the main-thread dispatch instead of
     * notifying this observer, while adding to a non-empty map notifies just this observer on its
     * own executor. observer must also be a DispatchState or the cast throws, and re-adding an
     * observer replaces its executor.
     */
    override fun addListener(executor: Executor, observer: StateObserver) {
        synchronized(second as HashMap<StateObserver, Executor>) {
            val empty = (second as HashMap<StateObserver, Executor>).isEmpty()
            (second as HashMap<StateObserver, Executor>).put(observer, executor)
            if (empty) {
                MapEntryEncoder.mainThreadExecutor()
                    .execute(ObserverDispatch(this, 1))
            } else {
                executor.execute(TaskRunnable(this, 21, observer as DispatchState))
            }
        }
    }

    /**
     * Registering an encoder for a type removes that type from the second map, so the type is then
     * served only from first; returns this for chaining.
     */
    override fun create(type: Class<*>, encoder: ValueEncoder): ComponentFactory {
        (first as HashMap<Class<*>, ValueEncoder>).put(type, encoder)
        (second as HashMap<Class<*>, *>).remove(type)
        return this
    }

    override fun sink(): ByteSink {
        return first as FlowGuardState
    }

    /**
     * Hooks cancellation into the completer, hands the completer to the delayed future in third,
     * and returns a label built from the callable in second.
     */
    override fun scheduleWork(completer: CostEstimateEmitContinuation): Any {
        val cancelListener = BackPressedEffect(3, this)
        val executor = MapEntryEncoder.directExecutor()
        val cancellation = completer.cancellationFuture
        // Without a cancellation future, no cancel listener is attached.
        if (cancellation != null) {
            cancellation.addListener(cancelListener, executor)
        }
        (third as DelayedHandlerFuture).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    /**
     * A negative index appends at the end; otherwise findOffset turns the visible index into a
     * child offset. The bit is inserted before addView so bit positions stay aligned with child
     * offsets.
     */
    fun addChildView(view: View, index: Int, hidden: Boolean) {
        val recyclerView: ViewGroup = (first as ChildCallback).recyclerView
        val offset: Int = if (index < 0) recyclerView.childCount else findOffset(index)
        (second as LongBitSet).insert(offset, hidden)
        if (hidden) {
            hideView(view)
        }
        recyclerView.addView(view, offset)
        RecyclerView.I(view)
    }

    /**
     * True at the first network with capability 12; false when there are none.
     */
    override fun isOnline(): Boolean {
        val manager = first as ConnectivityManager
        for (network in manager.allNetworks) {
            val networkCapabilities = manager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true
            }
        }
        return false
    }

    /**
     * Places the view like addChildView, but re-attaches a detached child instead of adding a new
     * one. Only a holder that is temporarily detached or removed is accepted.
     */
    fun attachView(view: View, index: Int, params: ViewGroup.LayoutParams, hidden: Boolean) {
        val recyclerView = (first as ChildCallback).recyclerView
        val offset: Int = if (index < 0) recyclerView.childCount else findOffset(index)
        (second as LongBitSet).insert(offset, hidden)
        if (hidden) {
            hideView(view)
        }
        val holder = RecyclerView.I(view)
        if (holder != null) {
            if (!holder.isTmpDetached() && !holder.isRemoved()) {
                throw IllegalArgumentException(
                    "Called attach on a child which is not detached: " + holder + recyclerView.y()
                )
            }
            // Clears the same bit (0x100 equals 256) that detachViewAt sets.
            holder.flags = holder.flags and 0x100.inv()
        }
        RecyclerView.b(recyclerView, view, offset, params)
    }

    /**
     * Returns BuildIdInfo only when all three slots are set; otherwise the message names every
     * missing one. Example: with only arch set, the builder holds " libraryName buildId".
     */
    fun build(): BuildIdInfo {
        val arch = first as String?
        if (arch != null) {
            val libraryName = second as String?
            if (libraryName != null) {
                val buildId = third as String?
                if (buildId != null) {
                    return BuildIdInfo(arch, libraryName, buildId)
                }
            }
        }
        val builder = StringBuilder()
        if (first as String? == null) {
            builder.append(" arch")
        }
        if (second as String? == null) {
            builder.append(" libraryName")
        }
        if (third as String? == null) {
            builder.append(" buildId")
        }
        throw IllegalStateException(StringBuilders.prefixed(builder, "Missing required properties:"))
    }

    fun registerSubscriber() {
        // Does nothing unless first holds a subscriber and second a non-empty key. Under the
        // registry map's lock, the key's set is created on first use and the subscriber added; a
        // duplicate leaves the set unchanged.
        if (first as Subscriber? != null && !TextUtils.isEmpty(second as String?)) {
            val registry = third as SubscriberRegistry
            synchronized(registry.subscribers) {
                val set: MutableSet<Subscriber>
                if (registry.subscribers.containsKey(second as String?)) {
                    set = registry.subscribers[second as String?] as MutableSet<Subscriber>
                } else {
                    set = HashSet<Subscriber>()
                    registry.subscribers.put(second as String?, set)
                }
                if (!set.contains(first as Subscriber)) {
                    set.add(first as Subscriber)
                }
            }
            return
        }
    }

    /**
     * Removes the child's bit before detaching it. A holder already temporarily detached and not
     * removed is rejected; otherwise flag 256 is set, which attachView later clears.
     */
    fun detachViewAt(index: Int) {
        val offset = findOffset(index)
        (second as LongBitSet).remove(offset)
        val recyclerView = (first as ChildCallback).recyclerView
        val childAt = recyclerView.getChildAt(offset)
        if (childAt != null) {
            val holder = RecyclerView.I(childAt)
            if (holder != null) {
                if (holder.isTmpDetached() && !holder.isRemoved()) {
                    throw IllegalArgumentException(
                        "called detach on an already detached child " + holder + recyclerView.y()
                    )
                }
                holder.addFlags(256)
            }
        }
        RecyclerView.c(recyclerView, offset)
    }

    fun getChildAtPosition(index: Int): View? {
        // index counts only non-hidden children, so hidden ones are skipped.
        val offset = findOffset(index)
        return (first as ChildCallback).recyclerView.getChildAt(offset)
    }

    fun getVisibleChildCount(): Int {
        // Hidden views stay attached, so they are subtracted: 5 children with 2 hidden gives 3.
        return (first as ChildCallback).recyclerView.childCount - (third as ArrayList<*>).size
    }

    /**
     * Returns (0, 0, width, height) when width is non-zero and its unit is none of 9, 2 or 3. A
     * missing height comes from the viewBox ratio, or equals width without a viewBox. Example:
     * width 100 with a viewBox of 200 by 50 gives height 50 * 100 / 200 = 25.
     */
    fun computeBounds(): PaintReference {
        val root = first as SvgDocument
        val width = root.width
        val height = root.height
        // Bounds are only known when the size can be resolved; otherwise a -1 box is returned
        if (width != null && !width.isZero()) {
            val widthUnit = width.unit
            if (widthUnit != 9 && widthUnit != 2 && widthUnit != 3) {
                val resolvedWidth = width.floatValue()
                val resolvedHeight: Float
                if (height != null) {
                    if (height.isZero() || height.unit == 9 || height.unit == 2 || height.unit == 3) {
                        return PaintReference(-1.0f, -1.0f, -1.0f, -1.0f)
                    }
                    resolvedHeight = height.floatValue()
                } else {
                    val viewBox = (first as SvgDocument).viewBox
                    resolvedHeight = if (viewBox != null) viewBox.height * resolvedWidth / viewBox.width else resolvedWidth
                }
                return PaintReference(0.0f, 0.0f, resolvedWidth, resolvedHeight)
            }
        }
        return PaintReference(-1.0f, -1.0f, -1.0f, -1.0f)
    }

    /**
     * Releases the callback registered by the kind 13 constructor.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as NetworkCallbackAdapter)
    }

    /**
     * Wraps the listener in a LayoutStrategy binder stub, writes it into a parcel from the
     * delegate and sends transaction code 9. A RemoteException is rethrown unchecked as
     * RuntimeRemoteException.
     */
    fun registerListener(listener: MapEventListener?) {
        try {
            val delegate = second as MemoryTrimObserverHolder
            val stub = LayoutStrategy(listener)
            val parcel: Parcel = delegate.obtainParcel()
            ParcelHelper.writeBinder(parcel, stub)
            delegate.transact(parcel, 9)
        } catch (e1: RemoteException) {
            throw RuntimeRemoteException(e1)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 15 shows the bit set and the number of hidden views.
            15 -> (second as LongBitSet).toString() + ", hidden list:" + (third as ArrayList<*>).size
            else -> super.toString()
        }
    }

    // Maps a position that skips hidden children to the actual child offset
    fun findOffset(index: Int): Int {
        // Each step moves offset by the gap between index and the number of non-hidden children
        // before offset; on a match it steps past hidden children. Example with 4 children and
        // offset 1 hidden: index 1 starts at offset 1 with gap 0, skips hidden 1 and returns 2.
        // Index 2 has gap 1 at offset 2 and gap 0 at 3, returning 3. A negative index, or one
        // beyond the non-hidden children, gives -1.
        val bucket = second as LongBitSet
        if (index < 0) {
            return -1
        }
        val childCount = (first as ChildCallback).recyclerView.childCount
        var offset = index
        while (offset < childCount) {
            val diff = index - (offset - bucket.countOnesBefore(offset))
            if (diff == 0) {
                while (bucket.get(offset)) {
                    offset++
                }
                return offset
            }
            offset += diff
        }
        return -1
    }

    fun getChildViewAt(index: Int): View? {
        // Raw child offset, with hidden children included, unlike getChildAtPosition.
        return (first as ChildCallback).recyclerView.getChildAt(index)
    }

    fun getChildCount(): Int {
        // Includes hidden children, unlike getVisibleChildCount.
        return (first as ChildCallback).recyclerView.childCount
    }

    fun hideView(view: View) {
        (third as ArrayList<View>).add(view)
        val callback = first as ChildCallback
        val holder = RecyclerView.I(view)
        if (holder != null) {
            val itemView = holder.itemView
            val recyclerView = callback.recyclerView
            val pendingImportance = holder.pendingImportance
            if (pendingImportance != -1) {
                holder.savedImportance = pendingImportance
            } else {
                holder.savedImportance = itemView.importantForAccessibility
            }
            if (recyclerView.L()) {
                holder.pendingImportance = 4
                recyclerView.s1.add(holder)
                return
            }
            itemView.setImportantForAccessibility(4)
        }
    }

    fun measureChild(strategy: Int, measurer: Measurer, widget: LayoutItem): Boolean {
        // Fills the shared Measurement from the widget and changes a behaviour of 3 with a
        // positive ratio and default mode 4 to behaviour 1. It then runs the measurer, copies size
        // and baseline back into the widget, and returns whether a solver pass is needed. Because
        // the Measurement in second is reused, every input field is reset on each call and
        // measureStrategy goes back to 0.
        val measure = second as Measurement
        val behaviour = widget.dimensionBehaviour
        val matchModes = widget.matchConstraintDefault
        measure.horizontalBehavior = behaviour[0]
        measure.verticalBehavior = behaviour[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.needsSolverPass = false
        measure.measureStrategy = strategy
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        if (horizontalRatio && matchModes[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalRatio && matchModes[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        measure.measureStrategy = 0
        return measure.needsSolverPass
    }

    /**
     * Paints are cached by color only, so style and stroke width are rewritten on each call. The
     * same Paint object is returned for a color, and a later call changes paints handed out
     * earlier. Example: getPaint(red, FILL, 2.0) then getPaint(red, STROKE, 1.0) leaves both
     * callers holding one STROKE paint of width 1.
     */
    fun getPaint(color: Int, paintStyle: Paint.Style, strokeWidth: Double): Paint {
        val cache = third as LinkedHashMap<Int, Paint>
        var paint: Paint? = cache[color]
        if (paint == null) {
            paint = Paint()
            paint.setColor(color)
            cache[color] = paint
        }
        if (paint.style != paintStyle) {
            paint.style = paintStyle
        }
        paint.strokeWidth = strokeWidth.toFloat()
        return paint
    }
}
