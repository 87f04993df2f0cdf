/*
 * Wraps a place view model as a Function0. Each invoke dispatches the bottom-reached intent and
 * returns Unit, so list code can report reaching its end without knowing the view model type.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.viewmodel.place.Box2BoxPlaceIntent;
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomReachedClick implements Function0 {
    public final PlaceViewModel placeViewModel;

    public BottomReachedClick(PlaceViewModel placeViewModel) {
        this.placeViewModel = placeViewModel;
    }

    @Override
    public final Object invoke() {
        this.placeViewModel.dispatch(Box2BoxPlaceIntent.OnBottomReached.INSTANCE);
        return Unit.INSTANCE;
    }
}
