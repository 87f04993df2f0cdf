package app.coroutine4;

import app.action.flow.SuspendActionLambda2;

import be1.i_2;

import app.ui8.g_2;

import ui.indication.o1_2;
import ui.indication.r1_2;

import ud1.z_2;

import app.common4.h1_2;
import app.common4.l;
import app.common4.p_2;
import app.common4.q_2;

/**
 * Renders the ResultValue held in currentSession. collect runs the session work under stateHolder.
 */
public final class ResultHolder implements SessionStarter {
    public final g_2 renderer;
    public final r1_2 stateHolder = new r1_2();
    public final h1_2 currentSession = q_2.A(null);

    public ResultHolder(g_2 renderer) {
        this.renderer = renderer;
    }

    @Override
    public final Object collect(SelectionResultHolder source, i_2 continuation) {
        Object result = stateHolder.b(o1_2.Default, new SuspendActionLambda2(this, new ResultValue(source), null, 18), continuation);
        // The suspension marker is returned as is, so the caller resumes later. Any other result
        // is replaced by the unit value.
        if (result == ae1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return z_2.a;
    }

    public final void renderContent(ke1.a_2 content, l composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.e0(723898654);
        // 32 marks this holder as changed since the last composition, and 16 as unchanged.
        int dirty = changed | (composerImpl.f(this) ? 32 : 16);
        // The group may skip only when the masked bits equal 18. For example, changed 2 with an
        // unchanged holder gives 18 and may skip, while changed 0 gives 16 and runs.
        if (composerImpl.S(dirty & 1, (dirty & 19) != 18)) {
            ResultValue resultValue = (ResultValue) this.currentSession.getValue();
            // With no session, nothing is drawn. A restart block is still registered so the
            // content is tried again on the next recomposition.
            if (resultValue == null) {
                z2.r1_2 restartScope = composerImpl.s();
                if (restartScope != null) {
                    restartScope.d = new StateRenderer(this, content, changed, 0);
                    return;
                }
                return;
            }
            Integer flags = 384;
            this.renderer.j(resultValue, resultValue.source, content, composerImpl, flags);
        } else {
            composerImpl.V();
        }
        z2.r1_2 restartScope2 = composerImpl.s();
        if (restartScope2 != null) {
            restartScope2.d = new StateRenderer(this, content, changed, 1);
        }
    }
}
