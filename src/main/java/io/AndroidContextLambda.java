/*
 * Lets Compose call a composable body as a two-argument function of composer and changed flags.
 * Variant 0 renders a button: it reads the Android context, remembers a forwarder around onResult,
 * gets an activity launcher from ResultUtils.rememberLauncher, and remembers a click dispatcher
 * built from onClick, the launcher and the context. Variant 1 calls
 * ParamFilterUiKt.ParamActionButton again with the stored callbacks. The two constructors differ
 * only in the variant they set, and the int argument of the second is ignored.
 */
package io;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import activity.ActivityLauncher;
import app.lambdas.LambdaDispatcher;
import app.catalog.param.ParamFilterUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import discussion.ui.IntentForwarder;
import kotlin.Unit;
import results.ResultUtils;
import androidx.compose.runtime.Composer;
import widgets.QualifierFactory;

public final class AndroidContextLambda implements Function2 {
    public final int variant;
    public final Function1 onResult;
    public final Function0 onClick;

    public AndroidContextLambda(Function1 function1, Function0 function0) {
        this.variant = 0;
        this.onResult = function1;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0: {
                int flags = changed;
                // The body may be skipped only when the low two bits equal 2. For example, flags 2
                // give shouldRun false and force 0, so shouldExecute may skip, while flags 3 give
                // shouldRun true.
                boolean shouldRun = (flags & 3) != 2;
                int force = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    androidx.fragment.app.c1_2 contract = new androidx.fragment.app.c1_2(4);
                    Function1 function1 = this.onResult;
                    boolean resultChanged = composerImpl.changed(function1);
                    // Remembered slots are read in call order, so this read must stay ahead of the
                    // dispatcher's. The forwarder is rebuilt only when onResult changed or the
                    // slot is still empty.
                    Object forwarder = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (resultChanged || forwarder == empty) {
                        forwarder = new IntentForwarder(function1, 8);
                        composerImpl.updateRememberedValue(forwarder);
                    }
                    ActivityLauncher launcher = ResultUtils.rememberLauncher(contract, (Function1) forwarder, composerImpl);
                    Function0 function0 = this.onClick;
                    // The non-short-circuit | makes all three change checks run, because each one
                    // records its argument in the composer. With ||, a true first check would skip
                    // the others and shift later slot reads.
                    boolean inputsChanged = composerImpl.changed(function0) | composerImpl.changedInstance(launcher) | composerImpl.changedInstance(context);
                    Object dispatcher = composerImpl.rememberedValue();
                    if (inputsChanged || dispatcher == empty) {
                        dispatcher = new LambdaDispatcher(function0, launcher, context, 15);
                        composerImpl.updateRememberedValue(dispatcher);
                    }
                    QualifierFactory.button((Function0) dispatcher, null, false, null, null, ProductPanelsKt.ProductItemContent, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // updateChangedFlags(1) passes only the force bit, so ParamActionButton runs
                // whatever its arguments are. The callbacks are passed in onClick, onResult order.
                ParamFilterUiKt.ParamActionButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.onClick, this.onResult, composer);
                return Unit.INSTANCE;
        }
    }

    public AndroidContextLambda(Function1 function1, Function0 function0, int i) {
        this.variant = 1;
        this.onResult = function1;
        this.onClick = function0;
    }
}
