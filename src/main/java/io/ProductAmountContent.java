/*
 * Compose content callback that renders amountProductActions for one ProductWithAmount, forwarding
 * its item-click, remove, increase and decrease callbacks. caseId, set from the constructor's last
 * argument, only chooses the final argument: cases 0, 1 and 2 pass 4, and any other value passes
 * 0. Each case first asks the composer whether it may skip.
 */
package io;

import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount;

public final class ProductAmountContent implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    public final ProductWithAmount product;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onRemoveClick;
    public final kotlin.jvm.functions.Function1 onAmountIncrease;
    public final kotlin.jvm.functions.Function1 onAmountDecrease;
    /**
     * Only bit 6 of flags (value 64) is read, and it is moved down to bit 3 of the mask handed to
     * amountProductActions.
     */
    public final int flags;

    /**
     * classId becomes caseId. It does not change which product or callbacks are shown.
     */
    public ProductAmountContent(ProductWithAmount product, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onRemoveClick, kotlin.jvm.functions.Function1 onAmountIncrease, kotlin.jvm.functions.Function1 onAmountDecrease, int flags, int classId) {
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
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composerObj;
        // The int is the changed mask the composer supplies when it invokes this content.
        int intValue = ((Integer) intObj).intValue();
        switch (i) {
            case 0:
                {
                    // shouldExecute decides from two inputs: whether the low two bits of the
                    // changed mask differ from 2, and the lowest bit. A false answer skips to the
                    // group end, so the prior output is kept.
                    boolean out = (intValue & 3) != 2;
                    int i2 = intValue & 1;
                    androidx.compose.runtime.Composer startable = (androidx.compose.runtime.Composer) comp;
                    if (startable.shouldExecute(out, i2)) {
                        // Mask example: flags 64 gives (64 >> 3) & 8 = 8, then 8 | 48 = 56, while
                        // flags 0 gives 48. The 48 part is constant, so only bit 6 of flags
                        // changes the result.
                        ProductComposablesKt.amountProductActions(this.product, true, null, this.onItemClick, this.onRemoveClick, this.onAmountIncrease, this.onAmountDecrease, startable, ((this.flags >> 3) & 8) | 48, 4);
                    } else {
                        startable.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    boolean out = (intValue & 3) != 2;
                    int i2 = intValue & 1;
                    androidx.compose.runtime.Composer startable = (androidx.compose.runtime.Composer) comp;
                    if (startable.shouldExecute(out, i2)) {
                        ProductComposablesKt.amountProductActions(this.product, true, null, this.onItemClick, this.onRemoveClick, this.onAmountIncrease, this.onAmountDecrease, startable, ((this.flags >> 3) & 8) | 48, 4);
                    } else {
                        startable.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    boolean out = (intValue & 3) != 2;
                    int i2 = intValue & 1;
                    androidx.compose.runtime.Composer startable = (androidx.compose.runtime.Composer) comp;
                    if (startable.shouldExecute(out, i2)) {
                        ProductComposablesKt.amountProductActions(this.product, true, null, this.onItemClick, this.onRemoveClick, this.onAmountIncrease, this.onAmountDecrease, startable, ((this.flags >> 3) & 8) | 48, 4);
                    } else {
                        startable.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    boolean out = (intValue & 3) != 2;
                    int i2 = intValue & 1;
                    androidx.compose.runtime.Composer startable = (androidx.compose.runtime.Composer) comp;
                    if (startable.shouldExecute(out, i2)) {
                        // This matches the other cases except for the last argument, which is 0
                        // instead of 4.
                        ProductComposablesKt.amountProductActions(this.product, true, null, this.onItemClick, this.onRemoveClick, this.onAmountIncrease, this.onAmountDecrease, startable, ((this.flags >> 3) & 8) | 48, 0);
                    } else {
                        startable.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
