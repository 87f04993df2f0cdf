/*
 * Holds three untyped references plus a kind code and reads them differently in each callback.
 * onComplete turns a finished Remote Config fetch into an activation, and onConfigUpdate turns a
 * finished config task into an update posted on an executor. combineResults either forwards one
 * task's outcome (kind 3), activates fetched config only when it differs from the active one (kind
 * 4), or opens the realtime HTTP connection (any other kind). apply either writes one event into
 * SQLite (kind 1) or reads event rows back into a list (any other kind). Each path casts first,
 * second and third to the types it expects, so constructor arguments must match both the kind and
 * the method that will be called, or a ClassCastException is thrown.
 */
package app.callbacks

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64

import app.async.CompletionListener
import app.async.PendingTask
import app.async.SuccessListener
import app.async.TaskContinuation
import app.async.TaskResult
import app.async.TaskSource
import app.asynctools.TaskFactory
import app.configdata.ConfigSnapshot
import app.configdata.RealtimeHandler
import app.encoding.PayloadEncoding
import app.eventstore.EventStore
import app.eventstore.StoreFunction
import app.eventstore.StoredEvent
import app.installations.InstallationToken
import app.metrics.DropReason
import app.messaging.internal.IpHolder
import app.notify.NotifyTask
import app.priority.PriorityCodes
import app.remoteconfig.ActivationContinuation
import app.remoteconfig.RemoteConfigHandle
import app.retry.RetryHandle
import app.transport.EncodedBytes
import app.transport.EventContext
import app.transport.RecordedEvent
import app.ui.ProductHolder
import app.updates.UpdateListener

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The four constructor values are the only state; none of the methods change them, so one instance
 * can be reused for repeated calls of the same callback.
 */
