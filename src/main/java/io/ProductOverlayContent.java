/*
 * Compose callback holding a ProductWithAmount; the one-argument constructor selects caseId 1 and
 * the two-argument one selects caseId 0. When allowed to run, either case opens and immediately
 * closes a replace group with its own key, which keeps the two variants' groups apart. Otherwise
 * it skips to the group end.
 */
package io;

import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount;

public final class ProductOverlayContent implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    public final ProductWithAmount product;

    public ProductOverlayContent(ProductWithAmount productWithAmount) {
        this.caseId = 1;
        this.product = productWithAmount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Whether this runs depends on the low two bits of the changed mask differing from
                // 2 and on its lowest bit, as judged by shouldExecute.
                boolean d = (intValue & 3) != 2;
                int i3 = intValue & 1;
                if (p.shouldExecute(d, i3)) {
                    p.startReplaceGroup(1289759249);
                    p.endReplaceGroup();
                } else {
                    p.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                boolean d2 = (intValue & 3) != 2;
                int i4 = intValue & 1;
                if (p.shouldExecute(d2, i4)) {
                    p.startReplaceGroup(336809438);
                    p.endReplaceGroup();
                } else {
                    p.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public ProductOverlayContent(ProductWithAmount productWithAmount, int i) {
        this.caseId = 0;
        this.product = productWithAmount;
    }
}
