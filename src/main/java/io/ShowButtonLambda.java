/*
 * A composable body with two variants, picked by caseIndex, that each draw one button for the
 * captured product. When a product is present, a variant looks up its own label string and passes
 * the product, click handler and label to showButton. When the product is null it opens an empty
 * group, so nothing is drawn. Both variants can skip all their work when the composer allows it.
 */
package io;

import kotlin.Unit;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import res.ResIds;
import resources.StringResources;
import androidx.compose.runtime.Composer;

public final class ShowButtonLambda implements Function2 {

    public final int caseIndex;
    public final ProductEntity entity;
    public final Function1 onClick;
    public final int flags;

    public ShowButtonLambda(ProductEntity productEntity, Function1 function1, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.entity = productEntity;
        this.onClick = function1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                // shouldRun is false only when the low two bits of changed are exactly 10. For
                // example, changed 2 gives false and changed 3 gives true, and forceBit keeps bit
                // 0.
                boolean shouldRun = (changed & 3) != 2;
                int forceBit = changed & 1;
                Composer composerImpl = (Composer) ((Composer) obj);
                // When shouldExecute says no, skipToGroupEnd keeps what was composed before, and
                // no string lookup or button call happens.
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    ProductEntity productEntity = this.entity;
                    // Null and non-null products open groups with different keys, so the composer
                    // can tell the two layouts apart. Both paths reach the same endReplaceGroup.
                    if (productEntity == null) {
                        composerImpl.startReplaceGroup(1223665001);
                    } else {
                        composerImpl.startReplaceGroup(1223665002);
                        String string = StringResources.getString(ResIds.primaryLabelRes, composerImpl);
                        // Only bit 3 of the captured flags is passed on, so every other bit set by
                        // the caller is cleared.
                        ProductComposablesKt.showButton(productEntity, this.onClick, string, composerImpl, this.flags & 8);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The default variant uses the secondary label and its own group keys; apart from that
            // it follows case 0 step by step.
            default:
                boolean shouldRun2 = (changed & 3) != 2;
                int forceBit2 = changed & 1;
                Composer composerImpl2 = (Composer) ((Composer) obj);
                if (composerImpl2.shouldExecute(shouldRun2, forceBit2)) {
                    ProductEntity productEntity2 = this.entity;
                    if (productEntity2 == null) {
                        composerImpl2.startReplaceGroup(186548672);
                    } else {
                        composerImpl2.startReplaceGroup(186548673);
                        String string2 = StringResources.getString(ResIds.secondaryLabelRes, composerImpl2);
                        ProductComposablesKt.showButton(productEntity2, this.onClick, string2, composerImpl2, this.flags & 8);
                    }
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
