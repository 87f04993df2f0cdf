/*
 * Builds the state for adding or editing an address: the constructor picks the initial view state
 * text from whether the input params are Add or Edit. Properties and the init block then register
 * a state use case, build five form fields, a validated field, a delegate transformer and several
 * action factories, all bound to this view model. transform splits the shared request stream into
 * per-intent flows and hands each one to a single handler through applyUseCase or
 * collectTransformed. It merges every result into the one flow it returns.
 */
package cz.pridador.base.lib.account.viewmodel.address.edit

import app.callbacks.ViewModelActionFactory
import chat.ViewModelContract
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import editintents.AddressEditIntentFlow
import app.checkout.intent.AddressEditViewState
import app.checkout.intent.SwitchFlow
import kotlinx.coroutines.flow.Flow
import flows.IntentFlow
import flow.TransformingFlow
import kotlinx.coroutines.flow.merge
import errorhandling.ErrorHandlerHolder.combineFlows
import app.auth.form.ActionDelegateTransformer
import app.auth.form.DefaultTransform
import form.FormField
import account.address.edit.AddressEditAction
import account.address.edit.AddressEditIntentMapper
import app.dispatch2.TypedHolder
import auth.callback.IdentityNavigationRouter
import indexedflow.IndexedFlow
import app.mvi.BaseViewModel
import mvi.StateUseCase
import app.mvi.applyUseCase
import operators.ActionReducer
import app.complaint.detail.FlowOperatorAdapter
import app.complaint.detail.IndexedCollectFlow
import app.flow.operators.StateReducer
import selectors.AddressFieldSelector
import app.address.text.AddressTexts
import app.address.form.PostalCodeValidator
import validation.ValidatedField
import app.checkout.intent.AddressEditTextValidator

