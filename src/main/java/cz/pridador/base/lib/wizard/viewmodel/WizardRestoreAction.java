/*
 * Three-argument suspend function that builds RestoreWizardParams from two wizard intents: a
 * WizardIntent.OnRestoreWizard as first argument and a WizardIntent.OnViewInitialized as second.
 * invoke places both on a new instance bound to the caller's continuation and runs the body
 * immediately.
 */
package cz.pridador.base.lib.wizard.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.setup.wizard.RestoreWizardParams;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class WizardRestoreAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public WizardIntent.OnRestoreWizard onRestoreWizard;
    public WizardIntent.OnViewInitialized onViewInitialized;

    public WizardRestoreAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both arguments are cast directly, so each must be of its intent type or invoke throws
        // ClassCastException.
        WizardIntent.OnRestoreWizard onRestoreWizard = (WizardIntent.OnRestoreWizard) obj;
        WizardIntent.OnViewInitialized onViewInitialized = (WizardIntent.OnViewInitialized) obj2;
        Continuation continuation = (Continuation) obj3;
        WizardRestoreAction wizardRestoreAction = new WizardRestoreAction(3, continuation);
        wizardRestoreAction.onRestoreWizard = onRestoreWizard;
        wizardRestoreAction.onViewInitialized = onViewInitialized;
        return wizardRestoreAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WizardIntent.OnRestoreWizard onRestoreWizard = this.onRestoreWizard;
        WizardIntent.OnViewInitialized onViewInitialized = this.onViewInitialized;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The saved state is the only value taken from the restore intent and goes second; wizard
        // key, force-run flag and result receiver come from the view-initialized intent.
        return new RestoreWizardParams(onViewInitialized.getWizardKey(), onRestoreWizard.getWizardSavedState(), onViewInitialized.getForceRun(), onViewInitialized.getResultReceiver());
    }

    public WizardRestoreAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
