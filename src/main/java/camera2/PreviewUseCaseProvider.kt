/*
 * Hosts several unrelated behaviours in one Transformer class, with the kind code set by each
 * constructor selecting among them. The six untyped slots hold whatever that constructor stored,
 * so their meaning depends on kind. For kind 0 the constructor picks an output size for the
 * PRIVATE format, capped at an area of 480 by 640, and then builds a preview session setup. That
 * setup's surface and error listener are written back into the slots. The other constructors
 * mostly store their arguments, and transform() hands this instance to a flow operator chosen by
 * kind, so those operators read the slots filled at construction.
 */
package camera2

import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.util.Size
import android.view.Surface
import app.account.data.AccountUserRepository
import actionresolving.ActionResolvingProvider
import app.action.mapping.ActionResultMapper
import app.action.mapping.ActionStateMapper
import app.address.AddressRepository
import app.analytics.navigation.AnalyticsNavigationRouter
import app.catalog.filter.SuspendStateLambda
import app.changepassword.FormFlowSuspendLambda
import serverconfig.ServerConfigRepository
import app.content.data.ContentRepository
import app.content.effects.ContentEffectHandler
import app.content.mapping.ContentMapper
import app.content.reducer.ContentReducer
import app.content.source.ContentSource
import app.coroutine.blocks.SuspendLambdaBlock
import app.coroutines2.FlowLambda
import app.dialog.DialogApiProvider
import app.download.SystemDownloaderProvider
import app.executors.ExecutorProvider
import app.flow.continuation.SuspendFlowLambda
import app.flow.continuation3.SuspendContinuation
import app.flow19.SuspendAction
import kotlinx.coroutines.flow.Flow
import app.flow3.FlowOperators
import app.flow8.DispatchingSuspendLambda
import app.identity.router.IdentityLocalRouter
import app.location.data.LocationRepository
import app.location.mapping.LocationResultMapper
import app.location.mapping.LocationStateMapper
import app.location.usecase.GetLocationFromAddressUseCase
import app.logging.CameraLog
import app.login.config.LoginConfigurationProvider
import app.login.data.LoginRepository
import app.login.mapping.LoginResultMapper
import app.login.mapping.LoginStateMapper
import app.mvi.Transformer
import app.notice.NoticeSource
import app.notice.mapping.NoticeResultMapper
import app.notice.mapping.NoticeStateMapper
import app.pipeline.PipelineSuspendLambda
import app.product.data.ProductRepository
import app.product.mapping.ProductResultMapper
import app.product.mapping.ProductStateMapper
import app.product.navigation.ProductDetailNavigationRouter
import app.productdetail.ui.SuspendActionLambda
import app.serialization.JsonFormat
import app.signin.SignInSettings
import tracking.TrackingRepository
import app.tracking.mapping.TrackingResultMapper
import app.tracking.mapping.TrackingStateMapper
import app.router.auth.UserRepository
import app.eventlog.EventLogHelper
import app.web.api.WebApiProvider
import web.WebRepository
import app.web.factory.WebDefaultsFactory
import app.web.handling.WebNavigationHandler
import app.web.mapping.WebResultMapper
import app.web.mapping.WebStateMapper
import webnavigation.WebNavigationRouter
import app.web.provider.WebDefaultProvider
import app.web.resolver.WebUriResolver
import app.web.router.WebUriResolverRouter
import app.wizard.data.WizardRepository
import app.wizard.mapping.WizardResultMapper
import app.wizard.mapping.WizardStateMapper
import camera.callbacks.ReleaseCallback
import camera.compat.CharacteristicsCompat
import camera.config.DeferredSurface
import camera.config.ErrorListenerHandle
import camera.config.SessionSetup
import camera.config.SessionSetupBuilder
import camera.executor.HandlerExecutor
import camera.executor.SerialExecutor
import camera.futures.FutureHelpers
import camera.futures.FutureListenerTask
import camera.quirks.QuirkSet
import camera.session.CaptureSessionRegistry
import camera.surface.FixedSurface
import camera.surface.SessionErrorCallback
import camera.surface.SurfaceRanges
import camera.surface.UnreachableCode
import camera.workaround.OutputSizeFilter
import io.LoginNavigator
import nav.back.BackNavigation
import util.compare.IndexedComparator
import java.util.Collections
import java.util.Objects
import kotlin.math.min

