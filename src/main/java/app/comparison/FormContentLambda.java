/*
 * Builds a callback that draws ComparisonTabsScreen for a captured Form when given a Composer and
 * an Integer of change flags. The one-argument constructor gives selector 0, which reads the
 * incoming flags and may skip drawing. The two-argument constructor always gives selector 1, which
 * calls ComparisonTabsScreen on every call with flags from updateChangedFlags(1). Both branches
 * return Unit.
 */
package app.comparison;

import kotlin.Unit;
import cz.pridador.base.utils.form.model.data.Form;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FormContentLambda implements Function2 {
    public final int i;
    public final Form what;

    public FormContentLambda(int i, Form form) {
        // The int argument is not used as the selector; this constructor always yields selector 1.
        this.i = 1;
        this.what = form;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer integer = (Integer) p1;
        switch (this.i) {
            case 0:
                {
                    int intValue = integer;
                    // Yields false only when the low two bits equal 2; for example, flags 2 or 6
                    // give false, while 0, 1 or 3 give true.
                    boolean z = (intValue & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    // shouldExecute receives that result and the lowest flag bit, and its answer
                    // decides whether to draw or skip.
                    if (composerImpl.shouldExecute(z, intValue & 1)) {
                        // Called with change flags 0.
                        ComparisonComposablesKt.ComparisonTabsScreen(this.what, composerImpl, 0);
                    } else {
                        // Skipping to the group end lets the Composer pass over this content
                        // without drawing it again.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // getClass only null-checks the Integer; the incoming flags are replaced by
                    // updateChangedFlags(1).
                    integer.getClass();
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ComparisonComposablesKt.ComparisonTabsScreen(this.what, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public FormContentLambda(Form form) {
        this.i = 0;
        this.what = form;
    }
}
