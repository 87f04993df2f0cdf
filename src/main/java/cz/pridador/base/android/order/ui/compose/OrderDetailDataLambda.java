package cz.pridador.base.android.order.ui.compose;

import builder.ContentBuilder;
import app.mvi.DataHolder;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

/**
 * Builds list content from a data holder and callback. The variant decides whether the argument is
 * a ContentBuilder (0) or a LazyListScope (anything else).
 */
public final class OrderDetailDataLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final DataHolder viewModel;
    public final Function1 callback;

    /**
     * The variant comes first in this constructor, unlike the other lambdas, where it is last.
     */
    public OrderDetailDataLambda(int variant, DataHolder dataHolder, Function1 function1) {
        this.variant = variant;
        this.viewModel = dataHolder;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return OrderDetailScreenComposeKt.buildDetailContent(this.viewModel, this.callback, (ContentBuilder) obj);
            default:
                return OrdersPerProductScreenComposeKt.lazyColumnContent(this.viewModel, this.callback, (LazyListScope) obj);
        }
    }
}
