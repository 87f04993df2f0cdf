/*
 * Runs the user news form screen by turning requests from one shared flow into form loads, saves,
 * back navigation and action resolving. The form lives in UserNewsViewState. The first
 * OnViewInitialized stores its form and loads it through GetUserNewsUseCase, and each reload loads
 * the form from the latest initialization again. A boolean change is written into state before
 * UpdateUserNewsUseCase saves it, and each use case result then replaces the stored form.
 */
package cz.pridador.base.lib.account.viewmodel.news

import app.auth.form.ActionResolvingTransformer
import actionresolving.ActionResolvingProvider
import app.navigation9.AnalyticsApiProvider
import app.callbacks.FunctionCallback
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.Dispatchers
import flowext.combineLatest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import newsdata.GetUserNewsUseCase
import newsdata.UpdateUserNewsUseCase
import app.flow23.UserNewsViewState
import kotlinx.coroutines.flow.filterIsInstance

class NewsViewModel(
    private val chatRepository: GetUserNewsUseCase,
    private val chatNavigator: UpdateUserNewsUseCase,
    private val analyticsApiProvider: AnalyticsApiProvider,
    actionResolvingProvider: ActionResolvingProvider,
) : BaseViewModel<UserNewsViewState>(UserNewsViewState()), ViewModelContract {

    private val initParams = ChatInitParams.BackOfficeOther

    /**
     * Both result callbacks overwrite the whole form in state with what the use case returned, so
     * the returned form wins over the local edit made in transform.
     */
    private val onNewsLoaded: (Form) -> Unit = { form -> updateState { copy(form = form) } }

    private val onValueSaved: (Form) -> Unit = { form -> updateState { copy(form = form) } }

    private val navigateBackCallback =
        FunctionCallback({ _: UserNewsIntent.OnToolbarArrowClicked -> navigateBack() }, 2)

    /**
     * Gets a reader of the current form, a way to dispatch further intents into this view model,
     * and a writer that replaces the form in state.
     */
    private val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        { currentState.form },
        { intent: UserNewsIntent -> dispatch(intent) },
        { form: Form -> updateState { copy(form = form) } },
    )

    override fun getInitParams(): ChatInitParams = initParams

    override fun transform(upstream: SharedFlow<app.mvi.Request>): Flow<*> {
        // One dispatcher is shared by every use case branch below.
        val dispatcher = Dispatchers.Default
        // The first initialization and every reload (with the latest form) trigger loading.
        val formLoading = merge(
            upstream.filterIsInstance<UserNewsIntent.OnViewInitialized>()
                .take(1)
                .onEach { updateState { copy(form = it.form) } }
                .map { it.form },
            combineLatest(
                upstream.filterIsInstance<UserNewsIntent.OnReloadClicked>(),
                upstream.filterIsInstance<UserNewsIntent.OnViewInitialized>().map { it.form },
            ) { _, form -> form },
        )
        // Each branch picks one intent type. For a value change, state is updated first so the
        // toggle shows at once, and then the same value, copied with newValue, is saved.
        return merge(
            formLoading.applyUseCase(chatRepository, onNewsLoaded, dispatcher),
            upstream.filterIsInstance<UserNewsIntent.OnToolbarArrowClicked>()
                .applyUseCase(navigateBackCallback, dispatcher),
            upstream.filterIsInstance<UserNewsIntent.OnPrivacyPolicyClicked>()
                .map { it.action }
                .applyUseCase(actionResolver, dispatcher),
            upstream.filterIsInstance<UserNewsIntent.OnValueChanged>()
                .map { it.value to it.newValue }
                .onEach { (value, newValue) -> updateState { withValue(value, newValue) } }
                .map { (value, newValue) -> value.copy(value = newValue) }
                .applyUseCase(chatNavigator, onValueSaved, dispatcher),
        )
    }
}
