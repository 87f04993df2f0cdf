/*
 * Turns a UI callback into a coroutine launch that acts on a bottom sheet. invoke launches a
 * SheetEffect for the stored SheetState on the stored scope, with an integer code chosen by
 * $$arguments. The launch uses the empty context and default start, so the effect is scheduled at
 * once and invoke returns before it finishes. Some selectors return Boolean.TRUE instead of Unit,
 * and the caller's expected result type must match the selector it passes. Selectors 12 and 13
 * read the sheet before deciding what, or whether, to launch.
 */
package app.productdetail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

public final class BottomSheetActionLambda implements Function0 {
    public final int $$arguments;
    public final SheetState $sheetState;
    public final kotlinx.coroutines.CoroutineScope $scope;

    /**
     * The two constructors take the scope and sheet state in opposite orders but store them in the
     * same fields, so only $$arguments changes behavior.
     */
    public BottomSheetActionLambda(SheetState sheetState, kotlinx.coroutines.CoroutineScope scope, int arguments) {
        this.$$arguments = arguments;
        this.$sheetState = sheetState;
        this.$scope = scope;
    }

    public BottomSheetActionLambda(kotlinx.coroutines.CoroutineScope scope, SheetState sheetState, int arguments) {
        this.$$arguments = arguments;
        this.$scope = scope;
        this.$sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // The sheet state is read once into a local so every branch, including the ones that query
        // it first, hands that same instance to its effect.
        final SheetState navigationHandler = this.$sheetState;
        // Selectors do not map to codes one for one. Selectors 0 to 6 launch codes 1 to 7, 7 and 8
        // launch 9 and 10, and 9 to 11 launch 14 to 16. For example, $$arguments 7 launches code
        // 9.
        switch (this.$$arguments) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 1));
                return Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 2));
                return Unit.INSTANCE;
            case 2:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 3));
                return Unit.INSTANCE;
            case 3:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 4));
                return Unit.INSTANCE;
            case 4:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 5));
                return Unit.INSTANCE;
            case 5:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 6));
                return Unit.INSTANCE;
            case 6:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 7));
                return Unit.INSTANCE;
            case 7:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 9));
                return Unit.INSTANCE;
            case 8:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 10));
                return Unit.INSTANCE;
            // Selectors 9, 10 and 11 return Boolean.TRUE rather than Unit, so a caller that reads
            // the result as a Boolean must use one of these selectors or 13.
            case 9:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 14));
                return Boolean.TRUE;
            case 10:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 15));
                return Boolean.TRUE;
            case 11:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 16));
                return Boolean.TRUE;
            case 12: {
                // Picks the effect from the current sheet value's ordinal.
                int it = navigationHandler.c().ordinal();
                // Ordinal 1 launches code 11, ordinal 2 launches code 12, and any other ordinal,
                // including 0, launches code 13. This branch returns Unit.
                if (it != 1) {
                    if (it != 2) {
                        kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 13));
                    } else {
                        kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 12));
                    }
                } else {
                    kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 11));
                }
                return Unit.INSTANCE;
            }
            case 13:
                // Code 24 is launched only when this check returns true. The result is cast to
                // Boolean and unboxed, so it must be a non-null Boolean.
                if ((Boolean) navigationHandler.e.d.invoke(SheetValue.PartiallyExpanded)) {
                    kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 24));
                }

                // Boolean.TRUE is returned whether or not the effect was launched.
                return Boolean.TRUE;
            case 14:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 26));
                return Unit.INSTANCE;
            case 15:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 27));
                return Unit.INSTANCE;
            case 16:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 25));
                return Unit.INSTANCE;
            // Any selector outside 0 to 16 launches code 28.
            default:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetEffect(navigationHandler, null, 28));
                return Unit.INSTANCE;
        }
    }
}
