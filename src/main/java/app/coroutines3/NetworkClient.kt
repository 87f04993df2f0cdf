/*
 * Packs many unrelated jobs into one class: each constructor overload fixes an Int kind and fills
 * four untyped slots, and that kind decides how every other method reads them. For the feature
 * kinds, Transformer.transform picks a step lambda by kind and passes it this instance together
 * with a case number. Kind 23 holds Ktor headers and an HttpClient. connect must complete first,
 * storing the URL and the ClientSSESession, before openSseFlow, postBytes and cancel have a
 * session to use. Kind 19 holds a Context and coil defaults that withDispatcher may swap before
 * createClient builds a RealImageLoader. The no-argument kind is filled by setters and read by
 * createProxyConfig.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.coroutines3

import kotlinx.coroutines.flow.Flow
import app.flow3.FlowKt
import android.content.Context
import app.action.continuation.ActionContinuation
import app.avatar.AvatarRepository
import app.avatar.mapper.AvatarMapper
import app.avatar.ui.AvatarCallback
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.cart.event.CartEventHandler
import app.cart.item.CartItemCallback
import app.cart.ui.CartCallback
import app.cart.ui.CartMapper
import app.catalog.filter.SuspendStateLambda
import app.changepassword.FormFlowSuspendLambda
import app.form.FormService
import complaint.guide.order.OrderLockerSource
import app.complaint.guide.MelmeTecMapper
import complaint.guide.ui.MelmeTecCallback
import app.complaint.order.ComplaintOrderMapper
import app.complaint.order.result.ComplaintOrderCallback
import app.content.ContentRepository
import app.content.ui.ContentCallback
import app.country.CountryRouter
import app.dialog.DialogRepository
import app.dialog.ui.DialogCallback
import app.dialog.ui.DialogMapper
import analytics.event.ErrorCallback
import app.files.FileUtilsProvider
import app.flow.continuation3.MultiCaseSuspendLambda
import app.flow.continuation3.SuspendActionStepLambda
import app.flow.lambda.SiteSuspendLambda
import app.flow.wrap.WrappedFlow
import app.flow27.FlowStepLambda
import app.flow3.FlowMapper
import app.flow3.SseEventLambda
import app.form.ui.FormCallback
import app.form.ui.FormMapper
import auth.callback.IdentityNavigationRouter
import app.mvi.Transformer
import cz.pridador.base.android.order.ui.navigation.OrderRouter
import cz.pridador.base.api.order.api.repository.OrderDetailRepository
import app.order.detail.ui.OrderDetailCallback
import app.order.detail.ui.OrderDetailMapper
import app.priderex.PrideRexRepository
import app.obroren.PrideRexCallback
import app.purchase.PurchaseStepLambda
import app.question.QuestionRepository
import app.question.ui.QuestionCallback
import app.question.ui.QuestionMapper
import app.request.RequestBuilderUtils
import app.review3.ReviewRepository
import app.review.list.ReviewListCallback
import app.review.list.ReviewListMapper
import app.review.report.ReportReviewCallback
import app.review.report.ReportReviewErrorHandler
import app.review.write.WriteReviewCallback
import app.review.write.WriteReviewMapper
import app.review.write.error.WriteReviewErrorHandler
import app.service.ServiceRepository
import app.service.pick.PickServiceStepLambda
import app.service.ui.ServiceCallback
import app.service.ui.ServiceMapper
import setup.SetupNavigationRouter
import app.site.SiteRepository
import app.site.ui.SiteCallback
import app.site.ui.SiteMapper
import io.ktor.client.plugins.sse.ClientSSESession
import io.ktor.client.plugins.sse.SSE
import io.ktor.client.plugins.sse.sseSession
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.timeout
import io.ktor.client.request.setBody
import kotlinx.coroutines.cancel
import app.twofactor.InitTwoFactorRepository
import app.twofactor.error.TwoFactorErrorHandler
import app.twofactor.ui.InitTwoFactorCallback
import app.twofactor.ui.InitTwoFactorMapper
import app.twofactor.ui.TwoFactorCallback
import app.twofactor.ui.TwoFactorMapper
import requestbody.RequestBodyUtils
import app.upload.result.UploadCallback
import app.user.IdentityRepository
import app.router.auth.UserRepository
import app.wizard.WizardRepository
import com.google.common.base.Preconditions
import java.net.InetSocketAddress
import java.net.SocketAddress
import coil.util.ImageLoaderOptions
import kotlin.reflect.typeOf
import kotlin.collections.emptyList
import kotlinx.coroutines.CoroutineDispatcher
import io.grpc.HttpConnectProxiedSocketAddress
import kotlinx.coroutines.flow.transformLatest; import kotlinx.coroutines.launch; import io.ktor.client.request.url

/**
 * Network client: one class whose behaviour depends on the kind it was built with.
 */