public class AsyncCallbacks(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : CompletionListener, StoreFunction, TaskContinuation, SuccessListener {

    /**
     * The fetch task passed in decides between two outcomes: on success the config is activated
     * and the activation's own success or failure is routed to onDone or onError; on failure
     * onError receives the fetch exception directly.
     */
    public override fun onComplete(g_: PendingTask) {
        val remoteConfig: RemoteConfigHandle = this.first as RemoteConfigHandle
        val onError = this.second as (Any?) -> Any?
        val onDone = this.third as (Any?) -> Any?
        if (g_.isSuccessful()) {
            // Activation is only started after a successful fetch, so onDone is never reached
            // without a completed fetch.
            val activation: TaskResult = remoteConfig.activate()
            activation.addSuccessListener(ChainedCallback(onDone, 0, onError))
            // FunctionCallback with kind 1 simply invokes onError with the failure exception.
            activation.addFailureListener(FunctionCallback(onError, 1))
            return
        }
        // Reached only when the fetch failed; the exception may be null if the task recorded none.
        onError.invoke(g_.exception())
    }

    /**
     * The status argument is not read; the update is built from the result of the config task held
     * in second.
     */
    public override fun onConfigUpdate(status: Any?) {
        val holder: ProductHolder = this.first as ProductHolder
        val configTask: PendingTask = this.second as PendingTask
        val listener: UpdateListener = this.third as UpdateListener
        try {
            // Reading the result can throw FirebaseRemoteConfigException, which skips the
            // notification entirely.
            val snapshot: ConfigSnapshot? = configTask.result() as ConfigSnapshot?
            if (snapshot != null) {
                // A null snapshot produces no update and no executor call.
                val update = (holder.converter as IpHolder).buildUpdate(snapshot)
                (holder.executor as Executor).execute(NotifyTask(listener, update, 1))
            }
        } catch (firebaseRemoteConfigException0: FirebaseRemoteConfigException) { // ignored
        }
    }

    /**
     * The return value is always a task: either an already completed one or, in kind 4, the
     * chained cache write and activation.
     */
    public override fun combineResults(g_: PendingTask): Any? {
        when (this.kind) {
            // Mirrors the outcome of g_ into the task source: a result or exception is copied
            // over, and when neither applies the shared flag is consulted.
            3 -> {
                val source: TaskSource = this.first as TaskSource
                val handled: AtomicBoolean = second as AtomicBoolean
                val retry: RetryHandle = third as RetryHandle
                if (g_.isSuccessful()) {
                    source.setResult(g_.result())
                } else if (g_.exception() != null) {
                    source.setException(g_.exception())
                } else if (handled.getAndSet(true)) {
                    retry.signal()
                }
                // The returned task is completed with null in every case; callers observe the real
                // outcome through the task source.
                return TaskFactory.completed(null)
            }

            // Resolves to false when nothing is activated and otherwise to whatever
            // ActivationContinuation produces after the cache write.
            4 -> {
                val remoteConfig: RemoteConfigHandle = this.first as RemoteConfigHandle
                val fetchedTask: PendingTask = this.second as PendingTask
                val activeTask: PendingTask = this.third as PendingTask
                val allowReturn: TaskResult
                // A failed fetch or a null fetched snapshot skips activation and yields false.
                if (fetchedTask.isSuccessful() && fetchedTask.result() != null) {
                    val fetched: ConfigSnapshot = fetchedTask.result() as ConfigSnapshot
                    if (activeTask.isSuccessful()) {
                        val active: ConfigSnapshot? = activeTask.result() as ConfigSnapshot?
                        if (active != null && fetched.contents == active.contents) {
                            return TaskFactory.completed(false)
                        }
                    }
                    // The fetched snapshot is written to the cache first and activation runs on
                    // the Remote Config executor only after that write's task completes.
                    allowReturn = remoteConfig.cacheClient.put(fetched).thenOn(remoteConfig.executor, ActivationContinuation(remoteConfig))
                } else {
                    allowReturn = TaskFactory.completed(false)
                }
                return allowReturn
            }

            else -> {
                val handler: RealtimeHandler = this.first as RealtimeHandler
                val tokenTask: PendingTask = this.second as PendingTask
                val idTask: PendingTask = this.third as PendingTask
                val allowReturn: TaskResult
                // The token is checked before the installation ID, so when both tasks failed the
                // reported error names the token.
                if (!tokenTask.isSuccessful()) {
                    allowReturn = TaskFactory.failed(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.exception()))
                } else if (!idTask.isSuccessful()) {
                    allowReturn = TaskFactory.failed(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.",
                            idTask.exception()))
                } else {
                    var url: URL? = null
                    val connection: HttpURLConnection = try {
                        try {
                            // The URL is built from the handler's namespace.
                            url = URL(handler.buildUrl(handler.namespace))
                        } catch (e: MalformedURLException) { // url stays null
                        }
                        val opened = url!!.openConnection() as HttpURLConnection
                        val token: String = (tokenTask.result() as InstallationToken).token
                        // Headers are set with the installation ID and the auth token before the
                        // connection is handed out, so the returned connection is ready to use.
                        handler.setHeaders(opened, idTask.result() as String, token)
                        opened
                    } catch (e: IOException) {
                        // Any IOException while opening the connection or setting headers becomes
                        // a failed task wrapping it, not a thrown exception.
                        return TaskFactory.failed(FirebaseRemoteConfigClientException("Failed to open HTTP stream connection",
                                e))
                    }
                    allowReturn = TaskFactory.completed(connection)
                }
                return allowReturn
            }
        }
    }

    /**
     * The argument is a SQLiteDatabase for kind 1 and a Cursor over event rows for any other kind;
     * kind 1 returns the new event row ID, the other kind returns null and fills the shared list.
     */
    public override fun apply(cursor: Any?): Any? {
        when (this.kind) {
            1 -> {
                val store: EventStore = this.first as EventStore
                val event: RecordedEvent = this.second as RecordedEvent
                val payload: EncodedBytes = event.payload
                val transportName: String = event.transportName
                val context: EventContext = this.third as EventContext
                val database: SQLiteDatabase = cursor as SQLiteDatabase
                val zero: Int = 0
                val pageCount: Long = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                // Current database size is page_size times page_count, for example 4096 bytes
                // times 250 pages gives 1,024,000 bytes, which is compared with the configured
                // maximum.
                val usedBytes: Long = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val newId: Long
                // At or above the limit the event is not stored, a cache-full drop is recorded for
                // its transport, and -1 is returned.
                if (usedBytes >= config.maxStorageBytes) {
                    store.recordDrop(1L, DropReason.CACHE_FULL, transportName)
                    newId = -1L
                } else {
                    // An existing transport context row is reused; otherwise a new one is inserted
                    // with next_request_ms 0 and the priority converted by PriorityCodes.
                    val existingId: Long? = EventStore.findContextId(database, context)
                    val contextId: Long
                    if (existingId != null) {
                        contextId = existingId
                    } else {
                        val values = ContentValues()
                        values.put("backend_name", context.backendName)
                        values.put("priority", PriorityCodes.toValue(context.priority))
                        values.put("next_request_ms", zero)
                        val extras: ByteArray? = context.extras
                        if (extras != null) {
                            // Extras are stored as a Base64 string with flags 0, and the column is
                            // left unset when there are none.
                            values.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, values)
                    }
                    val maxBlobSize: Int = config.maxBlobSize
                    val bytes: ByteArray = payload.bytes
                    // A payload exactly equal to maxBlobSize is still stored inline; only larger
                    // ones go to the chunk table.
                    val inline: Boolean = bytes.size <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", transportName)
                    values.put("timestamp_ms", event.eventMillis)
                    values.put("uptime_ms", event.uptimeMillis)
                    values.put("payload_encoding", payload.encoding.name)
                    values.put("code", event.code)
                    values.put("num_attempts", zero)
                    values.put("inline", inline)
                    // Non-inline events keep an empty payload column, and readers must join the
                    // chunks instead.
                    values.put("payload", if (inline) bytes else ByteArray(0))
                    values.put("product_id", event.productId)
                    values.put("pseudonymous_id", event.pseudonymousId)
                    values.put("experiment_ids_clear_blob", event.experimentIdsClear)
                    values.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted)
                    val eventId: Long = database.insert("events", null, values)
                    // Payloads above the blob limit are stored in numbered chunks.
                    if (!inline) {
                        // For example, 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3
                        // chunks numbered 1 to 3, covering bytes 0 to 999, 1000 to 1999 and 2000
                        // to 2499.
                        val chunkCount: Int = Math.ceil(bytes.size.toDouble() / maxBlobSize).toInt()
                        for (sequence in 1..chunkCount) {
                            val chunk: ByteArray = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bytes.size))
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", eventId)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes its own row tied to the event ID; keys and
                    // values must be Strings or the casts throw.
                    for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", eventId)
                        metadataValues.put("name", entry.key as String)
                        metadataValues.put("value", entry.value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    newId = eventId
                }
                return newId
            }

            else -> {
                val store: EventStore = this.first as EventStore
                val results: ArrayList<Any?> = second as ArrayList<Any?>
                val context: EventContext = this.third as EventContext
                val rows: Cursor = cursor as Cursor
                // Each row becomes one StoredEvent appended to the shared results list, all tagged
                // with the same context from third.
                while (rows.moveToNext()) {
                    val id: Long = rows.getLong(0)
                    // Column 7 holds the inline flag written by kind 1, and any non-zero value
                    // counts as inline.
                    val isInline: Boolean = rows.getInt(7) != 0
                    val builder = com.bumptech.glide.e_2(3)
                    builder.g = HashMap()
                    // A null transport name in column 1 aborts reading with NullPointerException,
                    // leaving rows already added in the list.
                    val transportName: String = rows.getString(1) ?: throw NullPointerException("Null transportName")
                    builder.b = transportName
                    builder.e = rows.getLong(2)
                    builder.f = rows.getLong(3)
                    if (isInline) {
                        val encodingName: String? = rows.getString(4)
                        // A null encoding name in column 4 falls back to
                        // EventStore.defaultEncoding.
                        val encoding: PayloadEncoding = if (encodingName == null) EventStore.defaultEncoding else PayloadEncoding(encodingName)
                        val blob: ByteArray? = rows.getBlob(5)
                        builder.d = EncodedBytes(encoding, blob)
                    } else {
                        val encodingName: String? = rows.getString(4)
                        val encoding: PayloadEncoding = if (encodingName == null) EventStore.defaultEncoding else PayloadEncoding(encodingName)
                        // Chunks are queried by event ID and ordered by sequence_num so the
                        // payload is rebuilt in the order it was split.
                        val chunks: Cursor = store.database()
                                .query("event_payloads", arrayOf("bytes"), "event_id = ?",
                                arrayOf(id.toString()), null, null, "sequence_num")
                        val res: ByteArray = try {
                            val parts = ArrayList<ByteArray>()
                            // The total size is summed first so the joined array is allocated
                            // once, then each part is copied at a running offset.
                            var total = 0
                            while (chunks.moveToNext()) {
                                val blob: ByteArray = chunks.getBlob(0)
                                parts.add(blob)
                                total += blob.size
                            }
                            val joined = ByteArray(total)
                            var offset = 0
                            for (index in 0 until parts.size) {
                                val part: ByteArray = parts[index]
                                System.arraycopy(part, 0, joined, offset, part.size)
                                offset += part.size
                            }
                            joined
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws.
                            chunks.close()
                        }
                        builder.d = EncodedBytes(encoding, res)
                    }

                    // Columns 6 and 8 to 11 are optional and only copied into the builder when not
                    // NULL.
                    if (!rows.isNull(6)) {
                        builder.c = rows.getInt(6)
                    }

                    if (!rows.isNull(8)) {
                        builder.h = rows.getInt(8)
                    }

                    if (!rows.isNull(9)) {
                        builder.i = rows.getString(9)
                    }

                    if (!rows.isNull(10)) {
                        builder.j = rows.getBlob(10)
                    }

                    if (!rows.isNull(11)) {
                        builder.k = rows.getBlob(11)
                    }

                    val event: RecordedEvent = builder.g()
                    // The row ID from column 0 is kept alongside the event so callers can refer
                    // back to the stored row.
                    results.add(StoredEvent(id, context, event))
                }
                return null
            }
        }
    }
}
