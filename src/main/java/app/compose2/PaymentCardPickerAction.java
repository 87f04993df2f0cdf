/*
 * Compose content lambda bound to a PaymentCardPickerViewModel that draws the picker screen
 * content with a callback kept across recompositions. Both branches draw the same screen and
 * differ only in the value given to PaymentCardPickerActions: 3 for kind 0 and 4 for any other
 * kind. The callback is rebuilt only when the picker instance changes or the remembered slot is
 * empty.
 */
package app.compose2;

import app.attachments.flow.PaymentCardPickerActions;
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that draws PaymentCardPickerScreens.ScreenContent with a remembered
 * PaymentCardPickerActions callback; the kind selects the callback's action.
 */
public final class PaymentCardPickerAction implements Function2 {

    /**
     * Chooses only the callback's action; the screen drawn is the same for every kind.
     */
    public final int kind;

    public final PaymentCardPickerViewModel picker;

    public PaymentCardPickerAction(PaymentCardPickerViewModel picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int c;
        PaymentCardPickerAction this_ = this;


        switch (kind) {
            case 0:
                Composer composer1 = (Composer) composer;
                c = (Integer) changed;
                // The low two bits decide the first argument: changed = 6 gives 6 & 3 = 2, so
                // false is passed along with 6 & 1 = 0, and the composer may skip to the group
                // end.
                if (composer1.shouldExecute((c & 3) != 2, c & 1)) {
                    PaymentCardPickerViewModel obj2 = this_.picker;

                    // Reuses the remembered callback unless the picker changed
                    boolean pickerChanged = composer1.changedInstance(obj2);
                    Object obj5 = composer1.rememberedValue();

                    // androidx.compose.runtime.Composer.Companion.getEmpty() marks an empty remembered slot, so the first pass builds the callback
                    // and stores it with n0.
                    if (pickerChanged || obj5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        obj5 = new PaymentCardPickerActions(obj2, 3);
                        composer1.updateRememberedValue(obj5);
                    }

                    PaymentCardPickerScreens.ScreenContent((Function0) obj5, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;


            default:

                Composer composer2 = (Composer) composer;
                c = (Integer) changed;
                if (composer2.shouldExecute((c & 3) != 2, c & 1)) {
                    PaymentCardPickerViewModel obj2 = this_.picker;

                    boolean pickerChanged = composer2.changedInstance(obj2);
                    Object obj5 = composer2.rememberedValue();
                    if (pickerChanged || obj5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same remember logic as the kind 0 branch, with 4 in place of 3.
                        obj5 = new PaymentCardPickerActions(obj2, 4);
                        composer2.updateRememberedValue(obj5);
                    }
                    // Flags 0 are passed, so the incoming change bits do not reach ScreenContent.
                    PaymentCardPickerScreens.ScreenContent((Function0) obj5, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

        }
    }
}
