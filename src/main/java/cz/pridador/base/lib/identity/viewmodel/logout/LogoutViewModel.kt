/*
 * Builds the logout screen's view model. Intents are split by filter into a logout branch and an
 * effect branch. Init intents and logout intents are merged and share one processor on
 * Dispatchers.Default, while effect intents go to their own handler. A pending state string to
 * verify is carried across recreation under one SavedStateHandle key: createInitialState reads it
 * and onStateRestored writes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.identity.viewmodel.logout

import app.callbacks.ViewModelActionFactory
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import effects.EffectLambdas
import app.box2box.actions.FlowOperator
import app.identity.auth.OpenIdDiscoveryClient
import intentstream.IntentStream
import app.lambda.MultiLambda
import loginconfig.Injectable
import app.coroutine.ViewModelLoaderFactory
import app.dynamicform.flow.LogoutViewState
import app.mvi.BaseViewModel
import navigation.LogoutNavigationRouter
import app.ui.message.EventMessagePresenter
import app.auth.token.AbstractAuthTabRouter
import app.auth.token.ServerUrlProvider
import app.messaging.StateHandle
import app.messaging.internal.TaskHolder
import tasks.TaskRunner
import app.router.auth.UserRepository

class LogoutViewModel(
    taskRunner: TaskRunner?,
    userRepository: UserRepository,
    identityConfigurationRepository: OpenIdDiscoveryClient,
    oAuthConfigurationProvider: ServerUrlProvider,
    setupNavigationRouter: LogoutNavigationRouter,
    presenter: AbstractAuthTabRouter,
    loginConfigurationProvider: Injectable,
    noticeSource: EventMessagePresenter,
) : BaseViewModel<LogoutViewState>(LogoutViewState()) {

    /**
     * Stays null when no taskRunner is given; otherwise the holder is bound to the view model's
     * scope.
     */
    val navigationHelper = taskRunner?.let { TaskHolder(it, scope()) }

    val logoutProcessor = ViewModelLoaderFactory(
        userRepository,
        identityConfigurationRepository,
        oAuthConfigurationProvider,
        setupNavigationRouter,
        presenter,
        loginConfigurationProvider,
        noticeSource,
    )

    /**
     * Paired with logoutProcessor for results of both init and logout intents.
     */
    val logoutActionHandler = MultiLambda(6, this)

    val logoutEffectHandler = ViewModelActionFactory(this, 4, EffectLambdas(16))

    override fun transform(
        intents: SharedFlow<Any?>,
    ): Flow<Any?> {
        // Incremented once per stage built, so each transform call adds 3.
        val counter = launchCount
        counter.incrementAndGet()
        val initFlow = FlowOperator(k0_2(IntentStream(intents, 14), 1), this, 2)
        counter.incrementAndGet()
        // Init and logout intents share one pipeline, so a result from either goes through the
        // same processor and action handler.
        val logoutIntents = kotlinx.coroutines.flow.merge(initFlow, FlowOperator(IntentStream(intents, 15), this, 3))
        val logoutFlow = BaseViewModel.applyUseCase(
            logoutIntents,
            logoutProcessor,
            logoutActionHandler,
            Dispatchers.Default,
        )
        counter.incrementAndGet()
        // Effect intents bypass logoutProcessor and pass null in the dispatcher position.
        return kotlinx.coroutines.flow.merge(
            logoutFlow,
            BaseViewModel.applyUseCase(IntentStream(intents, 16), logoutEffectHandler, null),
        )
    }

    /**
     * The value is stored as a plain String, so no decoding step is needed; a missing key gives a
     * null pendingStateToVerify.
     */
    override fun createInitialState(
        store: StateHandle?,
        initialState: LogoutViewState,
    ): kotlin.Pair<Any?, Any?> {
        return kotlin.Pair(
            null,
            initialState.copy(
                pendingStateToVerify = (store?.target as SavedStateHandle).get<Any?>("logoutPendingStateToVerify") as String?
            )
        )
    }

    /**
     * Key and type must match what createInitialState reads, or the value is lost on recreation.
     */
    override fun onStateRestored(handle: StateHandle?, state: LogoutViewState) {
        (handle?.target as SavedStateHandle).set("logoutPendingStateToVerify", state.pendingStateToVerify)
    }
}
