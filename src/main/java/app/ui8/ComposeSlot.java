/*
 * Replays one of several composable calls when Compose restarts a scope. classId selects the call,
 * target and argument carry its inputs, and number holds its changed bits, or an ordinary int in
 * cases 3 and 5. Most cases rebuild flags from number and ignore changedArg. Case 5 reads
 * changedArg itself and decides whether to run or skip, so it behaves as a composable body rather
 * than a replay. Constructors fix classId to 5 or 3, or take it from the caller.
 */
package app.ui8;

import androidx.compose.runtime.internal.ComposableLambda;

import io.LocalTitleComposables;

import androidx.compose.ui.Modifier;

import app.cart.collect.TextCalls;

import kotlin.Unit;

import animation.g0_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import app.common4.ComposerUtils;

// Shared restart block; classId selects which composable call is replayed.
public final class ComposeSlot implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the invoke branch; 7 and above use the default branch, which provides several values
     * at once.
     */
    public final int classId;
    public final Object target;
    /**
     * Changed bits for the replayed call, except in cases 3 and 5, where it is handed to the
     * target method as a plain int.
     */
    public final int number;
    public final Object argument;

    /**
     * Sets classId 5, where target is the g0_2 whose e method receives number and argument.
     */
    public ComposeSlot(int number, Object argument, g0_2 target) {
        this.classId = 5;
        this.target = target;
        this.number = number;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    ComposableLambda lambda = (ComposableLambda) this.target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Adds the force bit after translating number. Since updateChangedFlags keeps
                    // bit 0, the result equals the updateChangedFlags(number | 1) used by the
                    // other cases.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number) | 1;
                    lambda.invoke(this.argument, composer, flags);
                    break;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.target;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.argument;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // ActivityLauncher takes the flags first, then the Function0 from argument,
                    // then the Function1 from target.
                    LocalTitleComposables.ActivityLauncher(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1), action, content, composer);
                    break;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) this.target;
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.argument;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Here target is the Modifier and argument the Function1 content, which is the
                    // reverse of the slot roles in case 1.
                    l1.r_2.b(modifier, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    break;
                }
            case 3:
                {
                    u1.m_2 layout = (u1.m_2) this.target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Case 3 passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as flags and number as a plain argument to layout.e.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    layout.e(number, this.argument, composer, flags);
                    break;
                }
            case 4:
                {
                    TextStyle style = (TextStyle) this.target;
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.argument;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    TextCalls.ProvideTextStyle(style, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    break;
                }
            case 5:
                {
                    g0_2 provider = (g0_2) this.target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Case 5 is the only branch that reads changedArg; it must be an Integer or
                    // the unboxing cast fails.
                    int changed = (Integer) changedArg;
                    // Low two bits equal to 2 mean the call may skip. changed = 2 gives shouldRun
                    // false and forced 0, so the group is skipped. changed = 3 runs because bit 0
                    // forces it, and changed = 0 runs because 0 != 2.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        // Passes 0 as the changed bits, so provider.e gets no information about
                        // which inputs changed.
                        provider.e(number, this.argument, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ProvidedValue providedValue = (ProvidedValue) this.target;
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.argument;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Single-value form: content runs with this one ProvidedValue in effect.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providedValue, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    break;
                }
            // classId 7 and above land here. target must be a ProvidedValue array, the multi-value form of
            // case 6.
            default:
                {
                    ProvidedValue[] providedValues = (ProvidedValue[]) this.target;
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.argument;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providedValues, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor: the caller picks classId and must supply target and argument types that
     * match that case's casts.
     */
    public ComposeSlot(Object target, Object argument, int number, int classId) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
        this.number = number;
    }

    /**
     * Fixes classId 3. flags is not stored, because case 3 always uses updateChangedFlags(1).
     */
    public ComposeSlot(u1.m_2 target, int number, Object argument, int flags) {
        this.classId = 3;
        this.target = target;
        this.number = number;
        this.argument = argument;
    }
}
