/*
 * Content lambda that draws the day list when kind is 0 and the hour list for any other kind,
 * using the same stored modifier and list in both cases. The list is handed over as is, and p2 is
 * ignored in favour of freshly computed changed flags.
 */
package app.delivery.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeliveryNavigationAction implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Despite its name, this list is also what the hour list receives when kind is not 0.
     */
    public final ArrayList stringDays;

    /**
     * Only the kind and the two references are kept; the kind value is the sole switch between the
     * two lists.
     */
    public DeliveryNavigationAction(Modifier modifier, ArrayList list, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.stringDays = list;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DeliveryScreens2.renderDayList(modifier, this.stringDays, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DeliveryScreens2.renderHourList(modifier, this.stringDays, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
