/*
 * Function2 that draws one of a time picker's two text buttons, chosen by buttonKind: 0 builds the
 * confirm button and any other value the dismiss button. Each branch asks the composer whether to
 * run, then builds a test-tagged modifier and a composable lambda wrapping TextButtonContent, and
 * hands both with onClick to ResultUtils.Button; otherwise it skips to the group end. The two
 * branches differ only in tag, lambda key and the TextButtonContent case.
 */
package app.ui.components;

import cz.pridador.base.theme.common.ui.model.Buttons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.TimePickerColors;
import widgets.ResultUtils;

public final class TimePickerButtonsLambda implements Function2 {
    /**
     * Only 0 is special; 1, 2 or any other value all give the dismiss button.
     */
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
        androidx.compose.runtime.Composer composer;

        switch (this.buttonKind) {
            case 0:
                composer = (androidx.compose.runtime.Composer) composerObj;
                int changed1 = (Integer) changedObj;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;

                // (changed & 3) != 2 is false only when the low two bits equal 2, e.g. changed 6;
                // changed 7 gives true.
                if (composerImpl.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
                    // The test tag lets UI tests find this button by name.
                    androidx.compose.ui.Modifier mod = androidx.compose.ui.platform.TestTagKt.testTag(
                        androidx.compose.ui.Modifier.Companion,
                        "TimePickerConfirmButton"
                    );
                    // Each branch passes its own key to composableLambda, with tracking on, and a
                    // different TextButtonContent case.
                    androidx.compose.runtime.internal.ComposableLambda contentComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(
                        composerImpl,
                        252746713, true,
                        new TextButtonContent(content, buttons, 0)
                    );

                    // Both branches pass the same onClick and the same trailing constants, so
                    // click handling is shared between the two buttons.
                    ResultUtils.Button(onClick, mod, false, null, null, null, contentComposable, composerImpl, 805306416, 508);
                } else {
                    // When the composer reports no need to run, drawing is skipped and the group's
                    // earlier output stays.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                composer = (androidx.compose.runtime.Composer) composerObj;
                int nullChanged = (Integer) changedObj;
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;

                // Same test as the confirm branch: changed 6 skips, changed 7 runs.
                if (composerImpl2.shouldExecute((nullChanged & 3) != 2, nullChanged & 1)) {
                    androidx.compose.ui.Modifier mod2 = androidx.compose.ui.platform.TestTagKt.testTag(
                        androidx.compose.ui.Modifier.Companion,
                        "TimePickerDismissButton"
                    );
                    androidx.compose.runtime.internal.ComposableLambda contentComposable2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(
                        composerImpl2,
                        376028379, true,
                        new TextButtonContent(content, buttons, 1)
                    );

                    ResultUtils.Button(onClick, mod2, false, null, null, null, contentComposable2, composerImpl2, 805306416, 508);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

}
