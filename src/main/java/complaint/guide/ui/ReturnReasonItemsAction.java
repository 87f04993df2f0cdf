/*
 * Composable replay lambda that renders return-reason content for the captured items when Compose
 * invokes it with a Composer and an Integer.
 */
package complaint.guide.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasonProductItems;

public final class ReturnReasonItemsAction implements Function2 {
    public final int kind;
    public final ReturnReasonProductItems items;
    
    public ReturnReasonItemsAction(final ReturnReasonProductItems items, final int n, final int kind) {
        super();
        this.kind = kind;
        this.items = items;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Kind 0 calls renderReturnReasons and every other kind calls renderReturnReasonProduct.
        // Both use change flags built from the constant 1.
        switch (this.kind) {
            default:
                MelmeTecScreens.renderReturnReasonProduct(this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 0:
                MelmeTecScreens.renderReturnReasons(this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
