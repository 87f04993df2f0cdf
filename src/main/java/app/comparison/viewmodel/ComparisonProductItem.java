/*
 * Compose lazy-list item body that renders the comparison product at the given index, marked
 * selected when that index equals the stored selectedIndex; it computes change flags for its
 * arguments, lets the composer skip unchanged work, and otherwise draws ProductComparisonItem
 * inside a replaceable group.
 */
package app.comparison.viewmodel;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComparisonProductItem implements Function4 {
    public final List products;
    public final int selectedIndex;

    public ComparisonProductItem(List list, int i) {
        this.products = list;
        this.selectedIndex = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Flags left unset for an argument are computed here: 4 when the composer sees a change
        // and 2 when not, with mask 6 covering the scope and mask 48 the index.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= ((ComposerImpl) composer).changed(iIntValue) ? 32 : 16;
        }
        // Skipping is allowed only when the masked bits equal 146; with incoming flags 0 and both
        // inputs unchanged the flags become 2|16=18, and 18&147=18, so the body still runs.
        if (!((ComposerImpl) composer).shouldExecute((iIntValue2 & 147) != 146, iIntValue2 & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Every element at a rendered index must be ComparisonProduct.Real, or this cast
            // throws.
            ComparisonProduct.Real real = (ComparisonProduct.Real) this.products.get(iIntValue);
            ((ComposerImpl) composer).startReplaceGroup(2017620760);
            ComparisonComposablesKtKt.ProductComparisonItem(real.getProduct(), iIntValue == this.selectedIndex, (ComposerImpl) composer, 0);
            ((ComposerImpl) composer).endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
