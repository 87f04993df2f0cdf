/*
 * Packs many unrelated helper roles into one class: each constructor picks a kind and fills the
 * two untyped slots, first and second, with that role's state, and each method casts those slots
 * to the types it expects. The roles include a per-URL response cache in front of a DelegateStore,
 * a JSON file that persists installation entries, HTTP/2 frame logging through a Logger, a query
 * over the work dependency table, stack trace trimming, and helpers for insets, scroll animation
 * and job state. A method only works on an instance built by the constructor that stored the types
 * it casts to; on an instance built for another role the casts fail at run time.
 */
package app.messaging.internal

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.Resources
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.view.View
import android.view.animation.Animation
import androidx.collection.ArrayMap
import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Density
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleDelegate
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import checks.Checks
import com.bumptech.glide.RequestManager
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.internal.ViewUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import cz.pridador.eshop.R
import deferred.DeferredComponent
import enums.EnumOrdinals
import flows.FlowOperators
import app.mvi.Transformer
import framelog.DirectionNames
import futures.SettableResult
import gestures.DragThreshold
import handlers.ComponentHandler
import holders.DeferredHolder
import imaging.TargetHolder
import installations.InstallationEntry
import io.grpc.okhttp.internal.framed.ErrorCode
import io.grpc.okhttp.internal.framed.Settings
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.http.Url
import io.ktor.util.collections.ConcurrentMap
import ipc.BinderMessenger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.logging.Logger
import jobs.JobOperation
import jobs.OperationFailure
import jobs.OperationSuccess
import jobstate.OperationState
import keys.ClassKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lazies.Lazies
import loadercache.LoaderCache
import loaders.LoaderFactory
import observation.ScopeMaps
import okio.Buffer
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject
import scopes.ObservedScope
import scopes.ObservedState
import settings.SettingsSource
import sqlstatement.SqlStatement
import tasks.TaskRunner
import trace.MiddleOutTrimmer
import transport.ClientTransport
import transport.SettingParam

/**
 * The suppression covers the casts of first and second to generic types such as ConcurrentMap<Url,
 * Set<CachedResponseData>>, which the runtime cannot check.
 */
@Suppress("UNCHECKED_CAST")
internal class AddressConfig : Transformer, JobOperation, StackTraceTrimmingStrategy, OnApplyWindowInsetsListener, CacheStorage {

    // Selects which role this instance plays; each constructor sets its own value.
    @JvmField
    val kind: Int

    /**
     * First slot of role state; getDataFile fills it lazily and onScrollDelta replaces it with
     * each new animation job.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot of role state; onScrollDelta swaps in a new AnimationState on every delta it
     * accepts.
     */
    @JvmField
    var second: Any? = null

    /**
     * Generic constructor: the caller supplies kind and both slots directly, so nothing here
     * checks that the slot types fit that kind.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Gives the stored listener a fresh RelativePadding copied from the initial padding on every
     * insets pass, so changes the listener makes to it never alter the saved starting values.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val listener = first as ViewUtils.OnApplyWindowInsetsListener
        val initialPadding = second as ViewUtils.RelativePadding
        return listener.onApplyWindowInsets(view, insets, ViewUtils.RelativePadding(initialPadding))
    }

    override fun Flow<Any?>.transform(): Flow<Any?> {
        return FlowOperators.attach(this) { }
    }

    /**
     * Synchronized on this instance, so concurrent lookups through the LoaderFactory in first run
     * one at a time.
     */
    @Synchronized
    fun getDataClasses(modelClass: Class<*>): ArrayList<*> {
        return (first as LoaderFactory).dataClasses(modelClass)
    }

    /**
     * Writes through to the DelegateStore, then re-reads all of its entries for the URL into the
     * cache map, so the cached set matches the store after every write instead of being patched in
     * place.
     */
    override suspend fun store(url: Url, data: CachedResponseData) {
        val delegate = first as DelegateStore
        delegate.store(url, data)
        val cache = second as ConcurrentMap<Url, Set<CachedResponseData>>
        cache[url] = delegate.findAll(url)
    }

