/*
 * One Function2 that renders a title and subtitle with a stored Modifier, either through
 * labeledValueRow (mode 0) or through MessageWithSubtitle (mode 1). The Composer arrives as the
 * first argument and the second argument is ignored.
 */
package cart.summary.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose7.AppUpdateComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRenderAction implements Function2 {
    public final int $$changed;
    public final Modifier header;
    public final String subtitle;
    public final String title;
    public final int mode;

    /**
     * Gives mode 0 and stores the Modifier passed as $$default in header.
     */
    public SectionRenderAction(int $$changed, String title, String subtitle, Modifier $$default, int id) {
        this.mode = 0;
        this.$$changed = $$changed;
        this.title = title;
        this.subtitle = subtitle;
        this.header = $$default;
    }

    public SectionRenderAction(Modifier header, String title, String subtitle, int id, int $$changed) {
        this.mode = 1;
        this.$$changed = $$changed;
        this.title = title;
        this.subtitle = subtitle;
        this.header = header;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        Composer param3 = (Composer) param;
        int mode = this.mode;
        
        switch (mode) {
            case 0:
                int $composer = 1;
                // Here the stored $$changed is the first argument and updateChangedFlags(1) the
                // second. Mode 1 passes the same two values in reverse order.
                SummaryComponentsKt.labeledValueRow(this.$$changed, RecomposeScopeImplKt.updateChangedFlags($composer), this.title, this.subtitle, this.header, param3);
                return Unit.INSTANCE;
            default:
                int $composer1 = 1;
                AppUpdateComposablesKt.MessageWithSubtitle(RecomposeScopeImplKt.updateChangedFlags($composer1), this.$$changed, this.title, this.subtitle, this.header, param3);
                return Unit.INSTANCE;
        }
    }
}
