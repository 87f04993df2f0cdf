/*
 * Carries the captured arguments of four composable calls in one Function2 class. The fields hold
 * a modifier, two booleans, a callback slot, two object slots and an int, and invoke casts them
 * back according to kind. Kinds 0 to 2 forward to ExpandableSection, ChipComposables.chip or
 * wizardContent, each with the stored index or'ed with 1 as its changed mask. Every other kind,
 * including the 3 set by the button constructor, calls Box2BoxUi.actionButton with a fixed mask.
 */
package app.ui.compose3;

import cz.pridador.base.lib.wizard.model.WizardInfo;

import app.ui2.WizardScreenComposables;

import app.cart.collect.ChipColors;
import app.cart.collect.ChipComposables;

import app.ordertext.OrderTextState;

import app.buttonrow.ButtonRowState;

import app.flow.FlowEmitter;

import app.alza.button.ButtonStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.box2box.ui.Box2BoxUi;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

public final class WizardContentLambda implements Function2 {
    /**
     * Passed first to every callee as its Modifier.
     */
    public final Modifier modifier;
    // selects which composable content this lambda renders
    public final int kind;
    /**
     * enabled and visible are handed on as the two boolean arguments in every branch, in that
     * order.
     */
    public final boolean enabled;
    public final boolean visible;
    /**
     * callback, first and second are untyped, and their types depend on kind; in kind 1, for
     * example, callback holds ChipColors rather than a function.
     */
    public final Object callback;
    public final Object first;
    public final Object second;
    /**
     * In kinds 0 to 2, index is or'ed with 1 to form the changed mask, so index 6 gives 7 and
     * index 0 gives 1. In the default branch it goes as the last argument instead.
     */
    public final int index;

    /**
     * Stores kind as given and is the only constructor that yields kinds 0 and 1. The slots must
     * match that branch's casts, or invoke throws ClassCastException.
     */
    public WizardContentLambda(Modifier modifier, boolean enabled, boolean visible, Object callback, Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Kind 2 layout: wizard info in first, button row state in second and the Function0 in
     * callback.
     */
    public WizardContentLambda(WizardInfo wizardInfo, ButtonRowState buttonRowState, Modifier modifier, boolean enabled, boolean visible, Function0 callback, int index) {
        this.kind = 2;
        this.first = wizardInfo;
        this.second = buttonRowState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.callback = callback;
        this.index = index;
    }

    /**
     * Sets kind 3, which has no case of its own and so runs in the default branch. The string goes
     * to first and the button style to second.
     */
    public WizardContentLambda(Modifier modifier, String string, ButtonStyle buttonStyle, boolean enabled, boolean visible, Function0 callback, int changed, int index) {
        this.kind = 3;
        this.modifier = modifier;
        this.first = string;
        this.second = buttonStyle;
        this.enabled = enabled;
        this.visible = visible;
        this.callback = callback;
        this.index = index;
    }

    /**
     * Each branch unboxes the Integer argument but builds its mask from its own fields, then
     * forwards everything to one composable; all paths return Unit.
     */
    @Override
    public final Object invoke(Object object, Object object1) {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.callback;
                String title = (String) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                // ExpandableSection gets the title string from first and the ComposableLambda body
                // from second.
                DeliveryPaymentUiKt.ExpandableSection(this.modifier, this.enabled, this.visible, function0, title, content, composer, changed);
                break;
            }
            case 1: {
                ChipColors chipColors = (ChipColors) this.callback;
                FlowEmitter flowEmitter = (FlowEmitter) this.first;
                OrderTextState textState = (OrderTextState) this.second;
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ChipComposables.chip(this.modifier, this.enabled, this.visible, chipColors, flowEmitter, textState, composer, changed);
                break;
            }
            case 2: {
                WizardInfo wizardInfo = (WizardInfo) this.first;
                ButtonRowState buttonRowState = (ButtonRowState) this.second;
                Function0 function0 = (Function0) this.callback;
                Composer composer = (Composer) object;
                ((Integer) object1).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                WizardScreenComposables.wizardContent(wizardInfo, buttonRowState, this.modifier, this.enabled, this.visible, function0, composer, changed);
                break;
            }
            default: {
                String string = (String) this.first;
                ButtonStyle buttonStyle = (ButtonStyle) this.second;
                Function0 function0 = (Function0) this.callback;
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();
                // The mask here is the fixed 385, while index travels separately as the trailing
                // argument of actionButton.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                Box2BoxUi.actionButton(this.modifier, string, buttonStyle, this.enabled, this.visible, function0, composer, changed, this.index);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
