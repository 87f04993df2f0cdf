/*
 * Bundles many unrelated callbacks and helpers into one class. An integer kind, fixed by whichever
 * constructor ran, picks the branch each overridden method takes. The two untyped slots, first and
 * second, hold whatever that branch casts them to. Constructors either store their arguments in
 * the slots or build fresh state, such as an LRU cache with a digest pool, or two synchronized
 * weak maps. The methods then read the slots: failed trigger registrations feed a measurement
 * frontend's retry queue and backoff, an HTTP upgrade response starts and drives a WebSocket, and
 * Rx success and error signals pass to a downstream observer. Each method casts the slots to
 * concrete types, so it only works on a holder built by a constructor that stored those types; any
 * other holder gets a ClassCastException.
 */
package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.WindowInsetsAnimation
import androidx.camera.core.ProcessingException
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.w0_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import actionresolving.ActionResolvingProvider
import app.actions.flow.ActionFlowLambda
import app.auth.form.ActionResolvingTransformer
import app.auth.form.ActionState
import app.cache.LruCache
import app.cache.digest.DigestHolder
import app.cache.key.CacheKey
import app.camera.futures.FutureResultCallback
import app.camera.node.ProcessorHolder
import app.camera.processing.OutputSurface
import app.camera.processing.OutputSurfaceProcessor
import app.camera.processing.SurfaceEdge
import app.camera.quirks.DeviceQuirkRegistry
import app.obtenex.ValroTecRepository
import app.checkout.locker2.ValroTecFlowDecorator
import app.collections.ArrayHolder
import app.common.CameraLog
import app.common.FatalErrors
import app.common.TargetNames
import app.config.ComplianceData
import app.config9.ConfigSource
import app.config.PrivacyContext
import app.debug.DebugRepository
import app.di.modules2.KoinModuleDefinitions
import app.flow12.ServiceStateMapper
import kotlinx.coroutines.flow.Flow
import app.http.HttpCall
import io.ktor.client.request.HttpRequest
import app.http.HttpResponse
import app.http.ResponseCallback
import app.http.internal.clientName
import app.http.internal.closeQuietly
import app.http.internal.delimiterOffset
import app.http.internal.trimSubstring
import app.inbox.InboxRepository
import app.inbox.filter.InboxFilter
import app.inbox.flow.InboxFlowLambda
import app.io.SocketStreams
import app.json.JsonMap
import app.json.JsonValue
import app.json.MutableJsonMap
import app.match.Candidate
import app.measurement.MeasurementFlags
import app.measurement.MeasurementFrontend
import app.measurement.MeasurementLogger
import app.measurement.MeasurementRuntime
import app.measurement.TriggerRetryTask
import app.measurement.TriggerUri
import app.messaging.internal.AddressPair
import app.obtenex.Marker
import app.mvi.Transformer
import app.network.RequestSpec
import app.network.handlers.ResponseHandler
import resource.handles.Pipelines
import app.pool.api.ObjectPool
import app.pool.factories.InstanceFactory
import preferences.PreferenceChangeListener
import app.profile.flow.ProfileFlowLambda
import app.rating.AppRatingHelper
import app.rating.config.RatingConfig
import app.rating.flow.RatingFlowLambda
import app.reflect.PropertyRef
import app.rx.ResultObserver
import app.rx.disposables.SubscriptionHandle
import app.rx.functions.ValueConsumer
import app.rx.operators.DoOnSuccessSingle
import app.settings.PropertyRecorder
import app.settings.RangeProperty
import app.site.flow.SiteFlowLambda
import app.state.flow.StateStepLambda
import app.tasks.TaskCompletion
import app.text.hex.HexChars
import app.text.parseIntOrNull
import app.text.unquote
import app.time.ParsedTime
import app.time.TimeInstant
import app.time.errors.DateTimeParseFailure
import app.time.truncateForMessage
import app.ui.mappers.ValueMapper
import app.router.auth.UserRepository
import app.user.address.AddressSettings
import app.user.address.UserAddressRepository
import app.values.BoundValue
import app.view.InsetsResult
import app.view.InsetsSource
import app.view.InsetsSupplier
import app.view.bounds.BoundsFactory
import app.view.bounds.BoundsReader
import app.view.insets.InsetsValue
import app.webview.WebViewProxyControllerProvider
import app.websocket.NegotiatedExtensions
import app.websocket.WebSocketConnection
import app.websocket.streams.ConnectionStreams
import auth.internal.parcels.ObjectUtils
import kotlin.jvm.internal.d_2
import kotlinx.coroutines.flow.transformLatest

