package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.box2box.ui.Box2BoxScreens;
import app.obroren.GalsaLixComposablesKt;
import app.alza.button.ButtonKt;
import app.design.button.ButtonSize;
import app.alza.button.ButtonStyle;
import app.alza.button.CallbackInvoker;
import app.alza.button.OnlyText;
import app.forum.text.ForumTexts;
import app.resources.StringResources;
import app.search.text.SearchStrings;
import app.ui.compose3.DeliveryPaymentUiKt;
import app.ui.components.ComposeWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda whose body is picked by mode: 0 to 5 pick a fixed target, and any other value
 * falls to the cancel-search row. The same captured enabled and onClick pair feeds every target.
 */
public final class ActionButtonContent implements Function2 {
    public final int mode;
    public final Function0 onClick;
    public final boolean enabled;

    public ActionButtonContent(boolean enabled, Function0 onClick, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * The third int is ignored; only the last argument sets mode.
     */
    public ActionButtonContent(boolean enabled, Function0 onClick, int unused, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * This constructor always gives mode 0.
     */
    public ActionButtonContent(Function0 onClick, boolean enabled, int unused) {
        this.mode = 0;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer;
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The callee recomposes itself with changed flags rebuilt from 1, so the caller's
                // flags are not passed on.
                ActionButtons.conditionalActionButton(this.enabled, this.onClick, composer, z2.q_2.N(1));
                return unit;
            case 1:
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                DeliveryPaymentUiKt.InfoIndicator(this.enabled, this.onClick, composer, z2.q_2.N(1));
                return unit;
            case 2:
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                DeliveryPaymentUiKt.ContinueButton(this.enabled, this.onClick, composer, z2.q_2.N(1));
                return unit;
            case 3: {
                composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The skip check passes the low changed bit and whether the two low bits differ
                // from 2. When it returns false the group is skipped via V().
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // Full width is applied, with enabled passed into the wrapper.
                    Modifier modifierFillMaxWidthIf = rg.b_2.d0(r1.l2_2.d(n3.o_2.a, 1.0f), this.enabled, null, 30);
                    ButtonStyle buttonStylePRIMARY = ButtonStyle.PRIMARY;
                    OnlyText onlyText = new OnlyText(1, 26, StringResources.string(ForumTexts.sendLabel, composerImpl), null);
                    Function0 onClick = this.onClick;
                    boolean onClickChanged = composerImpl.f(onClick);
                    Object rememberedValue = composerImpl.N();
                    // The invoker is rebuilt only when onClick changed or nothing has been
                    // remembered yet, so recompositions reuse one wrapper.
                    if (onClickChanged || rememberedValue == z2.k_2.a) {
                        rememberedValue = new CallbackInvoker(9, onClick);
                        composerImpl.n0(rememberedValue);
                    }
                    // The test tag lets UI tests locate this button.
                    ButtonKt.Button(modifierFillMaxWidthIf, (Function0) rememberedValue, buttonStylePRIMARY, onlyText, null, null, false, false, false, null, null, false, "DiscussionSendPostButton", null, composerImpl, 384, 384, 12272);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 4:
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                GalsaLixComposablesKt.nextPlacesButton(this.enabled, this.onClick, composer, z2.q_2.N(1));
                return unit;
            case 5:
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                Box2BoxScreens.expandButton(this.enabled, this.onClick, composer, z2.q_2.N(1));
                return unit;
            default: {
                composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    boolean z = this.enabled;
                    // When disabled, an empty group is opened under its own key. The shared
                    // q(false) below closes whichever group was opened.
                    if (z) {
                        composerImpl.c0(171651786);
                        r1.h2_2 measurePolicyRowMeasurePolicy = r1.f2_2.a(r1.k_2.a, n3.c_2.j, composerImpl, 0);
                        long compositionKey = composerImpl.T;
                        // The 64-bit composition key is folded into an int hash by XORing its high
                        // and low halves.
                        int compositeKeyHash = (int) (compositionKey ^ (compositionKey >>> 32));
                        z2.m1_2 currentLocalMap = composerImpl.l();
                        n3.o_2 modifierCompanion = n3.o_2.a;
                        Modifier materializedModifier = wd.e_2.O(modifierCompanion, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeConstructor = n4.h_2.b;
                        composerImpl.g0();
                        // S is true while inserting, which creates a new node; otherwise the
                        // existing node is reused.
                        if (composerImpl.S) {
                            composerImpl.k(nodeConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        // The node setters apply measure policy, locals, hash, then modifier, in
                        // the order the node expects.
                        z2.q_2.J(measurePolicyRowMeasurePolicy, n4.h_2.f, composerImpl);
                        z2.q_2.J(currentLocalMap, n4.h_2.e, composerImpl);
                        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g);
                        z2.q_2.F(n4.h_2.h, composerImpl);
                        z2.q_2.J(materializedModifier, n4.h_2.d, composerImpl);
                        ComposeWidgets.DisabledIcon(null, null, composerImpl, 0, 15);
                        OnlyText onlyText = new OnlyText(0, 30, StringResources.string(SearchStrings.cancel, composerImpl), null);
                        ButtonStyle buttonStyleFLAT_SECONDARY = ButtonStyle.FLAT_SECONDARY;
                        ButtonSize buttonSizeSMALL = ButtonSize.SMALL;
                        ButtonKt.Button(r1.m_2.z(r1.m_2.x(modifierCompanion, 16, 0.0f, 2), 0.0f, 4, 0.0f, 0.0f, 13), this.onClick, buttonStyleFLAT_SECONDARY, onlyText, buttonSizeSMALL, null, false, false, false, null, null, false, "CancelSearchButton", null, composerImpl, 24966, 384, 12256);
                        // This closes the row node opened by g0().
                        composerImpl.q(true);
                    } else {
                        composerImpl.c0(154754895);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
