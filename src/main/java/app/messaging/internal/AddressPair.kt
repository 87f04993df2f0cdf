/*
 * Bundles many unrelated roles into one class: the integer kind chosen by each constructor decides
 * which role an instance plays, and the three untyped slots first, second and third hold that
 * role's collaborators. Each method casts the slots to the types its role expects, so a method
 * only works on an instance built by the matching constructor; otherwise the cast fails with
 * ClassCastException. The roles include an RPC stream listener that hands every event to the
 * call's executor, an object pool wrapper, a file-backed HTTP response cache and a JobScheduler
 * upload scheduler. The cache role stores one file per URL, named by the URL's SHA-256 digest, and
 * guards each file with its own Mutex. Other roles cover an inbox refresh, draw-state accessors,
 * option tables and reflective SSLSocket method calls.
 */
package app.messaging.internal

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import androidx.lifecycle.FlowBlock
import androidx.work.impl.WorkDatabase_Impl
import announcement.AnnouncementRepository
import announcements.AnnouncementSource
import announcements.AnnouncementState
import cachelog.CacheLog
import clock.Clocks
import codec.HexCodec
import codes.PriorityCodes
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.encoders.EncodingException
import concurrent.SyncMap
import config.ConfigSource
import cz.pridador.base.api.catalog.navigation.model.SuggestVariant
import cz.pridador.base.api.user.web.api.model.data.StatusSummary
import dates.Dates
import device.DeviceProvider
import diagnostics.Diagnostics
import drawing.DrawState
import com.google.firebase.encoders.ObjectEncoder
import engine.EngineResource
import engine.EngineThreadFactory
import engine.ResourceListener
import engine.ResourceRef
import flows.DataFlow
import flows.FlowOps
import flows.LatestBlock
import app.cache.MappedFlow
import app.form.FormService
import functions.ResultHandler
import graphics.DrawSurface
import http.HeaderListBuilder
import http.ProtocolVersion
import http.ResponseStatus
import http.WebUrl
import httpcache.CacheStore
import httpcache.CachedEntry
import inbox.InboxRepository
import inboxsync.InboxPrefs
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.discard
import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import io.ktor.utils.io.readFully
import io.ktor.utils.io.readInt
import io.ktor.utils.io.readLong
import io.ktor.utils.io.readUTF8Line
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writeInt
import io.ktor.utils.io.writeLong
import io.ktor.utils.io.writeStringUtf8
import keys.CacheKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import operators.FlowOperator
import parts.TrailingPart
import pooling.InstanceFactory
import pooling.Poolable
import pooling.Resetter
import pools.BasicPool
import pools.ObjectPool
import priority.UploadPriority
import results.SyncResult
import rpc.CloseTask
import rpc.DiagnosticsBuilder
import rpc.ListenerTask
import rpc.QueueTask
import rpc.ReadyTask
import rpc.RpcCall
import rpc.RpcProgress
import rpc.StreamListener
import rpccore.CallHeaders
import rpccore.CallListener
import rpccore.CallStatus
import rpccore.Code
import rpccore.MethodType
import rpccore.OptionKey
import rpccore.OptionKeys
import rpccore.OptionValue
import scheduling.Flag
import scheduling.SchedulerConfig
import snapshot.ValueHolder
import state.TrackedState
import storage.SqliteEventStore
import suggest.SuggestBlock
import tracing.PerfTrace
import transforms.CanvasTransform
import transport.UploadContext
import units.Direction
import units.PixelDensity
import urls.UrlParser
import userweb.UserWebNavigationRepository
import userweb.UserWebRepository
import userwebdata.StatusBlock
import userwebdata.UserWebRepositoryImpl
import util.Commons
import vision.VisionApiProvider
import writers.StreamEncoderContext
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.zip.Adler32
import javax.net.ssl.SSLSocket
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

open class AddressPair : StreamListener, ObjectPool, FlowOperator, CacheStore {

    /** Selects which of the behaviours below this instance serves. */
    @JvmField
    val kind: Int

