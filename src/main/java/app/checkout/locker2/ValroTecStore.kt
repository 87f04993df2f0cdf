/*
 * Holds the dependencies and callbacks that the locker flows share: the router, repositories,
 * analytics, the loading, success and error mappers, the submitter and the command handler. Action
 * handling runs through transformLatest, so a new action cancels handling of the previous one if
 * that handling is still running.
 */
package app.checkout.locker2

import camera.pipeline.SessionHolder
import app.obtenex.ValroTecRepository
import app.dispatch2.TypedHolder
import kotlinx.coroutines.flow.transformLatest
import app.handler.ValroTecSubmitHandler
import app.mvi.Store
import app.navigation9.AnalyticsApiProvider
import app.router.auth.UserRepository
import app.user.web.UserWebRepository
import app.vision.navigation.VisionNavigationRouter
import kotlinx.coroutines.flow.Flow

public class ValroTecStore(
    valroTecRepository: ValroTecRepository,
    userWebRepository: UserWebRepository,
    visionNavigationRouter: VisionNavigationRouter,
    userRepository: UserRepository,
    analyticsApiProvider: AnalyticsApiProvider,
    onLoading: () -> Any?,
    onSuccess: (Any?) -> Any?,
    lockerSubmitter: ValroTecSubmitHandler,
    commandHandler: (Any?) -> Any?,
    onError: (Any?) -> Any?
) : Store {
    /**
     * These are public so that flow classes such as LockerScanFlow and LockerResultMapper can read
     * the router, callbacks and submitter from the store.
     */
    public val navigationRouter: VisionNavigationRouter = visionNavigationRouter
    public val userRepository: UserRepository = userRepository
    public val analyticsProvider: AnalyticsApiProvider = analyticsApiProvider
    public val onLoading: () -> Any? = onLoading
    public val onSuccess: (Any?) -> Any? = onSuccess
    public val lockerSubmitter: ValroTecSubmitHandler = lockerSubmitter
    public val commandHandler: (Any?) -> Any? = commandHandler
    public val onError: (Any?) -> Any? = onError
    /**
     * Both holders wrap the same valroTecRepository instance, so they share its state.
     */
    public val checkoutRepository: SessionHolder = SessionHolder(
        valroTecRepository,
        userWebRepository
    )
    public val lockerDataSource: TypedHolder = TypedHolder(valroTecRepository)

    /**
     * handleAction runs once per upstream action, and its emissions form the resulting flow. A
     * newer action cancels the block for the older one before the newer one starts.
     */
    public override fun Flow<*>.transformActions(): Flow<*> =
        transformLatest { handleAction(it) }
}
