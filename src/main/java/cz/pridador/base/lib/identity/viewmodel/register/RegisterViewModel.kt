/*
 * Builds the registration screen's view model. transform filters the shared intent stream into
 * separate branches for form setup, reload, phone validation, two delayed actions, UI effects and
 * combined field input, then merges all seven results. Each branch pairs its filtered intents with
 * one processor built in the fields, and the processors call back into this view model through
 * small callback objects keyed by integers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.identity.viewmodel.register

import app.callbacks.FunctionCallback
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import app.auth.form.DelayedActionTransformer
import kotlinx.coroutines.Dispatchers
import app.productdetail.state.DynamicFormNavigationRouter
import errorhandling.ErrorHandlerHolder
import formholders.ActionHolder
import auth.callback.IdentityNavigationRouter
import intentselect.IntentSelector
import app.mvi.BaseViewModel
import app.identity.RegisterActions
import app.identity.RegisterCallbacks
import app.identity.RegisterContent
import app.dialog.continuation.DialogStep
import app.flow.continuation.RegisterEffectHandler
import registerstate.RegisterContentState
import registerstate.RegisterIntentFilter
import registerstate.RegisterIntentMapper
import app.announcement2.BririNo
import app.auth.form.DefaultTransform
import usecases.UseCaseHandler
import app.router.auth.UserRepository

class RegisterViewModel(
    registerRepository: DialogStep,
    dynamicFormRouter: DynamicFormNavigationRouter,
    userDataRepository: UserRepository,
    identityNavigationRouter: IdentityNavigationRouter,
    val validatePhoneFieldUseCase: DefaultTransform,
) : BaseViewModel<RegisterContentState>(RegisterContentState()) {

    /**
     * Handles the view-init and form intents of the first branch, on Dispatchers.Default.
     */
    val formStore = ActionHolder(
        userDataRepository,
        RegisterActions(this, 4),
        RegisterCallbacks(this, 10),
        RegisterCallbacks(this, 11),
    )

    /**
     * Receives the combined field input, the last branch merged in transform.
     */
    val registerProcessor = RegisterEffectHandler(
        registerRepository,
        dynamicFormRouter,
        identityNavigationRouter,
        userDataRepository,
        RegisterActions(this, 5),
        RegisterContent(this, 3),
        RegisterContent(this, 4),
        RegisterCallbacks(this, 5),
        RegisterCallbacks(this, 6),
        RegisterCallbacks(this, 7),
    )

    val retryCounter = BririNo(3)
    val validationCodeAction = RegisterCallbacks(this, 8)
    val reloadAction = UseCaseHandler(RegisterContent(this, 1))
    /**
     * Shared by two branches in transform, so both filtered intent streams reach the same
     * transformer instance.
     */
    val delayedAction = DelayedActionTransformer(25, RegisterContent(this, 2))
    val uiEffects = FunctionCallback(RegisterCallbacks(this, 9), 2)

    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<Any?> {
        // Incremented once per stage built, so each transform call adds 11.
        val counter = launchCount
        counter.incrementAndGet()
        val viewInitialized = k0_2(IntentSelector(intents, 26), 1)
        counter.incrementAndGet()
        // View-init intents are merged with filter 27 so both reach formStore.
        val formIntents = kotlinx.coroutines.flow.merge(viewInitialized, IntentSelector(intents, 27))
        val dispatcher = Dispatchers.Default
        val formFlow = BaseViewModel.applyUseCase(formIntents, formStore, dispatcher)
        counter.incrementAndGet()
        val reloadFlow = BaseViewModel.applyUseCase(RegisterIntentMapper(IntentSelector(intents, 28), 1), reloadAction, null)
        counter.incrementAndGet()
        val phoneIntents = RegisterIntentMapper(IntentSelector(intents, 29), 2)
        counter.incrementAndGet()
        // Phone intents and one filtered register stream share the phone-validation use case,
        // whose results go to validationCodeAction.
        val validationFlow = BaseViewModel.applyUseCase(
            kotlinx.coroutines.flow.merge(phoneIntents, RegisterIntentMapper(RegisterIntentFilter(intents, 0), 3)),
            validatePhoneFieldUseCase,
            validationCodeAction,
            null,
        )
        counter.incrementAndGet()
        // This branch and the next use delayedAction with different filters and mapper numbers,
        // 1→4 and 2→5.
        val delayedFlow = BaseViewModel.applyUseCase(RegisterIntentMapper(RegisterIntentFilter(intents, 1), 4), delayedAction, null)
        counter.incrementAndGet()
        val retryFlow = BaseViewModel.applyUseCase(RegisterIntentMapper(RegisterIntentFilter(intents, 2), 5), delayedAction, null)
        counter.incrementAndGet()
        val effectFlow = BaseViewModel.applyUseCase(RegisterIntentFilter(intents, 3), uiEffects, dispatcher)
        counter.incrementAndGet()
        val inputIntents = RegisterIntentMapper(RegisterIntentFilter(intents, 4), 0)
        counter.incrementAndGet()
        val mergedInputs = kotlinx.coroutines.flow.merge(inputIntents, IntentSelector(intents, 24))
        counter.incrementAndGet()
        // combine emits whenever either source emits, pairing the latest value of each, and
        // nothing is emitted until both have emitted at least once.
        val combinedInputs = ErrorHandlerHolder.combine(mergedInputs, IntentSelector(intents, 25), RegisterInputCombiner())
        // The seven branches run concurrently, so emissions from separate branches carry no
        // ordering guarantee.
        return kotlinx.coroutines.flow.merge(
            formFlow,
            reloadFlow,
            validationFlow,
            delayedFlow,
            retryFlow,
            effectFlow,
            BaseViewModel.applyUseCase(k0_2(combinedInputs, 3), registerProcessor, dispatcher),
        )
    }
}