    /**
     * Role-dependent slot: the call listener for kind 1, the tracked state for kind 7, the cache
     * directory for kind 15, the backend name for upload contexts, or the required return type for
     * socket method lookup.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-dependent slot: the parent chain for kind 7, the coroutine dispatcher for kind 15, the
     * reference queue for kind 12, the extras bytes for upload contexts, or the method name for
     * socket lookup.
     */
    @JvmField
    var second: Any? = null

    /**
     * Role-dependent slot: the RpcCall for kind 1, the DrawState for kind 19, the per-file mutex
     * map for kind 15, the option table, the upload priority, or the parameter types for socket
     * lookup.
     */
    @JvmField
    var third: Any? = null

    /**
     * Leaves all three slots null; callers fill them directly or through setters such as
     * setAddresses and setBackendName.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The Boolean is not stored; only the order in which the slots are passed differs from the
     * four-slot constructor above.
     */
    constructor(third: Any?, first: Any?, second: Any?, marker: Boolean, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(deviceProvider: DeviceProvider, visionApiProvider: VisionApiProvider, handler: ResultHandler?) {
        kind = 20
        first = deviceProvider
        second = visionApiProvider
        third = handler
    }

    /**
     * refreshInbox reads first, second and third as the user-web repository, inbox repository and
     * inbox prefs set here.
     */
    constructor(
        userWebRepository: UserWebRepository,
        inboxRepository: InboxRepository,
        inboxPrefs: InboxPrefs,
        userWebNavigationRepository: UserWebNavigationRepository,
        formService: FormService
    ) {
        kind = 17
        first = userWebRepository
        second = inboxRepository
        third = inboxPrefs
    }

    constructor(
        announcementRepository: AnnouncementRepository,
        source: AnnouncementSource?,
        state: AnnouncementState?
    ) {
        // transform picks LatestBlock for this kind.
        kind = 11
        first = announcementRepository
        second = source
        third = state
    }

    constructor(
        formService: FormService,
        userWebNavigationRepository: UserWebNavigationRepository,
        suggestVariant: SuggestVariant
    ) {
        // transform picks SuggestBlock for this kind.
        kind = 14
        first = formService
        second = userWebNavigationRepository
        third = suggestVariant
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        DatabaseAdapter(database, 3)
        second = DatabaseStatement(database, 2)
        third = DatabaseStatement(database, 3)
    }

    /**
     * Active-resource role: activate and deactivate share the key map and the reference queue, and
     * a single-thread executor starts a QueueTask that receives this instance.
     */
    constructor() {
        kind = 12
        val executor = Executors.newSingleThreadExecutor(EngineThreadFactory(0))
        first = HashMap<CacheKey, ResourceRef>()
        second = ReferenceQueue<EngineResource>()
        executor.execute(QueueTask(17, this))
    }

    constructor(source: ConfigSource?) {
        kind = 9
        first = source
        second = ConcurrentHashMap<Any, Any>()
        third = ConcurrentHashMap<Any, Any>()
    }

    constructor(drawState: DrawState?) {
        kind = 19
        third = drawState
        first = CanvasTransform(this)
    }

    /**
     * File cache role; mkdirs is called eagerly and does nothing if the directory already exists,
     * so rebuilding over an old directory keeps its cache files.
     */
    constructor(directory: File, dispatcher: CoroutineDispatcher?) {
        kind = 15
        first = directory
        second = dispatcher
        third = SyncMap<String, Mutex>()
        directory.mkdirs()
    }

    constructor(state: TrackedState, parent: AddressPair?) {
        kind = 7
        first = state
        second = parent
        // Snapshot of the value at construction; isExhausted later compares the live value against
        // it by identity.
        third = state.value
    }

    constructor(call: RpcCall?, listener: CallListener?) {
        kind = 1
        third = call
        first = listener
    }

    fun setAddresses(addrs: List<*>) {
        require(!addrs.isEmpty()) { "addrs is empty" }
        // Copies the list, so later changes to the caller's list do not reach this object; an
        // empty list fails with IllegalArgumentException.
        first = Collections.unmodifiableList(ArrayList(addrs))
    }

    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            // Rejects null up front, so buildRequest only finds a null backend name when this
            // setter was never called.
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    /** Builds the upload context; fails when a required property is missing. */
    fun buildRequest(): UploadContext {
        // Gathers every missing name before throwing, e.g. with both backendName and priority null
        // the message is "Missing required properties: backendName priority".
        var missing = if (first as String? == null) " backendName" else ""
        if (third as UploadPriority? == null) {
            missing = missing + " priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // Extras in second stay optional and may be null.
        return UploadContext(first as String, second as ByteArray?, third as UploadPriority)
    }

    fun getLoggerSettings(): DrawSurface {
        // Works only for kind 19, where third holds the DrawState; every accessor and setter below
        // reads or writes its params.
        return (third as DrawState).params.surface
    }

    val cacheSize: Long
        get() = (third as DrawState).params.size

    fun setSurface(surface: DrawSurface) {
        (third as DrawState).params.surface = surface
    }

    fun setDensity(density: PixelDensity) {
        (third as DrawState).params.density = density
    }

    fun setDirection(direction: Direction) {
        (third as DrawState).params.direction = direction
    }

    fun setSize(size: Long) {
        (third as DrawState).params.size = size
    }

    /**
     * Encodes through a per-class encoder table in first; second and third are handed to the
     * stream context as the other table and the fallback encoder.
     */
    @Throws(IOException::class)
    fun writeResponse(data: Any?, stream: ByteArrayOutputStream) {
        val encoders = first as HashMap<Class<*>, ObjectEncoder>
        val context = StreamEncoderContext(stream, encoders, second as HashMap<*, *>, third as ObjectEncoder)
        // A null value writes nothing to the stream and raises no error.
        if (data == null) return
        // Lookup uses the exact runtime class, so a subclass of a registered type with no entry of
        // its own throws EncodingException.
        val encoder = encoders[data.javaClass]
            ?: throw EncodingException("No encoder for ${data.javaClass}")
        encoder.encode(data, context)
    }

    /** True unless the tracked value and every parent's value are still unchanged. */
    fun isExhausted(): Boolean {
        // Identity comparison: a new object equal to the snapshot still counts as changed, so this
        // returns true.
        if ((first as ValueHolder).value === third) {
            val parent = second as AddressPair?
            if (parent == null || !parent.isExhausted()) {
                return false
            }
        }
        return true
    }

    /**
     * Kinds 11 and 14 switch to the latest inner flow through their blocks; every other kind wraps
     * the flow with a FlowBlock.
     */
    override fun transform(flow: DataFlow): DataFlow = when (kind) {
        11 -> FlowOps.switchLatest(flow, LatestBlock(null, this, 20))
        14 -> FlowOps.switchLatest(flow, SuggestBlock(null, this, 1))
        else -> FlowOps.wrap(flow, FlowBlock(this, flow, null, 18))
    }

    override fun release(instance: Any): Boolean {
        if (instance is Poolable) {
            // The recycled flag is set before the reset and before the instance returns to the
            // pool.
            instance.getVerifier().setRecycled(true)
        }
        (second as Resetter).reset(instance)
        // Returns the pool's answer, so false means the pool did not take the instance.
        return (third as BasicPool).release(instance)
    }

    override fun acquire(): Any? {
        // Reuses a pooled instance when one is free; only on a miss does the factory in first
        // create a new one.
        var instance = (third as BasicPool).acquire()
        if (instance == null) {
            instance = (first as InstanceFactory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                instance.javaClass.toString()
            }
        }
        if (instance is Poolable) {
            // Every handed-out Poolable has its recycled flag cleared, including one fresh from
            // the factory.
            instance.getVerifier().setRecycled(false)
        }
        return instance
    }

    /**
     * The progress argument is not used; closing goes through closedInternal so the deadline check
     * applies.
     */
    override fun closed(status: CallStatus, progress: RpcProgress, headers: CallHeaders) {
        PerfTrace.startTask()
        PerfTrace.linkIn()
        closedInternal(status, headers)
    }

    override fun onReady() {
        val call = third as RpcCall
        val type = call.method.type as MethodType
        // Ready notifications are dropped for UNARY and SERVER_STREAMING methods; for any other
        // method type a ReadyTask runs on the call's executor.
        if (type != MethodType.UNARY && type != MethodType.SERVER_STREAMING) {
            PerfTrace.startTask()
            PerfTrace.linkIn()
            PerfTrace.linkOut()
            call.callExecutor.execute(ReadyTask(this))
        }
    }

    override fun messagesAvailable(producer: MessageProducer) {
        val call = third as RpcCall
        PerfTrace.startTask()
        PerfTrace.linkIn()
        PerfTrace.linkOut()
        // The listener is not called on the current thread; the message producer is handed to a
        // ListenerTask on the call's executor.
        call.callExecutor.execute(ListenerTask(this, producer))
    }

    override fun headersRead(headers: CallHeaders) {
        val call = third as RpcCall
        PerfTrace.startTask()
        PerfTrace.linkIn()
        PerfTrace.linkOut()
        call.callExecutor.execute(ListenerTask(this, headers))
    }

    /** Reports a cancellation that happened at or after the deadline as deadline-exceeded. */
    fun closedInternal(status: CallStatus, headers: CallHeaders) {
        var closeStatus = status
        var closeHeaders = headers
        val call = third as RpcCall
        val deadline = call.callOptions.deadline
        if (closeStatus.code == Code.CANCELLED && deadline != null && deadline.isExpired()) {
            val insight = DiagnosticsBuilder(0)
            call.stream.appendTimeoutInsight(insight)
            closeStatus = CallStatus.DEADLINE_EXCEEDED.withDescription(
                "ClientCall was cancelled at or after deadline. $insight"
            )
            closeHeaders = CallHeaders()
        }
        PerfTrace.linkOut()
        // Like the other callbacks, the close is delivered on the call's executor, after the trace
        // link.
        call.callExecutor.execute(CloseTask(this, closeStatus, closeHeaders))
    }

    @Synchronized
    fun activate(key: CacheKey, resource: EngineResource) {
        val ref = ResourceRef(key, resource, second as ReferenceQueue<EngineResource>)
        // A second activation of the same key replaces the map entry, and the replaced reference
        // is reset.
        val removed = (first as HashMap<CacheKey, ResourceRef>).put(key, ref)
        if (removed != null) {
            removed.reset()
        }
    }

    fun deactivate(ref: ResourceRef) {
        // The map removal happens under the lock even when the method then returns early because
        // the ref is not cacheable or has no resource.
        val resource = synchronized(this) {
            (first as HashMap<CacheKey, ResourceRef>).remove(ref.key)
            if (!ref.isCacheable) {
                return
            }
            ref.resource ?: return
        }
        // The listener is called outside the lock, so its callback cannot hold this object's
        // monitor while activate runs.
        val engineResource = EngineResource(resource, true, false, ref.key, third as ResourceListener)
        (third as ResourceListener).onResourceReleased(ref.key, engineResource)
    }

    /** Stores the value under the option key, growing the key/value table when the key is new. */
    fun setOptionValue(value: OptionValue) {
        var index = 0
        var key: OptionKey
        while (true) {
            val options = third as Array<Array<Any?>>
            val length = options.size
            key = OptionKeys.key
            if (index >= length) {
                index = -1
                break
            }
            if (key == options[index][0]) {
                break
            }
            index++
        }
        // On a miss the table grows by one row, e.g. two rows with no match become three and the
        // value goes in index 2.
        if (index == -1) {
            val grown = java.lang.reflect.Array.newInstance(
                Any::class.java,
                (third as Array<Array<Any?>>).size + 1,
                2
            ) as Array<Array<Any?>>
            val options = third as Array<Array<Any?>>
            // Copies row references into the larger array; the new last row stays unset until the
            // assignment below fills it.
            System.arraycopy(options, 0, grown, 0, options.size)
            third = grown
            index = grown.size - 1
        }
        (third as Array<Array<Any?>>)[index] = arrayOf(key, value)
    }

    /**
     * Schedules a JobScheduler job for an upload context; the job id is an Adler32 checksum of the
     * package name, backend name, priority and extras.
     */
    fun scheduleUpload(uploadContext: UploadContext, attemptNumber: Int, force: Boolean) {
        val config = third as SchedulerConfig
        val appContext = first as Context
        val serviceComponent = ComponentName(appContext, JobInfoSchedulerService::class.java)
        val jobScheduler = appContext.getSystemService("jobscheduler") as JobScheduler
        val checksum = Adler32()
        checksum.update(appContext.packageName.toByteArray(Charset.forName("UTF-8")))
        checksum.update(uploadContext.backendName.toByteArray(Charset.forName("UTF-8")))
        // The priority is fed as its 4-byte big-endian int, so equal contexts always produce the
        // same job id.
        checksum.update(ByteBuffer.allocate(4).putInt(PriorityCodes.toInt(uploadContext.priority)).array())
        val extras = uploadContext.extras
        if (extras != null) {
            checksum.update(extras)
        }
        val jobId = checksum.value.toInt()
        // Unless forced, a pending job with the same id and an attempt number at least as high
        // makes this call return without scheduling.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val attempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (attempt >= attemptNumber) {
                        Commons.logDebug(
                            uploadContext,
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning..."
                        )
                        return
                    }
                    break
                }
            }
        }
        // Reads the backend's next allowed request time; with no matching row it is 0, and the
        // cursor is closed even if reading fails.
        val cursor = (second as SqliteEventStore).database().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(uploadContext.backendName, PriorityCodes.toInt(uploadContext.priority).toString())
        )
        val nextCallTime: Long
        try {
            nextCallTime = if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        val priority = uploadContext.priority
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextCallTime, attemptNumber))
        // The !! throws if the config has no entry for this priority.
        val flags = config.configs[priority]!!.flags
        if (flags.contains(Flag.NETWORK_UNMETERED)) {
            // JobInfo network types: 2 requires an unmetered network, 1 accepts any network.
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // The extras bundle holds the attempt number, backend name, priority and Base64 extras
        // that were used for the job.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", uploadContext.backendName)
        bundle.putInt("priority", PriorityCodes.toInt(priority))
        val bundleExtras = uploadContext.extras
        if (bundleExtras != null) {
            bundle.putString("extras", Base64.encodeToString(bundleExtras, 0))
        }
        builder.setExtras(bundle)
        val args = arrayOf<Any?>(
            uploadContext,
            jobId,
            config.getScheduleDelay(priority, nextCallTime, attemptNumber),
            nextCallTime,
            attemptNumber
        )
        if (Log.isLoggable(Commons.logTag("JobInfoScheduler"), 3)) {
            String.format(
                "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                *args
            )
        }
        // Scheduling with an id that is already in use replaces the pending job, which is how
        // forced or higher-attempt calls take over.
        jobScheduler.schedule(builder.build())
    }

    /** Refreshes the inbox notification count at most once every ten seconds. */
    suspend fun refreshInbox(): SyncResult {
        // With no stored time the default is 0, so the first call always fetches; e.g. a last
        // update 5000 ms ago returns SUCCESS without fetching.
        if (Clocks.system.now().toEpochMillis() -
            (third as InboxPrefs).storage().getLong(0L, "inboxLastUpdateTime") <= 10000L
        ) {
            return SyncResult.SUCCESS
        }
        val result = runCatching {
            val repository = first as UserWebRepositoryImpl
            val summary = FlowOps.awaitFirst(
                MappedFlow(repository.statusEndpoint.summaryFlow(), StatusBlock(repository, null, 3))
            ) as StatusSummary
            // A summary without a notification count ends the block with null, counted as success,
            // and does not record an update time.
            val notificationsCount = summary.notificationsCount ?: return@runCatching null
            val count = notificationsCount.toInt()
            (third as InboxPrefs).storage().putLong(Clocks.system.now().toEpochMillis(), "inboxLastUpdateTime")
            (second as InboxRepository).updateNotificationCount(count, Clocks.system.now().toEpochMillis())
            Unit
        }
        // Cancellation is rethrown; any other exception from the fetch or the stores becomes FAIL.
        val error = result.exceptionOrNull()
        if (error is CancellationException) {
            throw error
        }
        if (error != null) {
            return SyncResult.FAIL
        }
        return SyncResult.SUCCESS
    }

    override suspend fun store(url: WebUrl, data: CachedEntry) {
        // Runs on the dispatcher in second and holds the file's mutex across the read and the
        // rewrite, so concurrent stores to one URL cannot lose each other's entries.
        withContext(second as CoroutineDispatcher) {
            val fileName = sha256Hex(url)
            val mutex = (third as SyncMap<String, Mutex>).computeIfAbsent(fileName) { Mutex() }
            mutex.withLock {
                // An entry with equal vary keys is replaced; others stay, and the new entry goes
                // last.
                val entries = readEntries(fileName).filterNot { it.varyKeys == data.varyKeys } + data
                writeEntries(fileName, ArrayList(entries))
            }
        }
    }

    override suspend fun find(url: WebUrl, varyKeys: Map<String, String>): CachedEntry? =
        withContext(second as CoroutineDispatcher) {
            // An entry matches when each requested vary key has an equal value in it; extra keys
            // in the entry are ignored, and an empty map matches the first entry in file order.
            readEntriesLocked(sha256Hex(url)).find { entry ->
                varyKeys.all { (key, value) -> entry.varyKeys[key] == value }
            }
        }

    override suspend fun findAll(url: WebUrl): Set<CachedEntry> =
        withContext(second as CoroutineDispatcher) {
            readEntriesLocked(sha256Hex(url))
        }

    /** Cache file name for the URL: hex of its SHA-256 digest. */
    private fun sha256Hex(url: WebUrl): String {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val hash = messageDigest.digest(url.urlString.encodeToByteArray())
        return HexCodec.encode(hash)
    }

    /**
     * The mutex is created once per file name and shared with store, so reads never see a
     * half-written file from this process.
     */
    private suspend fun readEntriesLocked(fileName: String): Set<CachedEntry> {
        val mutex = (third as SyncMap<String, Mutex>).computeIfAbsent(fileName) { Mutex() }
        return mutex.withLock { readEntries(fileName) }
    }

    /**
     * Strings are written as UTF-8 lines and numbers as binary ints and longs; readEntry must read
     * the fields in exactly this order.
     */
    private suspend fun writeEntry(channel: ByteChannel, entry: CachedEntry) {
        channel.writeStringUtf8("${entry.url}\n")
        channel.writeInt(entry.status.value)
        channel.writeStringUtf8("${entry.status.description}\n")
        channel.writeStringUtf8("${entry.version}\n")
        val headerEntries = Commons.flattenEntries(entry.headers)
        channel.writeInt(headerEntries.size)
        for ((key, value) in headerEntries) {
            channel.writeStringUtf8("$key\n")
            channel.writeStringUtf8("$value\n")
        }
        channel.writeLong(entry.requestTime.timestamp)
        channel.writeLong(entry.responseTime.timestamp)
        channel.writeLong(entry.expires.timestamp)
        channel.writeInt(entry.varyKeys.size)
        for ((key, value) in entry.varyKeys) {
            channel.writeStringUtf8("$key\n")
            channel.writeStringUtf8("$value\n")
        }
        channel.writeInt(entry.body.size)
        channel.writeFully(entry.body)
    }

    /**
     * The file starts with the entry count, followed by each entry in writeEntry's format.
     */
    private suspend fun writeEntries(fileName: String, entries: ArrayList<CachedEntry>) {
        val channel = ByteChannel()
        try {
            coroutineScope {
                // The writer runs as a child coroutine while this coroutine copies the channel
                // into the file, so the copy drains the channel as it fills.
                launch {
                    channel.writeInt(entries.size)
                    for (entry in entries) {
                        writeEntry(channel, entry)
                    }
                    channel.flushAndClose()
                }
                File(first as File, fileName).outputStream().use { output -> channel.copyTo(output) }
            }
        } catch (e: Exception) {
            // ensureActive rethrows only when this coroutine itself is cancelled; any other
            // failure, including an inner cancellation, is logged at trace level and dropped.
            if (e is CancellationException) {
                coroutineContext.ensureActive()
            }
            val logger = CacheLog.logger
            if (Diagnostics.isTraceEnabled(logger)) {
                logger.trace("Exception during saving a cache to a file: " + e.stackTraceToString())
            }
        } finally {
            // Closing in finally ends the channel even when the writer or the copy failed.
            channel.close()
        }
    }

    @Throws(EOFException::class)
    suspend fun readEntry(channel: ByteReadChannel): CachedEntry {
        // Fields are read in the order writeEntry wrote them; a missing line fails the !! and
        // aborts the whole file read.
        val url = channel.readUTF8Line(Int.MAX_VALUE)!!
        val statusValue = channel.readInt()
        val statusDescription = channel.readUTF8Line(Int.MAX_VALUE)!!
        val status = ResponseStatus(statusValue, statusDescription)
        val versionText: CharSequence = channel.readUTF8Line(Int.MAX_VALUE)!!
        // Splitting on both separators turns "HTTP/1.1" into HTTP, 1 and 1; any other count fails
        // the check.
        val parts = versionText.split("/", ".")
        check(parts.size == 3) {
            "Failed to parse HttpProtocolVersion. Expected format: protocol/major.minor, but actual: $versionText"
        }
        val name = parts[0]
        val major = parts[1].toInt()
        val minor = parts[2].toInt()
        // Known HTTP versions map to the shared constants; anything else becomes a new
        // ProtocolVersion.
        val version = if (name == "HTTP" && major == 1 && minor == 0) {
            ProtocolVersion.HTTP_1_0
        } else if (name == "HTTP" && major == 1 && minor == 1) {
            ProtocolVersion.HTTP_1_1
        } else if (name == "HTTP" && major == 2 && minor == 0) {
            ProtocolVersion.HTTP_2_0
        } else if (name == "HTTP" && major == 3 && minor == 0) {
            ProtocolVersion.HTTP_3_0
        } else {
            ProtocolVersion(name, major, minor)
        }
        val headerCount = channel.readInt()
        val headers = HeaderListBuilder(4)
        for (i in 0 until headerCount) {
            val key = channel.readUTF8Line(Int.MAX_VALUE)!!
            headers.append(key, channel.readUTF8Line(Int.MAX_VALUE)!!)
        }
        val requestTime = Dates.fromMillis(channel.readLong())
        val responseTime = Dates.fromMillis(channel.readLong())
        val expires = Dates.fromMillis(channel.readLong())
        val varyKeysCount = channel.readInt()
        val varyKeys = buildMap<String, String> {
            for (i in 0 until varyKeysCount) {
                // Vary keys are lowercased on read, so find and store compare against lowercase
                // keys.
                val key = channel.readUTF8Line(Int.MAX_VALUE)!!.lowercase()
                put(key, channel.readUTF8Line(Int.MAX_VALUE)!!)
            }
        }
        val bodySize = channel.readInt()
        val body = ByteArray(bodySize)
        channel.readFully(body, 0, bodySize)
        return CachedEntry(
            UrlParser.parse(url),
            status,
            requestTime,
            responseTime,
            version,
            expires,
            headers.build(),
            varyKeys,
            body
        )
    }

    /**
     * Reads every entry of one cache file, keeping file order in a LinkedHashSet.
     */
    suspend fun readEntries(fileName: String): Set<CachedEntry> {
        val file = File(first as File, fileName)
        // A missing file means no cached entries and is not treated as an error.
        if (!file.exists()) {
            return emptySet()
        }
        try {
            BufferedInputStream(FileInputStream(file), 8192).use { stream ->
                val channel = stream.toByteReadChannel()
                val count = channel.readInt()
                val entries = LinkedHashSet<CachedEntry>()
                for (i in 0 until count) {
                    entries.add(readEntry(channel))
                }
                // Discards any bytes left after the counted entries, so trailing data is ignored.
                channel.discard(Long.MAX_VALUE)
                return entries
            }
        } catch (e: Exception) {
            val logger = CacheLog.logger
            if (Diagnostics.isTraceEnabled(logger)) {
                logger.trace("Exception during cache lookup in a file: " + e.stackTraceToString())
            }
            return emptySet()
        }
    }

    override fun toString(): String {
        when (kind) {
            // Kind 8 prints the optional leading part, then the main part, then ":" and the
            // trailing part when present.
            8 -> {
                val builder = StringBuilder()
                val leading = first as LeadingPart?
                if (leading != null) {
                    builder.append(leading.toString())
                }
                builder.append((second as MainPart).toString())
                val trailing = third as TrailingPart?
                if (trailing != null) {
                    builder.append(":")
                    builder.append(trailing)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Finds a method with the given parameters.
     */
    fun findSocketMethod(c1: Class<*>?): Method? {
        // second names the method and third lists its parameter types; when first is a class, a
        // return type not assignable to it counts as not found.
        var m: Method? = findMethod(c1, second as String, *(third as Array<Class<*>?>))
        if (m != null && first != null && !((first as Class<*>?)!!
                .isAssignableFrom(m.getReturnType()))
        ) {
            m = null
        }
        return m
    }

    /**
     * Invokes the method with the given parameters.
     */
    fun invokeSocketMethod(s: SSLSocket, vararg args: Any?): Any? {
        // A missing method becomes an AssertionError, and IllegalAccessException is wrapped in
        // one; an InvocationTargetException passes through to the caller.
        val m: Method = findSocketMethod(s.javaClass)
            ?: throw AssertionError("Method ${second as String} not supported for object $s")
        try {
            return m.invoke(s, *args)
        } catch (ex: IllegalAccessException) {
            val e = AssertionError(
                "Unexpectedly could not call: $m"
            )
            e.initCause(ex)
            throw e
        }
    }

    /**
     * Invokes the method with the given parameters.
     */
    fun invokeSocketMethodQuietly(s: SSLSocket, vararg args: Any?) {
        // A missing method and IllegalAccessException are both ignored; a RuntimeException thrown
        // by the target is rethrown as is, and a checked one is wrapped in AssertionError.
        try {
            val m = findSocketMethod(s.javaClass)
            if (m != null) {
                try {
                    m.invoke(s, *args)
                } catch (ex: IllegalAccessException) {
                    // ignored
                }
            }
        } catch (e: InvocationTargetException) {
            val c = e.targetException
            if (c !is RuntimeException) {
                val e = AssertionError("Unexpected exception")
                e.initCause(c)
                throw e
            }
            throw c
        }
    }

    /**
     * Will unwrap Reflect.InvocationTargetException when it thrown.
     */
    fun invokeSocketMethodUnwrapped(s: SSLSocket, vararg args: Any?): Any? {
        // The same unwrapping as the quiet variant, but lookup and access failures still throw.
        try {
            return invokeSocketMethod(s, *args)
        } catch (e: InvocationTargetException) {
            val c = e.targetException
            if (c !is RuntimeException) {
                val e = AssertionError("Unexpected exception")
                e.initCause(c)
                throw e
            }
            throw c
        }
    }

    companion object {
        /**
         * Finds a method with the given parameters.
         */
        @JvmStatic
        fun findMethod(c: Class<*>?, name: String?, vararg args: Class<*>?): Method? {
            try {
                c?.let {
                    if (c.modifiers and Modifier.PUBLIC != 0) {
                        val m = c.getMethod(name!!, *args)
                        if (m.modifiers and Modifier.PUBLIC != 0) {
                            return m
                        }
                    } else {
                        return findMethod(c.superclass, name, *args)
                    }
                }
            } catch (e: NoSuchMethodException) {
            }
            return null
        }
    }
}
