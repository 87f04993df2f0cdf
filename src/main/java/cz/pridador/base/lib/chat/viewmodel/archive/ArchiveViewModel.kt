/*
 * Drives the archived-chat screen as an MVI view model that starts from a default
 * ArchivedChatViewState. A single OnViewInitialized intent fans out into three pipelines that are
 * merged into one output flow: a sequential use case, dependency setup and conversation loading.
 * OnDisposed feeds only the dispose step.
 */
package cz.pridador.base.lib.chat.viewmodel.archive

import app.navigation9.AnalyticsApiProvider
import archive.chat.ArchivedChatViewState
import cz.pridador.base.lib.chat.viewmodel.archive.ArchivedChatIntent.OnDisposed
import cz.pridador.base.lib.chat.viewmodel.archive.ArchivedChatIntent.OnViewInitialized
import app.delivery.ui.DeliveryActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.RemoteConfigFetchAction
import app.mvi.applyUseCase
import tracking.ScreenAnalytics

internal class ArchiveViewModel(
    actionInteractor: DeliveryActionHandler?,
    private val analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<ArchivedChatViewState>(ArchivedChatViewState()), ScreenAnalytics {

    /**
     * Built from the given handler with two function references, one for the initial load and one
     * for the archive load, run in SEQUENTIAL effect mode.
     */
    private val useCase: RemoteConfigFetchAction = actionInteractor.useCase(
        this::processInitialLoadAction,
        this::processLoadArchiveAction,
        EffectHandler.SEQUENTIAL,
    )

    /**
     * Receives the same OnViewInitialized stream as useCase and conversationsProcessor.
     */
    private val initializeProcessor = processor(::initializeDependencies)

    private val conversationsProcessor = processor(this::initializeConversations)

    /**
     * The only processor fed by OnDisposed.
     */
    private val disposeProcessor = processor(::disposeDependencies)

    // Routes each intent stream to its processor; all but the first run on the IO dispatcher.
    override fun transform(request: SharedFlow<app.mvi.Request>): Flow<Any?> = merge(
        request.ofType<OnViewInitialized>().applyUseCase(useCase, null),
        request.ofType<OnViewInitialized>().applyUseCase(initializeProcessor, Dispatchers.IO),
        request.ofType<OnViewInitialized>().applyUseCase(conversationsProcessor, Dispatchers.IO),
        request.ofType<OnDisposed>().applyUseCase(disposeProcessor, Dispatchers.IO),
    )
}
