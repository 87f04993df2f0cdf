/*
 * Zero-argument function that, each time it is invoked, builds a reducer for the order question
 * view model through BaseViewModel.createReducer, choosing the StateMapper argument from kind.
 */
package order.question;

import app.mvi.BaseViewModel;

import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel;

import kotlin.jvm.functions.Function0;

import app.order.flow2.StateMapper;

public final class QuestionSupplier implements Function0 {
    public final int kind;
    public final OrderQuestionViewModel viewModel;

    public QuestionSupplier(OrderQuestionViewModel viewModel, int KIND) {
        this.kind = KIND;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Kind 0 maps to StateMapper(5), kind 1 to StateMapper(3), and any other kind, such as 2
        // or -1, to StateMapper(4). Every call builds a new mapper and a new reducer.
        switch (this.kind) {
            case 0:
                StateMapper reducer0 = new StateMapper(5);
                return BaseViewModel.createReducer(viewModel, reducer0);
            case 1:
                StateMapper reducer1 = new StateMapper(3);
                return BaseViewModel.createReducer(viewModel, reducer1);
            default:
                StateMapper reducer2 = new StateMapper(4);
                return BaseViewModel.createReducer(viewModel, reducer2);
        }
    }
}
