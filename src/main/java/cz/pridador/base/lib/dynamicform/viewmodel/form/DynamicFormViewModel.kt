/*
 * Drives a dynamic form screen as a BaseViewModel over DynamicFormViewState. The constructor
 * builds one use case per kind of request, each wired back to this view model through small
 * callback objects that hold this. transform splits the shared request flow into filtered streams,
 * hands each to its use case through applyUseCase and merges every result into one flow. Form data
 * and render data are kept as JSON in a SavedStateHandle under "Form" and "RenderData":
 * onStateRestored writes them and createInitialState reads them back.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.form

import androidx.lifecycle.SavedStateHandle
import callbacks.WebRouterCallback
import combining.combineStreams
import common.SimpleUseCase
import common.ViewModelUseCase
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.lib.dynamicform.model.data.RenderData
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.Dispatchers
import app.dynamicform5.UploadFileHandler
import filtering.FilteredIntents
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import flowkit.StreamOperator
import kotlinx.coroutines.flow.merge
import formcallbacks.FormCallback
import formcallbacks.FormEffectCallback
import app.dynamicform.effects.DynamicFormViewState
import formstate.FormIntentFilter
import formstate.PickRouterAction
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import lambdas.StaticHandler
import changepassword.state.SwitchingFlow
import app.mvi.BaseViewModel
import app.mvi.SuccessResult
import app.mvi.applyUseCase
import app.productdetail.state.DynamicFormNavigationRouter
import navigation.DynamicFormPickNavigationRouter
import kotlin.Pair
import repository.DynamicFormRepository
import actionresolving.ActionResolvingProvider
import app.action.routing.HttpLogger
import app.messaging.StateHandle
import app.messaging.internal.TaskHolder
import transforming.TransformedStream
import usecase.AttachmentClickUseCase
import usecase.CheckBoxValueActionUseCase
import usecase.FormLoader
import usecase.ImagePickedUseCase
import usecase.OnImageUploadResultUseCase
import usecase.OnNavigateToWebUseCase
import usecase.RemoveAttachmentUseCase
import usecase.SliderValueActionUseCase
import usecase.SubmitFormUseCase
import usecase.TextFieldValueActionUseCase
import webnavigation.WebNavigationRouter
import dynamicform.ui.IntentDispatcher
import complaint.guide.ui.ScreenContent

/**
 * Constructor parameters are not kept as properties; they only reach the use cases built below, so
 * the rest of the class uses repositories and routers through those use cases.
 */
