/*
 * Renders one of two pieces for a quick-order payment method state. With caseId 0 it shows the
 * stored payment method's label as green body text, or nothing when there is no stored method; any
 * other caseId draws QuickOrderComposables.paymentMethodItem with a null first argument and the
 * state. Both branches skip when the composer allows it.
 */
package app.payment.ui2;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodState;
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderStoredPaymentState;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import app.cart.collect.TextCalls;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

public final class QuickOrderPaymentContent implements Function2 {
    public final /* synthetic */ int caseId;

    public final /* synthetic */ QuickOrderPaymentMethodState state;

    public /* synthetic */ QuickOrderPaymentContent(QuickOrderPaymentMethodState quickOrderPaymentMethodState, int i) {
        this.caseId = i;
        this.state = quickOrderPaymentMethodState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    QuickOrderStoredPaymentState storedPaymentMethod = this.state.getStoredPaymentMethod();
                    // Both paths open a replace group with different keys, so the single
                    // endReplaceGroup below closes one on either path and the empty and text
                    // layouts stay in separate groups.
                    if (storedPaymentMethod == null) {
                        composerImpl.startReplaceGroup(-19910649);
                    } else {
                        composerImpl.startReplaceGroup(-19910648);
                        String textValueOrThrow = StringResources.stringResource(storedPaymentMethod.getLabel(), composerImpl);
                        // Typography and colour come from composition locals, so a theme change in
                        // an enclosing provider changes this text.
                        TextStyle body2Regular = ((AlzaTextTypography) composerImpl.consume(ThemeTypographyKey.KEY)).getBody2Regular();
                        long green700_0d7_KjU = ((ColorTheme) composerImpl.consume(AccountTheme.LOCAL_COLORS)).getGreen700_0d7_KjU();
                        // Only the text, colour and style are given; the other arguments are nulls
                        // and zeros left to the trailing default mask.
                        TextCalls.Text(textValueOrThrow, null, green700_0d7_KjU, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2Regular, composerImpl, 0, 0, 131066);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                // Same skip rule as case 0; the flags are checked but not forwarded, as 0 is
                // passed.
                if (composerImpl2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    QuickOrderComposables.paymentMethodItem(null, this.state, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
