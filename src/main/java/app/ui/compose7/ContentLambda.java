package app.ui.compose7;

import app.resource.LocalizedText;

import ke1.Function0;
import ke1.Function1;
import ke1.Function2;

import mg1.QualifierFactory;

import n3.r_2;

import app.catalog.ui.ToolbarIntentDispatcher;

import app.ui3.a0_2;
import app.ui3.c0_2;
import app.ui3.e0_2;
import app.ui3.f2_2;
import app.ui3.h2_2;
import app.ui3.l2_2;
import app.ui3.n1_2;

import te1.StringResources;

import ud1.Unit;

import app.common4.Composer;
import app.common4.ComposerImpl;
import app.common4.m1_2;
import app.common4.q_2;
import app.common4.u0_2;

/**
 * Composable body with two header and action layouts sharing the same captured texts, enabled flag
 * and handler.
 */
public final class ContentLambda implements Function2 {

    public final Function1 handler;
    public final boolean enabled;
    public final LocalizedText first;
    public final LocalizedText second;

    // Selects the row layout (0) or the column layout (any other value).
    public final /* synthetic */ int $tag;

    public /* synthetic */ ContentLambda(LocalizedText first, LocalizedText second, boolean enabled, Function1 handler, int i) {
        this.$tag = i;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        int i;
        ComposerImpl composer;
        int i2;
        switch ($tag) {
            case 0:
                composerImpl = (ComposerImpl) ((Composer) obj);
                i = (Integer) obj2;
                // Bit 0 and bits 0-1 of the changed flags decide whether the body runs; when it is
                // skipped, the else branch tells the composer so.
                if (composerImpl.S(i & 1, (i & 3) != 2)) {
                    c0_2 rowPolicy = a0_2.a(r1.k_2.e, n3.c_2.n, composerImpl, 54);
                    long j = composerImpl.T;
                    // Folds the 64-bit composite key into an int, high half XOR low half, so it
                    // can be stored on the node.
                    i2 = (int) (j ^ (j >>> 32));
                    m1_2 currentCompositionLocalMap = composerImpl.l();
                    r_2 materialized = wd.e_2.O(l2_2.c, composerImpl);
                    n4.i_2.L0.getClass();
                    n4.g_2 applierNode = n4.h_2.b;
                    composerImpl.g0();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused.
                    if (composerImpl.S) {
                        composerImpl.k(applierNode);
                    } else {
                        composerImpl.q0();
                    }
                    q_2.J(rowPolicy, n4.h_2.f, composerImpl);
                    q_2.J(currentCompositionLocalMap, n4.h_2.e, composerImpl);
                    q_2.x(composerImpl, Integer.valueOf(i2), n4.h_2.g);
                    q_2.F(n4.h_2.h, composerImpl);
                    q_2.J(materialized, n4.h_2.d, composerImpl);
                    // Weight must be positive; with the constant 1.0 this check never fires, and
                    // values above Float.MAX_VALUE would be clamped.
                    if (!(1.0f > 0.0d)) {
                        s1.a_2.a("invalid weight; must be greater than zero");
                    }
                    AppUpdateScreen.LogoImage(new n1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composerImpl, 0);
                    float f = 1.0f;
                    if (!(1.0f > 0.0d)) {
                        s1.a_2.a("invalid weight; must be greater than zero");
                    }
                    if (1.0f <= Float.MAX_VALUE) {
                        f = 1.0f;
                    }
                    AppUpdateScreen.MessageWithSubtitle(0, 0, StringResources.resolve(this.first, composerImpl), StringResources.resolve(this.second, composerImpl), new n1_2(f, true), composerImpl);
                    Function1 handler = this.handler;
                    // Both click callbacks are remembered per handler, so they are rebuilt only
                    // when the handler changes or the slot is still empty.
                    boolean changed = composerImpl.f(handler);
                    Object rememberedValue = composerImpl.N();
                    u0_2 emptyComposerSlot = z2.k_2.a;
                    if (changed || rememberedValue == emptyComposerSlot) {
                        // Dispatcher codes 24 and 25 are the row layout's two actions; the column
                        // layout uses 26 and 27.
                        rememberedValue = new ToolbarIntentDispatcher(handler, 24);
                        composerImpl.n0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    boolean changed2 = composerImpl.f(handler);
                    Object rememberedValue2 = composerImpl.N();
                    if (changed2 || rememberedValue2 == emptyComposerSlot) {
                        rememberedValue2 = new ToolbarIntentDispatcher(handler, 25);
                        composerImpl.n0(rememberedValue2);
                    }
                    AppUpdateScreen.AppUpdateButton(this.enabled, function0, (Function0) rememberedValue2, composerImpl, 0);
                    // Closes the row node opened above.
                    composerImpl.q(true);
                    break;
                } else {
                    composerImpl.V();
                    break;
                }
            default:
                composer = (ComposerImpl) ((Composer) obj);
                i2 = (Integer) obj2;
                if (composer.S(i2 & 1, (i2 & 3) != 2)) {
                    // Column layout: an outer column holding the logo and a weighted inner row.
                    h2_2 columnPolicy = f2_2.a(r1.k_2.a, n3.c_2.k, composer, 48);
                    long j2 = composer.T;
                    int i3 = (int) (j2 ^ (j2 >>> 32));
                    m1_2 currentCompositionLocalMap2 = composer.l();
                    r_2 columnModifier = wd.e_2.O(l2_2.c, composer);
                    n4.i_2.L0.getClass();
                    n4.g_2 applierNode2 = n4.h_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(applierNode2);
                    } else {
                        composer.q0();
                    }
                    n4.f_2 composeNodeSetter = n4.h_2.f;
                    q_2.J(columnPolicy, composeNodeSetter, composer);
                    n4.f_2 composeNodeSetter2 = n4.h_2.e;
                    q_2.J(currentCompositionLocalMap2, composeNodeSetter2, composer);
                    Integer valueOf = Integer.valueOf(i3);
                    n4.f_2 composeNodeSetter3 = n4.h_2.g;
                    q_2.x(composer, valueOf, composeNodeSetter3);
                    n4.e_2 composeNodeInit = n4.h_2.h;
                    q_2.F(composeNodeInit, composer);
                    n4.f_2 composeNodeSetter4 = n4.h_2.d;
                    q_2.J(columnModifier, composeNodeSetter4, composer);
                    if (!(1.0f > 0.0d)) {
                        s1.a_2.a("invalid weight; must be greater than zero");
                    }
                    AppUpdateScreen.LogoImage(new n1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer, 0);
                    float f2 = 1.0f;
                    if (!(1.0f > 0.0d)) {
                        s1.a_2.a("invalid weight; must be greater than zero");
                    }
                    if (1.0f <= Float.MAX_VALUE) {
                        f2 = 1.0f;
                    }
                    n1_2 weightModifier = new n1_2(f2, true);
                    // Inner row takes the weight modifier so it shares space with the logo.
                    c0_2 rowPolicy2 = a0_2.a(r1.k_2.c, n3.c_2.m, composer, 0);
                    long j3 = composer.T;
                    int i4 = (int) (j3 ^ (j3 >>> 32));
                    m1_2 currentCompositionLocalMap3 = composer.l();
                    r_2 rowModifier = wd.e_2.O(weightModifier, composer);
                    composer.g0();
                    if (composer.S) {
                        composer.k(applierNode2);
                    } else {
                        composer.q0();
                    }
                    q_2.J(rowPolicy2, composeNodeSetter, composer);
                    q_2.J(currentCompositionLocalMap3, composeNodeSetter2, composer);
                    l1.q_2.B(i4, composer, composeNodeSetter3, composer, composeNodeInit);
                    q_2.J(rowModifier, composeNodeSetter4, composer);
                    AppUpdateScreen.MessageWithSubtitle(0, 1, StringResources.resolve(this.first, composer), StringResources.resolve(this.second, composer), null, composer);
                    // Spacer between the message and the button.
                    QualifierFactory.create(e0_2.a, 16, composer, 54);
                    Function1 handler2 = this.handler;
                    boolean changed3 = composer.f(handler2);
                    Object rememberedValue3 = composer.N();
                    u0_2 emptyComposerSlot2 = z2.k_2.a;
                    if (changed3 || rememberedValue3 == emptyComposerSlot2) {
                        rememberedValue3 = new ToolbarIntentDispatcher(handler2, 26);
                        composer.n0(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    boolean changed4 = composer.f(handler2);
                    Object rememberedValue4 = composer.N();
                    if (changed4 || rememberedValue4 == emptyComposerSlot2) {
                        rememberedValue4 = new ToolbarIntentDispatcher(handler2, 27);
                        composer.n0(rememberedValue4);
                    }
                    AppUpdateScreen.AppUpdateButton(this.enabled, function02, (Function0) rememberedValue4, composer, 0);
                    // Two closes are needed: the first ends the inner row, the second the outer
                    // column.
                    composer.q(true);
                    composer.q(true);
                    break;
                } else {
                    composer.V();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
