/*
 * Builds a reducer for one ExplanationPriceViewModel each time it is invoked, through
 * BaseViewModel.createReducer. The second argument comes from the kind fixed at construction: an
 * IndexedMapper(29) for kind 0, an AnonymousOrderDetailContinuation(2) for kind 1, and an
 * AnonymousOrderDetailContinuation(1) for any other kind.
 */
package app.chat.flow;

import app.dynamicform.attachments.IndexedMapper;
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel;
import app.mvi.BaseViewModel;

public final class ExplanationSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Values other than 0 and 1 all reach the default branch, so kind 2 and kind -5 give the same
     * result.
     */
    public final int kind;
    public final ExplanationPriceViewModel explanation;

    public ExplanationSupplier(final ExplanationPriceViewModel explanation, final int kind) {
        this.kind = kind;
        this.explanation = explanation;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final ExplanationPriceViewModel explanation = this.explanation;
        // kind picks the reducer the view model is created with
        switch (kind) {
            case 0 -> {
                final IndexedMapper mapper;
                // A new mapper is made on every invoke, so two results never share one mapper
                // instance.
                mapper = new IndexedMapper(29);
                return BaseViewModel.createReducer(explanation, mapper);
            }
            case 1 -> {
                return BaseViewModel.createReducer(explanation,
                        new AnonymousOrderDetailContinuation(2));
            }
            default -> {
                return BaseViewModel.createReducer(explanation,
                        new AnonymousOrderDetailContinuation(1));
            }
        }
    }
}
