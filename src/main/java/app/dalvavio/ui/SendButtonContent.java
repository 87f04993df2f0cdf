/*
 * Holds two composable bodies bound to one B2bAddDalvaVioViewModel, chosen by kind. Kind 0 comes
 * from the one-argument constructor and draws a primary text button whose click runs a remembered
 * DalvaVioIntentAction. Kind 1 comes from the two-argument constructor and passes the owner to
 * AnonymousOrderDetailContinuation.render.
 */
package app.dalvavio.ui;

import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.OnlyText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import layout.RowColumnImplKt;

import androidx.compose.runtime.Composer;

import app.i18n.LocalizedStrings;

import resources.StringResources;

import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioViewModel;

import app.b2b.sideeffect.DalvaVioIntentAction;

import kotlin.Unit;

public final class SendButtonContent implements Function2 {
    public final int kind;
    public final B2bAddDalvaVioViewModel owner;

    public SendButtonContent(B2bAddDalvaVioViewModel owner) {
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer impl = (Composer) composer;
                // The body runs only when shouldExecute returns true. When the low two bits of the
                // change flags equal 2 (2 & 3 = 2), it gets false. With flags 0 or 1 it gets true.
                // On false, the whole group is skipped.
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
                    OnlyText text = new OnlyText(0, 30, StringResources.stringResource(LocalizedStrings.addPerson, impl), null);
                    // Weight 1 makes the button share its row's width with any other weighted
                    // siblings.
                    Modifier modifier = RowColumnImplKt.weight(Modifier.Companion, 1.0f);
                    B2bAddDalvaVioViewModel b2bAddDalvaVioViewModel = this.owner;
                    boolean changed = impl.changed(b2bAddDalvaVioViewModel);
                    Object remembered = impl.rememberedValue();
                    // The action is rebuilt on first composition, when the slot is still empty, or
                    // when the owner has changed. Otherwise the same instance is reused, so Button
                    // gets a stable callback across recompositions.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new DalvaVioIntentAction(b2bAddDalvaVioViewModel, 4);
                        impl.updateRememberedValue(remembered);
                    }
                    ButtonKt.Button(modifier, (Function0) remembered, buttonStyle, text, null, null, false, false, false, null, null, false, "B2bVerifiedPersonSendButton", null, impl, 390, 384, 12272);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer contentComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are ignored, and render receives updateChangedFlags(1)
                // instead.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AnonymousOrderDetailContinuation.render(this.owner, contentComposer, changedFlags);
                return Unit.INSTANCE;
        }
    }

    public SendButtonContent(B2bAddDalvaVioViewModel b2bAddDalvaVioViewModel, int i) {
        // The int argument is ignored. Choosing this constructor is what sets kind 1.
        this.kind = 1;
        this.owner = b2bAddDalvaVioViewModel;
    }
}
