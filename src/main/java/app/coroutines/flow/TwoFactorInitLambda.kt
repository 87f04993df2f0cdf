/*
 * Packs many unrelated suspend blocks into one callable class. Each constructor stores a kind code
 * and its captured values in six generic slots, and invoke switches on the kind, casts the slots
 * back and runs the matching work. That work includes pairing the values of two flows, two-factor
 * verification with a request retry, adding to the cart, turning a Ktor response into a WebView
 * resource response, a mutex-guarded mutation, forwarding frames to an OkHttp websocket, tap
 * gesture loops, a geocoded place search and a scroll that waits on a busy flag. The receiver
 * passed to invoke means something different for each kind, so a block must get the receiver its
 * kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.coroutines.flow

import android.webkit.CookieManager
import android.webkit.WebResourceResponse
import androidx.compose.animation.core.MutationInterruptedException
import androidx.lifecycle.TwoFactorVerificationLambda
import app.auth2.TwoFactorInterceptor
import callbacks.ClickCallback
import cart.CartTexts
import cartapi.CartRepository
import conversion.createResponse
import cz.pridador.base.api.cart.content.api.model.data.ProductAddedToCart
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.api.net.api.model.response.twofactor.InitTwoFactorData
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceItem
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceItemWithDetailPosition
import cz.pridador.base.utils.net.utils.TwoFactorException
import cz.pridador.base.utils.repository.AlzaApiException
import foundation.MutatePriority
import foundation.Mutator
import foundation.MutatorMutex
import foundation.ScrollTarget
import foundation.ToggleState
import geo.Geocoder
import gestures.PressGestureScopeImpl
import gestures.TapGestureLambda
import gestures.awaitEachGesture
import gestures.detectTapGestures
import gestures.runGated
import io.ktor.client.engine.okhttp.DEFAULT_CLOSE_REASON_ERROR
import io.ktor.client.engine.okhttp.OkHttpWebsocketSession
import io.ktor.client.engine.okhttp.UnsupportedFrameTypeException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.readReason
import java.io.ByteArrayInputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lambdas.FlowProducingLambda
import lambdas.JobCallback
import lambdas.TapHandler
import lambdas.TwoFactorRequestLambda
import layout.DragTarget
import layout.ItemBounds
import layout.ItemPosition
import listing.FilteredFlow
import okhttp3.Request
import app.io.ByteString.Companion.toByteString
import placesearch.PlaceLoadingLambda
import placesearch.PlaceSearchParams
import placetexts.PlaceTexts
import pointer.CartActions
import pointer.PointerInputScope
import predicates.ValuePredicate
import prompt.TwoFactorPrompt
import purchase.AddToCartParams
import request.PendingRequest
import responses.ResponseFactory
import result.TwoFactorInitialized
import result.TwoFactorResult
import retry.RequestRetrier
import scroll.ScrollLambda
import search.NearbyPlacesSource
import support.applyUserTokens
import transform.PairTransform
import web.WebResourceLoader
import zip.ZipCollectLambda

/**
 * A suspend block whose work is chosen by [kind]; the other properties hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class TwoFactorInitLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 0 is one zip step: the collector goes to first, the other flow's channel to second, the
     * transform to fourth, the collection job to fifth and this flow's current value to sixth.
     */
    constructor(
        channel: ReceiveChannel<Any?>,
        collector: FlowCollector<Any?>,
        transform: PairTransform,
        value: Any?,
        collectJob: Job
    ) : this(0, collector, channel, null, transform, collectJob, value)

    /**
     * Kind 1 zips two flows: otherFlow is produced into a channel and flow is collected against
     * it.
     */
    constructor(
        otherFlow: Flow<Any?>,
        flow: Flow<Any?>,
        collector: FlowCollector<Any?>,
        transform: PairTransform
    ) : this(1, otherFlow, flow, collector, transform, null, null)

    /**
     * Kind 2 shows the prompt while verification runs behind the interceptor's request gate; third
     * and sixth stay null.
     */
    constructor(
        prompt: TwoFactorPrompt,
        interceptor: TwoFactorInterceptor,
        data: InitTwoFactorData,
        initialized: TwoFactorInitialized
    ) : this(2, prompt, interceptor, null, data, initialized, null)

    /**
     * Kind 3 checks a response body and, when two-factor is needed, runs the whole flow and
     * retries the request.
     */
    constructor(
        interceptor: TwoFactorInterceptor,
        responseFactory: ResponseFactory,
        request: PendingRequest,
        retrier: RequestRetrier
    ) : this(3, interceptor, responseFactory, null, request, retrier, null)

    /**
     * The caller picks the kind and only fourth and fifth are filled, which is the slot layout
     * read by kinds 4, 7 and 9.
     */
    constructor(source: Any?, argument: Any?, kind: Int) : this(kind, null, null, null, source, argument, null)

    /**
     * The encoding goes to fifth and mimeType to sixth, the reverse of the parameter order, and
     * kind 5 reads them back that way.
     */
    constructor(
        response: HttpResponse,
        loader: WebResourceLoader,
        url: Ref.ObjectRef<String>,
        mimeType: Ref.ObjectRef<String>,
        encoding: Ref.ObjectRef<String>
    ) : this(5, response, loader, null, url, encoding, mimeType)

    /**
     * Kind 6 keeps the mutex in fourth and the block in fifth.
     */
    constructor(mutatorMutex: MutatorMutex, block: suspend () -> Any?) :
        this(6, null, null, null, mutatorMutex, block, null)

    /**
     * Kind 8 keeps the pointer scope in third and the press, double tap, long press and tap
     * callbacks in first, second, fourth and fifth.
     */
    constructor(
        pointerScope: PointerInputScope,
        onPress: (Any?, Any?, Any?) -> Any?,
        onDoubleTap: (Any?) -> Any?,
        onLongPress: (Any?) -> Any?,
        onTap: (Any?) -> Any?
    ) : this(8, onPress, onDoubleTap, pointerScope, onLongPress, onTap, null)

    /**
     * The caller picks the kind, with the layout read by kind 10 and the else branch: state in
     * first, onFinished in second, host in third, target in fourth, extra in fifth, position in
     * sixth.
     */
    constructor(
        host: Any?,
        state: Any?,
        onFinished: () -> Any?,
        target: Any?,
        position: ItemPosition,
        extra: Any?,
        kind: Int
    ) : this(kind, state, onFinished, host, target, extra, position)

    /**
     * Each branch casts the slots it needs, so a slot that holds another type fails with
     * ClassCastException. Kinds 2, 3, 5 and 6 return a computed value, and the others return Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                // Waits for the other flow's next value. If that channel has closed, its close
                // cause is rethrown, and a normal close throws an AbortFlowException tied to the
                // collection job, which ends the zip.
                val otherValue = (second as ReceiveChannel<Any?>).receiveCatching().getOrElse { cause ->
                    throw cause ?: AbortFlowException(fifth as Job)
                }
                // The other flow sends its nulls as a marker value.
                val result = (fourth as PairTransform).invoke(
                    sixth,
                    if (otherValue === FlowSymbols.NULL) null else otherValue
                )
                (first as FlowCollector<Any?>).emit(result)
                Unit
            }
            1 -> {
                val scope = receiver as CoroutineScope
                // The other flow is collected by a producer in this scope, so each value of flow
                // receives one partner from the channel.
                val secondChannel = scope.produce(block = FlowProducingLambda(first as Flow<Any?>, null, 12))
                val collectJob = Job()
                (secondChannel as SendChannel<*>).invokeOnClose(JobCallback(5, collectJob))
                try {
                    val scopeContext = scope.coroutineContext
                    val count = threadContextElements(scopeContext)
                    // Runs the collection on the current thread without dispatch, in a context
                    // whose job is collectJob, so the catch below can tell this collection's abort
                    // from any other.
                    withContextUndispatched(
                        scope.coroutineContext + collectJob,
                        Unit,
                        block = ZipCollectLambda(
                            second as Flow<Any?>,
                            scopeContext,
                            count,
                            secondChannel,
                            third as FlowCollector<Any?>,
                            fourth as PairTransform,
                            collectJob,
                            null
                        )
                    )
                } catch (e: AbortFlowException) {
                    // Only the abort raised for this collection ends it quietly.
                    if (e.owner !== collectJob) {
                        throw e
                    }
                } finally {
                    // The producer is cancelled on every exit, so the other flow stops being
                    // collected once this one ends or fails.
                    secondChannel.cancel(null)
                }
                Unit
            }
            2 -> {
                val scope = receiver as CoroutineScope
                // The prompt's progress runs in its own child coroutine, alongside the gated
                // verification.
                val job = scope.launch(block = TwoFactorProgressLambda(null, first as TwoFactorPrompt, 2))
                val interceptor = second as TwoFactorInterceptor
                val data = fourth as InitTwoFactorData
                val initialized = fifth as TwoFactorInitialized
                val result = runGated(
                    interceptor.requestGate,
                    TwoFactorVerificationLambda(interceptor, data, initialized, 3)
                )
                // The progress job is cancelled once the verification returns, if it is still
                // running, so it does not outlive the result.
                job.takeIf { it.isActive }?.cancel(null)
                result
            }
            3 -> {
                val request = fourth as PendingRequest
                val interceptor = first as TwoFactorInterceptor
                val userRepository = interceptor.userRepository
                val body = receiver as ByteArray
                // Bodies that need no two-factor step become a response for the pending request
                // straight away.
                if (!interceptor.twoFactorDetector.requiresTwoFactor(body)) {
                    return createResponse(second as ResponseFactory, request, body)
                }
                val json = body.decodeToString()
                val data = interceptor.json.decodeFromString(InitTwoFactorData.serializer(), json)
                // Init and verification run one after the other. A result other than
                // TwoFactorInitialized, a false verification or a missing authorized user each end
                // in TwoFactorException.
                val initResult = withContext(
                    EmptyCoroutineContext,
                    TwoFactorRequestLambda(null, interceptor.twoFactorPrompt, interceptor, data, 12)
                ) as TwoFactorResult
                if (initResult !is TwoFactorInitialized) {
                    throw TwoFactorException()
                }
                // Verification reuses this class as kind 2, so the prompt shows while it runs.
                val verified = withContext(
                    EmptyCoroutineContext,
                    TwoFactorInitLambda(interceptor.twoFactorPrompt, interceptor, data, initResult)
                ) as Boolean
                if (!verified) {
                    throw TwoFactorException()
                }
                // The tokens are read from the repository's authorization after verification, and
                // there are none if it is not authorized.
                val userTokens = (userRepository.authorization.value as Authorization<*>)
                    .authorizedOrNull()?.userTokens ?: throw TwoFactorException()
                // The new tokens are applied to the request before the retry so the retried call
                // carries them, and the retry result is this block's value.
                applyUserTokens(request, userRepository, interceptor.tokenConfig, request.source.current(), userTokens)
                (fifth as RequestRetrier).retry(request)
            }
            4 -> {
                val collector = receiver as FlowCollector<Any?>
                val actions = fourth as CartActions
                val messageFactory = actions.messageFactory as (Any?, Any?) -> Any?
                val message = CartTexts.addedMessage
                val params = fifth as AddToCartParams
                // Adds the product with its buy type, then emits one message built from the added
                // text and the amount now in the cart.
                val added = (actions.cartRepository as CartRepository)
                    .addToCart(params.productId, buyType = params.buyType) as ProductAddedToCart
                collector.emit(messageFactory.invoke(message, added.amountInCart))
                Unit
            }
            5 -> {
                val response = first as HttpResponse
                // The whole body is read into memory before the response is built.
                val body = response.readBytes()
                val cookieManager = (second as WebResourceLoader).cookieManager.await() as CookieManager
                val headers = HashMap<String, String?>()
                // Each header goes into the map with its first value only. For that reason every
                // set-cookie value is also stored in the cookie manager under the URL, so no
                // cookie is lost.
                for (name in response.headers.names()) {
                    if (name.equals("set-cookie", ignoreCase = true)) {
                        for (cookie in response.headers.getAll(name) ?: emptyList()) {
                            cookieManager.setCookie((fourth as Ref.ObjectRef<String>).element, cookie)
                        }
                    }
                    headers[name] = response.headers[name]
                }
                val mimeType = (sixth as Ref.ObjectRef<String>).element
                val encoding = (fifth as Ref.ObjectRef<String>).element
                val statusCode = response.status.value
                val description = response.status.description
                // WebResourceResponse requires a non-empty reason phrase, so an empty status
                // description is replaced by a fixed text.
                val reasonPhrase =
                    if (description.length == 0) "Default message for loading web resource via Ktor" else description
                // An empty body gives a null data stream rather than an empty one.
                val data = if (body.size != 0) ByteArrayInputStream(body) else null
                WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, headers, data)
            }
            6 -> {
                val mutatorMutex = fourth as MutatorMutex
                // The mutator is bound to the caller's job so that a later mutation can cancel
                // this one.
                val mutator = Mutator((receiver as CoroutineScope).coroutineContext[Job]!!)
                // This compare-and-set loop retries until this mutator replaces the one it read,
                // then cancels the replaced mutator's job with MutationInterruptedException.
                while (true) {
                    val oldMutator = mutatorMutex.currentMutator.get()
                    if (oldMutator != null) {
                        // Both mutations run with the default priority.
                        val priority = MutatePriority.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    if (mutatorMutex.currentMutator.compareAndSet(oldMutator, mutator)) {
                        oldMutator?.job?.cancel(MutationInterruptedException())
                        break
                    }
                }
                // The mutex runs the blocks one at a time, so an interrupted mutation's block must
                // finish or unwind before this one starts.
                mutatorMutex.mutex.withLock {
                    try {
                        (fifth as suspend () -> Any?).invoke()
                    } finally {
                        // The slot is cleared only if it still holds this mutator, so a newer
                        // mutation that has taken over is not erased.
                        mutatorMutex.currentMutator.compareAndSet(mutator, null)
                    }
                }
            }
            7 -> {
                val scope = receiver as ActorScope<Frame>
                val session = fourth as OkHttpWebsocketSession
                // Opens the socket only once the session's self value is available.
                val websocket = session.engine.newWebSocket(fifth as Request, session.self.await())
                // The error reason is kept unless a close frame brings a known code other than
                // CLOSED_ABNORMALLY.
                var closeReason = DEFAULT_CLOSE_REASON_ERROR
                try {
                    // Frames are forwarded in order until the channel ends or a close frame
                    // arrives: binary frames as bytes, text decoded as UTF-8.
                    for (frame in scope.channel) {
                        when (frame) {
                            is Frame.Binary -> websocket.send(frame.data.toByteString(0, frame.data.size))
                            is Frame.Text -> websocket.send(String(frame.data, Charsets.UTF_8))
                            is Frame.Close -> {
                                val outgoingCloseReason = frame.readReason()!!
                                // Reserved codes are not sent to the server.
                                val code = CloseReason.Codes.byCode(outgoingCloseReason.code)
                                if (code != null && code != CloseReason.Codes.CLOSED_ABNORMALLY) {
                                    closeReason = outgoingCloseReason
                                }
                                // A close frame stops forwarding at once, and the finally block
                                // still closes the socket.
                                return Unit
                            }
                            else -> throw UnsupportedFrameTypeException(frame)
                        }
                    }
                } finally {
                    // The socket is closed with the chosen reason on every exit. If closing fails,
                    // the socket is cancelled and the error rethrown.
                    try {
                        websocket.close(closeReason.code.toInt(), closeReason.message)
                    } catch (cause: Throwable) {
                        websocket.cancel()
                        throw cause
                    }
                }
                Unit
            }
            8 -> {
                val pointerScope = third as PointerInputScope
                // One press scope is shared by every gesture that this loop handles.
                val pressScope = PressGestureScopeImpl(pointerScope)
                // awaitEachGesture repeats the tap lambda for each gesture and passes it the
                // receiver scope for launching work and the four callbacks.
                pointerScope.awaitEachGesture(
                    TapGestureLambda(receiver as CoroutineScope, first, second, fourth, fifth, pressScope, null)
                )
                Unit
            }
            9 -> {
                val params = fifth as PlaceSearchParams
                val source = fourth as NearbyPlacesSource
                val collector = receiver as FlowCollector<Any?>
                val geocoder = source.geocoder as Geocoder
                val address = params.address
                // Joins the known address parts with a comma and a space and skips any that are
                // missing. For example, no street, zip 12345 and city Town give "12345, Town".
                val builder = StringBuilder()
                val street = address.street
                if (street != null) {
                    builder.append(street)
                }
                val zip = address.zip
                if (zip != null) {
                    if (builder.length > 0) {
                        builder.append(", ")
                    }
                    builder.append(zip)
                }
                val city = address.city
                if (city != null) {
                    if (builder.length > 0) {
                        builder.append(", ")
                    }
                    builder.append(city)
                }
                // A null position means the address could not be geocoded, and the flow fails with
                // the address-not-found text.
                val position = geocoder.findPosition(builder.toString()) as GpsPosition?
                    ?: throw AlzaApiException(PlaceTexts.addressNotFound, null)
                // Both loads start before either is awaited, so they run in parallel. The list is
                // emitted first and the detail second, and getOrThrow rethrows a failure from
                // either.
                coroutineScope {
                    val placesDeferred = PlaceLoadingLambda(source, params, position, null, 0).invoke(this)
                    val detailDeferred = PlaceLoadingLambda(source, params, position, null, 1).invoke(this)
                    val places = placesDeferred.await().getOrThrow() as List<*>
                    collector.emit((source.placesMapper as (Any?) -> Any?).invoke(places))
                    val detail = detailDeferred.await().getOrThrow() as PlaceItemWithDetailPosition
                    val placeItem = detail.placeItem
                    // A section gets its title only when it is non-empty.
                    collector.emit(
                        (source.placeItemMapper as (Any?) -> Any?).invoke(
                            PlaceItem(
                                if (placeItem.favoritePlaces.isEmpty()) null else PlaceTexts.favoritesTitle,
                                placeItem.favoritePlaces,
                                if (placeItem.places.items.isEmpty()) null else PlaceTexts.placesTitle,
                                placeItem.places,
                                null,
                                placeItem.infoMessage
                            )
                        )
                    )
                }
                Unit
            }
            10 -> {
                val busyState = third as MutableStateFlow<Boolean>
                // The scroll runs on the IO dispatcher and must finish before the busy flag is
                // raised.
                withContext(
                    Dispatchers.IO,
                    ScrollLambda(fourth as ScrollTarget, sixth as ItemPosition, fifth as ItemBounds, null, 1)
                )
                busyState.value = true
                (first as ToggleState).setEnabled(false)
                // After raising the flag and disabling the toggle, suspends until the flag passes
                // the predicate, then runs onFinished once.
                FilteredFlow(busyState, ValuePredicate(7), 0).first()
                (second as () -> Any?).invoke()
                Unit
            }
            else -> {
                val pointerScope = third as PointerInputScope
                // Any kind not matched above ends here. It detects taps with a handler built from
                // the first two callbacks, the drag target and the position, plus a click callback
                // that wraps fifth.
                val tapHandler = TapHandler(
                    first as () -> Any?,
                    second as () -> Any?,
                    fourth as DragTarget,
                    sixth as ItemPosition,
                    18
                )
                val clickCallback = ClickCallback(23, fifth as () -> Any?)
                pointerScope.detectTapGestures(tapHandler, null, clickCallback)
                Unit
            }
        }
    }
}
