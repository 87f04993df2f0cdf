/*
 * Drives the user-info screen's state by turning each intent type into its own pipeline that
 * reduces results into UserInfoViewState. The constructor pairs each injected use case with a
 * reducer. transform filters the shared intent flow by subtype, runs each subtype through its
 * handler and merges every pipeline into one flow for the base class. The action handlers read
 * sharedState.value through lambdas when they run, so their results and errors are applied to the
 * latest state, not to a snapshot taken at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.account.viewmodel.userinfo

import actionresolving.ActionResolvingProvider
import app.messaging.internal.ActionResolver
import app.callbacks.ViewModelActionFactory
import kotlinx.coroutines.Dispatchers
import auth.callback.IdentityNavigationRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.auth.form.ActionResolvingTransformer
import account.userform.AccountOverviewUseCase
import account.userform.FormFetchTransformer
import account.userform.SectionDataUseCase
import account.userform.UserSectionsInteractor
import account.userinfo.UserInfoViewState

class UserInfoViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    identityNavigationRouter: IdentityNavigationRouter,
    initUserInfoUseCase: AccountOverviewUseCase,
    submitUserChangesUseCase: UserSectionsInteractor,
    loadFromARESUseCase: FormFetchTransformer,
    loadSectionData: SectionDataUseCase,
) : BaseViewModel<UserInfoViewState>(
    UserInfoViewState(),
) {

    /**
     * withUserInfo applies the overview result; this runs on the first view initialization and
     * again on each reload.
     */
    private val initUserInfo = useCaseWithState(initUserInfoUseCase) { state, result ->
        state.withUserInfo(result)
    }

    private val submitUserChanges = useCaseWithState(submitUserChangesUseCase) { state, result ->
        state.withSubmitResult(result)
    }

    /**
     * The state first switches to withAresLoading, and the result is then applied through
     * withAresResult; the second lambda trims its input before it reaches the use case.
     */
    private val loadFromAres = useCaseWithResults(
        loadFromARESUseCase,
        { companyId -> companyId.trim() },
        { state -> state.withAresLoading() },
        { state, result -> state.withAresResult(result) },
    )

    private val loadSectionData = useCaseWithState(loadSectionData) { state, result ->
        state.withSectionData(result)
    }

    /**
     * Only marks the state as submitting; the changes themselves are sent by submitUserChanges on
     * the same OnSubmit intent.
     */
    private val submitClick = ViewModelActionFactory(this, 4) { state, _ -> state.withSubmitting() }

    private val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        { sharedState.value },
        { result -> sharedState.value.withActionResult(result) },
        { error -> sharedState.value.withActionError(error) },
    )

    /**
     * Ignores the state and passes the redirect params, which may be null, straight to the
     * router's login.
     */
    private val loginClick = ViewModelActionFactory(this, 4) { _, redirectParams ->
        identityNavigationRouter.login(redirectParams)
    }
    private val registerClick = ViewModelActionFactory(this, 4) { _, redirectParams ->
        identityNavigationRouter.register(redirectParams)
    }
    /**
     * Only sets the loading state; the same reload intent also reruns initUserInfo, so the refetch
     * happens there.
     */
    private val reloadClick = ViewModelActionFactory(this, 4) { state, _ -> state.withLoading() }

    /**
     * Uses the same state, result and error callbacks as actionResolver, but serves actions from
     * OnAppActionInvoked rather than from section clicks.
     */
    private val appActionHandler = ActionResolver(
        actionResolvingProvider,
        { sharedState.value },
        { result -> sharedState.value.withActionResult(result) },
        { error -> sharedState.value.withActionError(error) },
    )

    override fun transform(intents: kotlinx.coroutines.flow.SharedFlow<app.mvi.Request>): Flow<*> {
        // the base view model counts every intent stream filtered out of the intents
        launchCount.incrementAndGet()
        // take(1) lets only the first initialization start loading; later OnViewInitialized events
        // are dropped, so a refresh must come from OnReloadClicked.
        val viewInitialized = intents.filterIsInstance<UserInfoIntent.OnViewInitialized>().take(1)
        launchCount.incrementAndGet()
        val initUser = merge(viewInitialized, intents.filterIsInstance<UserInfoIntent.OnReloadClicked>())
            .applyUseCase(initUserInfo, dispatcher = Dispatchers.Main)

        launchCount.incrementAndGet()
        val submitUser = intents.filterIsInstance<UserInfoIntent.OnSubmit>()
            .map { Unit }
            .applyUseCase(submitUserChanges, dispatcher = Dispatchers.Main)

        launchCount.incrementAndGet()
        val appAction = intents.filterIsInstance<UserInfoIntent.OnAppActionInvoked>()
            .map { it.action }
            .applyUseCase(appActionHandler, dispatcher = Dispatchers.Main)

        launchCount.incrementAndGet()
        // Each reload click reaches both initUser above and this pipeline, so one click shows
        // loading and also refetches the user info.
        val reload = intents.filterIsInstance<UserInfoIntent.OnReloadClicked>()
            .applyUseCase(reloadClick, dispatcher = Dispatchers.Main)

        launchCount.incrementAndGet()
        val login = intents.filterIsInstance<UserInfoIntent.OnLoginClicked>()
            .map { it.redirectParams }
            .applyUseCase(loginClick, dispatcher = Dispatchers.Main)

        launchCount.incrementAndGet()
        val register = intents.filterIsInstance<UserInfoIntent.OnRegisterClicked>()
            .map { it.redirectParams }
            .applyUseCase(registerClick, dispatcher = Dispatchers.Main)

        launchCount.incrementAndGet()
        // Unlike the other pipelines, this one passes no dispatcher; with submitUser, each
        // OnSubmit both marks the state as submitting and sends the changes.
        val submitSideEffect = intents.filterIsInstance<UserInfoIntent.OnSubmit>()
            .map { Unit }
            .applyUseCase(submitClick, dispatcher = null)

        launchCount.incrementAndGet()
        // isNotBlank drops empty and whitespace-only values: "" or "   " start no fetch, while "
        // 123 " passes unchanged inside the key/value pair.
        val formLoad = intents.filterIsInstance<UserInfoIntent.OnTextValueChanged>()
            .filter { it.value.isNotBlank() }
            .map { it.key to it.value }
            .applyUseCase(loadFromAres, dispatcher = Dispatchers.Main)

        launchCount.incrementAndGet()
        val sectionClick = intents.filterIsInstance<UserInfoIntent.OnSectionClick>()
            .map { it.action }
            .applyUseCase(loadSectionData, dispatcher = Dispatchers.Main)

        launchCount.incrementAndGet()
        // Each section click also reaches loadSectionData above, so one click both loads the
        // section data and resolves its action.
        val actions = intents.filterIsInstance<UserInfoIntent.OnSectionClick>()
            .map { it.action }
            .applyUseCase(actionResolver, dispatcher = Dispatchers.Main)

        // merge collects all pipelines concurrently, so results from different intents can reach
        // the state in any order.
        return merge(initUser, submitUser, appAction, reload, login, register, submitSideEffect, formLoad, sectionClick, actions)
    }
}
