package io;

import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount;

/**
 * caseId 1 comes from the one-argument constructor and caseId 0 from the two-argument one, whose
 * int is ignored.
 */
public final class ProductOverlayContent implements ke1.f_2 {
    public final int caseId;
    public final ProductWithAmount product;

    public ProductOverlayContent(ProductWithAmount productWithAmount) {
        this.caseId = 1;
        this.product = productWithAmount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        z2.l p = (z2.l) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Low bits 2 mean the caller has no changes, so together with S() this lets the
                // composer skip the content.
                boolean d = (intValue & 3) != 2;
                int i3 = intValue & 1;
                z2.p_2 composerImpl = (z2.p_2) p;
                if (composerImpl.S(i3, d)) {
                    // Opens and closes an empty group with a fixed key, and product is never read.
                    composerImpl.c0(1289759249);
                    composerImpl.q(false);
                } else {
                    composerImpl.V();
                }
                return ud1.z_2.a;
            default:
                boolean d2 = (intValue & 3) != 2;
                int i4 = intValue & 1;
                z2.p_2 composerImpl2 = (z2.p_2) p;
                if (composerImpl2.S(i4, d2)) {
                    // A separate key keeps this group apart from the one in case 0.
                    composerImpl2.c0(336809438);
                    composerImpl2.q(false);
                } else {
                    composerImpl2.V();
                }
                return ud1.z_2.a;
        }
    }

    public ProductOverlayContent(ProductWithAmount productWithAmount, int i) {
        this.caseId = 0;
        this.product = productWithAmount;
    }
}
