/*
 * TaskHolder is one class that plays many unrelated roles, chosen by the integer `type` that each
 * constructor sets. Examples of roles are a flow transformer, an HTTP callback, a bitmap file
 * encoder, a slot reuse policy, a UTF-8 character reader and an attribute builder. The `primary`
 * and `secondary` fields hold the collaborators for that role. Every method casts these fields to
 * the types its role expects, so each method only works on a holder built by the matching
 * constructor. A few methods also rewrite the fields as state: `read` parks a pending low
 * surrogate in `primary`, and `set`/`build` swap an override map in and out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.messaging.internal

import actionresolving.ActionResolvingProvider
import analytics.AnalyticsConnector
import analytics.ConnectorHandle
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import androidx.compose.ui.node.LayoutNode
import androidx.work.impl.WorkDatabase_Impl
import appcore.AppInstance
import arrays.ArrayJoiner
import io.ktor.util.AttributeKey
import attributes.KeyedAttributes
import bitmappool.BitmapRecyclePool
import bitmaps.BitmapFileEncoder
import bitmaps.PooledBitmapResource
import buffers.ByteSource
import buffers.SegmentBuffer
import buffers.Utf8Reader
import callbacks.FailureCallbackRunnable
import chat.ChatRepository
import components.InstallationsApi
import components.RegistrarProvider
import config.RemoteConfiguration
import connections.ActiveCall
import connectors.OriginListener
import contacts.ContactManager
import coroutines.CancelledState
import coroutines.Launcher
import coroutines.SuspendedContinuation
import coroutines.TaskScope
import deeplinks.DeeplinkHandler
import discovery.RegistrarNameRetriever
import encoding.DataFileEncoder
import encoding.EncodeOptions
import engine.CachedResource
import executors.BackgroundExecutor
import executors.WorkTaskExecutor
import factories.TypedFactory
import flows.FlowTransformLambda
import flows.ValueStream
import flows.mapFlow
import flows.transformFlow
import fonts.FontCallback
import functions.BinaryFunction
import http.HttpCall
import io.ktor.client.statement.HttpResponse
import http.ResponseCallback
import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.client.network.sockets.ConnectTimeoutException
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.net.SocketTimeoutException
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Objects
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import lambdas.SuspendBlock
import app.coroutines.MultiStageSuspendLambda
import layout.SlotReusePolicy
import layout.SlotReuseStrategy
import lazylayout.ItemContentFactory
import mapping.MappingLambda
import onboarding.OnboardingRepository
import pipelines.FlowTransformer
import processing.FontCallbackRunnable
import processing.WorkProcessor
import processing.WorkToken
import queries.BoundQuery
import realtime.ConfigCache
import realtime.ConfigFetcher
import realtime.ConfigMetadata
import realtime.RealtimeHttpClient
import receivers.EventReceiver
import references.ReferenceArray
import requests.RequestData
import results.Failures
import runnables.StopWorkTask
import scatter.CapacityMap
import scatter.ObjectIntTable
import scatter.ObjectIntTables
import scatter.OrderedObjectSet
import scatter.SlotIdSet
import settings.PreferenceStore
import sources.ItemSource
import state.ObservableState
import state.StateFactory
import text.StringSearch
import textreading.CharReader
import timeouts.TimeoutCapability
import timeouts.TimeoutExceptions
import typefaces.TypefaceResult
import urls.RequestUrl
import app.router.auth.UserRepository

/**
 * Holder whose behaviour depends on [type]; [primary] and [secondary] keep the state used by that type.
 */
class TaskHolder : FlowTransformer, ResponseCallback, DataFileEncoder, SlotReusePolicy, ConnectorHandle, CharReader {
    /**
     * Selects which constructor built this holder and therefore which methods may be called. A
     * method meant for another kind fails at its first cast of `primary` or `secondary`.
     */
    val type: Int
    /**
     * The main collaborator for the current `type`. For the reader role it is a pending `Char`,
     * and for the attribute builder it is the current `KeyedAttributes`.
     */
    var primary: Any? = null
    /**
     * The second collaborator for the current `type`. It stays null for the type 4 and type 23
     * holders until a method fills it.
     */
    var secondary: Any? = null

    /**
     * Generic constructors for kinds that supply their own field values; `primary` keeps its null
     * default here.
     */
    constructor(type: Int, secondary: Any?) {
        this.type = type
        this.secondary = secondary
    }