// Holder whose behaviour is selected by [kind]; [first] and [second] carry the per-kind state.
class TypedHolder : Transformer, ResultObserver<Any?>, InsetsSupplier, ResponseCallback, FutureResultCallback<Any?>, ParsedTime {
    /**
     * Set once in every constructor and read by onFailure, transform, onSuccess, equals, hashCode
     * and toString; any value those methods do not list falls into their else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped per-kind slot: methods cast it to the type their kind expects, so it must be filled
     * by a matching constructor or setter first.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Only kind is set and flag is not read, so both slots start null until a setter such as
     * setAccessToken or setEventOverride fills them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Argument order differs from the slot names: second comes first, then kind, then first.
     */
    constructor(second: Any?, kind: Int, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Builds default slot state for a bare kind. Kind 6 gets a digest cache with capacity 1000
     * (read by getOrComputeDigest) and a pool of digest holders (borrowed by hexDigest). Kind 10
     * gets two empty array holders. Kind 15 looks up two device quirks.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                this.first = LruCache<Any?, Any?>(1000L)
                this.second = Pipelines.create(10, InstanceFactory(8))
            }
            10 -> {
                this.first = ArrayHolder(0)
                this.second = ArrayHolder(0)
            }
            15 -> {
                // Both lookups are cast to nullable types, so a device without the quirk simply
                // leaves that slot null.
                this.first = DeviceQuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java) as ImageCaptureFailedForSpecificCombinationQuirk?
                this.second = DeviceQuirkRegistry.quirks.get(PreviewGreenTintQuirk::class.java) as PreviewGreenTintQuirk?
            }
            else -> {
                // Every other kind gets two synchronized weak-key maps; notifyCallbacks copies
                // them while holding each map's own lock.
                this.first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    /**
     * Kind 7 collects "name=value" strings from appendPair, and toString renders them after the
     * simple class name of the non-null target.
     */
    constructor(target: Any?) {
        this.kind = 7
        ObjectUtils.checkNotNull(target)
        this.second = target
        this.first = ArrayList<Any?>()
    }

    constructor(appRatingHelper: AppRatingHelper, ratingConfig: RatingConfig?) {
        this.kind = 22
        this.first = appRatingHelper
        this.second = ratingConfig
    }

    constructor(webViewProxyControllerProvider: WebViewProxyControllerProvider, debugRepository: DebugRepository) {
        this.kind = 3
        this.first = webViewProxyControllerProvider
        this.second = debugRepository
    }

    constructor(inboxRepository: InboxRepository, filter: InboxFilter?) {
        this.kind = 28
        this.first = inboxRepository
        this.second = filter
    }

    constructor(userDataRepository: UserRepository, userAddressRepository: UserAddressRepository, settings: AddressSettings?) {
        this.kind = 5
        this.first = userDataRepository
        this.second = userAddressRepository
    }

    /**
     * The decorator wraps the same repository stored in first, so both slots refer to one
     * underlying repository.
     */
    constructor(valroTecRepository: ValroTecRepository) {
        this.kind = 9
        this.first = valroTecRepository
        this.second = ValroTecFlowDecorator(valroTecRepository)
    }

    /**
     * The state may be null; the transformer in second is built here with fixed mappers and used
     * by the kind 0 flow lambda.
     */
    constructor(state: ActionState?, actionResolvingProvider: ActionResolvingProvider) {
        this.kind = 0
        this.first = state
        this.second = ActionResolvingTransformer(actionResolvingProvider, ValueMapper(19), KoinModuleDefinitions(10), ServiceStateMapper(5))
    }

    /**
     * Maps alignment to a text value: -2 gives "start", -1 gives "end", 0 gives "left", 1 gives
     * "right", and anything else, such as 5, falls back to "start".
     */
    constructor(alignment: Int, json: MutableJsonMap?) {
        this.kind = 17
        this.first = json
        this.second = when (alignment) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> "start"
        }
    }

    /**
     * Splits platform animation bounds into lower and upper insets; createBounds and toString read
     * them back from the slots.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 23
        this.first = BoundsReader.lowerOf(bounds)
        this.second = BoundsReader.upperOf(bounds)
    }

    constructor(request: RequestSpec, code: Int, handler: ResponseHandler?, error: Throwable?) {
        this.kind = 11
        this.first = request
        this.second = handler
    }

    /**
     * Error text goes in first and the unparsed input in second, which is the order toInstant
     * builds its message from.
     */
    constructor(input: CharSequence, error: String) {
        this.kind = 24
        this.first = error
        this.second = input
    }

    /**
     * Kind 14 handles a failed trigger registration for the measurement frontend; every other kind
     * treats first as a surface edge from camera processing.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            14 -> {
                val trigger = first as TriggerUri
                val frontend = second as MeasurementFrontend
                // Must run on the frontend's worker; clearing registering here lets the next
                // trigger start.
                frontend.checkOnWorker()
                frontend.registering = false
                val runtime = frontend.host as MeasurementRuntime
                // With retry disabled the failed trigger is not re-queued: processing moves on and
                // the error is only logged.
                if (!runtime.config.isEnabled(null, MeasurementFlags.RETRY_FAILED_TRIGGERS)) {
                    frontend.processNextTrigger()
                    frontend.logger().error.logWithValue(error, "registerTriggerAsync failed with throwable")
                } else {
                    // 1: retriable now, 2: retry later with backoff, 3: drop the trigger
                    val failureKind: Int
                    // Classification example: an IllegalStateException whose message contains
                    // "Background" gives kind 1 and sets backgroundRestricted. A SecurityException
                    // not ending in READ_DEVICE_CONFIG gives kind 3. One ending in
                    // READ_DEVICE_CONFIG, or any error with a null message, gives kind 2.
                    if (runtime.config.isEnabled(null, MeasurementFlags.CLASSIFY_TRIGGER_ERRORS)) {
                        val message = error.message
                        // Reset on every classification, so the flag only reflects the latest
                        // error.
                        frontend.backgroundRestricted = false
                        if (message != null) {
                            if (error is IllegalStateException || message.contains("garbage collected")
                                || error.javaClass.simpleName == "ServiceUnavailableException") {
                                if (message.contains("Background")) {
                                    frontend.backgroundRestricted = true
                                }
                                failureKind = 1
                            } else if (error is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                                failureKind = 3
                            } else {
                                failureKind = 2
                            }
                        } else {
                            failureKind = 2
                        }
                    } else {
                        failureKind = 2
                    }
                    when (failureKind) {
                        1 -> {
                            frontend.logger().warn.logWithTwoValues(
                                "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                                MeasurementLogger.wrapArg(runtime.identity().appId()),
                                MeasurementLogger.wrapArg(error.toString())
                            )
                            // A retriable error restarts backoff at 1 second and re-queues the
                            // trigger without scheduling a task here.
                            frontend.retryDelaySeconds = 1
                            frontend.pendingTriggers().add(trigger)
                        }
                        2 -> {
                            frontend.pendingTriggers().add(trigger)
                            // Backoff trace: the delay starts at 1 and each scheduled retry
                            // doubles it: 1, 2, 4, 8, 16, 32. After 32 is scheduled the value
                            // becomes 64, so the next failure resets it to 1 and only re-queues,
                            // without scheduling.
                            if (frontend.retryDelaySeconds > 32) {
                                frontend.retryDelaySeconds = 1
                                frontend.logger().warn.logWithTwoValues(
                                    "registerTriggerAsync failed. May try later. App ID, throwable",
                                    MeasurementLogger.wrapArg(runtime.identity().appId()),
                                    MeasurementLogger.wrapArg(error.toString())
                                )
                            } else {
                                frontend.logger().warn.logWithThreeValues(
                                    "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                                    MeasurementLogger.wrapArg(runtime.identity().appId()),
                                    MeasurementLogger.wrapArg(frontend.retryDelaySeconds.toString()),
                                    MeasurementLogger.wrapArg(error.toString())
                                )
                                val delaySeconds = frontend.retryDelaySeconds
                                // The retry task is created lazily once and reused for every later
                                // schedule.
                                if (frontend.retryTask == null) {
                                    frontend.retryTask = TriggerRetryTask(frontend, runtime, 0)
                                }
                                // Seconds become milliseconds here, e.g. a delay of 4 schedules
                                // 4000 ms.
                                frontend.retryTask!!.schedule((delaySeconds * 1000).toLong())
                                frontend.retryDelaySeconds = frontend.retryDelaySeconds shl 1
                            }
                        }
                        3 -> {
                            frontend.logger().error.logWithTwoValues(
                                "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                                MeasurementLogger.wrapArg(runtime.identity().appId()),
                                error
                            )
                            // A dropped trigger still has its timestamp written under its source
                            // in the stored map before the queue advances.
                            val timestamps = frontend.storage().readTriggerTimestamps()
                            timestamps.put(trigger.source, trigger.timestamp)
                            frontend.storage().writeTriggerTimestamps(timestamps)
                            frontend.retryDelaySeconds = 1
                            frontend.processNextTrigger()
                        }
                    }
                }
            }
            else -> {
                // Both outcomes only log under the SurfaceProcessorNode tag; the error is not
                // rethrown.
                val targets = (first as SurfaceEdge).targets
                if (targets == 2 && error is CancellationException) {
                    CameraLog.log("SurfaceProcessorNode")
                } else {
                    TargetNames.humanReadableName(targets)
                    CameraLog.log("SurfaceProcessorNode")
                }
            }
        }
    }

    /**
     * Chooses the flow lambda for this kind and passes this holder in, so the lambda can read the
     * slots. transformLatest cancels the running block whenever upstream emits again. Unlisted
     * kinds, e.g. 28, use the inbox lambda.
     */
    override fun transform(flow: Flow<Any?>): Flow<Any?> {
        return when (kind) {
            0 -> flow.transformLatest(ActionFlowLambda(null, this, 14))
            3 -> flow.transformLatest(ActionFlowLambda(null, this, 20))
            5 -> flow.transformLatest(ProfileFlowLambda(null, this, 19))
            9 -> flow.transformLatest(ProfileFlowLambda(null, this, 28))
            18 -> flow.transformLatest(StateStepLambda(null, this, 29))
            22 -> flow.transformLatest(RatingFlowLambda(null, this, 20))
            25 -> flow.transformLatest(SiteFlowLambda(null, this, 22))
            else -> flow.transformLatest(InboxFlowLambda(null, this, 15))
        }
    }

    /**
     * A failed upgrade request fails the WebSocket held in first with the I/O error.
     */
    override fun onFailure(call: HttpCall, error: IOException) {
        (first as WebSocketConnection).failWebSocket(error)
    }

    /**
     * Asks the insets source in first for the insets of whatever second holds.
     */
    override fun apply(): InsetsResult {
        return (first as InsetsSource).insetsFor(second)
    }

    /**
     * Kind 1 runs the consumer before passing the value downstream; any other kind treats the
     * value as an output surface for the processor in second.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            1 -> {
                val downstream = first as ResultObserver<Any?>
                try {
                    ((second as DoOnSuccessSingle).consumer as ValueConsumer).accept(value)
                } catch (error: Throwable) {
                    // throwIfFatal sees the error first; an error it does not throw goes to
                    // downstream.onError and onSuccess is skipped by the return.
                    FatalErrors.throwIfFatal(error)
                    downstream.onError(error)
                    return
                }
                downstream.onSuccess(value)
            }
            else -> {
                val surface = value as OutputSurface
                try {
                    ((second as ProcessorHolder).processor as OutputSurfaceProcessor).onOutputSurface(surface)
                } catch (error: ProcessingException) {
                    // A processing failure is only logged, so the surface is not handed on and no
                    // error leaves this callback.
                    CameraLog.log("SurfaceProcessorNode")
                }
            }
        }
    }

    /**
     * Passes the subscription handle straight to the downstream observer so it can dispose of it.
     */
    override fun onSubscribe(handle: SubscriptionHandle) {
        (first as ResultObserver<Any?>).onSubscribe(handle)
    }

    override fun cancel() {}

    /**
     * Accepts every candidate regardless of its contents.
     */
    override fun matches(candidate: Candidate): Boolean {
        return true
    }

    /**
     * Appends to the list built by the target constructor, e.g. name "id" and value 7 give "id=7".
     * A null value or name is rendered as "null".
     */
    fun appendPair(value: Any?, name: String?) {
        val str: String = "$name=${value.toString()}"
        (first as ArrayList<String>).add(str)
    }

    /**
     * Kind 27 equals only a ValuePair whose first and second strings match the slots, with null
     * matching null. Every other kind keeps identity equality.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            27 -> {
                var matches = false
                if (other is ValuePair) {
                    val otherFirst = other.first
                    val ownFirst = first as String?
                    if (otherFirst == ownFirst) {
                        val otherSecond = other.second
                        val ownSecond = second as String?
                        if (otherSecond == ownSecond) {
                            matches = true
                        }
                    }
                }
                matches
            }
            else -> super.equals(other)
        }
    }

    override fun isReady(): Boolean {
        return true
    }

    fun toRequestPair(): AddressPair {
        return AddressPair(first as String, second as Marker)
    }

    fun buildKey(): ComplianceData {
        return ComplianceData(first as PrivacyContext, second as ConfigSource)
    }

    /**
     * XOR of the two string hashes, with null counting as 0, so equal pairs hash alike and
     * ("a","b") hashes the same as ("b","a").
     */
    override fun hashCode(): Int {
        return when (kind) {
            27 -> {
                val result = (first as String?)?.hashCode() ?: 0
                result xor ((second as String?)?.hashCode() ?: 0)
            }
            else -> super.hashCode()
        }
    }

    /**
     * Borrows a digest holder from the pool in second, feeds the key into it and hex-encodes the
     * result. The release in finally returns the holder even if hashing throws.
     */
    fun hexDigest(key: CacheKey): String {
        val pool = second as ObjectPool<Any?>
        val holder = pool.acquire() as DigestHolder
        val result: String
        try {
            key.updateDigest(holder.digest)
            val bytes = holder.digest.digest()
            // The whole shared buffer becomes the string, so its length fixes the result length;
            // each digest byte fills the two chars at index*2.
            val buffer = HexChars.buffer
            // The shared hex buffer is reused across calls, so access is serialized
            result = synchronized(buffer) {
                for (index in bytes.indices) {
                    // Worked byte: -85 (0xAB) masked to 171 and shifted right by 4 gives digit 10,
                    // and masking with 0xf gives digit 11. The 0xff mask stops a negative byte
                    // from producing a negative index.
                    val byteValue = bytes[index].toInt()
                    val offset = index * 2
                    val digits = HexChars.digits
                    buffer[offset] = digits[(byteValue and 0xff) ushr 4]
                    buffer[offset + 1] = digits[byteValue and 0xf]
                }
                String(buffer)
            }
        } finally {
            pool.release(holder)
        }
        return result
    }

    /**
     * Detaches the listener in second from the preferences in first; both must be the objects used
     * when registering.
     */
    fun unregisterListener() {
        (first as SharedPreferences).unregisterOnSharedPreferenceChangeListener(second as PreferenceChangeListener)
    }

    /**
     * Validates the upgrade response. If that fails, the socket is failed, the response is closed
     * and both socket ends are closed quietly, and nothing else runs.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val webSocket = first as WebSocketConnection
        val streams: SocketStreams
        try {
            streams = webSocket.checkUpgrade(response)
        } catch (error: IOException) {
            webSocket.failWebSocket(error, response)
            closeQuietly(response)
            val sinkSocket = response.socket
            if (sinkSocket != null) {
                val sink = sinkSocket.sink()
                if (sink != null) {
                    closeQuietly(sink)
                }
            }
            val sourceSocket = response.socket
            if (sourceSocket != null) {
                val source = sourceSocket.source()
                if (source != null) {
                    closeQuietly(source)
                }
            }
            return
        }
        // Scans every Sec-WebSocket-Extensions header. For example, "permessage-deflate;
        // server_max_window_bits=10" sets perMessageDeflate and serverMaxWindowBits=10 and is
        // accepted, while "x-foo" marks unexpectedValues.
        val headers = response.headers
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (index in 0 until size) {
            if (headers.name(index).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = headers.value(index)
                var pos = 0
                while (pos < header.length) {
                    // extensionEnd is the next comma or the header end; tokenEnd is the first
                    // semicolon before it, ending the extension name.
                    val extensionEnd = delimiterOffset(header, ',', pos)
                    val tokenEnd = delimiterOffset(header, ';', pos, extensionEnd)
                    val token = trimSubstring(pos, tokenEnd, header)
                    var next = tokenEnd + 1
                    if (token.equals("permessage-deflate", ignoreCase = true)) {
                        // A second permessage-deflate entry is recorded as unexpected but still
                        // parsed.
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        pos = next
                        while (pos < extensionEnd) {
                            next = delimiterOffset(header, ';', pos, extensionEnd)
                            val equalsIndex = delimiterOffset(header, '=', pos, next)
                            val name = trimSubstring(pos, equalsIndex, header)
                            // A value exists only when '=' appears before the parameter ends, and
                            // it is unquoted after trimming.
                            val value: String? = if (equalsIndex < next) {
                                unquote(trimSubstring(equalsIndex + 1, next, header))
                            } else {
                                null
                            }
                            // Steps past the semicolon so the next parameter starts after it.
                            next++
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                // A repeated parameter is flagged, and a missing or non-numeric
                                // value such as "abc" becomes null, which drops through to the
                                // unexpected path below.
                                clientMaxWindowBits = if (value != null) parseIntOrNull(value) else null
                                if (clientMaxWindowBits != null) {
                                    pos = next
                                    continue
                                }
                            } else {
                                if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                    if (clientNoContextTakeover) {
                                        unexpectedValues = true
                                    }
                                    if (value != null) {
                                        unexpectedValues = true
                                    }
                                    pos = next
                                    clientNoContextTakeover = true
                                    continue
                                }
                                if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                    if (serverMaxWindowBits != null) {
                                        unexpectedValues = true
                                    }
                                    serverMaxWindowBits = if (value != null) parseIntOrNull(value) else null
                                    if (serverMaxWindowBits != null) {
                                        pos = next
                                        continue
                                    }
                                } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                    if (serverNoContextTakeover) {
                                        unexpectedValues = true
                                    }
                                    if (value != null) {
                                        unexpectedValues = true
                                    }
                                    pos = next
                                    serverNoContextTakeover = true
                                    continue
                                }
                            }
                            // Unknown parameter names and failed number parses both end here as
                            // unexpected.
                            pos = next
                            unexpectedValues = true
                        }
                        perMessageDeflate = true
                        continue
                    }
                    // Any extension other than permessage-deflate is skipped and marked
                    // unexpected.
                    pos = next
                    unexpectedValues = true
                }
            }
        }
        // The parsed result is stored on the socket even when it is then rejected.
        webSocket.extensions = NegotiatedExtensions(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues
        )
        // Only a server window size of 8..15 bits is accepted; anything else closes the socket
        val acceptable = !unexpectedValues && clientMaxWindowBits == null &&
            (serverMaxWindowBits == null || serverMaxWindowBits in 8..15)
        // For example, server_max_window_bits=7 or any client_max_window_bits value is rejected.
        // The queue is cleared and close is requested while holding the socket's lock, and setup
        // below continues afterwards.
        if (!acceptable) {
            synchronized(webSocket) {
                webSocket.messageQueue.clear()
                webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        // The connection name uses the redacted URL of the request in second.
        val connectionName = clientName + " WebSocket " + (second as HttpRequest).url.redacted()
        webSocket.initReaderAndWriter(connectionName, ConnectionStreams(streams))
        try {
            webSocket.handler.listener.onOpen(response)
            // Reads frames until a close code arrives (-1 means none yet). Any exception fails the
            // socket, and finishReader runs on every path.
            while (webSocket.receivedCloseCode == -1) {
                val reader = webSocket.reader
                reader!!.processNextFrame()
            }
        } catch (error: Exception) {
            webSocket.failWebSocket(error)
            return
        } finally {
            webSocket.finishReader()
        }
    }

    /**
     * Looks up under the cache lock but hashes outside it, so two threads may compute the same key
     * at once; both store the same string. The put also runs on a cache hit.
     */
    fun getOrComputeDigest(key: CacheKey): String? {
        val cache = this.first as LruCache<Any?, Any?>
        var value: String? = synchronized(cache) {
            cache.get(key) as String?
        }
        if (value == null) {
            value = hexDigest(key)
        }
        synchronized(cache) {
            cache.put(key, value)
            return value
        }
    }

    /**
     * A RemoteException from the interceptor is logged as a warning when the service's runtime
     * exists; otherwise it is silently dropped.
     */
    fun forwardEvent(timestamp: Long, bundle: Bundle?, origin: String?, name: String?) {
        try {
            (first as w0_2).y(timestamp, bundle, origin, name)
        } catch (error: RemoteException) {
            val runtime = (second as AppMeasurementDynamiteService).d
            if (runtime != null) {
                val logger = runtime.logger
                MeasurementRuntime.checkInitialized(logger)
                logger.warn.logWithValue(error, "Event interceptor threw exception")
            }
        }
    }

    /**
     * Mutates the stored intent's data before starting it with second as the options bundle; a
     * null context throws at the not-null assertion.
     */
    fun startActivityWithUri(context: Context?, uri: Uri?) {
        val intent: Intent = first as Intent
        intent.data = uri
        context!!.startActivity(intent, second as Bundle?)
    }

    fun setAccessToken(context: PrivacyContext) {
        first = context
    }

    override fun onError(error: Throwable) {
        (first as ResultObserver<Any?>).onError(error)
    }

    fun setEventOverride() {
        second = ConfigSource.EVENT_OVERRIDE
    }

    /**
     * Encodes the range property into the recorder's JSON under the property name. With min raw
     * set and max raw null the entry is {"min":…, "value":…}; with both raw values null it is just
     * the value's JSON.
     */
    fun putProperty(property: PropertyRef, newValue: RangeProperty) {
        first = newValue
        val target = (second as PropertyRecorder).json
        val name = (property as d_2).name
        val current = newValue.value
        val max = newValue.max
        val maxRaw = max.raw
        val min = newValue.min
        val minRaw = min.raw
        val encoded: JsonValue
        if (minRaw == null && maxRaw == null) {
            encoded = current.toJson()
        } else {
            val range: JsonMap = MutableJsonMap(CharArray(0))
            if (minRaw != null) {
                range.put("min", min.toJson())
            }
            if (maxRaw != null) {
                range.put("max", max.toJson())
            }
            range.put("value", current.toJson())
            encoded = range
        }
        target.put(name, encoded)
    }

    /**
     * Converts both stored insets to platform form, after preparing the factory, to rebuild the
     * animation bounds.
     */
    fun createBounds(): WindowInsetsAnimation.Bounds {
        BoundsFactory.prepare()
        return BoundsFactory.create((first as InsetsValue).toPlatform(), (second as InsetsValue).toPlatform())
    }

    /**
     * Copies both maps under their own locks and then iterates the copies, so callbacks run
     * without holding the map locks. When notifyAll is false, only entries whose value is true are
     * handled.
     */
    fun notifyCallbacks(status: Status, notifyAll: Boolean) {
        val pendingResults: HashMap<Any?, Any?> = synchronized(first as Map<*, *>) {
            HashMap<Any?, Any?>(first as Map<*, *>)
        }
        val pendingTasks: HashMap<Any?, Any?> = synchronized(second as Map<*, *>) {
            HashMap<Any?, Any?>(second as Map<*, *>)
        }
        for (entry in pendingResults.entries) {
            if (notifyAll || entry.value as Boolean) {
                entry.key!!.javaClass
                throw ClassCastException()
            }
        }
        for (entry in pendingTasks.entries) {
            if (!notifyAll && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskCompletion<*>).trySetException(ApiException(status))
        }
    }

    /**
     * Never yields an instant: it always throws, with the error text followed by the input
     * truncated to 64 characters, e.g. "bad digit when parsing an Instant from \"abc\"".
     */
    override fun toInstant(): TimeInstant {
        throw DateTimeParseFailure(
            (first as String) + " when parsing an Instant from \"" + truncateForMessage(second as CharSequence, 64) + "\"",
            1
        )
    }

    /**
     * Kind 7 renders e.g. "Target{a=1, b=2}" from the target's simple class name and the collected
     * pairs. Kinds 16, 23 and 27 have fixed formats, and other kinds use the default.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> {
                val stringBuilder = StringBuilder(100)
                stringBuilder.append(second!!::class.java.simpleName)
                stringBuilder.append('{')
                val list = first as ArrayList<*>
                val size: Int = list.size
                var index: Int = 0
                while (index < size) {
                    stringBuilder.append(list[index] as String)
                    if (index < size - 1) {
                        stringBuilder.append(", ")
                    }
                    ++index
                }
                stringBuilder.append('}').toString()
            }
            16 -> "ObservableProperty(value=${first})"
            23 -> "Bounds{lower=${first as InsetsValue} upper=${second as InsetsValue}}"
            27 -> "Pair{${first as String?} ${second as String?}}"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun ofBounds(bounds: WindowInsetsAnimation.Bounds): TypedHolder {
            return TypedHolder(bounds)
        }
    }
}
