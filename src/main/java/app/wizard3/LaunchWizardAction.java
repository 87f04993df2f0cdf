package app.wizard3;

import cz.pridador.base.lib.wizard.model.WizardInfo;

import w1.z_2;

import xe1.CoroutineScope;
import xe1.f0_2;

import ke1.Function0;

import ud1.Unit;

/**
 * Starts a wizard step coroutine on the given scope. Kind 0 builds the step with mode 1, and any
 * other kind builds it with mode 0.
 */
public final class LaunchWizardAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final z_2 state;
    public final WizardInfo info;
    
    public LaunchWizardAction(CoroutineScope scope, z_2 state, WizardInfo info, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.info = info;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                WizardStepCoroutine coroutine = new WizardStepCoroutine(state, info, (zd1.Continuation)null, 1);
                // The argument 3 is the default mask for the omitted launch parameters, so the
                // coroutine starts with the scope's own context.
                f0_2.B(scope, null, coroutine, 3);
                break;
            default:
                WizardStepCoroutine coroutine2 = new WizardStepCoroutine(state, info, (zd1.Continuation)null, 0);
                f0_2.B(scope, null, coroutine2, 3);
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
    
}
