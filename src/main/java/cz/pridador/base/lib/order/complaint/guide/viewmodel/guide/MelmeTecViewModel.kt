/*
 * Builds the complaint guide's MVI state pipeline: every constructor dependency goes into one of
 * sixteen reducers, and each reducer is given callbacks that point back at this view model. The
 * transform method splits the incoming intent stream into twenty filtered streams, passes them
 * through mapping operators, binds each result to exactly one reducer, and merges all bindings
 * into a single flow. Four of the reducers take two filtered streams merged together. The continue
 * action and the loaded items persist in the SavedStateHandle under a single key:
 * createInitialState reads that key and onStateRestored writes it. A static helper decides whether
 * the attachments and text are valid.
 */
package cz.pridador.base.lib.order.complaint.guide.viewmodel.guide

import androidx.lifecycle.SavedStateHandle

import actionreducers.ActionReducer
import actionresolution.ActionResolvingReducer
import actionresolving.ActionResolvingProvider
import chat.ViewModelContract
import complaintcommon.ComplaintCommonRepository
import complaintnavigation.ComplaintNavigationRouter
import complaintrepository.ComplaintGuideRepository
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecSavedState
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import dispatchers.TaskDispatchers
import dispatching.TaskDispatcher
import dynamicformdata.DynamicFormRepository
import app.productdetail.state.DynamicFormNavigationRouter
import formnavigation.DynamicFormNavigationReducer
import forms.FormReducer
import formsubmission.FormSubmitReducer
import guidecallbacks.GuideStateCallback
import guidereducers.AttachmentReducer
import guidereducers.ComplaintClaimReducer
import guidereducers.ComplaintOrderReducer
import guidereducers.DynamicFormReducer
import guidereducers.GuideReducerSpec
import guidestate.MelmeTecState
import guidestate.GuideStreamMapper
import guidesteps.GuideStepAction
import kotlin.Pair
import app.discussion.postlist.IndexedFlowSwitch
import intentreducers.IntentReducer
import mvi.DataState
import mvi.ExecutionMode
import mvi.LoadedDataState
import mvi.MviState
import mvi.MviViewModel
import mvi.Reducers
import mvi.StateReducer
import navigationsteps.NavigationStepAction
import reducersupport.StepReducer
import app.messaging.StateHandle
import stateeffects.StateEffects
import app.order.flow.FlowOperator
import streamoperators.StreamOperator
import streams.CombinedStream
import streams.IntentStream
import kotlinx.coroutines.flow.Flow
import streams.StreamAdapter
import streams.Streams
import streamtransforms.StreamTransform
import java.util.concurrent.atomic.AtomicInteger
import complaint.guide.ui.GuideScreenLambda
import complaint.guide.ui.MelmeTecCallback

/**
 * The constructor parameters are not stored as fields; only the reducer initializers below use
 * them, so each dependency reaches the pipeline only through the reducer it was passed to.
 */