    /**
     * Double-checked lazy creation under this instance's lock: the file is built once from the
     * FirebaseApp in second, named PersistedInstallation.<persistenceKey>.json in the app's files
     * directory, and once first is set the outer check skips the lock.
     */
    fun getDataFile(): File {
        if (first == null) {
            synchronized(this) {
                if (first == null) {
                    val app = second as FirebaseApp
                    val filesDir = app.applicationContext.filesDir
                    val name = "PersistedInstallation." + (second as FirebaseApp).persistenceKey + ".json"
                    first = File(filesDir, name)
                }
            }
        }
        return first as File
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite_id equals id, that is,
     * the work that waits on the given one. A null id is bound as SQL NULL, and because
     * prerequisite_id=NULL is never true in SQL, it yields an empty list.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val database: WorkDatabase = first as WorkDatabase_Impl
        val statement = SqlStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        // The database throws here if called from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(statement)
        return try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                // Column 0 is work_spec_id; a SQL NULL becomes a null element rather than being
                // skipped.
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            list
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            cursor.close()
            statement.release()
        }
    }

    /**
     * On a cache miss this loads the URL's entries from the delegate, then returns the first entry
     * whose varyKeys agree with every given pair. Example: {Accept=json} matches an entry whose
     * varyKeys[Accept] is json, but not one that lacks Accept, since null != json; an empty map
     * matches the first entry, and an empty set gives null.
     */
    override suspend fun find(url: Url, varyKeys: Map<String, String>): CachedResponseData? {
        val cache = second as ConcurrentMap<Url, Set<CachedResponseData>>
        if (!cache.containsKey(url)) {
            cache[url] = (first as DelegateStore).findAll(url)
        }
        return cache.getValue(url).firstOrNull { data ->
            varyKeys.all { (key, value) -> data.varyKeys[key] == value }
        }
    }

    /**
     * Uses the same lazy fill as find; after the first call for a URL, later calls return the
     * cached set without asking the delegate until store refreshes it.
     */
    override suspend fun findAll(url: Url): Set<CachedResponseData> {
        val cache = second as ConcurrentMap<Url, Set<CachedResponseData>>
        if (!cache.containsKey(url)) {
            cache[url] = (first as DelegateStore).findAll(url)
        }
        return cache.getValue(url)
    }

    /**
     * Arrays of at most 1024 frames are returned untouched. A longer one goes to strategies[0],
     * and if that result still has more than 1024 frames, the MiddleOutTrimmer in second cuts it.
     * Example: 3000 frames cut to 1500 by the first strategy are then middle-out trimmed; cut to
     * 800, they are returned as they are.
     */
    override fun getTrimmedStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stacktrace.size <= 1024) {
            return stacktrace
        }
        val strategies = first as Array<StackTraceTrimmingStrategy>
        var trimmed = stacktrace
        // Only the first strategy is tried before falling back to middle-out trimming.
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.getTrimmedStackTrace(stacktrace)
        }
        if (trimmed.size > 1024) {
            return (second as MiddleOutTrimmer).getTrimmedStackTrace(trimmed)
        }
        return trimmed
    }

    /**
     * Resolves a string resource by name in the package held in second; getIdentifier returns 0
     * when no such resource exists, and that maps to null instead of a
     * Resources.NotFoundException.
     */
    fun getString(name: String): String? {
        val packageName = second as String
        val resources = first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Serializes the entry to JSON, writes it to a temp file in the same files directory, then
     * renames that file over the data file, so the data file is swapped in one step instead of
     * being rewritten in place. JSON and I/O failures are swallowed, and any earlier data file
     * stays unchanged.
     */
    fun persistEntry(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            // Status is stored as an ordinal number; readEntry maps it back through
            // EnumOrdinals.values.
            json.put("Status", EnumOrdinals.ordinal(entry.registrationStatus))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = second as FirebaseApp
            val file = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.filesDir)
            val stream = FileOutputStream(file)
            stream.use { stream.write(json.toString().toByteArray(Charsets.UTF_8)) }
            if (!file.renameTo(getDataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * True when the Logger in first would record at the Level in second; every log method checks
     * this first, so no message string or hex dump is built while logging is off.
     */
    fun isEnabled(): Boolean {
        return (first as Logger).isLoggable(second as Level)
    }

    fun logData(direction: Int, streamId: Int, data: Buffer, length: Int, endStream: Boolean) {
        if (isEnabled()) {
            (first as Logger).log(
                second as Level,
                DirectionNames.nameOf(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream +
                    " length=" + length + " bytes=" + hexPreview(data)
            )
        }
    }

    /**
     * Copies the debug bytes into a Buffer so they go through hexPreview like DATA payloads; the
     * logged length is that of the full debug data even when the hex is cut short.
     */
    fun logGoAway(direction: Int, lastStreamId: Int, errorCode: ErrorCode?, debugData: ByteString) {
        if (isEnabled()) {
            val logger = first as Logger
            val level = second as Level
            val directionName = DirectionNames.nameOf(direction)
            val error = errorCode.toString()
            val length = debugData.size
            val buffer = Buffer()
            buffer.write(debugData)
            logger.log(
                level,
                directionName + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + error +
                    " length=" + length + " bytes=" + hexPreview(buffer)
            )
        }
    }

    /**
     * PING frames are always logged with ack=false, and the payload is printed as a decimal long,
     * not as hex.
     */
    fun logPing(direction: Int, data: Long) {
        if (isEnabled()) {
            (first as Logger).log(second as Level, DirectionNames.nameOf(direction) + " PING: ack=false bytes=" + data)
        }
    }

    fun logRstStream(direction: Int, streamId: Int, errorCode: ErrorCode?) {
        if (isEnabled()) {
            (first as Logger).log(
                second as Level,
                DirectionNames.nameOf(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode
            )
        }
    }

    /**
     * Only parameters whose bit is set go into the EnumMap, so the log lists them with their
     * values in SettingParam declaration order and leaves unset ones out.
     */
    fun logSettings(direction: Int, settings: Settings) {
        if (isEnabled()) {
            val logger = first as Logger
            val level = second as Level
            val builder = StringBuilder().append(DirectionNames.nameOf(direction)).append(" SETTINGS: ack=false settings=")
            val map = EnumMap<SettingParam, Int>(SettingParam::class.java)
            for (param in SettingParam.values()) {
                if (settings.isSet(param.bit())) {
                    val bit = param.bit()
                    map[param] = settings.get(bit)
                }
            }
            logger.log(level, builder.append(map.toString()).toString())
        }
    }

    fun logWindowsUpdate(direction: Int, streamId: Int, windowSizeIncrement: Long) {
        if (isEnabled()) {
            (first as Logger).log(
                second as Level,
                DirectionNames.nameOf(direction) + " WINDOW_UPDATE: streamId=" + streamId +
                    " windowSizeIncrement=" + windowSizeIncrement
            )
        }
    }

    /**
     * Posts every state to the LiveData in first, which delivers it asynchronously on the main
     * thread. The future in second is completed only for OperationSuccess, which sets it to that
     * state, or OperationFailure, which fails it with the carried throwable; any other state
     * reaches only the LiveData.
     */
    fun setState(state: OperationState) {
        val future = second as SettableResult
        (first as MutableLiveData<OperationState>).postValue(state)
        if (state is OperationSuccess) {
            future.set(state)
            return
        }
        if (state is OperationFailure) {
            future.setException(state.throwable)
        }
    }

    fun putResourceClasses(
        modelClass: Class<*>,
        resourceClass: Class<*>,
        transcodeClass: Class<*>,
        resourceClasses: List<*>,
    ) {
        // Locks on the ArrayMap itself, so puts from different threads run one at a time; a later
        // call with the same model, resource and transcode classes replaces the earlier list.
        synchronized(second as ArrayMap<*, *>) {
            (second as ArrayMap<ClassKey, List<*>>).put(ClassKey(modelClass, resourceClass, transcodeClass), resourceClasses)
        }
    }

    /**
     * Reads the whole data file in 16384-byte chunks and parses it. A missing or unreadable file,
     * or malformed JSON, becomes an empty object, so every field falls back to its default: null
     * strings, Status 0 and zero times.
     */
    fun readEntry(): InstallationEntry {
        val stream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getDataFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    stream.write(buffer, 0, read)
                }
                JSONObject(stream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // Maps the stored ordinal back to its status constant; 0 means none.
        val registrationStatus = EnumOrdinals.values(5)[status]
        // A status that maps to 0 is rejected with a NullPointerException, so no entry is built
        // without a registration status.
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (registrationStatus == 0) {
            " registrationStatus"
        } else {
            ""
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // The constructor takes expiresInSecs before tokenCreationEpochInSecs, the reverse of the
        // order in which they are read above.
        return InstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
    }

    /**
     * For kind 8 this gives first:second@, for example name:secret@ with the userName/password
     * constructor; every other kind uses Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            8 -> (first as String) + ":" + (second as String) + "@"
            else -> super.toString()
        }
    }

    /**
     * Ignores any delta not above DragThreshold in pixels, negative ones included. Otherwise it
     * cancels the running job, offsets the animation and launches a new one that settles to 0.
     * Example: when idle, a 30 px delta starts a fresh state at -30; if an animation is running at
     * -10, the same delta copies it to -40 and keeps its velocity. The reads happen without read
     * observation, so no enclosing snapshot observer records them.
     */
    fun onScrollDelta(delta: Float, density: Density, scope: CoroutineScope) {
        if (delta <= with(density) { DragThreshold.toPx() }) {
            return
        }
        Snapshot.withoutReadObservation {
            val current = (second as AnimationState<Float, AnimationVector1D>).value
            (first as Job?)?.cancel()
            val state = second as AnimationState<Float, AnimationVector1D>
            second = if (state.isRunning) {
                state.copy(value = current - delta)
            } else {
                AnimationState(Float.VectorConverter, -delta)
            }
            first = scope.launch {
                (second as AnimationState<Float, AnimationVector1D>).animateTo(0f)
            }
        }
    }

    /**
     * Looks up what second records for the scope, which is either one ObservedState or a
     * MutableObjectList of them, and calls ScopeMaps.remove on the map in first for each, with a
     * predicate that matches only this scope. A scope with no entry is a no-op.
     */
    fun removeObservations(scope: ObservedScope) {
        val target = first as MutableScatterMap<Any, Any>
        val entry = (second as MutableScatterMap<Any, Any>)[scope]
        if (entry != null) {
            if (entry is MutableObjectList<*>) {
                entry.forEach { value ->
                    ScopeMaps.remove(target, value as ObservedState) { it == scope }
                }
            } else {
                ScopeMaps.remove(target, entry as ObservedState) { it == scope }
            }
        }
    }

    /**
     * Checks the context for null, then stores its Resources and the package that owns a known
     * string resource; getString looks up names in that package.
     */
    constructor(context: Context) {
        kind = 12
        Preconditions.checkNotNull(context)
        val resources = context.resources
        first = resources
        second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * Wraps the binder according to its interface descriptor: a platform IMessenger becomes a
     * Messenger in first, the compat descriptor becomes a BinderMessenger in second, and any other
     * descriptor throws RemoteException. Afterwards exactly one slot is non-null.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 9
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            first = Messenger(binder)
            second = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                "Invalid interface descriptor: " + interfaceDescriptor
                throw RemoteException()
            }
            second = BinderMessenger(binder)
            first = null
        }
    }

    /**
     * Keeps the handler in first and a lazily created HashMap in second.
     */
    constructor(component: ComponentHandler) {
        kind = 22
        first = component
        second = Lazies.of { HashMap<Any, Any>() }
    }

    constructor(userName: String, password: String) {
        kind = 8
        first = userName
        second = password
    }

    constructor(delegate: LifecycleDelegate) {
        kind = 6
        first = delegate
        second = HashMap<Any, Any>()
    }

    /**
     * second holds an InsertAdapter built over the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = InsertAdapter(database, 0)
    }

    /**
     * getDataClasses queries the LoaderFactory built here over the pool.
     */
    constructor(pool: DelegateStore) {
        kind = 16
        val factory = LoaderFactory(pool)
        second = LoaderCache(2)
        first = factory
    }

    constructor(strategies: Array<StackTraceTrimmingStrategy>) {
        kind = 15
        first = strategies
        second = MiddleOutTrimmer(12)
    }

    /**
     * The ConcurrentMap here is the per-URL cache shared by store, find and findAll.
     */
    constructor(delegate: DelegateStore, marker: Byte) {
        kind = 19
        first = delegate
        second = ConcurrentMap<Url, Set<CachedResponseData>>()
    }

    /**
     * Registers a ComponentHandler on the deferred component through whenAvailable before storing
     * the holder and the runner.
     */
    constructor(deferred: DeferredComponent, runner: TaskRunner) {
        kind = 11
        val holder = DeferredHolder()
        holder.deferred = deferred
        deferred.whenAvailable(ComponentHandler(12, holder))
        first = holder
        second = runner
    }

    /**
     * Builds the role chosen by kind; any value not listed falls through to the job-state role.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // A Logger named after ClientTransport at level FINE; the frame-logging methods read
            // this pair.
            4 -> {
                val level = Level.FINE
                val logger = Logger.getLogger(ClientTransport::class.java.name)
                Checks.checkNotNull(level, "level")
                second = level
                Checks.checkNotNull(logger, "logger")
                first = logger
            }
            7 -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }
            // An idle AnimationState at 0, with both times at Long.MIN_VALUE and not running, so
            // the first onScrollDelta starts a fresh state; first stays null, so that call's
            // cancel does nothing.
            21 -> {
                second = AnimationState(
                    Float.VectorConverter,
                    0f,
                    Float.VectorConverter.convertToVector(0f),
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false,
                )
            }
            // The map pair that removeObservations reads.
            23 -> {
                first = MutableScatterMap<Any, Any>()
                second = MutableScatterMap<Any, Any>()
            }
            // A reference plus the ArrayMap that putResourceClasses locks and fills.
            24 -> {
                first = AtomicReference<Any>()
                second = ArrayMap<ClassKey, List<*>>(0)
            }
            else -> {
                first = MutableLiveData<OperationState>()
                second = SettableResult()
                // Publishes IN_PROGRESS right away, so the LiveData starts out holding that state.
                setState(JobOperation.IN_PROGRESS)
            }
        }
    }

    constructor(source: SettingsSource) {
        kind = 13
        second = Collections.synchronizedMap(HashMap<Any, Any>())
        first = source
    }

    /**
     * first stays null until getDataFile creates the file on demand.
     */
    constructor(app: FirebaseApp) {
        kind = 17
        second = app
    }

    constructor(animation: Animation) {
        kind = 2
        first = animation
        second = null
    }

    /**
     * Both animation constructors use kind 2, and the non-null slot tells them apart: first holds
     * a view Animation, second an AnimatorSet wrapping the Animator.
     */
    constructor(animator: Animator) {
        kind = 2
        first = null
        val set = AnimatorSet()
        second = set
        set.play(animator)
    }

    constructor(manager: RequestManager, target: TargetHolder) {
        kind = 5
        second = manager
        first = target
    }

    companion object {
        @JvmStatic
        fun hexPreview(buffer: Buffer): String {
            val size = buffer.size
            if (size <= 64L) {
                return buffer.snapshot().hex()
            }
            return buffer.snapshot(Math.min(size, 64L).toInt()).hex() + "..."
        }
    }

}
