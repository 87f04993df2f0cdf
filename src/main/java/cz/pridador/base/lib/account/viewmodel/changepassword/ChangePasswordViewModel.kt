/*
 * Builds the change-password view model by splitting one request stream into eight pipelines, each
 * handled on the default dispatcher and merged into one output flow. Each password field has its
 * own reducer. A state-machine processor takes the repositories and routers, and three scoped
 * handlers forward to either the user repository or the identity router. The identity router is
 * shared by the processor and two of those handlers.
 */
package cz.pridador.base.lib.account.viewmodel.changepassword

import app.account.AccountRouter
import changepassworddata.ChangePasswordRepository
import changepassword.state.ChangePasswordViewState
import changepasswordui.PasswordCallback
import changepasswordui.PasswordIntentFlow
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import kotlinx.coroutines.Dispatchers
import auth.callback.IdentityNavigationRouter
import intentflows.IntentSourceFlow
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import navigation.NavigationCallback
import passwordflow.ChangePasswordProcessor
import app.flow.operators.StateReducer
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import streams.TransformedFlow
import kotlinx.coroutines.flow.merge
import transforms.IntentMapFlow
import twofactor.TwoFactorRepository
import usecase.ActionUseCase
import usecase.ScopedActionHandler
import app.router.auth.UserRepository
import userstate.UserRepositoryCallback
import vmactions.ViewModelAction
import app.callbacks.ViewModelActionFactory

class ChangePasswordViewModel(
    changePasswordRepository: ChangePasswordRepository,
    twoFactorRepository: TwoFactorRepository,
    accountRouter: AccountRouter,
    identityNavigationRouter: IdentityNavigationRouter,
    userCommonRepository: UserRepository,
) : BaseViewModel<ChangePasswordViewState>(ChangePasswordViewState()),
    ViewModelContract {
    /**
     * getInitParams returns this same value.
     */
    val analyticsDescriptor = ChatInitParams.BackOfficeOther
    override fun getInitParams(): ChatInitParams = analyticsDescriptor

    /**
     * This scoped handler forwards to the user repository through its callback, and it serves the
     * first pipeline built in transform.
     */
    private val passwordChangeProcessor =
        ScopedActionHandler(this, 4, UserRepositoryCallback(userCommonRepository, 1))

    /**
     * The three field reducers differ only in the PasswordCallback index they wrap, so each
     * field's edits go through a reducer of its own.
     */
    private val currentPasswordHandler = StateReducer(PasswordCallback(this, 0))

    private val newPasswordHandler = StateReducer(PasswordCallback(this, 1))

    private val newPasswordConfirmHandler = StateReducer(PasswordCallback(this, 2))

    /**
     * Receives both repositories, both routers and four view model callbacks; its input stream
     * passes through two PasswordIntentFlow wrappers before reaching it.
     */
    private val stateMachine = ChangePasswordProcessor(
        changePasswordRepository, twoFactorRepository, accountRouter,
        identityNavigationRouter, ViewModelAction(this, 6), PasswordCallback(this, 3),
        PasswordCallback(this, 4), ViewModelActionFactory(this, 3)
    )

    private val loginHandler = ActionUseCase(ViewModelActionFactory(this, 4), 2)

    /**
     * The navigation and toolbar handlers share the same identity router and scope argument, and
     * they differ only in the NavigationCallback index.
     */
    private val navigationProcessor =
        ScopedActionHandler(this, 4, NavigationCallback(identityNavigationRouter, 23))

    private val toolbarProcessor =
        ScopedActionHandler(this, 4, NavigationCallback(identityNavigationRouter, 24))

    override fun transform(eventFlow: SharedFlow<app.mvi.Request>): Flow<*> {
        // every intent subscription is counted on the base view model
        val counter = launchCount
        // The counter rises eight times in total, once before each of the eight IntentSourceFlow
        // sources, numbered 13 to 20, is created.
        counter.incrementAndGet()
        val initialIntents = IntentSourceFlow(eventFlow, 13)
        val transformedInitialIntents = TransformedFlow(initialIntents, 1)
        val dispatcher = Dispatchers.Default
        val passwordChangeResponses = applyUseCase(transformedInitialIntents, passwordChangeProcessor, dispatcher)
        counter.incrementAndGet()
        val currentPasswordIntents = IntentSourceFlow(eventFlow, 14)
        val currentPasswordResponses =
            applyUseCase(IntentMapFlow(currentPasswordIntents, 29), currentPasswordHandler, dispatcher)
        counter.incrementAndGet()
        val newPasswordIntents = IntentSourceFlow(eventFlow, 15)
        val newPasswordResponses =
            applyUseCase(PasswordIntentFlow(newPasswordIntents, 0), newPasswordHandler, dispatcher)
        counter.incrementAndGet()
        val newPasswordConfirmIntents = IntentSourceFlow(eventFlow, 16)
        val newPasswordConfirmResponses =
            applyUseCase(PasswordIntentFlow(newPasswordConfirmIntents, 1), newPasswordConfirmHandler, dispatcher)
        counter.incrementAndGet()
        val stateMachineIntents = IntentSourceFlow(eventFlow, 17)
        // This stream is wrapped twice, first with index 2 and then with index 3, before the state
        // machine sees it.
        val mappedStateMachineIntents = PasswordIntentFlow(stateMachineIntents, 2)
        val stateMachineResponses =
            applyUseCase(PasswordIntentFlow(mappedStateMachineIntents, 3), stateMachine, dispatcher)
        counter.incrementAndGet()
        val loginResponses = applyUseCase(IntentSourceFlow(eventFlow, 18), loginHandler, dispatcher)
        counter.incrementAndGet()
        val navigationResponses = applyUseCase(IntentSourceFlow(eventFlow, 19), navigationProcessor, dispatcher)
        counter.incrementAndGet()
        // merge collects all eight pipelines concurrently, so their outputs interleave with no
        // fixed order between pipelines.
        return merge(
            passwordChangeResponses,
            currentPasswordResponses,
            newPasswordResponses,
            newPasswordConfirmResponses,
            stateMachineResponses,
            loginResponses,
            navigationResponses,
            applyUseCase(IntentSourceFlow(eventFlow, 20), toolbarProcessor, dispatcher)
        )
    }
}
