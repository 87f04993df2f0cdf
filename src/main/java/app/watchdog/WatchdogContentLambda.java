package app.watchdog;

import app.mvi.DataHolder;

import ke1.a_2;
import ke1.d_2;
import ke1.f_2;

import ud1.z_2;

import app.common4.l;
import app.common4.p_2;
import app.common4.q_2;

/**
 * Composable content lambda that holds every handler and forwards them to WatchdogContent, with
 * handlers passed in constructor order.
 */
public final class WatchdogContentLambda implements f_2 {
    public final DataHolder dataHolder;
    public final d_2 firstHandler;
    public final d_2 fourthHandler;
    public final a_2 firstAction;
    public final d_2 thirdHandler;
    public final f_2 pairHandler;
    public final d_2 secondHandler;
    public final a_2 secondAction;
    public final int mode;

    public WatchdogContentLambda(DataHolder dataHolder, d_2 firstHandler, d_2 secondHandler, a_2 firstAction, d_2 thirdHandler, f_2 pairHandler, d_2 fourthHandler, a_2 secondAction) {
        // The eight-argument constructor gives mode 0, which checks the changed flags before
        // drawing.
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
    public WatchdogContentLambda(DataHolder dataHolder, d_2 firstHandler, d_2 secondHandler, a_2 firstAction, d_2 thirdHandler, f_2 pairHandler, d_2 fourthHandler, a_2 secondAction, int flags) {
        // The nine-argument constructor gives mode 1, which always draws and ignores the changed
        // value.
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
        l composer;
        l composer2;
        switch (this.mode) {
            case 0:
                composer = (l) composerArg;
                // changedArg must be a Number. Its low two bits drive the skip check below.
                int changed = ((Number) changedArg).intValue();
                p_2 composerImpl = (p_2) composer;
                // Run the content only when the composer says it should execute
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // The trailing 0 is passed as the changed value into WatchdogContent.
                    WatchdogComposables.WatchdogContent(this.dataHolder, this.firstHandler, this.secondHandler, this.firstAction, this.thirdHandler, this.pairHandler, this.fourthHandler, this.secondAction, composerImpl, 0);
                } else {
                    // Taken when the composer reports it can skip. The content is not rerun.
                    composerImpl.V();
                }
                return z_2.a;
            default:
                composer2 = (l) composerArg;
                ((Number) changedArg).intValue();
                // The changed value passed on is built from 1, not taken from changedArg.
                WatchdogComposables.WatchdogContent(this.dataHolder, this.firstHandler, this.secondHandler, this.firstAction, this.thirdHandler, this.pairHandler, this.fourthHandler, this.secondAction, composer2, q_2.N(1));
                return z_2.a;
        }
    }
}
