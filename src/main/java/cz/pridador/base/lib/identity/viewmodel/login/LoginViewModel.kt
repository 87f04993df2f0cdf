/*
 * Builds the login screen's view model. It wires the injected auth, user, logging and routing
 * services into processing helpers. transform splits one shared intent stream into three filtered
 * branches and merges their outputs: an init branch run through transformLatest, a login branch
 * handled by loginProcessor and loginActionHandler, and an effect branch handled by effectHandler.
 * A pending AuthorizationRequest is kept in a SavedStateHandle as JSON: createInitialState decodes
 * it into the starting LoginViewState, and onStateRestored writes the current one back under the
 * same key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.identity.viewmodel.login

import app.callbacks.ViewModelActionFactory
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.navigation9.AnalyticsApiProvider
import androidx.lifecycle.SavedStateHandle
import app.coroutine.blocks.SuspendLambdaBlock
import cz.pridador.base.android.order.ui.fragment.SwitchFunction
import cz.pridador.base.lib.identity.model.auth.request.AuthorizationRequest
import app.eventlog2.LogUtils
import kotlinx.coroutines.Dispatchers
import app.eventlog.EventLogHelper
import flowmapping.MappingFlow
import app.identity.auth.OpenIdDiscoveryClient
import results.ResultMarker
import intentflow.IntentFilterFlow
import loginconfig.Injectable
import app.payment.afterorder.ScopeHolder
import app.flow.map.LoginViewState
import app.login.PerformLoginUseCase
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.ui.message.EventMessagePresenter
import app.auth.token.AbstractAuthTabRouter
import app.auth.token.ServerUrlProvider
import app.auth.token.TokenKeyProvider
import app.auth.token.TokenListener
import app.messaging.StateHandle
import app.router.auth.UserRepository
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.transformLatest
import app.flow.map.LoginSideEffectMapper

class LoginViewModel(
    identityConfigurationRepository: OpenIdDiscoveryClient,
    userRepository: UserRepository,
    eventLogHelper: EventLogHelper,
    oAuthTokenProvider: TokenListener,
    oAuthConfigurationProvider: ServerUrlProvider,
    authorizationEncryption: TokenKeyProvider,
    authorizationPresenter: AbstractAuthTabRouter,
    loginConfigurationProvider: Injectable,
    analyticsNavigationRouter: AnalyticsApiProvider,
    noticeSource: EventMessagePresenter,
    identityLocalRouter: ResultMarker,
    debugLogHelper: LogUtils,
    val json: Json
) : BaseViewModel<LoginViewState>(LoginViewState()) {

    /**
     * analyticsNavigationRouter fills two argument positions here, the third and the eleventh, so
     * reordering these arguments changes which slot each dependency lands in.
     */
    val loginProcessor = ScopeHolder(
        identityConfigurationRepository,
        oAuthTokenProvider,
        analyticsNavigationRouter,
        noticeSource,
        identityLocalRouter,
        eventLogHelper,
        oAuthConfigurationProvider,
        authorizationEncryption,
        authorizationPresenter,
        userRepository,
        analyticsNavigationRouter,
        loginConfigurationProvider,
    )

    /**
     * This is the handler paired with loginProcessor in the login branch of transform; the other
     * LoginSideEffectMapper instances differ only in their integer argument.
     */
    val loginActionHandler = LoginSideEffectMapper(this, 0)

    val store = createProcessor(
        PerformLoginUseCase(
            userRepository,
            eventLogHelper,
            oAuthTokenProvider,
            noticeSource,
            loginConfigurationProvider,
            identityLocalRouter,
            debugLogHelper,
        ),
        LoginSideEffectMapper(this, 1),
        LoginSideEffectMapper(this, 2),
        EffectHandler.SEQUENTIAL,
    )

    val effectHandler = ViewModelActionFactory(this, 4, SwitchFunction(25))

    override fun transform(
        intents: SharedFlow<Any?>,
    ): Flow<Any?> {
        // launchCount is incremented once before each of the four stages built below, so every
        // call to transform raises it by 4.
        val counter = launchCount
        counter.incrementAndGet()
        // transformLatest cancels the block still running for an earlier init value when a new one
        // arrives, so only the latest one runs to completion.
        val initFlow = k0_2(IntentFilterFlow(intents, 16), 1).transformLatest(SuspendLambdaBlock(null, this, 28))
        counter.incrementAndGet()
        // Login intents are processed by loginProcessor with loginActionHandler on
        // Dispatchers.Default, off the caller's thread.
        val loginFlow = BaseViewModel.applyUseCase(
            MappingFlow(IntentFilterFlow(intents, 17), 19),
            loginProcessor,
            loginActionHandler,
            Dispatchers.Default,
        )
        counter.incrementAndGet()
        // Effect intents come from two filtered streams, this mapped one and the raw filter 19,
        // joined before reaching effectHandler.
        val effectIntents = MappingFlow(IntentFilterFlow(intents, 18), 18)
        counter.incrementAndGet()
        // merge collects all three branches concurrently, so outputs from different branches can
        // interleave in any order.
        return kotlinx.coroutines.flow.merge(
            initFlow,
            loginFlow,
            BaseViewModel.applyUseCase(kotlinx.coroutines.flow.merge(effectIntents, IntentFilterFlow(intents, 19)), effectHandler, null),
        )
    }

    /**
     * Returns null as the first element and the initial state carrying the decoded request; when
     * nothing was saved under the key, the request stays null.
     */
    override fun createInitialState(
        store: StateHandle?,
        initialState: LoginViewState,
    ): kotlin.Pair<Any?, Any?> {
        // The pending request is stored as a JSON string.
        val serialized = (store?.target as SavedStateHandle).get<Any?>("pendingAuthorizationRequest") as String?
        val request = if (serialized != null) {
            // The nullable serializer makes stored JSON null decode to a null request rather than
            // throw.
            json.decodeFromString(AuthorizationRequest.serializer().nullable, serialized)
        } else {
            null
        }
        return kotlin.Pair(null, initialState.copy(pendingAuthorizationRequest = request))
    }

    /**
     * Writes into the SavedStateHandle under the same key createInitialState reads, so a request
     * encoded here is decoded there after recreation; a null request stores null, and decoding is
     * then skipped.
     */
    override fun onStateRestored(
        handle: StateHandle?,
        state: LoginViewState,
    ) {
        (handle?.target as SavedStateHandle).set(
            value = state.pendingAuthorizationRequest?.let { pendingAuthorizationRequest ->
                json.encodeToString(
                    AuthorizationRequest.serializer(),
                    pendingAuthorizationRequest
                )
            },
            key = "pendingAuthorizationRequest"
        )
    }
}
