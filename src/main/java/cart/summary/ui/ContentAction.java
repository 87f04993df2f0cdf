/*
 * One Function2 that renders one of two composables, chosen by mode: mode 0 draws the social login
 * button and mode 1 the upload button, each with the stored Modifier and click action. The
 * Composer arrives as the first argument and the second argument is ignored.
 */
package cart.summary.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.util.B2bAttachmentComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentAction implements Function2 {
    public final Function0 action;
    public final int index;
    public final int mode;
    public final Modifier resolver;

    public ContentAction(int index, int isSameObject, Function0 $action, Modifier id) {
        this.mode = 0;
        this.index = index;
        this.resolver = id;
        this.action = $action;
    }

    public ContentAction(Modifier keyLong, Function0 isSameObject, int index) {
        this.mode = 1;
        this.resolver = keyLong;
        this.action = isSameObject;
        this.index = index;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        Composer param3 = (Composer) param;
        int mode = this.mode;
        
        switch (mode) {
            case 0:
                int $composer = 1;
                // In mode 0, index is passed as an ordinary argument and the flags come from
                // updateChangedFlags(1).
                CartSummaryHeaderKt.socialLoginButton(this.index, this.resolver, this.action, param3, RecomposeScopeImplKt.updateChangedFlags($composer));
                return Unit.INSTANCE;
            default:
                // In mode 1, index doubles as the changed bits, so an index of 6 becomes 6 | 1 = 7
                // before updateChangedFlags.
                B2bAttachmentComponents.uploadButton(this.resolver, this.action, param3, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
        }
    }
}
