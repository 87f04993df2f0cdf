/*
 * Reload click handler for the place screen. Each invocation dispatches one OnReloadClicked intent
 * to the captured view model and returns Unit; repeated clicks send repeated intents.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.viewmodel.place.Box2BoxPlaceIntent;
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceReloadAction implements Function0 {
    public final PlaceViewModel viewModel;

    public PlaceReloadAction(PlaceViewModel placeViewModel) {
        this.viewModel = placeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.dispatch(Box2BoxPlaceIntent.OnReloadClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
