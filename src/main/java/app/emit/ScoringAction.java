/*
 * Zero-argument action on a ScoringFailedViewModel: invoke picks a DeliveryLambda by classId and
 * returns the reducer that BaseViewModel.createReducer builds from it.
 */
package app.emit;

import app.delivery.ui.DeliveryLambda;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel;
import kotlin.jvm.functions.Function0;

public final class ScoringAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Passed as the first argument of each createReducer call.
     */
    public final ScoringFailedViewModel viewModel;

    public ScoringAction(ScoringFailedViewModel scoringFailedViewModel, int i) {
        this.classId = i;
        this.viewModel = scoringFailedViewModel;
    }

    @Override
    public final Object invoke() {
        // Every branch builds a reducer, and only the DeliveryLambda argument differs: classId 0
        // uses 25, 1 uses 26, and any other value, negatives included, uses 27.
        Object result;
        int i = this.classId;
        ScoringFailedViewModel scoringFailedViewModel = this.viewModel;
        switch (i) {
            case 0:
                DeliveryLambda deliveryLambda = new DeliveryLambda(25);
                result = BaseViewModel.createReducer(scoringFailedViewModel, deliveryLambda);
                break;
            case 1:
                DeliveryLambda deliveryLambda2 = new DeliveryLambda(26);
                result = BaseViewModel.createReducer(scoringFailedViewModel, deliveryLambda2);
                break;
            default:
                DeliveryLambda deliveryLambda3 = new DeliveryLambda(27);
                result = BaseViewModel.createReducer(scoringFailedViewModel, deliveryLambda3);
                break;
        }
        return result;
    }
}