/**
 * Each constructor fixes kind once, and transform() and createSessionConfig() depend on the slots
 * that constructor filled, so the slot types must match what the kind's consumer expects.
 */
class PreviewUseCaseProvider : Transformer {
    // Selects which of the merged behaviours this instance has
    @JvmField
    val kind: Int

    /**
     * For kind 0, createSessionConfig() overwrites this with the FixedSurface it creates; other
     * kinds store their first dependency here.
     */
    @JvmField
    var primary: Any? = null

    /**
     * For kind 0 this holds the SessionSetup returned by createSessionConfig() at the end of
     * construction.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * For kind 0 this is the MeteringConfig that createSessionConfig() casts and passes to the
     * session builder, so it must be set before that call.
     */
    @JvmField
    var config: Any? = null

    /**
     * For kind 0 this is the chosen Size that createSessionConfig() casts and uses for the texture
     * buffer and session builder.
     */
    @JvmField
    var size: Any? = null

    /**
     * For kind 0 this is the SessionResetListener passed to the constructor.
     */
    @JvmField
    var router: Any? = null

    /**
     * For kind 0 this is the current ErrorListenerHandle; each createSessionConfig() call closes
     * the previous handle before replacing it.
     */
    @JvmField
    var provider: Any? = null

    /**
     * Leaves every slot null, so this kind only works with consumers that need no stored
     * dependencies; transform() sends it to the else branch.
     */
    constructor() {
        this.kind = 2
    }

    constructor(
        characteristics: CharacteristicsCompat?,
        displayInfo: DisplayInfoProvider?,
        resetListener: SessionResetListener?,
    ) {
        // Field assignments come before createSessionConfig() at the end because that method reads
        // config and size; provider starts null so the first call has no earlier listener to
        // close.
        this.kind = 0
        val sizeFilter = OutputSizeFilter()
        this.provider = null
        this.config = MeteringConfig()
        this.router = resetListener
        // 34 is ImageFormat.PRIVATE
        val outputSizes: Array<Size>? = characteristics!!.streamConfigurationMap().outputSizes(34)
        val size: Size
        // When no sizes are reported, the code logs and falls back to a 0 by 0 size, and
        // createSessionConfig() still runs with that size.
        if (outputSizes != null) {
            var elements: Array<Size> = outputSizes
            // Drops sizes below the minimum on the affected Huawei device
            if (sizeFilter.quirk != null &&
                "Huawei".equals(Build.BRAND, ignoreCase = true) &&
                "mha-l29".equals(Build.MODEL, ignoreCase = true)
            ) {
                val m = ArrayList<Size>()
                for (element in elements) {
                    // Keeps sizes that AREA_COMPARATOR ranks equal to or above MIN_SIZE.
                    if (OutputSizeFilter.AREA_COMPARATOR.compare(element, OutputSizeFilter.MIN_SIZE) >= 0) {
                        m.add(element)
                    }
                }
                // The filtered array replaces elements, so the sort and the walk below see only
                // the kept sizes.
                elements = m.toTypedArray()
            }
            // The list is backed by the array, so sorting it also sorts the array walked below
            val sortedElements = elements.asList()
            Collections.sort(sortedElements, IndexedComparator(3))
            // displayInfo is dereferenced only on this path, so a null value fails here only when
            // sizes exist.
            val previewSize = displayInfo!!.getPreviewSize()
            // The target area is the preview area, capped at 307200; for example, a 1920x1080
            // preview (2073600) gives a limit of 307200.
            val screenSize = min(previewSize.width.toLong() * previewSize.height, 480L * 640L)
            var previousElement: Size? = null
            // The walk assumes at least one size is left; if filtering removed all of them,
            // sortedElements[0] throws.
            var c = 0
            // Picks the exact match, else the largest size below the limit, else the first sorted size
            size = run {
                // Walks sizes in sorted order and remembers the last one whose area was below the
                // limit; for example, the order 320x240 (76800) then 800x600 (480000) against
                // 307200 returns 320x240, while a 640x480 entry returns itself.
                while (c < elements.size) {
                    val element = elements[c++]
                    val elementSize = element.width.toLong() * element.height
                    when {
                        elementSize == screenSize -> return@run element
                        // If the very first size already exceeds the limit there is no earlier
                        // size, so the first sorted size is used.
                        elementSize > screenSize -> return@run previousElement ?: sortedElements[0]
                    }
                    previousElement = element
                }
                // Reached when no size reaches the limit, so the first sorted size is returned.
                sortedElements[0]
            }
        } else {
            CameraLog.log("MeteringRepeating")
            size = Size(0, 0)
        }
        this.size = size
        Objects.toString(size)
        CameraLog.log("MeteringRepeating")
        // Stores the built setup; this call also replaces primary and provider as a side effect.
        this.secondary = createSessionConfig()
    }