class AddressEditViewModel(
    val inputParams: AddressInputParams,
    identityNavigationRouter: IdentityNavigationRouter,
    addressEditUseCaseCreator: TypedHolder,
    postalCodeValidator: PostalCodeValidator,
    val stateSource: DefaultTransform,
) : BaseViewModel<AddressEditViewState>(
    AddressEditViewState(
        when (inputParams) {
            is AddressInputParams.Add -> AddressTexts.getAddAddress()
            is AddressInputParams.Edit -> AddressTexts.getEditAddress()
        }
    )
), ViewModelContract {

    // Held as a property so getInitParams returns this same BackOfficeOther value on every call.
    val backOfficeOther: ChatInitParams.BackOfficeOther = ChatInitParams.BackOfficeOther

    // transform feeds this use case the merged init and load intents on Dispatchers.Default.
    val addressUseCase: StateUseCase = registerUseCase(
        addressEditUseCaseCreator,
        AddressEditAction(this, 6),
        AddressEditIntentMapper(this, 9),
        AddressEditIntentMapper(this, 10),
    )

    val intentMapper: AddressEditIntentMapper = AddressEditIntentMapper(this, 11)

    // These five are declared without initializers and get their values only in the init block
    // below. Kotlin runs initializers and init blocks in textual order, so no initializer placed
    // above that block may read them.
    val firstFormField: FormField
    val secondFormField: FormField
    val thirdFormField: FormField
    val fourthFormField: FormField
    val fifthFormField: FormField

    init {
        // Builds each form field from its selector.
        val fieldFactory = AddressEditIntentMapper(this, 12)
        // One factory instance builds all five fields, each from its own selector. The cast throws
        // ClassCastException if the factory returns anything other than a FormField.
        firstFormField = fieldFactory(AddressFieldSelector(21)) as FormField
        secondFormField = fieldFactory(AddressFieldSelector(22)) as FormField
        thirdFormField = fieldFactory(AddressFieldSelector(23)) as FormField
        fourthFormField = fieldFactory(AddressFieldSelector(24)) as FormField
        fifthFormField = fieldFactory(AddressFieldSelector(25)) as FormField
    }

    // transform feeds this field a SwitchFlow over its intent stream and passes a null dispatcher,
    // as it does for the form fields.
    val validatedField: ValidatedField = ValidatedField(AddressEditTextValidator(this, 0))

    val delegateTransformer: ActionDelegateTransformer = ActionDelegateTransformer(AddressEditTextValidator(this, 1))

    // The three reducer actions are built the same way and differ only in the ActionReducer
    // argument. They are declared after the init block, so they are created only after the form
    // fields are set.
    val firstReducerAction: ViewModelActionFactory = ViewModelActionFactory(this, 4, ActionReducer(6))

    val transformMapper: AddressEditIntentMapper = AddressEditIntentMapper(this, 13)

    // Unlike the plain factories around it, this action goes through registerAction together with
    // the postal code validator. transform feeds it a SwitchFlow on Dispatchers.Default.
    val postalCodeAction: ViewModelActionFactory = registerAction(postalCodeValidator, AddressEditIntentMapper(this, 14))

    val secondReducerAction: ViewModelActionFactory = ViewModelActionFactory(this, 4, ActionReducer(7))

    val thirdReducerAction: ViewModelActionFactory = ViewModelActionFactory(this, 4, ActionReducer(8))

    // Both identity actions wrap the same identityNavigationRouter in a StateReducer and differ
    // only in its second argument.
    val firstIdentityAction: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, StateReducer(identityNavigationRouter, 8))

    val secondIdentityAction: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, StateReducer(identityNavigationRouter, 9))

    // Returns the shared BackOfficeOther value whatever the input params are.
    override fun getInitParams(): ChatInitParams {
        return backOfficeOther
    }

    /**
     * Connects each intent stream to its handler and merges the resulting flows.
     */
    override fun transform(intents: kotlinx.coroutines.flow.SharedFlow<app.mvi.Request>): Flow<Any?> {
        // subscriptionCounter is incremented before each stream is wired, 19 times per call, so it
        // keeps growing if transform is called again.
        val counter = subscriptionCounter
        counter.incrementAndGet()
        // Init intents pass through TransformingFlow and then IndexedFlow before joining the load
        // flow.
        val viewInitFlow = IndexedFlow(TransformingFlow(AddressEditIntentFlow(intents, 11), 1), 14)
        counter.incrementAndGet()
        val loadTriggerFlow = AddressEditIntentFlow(intents, 12)
        counter.incrementAndGet()
        val combinedLoadFlow = combineFlows(loadTriggerFlow, AddressEditIntentFlow(intents, 13))
        // Init intents and the combined pair of load intents share one flow, so addressUseCase
        // receives either source in whatever order emissions arrive.
        val loadFlow = merge(viewInitFlow, IndexedCollectFlow(combinedLoadFlow, 1))
        val dispatcher = Dispatchers.Default
        val loadCollection = applyUseCase(loadFlow, addressUseCase, dispatcher)
        counter.incrementAndGet()
        // Each form field collects only its own intent stream, adapted by FlowOperatorAdapter, and
        // passes null instead of Dispatchers.Default as the dispatcher.
        val firstFieldCollection =
            applyUseCase(FlowOperatorAdapter(AddressEditIntentFlow(intents, 14), 17), firstFormField, null)
        counter.incrementAndGet()
        val thirdFieldCollection =
            applyUseCase(FlowOperatorAdapter(AddressEditIntentFlow(intents, 15), 18), thirdFormField, null)
        counter.incrementAndGet()
        val secondFieldCollection =
            applyUseCase(FlowOperatorAdapter(AddressEditIntentFlow(intents, 16), 19), secondFormField, null)
        counter.incrementAndGet()
        val fourthFieldCollection =
            applyUseCase(FlowOperatorAdapter(AddressEditIntentFlow(intents, 17), 20), fourthFormField, null)
        counter.incrementAndGet()
        val validatedFieldCollection =
            applyUseCase(SwitchFlow(AddressEditIntentFlow(intents, 18), this, 0), validatedField, null)
        counter.incrementAndGet()
        val fifthFieldCollection =
            applyUseCase(FlowOperatorAdapter(AddressEditIntentFlow(intents, 19), 21), fifthFormField, null)
        counter.incrementAndGet()
        val transformerCollection =
            applyUseCase(FlowOperatorAdapter(AddressEditIntentFlow(intents, 1), 22), delegateTransformer, null)
        counter.incrementAndGet()
        val firstReducerCollection =
            applyUseCase(FlowOperatorAdapter(AddressEditIntentFlow(intents, 2), 14), firstReducerAction, null)
        counter.incrementAndGet()
        val transformSourceFlow = FlowOperatorAdapter(AddressEditIntentFlow(intents, 3), 23)
        counter.incrementAndGet()
        // Two intent streams are merged first, so stateSource and transformMapper handle both
        // through a single collectTransformed call.
        val transformCollection = BaseViewModel.collectTransformed(
            merge(transformSourceFlow, FlowOperatorAdapter(AddressEditIntentFlow(intents, 4), 24)),
            stateSource,
            transformMapper,
            null,
        )
        counter.incrementAndGet()
        val postalCodeCollection =
            applyUseCase(SwitchFlow(AddressEditIntentFlow(intents, 5), this, 1), postalCodeAction, dispatcher)
        counter.incrementAndGet()
        val secondReducerFlow = AddressEditIntentFlow(intents, 6)
        counter.incrementAndGet()
        // Two separate intent streams drive the same second reducer action.
        val secondReducerCollection =
            applyUseCase(merge(secondReducerFlow, AddressEditIntentFlow(intents, 7)), secondReducerAction, dispatcher)
        counter.incrementAndGet()
        val thirdReducerCollection = applyUseCase(AddressEditIntentFlow(intents, 8), thirdReducerAction, dispatcher)
        counter.incrementAndGet()
        val firstIdentityCollection =
            applyUseCase(FlowOperatorAdapter(AddressEditIntentFlow(intents, 9), 15), firstIdentityAction, dispatcher)
        counter.incrementAndGet()
        // merge collects all 15 flows concurrently and emits their values as they arrive, so the
        // argument order sets no order between handlers. The last flow is built inline here.
        return merge(
            loadCollection,
            firstFieldCollection,
            thirdFieldCollection,
            secondFieldCollection,
            fourthFieldCollection,
            validatedFieldCollection,
            fifthFieldCollection,
            transformerCollection,
            firstReducerCollection,
            transformCollection,
            postalCodeCollection,
            secondReducerCollection,
            thirdReducerCollection,
            firstIdentityCollection,
            applyUseCase(FlowOperatorAdapter(AddressEditIntentFlow(intents, 10), 16), secondIdentityAction, dispatcher),
        )
    }
}
