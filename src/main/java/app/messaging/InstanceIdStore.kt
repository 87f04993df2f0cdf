/*
 * Wraps a single target object whose type depends on the constructor used, and most methods cast
 * that target to one specific type. Those types are a request queue, a subscription store, shared
 * preferences, an analytics wrapper, a JSON encoder setup, a coroutine continuation or a cache
 * map. A method that does not match how the instance was built therefore fails with
 * ClassCastException. The Context constructor has side effects: it may wipe the preferences it
 * wraps. Subscriptions are kept as one set per AuthUri and matched on path variables.
 */
package app.messaging

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.analytics.AnalyticsCore
import app.analytics.AnalyticsWrapper
import app.analytics.EventLogger
import app.badge.AsyncTaskBody
import app.callback.CallbackProviderApi26
import app.callback.CallbackProviderLegacy
import app.callback.ServiceCallback
import app.collections.SetFactory
import app.common4.CommonState
import app.dispatch.AuthUri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.json.JsonConfig
import app.json.JsonWriter
import app.mvi.Transformer
import app.registry.SubscriptionStore
import app.requests.PendingRequest
import app.schema.JsonKey
import kotlinx.serialization.descriptors.SerialDescriptor
import app.subscription.Subscription
import app.subscription.SubscriptionRegistry
import app.tasks.Task
import app.tasks.TokenTaskListener
import cz.pridador.base.lib.fcm.util.FcmTokenException
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
open class InstanceIdStore : EventLogger, SubscriptionRegistry, TokenTaskListener, Transformer {

    /**
     * The one object this instance works on. Its runtime type comes from the constructor or the
     * caller, and each method that reads it assumes a particular type.
     */
    var target: Any? = null

