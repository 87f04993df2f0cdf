/*
 * Coroutine body that applies a content color to a system UI controller using a stored long and a
 * night-mode flag, running once without suspending. create copies the captured values into a fresh
 * instance bound to the given continuation. invoke builds that instance and runs its body at once,
 * and invokeSuspend does the actual work.
 */
package app.ui.compose2;

import com.google.accompanist.systemuicontroller.SystemUiController;
import app.util2.UtilityFunctions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SystemUiController file;
    public final long time;
    public final boolean nightMode;

    public RefreshCoroutine(SystemUiController controller, long j, boolean z, Continuation continuation) {
        super(2, continuation);
        this.file = controller;
        this.time = j;
        this.nightMode = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = this.time;
        boolean z = this.nightMode;
        return new RefreshCoroutine(this.file, j, z, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the controller is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // This call is synchronous, so the body finishes in one step and returns Unit rather than
        // a suspension marker.
        UtilityFunctions.applyLightContentColor(this.file, this.time, this.nightMode);
        return Unit.INSTANCE;
    }
}
