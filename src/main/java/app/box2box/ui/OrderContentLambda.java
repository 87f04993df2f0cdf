/*
 * Captures the arguments of showPlaceList so Compose can run that call again when its scope
 * restarts. invoke casts the composer, unboxes but does not use the passed flags, and forwards the
 * fourteen stored values plus flags built from 1. The values are passed positionally, so adding or
 * reordering a field means changing both the constructor and the call.
 */
package app.box2box.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderContentLambda implements Function2 {
    public final SheetState model;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final boolean expanded;
    public final List items;
    public final List labels;
    public final List extras;
    /**
     * Passed on unchanged as the ninth argument; this class applies no range check.
     */
    public final int index;
    public final SoftwareKeyboardController ownerConfig;
    public final Function1 onFirstClick;
    public final Function1 onSecondClick;
    public final Function1 onThirdClick;
    public final Function0 onDismiss;

    public OrderContentLambda(SheetState model, String title, boolean enabled, boolean visible, boolean expanded, List list, List list2, List list3, int i, SoftwareKeyboardController ownerConfig, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i2) {
        this.model = model;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.items = list;
        this.labels = list2;
        this.extras = list3;
        this.index = i;
        this.ownerConfig = ownerConfig;
        this.onFirstClick = function1;
        this.onSecondClick = function12;
        this.onThirdClick = function13;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Throws ClassCastException if invoke is not given a Composer, and a null flags argument
        // fails at the unboxing below.
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // Unlike ContentWrapper, which folds in its captured flags, this restart always starts
        // from 1, so only bit 0 is set before updateChangedFlags remaps it.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Box2BoxCardsKt.showPlaceList(this.model, this.title, this.enabled, this.visible, this.expanded, this.items, this.labels, this.extras, this.index, this.ownerConfig, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onDismiss, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
