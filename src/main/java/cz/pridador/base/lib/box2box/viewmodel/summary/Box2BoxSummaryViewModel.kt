/*
 * Turns a shared stream of requests into the work of a summary view model whose state starts as an
 * empty Box2BoxSummaryViewState. The constructor builds one dispatcher or action factory per kind
 * of result or field edit, and each one holds a reference to the view model. transform splits the
 * request stream by filter index and maps each branch. It hands each branch to applyUseCase or
 * executeUseCase with the matching use case or factory, then merges all branches into the single
 * flow it returns. The companion's isBillingFormValid is a separate check that only reads a
 * billing form and does not touch that stream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.box2box.viewmodel.summary

import app.flow3.BlockOperatorFlow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.navigation9.AnalyticsApiProvider
import app.auth.form.ActionResolvingTransformer
import app.auth.form.ChainedActionFlow
import app.auth.form.DefaultTransform
import app.auth.form.SideEffectWrapper
import app.callbacks.ViewModelActionFactory
import app.flowops.SwitchingFlow
import app.flowutils.combineLatest
import app.messaging.internal.ActionResolver
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import actionresolving.ActionResolvingProvider
import app.quickorder.flow.IndexedFlow
import app.quickorder.flow.MappingFlow
import app.flow15.Box2BoxSummaryViewState
import app.flow15.CollectDispatcher
import app.flow15.FieldUpdateReducer
import app.flow15.SummaryActionDispatcher
import app.summary.SummaryIntentFilter
import box2box.flow.BuybackDependencies
import box2box.flow.BuybackUserDataTransformer
import cart.content.ui.LambdaDispatcher
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxBillingForm
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.flow15.SummaryLoader

/**
 * The injected use cases are public properties. stateReducer backs the initial load, and
 * summaryUseCase and billingUseCase back the two indexed request branches. formValidator and
 * validatePhoneFieldUseCase back the two validation branches.
 */