class NetworkClient : Transformer {

    /** Selects which of the combined behaviours this instance performs. */
    @JvmField
    val kind: Int

    /**
     * Slot one holds different things per kind: the repository, service or router in the feature
     * kinds, the request headers in kind 23, the application Context in kind 19, and the proxy
     * address after setProxyAddress. Only kind says which, so reading it as the wrong type throws
     * ClassCastException at the cast.
     */
    @JvmField
    var first: Any? = null

    /**
     * Slot two is the mapper or first callback in most feature kinds, though kind 26 keeps a
     * callback here and its mapper in third. It is the HttpClient in kind 23, the coil
     * DefaultRequestOptions in kind 19 (replaced whole by withDispatcher), and the proxy target
     * address after setTargetAddress.
     */
    @JvmField
    var second: Any? = null

    /**
     * Slot three is a callback in most feature kinds. In kind 23 it stays null until connect
     * stores the ClientSSESession, and openSseFlow, postBytes and cancel each test it for null. It
     * is the ComponentRegistry in kind 19 and the proxy username after setUsername.
     */
    @JvmField
    var third: Any? = null

    /**
     * Slot four is the second callback or error handler in the feature kinds. In kind 23 it is the
     * URL written by setUrl or connect and read by postBytes. It is ImageLoaderOptions in kind 19
     * and the proxy password read by createProxyConfig.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * The use case of the kinds built as repository, state factory and two callbacks: the
     * `second` slot, the no-argument factory that SuspendBlock invokes and emits.
     */
    val useCase: Any?
        get() = second

    /**
     * General constructor: stores the values and the kind exactly as given, with no check that
     * they match the layout that kind's methods cast to; fourth must be a function value or null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: kotlin.Function<Any?>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Each branch hands this instance and a case number to a step lambda. Branches using
     * transformLatest cancel the block still running for the previous upstream value when a new
     * one arrives. Kinds with no branch of their own, for example 27 from the order detail
     * constructor, reach the final branch.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> {
        return when (kind) {
            0 -> this.transformLatest(PurchaseStepLambda(null, this@NetworkClient, 25))
            1 -> this.transformLatest(PickServiceStepLambda(null, this@NetworkClient, 4))
            2 -> this.transformLatest(PickServiceStepLambda(null, this@NetworkClient, 6))
            3 -> this.transformLatest(PickServiceStepLambda(null, this@NetworkClient, 8))
            4 -> this.transformLatest(PickServiceStepLambda(null, this@NetworkClient, 12))
            5 -> this.transformLatest(PickServiceStepLambda(null, this@NetworkClient, 14))
            6 -> this.transformLatest(PickServiceStepLambda(null, this@NetworkClient, 26))
            7 -> this.transformLatest(SuspendActionStepLambda(null, this@NetworkClient, 23))
            // Kind 8 goes through b9.s_2.F instead of transformLatest, and MultiCaseSuspendLambda
            // takes this instance before the null argument, the reverse of the step lambdas'
            // order.
            8 -> b9.s_2.F(this, MultiCaseSuspendLambda(this@NetworkClient, null, 5))
            9 -> this.transformLatest(FormFlowSuspendLambda(null, this@NetworkClient, 8))
            // Kind 10 does not use transformLatest: the upstream flow itself goes into FlowMapper,
            // and the BuilderFlow wrapping it is returned.
            10 -> app.flow3.BuilderFlow(FlowMapper(this, null, this@NetworkClient, 15))
            11 -> this.transformLatest(FormFlowSuspendLambda(null, this@NetworkClient, 25))
            12 -> this.transformLatest(FormFlowSuspendLambda(null, this@NetworkClient, 26))
            13 -> this.transformLatest(FormFlowSuspendLambda(null, this@NetworkClient, 28))
            // The cast to a FlowCollector extension type is what lets transformLatest accept
            // ActionContinuation; kinds 14, 16 and 17 differ only in the case number.
            14 -> this.transformLatest(ActionContinuation(null, this@NetworkClient, 4) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit)
            16 -> this.transformLatest(ActionContinuation(null, this@NetworkClient, 20) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit)
            17 -> this.transformLatest(ActionContinuation(null, this@NetworkClient, 28) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit)
            18 -> this.transformLatest(SiteSuspendLambda(null, this@NetworkClient, 4))
            20 -> this.transformLatest(FlowStepLambda(null, this@NetworkClient, 1))
            // Kind 21 goes through FlowKt.onStart from app.flow3 rather than transformLatest.
            21 -> FlowKt.onStart(this, MultiCaseSuspendLambda(this@NetworkClient, null, 12))
            22 -> this.transformLatest(FlowStepLambda(null, this@NetworkClient, 8))
            24 -> this.transformLatest(FlowStepLambda(null, this@NetworkClient, 18))
            25 -> this.transformLatest(FlowStepLambda(null, this@NetworkClient, 24))
            // Kind 26 and the final branch both use SuspendStateLambda and differ only in the case
            // number, 8 against 10.
            26 -> this.transformLatest(SuspendStateLambda(null, this@NetworkClient, 8))
            else -> this.transformLatest(SuspendStateLambda(null, this@NetworkClient, 10))
        }
    }

    /**
     * Depends on connect having completed, since the session is read from third; each call wraps
     * the current session's incoming flow again and opens no new connection.
     */
    fun openSseFlow(): Flow<Any?> {
        val session = third as ClientSSESession?
        if (session != null) {
            // Both a missing session and a null incoming flow end in the same
            // IllegalStateException below.
            val incoming = session.incoming
            if (incoming != null) {
                // WrappedFlow adapts the session's event flow, and BlockOperatorFlow applies
                // SseEventLambda to it.
                return app.flow3.BlockOperatorFlow(WrappedFlow(incoming, 23), SseEventLambda(3, 27, null))
            }
        }
        throw IllegalStateException("SSE connection has not been started")
    }

