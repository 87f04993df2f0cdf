package io;

import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount;

/**
 * The default case differs from cases 0 to 2 only in its last argument, 0 instead of 4.
 */
public final class ProductAmountContent implements ke1.f_2 {
    public final int caseId;
    public final ProductWithAmount product;
    public final ke1.d_2 onItemClick;
    public final ke1.d_2 onRemoveClick;
    public final ke1.d_2 onAmountIncrease;
    public final ke1.d_2 onAmountDecrease;
    public final int flags;

    public ProductAmountContent(ProductWithAmount product, ke1.d_2 onItemClick, ke1.d_2 onRemoveClick, ke1.d_2 onAmountIncrease, ke1.d_2 onAmountDecrease, int flags, int classId) {
        this.caseId = classId;
        this.product = product;
        this.onItemClick = onItemClick;
        this.onRemoveClick = onRemoveClick;
        this.onAmountIncrease = onAmountIncrease;
        this.onAmountDecrease = onAmountDecrease;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        int i = this.caseId;
        z2.l comp = (z2.l) composerObj;
        int intValue = ((Integer) intObj).intValue();
        switch (i) {
            case 0:
                {
                    // Low bits 2 mean the caller has no changes, so together with S() this lets
                    // the composer skip the content.
                    boolean out = (intValue & 3) != 2;
                    int i2 = intValue & 1;
                    z2.p_2 startable = (z2.p_2) comp;
                    if (startable.S(i2, out)) {
                        // (flags >> 3) & 8 keeps only bit 6 of flags and moves it to bit 3. For
                        // example, flags 64 becomes 8, and OR 48 gives 56.
                        ProductComposablesKt.amountProductActions(this.product, true, null, this.onItemClick, this.onRemoveClick, this.onAmountIncrease, this.onAmountDecrease, startable, ((this.flags >> 3) & 8) | 48, 4);
                    } else {
                        // Skipped recomposition, so the previous output is kept.
                        startable.V();
                    }
                    return ud1.z_2.a;
                }
            case 1:
                {
                    boolean out = (intValue & 3) != 2;
                    int i2 = intValue & 1;
                    z2.p_2 startable = (z2.p_2) comp;
                    if (startable.S(i2, out)) {
                        ProductComposablesKt.amountProductActions(this.product, true, null, this.onItemClick, this.onRemoveClick, this.onAmountIncrease, this.onAmountDecrease, startable, ((this.flags >> 3) & 8) | 48, 4);
                    } else {
                        startable.V();
                    }
                    return ud1.z_2.a;
                }
            case 2:
                {
                    boolean out = (intValue & 3) != 2;
                    int i2 = intValue & 1;
                    z2.p_2 startable = (z2.p_2) comp;
                    if (startable.S(i2, out)) {
                        ProductComposablesKt.amountProductActions(this.product, true, null, this.onItemClick, this.onRemoveClick, this.onAmountIncrease, this.onAmountDecrease, startable, ((this.flags >> 3) & 8) | 48, 4);
                    } else {
                        startable.V();
                    }
                    return ud1.z_2.a;
                }
            default:
                {
                    boolean out = (intValue & 3) != 2;
                    int i2 = intValue & 1;
                    z2.p_2 startable = (z2.p_2) comp;
                    if (startable.S(i2, out)) {
                        ProductComposablesKt.amountProductActions(this.product, true, null, this.onItemClick, this.onRemoveClick, this.onAmountIncrease, this.onAmountDecrease, startable, ((this.flags >> 3) & 8) | 48, 0);
                    } else {
                        startable.V();
                    }
                    return ud1.z_2.a;
                }
        }
    }
}
