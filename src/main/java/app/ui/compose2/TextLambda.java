/*
 * Draws a single text in one of two ways, picked by constructor. The two-argument form (mode 0)
 * renders the text itself with the theme typography's body style, and the three-argument form
 * (mode 1) delegates to UserInfoComposablesKt.BadgeLabel. Both use the same text and color fields
 * and return Unit.
 */
package app.ui.compose2;

import app.cart.collect.TextCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import app.theme.style.ThemeTypographyKey;
import app.ui.brush.TextAlignment;
import androidx.compose.ui.Modifier;
import layout.PaddingKt;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.address.ui.UserInfoComposablesKt;

public final class TextLambda implements Function2 {

    public final int mode;
    public final String text;
    public final long color;

    public TextLambda(String str, int i, long j) {
        this.mode = 1;
        this.text = str;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // In mode 0 the Integer is unboxed and read, so a null throws before anything is
                // composed.
                int intValue = (Integer) obj2;
                // shouldCompose is false only when the low two bits equal 2, as with 2 or 6, and
                // true for 0, 1 or 3; shouldExecute weighs it together with bit 0 to decide
                // between composing and skipping.
                boolean shouldCompose = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                    String str = this.text;
                    // A null text still opens and closes a group, under its own key, so the null
                    // and non-null cases sit in different groups and switching between them
                    // replaces the content.
                    if (str == null) {
                        composerImpl.startReplaceGroup(979292045);
                    } else {
                        composerImpl.startReplaceGroup(979292046);
                        AlzaTextTypography alzaTextTypography = (AlzaTextTypography) composerImpl.consume(ThemeTypographyKey.LocalAlzaTypography);
                        TextStyle body1Regular = alzaTextTypography.getBody1Regular();
                        Modifier modifierT = PaddingKt.padding(ModifierCompanion.a, 0.0f, 8, 0.0f, 0.0f, 13);
                        TextAlignment textAlignment = new TextAlignment(3);
                        TextCalls.b(str, modifierT, this.color, null, 0L, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, null, body1Regular, composerImpl, 48, 0, 130040);
                    }
                    // Closes whichever replace group was opened above, so the start and end calls
                    // must stay paired.
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 1 passes a fixed value to updateChangedFlags.
                int iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UserInfoComposablesKt.BadgeLabel(this.text, this.color, composer2, iN);
                return Unit.INSTANCE;
        }
    }

    public TextLambda(String str, long j) {
        this.mode = 0;
        this.text = str;
        this.color = j;
    }
}
