/*
 * Click callback for one product row. By its action code it dispatches an increase, decrease or
 * product-clicked intent for the stored ProductItem to MelmeTecProductViewModel, then returns
 * Unit.
 */
package complaint.guide.ui2;

import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItem;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProductItemActions implements Function0 {

    public final ProductItem item;

    public final MelmeTecProductViewModel viewModel;

    /**
     * Fixed per instance: 0 dispatches OnIncAmount, 1 dispatches OnDecAmount, and any other value
     * dispatches OnProductClicked. Each control on a row therefore needs its own instance.
     */
    public final int action;

    public ProductItemActions(MelmeTecProductViewModel melmeTecProductViewModel, ProductItem productItem, int actionType) {
        this.action = actionType;
        this.viewModel = melmeTecProductViewModel;
        this.item = productItem;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.viewModel.dispatch(new MelmeTecProductIntent.OnIncAmount(this.item));
                break;
            case 1:
                this.viewModel.dispatch(new MelmeTecProductIntent.OnDecAmount(this.item));
                break;
            // Any code other than 0 or 1, such as 2 or -1, lands here.
            default:
                this.viewModel.dispatch(new MelmeTecProductIntent.OnProductClicked(this.item));
                break;
        }
        return Unit.INSTANCE;
    }
}
