package app.ui.components;

import cz.pridador.base.theme.common.ui.model.Buttons;
import theme.ButtonColors;

public final class DatePickerButtonLambda implements ke1.f_2 {
    public final int id;
    public final Buttons buttons;
    public final ke1.a_2 onClick;
    public final ButtonColors colors;

    public DatePickerButtonLambda(ke1.a_2 onClick, ButtonColors colors, Buttons buttons, int id) {
        super();
        this.id = id;
        this.onClick = onClick;
        this.colors = colors;
        this.buttons = buttons;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int currentId = this.id;
        z2.l composer = (z2.l) composerArg;
        int changed = (Integer) changedArg;
        switch(currentId) {
            case 0: {
                // Skips the body only when the low two bits equal 2; otherwise S decides whether
                // to run.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                z2.p_2 composerImpl = (z2.p_2) composer;
                if (composerImpl.S(forceFlag, shouldRun)) {
                    // The test tag lets UI tests locate the confirm button.
                    n3.r_2 modifier = androidx.compose.ui.platform.q0_2.s(n3.o_2.a, "DatePickerConfirmButton");
                    h3.g_2 label = h3.h_2.e(1080414389, new TextButtonLabel(this.colors, this.buttons, 1), composerImpl);
                    // Case 0 builds the confirm button and every other id builds the dismiss
                    // button; both use the same onClick.
                    hh.u1_2.e(this.onClick, modifier, false, null, null, null, label, composerImpl, 805306416, 508);
                } else {
                    // Called when the body is skipped.
                    composerImpl.V();
                }
                return ud1.z_2.a;
            }
            default: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                z2.p_2 composerImpl = (z2.p_2) composer;
                if (composerImpl.S(forceFlag, shouldRun)) {
                    n3.r_2 modifier = androidx.compose.ui.platform.q0_2.s(n3.o_2.a, "DatePickerDismissButton");
                    h3.g_2 label = h3.h_2.e(-644427849, new TextButtonLabel(this.colors, this.buttons, 0), composerImpl);
                    hh.u1_2.e(this.onClick, modifier, false, null, null, null, label, composerImpl, 805306416, 508);
                } else {
                    composerImpl.V();
                }
                return ud1.z_2.a;
            }
        }
    }
}
