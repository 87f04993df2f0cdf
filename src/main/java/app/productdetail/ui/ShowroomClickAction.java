/*
 * Click handler that wraps the stored AppAction in a new PickShowroomIntent.OnShowroomClicked and
 * dispatches it to the view model on each invoke, then returns Unit.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomIntent;
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;

public final class ShowroomClickAction implements kotlin.jvm.functions.Function0 {

    public final PickShowroomViewModel navigator;
    public final AppAction action;

    public ShowroomClickAction(PickShowroomViewModel navigator, AppAction action) {
        this.navigator = navigator;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // A fresh intent is built for every click, each carrying the same action reference.
        PickShowroomIntent.OnShowroomClicked intent =
                new PickShowroomIntent.OnShowroomClicked(action);
        navigator.dispatch(intent);
        return kotlin.Unit.INSTANCE;
    }
}
