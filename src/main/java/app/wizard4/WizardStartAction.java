/*
 * Runs a coroutine body that tells a wizard view model its view has been set up, passing along the
 * wizard's id, force-run flag and result receiver from the given params. invoke builds a fresh
 * copy through create and runs the body at once. The body finishes in one pass without suspending.
 */
package app.wizard4;

import kotlin.ResultKt;
import cz.pridador.base.lib.wizard.model.WizardParams;
import cz.pridador.base.lib.wizard.viewmodel.WizardIntent;
import cz.pridador.base.lib.wizard.viewmodel.WizardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WizardStartAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WizardParams params;
    public final WizardViewModel viewModel;

    public WizardStartAction(WizardViewModel wizardViewModel, WizardParams wizardParams, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wizardViewModel;
        this.params = wizardParams;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance keeps the same view model and params but binds them to the given
        // continuation.
        return (Continuation) new WizardStartAction(this.viewModel, this.params, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        WizardStartAction wizardStartAction = (WizardStartAction) (Continuation) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded; Unit is returned directly since the body never
        // suspends.
        wizardStartAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the intent is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        WizardViewModel wizardViewModel = this.viewModel;
        WizardParams wizardParams = this.params;
        // The initial argument map is always empty.
        wizardViewModel.onIntent(new WizardIntent.OnViewInitialized(wizardParams.getWizardId(), wizardParams.getForceRun(), kotlin.collections.MapsKt.emptyMap(), wizardParams.getResultReceiver()));
        return Unit.INSTANCE;
    }
}
