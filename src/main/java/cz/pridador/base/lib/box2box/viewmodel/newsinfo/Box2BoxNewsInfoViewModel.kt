/*
 * Drives the news info screen by splitting the request stream into two filtered intent streams and
 * merging their results. One stream goes to newsInfoFlow, an IntentHandler with a
 * CapturingCallback. The other goes to newsInfoState, a loader-backed use case built from the web
 * navigation repository and the action resolving provider.
 */
package cz.pridador.base.lib.box2box.viewmodel.newsinfo

import actionresolving.ActionResolvingProvider
import kotlinx.coroutines.flow.SharedFlow
import box2boxnewsinfo.NewsInfoCallback
import box2boxnewsinfo.NewsInfoIntentFilter
import box2boxnewsinfo.NewsInfoState
import callbacks.CapturingCallback
import cropper.coroutine.CropSuspendOwner
import handlers.IntentHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import loader.EmptyInput
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.Request
import app.mvi.applyUseCase
import app.router.auth.UserRepository
import webnavigation.UserWebNavigationRepository
import cz.pridador.base.android.order.ui.fragment.SwitchSupplier

class Box2BoxNewsInfoViewModel(
    val userCommonRepository: UserRepository,
    actionResolvingProvider: ActionResolvingProvider,
    userWebNavigationRepository: UserWebNavigationRepository
) : BaseViewModel<NewsInfoState>(NewsInfoState()) {

    private val newsInfoFlow = IntentHandler(this, 4, CapturingCallback(16, this))

    /**
     * Both constructor parameters without val are consumed here and are kept only through this use
     * case, which is passed EffectHandler.SEQUENTIAL.
     */
    private val newsInfoState = useCaseWithLoader(
        CropSuspendOwner(userWebNavigationRepository, actionResolvingProvider),
        EmptyInput,
        SwitchSupplier(26, this),
        NewsInfoCallback(this, 0),
        NewsInfoCallback(this, 1),
        EffectHandler.SEQUENTIAL
    )

    override fun transform(upstream: SharedFlow<Request>): Flow<Any> {
        // launchCount rises once per filtered stream, twice per call, and both use cases run on
        // Dispatchers.IO.
        val counter = launchCount
        counter.incrementAndGet()
        val dispatcher = Dispatchers.IO
        val viewInitializedFlow = applyUseCase(NewsInfoIntentFilter(upstream, 0), newsInfoFlow, dispatcher)
        counter.incrementAndGet()
        return merge(
            viewInitializedFlow,
            applyUseCase(NewsInfoIntentFilter(upstream, 1), newsInfoState, dispatcher)
        )
    }
}