    constructor()

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Chooses target by kind. 8 gives a callback provider picked by SDK level, 10 an empty
     * ArrayDeque, 12 a ConcurrentHashMap, and any other value a SubscriptionStore.
     */
    constructor(kind: Int) {
        when (kind) {
            8 -> {
                // API 26 and above get CallbackProviderApi26, older releases the legacy provider.
                // Both receive this instance.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = CallbackProviderApi26(this)
                } else {
                    target = CallbackProviderLegacy(this)
                }
            }
            10 -> target = ArrayDeque<PendingRequest>(0)
            12 -> target = ConcurrentHashMap<Any?, Any?>(16)
            else -> target = SubscriptionStore()
        }
    }

    /**
     * Wraps the named SharedPreferences and uses a marker file in the no-backup directory. The
     * preferences are cleared only when the marker is missing, gets created here, and the
     * preferences already hold entries. Later constructions find the file and leave the
     * preferences alone.
     */
    constructor(context: Context) {
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        target = sharedPreferences
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            // If createNewFile returns false, nothing is cleared. An IOException is caught, so
            // construction still completes with target set.
            try {
                if (file.createNewFile()) {
                    // Reads the preference map under this instance's monitor, the same lock
                    // clearPreferences takes through @Synchronized.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        clearPreferences()
                        return
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.message
                }
            }
        }
    }

    /**
     * Open default that reports every command as not handled.
     */
    open fun handleCommand(command: Int, qosLevel: Int, messageBundle: Bundle?): Boolean = false

    open fun notifyCallback(version: Int, callback: ServiceCallback?, action: String?, extras: Bundle?) {}

    /**
     * Executes the request, then appends it to the queue. Requires the ArrayDeque target from kind
     * 10. Synchronized, so concurrent callers run and append one at a time.
     */
    @Synchronized
    fun enqueue(request: PendingRequest) {
        request.execute()
        (target as ArrayDeque<PendingRequest>).offer(request)
    }

    open fun getCallback(version: Int): ServiceCallback? = null

    open fun getFallbackSession(sessionId: Int): ServiceCallback? = null

    /**
     * transformLatest cancels the AsyncTaskBody work for an earlier value as soon as a newer value
     * arrives upstream.
     */
    override fun Flow<Any?>.withContext(): Flow<Any?> {
        return transformLatest(AsyncTaskBody(null, this@InstanceIdStore, 4))
    }

    /**
     * Proceeds only when eventName is null or empty; any other name throws IllegalStateException.
     * The bundle is then passed to AnalyticsWrapper.logEvent with the fixed strings "auto" and
     * "_err", both flags true, and the current wall-clock time.
     */
    override fun logEvent(eventName: String?, screenName: String?, bundle: Bundle?) {
        val analytics = target as AnalyticsWrapper
        val core = analytics.core as AnalyticsCore
        if (!TextUtils.isEmpty(eventName)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        core.clock
        val actualBundle = bundle
        analytics.logEvent("auto", "_err", actualBundle, true, true, System.currentTimeMillis())
    }

    /**
     * Ensures the subscription is in the set for uri. If an equal one is already there, it is
     * removed and re-added, so the new instance replaces the old one.
     */
    override suspend fun registerSubscription(uri: AuthUri, subscription: Subscription) {
        val set = (target as SubscriptionStore).getOrCreate(uri, SetFactory(21)) as MutableSet<Subscription?>
        if (!set.add(subscription)) {
            set.remove(subscription)
            set.add(subscription)
        }
    }

    /**
     * Returns the first subscription in the uri's set whose params match every entry of
     * pathVariables; an empty map matches the first one. Example: for {id=5}, a subscription with
     * id=5 is returned, while one with id=6 or no id is skipped.
     */
    override suspend fun findSubscription(uri: AuthUri, pathVariables: Map<String?, String?>): Subscription? {
        val list = (target as SubscriptionStore).getOrCreate(uri, SetFactory(20))
        outer@ for (element in list as Set<Subscription>) {
            val subscription = element
            val map: Map<String?, String?> = pathVariables
            if (!map.isEmpty()) {
                for ((key, value) in pathVariables) {
                    // every requested variable has to match, otherwise try the next subscription
                    if (subscription.params[key] != value) continue@outer
                }
            }
            return element
        }
        return null
    }

    /**
     * Reads the map directly instead of calling getOrCreate, so an unknown uri yields an empty set
     * and adds nothing.
     */
    override suspend fun getSubscriptions(uri: AuthUri): Set<Subscription> {
        return ((target as SubscriptionStore)
            .subscriptions[uri] as Set<Subscription>?)
            ?: emptySet()
    }

    fun notifyReady() {
        target as CommonState
    }

    /**
     * commit writes synchronously, so the wipe has finished before the constructor goes on.
     * Requires target to be SharedPreferences.
     */
    @Synchronized
    fun clearPreferences() {
        val sharedPrefs = target as SharedPreferences
        sharedPrefs.edit().clear().commit()
    }

    /**
     * Encodes value as JSON using the encoders held by the JsonConfig target. closePending and
     * flush run before toString so buffered output reaches the string. On IOException, whatever
     * was written so far is returned.
     */
    fun serialize(value: Any?): String {
        val writer = StringWriter()
        try {
            val builder = target as JsonConfig
            val config = builder.objectEncoders
            val jsonWriter = JsonWriter(writer, config, builder.valueEncoders, builder.fallbackEncoder, builder.ignoreNullValues)
            jsonWriter.add(value)
            jsonWriter.closePending()
            jsonWriter.writer.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    /**
     * Resumes the waiting continuation with the token only if the task succeeded and the result is
     * a non-empty string. A failed task, a null token or an empty token resumes it with
     * FcmTokenException. Each call resumes exactly once.
     */
    override fun onTokenTask(task: Task<Any?>) {
        val continuation = target as Continuation<Any?>
        if (task.isSuccessful) {
            val token = task.result as String?
            if (token != null &&
                token.length != 0
            ) {
                continuation.resumeWith(Result.success(task.result))
                return
            }
        }
        continuation.resumeWith(Result.failure(FcmTokenException()))
    }

    /**
     * Two-level lookup: the descriptor selects an inner map, and ref selects the value within it.
     * A missing descriptor gives null rather than an exception.
     */
    fun getCachedValue(descriptor: SerialDescriptor, ref: JsonKey?): Any? {
        return ((target as ConcurrentHashMap<Any?, Any?>).get(descriptor) as Map<*, *>?)?.get(ref)
    }

}
