/*
 * Runs selection sessions one at a time and draws the current one. collect passes each new
 * SelectionResultHolder through a MutatorMutex, and renderContent draws currentSession, if there
 * is one, with the supplied ComposableLambda. currentSession is snapshot state read during
 * composition, so the restart group re-runs when it changes. Both exit paths of renderContent
 * register a StateRenderer so Compose can replay the call.
 */
package app.coroutine4;

import app.action.flow.SuspendActionLambda2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public final class ResultHolder implements SessionStarter {
    public final ComposableLambda renderer;
    public final MutatorMutex stateHolder = new MutatorMutex();
    /**
     * Starts null, and renderContent draws nothing until it holds a ResultValue.
     */
    public final MutableState currentSession = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public ResultHolder(ComposableLambda renderer) {
        this.renderer = renderer;
    }

    @Override
    public final Object collect(SelectionResultHolder source, SuspendLambda continuation) {
        // Each call wraps the source in a new ResultValue. MutatorMutex cancels a running mutation
        // when another of equal or higher priority starts, so a later Default call cancels an
        // earlier one that is still running.
        Object result = stateHolder.mutate(MutatePriority.Default, new SuspendActionLambda2(this, new ResultValue(source), null, 18), continuation);
        // COROUTINE_SUSPENDED has to go up unchanged so the caller suspends; any other result
        // means the block finished, and Unit is returned.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void renderContent(kotlin.jvm.functions.Function0 content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(723898654);
        // The changed bits for this sit at 16 or 32: 32 when the composer sees a different
        // instance, 16 when it is the same one.
        int dirty = changed | (composerImpl.changed(this) ? 32 : 16);
        // Masked with 19, dirty equals 18 only when the caller passed 2 in the low bits and this
        // is unchanged. With changed = 2 the result is 2 | 16 = 18, so the body is skipped unless
        // bit 0 forces it. With changed = 0 the result is 16, and the body always runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ResultValue resultValue = (ResultValue) this.currentSession.getValue();
            // With no session the group is closed here and a replay is registered with classId 0,
            // so the code below, including the second endRestartGroup, is never reached on this
            // path.
            if (resultValue == null) {
                androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new StateRenderer(this, content, changed, 0));
                    return;
                }
                return;
            }
            // 384 is 3 shifted left by 7, which fills the changed-bit slot of the third invoke
            // argument, content.
            Integer flags = 384;
            this.renderer.invoke(resultValue, resultValue.source, content, composerImpl, flags);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope2 = composerImpl.endRestartGroup();
        if (restartScope2 != null) {
            restartScope2.updateScope(new StateRenderer(this, content, changed, 1));
        }
    }
}
