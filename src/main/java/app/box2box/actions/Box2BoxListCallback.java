/*
 * Turns an index chosen at construction into one no-argument action on a Box2BoxListViewModel, so
 * a single class can serve as several different callbacks. Calling invoke picks one of two routes
 * by index. It either hands a BririNoFunction to ViewModelActions.runWith and returns that result,
 * or it dispatches one Box2BoxListIntent singleton and returns Unit.
 */
package app.box2box.actions;

import app.intent.mapping.BririNoFunction;
import app.mvi.ViewModelActions;
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListIntent;
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Box2BoxListCallback implements Function0 {
    public final int index;
    public final Box2BoxListViewModel viewModel;

    public Box2BoxListCallback(Box2BoxListViewModel box2BoxListViewModel, int i) {
        this.index = i;
        this.viewModel = box2BoxListViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Box2BoxListViewModel box2BoxListViewModel = this.viewModel;
        // Indexes 0 and 1 differ only in the number passed to BririNoFunction, 9 and 10. Cases 2
        // and 5 both dispatch OnCloseClicked.
        switch (i) {
            case 0:
                BririNoFunction bririNo = new BririNoFunction(9);
                return ViewModelActions.runWith(box2BoxListViewModel, bririNo);
            case 1:
                BririNoFunction bririNo2 = new BririNoFunction(10);
                return ViewModelActions.runWith(box2BoxListViewModel, bririNo2);
            case 2:
                box2BoxListViewModel.dispatch(Box2BoxListIntent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                box2BoxListViewModel.dispatch(Box2BoxListIntent.OnRefreshInvoked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                box2BoxListViewModel.dispatch(Box2BoxListIntent.OnUpdateClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                box2BoxListViewModel.dispatch(Box2BoxListIntent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                box2BoxListViewModel.dispatch(Box2BoxListIntent.OnBottomReached.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                box2BoxListViewModel.dispatch(Box2BoxListIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any index outside 0 to 7, negative ones included, lands here and dispatches
            // OnSearchReloadClicked, so an out-of-range index raises no error.
            default:
                box2BoxListViewModel.dispatch(Box2BoxListIntent.OnSearchReloadClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
