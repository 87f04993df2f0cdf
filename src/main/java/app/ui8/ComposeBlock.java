/*
 * Lets Compose replay one of several composable calls through a single Function2. classId picks
 * the call, and argument, target, extra and number carry its inputs, which invoke casts back to
 * concrete types. Each case rebuilds its flags from number, ignores changedArg and returns Unit.
 * Two constructors fix classId to 3 or 6 and the other two take it from the caller, so the caller
 * must pair each classId with argument types that match the casts in its case.
 */
package app.ui8;

import androidx.lifecycle.LifecycleOwner;

import work.s_2;

import androidx.compose.runtime.internal.ComposableLambda;

import screen.ScreenContent;

import state.ScreenState;

import kotlin.Unit;

import animation.e1_2;
import animation.g0_2;

import app.common4.ComposerUtils;

// Shared restart block; classId selects which composable call is replayed.
public final class ComposeBlock implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke; any value above 6 falls to the default branch.
     */
    public final int classId;
    public final Object argument;
    public final Object target;
    public final Object extra;
    /**
     * Holds the changed bits of the original call in most cases; case 6 passes it as an ordinary
     * argument instead.
     */
    public final int number;

    /**
     * Sets classId 3 to match case 3, where target is the LifecycleOwner, extra is the Function1
     * content, and argument goes first to s_2.f.
     */
    public ComposeBlock(Object argument, LifecycleOwner target, kotlin.jvm.functions.Function1 extra, int number) {
        this.classId = 3;
        this.argument = argument;
        this.target = target;
        this.extra = extra;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    ComposableLambda lambda = (ComposableLambda) this.target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Here the force bit is OR-ed in after the translation, while other cases set
                    // it before. Because updateChangedFlags keeps bit 0, number = 6 gives
                    // updateChangedFlags(6) | 1 here, which equals updateChangedFlags(7)
                    // elsewhere.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number) | 1;
                    lambda.invoke(this.argument, this.extra, composer, flags);
                    break;
                }
            case 1:
                {
                    // extra must hold a k3.g_2 and target a ComposableLambda, otherwise these
                    // casts throw ClassCastException.
                    k3.g_2 holder = (k3.g_2) this.extra;
                    ComposableLambda lambda = (ComposableLambda) this.target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                    holder.d(this.argument, lambda, composer, flags);
                    break;
                }
            case 2:
                {
                    LifecycleOwner owner = (LifecycleOwner) this.target;
                    // Cases 2 and 4 differ only in the entry type, o7.g_2 versus o7.f_2, and in
                    // calling s_2.j versus s_2.g.
                    o7.g_2 entry = (o7.g_2) this.argument;
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    s_2.j(owner, entry, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    break;
                }
            case 3:
                {
                    LifecycleOwner owner = (LifecycleOwner) this.target;
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                    // Unlike cases 2 and 4, argument is passed first and stays an untyped Object.
                    s_2.f(this.argument, owner, content, composer, flags);
                    break;
                }
            case 4:
                {
                    LifecycleOwner owner = (LifecycleOwner) this.target;
                    o7.f_2 entry = (o7.f_2) this.argument;
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    s_2.g(owner, entry, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    break;
                }
            case 5:
                {
                    ScreenState screenState = (ScreenState) this.target;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.argument;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // ScreenContent.show takes the flags first, then target as a ScreenState, and
                    // then argument and extra as two Function0 actions in that order.
                    ScreenContent.show(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1), screenState, firstAction, secondAction, composer);
                    break;
                }
            case 6:
                {
                    g0_2 provider = (g0_2) this.target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Case 6 passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as flags and hands number on as an ordinary argument,
                    // not as changed bits.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    v1.o_2.d(provider, this.argument, number, this.extra, composer, flags);
                    break;
                }
            // Reached for classId 7 and above. extra must be an e1_2 and target a
            // ComposableLambda, mirroring case 1 with a different holder type.
            default:
                {
                    e1_2 item = (e1_2) this.extra;
                    ComposableLambda lambda = (ComposableLambda) this.target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                    item.d(this.argument, lambda, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor: the caller chooses classId and must supply objects matching the casts
     * of that case.
     */
    public ComposeBlock(Object target, Object argument, Object extra, int number, int classId) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.number = number;
    }

    /**
     * Typed form of the general constructor, with extra as a k3.d_2 and target as a
     * ComposableLambda. classId still comes from the caller.
     */
    public ComposeBlock(k3.d_2 extra, Object argument, ComposableLambda target, int number, int classId) {
        this.classId = classId;
        this.extra = extra;
        this.argument = argument;
        this.target = target;
        this.number = number;
    }

    /**
     * Always sets classId 6. The flags parameter is not stored, because case 6 computes its own
     * flags.
     */
    public ComposeBlock(g0_2 target, Object argument, int number, Object extra, int flags) {
        this.classId = 6;
        this.target = target;
        this.argument = argument;
        this.number = number;
        this.extra = extra;
    }
}
