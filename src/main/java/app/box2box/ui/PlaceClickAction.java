/*
 * Click handler that passes the captured place to onPlaceSelected. Both kind branches do the same
 * thing, so the result does not depend on kind.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaceClickAction implements Function0 {
    public final int kind;
    public final Box2BoxPlace place;
    public final Function1 onPlaceSelected;

    public PlaceClickAction(Function1 function1, Box2BoxPlace box2BoxPlace, int i) {
        this.kind = i;
        this.onPlaceSelected = function1;
        // The place is fixed when the handler is built, so selecting a different place needs a new
        // instance.
        this.place = box2BoxPlace;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onPlaceSelected.invoke(this.place);
                return Unit.INSTANCE;
            default:
                this.onPlaceSelected.invoke(this.place);
                return Unit.INSTANCE;
        }
    }
}
