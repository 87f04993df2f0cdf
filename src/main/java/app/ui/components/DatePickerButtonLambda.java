/*
 * Composable content for the two date-picker buttons: id 0 draws the confirm button and any other
 * id draws the dismiss button. Both branches wrap the shared onClick in hh.u1_2.e with a
 * test-tagged modifier and a TextButtonLabel built from the captured colors and buttons. They
 * differ only in tag, group key and the last TextButtonLabel argument.
 */
package app.ui.components;

import cz.pridador.base.theme.common.ui.model.Buttons;
import theme.ButtonColors;

public final class DatePickerButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final Buttons buttons;
    public final kotlin.jvm.functions.Function0 onClick;
    public final ButtonColors colors;

    public DatePickerButtonLambda(kotlin.jvm.functions.Function0 onClick, ButtonColors colors, Buttons buttons, int id) {
        super();
        this.id = id;
        this.onClick = onClick;
        this.colors = colors;
        this.buttons = buttons;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int currentId = this.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        switch(currentId) {
            case 0: {
                // The body may run unless the two low bits equal exactly 2; for example changed 2
                // allows a skip, while 0, 1 or 3 do not. shouldExecute makes the final decision
                // and also receives bit 0.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // The test tag lets UI tests find this button by the string
                    // DatePickerConfirmButton.
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "DatePickerConfirmButton");
                    // The key differs from the dismiss branch, so the two labels occupy separate
                    // composition groups; the trailing 1 is the only other difference from that
                    // branch.
                    androidx.compose.runtime.internal.ComposableLambda label = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1080414389, true, new TextButtonLabel(this.colors, this.buttons, 1));
                    hh.u1_2.e(this.onClick, modifier, false, null, null, null, label, composerImpl, 805306416, 508);
                } else {
                    // When skipped, the previously composed button is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "DatePickerDismissButton");
                    androidx.compose.runtime.internal.ComposableLambda label = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -644427849, true, new TextButtonLabel(this.colors, this.buttons, 0));
                    hh.u1_2.e(this.onClick, modifier, false, null, null, null, label, composerImpl, 805306416, 508);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