class Box2BoxSummaryViewModel(
    val stateReducer: BuybackUserDataTransformer,
    actionResolvingProvider: ActionResolvingProvider,
    val summaryUseCase: ChainedActionFlow,
    val billingUseCase: SideEffectWrapper,
    val formValidator: BuybackDependencies,
    val analyticsApiProvider: AnalyticsApiProvider,
    val validatePhoneFieldUseCase: DefaultTransform,
) : BaseViewModel<Box2BoxSummaryViewState>(emptyState = Box2BoxSummaryViewState()) {

    /**
     * Each of these dispatchers is paired in transform with exactly one executeUseCase call:
     * onSummaryLoaded with stateReducer, onFormValidated with formValidator, onSummaryResult with
     * summaryUseCase and onBillingResult with billingUseCase.
     */
    val onSummaryLoaded = SummaryActionDispatcher(this, 0)
    val onFormValidated = SummaryActionDispatcher(this, 2)
    val onSummaryResult = SummaryActionDispatcher(this, 3)
    val onBillingResult = SummaryActionDispatcher(this, 4)
    /**
     * The retry, dismiss, submit and address factories all pass 4 and differ only in the
     * LambdaDispatcher index. In transform they are fed by filters 10, 11, 1 and 6.
     */
    val onRetryAction = ViewModelActionFactory(this, 4, LambdaDispatcher(12))
    val onDismissAction = ViewModelActionFactory(this, 4, LambdaDispatcher(13))
    /**
     * actionResolvingProvider is not kept as a property; it is only passed here and to
     * actionTransformer, so both objects share one provider. This one is driven by requests of
     * filter index 12.
     */
    val actionResolver = ActionResolver(
        actionResolvingProvider,
        SummaryLoader(this, 0),
        SummaryActionDispatcher(this, 5),
        SummaryActionDispatcher(this, 6),
    )
    /**
     * Receives the results of validatePhoneFieldUseCase, which is fed by filter 0 through
     * CollectDispatcher.
     */
    val onPhoneValidated = SummaryActionDispatcher(this, 7)
    val onSubmitAction = ViewModelActionFactory(this, 4, LambdaDispatcher(14))
    /**
     * The five field factories differ only in the FieldUpdateReducer index, 0 to 4 for name,
     * street, city, identification and VAT identification. transform feeds them from filters 13,
     * 14, 15, 2 and 3.
     */
    val nameAction = ViewModelActionFactory(this, 4, FieldUpdateReducer(this, 0))
    val streetAction = ViewModelActionFactory(this, 4, FieldUpdateReducer(this, 1))
    val cityAction = ViewModelActionFactory(this, 4, FieldUpdateReducer(this, 2))
    val identificationAction = ViewModelActionFactory(this, 4, FieldUpdateReducer(this, 3))
    val vatIdentificationAction = ViewModelActionFactory(this, 4, FieldUpdateReducer(this, 4))
    val addressAction = ViewModelActionFactory(this, 4, LambdaDispatcher(15))
    /**
     * Built like actionResolver, but with SummaryLoader index 1 and dispatcher indexes 8 and 1. In
     * transform it is driven by filter 5.
     */
    val actionTransformer = ActionResolvingTransformer(
        actionResolvingProvider,
        SummaryLoader(this, 1),
        SummaryActionDispatcher(this, 8),
        SummaryActionDispatcher(this, 1),
    )

    // Every intent stream taken from the intent flow is counted by the base view model.
    override fun transform(intentFlow: SharedFlow<app.mvi.Request>): Flow<*> {
        // There is one increment before each of the eighteen places below that read intentFlow,
        // including the IndexedFlow branches. A new branch therefore needs its own increment to
        // keep the count matching.
        val counter = subscriptionCounter
        counter.incrementAndGet()
        val initFlow = SwitchingFlow(
            BlockOperatorFlow(k0_2(SummaryIntentFilter(intentFlow, 7), 1), SummaryInitAction(this, null), 5),
            11,
        )
        counter.incrementAndGet()
        val firstIntentFlow = SummaryIntentFilter(intentFlow, 8)
        counter.incrementAndGet()
        val secondIntentFlow = SummaryIntentFilter(intentFlow, 9)
        // The initial load has two sources merged into one executeUseCase call: the init branch on
        // filter 7, and the combination of filter 8 with mapped filter 9. Both end in stateReducer
        // and onSummaryLoaded on Dispatchers.Default.
        val startFlow = merge(
            initFlow,
            combineLatest(firstIntentFlow, MappingFlow(secondIntentFlow, 22), SummaryIntentCombiner()),
        )
        val loadFlow = executeUseCase(startFlow, stateReducer, onSummaryLoaded, Dispatchers.Default)
        counter.incrementAndGet()
        // Retry, dismiss, the action resolver, the load, form validation and the action
        // transformer run with Dispatchers.Default. The other branches pass null instead.
        val retryFlow = applyUseCase(
            MappingFlow(SummaryIntentFilter(intentFlow, 10), 16),
            onRetryAction,
            Dispatchers.Default,
        )
        counter.incrementAndGet()
        val dismissFlow = applyUseCase(
            MappingFlow(MappingFlow(SummaryIntentFilter(intentFlow, 11), 17), 23),
            onDismissAction,
            Dispatchers.Default,
        )
        counter.incrementAndGet()
        val resolverFlow = applyUseCase(
            MappingFlow(SummaryIntentFilter(intentFlow, 12), 24),
            actionResolver,
            Dispatchers.Default,
        )
        counter.incrementAndGet()
        val nameFlow = applyUseCase(MappingFlow(SummaryIntentFilter(intentFlow, 13), 25), nameAction, null)
        counter.incrementAndGet()
        val streetFlow = applyUseCase(MappingFlow(SummaryIntentFilter(intentFlow, 14), 26), streetAction, null)
        counter.incrementAndGet()
        val cityFlow = applyUseCase(MappingFlow(SummaryIntentFilter(intentFlow, 15), 27), cityAction, null)
        counter.incrementAndGet()
        // Billing and summary requests are selected with IndexedFlow at 28 and 29 rather than
        // SummaryIntentFilter. Their results reach onBillingResult and onSummaryResult.
        val billingFlow = executeUseCase(
            MappingFlow(IndexedFlow(intentFlow, 28), 28),
            billingUseCase,
            onBillingResult,
            null,
        )
        counter.incrementAndGet()
        val summaryFlow = executeUseCase(
            MappingFlow(IndexedFlow(intentFlow, 29), 29),
            summaryUseCase,
            onSummaryResult,
            null,
        )
        counter.incrementAndGet()
        // Phone and form validation go through CollectDispatcher with indexes 0 and 1 into
        // executeUseCase. The address branch uses CollectDispatcher index 2 with applyUseCase
        // instead.
        val phoneFlow = executeUseCase(
            CollectDispatcher(SummaryIntentFilter(intentFlow, 0), 0),
            validatePhoneFieldUseCase,
            onPhoneValidated,
            null,
        )
        counter.incrementAndGet()
        val submitFlow = applyUseCase(MappingFlow(SummaryIntentFilter(intentFlow, 1), 18), onSubmitAction, null)
        counter.incrementAndGet()
        val identificationFlow = applyUseCase(
            MappingFlow(SummaryIntentFilter(intentFlow, 2), 19),
            identificationAction,
            null,
        )
        counter.incrementAndGet()
        val vatIdentificationFlow = applyUseCase(
            MappingFlow(SummaryIntentFilter(intentFlow, 3), 20),
            vatIdentificationAction,
            null,
        )
        counter.incrementAndGet()
        val formValidationFlow = executeUseCase(
            CollectDispatcher(SummaryIntentFilter(intentFlow, 4), 1),
            formValidator,
            onFormValidated,
            Dispatchers.Default,
        )
        counter.incrementAndGet()
        val transformerFlow = applyUseCase(
            MappingFlow(SummaryIntentFilter(intentFlow, 5), 21),
            actionTransformer,
            Dispatchers.Default,
        )
        counter.incrementAndGet()
        // The address branch is built inline in the merge below, after its own increment.
        val addressIntentFlow = SummaryIntentFilter(intentFlow, 6)
        // Merges sixteen branches, which are collected concurrently, so no request kind waits on
        // another.
        return merge(
            loadFlow,
            retryFlow,
            dismissFlow,
            resolverFlow,
            nameFlow,
            streetFlow,
            cityFlow,
            billingFlow,
            summaryFlow,
            phoneFlow,
            submitFlow,
            identificationFlow,
            vatIdentificationFlow,
            formValidationFlow,
            transformerFlow,
            applyUseCase(CollectDispatcher(addressIntentFlow, 2), addressAction, null),
        )
    }

    companion object {
        // A missing form passes, but a missing field inside a present form fails it.
        fun isBillingFormValid(billingForm: Box2BoxBillingForm?): Boolean {
            // A null form returns true before any field is read.
            if (billingForm == null) return true

            // Name, street, city and both identification numbers use isRequired and check only
            // presence of text. An optional field passes even with a null or blank value. A
            // required field fails on null, empty or whitespace-only text, so a required name of "
            // " gives false.
            val isNameValid = (billingForm.name != null) &&
                (!(billingForm.name.isRequired) || !(billingForm.name.value.isNullOrBlank()))

            val isStreetValid = (billingForm.street != null) &&
                (!(billingForm.street.isRequired) ||
                        !(billingForm.street.value.isNullOrBlank()))

            val isCityValid = (billingForm.city != null) &&
                (!(billingForm.city.isRequired) ||
                        !(billingForm.city.value.isNullOrBlank()))

            val isIdentificationNumberValid = (billingForm.identificationNumber != null) &&
                (!(billingForm.identificationNumber.isRequired) ||
                        !(billingForm.identificationNumber.value.isNullOrBlank()))

            val isVatIdentificationNumberValid = (billingForm.vatIdentificationNumber != null) &&
                (!(billingForm.vatIdentificationNumber.isRequired) ||
                        !(billingForm.vatIdentificationNumber.value.isNullOrBlank()))

            // Zip, email and phone use required and add a third check: a state of
            // ValidationState.Invalid fails the field even when it is optional. For example, an
            // optional zip with value null but state Invalid gives false.
            val isZipValid = (billingForm.zip != null) &&
                    (!billingForm.zip.required || !(billingForm.zip.value.isNullOrBlank())) &&
                    (billingForm.zip.state !is ValidationState.Invalid)

            val isEmailValid = (billingForm.email != null) &&
                    (!billingForm.email.required || !(billingForm.email.value.isNullOrBlank())) &&
                    (billingForm.email.state !is ValidationState.Invalid)

            val isPhoneValid = (billingForm.phone != null) &&
                    (!billingForm.phone.required || !(billingForm.phone.value.isNullOrBlank())) &&
                    (billingForm.phone.state !is ValidationState.Invalid)

            // All eight checks are evaluated first and then combined, so any one failing field
            // makes the whole form invalid.
            return isNameValid && isStreetValid && isCityValid && isIdentificationNumberValid &&
                    isVatIdentificationNumberValid && isZipValid && isEmailValid && isPhoneValid
        }
    }
}
