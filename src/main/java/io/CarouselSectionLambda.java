/*
 * A restartable composable body that calls CarouselSection again with the captured list, expanded
 * flag and click handler, using the composer it is given.
 */
package io;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;

public final class CarouselSectionLambda implements Function2 {

    public final List items;
    public final boolean expanded;
    public final Function1 onItemClick;

    /**
     * The changed argument is accepted but not stored; invoke builds its own flags.
     */
    public CarouselSectionLambda(List list, boolean expanded, Function1 function1, int changed) {
        this.items = list;
        this.expanded = expanded;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        List list = this.items;
        boolean expanded = this.expanded;
        Function1 function1 = this.onItemClick;
        // updateChangedFlags(1) sets the force bit, so the call does not depend on change flags
        // recorded earlier. The incoming Integer is read and then ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        LocalTitleComposables.CarouselSection(list, expanded, function1, composer, changed);
        return Unit.INSTANCE;
    }
}
