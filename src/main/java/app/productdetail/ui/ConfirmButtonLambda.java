/*
 * Puts four composable calls behind one Function2 chosen by $$arguments. Two of them pass the
 * stored state holder and callback on to screen composables. The other two draw a full-width
 * primary button whose enabled state is derived from the holder. The button branches follow
 * Compose's skip pattern: they run their body only when the changed flags or the composer require
 * it, and otherwise skip to the group end. The click handler is kept in the composition, so the
 * button receives the same instance until the callback changes.
 */
package app.productdetail.ui;

import app.address.text.ConsentDialogStrings;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonParams;
import app.alza.button.ButtonStyle;
import app.alza.button.OnlyText;
import app.cart.messages.CartMessages;
import app.form.actions.IntentDispatchAction;
import app.obroren.IntentAction;
import app.mvi.DataHolder;
import app.mvi.SuccessResult;
import resources.StringResources;
import chat.ui.ConversationScreens;
import cz.pridador.base.cart.content.model.data.FastCheckoutDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmButtonLambda implements Function2 {
    public final int $$arguments;
    public final DataHolder $state;
    public final Function1 $onConfirm;

    public ConfirmButtonLambda(int arguments, DataHolder state, Function1 onConfirm) {
        this.$$arguments = arguments;
        this.$state = state;
        this.$onConfirm = onConfirm;
    }

    public ConfirmButtonLambda(DataHolder state, Function1 onConfirm, int flags, int arguments) {
        this.$$arguments = arguments;
        this.$state = state;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($$arguments) {
            case 0:
                ((Integer) p2).intValue();
                // The incoming changed value is ignored, and a mask of 1 is passed so the callee
                // runs its body.
                HowItWorkKt.HowItWorkStateContent($state, $onConfirm, (androidx.compose.runtime.Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1: {
                int changed = (Integer) p2;
                // A low two-bit value of 2 marks the inputs as unchanged. For example, changed 2
                // gives 2 & 3 = 2, so shouldRender is false. Changed 3 gives 3, so shouldRender is
                // true, and it also sets the force bit passed below.
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                // When shouldExecute returns false, the body is skipped, and skipToGroupEnd must
                // be called so the composer's position stays in line with the group it recorded
                // before.
                if ($composer.shouldExecute(shouldRender, changed & 1)) {
                    ButtonStyle style = ButtonStyle.PRIMARY;
                    ButtonParams params = ButtonParams.ROUNDED;
                    OnlyText state = new OnlyText(0, 30, StringResources.getString(ConsentDialogStrings.saveButtonLabel, $composer), null);
                    androidx.compose.ui.Modifier modifier = layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16, 8);
                    // The button is enabled only while the holder is a SuccessResult; any other
                    // holder leaves it disabled.
                    boolean enabled = $state instanceof SuccessResult;
                    Function1 onConfirm = $onConfirm;
                    // changed is called before the remembered slot is read so the current callback
                    // is recorded. A new IntentDispatchAction is built on first composition, when
                    // the slot holds the Empty sentinel, or when onConfirm differs from the last
                    // value.
                    boolean onConfirmChanged = $composer.changed(onConfirm);
                    Object onClick = $composer.rememberedValue();
                    if (onConfirmChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new IntentDispatchAction(onConfirm, 20);
                        $composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.Button(modifier, (Function0) onClick, style, state, null, null, enabled, false, false, null, params, false,
                            "PrivacyConsentSaveButton", null, $composer, 390, 390, 11184);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = (Integer) p2;
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                if ($composer.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.ui.Modifier modifier = layout.PaddingKt.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 12, 1);
                    DataHolder currentState = $state;
                    // Enabling needs both a SuccessResult and a true getCanContinue on its data.
                    // The short-circuit && keeps other holders from reaching the cast to
                    // FastCheckoutDialog. A success holder carrying a different data type would
                    // throw ClassCastException.
                    boolean enabled = currentState instanceof SuccessResult
                            && ((FastCheckoutDialog) ((SuccessResult) currentState).data).getCanContinue();
                    ButtonStyle style = ButtonStyle.PRIMARY;
                    OnlyText state = new OnlyText(0, 30, StringResources.getString(CartMessages.confirmLabel, $composer), null);
                    Function1 onConfirm = $onConfirm;
                    boolean onConfirmChanged = $composer.changed(onConfirm);
                    Object onClick = $composer.rememberedValue();
                    // Follows the same remember rule as branch 1, with IntentAction wrapping the
                    // callback instead.
                    if (onConfirmChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new IntentAction(onConfirm, 4);
                        $composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.Button(modifier, (Function0) onClick, style, state, null, null, enabled, false, false, null, null, false,
                            "FastCheckoutConfirmButton", null, $composer, 390, 384, 12208);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every selector other than 0, 1 and 2 draws the conversations screen with a forced
            // mask of 1.
            default:
                ((Integer) p2).intValue();
                ConversationScreens.ConversationsScreen($state, $onConfirm, (androidx.compose.runtime.Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
