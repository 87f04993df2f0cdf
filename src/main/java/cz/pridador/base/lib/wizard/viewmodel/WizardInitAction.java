/*
 * Three-argument suspend function that turns a WizardIntent.OnViewInitialized into
 * LoadWizardParams. The intent comes in as the second argument; the first is cast to Pair and does
 * not feed the result. invoke stores the intent on a new instance bound to the caller's
 * continuation and runs the body at once, copying wizard key, force-run flag, result permissions
 * and result receiver into the new params.
 */
package cz.pridador.base.lib.wizard.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.permission.DangerousPermission;

import app.setup.wizard.LoadWizardParams;

import cz.pridador.base.api.app.api.model.PermissionState;

import kotlin.ResultKt;

import java.util.Map;

import kotlin.jvm.functions.Function3;

import app.marker3.CollectorScope;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class WizardInitAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public WizardIntent.OnViewInitialized onViewInitialized;

    /**
     * This instance carries no continuation and no intent; only the per-call copies made in invoke
     * hold one.
     */
    public WizardInitAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair otherEvent = (Pair) obj;
        WizardIntent.OnViewInitialized onViewInitialized = (WizardIntent.OnViewInitialized) obj2;
        Continuation continuation = (Continuation) obj3;
        WizardInitAction wizardInitAction = new WizardInitAction(3, continuation);
        wizardInitAction.onViewInitialized = onViewInitialized;
        return wizardInitAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WizardIntent.OnViewInitialized onViewInitialized = this.onViewInitialized;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int wizardKey = onViewInitialized.getWizardKey();
        Map<DangerousPermission, PermissionState> resultPermissions = onViewInitialized.getResultPermissions();
        boolean forceRun = onViewInitialized.getForceRun();
        CollectorScope<Unit> resultReceiver = onViewInitialized.getResultReceiver();
        // The constructor takes forceRun before resultPermissions, unlike the order the values are
        // read above.
        return new LoadWizardParams(wizardKey, forceRun, resultPermissions, resultReceiver);
    }

    public WizardInitAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
