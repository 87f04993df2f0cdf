/*
 * Turns admin login intents from one shared request stream into view states. transform splits the
 * stream by intent type, runs each part through its own processor (mostly on Dispatchers.Default)
 * and merges the results into one state flow. Login is handed to LoginProcessor, whose callbacks
 * change state through updateState rather than through the merged flow. The screen starts from a
 * default AdminLoginViewState, and the first initialization intent resets it to that default.
 */
package cz.pridador.base.lib.identity.viewmodel.admin

import app.admin.login.AdminLoginViewState
import kotlinx.coroutines.flow.SharedFlow
import app.admin.login.AdminLoginAction
import app.identity.auth.StepListener
import configuration.Injectable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import login.LoginProcessor
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import processor.IntentProcessor
import results.ResultMarker
import app.router.auth.UserRepository

internal class AdminLoginViewModel(
    loginRepository: StepListener,
    userRepository: UserRepository,
    loginConfigurationProvider: Injectable,
    identityLocalRouter: ResultMarker,
) : BaseViewModel<AdminLoginViewState>(AdminLoginViewState()) {

    /**
     * Initialization only clears the loading flag; any email or error in state is replaced by a
     * fresh AdminLoginViewState.
     */
    private val viewInitializedProcessor = IntentProcessor<AdminLoginIntent.OnViewInitialized>(this, 4) { flow ->
        flow.map { AdminLoginViewState() }
    }

    /**
     * These callbacks update state directly: an email change also clears any error, success hides
     * the progress dialog, and an error stops loading and stores a message that may be null.
     */
    private val loginProcessor = LoginProcessor(
        loginRepository,
        userRepository,
        loginConfigurationProvider,
        identityLocalRouter,
        onEmailChanged = { email: String -> updateState { it.copy(email = email, error = null) } },
        onLoginSuccess = { updateState { it.copy(progressDialogVisible = false) } },
        onLoginError = { error: String? -> updateState { it.copy(isLoading = false, error = error) } },
    )

    private val toolbarArrowProcessor = IntentProcessor<Unit>(this, 4) { flow ->
        flow.navigateTo(ShowToolbarArrowCommand())
    }

    private val emailChangedProcessor = IntentProcessor<AdminLoginIntent.OnEmailChanged>(this, 4) { flow ->
        flow.map { AdminLoginAction.EmailChanged(it.email) }
    }

    // Every use case attached to the request stream is counted by the base view model.
    override fun transform(requests: SharedFlow<app.mvi.Request>): Flow<AdminLoginViewState> {
        launchCount.incrementAndGet()
        // take(1) means only the first OnViewInitialized resets state during this collection, and
        // any later ones are ignored.
        val viewInitialized =
            requests.filterIsInstance<AdminLoginIntent.OnViewInitialized>()
                .take(1)
                .applyUseCase(viewInitializedProcessor, Dispatchers.Default)
        launchCount.incrementAndGet()
        // The click intent carries no data, so it is mapped to Unit before it reaches
        // LoginProcessor.
        val adminLoginClicked =
            requests.filterIsInstance<AdminLoginIntent.OnAdminLoginClicked>()
                .map { }
                .applyUseCase(loginProcessor, Dispatchers.Default)
        launchCount.incrementAndGet()
        // Unlike the other streams, this one passes null as its dispatcher.
        val toolbarArrowClicked =
            requests.filterIsInstance<AdminLoginIntent.OnToolbarArrowClicked>()
                .map { }
                .applyUseCase(toolbarArrowProcessor, null)
        launchCount.incrementAndGet()
        // merge collects all four streams at once and emits states as they arrive, with no set
        // order between intent types.
        return merge(
            viewInitialized,
            adminLoginClicked,
            toolbarArrowClicked,
            requests.filterIsInstance<AdminLoginIntent.OnEmailChanged>()
                .applyUseCase(emailChangedProcessor, Dispatchers.Default),
        )
    }
}