    constructor(firstText: String?, secondText: String?, set: Set<Any?>?) {
        // A null set becomes the shared empty set; otherwise primary is a read-only view, so later
        // changes to the caller's set show through it.
        this.kind = 6
        val set1: Set<Any?> = if (set == null) {
            Collections.EMPTY_SET
        } else {
            Collections.unmodifiableSet(set)
        }
        this.primary = set1
        val map: Map<Any?, Any?> = Collections.EMPTY_MAP
        this.config = firstText
        this.size = secondText
        this.router = SignInSettings.DEFAULT
        // Copies the elements before wrapping, so secondary is a read-only snapshot that later
        // changes to the caller's set do not affect.
        val set2 = HashSet<Any?>(set1)
        val iterator = map.values.iterator()
        if (iterator.hasNext()) {
            throw UnreachableCode.failOn(iterator)
        }
        this.secondary = Collections.unmodifiableSet(set2)
    }

    constructor(
        wizardRepository: WizardRepository,
        firstResultMapper: WizardResultMapper?,
        firstStateMapper: WizardStateMapper?,
        secondStateMapper: WizardStateMapper?,
        secondResultMapper: WizardResultMapper?,
        thirdResultMapper: WizardResultMapper?,
    ) {
        this.kind = 11
        this.primary = wizardRepository
        this.secondary = firstResultMapper
        this.config = firstStateMapper
        this.size = secondStateMapper
        this.router = secondResultMapper
        this.provider = thirdResultMapper
    }

    constructor(
        loginRepository: LoginRepository,
        userRepository: UserRepository,
        loginConfigurationProvider: LoginConfigurationProvider,
        identityLocalRouter: IdentityLocalRouter,
        stateMapper: LoginStateMapper?,
        firstResultMapper: LoginResultMapper?,
        secondResultMapper: LoginResultMapper?,
    ) {
        // Only the login repository, user repository and mappers are stored directly; the
        // configuration provider and local router exist only inside the LoginNavigator.
        this.kind = 1
        this.primary = loginRepository
        this.secondary = userRepository
        this.config = stateMapper
        this.size = firstResultMapper
        this.router = secondResultMapper
        // provider holds a LoginNavigator built from the configuration provider and local router.
        this.provider = LoginNavigator(loginConfigurationProvider, identityLocalRouter)
    }

    constructor(
        actionResolvingProvider: ActionResolvingProvider,
        firstStateMapper: ActionStateMapper?,
        firstResultMapper: ActionResultMapper?,
        secondResultMapper: ActionResultMapper?,
        secondStateMapper: ActionStateMapper?,
        thirdResultMapper: ActionResultMapper?,
    ) {
        // Stores its arguments in parameter order across the six slots; transform() later passes
        // this instance to the kind 10 lambda.
        this.kind = 10
        this.primary = actionResolvingProvider
        this.secondary = firstStateMapper
        this.config = firstResultMapper
        this.size = secondResultMapper
        this.router = secondStateMapper
        this.provider = thirdResultMapper
    }

    constructor(
        repository: ContentRepository,
        contentSource: ContentSource?,
        userRepository: AccountUserRepository,
        firstMapper: ContentMapper?,
        secondMapper: ContentMapper?,
        reducer: ContentReducer?,
    ) {
        // This and the kind 4 constructor both start with a ContentRepository, so overload
        // resolution is decided by the later parameter types.
        this.kind = 3
        this.primary = repository
        this.secondary = contentSource
        this.config = userRepository
        this.size = firstMapper
        this.router = secondMapper
        this.provider = reducer
    }

