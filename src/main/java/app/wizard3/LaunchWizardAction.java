/*
 * Callback that starts a WizardStepCoroutine on the given scope for the captured pager state and
 * wizard info, with kind choosing which step variant is launched. Invoking it only launches the
 * coroutine and returns Unit at once, without waiting for the coroutine to finish.
 */
package app.wizard3;

import cz.pridador.base.lib.wizard.model.WizardInfo;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LaunchWizardAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final PagerState state;
    public final WizardInfo info;
    
    public LaunchWizardAction(CoroutineScope scope, PagerState state, WizardInfo info, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.info = info;
    }
    
    @Override
    public final Object invoke() {
        // The kind is inverted on the way through: kind 0 launches step kind 1, and any other kind
        // launches step kind 0.
        switch (kind) {
            case 0:
                WizardStepCoroutine coroutine = new WizardStepCoroutine(state, info, 1);
                // The empty context keeps the scope's own context, and DEFAULT start schedules the
                // coroutine right away.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
                break;
            default:
                WizardStepCoroutine coroutine2 = new WizardStepCoroutine(state, info, 0);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine2);
                break;
        }
        return Unit.INSTANCE;
    }
    
}