    /**
     * This reads the slots as `Context`, coil `DefaultRequestOptions`, `ComponentRegistry` and
     * `ImageLoaderOptions`, the layout the `Context` constructor writes (coil's
     * `ImageLoader.Builder.build()`). A null registry is replaced with an empty one.
     */
    fun createClient(): coil.ImageLoader {
        val registry = third as coil.ComponentRegistry?
        val context = first as Context
        // The memory cache, the disk cache from coil's SingletonDiskCache and the OkHttpClient are
        // lazy, so none is created until the loader first needs it. Options are read from second
        // at call time, so withDispatcher only affects loaders created after it.
        return coil.RealImageLoader(
            context,
            second as coil.request.DefaultRequestOptions,
            lazy { coil.memory.MemoryCache.Builder(context).build() },
            lazy { coil.util.SingletonDiskCache.get(context) },
            lazy { okhttp3.OkHttpClient() },
            coil.EventListener.Factory.NONE,
            registry ?: coil.ComponentRegistry(),
            fourth as coil.util.ImageLoaderOptions,
            null,
        )
    }

    /** Creates the proxy config. */
    fun createProxyConfig(): HttpConnectProxiedSocketAddress =
        HttpConnectProxiedSocketAddress.newBuilder().setProxyAddress(first as SocketAddress?).setTargetAddress(second as InetSocketAddress?).setUsername(third as String?).setPassword(fourth as String?).build()

    /** Replaces the dispatcher. */
    fun withDispatcher(dispatcher: CoroutineDispatcher?) {
        // Throws ClassCastException unless second holds DefaultRequestOptions, as the Context
        // constructor sets it.
        val defaults = second as coil.request.DefaultRequestOptions
        // Copies the defaults, changing only the first constructor argument, which is coil's
        // interceptor dispatcher; the fetcher, decoder and transformation dispatchers and every
        // other default carry over. A null dispatcher throws NullPointerException at the !! before
        // second changes.
        second = coil.request.DefaultRequestOptions(
            dispatcher!!,
            defaults.fetcherDispatcher,
            defaults.decoderDispatcher,
            defaults.transformationDispatcher,
            defaults.transitionFactory,
            defaults.precision,
            defaults.bitmapConfig,
            defaults.allowHardware,
            defaults.allowRgb565,
            defaults.placeholder,
            defaults.error,
            defaults.fallback,
            defaults.memoryCachePolicy,
            defaults.diskCachePolicy,
            defaults.networkCachePolicy,
        )
    }