    constructor(
        systemDownloaderProvider: SystemDownloaderProvider,
        dialogApiProvider: DialogApiProvider,
        noticeSource: NoticeSource,
        stateMapper: NoticeStateMapper?,
        firstResultMapper: NoticeResultMapper?,
        secondResultMapper: NoticeResultMapper?,
    ) {
        // Stores its arguments in parameter order; kind 13 is not matched in transform(), so it
        // goes to the else branch.
        this.kind = 13
        this.primary = systemDownloaderProvider
        this.secondary = dialogApiProvider
        this.config = noticeSource
        this.size = stateMapper
        this.router = firstResultMapper
        this.provider = secondResultMapper
    }

    constructor(
        repository: ProductRepository,
        productDetailNavigationRouter: ProductDetailNavigationRouter,
        stateMapper: ProductStateMapper?,
        firstResultMapper: ProductResultMapper?,
        secondResultMapper: ProductResultMapper?,
        thirdResultMapper: ProductResultMapper?,
    ) {
        // Stores the repository, router and mappers in order; the kind 8 branch in transform() is
        // the only one that goes through BackNavigation.
        this.kind = 8
        this.primary = repository
        this.secondary = productDetailNavigationRouter
        this.config = stateMapper
        this.size = firstResultMapper
        this.router = secondResultMapper
        this.provider = thirdResultMapper
    }

    constructor(
        locationRepository: LocationRepository?,
        getLocationFromAddressUseCase: GetLocationFromAddressUseCase,
        firstResultMapper: LocationResultMapper?,
        stateMapper: LocationStateMapper?,
        secondResultMapper: LocationResultMapper?,
        thirdResultMapper: LocationResultMapper?,
    ) {
        // Stores the location repository in primary, where null is accepted, and the use case and
        // mappers in the remaining slots.
        this.kind = 7
        this.primary = locationRepository
        this.secondary = getLocationFromAddressUseCase
        this.config = firstResultMapper
        this.size = stateMapper
        this.router = secondResultMapper
        this.provider = thirdResultMapper
    }

    constructor(
        repository: ContentRepository,
        webNavigationRouter: WebNavigationRouter,
        eventLogHelper: EventLogHelper,
        firstReducer: ContentReducer?,
        secondReducer: ContentReducer?,
        effectHandler: ContentEffectHandler?,
    ) {
        // Stores its arguments in parameter order, with the two reducers in size and router and
        // the effect handler in provider.
        this.kind = 4
        this.primary = repository
        this.secondary = webNavigationRouter
        this.config = eventLogHelper
        this.size = firstReducer
        this.router = secondReducer
        this.provider = effectHandler
    }

    constructor(
        webRepository: WebRepository,
        webNavigationRouter: WebNavigationRouter,
        webApiProvider: WebApiProvider,
        actionResolvingProvider: ActionResolvingProvider,
        serverConfigRepository: ServerConfigRepository,
        json: JsonFormat,
        webUriResolverRouter: WebUriResolverRouter,
        stateMapper: WebStateMapper?,
        firstResultMapper: WebResultMapper?,
        secondResultMapper: WebResultMapper?,
    ) {
        // Only the resolver router and mappers are stored directly; all other arguments go into
        // the handler and resolver built below. webUriResolverRouter therefore appears both in
        // primary and inside the WebUriResolver.
        this.kind = 5
        this.primary = webUriResolverRouter
        this.secondary = stateMapper
        this.config = firstResultMapper
        this.size = secondResultMapper
        this.router = WebNavigationHandler(
            webNavigationRouter,
            webApiProvider,
            WebDefaultsFactory(5),
            WebDefaultProvider(13),
            WebDefaultProvider(14),
        )
        this.provider = WebUriResolver(
            webRepository,
            actionResolvingProvider,
            serverConfigRepository,
            json,
            webUriResolverRouter,
            WebDefaultProvider(15),
            WebDefaultProvider(16),
        )
    }

    constructor(
        trackingRepository: TrackingRepository,
        addressRepository: AddressRepository,
        analyticsNavigationRouter: AnalyticsNavigationRouter,
        stateMapper: TrackingStateMapper?,
        firstResultMapper: TrackingResultMapper?,
        secondResultMapper: TrackingResultMapper?,
    ) {
        // Stores the tracking and address repositories, the analytics router and the mappers in
        // order.
        this.kind = 9
        this.primary = trackingRepository
        this.secondary = addressRepository
        this.config = analyticsNavigationRouter
        this.size = stateMapper
        this.router = firstResultMapper
        this.provider = secondResultMapper
    }

