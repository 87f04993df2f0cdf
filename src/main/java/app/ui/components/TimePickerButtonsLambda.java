package app.ui.components;

import cz.pridador.base.theme.common.ui.model.Buttons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.TimePickerColors;
import widgets.ResultUtils;

/**
 * Draws one time-picker button; buttonKind 0 is the confirm button and any other value the dismiss
 * button.
 */
public final class TimePickerButtonsLambda implements Function2 {
    public final int buttonKind;
    public final Function0 onClick;
    public final TimePickerColors content;
    public final Buttons buttons;

    public TimePickerButtonsLambda(Function0 onClick, TimePickerColors content, Buttons buttons, int buttonKind) {
        this.buttonKind = buttonKind;
        this.onClick = onClick;
        this.content = content;
        this.buttons = buttons;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        z2.l composer;

        switch (this.buttonKind) {
            case 0:
                composer = (z2.l) composerObj;
                int changed1 = (Integer) changedObj;
                z2.p_2 composerImpl = (z2.p_2) composer;

                // Draws only when the low two bits are not 2; otherwise the previous output is
                // kept.
                if (composerImpl.S(changed1 & 1, (changed1 & 3) != 2)) {
                    // The tag string lets tests find the confirm button.
                    n3.r_2 mod = androidx.compose.ui.platform.q0_2.s(
                        n3.o_2.a,
                        "TimePickerConfirmButton"
                    );
                    h3.g_2 contentComposable = h3.h_2.e(
                        252746713,
                        new TextButtonContent(content, buttons, 0),
                        composerImpl
                    );

                    // Both buttons use the same trailing flag and default-mask values; keep them
                    // matched to Button's parameter list.
                    ResultUtils.Button(onClick, mod, false, null, null, null, contentComposable, composerImpl, 805306416, 508);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;

            // Any buttonKind other than 0 draws the dismiss button.
            default:
                composer = (z2.l) composerObj;
                int nullChanged = (Integer) changedObj;
                z2.p_2 composerImpl2 = (z2.p_2) composer;

                if (composerImpl2.S(nullChanged & 1, (nullChanged & 3) != 2)) {
                    // The tag string lets tests find the dismiss button.
                    n3.r_2 mod2 = androidx.compose.ui.platform.q0_2.s(
                        n3.o_2.a,
                        "TimePickerDismissButton"
                    );
                    h3.g_2 contentComposable2 = h3.h_2.e(
                        376028379,
                        new TextButtonContent(content, buttons, 1),
                        composerImpl2
                    );

                    ResultUtils.Button(onClick, mod2, false, null, null, null, contentComposable2, composerImpl2, 805306416, 508);
                } else {
                    composerImpl2.V();
                }
                return Unit.INSTANCE;
        }
    }

}
