/*
 * Provides the buttons and links of the buyback intro screen as Compose functions, one per
 * variant, each bound to a single AppAction and an onAction callback. Variants 0 to 2 draw a
 * button labelled with the action's name. Sign-up uses the tertiary style, while sign-in and
 * continue use a full-width secondary style. Each button remembers a click wrapper that forwards
 * the action to onAction. Variant 3 restarts ActionButton and every higher variant restarts
 * ActionLink, both with force-recompose flags.
 */
package app.buyback.ui;

import app.actionbutton.ActionButtonKt;
import app.actionlink.ActionLinkKt;
import app.actions.AppActionClick;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.OnlyText;

import cz.pridador.base.utils.action.model.data.AppAction;

import androidx.compose.foundation.layout.SizeKt;

public final class IntroButtonsContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final AppAction action;
    public final kotlin.jvm.functions.Function1 onAction;

    /**
     * Callers pass the variant directly; the switch below shows what each value draws.
     */
    public IntroButtonsContent(int variant, AppAction action, kotlin.jvm.functions.Function1 onAction) {
        this.variant = variant;
        this.action = action;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                        AppAction action;
                        String name;
                        // A null action name yields an empty label rather than an exception.
                        OnlyText content = new OnlyText(0, 30, (name = (action = this.action).getName()) == null ? "" : name, null);
                        ButtonStyle style = ButtonStyle.TERTIARY;
                        kotlin.jvm.functions.Function1 onAction = this.onAction;
                        // Both inputs are checked without short-circuiting, so both changed calls
                        // run. The wrapper is rebuilt when the callback or the action differs, or
                        // on first composition.
                        boolean invalid = composerImpl.changed(onAction) | composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Each button variant passes its own code to AppActionClick (10, 11
                            // and 12 in these three cases), which keeps the three wrappers
                            // distinct.
                            onClick = new AppActionClick(10, action, onAction);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The sign-up button gets no modifier, so unlike sign-in and continue it
                        // is not stretched to full width. The tag string identifies it.
                        ButtonKt.Button(null, (kotlin.jvm.functions.Function0) onClick, style, content, null, null, false, false, false, null, null, false,
                                "BuybackIntroSignUp", null, composerImpl, 384, 384, 12273);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                        AppAction action;
                        String name;
                        OnlyText content = new OnlyText(0, 30, (name = (action = this.action).getName()) == null ? "" : name, null);
                        ButtonStyle style = ButtonStyle.SECONDARY;
                        // Full-width modifier; the continue button below builds the same one.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                        kotlin.jvm.functions.Function1 onAction = this.onAction;
                        boolean invalid = composerImpl.changed(onAction) | composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new AppActionClick(11, action, onAction);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonKt.Button(modifier, (kotlin.jvm.functions.Function0) onClick, style, content, null, null, false, false, false, null, null, false,
                                "BuybackIntroSignIn", null, composerImpl, 390, 384, 12272);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                        AppAction action;
                        String name;
                        OnlyText content = new OnlyText(0, 30, (name = (action = this.action).getName()) == null ? "" : name, null);
                        ButtonStyle style = ButtonStyle.SECONDARY;
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                        kotlin.jvm.functions.Function1 onAction = this.onAction;
                        boolean invalid = composerImpl.changed(onAction) | composerImpl.changed(action);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new AppActionClick(12, action, onAction);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonKt.Button(modifier, (kotlin.jvm.functions.Function0) onClick, style, content, null, null, false, false, false, null, null, false,
                                "BuybackIntroContinue", null, composerImpl, 390, 384, 12272);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Force bit 1 restarts ActionButton. Unlike the button variants, this path
                    // never checks whether it may skip.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ActionButtonKt.ActionButton(this.action, this.onAction, composer, updatedChanged);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Every variant above 3 lands here and draws an ActionLink.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ActionLinkKt.ActionLink(this.action, this.onAction, composer, updatedChanged);
                    break;
                }
        }
        // Variants 3 and above break out of the switch and return Unit here, while variants 0 to 2
        // return from inside their cases.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The flags argument is not stored. This overload differs from the other constructor only in
     * parameter order.
     */
    public IntroButtonsContent(AppAction action, kotlin.jvm.functions.Function1 onAction, int flags, int variant) {
        this.variant = variant;
        this.action = action;
        this.onAction = onAction;
    }
}