    constructor(primary: Any?, type: Int, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Work tag queries over the given database.
     *
     * @param workDatabaseImpl WorkDatabase
     */
    constructor(workDatabaseImpl: WorkDatabase_Impl) {
        // Query holder: `getTagsForWorkSpecId` reads the database back out of `primary`.
        type = 0
        primary = workDatabaseImpl
        secondary = DatabaseAdapter(workDatabaseImpl, 5)

        DatabaseStatement(workDatabaseImpl, 20)
    }

    constructor(type: Int) {
        this.type = type
        // Type 2 gets a factory and a capacity map, and type 9 keeps both fields null. Every other
        // number, including any type that other constructors also use, gets a reference array of
        // 16 slots plus a reference queue.
        when (type) {
            2 -> {
                primary = TypedFactory(6)
                secondary = CapacityMap(16)
            }

            9 -> {}
            else -> {
                primary = ReferenceArray(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
        }
    }

    constructor(context: Context) {
        this.type = 4
        primary = context
        secondary = null
    }

    constructor(onboardingRepository: OnboardingRepository, contactManager: ContactManager) {
        this.type = 5
        primary = onboardingRepository
        secondary = contactManager
    }

    /**
     * The subdomains go in `primary` and the top-level label in `secondary`. `toString` later
     * appends the label after the subdomains.
     */
    constructor(tld: String, subdomains: Array<String>) {
        this.type = 7
        primary = subdomains
        secondary = tld
    }

    constructor(source: ItemSource) {
        this.type = 8
        primary = source
        // Starts with an empty list that this kind fills later.
        secondary = ArrayList<Any?>()
    }

    constructor(remoteConfiguration: RemoteConfiguration, pushDeeplinkHandler: DeeplinkHandler) {
        this.type = 10
        primary = remoteConfiguration
        secondary = pushDeeplinkHandler
    }

    constructor(
        requestData: RequestData,
        continuation: SuspendedContinuation,
    ) {
        this.type = 11
        primary = requestData
        secondary = continuation
    }

    constructor(
        rateLimit: AppInstance,
        rateLimiterClient: InstallationsApi,
        messagingClientEventExtraParams: ConfigFetcher,
        messagingClientEvent: ConfigCache,
        applicationContext: Context,
        packageName: String,
        firebaseInstallations: ConfigMetadata,
        executorService: ScheduledExecutorService,
    ) {
        this.type = 12
        // The same set object is handed to the `RealtimeHttpClient` below.
        // `startRealtimeIfListening` reads this set to decide whether to begin streaming.
        val listeners = LinkedHashSet<Any?>()
        primary = listeners
        secondary =
            RealtimeHttpClient(
                rateLimit,
                rateLimiterClient,
                messagingClientEventExtraParams,
                messagingClientEvent,
                applicationContext,
                packageName,
                listeners,
                firebaseInstallations,
                executorService,
            )
    }

    constructor(node: LayoutNode, slotReusePolicy: SlotReuseStrategy) {
        this.type = 13
        primary = node
        // Wraps the reuse strategy in observable state so `getSlotReusePolicy` always returns its
        // current value.
        secondary = StateFactory.createState(slotReusePolicy)
    }

    /**
     * Starts a coroutine in [scope] right away; nothing is kept in [secondary].
     */
    constructor(receiver: EventReceiver, scope: TaskScope) {
        this.type = 14
        primary = receiver
        // The coroutine receives this holder, so the holder must already have `type` and `primary`
        // set before the launch. `secondary` is left null for this kind.
        Launcher.launch(scope, null, MultiStageSuspendLambda(this, null, 13), 3)
    }

    constructor(actionResolvingProvider: ActionResolvingProvider, applicationScope: BinaryFunction) {
        this.type = 15
        primary = actionResolvingProvider
        // Throws ClassCastException at construction if the given function is not also a
        // `SuspendBlock`.
        secondary = applicationScope as SuspendBlock
    }

    constructor(processor: WorkProcessor, workTaskExecutor: WorkTaskExecutor) {
        this.type = 3
        primary = processor
        secondary = workTaskExecutor
    }

    constructor(
        userRepository: UserRepository,
        chatRepository: ChatRepository,
    ) {
        this.type = 19
        primary = userRepository
        secondary = chatRepository
    }

    constructor(itemContentFactory: ItemContentFactory) {
        this.type = 20
        primary = itemContentFactory
        val emptyTable = ObjectIntTables.emptyTable
        // Per-content-type counters, reused and cleared on every `getSlotsToRetain` pass.
        secondary = ObjectIntTable()
    }

    constructor(connector: AnalyticsConnector, origin: String) {
        this.type = 21
        primary = origin
        secondary = connector
    }

    constructor(attributes: KeyedAttributes) {
        this.type = 23
        // No override map exists until the first `set` call.
        primary = attributes
    }

    override fun transform(statement: ValueStream): ValueStream {
        // Dispatches on `type`: 5 and 10 wrap the stream with `FlowTransformLambda`, 15 maps each
        // value, and every other type falls back to `MappingLambda`. In all cases this holder is
        // passed along as the lambda's context.
        return when (this.type) {
            5 ->
                statement.transformFlow(
                    FlowTransformLambda(
                        null,
                        this, 15
                    )
                )

            10 ->
                statement.transformFlow(FlowTransformLambda(
                    null,
                    this, 23
                ))

            15 ->
                statement.mapFlow(androidx.lifecycle.w_2(this, null, 9))

            else ->
                statement.transformFlow(MappingLambda(
                    null,
                    this, 6
                ))
        }
    }

    fun onTypefaceResult(name: TypefaceResult) {
        val coordinator = (secondary as BackgroundExecutor)
        val translator = (primary as FontCallback)
        // A result code of 0 is the success path. Any other code is forwarded unchanged to the
        // failure runnable.
        val code = name.result

        if (code == 0) {
            // Both outcomes are posted to the background executor rather than called inline on the
            // current thread.
            coordinator.execute(FontCallbackRunnable(translator, name.typeface, false, 6))
        } else {
            coordinator.execute(FailureCallbackRunnable(code, 4, translator))
        }
    }

    override fun registerEventNames(eventNames: Set<*>?) {
        val holder = (secondary as AnalyticsConnector)
        val javaScriptExecutorFactory = (primary as String)
        val deferredEvents = holder.listeners
        // Skips the call when the origin string is empty, has no listener entry, or maps to null.
        if (javaScriptExecutorFactory.isEmpty() || !deferredEvents.containsKey(javaScriptExecutorFactory) || deferredEvents[javaScriptExecutorFactory] == null) {
            return
        }
        // Only the "fiam" origin forwards names, and only a non-empty set; for any other origin
        // the call has no effect.
        if (javaScriptExecutorFactory == "fiam" && eventNames != null && !eventNames.isEmpty()
        ) {
            (deferredEvents[javaScriptExecutorFactory] as OriginListener).registerEventNames(eventNames)
        }
    }

    override fun read(cbuf: CharArray, off: Int, len: Int): Int {
        val cin = secondary as ByteSource
        var inCount = 0

        // A low surrogate left over from a previous call, when the last call's buffer had room for
        // only one more char. It is written first and then cleared, so it is emitted exactly once.
        val maybeExtra = primary as Char?
        if (maybeExtra != null) {
            cbuf[off] = maybeExtra
            inCount = 1
            primary = null
        }

        // Stops when `len` chars are written or the source has no more bytes. A code point that
        // needs two chars may stop the loop one char early, as handled below.
        while (inCount < len && !cin.exhausted()) {
            // A `SegmentBuffer` is decoded directly. Any other source is first made to buffer
            // enough bytes for the whole sequence.
            val codePoint: Int = if (cin is SegmentBuffer) {
                Utf8Reader.readUtf8CodePoint(cin)
            } else {
                // Requires the lead byte first, since its high bits give the sequence length. For
                // example, 0xE2 masked with 0xF0 equals 0xE0, so three bytes are required.
                cin.require(1L)
                val first = cin.buffer().getByte(0L)
                // make sure the whole UTF-8 sequence is buffered
                when {
                    (first.toInt() and 0xE0) == 0xC0 -> cin.require(2L)
                    (first.toInt() and 0xF0) == 0xE0 -> cin.require(3L)
                    (first.toInt() and 0xF8) == 0xF0 -> cin.require(4L)
                }
                Utf8Reader.readUtf8CodePoint(cin.buffer())
            }

            // This is now a UCS4 character, convert to surrogates if necessary
            if (codePoint > 0xffff) {
                // Code points above U+FFFF become a UTF-16 pair. For U+1F600, the high part is
                // 0x1F600 ushr 10 = 0x7D plus 0xD7C0, giving 0xD83D. The low part is 0x1F600 and
                // 0x3FF = 0x200 plus 0xDC00, giving 0xDE00.
                val lowSurrogate = (codePoint and 0x3ff) + Character.MIN_LOW_SURROGATE.code
                cbuf[off + inCount] = ((codePoint ushr 10) + (Character.MIN_HIGH_SURROGATE.code - (0x010000 ushr 10))).toChar()
                // When only one slot is left, the high surrogate is written now and the low one is
                // parked in `primary` for the next call.
                if (inCount + 1 == len) {
                    primary = lowSurrogate.toChar()
                    inCount++
                    continue
                } else {
                    cbuf[off + inCount + 1] = lowSurrogate.toChar()
                    inCount += 2
                    continue
                }
            } else {
                cbuf[off + inCount] = codePoint.toChar()
                inCount++
            }
        }

        // -1 signals end of input, and is returned only when this call wrote no chars at all.
        return if ((inCount > 0)) inCount else -1
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val types = primary as ItemContentFactory
        val resolver = types.getContentType(slotId)
        val typeResolver = types.getContentType(reusableSlotId)
        // Two slots count as compatible only when their content types compare equal with `==`. Two
        // null content types therefore also match.
        return resolver == typeResolver
    }

    override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean {
        val resource = data as CachedResource
        val holder = secondary as BitmapFileEncoder
        val drawable = resource.get() as BitmapDrawable
        val drawableToBitmap = drawable.bitmap


        // Delegates to the bitmap encoder after unwrapping the drawable's bitmap. The bitmap is
        // wrapped with the pool in `primary`, so the encoder receives a pooled resource.
        return holder.encode(PooledBitmapResource(drawableToBitmap, primary as BitmapRecyclePool), file, options)
    }

    override fun getEncodeStrategy(options: EncodeOptions): Int {
        return 2
    }

    override fun getSlotsToRetain(keyPool: SlotIdSet) {
        val counts = secondary as ObjectIntTable
        // Counts start from zero on every call, so results from an earlier pass never carry over.
        counts.clear()
        val DIFFERENTIAL_CHECKS = keyPool.set as OrderedObjectSet
        var firmwareDumpPath = DIFFERENTIAL_CHECKS.elements
        val isMd5CheckExtracted = DIFFERENTIAL_CHECKS.links

        // walk the set in insertion order; at most 7 slots are kept per content type
        var bypassGetOemSavePath = DIFFERENTIAL_CHECKS.head
        // Integer.MAX_VALUE marks the end of the linked order. Each step takes the next index from
        // the packed link value of the current element.
        while (bypassGetOemSavePath != Integer.MAX_VALUE) {
            val md5CheckKeys = (isMd5CheckExtracted[bypassGetOemSavePath] shr 31) and 0x7fffffffL
            val keyPoolKey = firmwareDumpPath[bypassGetOemSavePath]
            val key = (primary as ItemContentFactory).getContentType(keyPoolKey)
            val index = counts.findIndex(key)
            var dp = if (index >= 0) counts.values[index] else 0
            // With seven slots of one content type already counted, its eighth and later slots in
            // the walk are removed from the pool. Earlier slots raise the count from 0 up to 7 and
            // are kept.
            if (dp == 7) {
                keyPool.remove(keyPoolKey)
            } else {
                    dp++
                counts.set(dp, key)
            }
            bypassGetOemSavePath = md5CheckKeys.toInt()
        }
    }

    override fun onFailure(call: HttpCall, exception: IOException) {
        var cause: Throwable = exception
        val holder1 = secondary as SuspendedContinuation
        // A continuation already in the cancelled state is left alone, so nothing is resumed
        // twice.
        if (SuspendedContinuation.stateUpdater.get(holder1) is CancelledState) {
            return
        }
        val mechanism = primary as RequestData
        // The wrapper exception is replaced by its cause when one exists, so callers see the
        // underlying error.
        if (exception is StreamAdapterIOException) {
            val inner = exception.cause
            if (inner != null) {
                cause = inner
            }
        } else if (exception is SocketTimeoutException) {
            val message = exception.message
            // Socket timeouts whose message mentions "connect" become a connect-timeout exception.
            // For example, with connectTimeoutMillis 10000 the message ends in
            // "connect_timeout=10000 ms]". Without a timeout capability it reads "unknown". Any
            // other socket timeout goes through `TimeoutExceptions`.
            if (message != null && StringSearch.containsText(message, "connect", true)) {
                val logger = TimeoutExceptions.logger
                val builder = StringBuilder()
                builder.append("Connect timeout has expired [url=${(mechanism.url as RequestUrl)}, connect_timeout=")
                val attributes = mechanism.getTimeoutCapability() as TimeoutCapability?
                val cause1 = attributes?.connectTimeoutMillis ?: "unknown"
                builder.append("$cause1 ms]")
                val message1 = builder.toString()
                cause = ConnectTimeoutException(message1, exception)
            } else {
                cause = TimeoutExceptions.socketTimeoutException(mechanism, exception)
            }
        }

        // Any other IOException is delivered unchanged as the failure.
        holder1.resumeWith(Failures.createFailure(cause))
    }

    @Synchronized
    fun startRealtimeIfListening() {
        // Streaming begins only when at least one listener is in the set that is shared with the
        // client. The method is synchronized on this holder.
        if (!(primary as LinkedHashSet<*>).isEmpty()) {
            (secondary as RealtimeHttpClient).beginStream(0L)
        }
    }

    fun set(enabled: AttributeKey, defaultSettings: Any?) {
        // The override map is created lazily with capacity 1. It uses identity keys, so two
        // distinct AttributeKey objects stay as separate entries even when they are equal.
        var pluginSettings = secondary as IdentityHashMap<AttributeKey, Any?>?
        if (pluginSettings == null) {
            pluginSettings = IdentityHashMap<AttributeKey, Any?>(1)
            secondary = pluginSettings
        }
        pluginSettings[enabled] = defaultSettings
    }

    fun build(): KeyedAttributes {
        val holder = secondary as IdentityHashMap<AttributeKey, Any?>?
        if (holder != null) {
            // Copies the base attributes only for keys not already set. A value given to `set`
            // therefore wins over the base value.
            for ((key, value) in (primary as KeyedAttributes).data) {
                if (!holder.containsKey(key)) {
                    holder[key as AttributeKey] = value
                }
            }
            // Clears the map and replaces `primary` with the merged result, so repeated `build`
            // calls return the same object. A later `set` starts a new map that is layered over
            // this result.
            secondary = null

            primary = KeyedAttributes(holder)
        }
        return primary as KeyedAttributes
    }

    fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val database = primary as WorkDatabase_Impl
        val acquire = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id is bound as SQL NULL rather than as a string.
        if (workSpecId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, workSpecId)
        }

        database.b()
        val query = database.m(acquire)
        try {
            // Each row gives one tag. A null column value is kept as a null entry, not skipped.
            val result = ArrayList<String?>(query.count)
            while (query.moveToNext()) {
                val item: String?
                if (query.isNull(0)) {
                    item = null
                } else {
                    item = query.getString(0)
                }
                result.add(item)
            }
            return result
        } finally {
            query.close()

            acquire.release()
        }
    }

    fun getComponentRegistrars(): ArrayList<Any?> {
        val componentList = ArrayList<Any?>()
        val filterContext = secondary as RegistrarNameRetriever
        val context = primary as Context
        val componentClass =
            filterContext.discoveryService as Class<*>
        // Stays null when there is no package manager, the service info is null, or the component
        // is not found. Each of these cases yields an empty result.
        var bundle: BaseBundle? = null
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val filterComponentInfo: ServiceInfo? =
                    packageManager.getServiceInfo(
                        ComponentName(
                            context,
                            componentClass
                        ), PackageManager.GET_META_DATA
                    )
                if (filterComponentInfo == null) {
                    Objects.toString(componentClass)
                } else {
                    bundle = filterComponentInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val metadata: List<String>
        if (bundle == null) {
            metadata = Collections.emptyList()
        } else {
            val registrarNames = ArrayList<String>()
            metadata = registrarNames
            for (key in bundle.keySet()) {
                // A key counts only if its value is the registrar marker string and the key starts
                // with the prefix. The prefix is then stripped, so a key made of the prefix plus
                // "x.Y" yields "x.Y".
                if ("com.google.firebase.components.ComponentRegistrar" == bundle.get(key) && key.startsWith(
                        "com.google.firebase.components:"
                    )
                ) {
                    registrarNames.add(key.substring("com.google.firebase.components:".length))
                }
            }
        }
        for (componentRegistrarName in metadata) {
            // Each found name is wrapped in its own `RegistrarProvider`, keeping the bundle's key
            // order.
            componentList.add(RegistrarProvider(1, componentRegistrarName))
        }
        return componentList
    }

    fun stopWork(workSpecId: WorkToken, generation: Int) {
        val jobSchedulerImpl = primary as WorkProcessor
        val alarmManager = (secondary as WorkTaskExecutor)
        val instance =
            StopWorkTask(
                jobSchedulerImpl,
                workSpecId,
                false,
                generation
            )
        // The stop task runs on the executor's task thread, not on the caller's thread.
        alarmManager.executeOnTaskThread(instance)
    }

    fun isAutomaticDataCollectionEnabled(): Boolean {
        val dataCollectionHelper = primary as PreferenceStore

        // Precedence runs from the stored preference, to the manifest meta-data, to the flag held
        // in `secondary`. The first source that has an entry decides the result.
        if (hasAnyAutoInitEntry(dataCollectionHelper)) {
            return getAutoInitFromPreference(dataCollectionHelper)
        }
        if (hasManifestAutoInitEntry(dataCollectionHelper)) {
            return getAutoInitFromManifest(dataCollectionHelper)
        }
        return (secondary as AtomicBoolean).get()
    }

    private fun hasAnyAutoInitEntry(dataCollectionHelper: PreferenceStore): Boolean {
        // Each helper checks that the app has not been deleted before touching its context.
        dataCollectionHelper.app.checkNotDeleted()
        val context = dataCollectionHelper.app.applicationContext as Application

        return (context
            .getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)
            .contains("auto_init"))
    }

    private fun getAutoInitFromPreference(dataCollectionHelper: PreferenceStore): Boolean {
        dataCollectionHelper.app.checkNotDeleted()
        val context = dataCollectionHelper.app.applicationContext as Application

        val sharedPreferences =
            context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)

        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", true)
        }

