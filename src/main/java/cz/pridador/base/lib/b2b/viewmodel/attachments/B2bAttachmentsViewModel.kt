/*
 * View model that starts from a default attachments view state and turns its stream of intents
 * into one merged stream of actions. Each intent type is picked out of the incoming flow with
 * trigger and passed, on Dispatchers.Default, to its own feature or action factory. The feature
 * instances are built once, when the view model is created, and are reused for every later intent
 * of their kind. The add-VAT and remove-document intents share one handler, so their flows are
 * merged before they reach it.
 */
package cz.pridador.base.lib.b2b.viewmodel.attachments

import app.callbacks.ViewModelActionFactory
import app.form.attachment.B2bFormFeature
import app.form.attachment.B2bSearchFeature
import app.b2b.attachments2.B2bAttachmentsViewState
import certificate.B2bAddCertificateDocumentFeature
import app.ui.compose4.ComposeLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import repository.B2bRepository
import app.productdetail.state.DynamicFormNavigationRouter
import dalvavio.B2bAddDalvaVioFeature

class B2bAttachmentsViewModel(
    b2bRepository: B2bRepository,
    dynamicFormNavigationRouter: DynamicFormNavigationRouter
) : BaseViewModel<B2bAttachmentsViewState>(B2bAttachmentsViewState()) {

    /**
     * The loader reads the loading field of the state and writes back through copy, so loading
     * changes go through the state's data-class copy.
     */
    private val attachmentsLoader = B2bSearchFeature(
        b2bRepository = b2bRepository,
        callbackHandler = loadPostCallback(),
        eventSink = eventListener(),
        hiddenActions = hiddenActions(mapFrom = B2bAttachmentsViewState::loading, mutator = B2bAttachmentsViewState::copy)
    )

    /**
     * The dalva-vio, certificate and VAT handlers each get their own highlightedId() callback
     * instance.
     */
    private val dalvaVioHandler = B2bAddDalvaVioFeature(
        b2bRepository = b2bRepository,
        callbackHandler = highlightedId()
    )
    private val certificateHandler = B2bAddCertificateDocumentFeature(
        b2bRepository = b2bRepository,
        callbackHandler = highlightedId(),
        eventSink = eventListener(),
        onTakePhotoClickedActions = onTakePhotoClickedActions()
    )
    private val vatDocumentHandler = B2bFormFeature(
        b2bRepository = b2bRepository,
        dynamicInterceptors = dynamicFormNavigationRouter,
        callbackHandler = highlightedId(),
        eventSink = eventListener(),
        openForm = openForm(),
        removeDocument = removeDocument()
    )

    /**
     * Reload, remove and back are action factories bound to this view model, and each differs only
     * in its ComposeLambda config.
     */
    private val reloadHandler = ViewModelActionFactory(
        this,
        config = ComposeLambda.reloadClick()
    )

    private val removeDocumentHandler = ViewModelActionFactory(
        this,
        config = ComposeLambda.removeDocument()
    )

    private val backHandler = ViewModelActionFactory(
        this,
        config = ComposeLambda(4)
    )

    override fun Flow<B2bAttachmentsIntent>.transform(): Flow<Action> {
        // Every branch is collected at the same time, so events of different kinds are handled
        // independently and their actions may interleave.
        return merge(
            trigger<B2bAttachmentsIntent.OnViewInitialized>()
                .filterNotNull()
                .applyUseCase(attachmentsLoader, Dispatchers.Default),
            trigger<B2bAttachmentsIntent.OnAddDalvaVioClicked>()
                .filterNotNull()
                .applyUseCase(dalvaVioHandler, Dispatchers.Default),
            trigger<B2bAttachmentsIntent.OnToolbarArrowClicked>().applyUseCase(backHandler, Dispatchers.Default),
            merge(
                trigger<B2bAttachmentsIntent.OnAddVatDocumentClicked>().map { null },
                trigger<B2bAttachmentsIntent.OnRemoveDocumentClicked>().map { it.form },
            )
                .cancellable()
                .mapToAddVatOrRemove()
                .applyUseCase(vatDocumentHandler, Dispatchers.Default),
            trigger<B2bAttachmentsIntent.OnAddCertificateDocumentClicked>()
                .map { }
                .applyUseCase(certificateHandler, Dispatchers.Default),
            trigger<B2bAttachmentsIntent.OnReloadClicked>()
                .map { }
                .applyUseCase(reloadHandler, Dispatchers.Default),
        )
    }
}
