package cz.pridador.base.lib.wizard.viewmodel;

import be1.i_2;

import app.setup.wizard.RestoreWizardParams;

import hh.u1_2;

import ke1.g_2;

import ud1.z_2;

import zd1.c_2;

/**
 * Arity-3 step that rebuilds a wizard from saved state, combining a restore event with an
 * initialization event.
 */
public final class WizardRestoreAction extends i_2 implements g_2 {
    public WizardIntent.OnRestoreWizard onRestoreWizard;
    public WizardIntent.OnViewInitialized onViewInitialized;

    public WizardRestoreAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WizardIntent.OnRestoreWizard onRestoreWizard = (WizardIntent.OnRestoreWizard) obj;
        WizardIntent.OnViewInitialized onViewInitialized = (WizardIntent.OnViewInitialized) obj2;
        c_2 continuation = (c_2) obj3;
        WizardRestoreAction wizardRestoreAction = new WizardRestoreAction(3, continuation);
        wizardRestoreAction.onRestoreWizard = onRestoreWizard;
        wizardRestoreAction.onViewInitialized = onViewInitialized;
        return wizardRestoreAction.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WizardIntent.OnRestoreWizard onRestoreWizard = this.onRestoreWizard;
        WizardIntent.OnViewInitialized onViewInitialized = this.onViewInitialized;
        ae1.a_2 coroutineSingletons = ae1.a_2.COROUTINE_SUSPENDED;
        u1_2.g0(obj);
        // Only the saved state comes from the restore event; the key, forceRun and result receiver
        // come from initialization.
        return new RestoreWizardParams(onViewInitialized.getWizardKey(), onRestoreWizard.getWizardSavedState(), onViewInitialized.getForceRun(), onViewInitialized.getResultReceiver());
    }

    public WizardRestoreAction(int arity, c_2 continuation) {
        super(arity, continuation);
    }
}