    /** Sets the active URL. */
    fun setUrl(url: String?) {
        // Overwrites the URL that postBytes posts to; connect writes the same slot, so whichever
        // of the two runs last wins.
        fourth = url
    }

    /** Sets the proxy address. */
    fun setProxyAddress(address: InetSocketAddress?) {
        // Guava's checkNotNull throws NullPointerException with the message proxyAddress on null,
        // leaving first unchanged; createProxyConfig passes this value to the builder's
        // setProxyAddress.
        Preconditions.checkNotNull(address, "proxyAddress")
        first = address
    }

    /** Sets the target address. */
    fun setTargetAddress(address: InetSocketAddress?) {
        // Same null rule as setProxyAddress, with the message targetAddress; createProxyConfig
        // reads this slot as the target address.
        Preconditions.checkNotNull(address, "targetAddress")
        second = address
    }

    /** Sets the username credential. */
    fun setUsername(username: String?) {
        // Unlike the two address setters there is no null check, so a null username is stored and
        // handed to the builder as it is.
        third = username
    }

    /** Cancels the active SSE session. */
    suspend fun cancel() {
        // Without a session there is nothing to cancel, and the call returns without error.
        val session = third as ClientSSESession?
        if (session != null) {
            // ClientSSESession is a CoroutineScope, so this is the kotlinx.coroutines scope cancel
            // on the session's context; third still holds the cancelled session afterwards.
            session.cancel()
        }
    }

    /** Sends a raw byte request body. */
    suspend fun postBytes(message: ByteArray) {
        // The session in third only serves as the readiness check: the bytes go out in a separate
        // POST through the client, not over the SSE stream.
        if ((third as ClientSSESession?) == null) {
            throw IllegalStateException("Cannot send unless the transport is active")
        }
        // The POST uses the same client as connect, and the same header map from first is applied
        // below.
        val client = second as io.ktor.client.HttpClient
        // A URL that neither setUrl nor connect has stored is reported as an uninitialized
        // lateinit property.
        val url = fourth as String?
            ?: throw UninitializedPropertyAccessException("lateinit property url has not been initialized")
        val request = io.ktor.client.request.HttpRequestBuilder()
        request.method = io.ktor.http.HttpMethod.Post
        request.url(url)
        RequestBuilderUtils.setHeaders(request, first as Map<*, *>?)
        // The body goes in as raw bytes with its ByteArray type info.
        request.setBody(message)
        request.method = io.ktor.http.HttpMethod.Post
        // execute suspends until the response arrives; the response is not read, so a non-success
        // status only throws if the client was configured with expectSuccess.
        io.ktor.client.statement.HttpStatement(request, client).execute()
    }

    /** Connects the configured HTTP client to a URL. */
    suspend fun connect(url: String) {
        // The URL is stored before the session opens, so postBytes can later use it even if
        // sseSession fails.
        fourth = url
        val client = second as io.ktor.client.HttpClient
        // plugin(SSE) throws IllegalStateException when the client was built without the SSE
        // plugin, so that failure comes before any request is sent.
        client.plugin(SSE)
        // `connect` stays suspended until the session exists. Only then is it stored, so
        // `openSseFlow`, `postBytes` and `cancel` cannot see it earlier.
        third = client.sseSession(url) {
            // The header map from first is applied to the SSE request just as postBytes applies it
            // to each POST.
            RequestBuilderUtils.setHeaders(this, first as Map<*, *>?)
            // Keep the stream open without a request timeout
            timeout { requestTimeoutMillis = Long.MAX_VALUE }
        }
    }

    /**
     * Kind 10 takes a content repository and three callbacks; transform passes the upstream flow
     * to FlowMapper.
     */
    constructor(
        repository: ContentRepository,
        firstCallback: ContentCallback?,
        secondCallback: ContentCallback?,
        thirdCallback: ContentCallback?,
    ) {
        kind = 10
        first = repository
        second = firstCallback
        third = secondCallback
        fourth = thirdCallback
    }

