/*
 * Binds a list of screens and an index to one of eight composable bodies. Kind 0 renders the
 * detail sequence, and kind 1 renders the showroom section with the index folded into the changed
 * flags. Kinds 2 and 3 forward the list, the index and the caller's flags to order success content
 * and return its result. Kinds 4 to 6 and the default draw a wizard illustration for the screen at
 * the index, skipping when the flags report no change.
 */
package app.productdetail.ui;

import cz.pridador.base.android.order.ui.compose.OrderCancelComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderProductManualsScreenComposeKt;
import cz.pridador.base.lib.wizard.model.screen.Screen;

import androidx.compose.runtime.Composer;
import app.ui2.WizardScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ScreenListLambda implements Function2 {
    public final int kind;
    public final List screens;
    public final int index;

    /**
     * Always sets kind 0. The first int is ignored and the second is stored as index.
     */
    public ScreenListLambda(int i, int i2, List screens) {
        this.kind = 0;
        this.screens = screens;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // obj2 is cast to Integer before the switch, so a flag value that is not an Integer fails
        // here for every kind.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // getClass only null-checks the flags. The forced flags and the index are passed
                // to showDetailSequence in that argument order.
                num.getClass();
                ProductDetailComposables3.showDetailSequence(this.screens, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.index);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                // The index is OR-ed into the flags. For example, index 4 gives
                // updateChangedFlags(5), and index 0 gives updateChangedFlags(1).
                ProductDetailComponents.ShowroomSection(this.screens, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            case 2:
                int intValue = num.intValue();
                // Returns the callee's result rather than Unit; kind 3 does the same.
                return OrderCancelComposeKt.successContent(this.screens, this.index, (Composer) obj, intValue);
            case 3:
                int intValue2 = num.intValue();
                return OrderProductManualsScreenComposeKt.SuccessContent(this.screens, this.index, (Composer) obj, intValue2);
            case 4: {
                int intValue3 = num.intValue();
                boolean changed = (intValue3 & 3) != 2;
                int flags = intValue3 & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, flags)) {
                    // get(index) throws IndexOutOfBoundsException when the index falls outside the
                    // list. With index 2 and three screens, the third screen is drawn; kinds 5, 6
                    // and the default pick their screen the same way.
                    WizardScreenComposables.ScreenIllustration((Screen) this.screens.get(this.index), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue4 = num.intValue();
                boolean changed = (intValue4 & 3) != 2;
                int flags = intValue4 & 1;
                Composer composer3 = (Composer) composer;
                if (composer3.shouldExecute(changed, flags)) {
                    WizardScreenComposables.ScreenIllustrationFaded((Screen) this.screens.get(this.index), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int intValue5 = num.intValue();
                boolean changed = (intValue5 & 3) != 2;
                int flags = intValue5 & 1;
                Composer composer4 = (Composer) composer;
                if (composer4.shouldExecute(changed, flags)) {
                    WizardScreenComposables.ScreenWideIllustrationFaded((Screen) this.screens.get(this.index), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue6 = num.intValue();
                boolean changed = (intValue6 & 3) != 2;
                int flags = intValue6 & 1;
                Composer composer5 = (Composer) composer;
                if (composer5.shouldExecute(changed, flags)) {
                    WizardScreenComposables.ScreenWideIllustration((Screen) this.screens.get(this.index), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The kind-selecting constructor. The first int becomes the index, and the byte argument is
     * not stored.
     */
    public ScreenListLambda(List screens, int i, int i2, byte b) {
        this.kind = i2;
        this.screens = screens;
        this.index = i;
    }
}