class DynamicFormViewModel(
    params: DynamicFormParams,
    fileHelper: UploadFileHandler,
    repository: DynamicFormRepository,
    dynamicFormPickNavigationRouter: DynamicFormPickNavigationRouter,
    uriResolvingProvider: HttpLogger,
    actionResolvingProvider: ActionResolvingProvider,
    dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    webRouter: WebNavigationRouter,
) : BaseViewModel<DynamicFormViewState>(DynamicFormViewState()) {

    /**
     * Property initializers run top to bottom, so scope() is already called here, before any later
     * property exists.
     */
    val authCodeResultReceiver = TaskHolder(params.resultReceiver, scope())

    /**
     * One shared instance: the attachment-click, text-field, check-box, slider, image-picked and
     * navigate-to-web use cases all get this same object, while every other FormCallback below is
     * a new instance with its own number.
     */
    val formValueCallback = FormCallback(this, 7)

    /**
     * Invoked only by the loadForm stream in transform, which serves both first load and reload.
     */
    val loadFormUseCase: FormLoader = FormLoader(
        repository, IntentDispatcher(this, 3), FormEffectCallback(this, 6), FormCallback(this, 8),
    )
    /**
     * Holds one SubmitFormUseCase instance reused for every submit;
     * SubmitFormUseCaseProcessInvokeSuspendInlinedSideEffectClosure1x1x1 reads a
     * uriResolvingProvider from this use case type to resolve a next-step deep link.
     */
    val submitFormUseCaseFactory = SubmitFormUseCase(
        repository,
        uriResolvingProvider,
        actionResolvingProvider,
        dynamicFormNavigationRouter,
        fileHelper,
        IntentDispatcher(this, 4),
        FormEffectCallback(this, 7),
        ScreenContent(7, this),
        FormCallback(this, 9),
    )
    val attachmentClickUseCase = AttachmentClickUseCase(formValueCallback)
    val textFieldValueActionUseCase = TextFieldValueActionUseCase(formValueCallback)
    val checkBoxValueActionUseCase = CheckBoxValueActionUseCase(formValueCallback)
    val sliderValueActionUseCase = SliderValueActionUseCase(formValueCallback)
    /**
     * formValueCallback is passed twice, so two parameters share one object, while FormCallback 10
     * and 11 are separate instances.
     */
    val imagePickedUseCase = ImagePickedUseCase(
        dynamicFormPickNavigationRouter,
        formValueCallback,
        formValueCallback,
        FormCallback(this, 10),
        FormCallback(this, 11),
    )
    val onPlusClickedUseCase: SimpleUseCase = SimpleUseCase(PickRouterAction(this, 0, dynamicFormPickNavigationRouter), 2)
    val onImageUploadResultUseCase = OnImageUploadResultUseCase(fileHelper, IntentDispatcher(this, 5),
        FormCallback(this, 12), FormCallback(this, 13),)
    val onPickedResultUseCase: SimpleUseCase = SimpleUseCase(FormCallback(this, 14), 2)
    val removeAttachmentUseCase: RemoveAttachmentUseCase = RemoveAttachmentUseCase(
        fileHelper, IntentDispatcher(this, 6), FormCallback(this, 15), FormCallback(this, 16),
    )
    val onNavigateToWebUseCase: OnNavigateToWebUseCase = OnNavigateToWebUseCase(formValueCallback)
    val onNavigateToExternalUrlUseCase: SimpleUseCase = SimpleUseCase(
        FormCallback(this, 17), 2,
    )
    val navigateToInternalStep: SimpleUseCase = SimpleUseCase(WebRouterCallback(this, 29, webRouter), 2)
    /**
     * Built the same way as closeWithResultUseCase, over this with 4; the two differ only in the
     * StaticHandler number.
     */
    val showConfirmationDialogUseCase: ViewModelUseCase = ViewModelUseCase(
        this, 4, StaticHandler(23),
    )
    val closeWithResultUseCase: ViewModelUseCase = ViewModelUseCase(this, 4, StaticHandler(24))

    /**
     * Builds 16 use-case branches and merges them, so collecting the result subscribes to all of
     * them together. Each call adds 22 to subscriptionCounter while the streams are being set up,
     * not when they emit.
     */
    override fun transform(flow: SharedFlow<app.mvi.Request>): Flow<*> {
        // Every intent stream handled below is counted as it is set up.
        val counter = subscriptionCounter
        counter.incrementAndGet()
        val viewInitialized = StreamOperator(FilteredIntents(flow, 24), 1)
        counter.incrementAndGet()
        val reloadIntents = FilteredIntents(flow, 28)
        counter.incrementAndGet()
        // View initialization and the combined reload pair both feed loadIntents, so first load
        // and reload go through the same loadFormUseCase.
        val loadIntents = merge(
            viewInitialized,
            combineStreams(reloadIntents, FilteredIntents(flow, 29), LoadFormCombiner()),
        )
        // attachmentClick, textFieldValue, checkBoxValue, sliderValue, imagePicked, navigateToWeb
        // and externalUrl pass null as applyUseCase's third argument; the other nine branches pass
        // this Dispatchers.Default.
        val dispatcher = Dispatchers.Default
        val loadForm = applyUseCase(SwitchingFlow(TransformedStream(loadIntents, 26), 16), loadFormUseCase, dispatcher)
        counter.incrementAndGet()
        val attachmentClick = applyUseCase(SwitchingFlow(FormIntentFilter(flow, 0), 17), attachmentClickUseCase, null)
        counter.incrementAndGet()
        val textFieldValue = applyUseCase(SwitchingFlow(FormIntentFilter(flow, 1), 18), textFieldValueActionUseCase, null)
        counter.incrementAndGet()
        val checkBoxValue = applyUseCase(SwitchingFlow(FormIntentFilter(flow, 2), 19), checkBoxValueActionUseCase, null)
        counter.incrementAndGet()
        val sliderValue = applyUseCase(SwitchingFlow(FormIntentFilter(flow, 3), 20), sliderValueActionUseCase, null)
        counter.incrementAndGet()
        val imagePicked = applyUseCase(SwitchingFlow(FormIntentFilter(flow, 4), 21), imagePickedUseCase, null)
        counter.incrementAndGet()
        val plusClicked = applyUseCase(SwitchingFlow(FormIntentFilter(flow, 5), 22), onPlusClickedUseCase, dispatcher)
        counter.incrementAndGet()
        val removeIntents = FilteredIntents(flow, 14)
        val removeAttachment = applyUseCase(SwitchingFlow(removeIntents, 23), removeAttachmentUseCase, dispatcher)
        counter.incrementAndGet()
        val uploadResultIntents = FilteredIntents(flow, 15)
        counter.incrementAndGet()
        // combineStreams joins two filtered request streams through UploadResultCombiner, so the
        // use case gets one stream built from both instead of two separate ones.
        val imageUploadResult = applyUseCase(
            combineStreams(uploadResultIntents, FilteredIntents(flow, 16), UploadResultCombiner()),
            onImageUploadResultUseCase,
            dispatcher,
        )
        counter.incrementAndGet()
        val pickedIntents = FilteredIntents(flow, 17)
        counter.incrementAndGet()
        val pickedResult = applyUseCase(
            combineStreams(pickedIntents, FilteredIntents(flow, 18), PickedResultCombiner()),
            onPickedResultUseCase,
            dispatcher,
        )
        counter.incrementAndGet()
        val webIntents = FilteredIntents(flow, 19)
        val navigateToWeb = applyUseCase(SwitchingFlow(webIntents, 24), onNavigateToWebUseCase, null)
        counter.incrementAndGet()
        val submitIntents = FilteredIntents(flow, 20)
        counter.incrementAndGet()
        val submitStream = combineStreams(submitIntents, FilteredIntents(flow, 21), SubmitCombiner())
        // Submit is wrapped in StreamOperator with 3 instead of SwitchingFlow; viewInitialized
        // uses the same operator with 1.
        val submit = applyUseCase(StreamOperator(submitStream, 3), submitFormUseCaseFactory, dispatcher)
        counter.incrementAndGet()
        val externalUrlIntents = FilteredIntents(flow, 22)
        val externalUrl = applyUseCase(SwitchingFlow(externalUrlIntents, 14), onNavigateToExternalUrlUseCase, null)
        counter.incrementAndGet()
        val confirmationDialog = applyUseCase(FilteredIntents(flow, 23), showConfirmationDialogUseCase, dispatcher)
        counter.incrementAndGet()
        val closeIntents = FilteredIntents(flow, 25)
        counter.incrementAndGet()
        // Two filtered request streams are merged, so either request reaches the same
        // closeWithResultUseCase.
        val closeWithResult = applyUseCase(
            merge(closeIntents, FilteredIntents(flow, 26)),
            closeWithResultUseCase,
            dispatcher,
        )
        counter.incrementAndGet()
        val internalStepIntents = FilteredIntents(flow, 27)
        return merge(
            loadForm,
            attachmentClick,
            textFieldValue,
            checkBoxValue,
            sliderValue,
            imagePicked,
            plusClicked,
            removeAttachment,
            imageUploadResult,
            pickedResult,
            navigateToWeb,
            submit,
            externalUrl,
            confirmationDialog,
            closeWithResult,
            applyUseCase(SwitchingFlow(internalStepIntents, 15), navigateToInternalStep, dispatcher),
        )
    }

    /**
     * A missing key leaves form null and keeps initialState.renderData; a stored JSON null decodes
     * to null through the nullable serializer with the same outcome. The first pair element is
     * always null.
     */
    override fun createInitialState(savedState: StateHandle?, initialState: DynamicFormViewState): Pair<Any?, Any?> {
        val handle = savedState?.handle as SavedStateHandle
        val formJson = handle.get<String>("Form")
        val form = if (formJson != null) {
            Json.decodeFromString(Form.serializer().nullable, formJson)
        } else {
            null
        }
        val renderDataJson = handle.get<String>("RenderData")
        val savedRenderData = renderDataJson?.let { Json.decodeFromString(RenderData.serializer().nullable, it) }
        val renderData = if (savedRenderData != null) {
            // Saved render data is wrapped as a success result, since only loaded data is stored
            // as a non-null value.
            SuccessResult(savedRenderData)
        } else {
            initialState.renderData
        }
        // copy replaces only formForSubmit and renderData and keeps every other field of
        // initialState.
        return Pair(null, initialState.copy(formForSubmit = form, renderData = renderData))
    }

    /**
     * Writes state into the handle rather than reading it: both values go through nullable
     * serializers, so a null is stored as the JSON text null. Example: if dataOrNull returns null,
     * "RenderData" holds null and a later createInitialState falls back to
     * initialState.renderData.
     */
    override fun onStateRestored(savedState: StateHandle?, state: DynamicFormViewState) {
        val formJson = Json.encodeToString(Form.serializer().nullable, state.formForSubmit)
        val handle = savedState?.handle as SavedStateHandle
        handle["Form"] = formJson
        val renderData = state.renderData.dataOrNull()
        handle["RenderData"] = Json.encodeToString(RenderData.serializer().nullable, renderData)
    }
}