class MelmeTecViewModel(
    repository: ComplaintGuideRepository,
    complaintCommonRepository: ComplaintCommonRepository,
    actionResolvingProvider: ActionResolvingProvider,
    dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    dynamicFormRepository: DynamicFormRepository,
    complaintNavigationRouter: ComplaintNavigationRouter,
) : MviViewModel<MelmeTecState>(MelmeTecState()), ViewModelContract {

    companion object {
        // Required attachments must be present and the text must reach its minimum length (1 when unset).
        @JvmStatic
        fun isAttachmentsAndTextValid(attachments: Attachments?, textValue: Value.TextValue?): Boolean {
            // Attachments block validity only when they are present, required and empty, and then
            // the result is false whatever the text is; otherwise only the text decides. For
            // example, null text gives 0 >= 1, which is false, and text "" with min 0 gives 0 >=
            // 0, which is true.
            return if (attachments == null || !attachments.value.isRequired || attachments.attachments.isNotEmpty()) {
                (textValue?.value?.length ?: 0) >= (textValue?.min ?: 1)
            } else {
                false
            }
        }
    }

    /**
     * getInitParams returns this same instance on every call.
     */
    val newClaim: ChatInitParams.NewClaim = ChatInitParams.NewClaim

    /**
     * itemsReducer and orderReducer are both ComplaintOrderReducer over the same repository and
     * differ only in their callback indexes; transform binds the first to the merged items stream
     * and the second to the merged order stream.
     */
    val itemsReducer: ComplaintOrderReducer = ComplaintOrderReducer(
        repository,
        GuideStateCallback(this, 4),
        MelmeTecCallback(this, 2),
        MelmeTecCallback(this, 13),
        MelmeTecCallback(this, 20),
    )

    val orderReducer: ComplaintOrderReducer = ComplaintOrderReducer(
        repository,
        GuideStateCallback(this, 7),
        MelmeTecCallback(this, 21),
        MelmeTecCallback(this, 22),
        MelmeTecCallback(this, 23),
    )

    /**
     * guideListPresenter, navigationReducer and eventHandler are all StepReducer built with 4 and
     * differ only in their step action; only eventHandler's action receives the complaint
     * navigation router.
     */
    val guideListPresenter: StepReducer = StepReducer(this, 4, GuideStepAction(29))

    /**
     * actionHandler and actionResolver share the same actionResolvingProvider but are bound to
     * separate intent filters in transform.
     */
    val actionHandler: ActionReducer = ActionReducer(
        actionResolvingProvider,
        GuideStateCallback(this, 8),
        MelmeTecCallback(this, 10),
        MelmeTecCallback(this, 17),
        GuideStateCallback(this, 9),
        MelmeTecCallback(this, 24),
    )

    val claimHandler: ComplaintClaimReducer = ComplaintClaimReducer(
        repository,
        complaintCommonRepository,
        GuideStateCallback(this, 10),
        MelmeTecCallback(this, 25),
        MelmeTecCallback(this, 26),
        MelmeTecCallback(this, 27),
    )

    val attachmentHandler: AttachmentReducer = AttachmentReducer(
        repository,
        GuideStateCallback(this, 11),
        MelmeTecCallback(this, 1),
        MelmeTecCallback(this, 3),
        MelmeTecCallback(this, 4),
    )

    /**
     * textInputReducer and textInputValidator are bound in transform with a null dispatcher,
     * unlike most other reducers, which use TaskDispatchers.DEFAULT.
     */
    val textInputReducer: IntentReducer = IntentReducer(13, MelmeTecCallback(this, 5))

    val textInputValidator: IntentReducer = IntentReducer(12, MelmeTecCallback(this, 6))

    val navigationReducer: StepReducer = StepReducer(this, 4, GuideStepAction(28))

    val dynamicFormRouter: DynamicFormNavigationReducer = DynamicFormNavigationReducer(
        dynamicFormNavigationRouter,
        MelmeTecCallback(this, 7),
        MelmeTecCallback(this, 8),
        MelmeTecCallback(this, 9),
    )

    val dynamicFormHandler: DynamicFormReducer = DynamicFormReducer(
        dynamicFormRepository,
        MelmeTecCallback(this, 11),
        MelmeTecCallback(this, 12),
        GuideScreenLambda(this, 1),
    )

    val submitHandler: FormSubmitReducer = FormSubmitReducer(7, GuideScreenLambda(this, 2))

    val formHandler: FormReducer = FormReducer(dynamicFormRepository, MelmeTecCallback(this, 14))

    val actionResolver: ActionResolvingReducer = ActionResolvingReducer(
        actionResolvingProvider,
        GuideStateCallback(this, 5),
        MelmeTecCallback(this, 15),
        MelmeTecCallback(this, 16),
    )

    val eventHandler: StepReducer = StepReducer(this, 4, NavigationStepAction(21, complaintNavigationRouter))

    /**
     * This is the only reducer created with createStateReducer and an explicit
     * ExecutionMode.SEQUENTIAL, and it is bound last in transform with a null dispatcher.
     */
    val stateFlow3: StateReducer = createStateReducer(
        GuideReducerSpec(),
        StateEffects.DEFAULT,
        GuideStateCallback(this, 6),
        MelmeTecCallback(this, 18),
        MelmeTecCallback(this, 19),
        ExecutionMode.SEQUENTIAL,
    )

    /**
     * Each IndexedFlowSwitch subscription bumps intentSubscriptions before it is created, so the
     * counter ends at the number of intent filters set up here: seventeen.
     */
    override fun transform(actions: IntentStream): Flow<*> {
        // The increments below act on the shared intentSubscriptions counter itself rather than a
        // copy, so the total adds to any value it already held; each increment comes right before
        // its IndexedFlowSwitch is created.
        val counter: AtomicInteger = this.intentSubscriptions
        counter.incrementAndGet()
        val itemsIntents = IndexedFlowSwitch(actions, 18)
        val itemsAdapter = StreamAdapter(itemsIntents, 1)
        val itemsTransform = StreamTransform(itemsAdapter, 7)
        val itemsMapped = FlowOperator(itemsTransform, 19)
        counter.incrementAndGet()
        val itemsExtraIntents = IndexedFlowSwitch(actions, 20)
        // The items reducer takes two filtered streams merged together: one that runs through the
        // adapter, transform and operator chain, and one that runs through GuideStreamMapper.
        val itemsSource: CombinedStream = Streams.merge(itemsMapped, GuideStreamMapper(itemsExtraIntents, 0))
        // One dispatcher instance is reused by every binding that names one; the text input,
        // validator and final state bindings pass null instead.
        val dispatcher: TaskDispatcher = TaskDispatchers.DEFAULT
        val itemsBinding = Reducers.bind(itemsSource, itemsReducer, dispatcher)
        counter.incrementAndGet()
        val guideListIntents = IndexedFlowSwitch(actions, 21)
        val guideListBinding = Reducers.bind(FlowOperator(guideListIntents, 16), guideListPresenter, dispatcher)
        counter.incrementAndGet()
        val orderIntents = IndexedFlowSwitch(actions, 22)
        val orderMapped = FlowOperator(orderIntents, 20)
        counter.incrementAndGet()
        val orderExtraIntents = IndexedFlowSwitch(actions, 23)
        val orderSource: CombinedStream = Streams.merge(orderMapped, FlowOperator(orderExtraIntents, 21))
        // Unlike the items merge, the order merge goes through an extra StreamOperator before it
        // is bound.
        val orderBinding = Reducers.bind(StreamOperator(orderSource, 22), orderReducer, dispatcher)
        counter.incrementAndGet()
        val actionIntents = IndexedFlowSwitch(actions, 24)
        val actionBinding = Reducers.bind(FlowOperator(actionIntents, 22), actionHandler, dispatcher)
        counter.incrementAndGet()
        val resolverIntents = IndexedFlowSwitch(actions, 25)
        val resolverMapped = FlowOperator(resolverIntents, 23)
        counter.incrementAndGet()
        val resolverExtraIntents = IndexedFlowSwitch(actions, 26)
        val resolverSource: CombinedStream = Streams.merge(resolverMapped, FlowOperator(resolverExtraIntents, 24))
        val resolverOperated = StreamOperator(resolverSource, 20)
        // The resolver and event sources follow the same pattern: two filters merged, then a
        // StreamOperator, then a GuideStreamMapper, then the binding.
        val resolverBinding = Reducers.bind(GuideStreamMapper(resolverOperated, 1), actionResolver, dispatcher)
        counter.incrementAndGet()
        val eventIntents = IndexedFlowSwitch(actions, 27)
        val eventMapped = FlowOperator(eventIntents, 25)
        counter.incrementAndGet()
        val eventExtraIntents = IndexedFlowSwitch(actions, 8)
        val eventSource: CombinedStream = Streams.merge(eventMapped, FlowOperator(eventExtraIntents, 26))
        val eventOperated = StreamOperator(eventSource, 21)
        val eventBinding = Reducers.bind(GuideStreamMapper(eventOperated, 2), eventHandler, dispatcher)
        counter.incrementAndGet()
        val navigationIntents = IndexedFlowSwitch(actions, 9)
        val navigationBinding = Reducers.bind(FlowOperator(navigationIntents, 27), navigationReducer, dispatcher)
        counter.incrementAndGet()
        val claimIntents = IndexedFlowSwitch(actions, 10)
        val claimBinding = Reducers.bind(FlowOperator(claimIntents, 17), claimHandler, dispatcher)
        counter.incrementAndGet()
        val attachmentIntents = IndexedFlowSwitch(actions, 11)
        val attachmentBinding = Reducers.bind(GuideStreamMapper(attachmentIntents, 3), attachmentHandler, dispatcher)
        counter.incrementAndGet()
        val textInputIntents = IndexedFlowSwitch(actions, 12)
        // With a null dispatcher, how this binding runs is left to Reducers.bind, which differs
        // from the DEFAULT dispatcher used by the neighbouring bindings.
        val textInputBinding = Reducers.bind(GuideStreamMapper(textInputIntents, 4), textInputReducer, null)
        counter.incrementAndGet()
        val validatorIntents = IndexedFlowSwitch(actions, 13)
        val validatorBinding = Reducers.bind(GuideStreamMapper(validatorIntents, 5), textInputValidator, null)
        counter.incrementAndGet()
        val routerIntents = IndexedFlowSwitch(actions, 14)
        val routerBinding = Reducers.bind(FlowOperator(routerIntents, 18), dynamicFormRouter, dispatcher)
        counter.incrementAndGet()
        val dynamicFormIntents = IndexedFlowSwitch(actions, 15)
        val dynamicFormBinding = Reducers.bind(GuideStreamMapper(dynamicFormIntents, 6), dynamicFormHandler, dispatcher)
        counter.incrementAndGet()
        val submitIntents = IndexedFlowSwitch(actions, 16)
        val submitBinding = Reducers.bind(GuideStreamMapper(submitIntents, 7), submitHandler, dispatcher)
        counter.incrementAndGet()
        val formIntents = IndexedFlowSwitch(actions, 17)
        val formBinding = Reducers.bind(FlowOperator(formIntents, 28), formHandler, dispatcher)
        counter.incrementAndGet()
        // This last filter's binding is built inline inside mergeAll instead of being held in a
        // local like the others.
        val navigateBackIntents = IndexedFlowSwitch(actions, 19)
        // There are sixteen bindings, one for each reducer property, and each reducer is bound
        // exactly once; twenty filters feed them because four bindings merge two filters each.
        return Streams.mergeAll(
            itemsBinding,
            guideListBinding,
            orderBinding,
            actionBinding,
            resolverBinding,
            eventBinding,
            navigationBinding,
            claimBinding,
            attachmentBinding,
            textInputBinding,
            validatorBinding,
            routerBinding,
            dynamicFormBinding,
            submitBinding,
            formBinding,
            Reducers.bind(FlowOperator(navigateBackIntents, 29), stateFlow3, null),
        )
    }

    override fun getInitParams(): ChatInitParams = newClaim

    override fun createInitialState(
        savedStateHandle: StateHandle?,
        initialState: MviState
    ): Pair<Any?, Any?> {
        // The base class passes in the state it was constructed with, which is a
        // MelmeTecState, so this cast holds.
        val guideState = initialState as MelmeTecState
        // The key string must match the one onStateRestored writes, or the saved continue action
        // and items are never found and the defaults from the initial state stay in place.
        val savedState = (savedStateHandle?.handle as SavedStateHandle)
            .get<Any?>("MelmeTecSavedState") as MelmeTecSavedState?
        val continueAction: AppAction? = savedState?.continueAction
        val savedItems: MelmeTecItems? = savedState?.items
        // Saved items are wrapped in LoadedDataState as loaded data; with none saved, the initial
        // state's items are kept as they were.
        val items: DataState = if (savedItems != null) LoadedDataState(savedItems) else guideState.items
        // The first element of the pair is always null; only the second, the copied state with
        // items and continueAction replaced, carries restored data.
        return Pair(
            null,
            guideState.copy(
                items = items,
                continueAction = continueAction,
            )
        )
    }

    override fun onStateRestored(savedStateHandle: StateHandle?, currentState: MviState) {
        val guideState = currentState as MelmeTecState
        // The state's item data is stored as MelmeTecItems together with the continue action,
        // which is the same pair createInitialState reads back from this key.
        val savedState = MelmeTecSavedState(
            guideState.continueAction,
            guideState.items.data as MelmeTecItems?
        )
        (savedStateHandle?.handle as SavedStateHandle).set("MelmeTecSavedState", savedState)
    }
}
