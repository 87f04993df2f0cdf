package app.buyback.ui;

import app.actionbutton.ActionButtonKt;
import app.actionlink.ActionLinkKt;
import app.actions.AppActionClick;
import app.alza.button.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.OnlyText;

import cz.pridador.base.utils.action.model.data.AppAction;

import app.ui3.l2_2;

/**
 * Buttons and links for the buyback intro screen. Variants 0 to 2 draw styled buttons with fixed
 * test tags, 3 draws an action button, and anything higher draws an action link.
 */
public final class IntroButtonsContent implements ke1.f_2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final AppAction action;
    public final ke1.d_2 onAction;

    public IntroButtonsContent(int variant, AppAction action, ke1.d_2 onAction) {
        this.variant = variant;
        this.action = action;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    z2.l composer = (z2.l) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        AppAction action;
                        String name;
                        // An action without a name gets a button with empty text, not a missing
                        // button.
                        OnlyText content = new OnlyText(0, 30, (name = (action = this.action).getName()) == null ? "" : name, null);
                        ButtonStyle style = ButtonStyle.TERTIARY;
                        ke1.d_2 onAction = this.onAction;
                        // The remembered click handler is replaced only when the action or
                        // onAction changes.
                        boolean invalid = composerImpl.f(onAction) | composerImpl.f(action);
                        Object onClick = composerImpl.N();
                        if (invalid || onClick == z2.k_2.a) {
                            onClick = new AppActionClick(10, action, onAction);
                            composerImpl.n0(onClick);
                        }
                        ButtonKt.Button(null, (ke1.a_2) onClick, style, content, null, null, false, false, false, null, null, false,
                                "BuybackIntroSignUp", null, composerImpl, 384, 384, 12273);
                    } else {
                        composerImpl.V();
                    }
                    return ud1.z_2.a;
                }
            case 1:
                {
                    z2.l composer = (z2.l) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        AppAction action;
                        String name;
                        OnlyText content = new OnlyText(0, 30, (name = (action = this.action).getName()) == null ? "" : name, null);
                        ButtonStyle style = ButtonStyle.SECONDARY;
                        // The sign-in and continue buttons fill the full width, while the sign-up
                        // button keeps its default width.
                        n3.r_2 modifier = l2_2.d(n3.o_2.a, 1.0F);
                        ke1.d_2 onAction = this.onAction;
                        boolean invalid = composerImpl.f(onAction) | composerImpl.f(action);
                        Object onClick = composerImpl.N();
                        if (invalid || onClick == z2.k_2.a) {
                            onClick = new AppActionClick(11, action, onAction);
                            composerImpl.n0(onClick);
                        }
                        ButtonKt.Button(modifier, (ke1.a_2) onClick, style, content, null, null, false, false, false, null, null, false,
                                "BuybackIntroSignIn", null, composerImpl, 390, 384, 12272);
                    } else {
                        composerImpl.V();
                    }
                    return ud1.z_2.a;
                }
            case 2:
                {
                    z2.l composer = (z2.l) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        AppAction action;
                        String name;
                        OnlyText content = new OnlyText(0, 30, (name = (action = this.action).getName()) == null ? "" : name, null);
                        ButtonStyle style = ButtonStyle.SECONDARY;
                        n3.r_2 modifier = l2_2.d(n3.o_2.a, 1.0F);
                        ke1.d_2 onAction = this.onAction;
                        boolean invalid = composerImpl.f(onAction) | composerImpl.f(action);
                        Object onClick = composerImpl.N();
                        if (invalid || onClick == z2.k_2.a) {
                            onClick = new AppActionClick(12, action, onAction);
                            composerImpl.n0(onClick);
                        }
                        ButtonKt.Button(modifier, (ke1.a_2) onClick, style, content, null, null, false, false, false, null, null, false,
                                "BuybackIntroContinue", null, composerImpl, 390, 384, 12272);
                    } else {
                        composerImpl.V();
                    }
                    return ud1.z_2.a;
                }
            case 3:
                {
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = z2.q_2.N(1);
                    ActionButtonKt.ActionButton(this.action, this.onAction, composer, updatedChanged);
                    break;
                }
            default:
                {
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = z2.q_2.N(1);
                    ActionLinkKt.ActionLink(this.action, this.onAction, composer, updatedChanged);
                    break;
                }
        }
        return ud1.z_2.a;
    }

    /**
     * flags is ignored, and only the variant argument takes effect.
     */
    public IntroButtonsContent(AppAction action, ke1.d_2 onAction, int flags, int variant) {
        this.variant = variant;
        this.action = action;
        this.onAction = onAction;
    }
}
