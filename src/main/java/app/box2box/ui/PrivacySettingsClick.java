/*
 * Function0 that dispatches the open-privacy-settings intent to the held place view model on each
 * invoke and returns Unit, so a plain click handler can trigger it.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.viewmodel.place.Box2BoxPlaceIntent;
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacySettingsClick implements Function0 {
    public final PlaceViewModel placeViewModel;

    public PrivacySettingsClick(PlaceViewModel placeViewModel) {
        this.placeViewModel = placeViewModel;
    }

    @Override
    public final Object invoke() {
        this.placeViewModel.dispatch(Box2BoxPlaceIntent.OnOpenPrivacySettings.INSTANCE);
        return Unit.INSTANCE;
    }
}
