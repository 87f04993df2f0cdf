package app.compose2;

import app.attachments.flow.PaymentCardPickerActions;
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel;
import ke1.a_2;
import ke1.f_2;
import ud1.z_2;
import app.common4.k_2;
import app.common4.p_2;

/**
 * Composable lambda that draws PaymentCardPickerScreens.ScreenContent with a remembered
 * PaymentCardPickerActions callback; the kind selects the callback's action.
 */
public final class PaymentCardPickerAction implements f_2 {

    public final int kind;

    public final PaymentCardPickerViewModel picker;

    public PaymentCardPickerAction(PaymentCardPickerViewModel picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    /**
     * Both kinds share one body and differ only in the action code given to
     * PaymentCardPickerActions: 3 for kind 0 and 4 for any other kind.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int c;
        PaymentCardPickerAction this_ = this;


        switch (kind) {
            case 0:
                p_2 composer1 = (p_2) composer;
                c = (Integer) changed;
                // When the group may be skipped, V is called and nothing is drawn.
                if (composer1.S(c & 1, (c & 3) != 2)) {
                    PaymentCardPickerViewModel obj2 = this_.picker;

                    // Reuses the remembered callback unless the picker changed
                    boolean pickerChanged = composer1.h(obj2);
                    Object obj5 = composer1.N();

                    // k_2.a marks an empty remembered slot, so the first pass builds the callback
                    // and stores it with n0.
                    if (pickerChanged || obj5 == k_2.a) {
                        obj5 = new PaymentCardPickerActions(obj2, 3);
                        composer1.n0(obj5);
                    }

                    PaymentCardPickerScreens.ScreenContent((a_2) obj5, composer1, 0);
                } else {
                    composer1.V();
                }
                return z_2.a;


            default:

                p_2 composer2 = (p_2) composer;
                c = (Integer) changed;
                if (composer2.S(c & 1, (c & 3) != 2)) {
                    PaymentCardPickerViewModel obj2 = this_.picker;

                    // The remembered callback is rebuilt only when the picker changed or the slot
                    // is still empty.
                    boolean pickerChanged = composer2.h(obj2);
                    Object obj5 = composer2.N();
                    if (pickerChanged || obj5 == k_2.a) {
                        obj5 = new PaymentCardPickerActions(obj2, 4);
                        composer2.n0(obj5);
                    }
                    PaymentCardPickerScreens.ScreenContent((a_2) obj5, composer2, 0);
                } else {
                    composer2.V();
                }
                return z_2.a;

        }
    }
}
