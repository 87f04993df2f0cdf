/*
 * Makes one call to UtilityFunctions.applyLightContentColor with a boolean chosen from a Compose
 * State and a captured flag. invoke builds a fresh copy through create with the supplied
 * continuation and runs invokeSuspend on it directly. Because invokeSuspend has no suspension
 * point, the work finishes inside invoke and Unit is returned.
 */
package app.ui.compose2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import kotlin.ResultKt;
import com.google.accompanist.systemuicontroller.SystemUiController;
import app.util2.UtilityFunctions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SystemUiController scope;
    public final long duration;
    public final boolean flag;
    public final State state;

    public ConditionalVisibilityCoroutine(SystemUiController systemUiController, long j, boolean z, State composeState, Continuation continuation) {
        super(2, continuation);
        this.scope = systemUiController;
        this.duration = j;
        this.flag = z;
        this.state = composeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.flag;
        State composeState = this.state;
        return new ConditionalVisibilityCoroutine(this.scope, this.duration, z, composeState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ConditionalVisibilityCoroutine conditionalVisibilityCoroutine = (ConditionalVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conditionalVisibilityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failed Result, so a failure is not hidden behind
        // the color update.
        ResultKt.throwOnFailure(obj);
        // The state must hold a non-null Boolean. When it is false the result is true whatever
        // flag is; when it is true, flag decides, so state true with flag false gives false.
        boolean zBooleanValue = ((Boolean) this.state.getValue()).booleanValue() ? this.flag : true;
        UtilityFunctions.applyLightContentColor(this.scope, this.duration, zBooleanValue);
        return Unit.INSTANCE;
    }
}
