/*
 * Function2 that replays an ErrorHandler.render call with an int, a boolean and two composable
 * lambdas captured at construction, using the Composer it is handed.
 */
package app.ui.components;

import app.common.util.ErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaF implements Function2 {

    public final int value;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda firstContent;
    public final androidx.compose.runtime.internal.ComposableLambda secondContent;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambdaF(int value, boolean enabled, androidx.compose.runtime.internal.ComposableLambda firstContent, androidx.compose.runtime.internal.ComposableLambda secondContent, int changedFlags, int defaultFlags) {
        this.value = value;
        this.enabled = enabled;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The lowest bit is set before conversion: 0 gives 1, 4 gives 5.
        int composedFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // firstContent and secondContent share a type, so swapping them would compile; their order
        // must match the constructor.
        ErrorHandler.render(
            this.value,
            this.enabled,
            this.firstContent,
            this.secondContent,
            composer,
            composedFlag,
            this.defaultFlags
        );

        return Unit.INSTANCE;
    }
}
