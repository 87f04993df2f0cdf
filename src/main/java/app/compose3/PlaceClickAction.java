/*
 * Binds a place to a one-argument callback so it can be used as a no-argument callback; invoke
 * passes the stored place to onClick and returns Unit.
 */
package app.compose3;

import cz.pridador.base.lib.delivery.personal.model.data.place.Place;

public final class PlaceClickAction implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final kotlin.jvm.functions.Function1 onClick;
    public final Place place;

    public PlaceClickAction(kotlin.jvm.functions.Function1 function1, Place place, int i) {
        this.variant = i;
        this.onClick = function1;
        this.place = place;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        kotlin.jvm.functions.Function1 function1 = this.onClick;
        Place place = this.place;
        // Every branch, including the default, makes the same call, so the variant value has no
        // effect on what runs.
        switch (i) {
            case 0:
                function1.invoke(place);
                break;
            case 1:
                function1.invoke(place);
                break;
            case 2:
                function1.invoke(place);
                break;
            case 3:
                function1.invoke(place);
                break;
            case 4:
                function1.invoke(place);
                break;
            case 5:
                function1.invoke(place);
                break;
            case 6:
                function1.invoke(place);
                break;
            default:
                function1.invoke(place);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
