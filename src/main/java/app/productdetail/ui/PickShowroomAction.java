/*
 * Turns a PickShowroomViewModel and an int kind into a no-argument callback: kinds 0 and 1 both
 * send OnDismissClicked and return Unit, and any other kind returns the reducer that
 * BaseViewModel.createReducer builds from the view model and an IndexedMapper.
 */
package app.productdetail.ui;

import app.dynamicform.attachments.IndexedMapper;
import kotlin.Unit;
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomIntent;
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;

public final class PickShowroomAction implements Function0 {
    public final int kind;
    public final PickShowroomViewModel viewModel;

    public PickShowroomAction(PickShowroomViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.onIntent(PickShowroomIntent.OnDismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.onIntent(PickShowroomIntent.OnDismissClicked.INSTANCE);
                return Unit.INSTANCE;
            default: {
                // The 13 is passed to IndexedMapper as given, and each invoke makes a new mapper
                // and a new reducer.
                IndexedMapper mapper = new IndexedMapper(13);
                return BaseViewModel.createReducer(viewModel, mapper);
            }
        }
    }
}