    /**
     * Kind 9 holds the upload helpers and two upload callbacks and uses FormFlowSuspendLambda with
     * case 8.
     */
    constructor(
        requestBodyFileUtils: RequestBodyUtils,
        fileUtilsProvider: FileUtilsProvider,
        firstCallback: UploadCallback?,
        secondCallback: UploadCallback?,
    ) {
        kind = 9
        first = requestBodyFileUtils
        second = fileUtilsProvider
        third = firstCallback
        fourth = secondCallback
    }

    /**
     * Kind 16 holds a form service, its mapper and two callbacks, and uses ActionContinuation with
     * case 20.
     */
    constructor(formService: FormService, mapper: FormMapper?, firstCallback: FormCallback?, secondCallback: FormCallback?) {
        kind = 16
        first = formService
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    /**
     * Kind 27 has no transform branch of its own and takes the final SuspendStateLambda branch.
     */
    constructor(
        repository: OrderDetailRepository,
        mapper: OrderDetailMapper?,
        firstCallback: OrderDetailCallback?,
        secondCallback: OrderDetailCallback?,
    ) {
        kind = 27
        first = repository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    /**
     * Kind 26 puts the first callback in second and the mapper in third, the reverse of the order
     * detail constructor above.
     */
    constructor(
        orderRouter: OrderRouter,
        firstCallback: OrderDetailCallback?,
        mapper: OrderDetailMapper?,
        secondCallback: OrderDetailCallback?,
    ) {
        kind = 26
        first = orderRouter
        second = firstCallback
        third = mapper
        fourth = secondCallback
    }

    /**
     * Kind 6 keeps a cart event handler in fourth, where most feature kinds keep a second
     * callback.
     */
    constructor(
        cartItemsRepository: CartItemsRepository,
        mapper: CartMapper?,
        callback: CartCallback?,
        eventHandler: CartEventHandler?,
    ) {
        kind = 6
        first = cartItemsRepository
        second = mapper
        third = callback
        fourth = eventHandler
    }

    /**
     * Kind 21 is the only constructor here whose repository may be null; its error callback lives
     * in fourth.
     */
    constructor(
        cartItemsRepository: CartItemsRepository?,
        firstCallback: CartItemCallback?,
        secondCallback: CartItemCallback?,
        onError: ErrorCallback,
    ) {
        kind = 21
        first = cartItemsRepository
        second = firstCallback
        third = secondCallback
        fourth = onError
    }

    /**
     * Kind 3: the Byte marker is ignored and only separates this overload from the kind 2
     * constructor with the same four types, so passing a marker is how a caller gets kind 3.
     */
    constructor(
        prideRexRepository: PrideRexRepository,
        mapper: PrideRexCallback?,
        firstCallback: PrideRexCallback?,
        secondCallback: PrideRexCallback?,
        @Suppress("UNUSED_PARAMETER") marker: Byte,
    ) {
        kind = 3
        first = prideRexRepository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    /**
     * Kind 8 holds a repository, two callbacks and an error handler but no mapper; transform
     * routes it through b9.s_2.F.
     */
    constructor(
        repository: ReviewRepository,
        firstCallback: ReportReviewCallback?,
        secondCallback: ReportReviewCallback?,
        errorHandler: ReportReviewErrorHandler?,
    ) {
        kind = 8
        first = repository
        second = firstCallback
        third = secondCallback
        fourth = errorHandler
    }

    constructor(
        repository: QuestionRepository,
        mapper: QuestionMapper?,
        firstCallback: QuestionCallback?,
        secondCallback: QuestionCallback?,
    ) {
        kind = 25
        first = repository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    constructor(repository: SiteRepository, mapper: SiteMapper?, firstCallback: SiteCallback?, secondCallback: SiteCallback?) {
        kind = 18
        first = repository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    constructor(
        prideRexRepository: PrideRexRepository,
        mapper: PrideRexCallback?,
        firstCallback: PrideRexCallback?,
        secondCallback: PrideRexCallback?,
    ) {
        kind = 2
        first = prideRexRepository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    constructor(
        initTwoFactorRepository: InitTwoFactorRepository,
        mapper: InitTwoFactorMapper?,
        firstCallback: InitTwoFactorCallback?,
        secondCallback: InitTwoFactorCallback?,
    ) {
        kind = 13
        first = initTwoFactorRepository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    constructor(
        reviewRepository: ReviewRepository,
        mapper: WriteReviewMapper?,
        callback: WriteReviewCallback?,
        errorHandler: WriteReviewErrorHandler?,
    ) {
        kind = 17
        first = reviewRepository
        second = mapper
        third = callback
        fourth = errorHandler
    }

    /**
     * Kind 11 keeps plain function values as callback and error handler, where other feature kinds
     * keep callback types.
     */
    constructor(
        wizardRepository: WizardRepository,
        setupNavigationRouter: SetupNavigationRouter,
        callback: kotlin.Function1<Any?, Any?>?,
        errorHandler: kotlin.Function0<Any?>?,
    ) {
        kind = 11
        first = wizardRepository
        second = setupNavigationRouter
        third = callback
        fourth = errorHandler
    }

    constructor(
        initTwoFactorRepository: InitTwoFactorRepository,
        mapper: TwoFactorMapper?,
        callback: TwoFactorCallback?,
        errorHandler: TwoFactorErrorHandler?,
    ) {
        kind = 12
        first = initTwoFactorRepository
        second = mapper
        third = callback
        fourth = errorHandler
    }

    /**
     * Kind 5: as with kind 3, the ignored Byte marker only separates this overload from the kind 4
     * constructor with the same parameter types.
     */
    constructor(
        repository: ReviewRepository,
        mapper: ReviewListMapper?,
        firstCallback: ReviewListCallback?,
        secondCallback: ReviewListCallback?,
        @Suppress("UNUSED_PARAMETER") marker: Byte,
    ) {
        kind = 5
        first = repository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    constructor(
        dialogRepository: DialogRepository,
        mapper: DialogMapper?,
        firstCallback: DialogCallback?,
        secondCallback: DialogCallback?,
    ) {
        kind = 22
        first = dialogRepository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    /**
     * Kind 23 leaves third and fourth null, so openSseFlow and postBytes throw until connect has
     * run.
     */
    constructor(headers: Map<*, *>, client: io.ktor.client.HttpClient) {
        kind = 23
        first = headers
        second = client
    }

    constructor(
        melmeTecRepository: OrderLockerSource,
        mapper: MelmeTecMapper?,
        firstCallback: MelmeTecCallback?,
        secondCallback: MelmeTecCallback?,
    ) {
        kind = 14
        first = melmeTecRepository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    constructor(
        repository: ReviewRepository,
        mapper: ReviewListMapper?,
        firstCallback: ReviewListCallback?,
        secondCallback: ReviewListCallback?,
    ) {
        kind = 4
        first = repository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    constructor(
        repository: ServiceRepository,
        mapper: ServiceMapper?,
        firstCallback: ServiceCallback?,
        secondCallback: ServiceCallback?,
    ) {
        kind = 1
        first = repository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    constructor(
        melmeTecRepository: OrderLockerSource,
        mapper: ComplaintOrderMapper?,
        firstCallback: ComplaintOrderCallback?,
        secondCallback: ComplaintOrderCallback?,
    ) {
        kind = 24
        first = melmeTecRepository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    constructor(
        avatarRepository: AvatarRepository,
        mapper: AvatarMapper?,
        firstCallback: AvatarCallback?,
        secondCallback: AvatarCallback?,
    ) {
        kind = 0
        first = avatarRepository
        second = mapper
        third = firstCallback
        fourth = secondCallback
    }

    /**
     * Kind 7 holds two routers and two repositories instead of a mapper and callbacks, and uses
     * SuspendActionStepLambda with case 23.
     */
    constructor(
        identityNavigationRouter: IdentityNavigationRouter,
        userRepository: UserRepository,
        repository: IdentityRepository,
        countryRouter: CountryRouter,
    ) {
        kind = 7
        first = identityNavigationRouter
        second = userRepository
        third = repository
        fourth = countryRouter
    }

    /**
     * Stores the application context rather than the one passed in, and starts with default
     * request options and a null registry.
     */
    constructor(context: Context) {
        kind = 19
        first = context.applicationContext
        second = coil.request.DefaultRequestOptions()
        third = null
        fourth = ImageLoaderOptions()
    }

    /**
     * Kind 28 leaves all four slots null; the setters fill first to third, and createProxyConfig
     * reads all four.
     */
    constructor() {
        kind = 28
    }
}
