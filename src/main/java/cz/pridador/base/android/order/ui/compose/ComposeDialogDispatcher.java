/*
 * Sends a three-argument composable call to one of nine content functions for the commodity
 * manuals, order cancel, dropshipment cancel, order questions, scoring failure, split order and
 * unavailable-action screens. Construction fixes the case and two captured values. Each invoke
 * casts the first argument to the scope the chosen function expects, the second to the composer
 * and the third to the changed bits, and returns whatever that function returns. A model or
 * viewModel of the wrong type for the case fails with ClassCastException at invoke time, not at
 * construction.
 */
package cz.pridador.base.android.order.ui.compose;

import app.mvi.DataHolder;
import app.mvi.ErrorResult;
import app.mvi.SuccessResult;
import app.richtext.TextFormat;
import cz.pridador.base.api.order.api.model.data.OrderDropshipmentCancelDialog;
import cz.pridador.base.lib.order.model.data.order.question.OrderQuestions;
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel;
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel;
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel;
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel;
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

// Merged sheet and list item lambdas; caseIndex selects the call that runs.
public final class ComposeDialogDispatcher implements Function3 {
    public final int caseIndex;
    /**
     * Its type depends on the case: a TextFormat, a DataHolder, a result, a dialog model or a
     * State.
     */
    public final Object model;
    /**
     * Holds either a screen view model (cases 1, 2, 5, 6, 7 and default) or a plain Function1
     * callback (cases 0, 3 and 4); the cast in invoke decides which.
     */
    public final Object viewModel;

    /**
     * The argument order differs from the field order: the model comes first, then the case, then
     * the view model or callback.
     */
    public ComposeDialogDispatcher(Object model, int caseIndex, Object viewModel) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (caseIndex) {
            // Cases 0, 4, 5 and 6 run inside a lazy list item and take a LazyItemScope; the rest
            // run in a column and take a ColumnScope.
            case 0:
                return CommodityManualsComposeKt.textItemContent((TextFormat) model, (Function1) viewModel,
                        (androidx.compose.foundation.lazy.LazyItemScope) o, (Composer) o1, (Integer) o2);
            case 1:
                return OrderCancelComposeKt.orderCancelScreenContent$lambda$0$0((DataHolder) model,
                        (OrderCancelViewModel) viewModel, (androidx.compose.foundation.layout.ColumnScope) o, (Composer) o1, (Integer) o2);
            case 2:
                return OrderDropshipmentCancelComposeKt.renderSheetContent$lambda$0((DataHolder) model,
                        (OrderDropshipmentCancelViewModel) viewModel, (androidx.compose.foundation.layout.ColumnScope) o, (Composer) o1, (Integer) o2);
            case 3:
                return OrderDropshipmentCancelComposeKt.dialogSheetContent((OrderDropshipmentCancelDialog) model,
                        (Function1) viewModel, (androidx.compose.foundation.layout.ColumnScope) o, (Composer) o1, (Integer) o2);
            case 4:
                return OrderQuestionsComposeKt.questionsItemContent((OrderQuestions) model, (Function1) viewModel,
                        (androidx.compose.foundation.lazy.LazyItemScope) o, (Composer) o1, (Integer) o2);
            case 5:
                return ScoringFailedScreenComposeKt.errorItem$lambda$1((ErrorResult) model,
                        (ScoringFailedViewModel) viewModel, (androidx.compose.foundation.lazy.LazyItemScope) o, (Composer) o1, (Integer) o2);
            case 6:
                return ScoringFailedScreenComposeKt.headerItem$lambda$0((SuccessResult) model,
                        (ScoringFailedViewModel) viewModel, (androidx.compose.foundation.lazy.LazyItemScope) o, (Composer) o1, (Integer) o2);
            case 7:
                return SplitOrderScreenComposeKt.splitSheetContent((State) model, (SplitOrderViewModel) viewModel,
                        (androidx.compose.foundation.layout.ColumnScope) o, (Composer) o1, (Integer) o2);
            // Any caseIndex other than 0 to 7, including 8 or a negative value, ends up in the
            // unavailable-action bottom sheet.
            default:
                return UnavailableOrderActionScreenComposeKt.bottomSheetContent$lambda$1((DataHolder) model,
                        (UnavailableOrderActionViewModel) viewModel, (androidx.compose.foundation.layout.ColumnScope) o, (Composer) o1, (Integer) o2);
        }
    }
}
