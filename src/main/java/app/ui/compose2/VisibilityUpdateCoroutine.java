/*
 * Makes one call to UtilityFunctions.applyLightContentColor with a boolean taken from the kind of
 * ImageState and a captured flag. invoke makes a copy bound to the new continuation through create
 * and runs invokeSuspend on it directly. That method has no suspension point, so the call
 * completes before Unit is returned.
 */
package app.ui.compose2;

import kotlin.ResultKt;
import com.google.accompanist.systemuicontroller.SystemUiController;
import app.util2.UtilityFunctions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SystemUiController scope;
    public final long value;
    public final ImageState state;
    public final boolean flag;

    public VisibilityUpdateCoroutine(SystemUiController systemUiController, long j, ImageState imageState, boolean z, Continuation continuation) {
        super(2, continuation);
        this.scope = systemUiController;
        this.value = j;
        this.state = imageState;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImageState imageState = this.state;
        boolean z = this.flag;
        return new VisibilityUpdateCoroutine(this.scope, this.value, imageState, z, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VisibilityUpdateCoroutine visibilityUpdateCoroutine = (VisibilityUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        visibilityUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown before the update.
        ResultKt.throwOnFailure(obj);
        // A PinnedImage state always yields true; any other state, including null, uses flag, so a
        // non-pinned state with flag false yields false.
        boolean z = !(this.state instanceof PinnedImage) ? this.flag : true;
        UtilityFunctions.applyLightContentColor(this.scope, this.value, z);
        return Unit.INSTANCE;
    }
}
