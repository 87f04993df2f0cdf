/*
 * Serves remote configuration reads and change streams. Most values come through the injected SDK
 * tools, while getLong, the fetch status and the last fetch time read the default Firebase
 * instance. fetchJob carries every change event. logError pushes a null event. observe turns each
 * event that passes its key filter into a fresh read of one key. fetch collects a single item from
 * a flow built over the same events, bounded by a timeout.
 */
package app.remoteconfig.filter

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.remoteconfig.api.model.data.FetchStatus
import app.eventlog.EventLogHelper
import app.coroutines.MultiStageSuspendLambda
import flowfilter.KeyFilterFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import observe.ObserveLambda
import refresh.RefreshLambda
import remoteconfig.DelayedFetch
import remoteconfig.FetchPolicy
import remoteconfig.ImmediateFetch
import remoteconfig.RemoteConfig
import sdktools.RemoteConfigSdkTools
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class FeatureFlags(
    private val eventLogHelper: EventLogHelper,
    private val remoteConfigSdkTools: RemoteConfigSdkTools,
    val json: Json
) : RemoteConfig {
    val fetchingFlag = MutableStateFlow(false)

    /** The reader of the fetched values; callers read it as `provider`. */
    val provider: RemoteConfigSdkTools get() = remoteConfigSdkTools
    // Each update is the set of keys that changed, or null when any key may have changed (a finished fetch).
    val fetchJob = MutableSharedFlow<Set<String>?>(extraBufferCapacity = Channel.UNLIMITED)

    /**
     * Suspends only for DelayedFetch, and then for no longer than policy.timeout. ImmediateFetch
     * returns at once, and either way the caller resumes without an exception from the staged
     * task.
     */
    suspend fun fetchAfterDelay(policy: FetchPolicy) {
        when (policy) {
            is DelayedFetch -> {
                // Failures and timeouts are ignored.
                runCatching {
                    withTimeout(policy.timeout, MultiStageSuspendLambda(this, null, 21) as suspend CoroutineScope.() -> Any?)
                }
            }
            ImmediateFetch -> return
        }
    }

    /**
     * Example: with now at 1,000,000 ms the cutoff is 700,000 ms, so a last fetch at 750,000 ms is
     * skipped and one at 650,000 ms refreshes. When the timeout fires, catch turns its
     * TimeoutCancellationException into one emitted Unit, so first() returns normally instead of
     * throwing. Other errors still propagate.
     */
    @OptIn(ExperimentalTime::class, FlowPreview::class)
    suspend fun fetch(timeout: Duration, forceFetch: Boolean) {
        // Without force, refresh only when the last fetch is older than five minutes.
        if (forceFetch || getLastFetchTime() < (Clock.System.now() - 5.minutes).toEpochMilliseconds()) {
            val statusChannel = fetchJob.asSharedFlow()
            app.flow3.BlockOperatorFlow(statusChannel, RefreshLambda(this, forceFetch, null)).timeout(timeout.inWholeMilliseconds.milliseconds).catch { if (it is TimeoutCancellationException) emit(Unit) else throw it }.first()
        }
    }

    /**
     * Sends the null event whether or not e is null. The unlimited extra buffer keeps tryEmit from
     * failing, but an event sent while nothing collects is lost because the flow has no replay.
     */
    fun logError(e: Exception?) {
        fetchJob.tryEmit(null)
        if (e != null) {
            // Only a non-null exception is logged, as a warning carrying its stack trace and
            // message.
            val params = EventLogParams(EventLogParams.Severity.WARNING)
                .errorType(EventLogParams.ErrorType.GENERAL_REMOTE_CONFIG)
                .stackTrace(e)
                .clientMessage(e.message)
            eventLogHelper.log(params)
        }
    }

    fun readBoolean(key: String): Boolean {
        return remoteConfigSdkTools.getBoolean(key)
    }

    /** Whether the switch [key] is on; the name the callers that cast the remote config to this class use. */
    override fun isEnabled(key: String): Boolean = readBoolean(key)

    override fun getBoolean(key: String): Boolean = readBoolean(key)

    override fun getString(key: String): String = remoteConfigSdkTools.getString(key)

    override fun getStringList(key: String): List<String>? = getList(key)

    /** The switch [key] now and after each change; reads at once without waiting for a fetch. */
    override fun observeFlag(key: String): Flow<Boolean> = observeBoolean(key, ImmediateFetch)

    /** The text value of [key] now and after each change; reads at once like [observeFlag]. */
    override fun observeString(key: String): Flow<String> = observe(key, remoteConfigSdkTools::getString, ImmediateFetch)

    /**
     * Any status code other than the four mapped here becomes UNKNOWN rather than an error.
     */
    fun getFetchStatus(): FetchStatus {
        return when (FirebaseRemoteConfig.getInstance().info.lastFetchStatus) {
            FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS -> FetchStatus.SUCCESS
            FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET -> FetchStatus.NO_FETCH_YET
            FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE -> FetchStatus.FAILURE
            FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED -> FetchStatus.THROTTLED
            else -> FetchStatus.UNKNOWN
        }
    }

    /** The status of the last fetch, as [getFetchStatus] reads it. */
    fun fetchStatus(): FetchStatus = getFetchStatus()

    /**
     * Unlike getList, a stored string that does not decode makes decodeFromString throw instead of
     * yielding null.
     */
    fun <T> getDeserialized(str: String, deserializer: DeserializationStrategy<T>): T {
        val value = remoteConfigSdkTools.getString(str)
        return json.decodeFromString(deserializer, value)
    }

    fun getLastFetchTime(): Long {
        return FirebaseRemoteConfig.getInstance().info.fetchTimeMillis
    }

    override fun getLong(key: String): Long {
        return FirebaseRemoteConfig.getInstance().getLong(key)
    }

    /**
     * Example: the stored text ["a","b"] gives a two-item list, and an empty string returns null
     * without being parsed.
     */
    fun getList(key: String): List<String>? {
        val value = remoteConfigSdkTools.getString(key)
        if (value.isNotEmpty()) {
            // An unparsable value yields null.
            return runCatching { json.decodeFromString(ListSerializer(String.serializer()), value) }.getOrNull()
        }
        return null
    }

    fun observeBoolean(key: String, policy: FetchPolicy): Flow<Boolean> {
        return observe(key, remoteConfigSdkTools::getBoolean, policy)
    }

    /**
     * Each event that KeyFilterFlow lets through for key becomes a new getter(key) read.
     * distinctUntilChanged on the result then drops any value equal to the one before it, so
     * repeated equal reads reach collectors once.
     */
    fun <T> observe(key: String, getter: (String) -> T, policy: FetchPolicy): Flow<T> {
        val statusFlow = KeyFilterFlow(fetchJob.asSharedFlow(), key, 17)
        val transformedFlow = statusFlow.map { getter(key) }
        return (app.flow3.BlockOperatorFlow(transformedFlow, ObserveLambda(this, policy, getter, key, null)) as Flow<T>).distinctUntilChanged()
    }
}