        // Falls back to true when the preference key is absent.
        return true
    }

    private fun hasManifestAutoInitEntry(dataCollectionHelper: PreferenceStore): Boolean {
        dataCollectionHelper.app.checkNotDeleted()
        val context = dataCollectionHelper.app.applicationContext as Application

        try {
            val packageManager = context.packageManager
            if (packageManager == null) {
                return false
            }
            val applicationInfo =
                packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            if (applicationInfo == null) {
                return false
            }
            val metadata = applicationInfo.metaData
            if (metadata == null) {
                return false
            }
            // Reports only whether the key is present; its value is read separately by
            // `getAutoInitFromManifest`.
            return metadata.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")
        } catch (ignore: PackageManager.NameNotFoundException) {
            return false
        }
    }

    private fun getAutoInitFromManifest(dataCollectionHelper: PreferenceStore): Boolean {
        dataCollectionHelper.app.checkNotDeleted()
        val context = dataCollectionHelper.app.applicationContext as Application

        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo =
                    packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    val metadata = applicationInfo.metaData
                    if (metadata != null && metadata.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")) {
                        return applicationInfo
                            .metaData.getBoolean("firebase_inapp_messaging_auto_data_collection_enabled")
                    }
                }
            }
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
        // Returns true when the manifest cannot be read or has no such key.
        return true
    }

    override fun onResponse(httpCall: HttpCall, response: HttpResponse) {
        val call = httpCall as ActiveCall
        // A canceled call is ignored, leaving the continuation unresumed on this path.
        if (!call.canceled) {
            val holder = secondary as SuspendedContinuation
            holder.resumeWith(response)
        }
    }

    override fun toString(): String {
        return when (type) {
            7 -> {
                val domains = primary as Array<String>
                // An empty subdomain array throws IllegalArgumentException with this message.
                require(domains.isNotEmpty()) { "Specify at least one subdomain" }
                val host = secondary
                // Builds the subdomains followed by the label. For example, ["api", "example"] and
                // "com" give ["api", "example", "com"], which are joined with ".".
                val hosts = Arrays.copyOf(domains, domains.size + 1)
                hosts[domains.size] = host as String
                ArrayJoiner.join(0x3e, ".", hosts)
            }

            else -> super.toString()
        }
    }

    fun getSlotReusePolicy(): SlotReuseStrategy {
        // Reads the state's current value, so a strategy changed through the state is seen on the
        // next call.
        return (secondary as ObservableState).value as SlotReuseStrategy
    }

}
