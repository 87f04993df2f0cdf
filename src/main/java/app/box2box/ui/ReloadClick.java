/*
 * Function0 that dispatches the reload-clicked intent to the held start-order view model each time
 * it is invoked and returns Unit, letting a retry button trigger a reload.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderIntent;
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadClick implements Function0 {
    public final Box2BoxStartOrderViewModel startOrderViewModel;

    public ReloadClick(Box2BoxStartOrderViewModel box2BoxStartOrderViewModel) {
        this.startOrderViewModel = box2BoxStartOrderViewModel;
    }

    @Override
    public final Object invoke() {
        this.startOrderViewModel.dispatch(Box2BoxStartOrderIntent.OnReloadClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
