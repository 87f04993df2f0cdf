/*
 * Composable lambda that renders WatchdogComposables.WatchdogContent with eight captured inputs: a
 * data holder, four one-argument handlers, two no-argument actions and one two-argument handler.
 * The constructor chosen fixes the mode: the eight-argument form builds mode 0, which lets the
 * composer skip when inputs are unchanged, and the nine-argument form builds mode 1. invoke
 * receives the Composer and the change flags as boxed arguments and unboxes them before calling
 * the content.
 */
package app.watchdog;

import app.mvi.DataHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class WatchdogContentLambda implements Function2 {
    public final DataHolder dataHolder;
    public final Function1 firstHandler;
    public final Function1 fourthHandler;
    public final Function0 firstAction;
    public final Function1 thirdHandler;
    public final Function2 pairHandler;
    public final Function1 secondHandler;
    public final Function0 secondAction;
    public final int mode;

    /**
     * Builds mode 0; both constructors store the same eight inputs, so only mode tells the two
     * apart.
     */
    public WatchdogContentLambda(DataHolder dataHolder, Function1 firstHandler, Function1 secondHandler, Function0 firstAction, Function1 thirdHandler, Function2 pairHandler, Function1 fourthHandler, Function0 secondAction) {
        this.mode = 0;
        this.dataHolder = dataHolder;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstAction = firstAction;
        this.thirdHandler = thirdHandler;
        this.pairHandler = pairHandler;
        this.fourthHandler = fourthHandler;
        this.secondAction = secondAction;
    }

    // The trailing int only selects this overload; its value is not used
    public WatchdogContentLambda(DataHolder dataHolder, Function1 firstHandler, Function1 secondHandler, Function0 firstAction, Function1 thirdHandler, Function2 pairHandler, Function1 fourthHandler, Function0 secondAction, int flags) {
        // Mode 1 takes the invoke path that never consults shouldExecute.
        this.mode = 1;
        this.dataHolder = dataHolder;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstAction = firstAction;
        this.thirdHandler = thirdHandler;
        this.pairHandler = pairHandler;
        this.fourthHandler = fourthHandler;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        Composer composer2;
        switch (this.mode) {
            case 0:
                composer = (Composer) composerArg;
                // changed packs Compose change flags; shouldExecute gets whether its low two bits
                // differ from 2, plus bit 0. For changed = 2 the first argument is false, allowing
                // a skip; changed = 3 gives true with bit 0 set.
                int changed = ((Number) changedArg).intValue();
                Composer composerImpl = (Composer) composer;
                // Run the content only when the composer says it should execute
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    WatchdogComposables.WatchdogContent(this.dataHolder, this.firstHandler, this.secondHandler, this.firstAction, this.thirdHandler, this.pairHandler, this.fourthHandler, this.secondAction, composerImpl, 0);
                } else {
                    // Moves the composer past this group's contents without running them, keeping
                    // the previously composed output.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Renders unconditionally: the incoming changed value is read and discarded, and
                // updateChangedFlags(1) supplies the flags passed to the content instead.
                WatchdogComposables.WatchdogContent(this.dataHolder, this.firstHandler, this.secondHandler, this.firstAction, this.thirdHandler, this.pairHandler, this.fourthHandler, this.secondAction, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
