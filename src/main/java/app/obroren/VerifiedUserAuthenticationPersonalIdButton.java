/*
 * Composable lambda for the personal ID authentication choice. Kind 0 draws a full-width secondary
 * button: its label comes from the formatted model and a click runs onClick. Kind 1 passes the
 * same model and callback on to showVerifiedUserSelect. The constructor overload that is called
 * decides the kind.
 */
package app.obroren;

import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.OnlyText;
import kotlin.Unit;
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserAuthenticationSelectFormatted;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import resources.StringResources;
import androidx.compose.ui.Modifier;

public final class VerifiedUserAuthenticationPersonalIdButton implements Function2 {

    // 0 renders the verify button, 1 delegates to showVerifiedUserSelect
    public final int kind;
    public final VerifiedUserAuthenticationSelectFormatted formatted;
    /**
     * Never called here; it becomes the button's click action in kind 0, or goes to
     * showVerifiedUserSelect in kind 1.
     */
    public final Function0 onClick;

    public VerifiedUserAuthenticationPersonalIdButton(VerifiedUserAuthenticationSelectFormatted verifiedUserAuthenticationSelectFormatted, Function0 function0) {
        // The two-argument overload always selects kind 0, the button.
        this.kind = 0;
        this.formatted = verifiedUserAuthenticationSelectFormatted;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The button is skipped only when the low two bits of changed equal 2 and the
                // composer allows it; bit 0 is passed on as the force flag.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The verify-button label from the model is resolved with the current
                    // composer, then wrapped as text-only button content.
                    OnlyText label = new OnlyText(0, 30, StringResources.resolve(this.formatted.getLabelAuthenticationVerifyButton(), composerImpl), null);
                    ButtonStyle style = ButtonStyle.SECONDARY;
                    // The callback is passed to the button as is, so this lambda adds no behaviour
                    // of its own on click.
                    ButtonKt.Button(modifier, this.onClick, style, label, null, null, false, false, false, null, null, false,
                            "AuthenticationPersonalIdButton", null, composerImpl, 390, 384, 12272);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // The incoming changed flags are not used; force bit 1 makes
                // showVerifiedUserSelect run.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CommonComponentsKt.showVerifiedUserSelect(this.formatted, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is not read; this overload always selects kind 1, whatever value is passed.
     */
    public VerifiedUserAuthenticationPersonalIdButton(VerifiedUserAuthenticationSelectFormatted verifiedUserAuthenticationSelectFormatted, Function0 function0, int i) {
        this.kind = 1;
        this.formatted = verifiedUserAuthenticationSelectFormatted;
        this.onClick = function0;
    }
}
