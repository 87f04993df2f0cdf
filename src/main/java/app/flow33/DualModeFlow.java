/*
 * Adapts a SourceFlow into a Flow by collecting it through a ModeCollector that receives the
 * downstream collector, the AppUpdateViewModel handler and a flag of 0 or 1 taken from mode. The
 * source's suspension marker is passed up unchanged, and any other completion is reported as Unit.
 */
package app.flow33;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow3.SourceFlow;
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateViewModel;

public final class DualModeFlow implements Flow {

    public final int mode;
    public final SourceFlow source;
    public final AppUpdateViewModel handler;

    public DualModeFlow(SourceFlow source, AppUpdateViewModel handler, int mode) {
        this.mode = mode;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public Object collect(FlowCollector ic, Continuation continuation) {
        if (mode == 0) {
            ModeCollector emitter = new ModeCollector(ic, handler, 0);
            Object result = source.collect(emitter, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        // Every mode other than 0 reaches this line, so mode 7 and mode -1 both build a collector
        // with flag 1.
        ModeCollector emitter = new ModeCollector(ic, handler, 1);
        Object result = source.collect(emitter, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
