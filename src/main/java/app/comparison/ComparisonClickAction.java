/*
 * Builds a no-argument callback whose behaviour is fixed by the selector passed to its
 * constructor. Selectors 0 to 6 each send one fixed intent to the captured ComparisonViewModel and
 * return Unit. Selectors 7 and up instead hand the view model and a ModifierLambda to
 * BaseViewModel.createReducer and return whatever that call returns. Because the selector is
 * final, an instance always performs the same action on every call.
 */
package app.comparison;

import kotlin.Unit;
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonIntent;
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;
import app.navigation.compose.ModifierLambda;

/**
 * Implementing Kotlin's Function0 lets an instance be passed wherever Kotlin expects a no-argument
 * lambda; the value returned from invoke is the lambda's result.
 */
public final class ComparisonClickAction implements Function0 {
    /**
     * Selector chosen by the caller at construction; it alone picks the switch branch in invoke.
     */
    public final int i;
    public final ComparisonViewModel what;

    public ComparisonClickAction(ComparisonViewModel comparisonViewModel, int i) {
        this.i = i;
        this.what = comparisonViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.i) {
            case 0:
                // Selectors 0 and 1 dispatch the same intent, so two call sites can share one
                // behaviour under different selectors.
                this.what.dispatch(ComparisonIntent.OnChooseProductsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.what.dispatch(ComparisonIntent.OnChooseProductsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.what.dispatch(ComparisonIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Selectors 3 and 5 both dispatch OnRefreshInvoked, while 4 sends the separate
                // OnReloadClicked intent.
                this.what.dispatch(ComparisonIntent.OnRefreshInvoked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.what.dispatch(ComparisonIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.what.dispatch(ComparisonIntent.OnRefreshInvoked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.what.dispatch(ComparisonIntent.OnViewInitialized.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                {
                    // From here on the result is not Unit but the value from createReducer; each
                    // case differs only in the ModifierLambda selector it passes.
                    ModifierLambda reducerLambda = new ModifierLambda(5);
                    return BaseViewModel.createReducer(this.what, reducerLambda);
                }
            case 8:
                {
                    ModifierLambda reducerLambda2 = new ModifierLambda(10);
                    return BaseViewModel.createReducer(this.what, reducerLambda2);
                }
            case 9:
                {
                    ModifierLambda reducerLambda3 = new ModifierLambda(7);
                    return BaseViewModel.createReducer(this.what, reducerLambda3);
                }
            case 10:
                {
                    ModifierLambda reducerLambda4 = new ModifierLambda(6);
                    return BaseViewModel.createReducer(this.what, reducerLambda4);
                }
            case 11:
                {
                    ModifierLambda reducerLambda5 = new ModifierLambda(9);
                    return BaseViewModel.createReducer(this.what, reducerLambda5);
                }
            // Catches 12 and every larger or negative selector, all of which use
            // ModifierLambda(8).
            default:
                {
                    ModifierLambda reducerLambda6 = new ModifierLambda(8);
                    return BaseViewModel.createReducer(this.what, reducerLambda6);
                }
        }
    }
}
