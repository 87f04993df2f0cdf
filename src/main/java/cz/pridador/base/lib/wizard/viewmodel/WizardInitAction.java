package cz.pridador.base.lib.wizard.viewmodel;

import be1.i_2;

import app.permission.DangerousPermission;

import app.setup.wizard.LoadWizardParams;

import cz.pridador.base.api.app.api.model.PermissionState;

import hh.u1_2;

import java.util.Map;

import ke1.g_2;

import app.marker3.CollectorScope;

import ud1.j_2;
import ud1.z_2;

import zd1.c_2;

/**
 * Arity-3 step that turns the view-initialized intent into LoadWizardParams; the first argument is
 * ignored.
 */
public final class WizardInitAction extends i_2 implements g_2 {
    public WizardIntent.OnViewInitialized onViewInitialized;

    public WizardInitAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j_2 otherEvent = (j_2) obj;
        WizardIntent.OnViewInitialized onViewInitialized = (WizardIntent.OnViewInitialized) obj2;
        c_2 continuation = (c_2) obj3;
        WizardInitAction wizardInitAction = new WizardInitAction(3, continuation);
        wizardInitAction.onViewInitialized = onViewInitialized;
        return wizardInitAction.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WizardIntent.OnViewInitialized onViewInitialized = this.onViewInitialized;
        ae1.a_2 coroutineSingletons = ae1.a_2.COROUTINE_SUSPENDED;
        u1_2.g0(obj);
        // Every field is copied from the same intent, so one initialization event fully decides
        // the load.
        int wizardKey = onViewInitialized.getWizardKey();
        Map<DangerousPermission, PermissionState> resultPermissions = onViewInitialized.getResultPermissions();
        boolean forceRun = onViewInitialized.getForceRun();
        CollectorScope<z_2> resultReceiver = onViewInitialized.getResultReceiver();
        // The constructor order (key, forceRun, permissions, receiver) differs from the order of
        // the reads above.
        return new LoadWizardParams(wizardKey, forceRun, resultPermissions, resultReceiver);
    }

    public WizardInitAction(int arity, c_2 continuation) {
        super(arity, continuation);
    }
}