    constructor(
        firstQuirks: QuirkSet?,
        secondQuirks: QuirkSet?,
        handler: Handler?,
        sessionRegistry: CaptureSessionRegistry?,
        handlerExecutor: HandlerExecutor?,
        serialExecutor: SerialExecutor?,
    ) {
        // Stores its arguments in reverse parameter order, with the serial executor in primary and
        // the second quirk set in provider.
        this.kind = 12
        this.primary = serialExecutor
        this.secondary = handlerExecutor
        this.config = handler
        this.size = sessionRegistry
        this.router = firstQuirks
        this.provider = secondQuirks
    }

    /**
     * Only valid for kind 0: the casts of size, config and later primary throw if another
     * constructor filled the slots. Each call builds a new surface and texture and a new error
     * listener.
     */
    fun createSessionConfig(): SessionSetup {
        val texture = SurfaceTexture(0)
        val size = this.size as Size
        texture.setDefaultBufferSize(size.width, size.height)
        val surface = Surface(texture)
        // The builder is seeded from the metering config and the chosen size, so both must already
        // be set.
        val builder = SessionSetupBuilder.createFrom(config as MeteringConfig, size)
        // Preview capture template
        builder.captureBuilder.templateType = 1
        val deferredSurface: DeferredSurface = FixedSurface(surface)
        primary = deferredSurface
        // The termination future of the surface drives cleanup, so the surface and texture stay
        // alive until the session is done with them.
        val future = FutureHelpers.wrap(deferredSurface.terminationFuture)
        // Releases the surface and its texture once the deferred surface terminates
        val releaseCallback = ReleaseCallback(surface, 6, texture)
        val executor = ExecutorProvider.immediate()
        // The immediate executor runs the release on whichever thread completes the future.
        future.addListener(FutureListenerTask(future, 0, releaseCallback), executor)
        // primary was just set to the FixedSurface, so this cast matches the surface whose
        // termination triggers the release.
        builder.addSurface(primary as FixedSurface, SurfaceRanges.DEFAULT_RANGE, -1)
        val previousListener = provider as ErrorListenerHandle?
        previousListener?.close()
        // The callback receives this instance, so session errors can reach the slots filled here.
        val listener = ErrorListenerHandle(SessionErrorCallback(3, this))
        provider = listener
        builder.errorListener = listener
        return builder.build()
    }

    /**
     * Each branch wraps the incoming flow with a lambda object that holds this instance, so the
     * lambda reads the dependencies the matching constructor stored; any kind not listed goes to
     * the else branch.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> = when (kind) {
        1 -> FlowOperators.transformWith(
            this,
            SuspendLambdaBlock(
                null,
                this@PreviewUseCaseProvider,
                11,
            ),
        )
        3 -> FlowOperators.transformWith(this, DispatchingSuspendLambda(null, this@PreviewUseCaseProvider, 20))
        4 -> FlowOperators.transformWith(this, PipelineSuspendLambda(null, this@PreviewUseCaseProvider, 2))
        5 -> FlowOperators.transformWith(this, SuspendFlowLambda(null, this@PreviewUseCaseProvider, 17))
        7 -> FlowOperators.transformWith(this, FlowLambda(null, this@PreviewUseCaseProvider, 4))
        // Unlike the other branches, this one uses BackNavigation and passes this instance before
        // the null argument.
        8 -> BackNavigation.transformWith(this, SuspendActionLambda(this@PreviewUseCaseProvider, null, 26))
        9 -> FlowOperators.transformWith(this, SuspendAction(null, this@PreviewUseCaseProvider, 1))
        10 -> FlowOperators.transformWith(this, SuspendContinuation(null, this@PreviewUseCaseProvider, 14))
        11 -> FlowOperators.transformWith(
            this,
            FormFlowSuspendLambda(
                null,
                this@PreviewUseCaseProvider,
                22,
            ),
        )
        else -> FlowOperators.transformWith(this, SuspendStateLambda(null, this@PreviewUseCaseProvider, 15))
    }
}
