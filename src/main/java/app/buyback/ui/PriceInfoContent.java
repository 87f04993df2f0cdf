/*
 * Composable callbacks that show a BuybackPriceInfo; the one-argument constructor makes the
 * content form (classId 0) and the two-argument one the restart form (classId 1).
 */
package app.buyback.ui;

import cz.pridador.base.lib.buyback.model.common.data.BuybackPriceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceInfoContent implements Function2 {
    public final int classId;
    public final BuybackPriceInfo priceInfo;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer integer = (Integer) obj2;
        switch (this.classId) {
            case 0: {
                int intValue = integer;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Skip check: for intValue 2, (2 & 3) == 2 gives false with low bit 0, letting the
                // composer skip; for 3 the first argument is true. On a skip, skipToGroupEnd keeps
                // this group's earlier output.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BuybackComposablesKt.PriceInfo(this.priceInfo, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Calls priceInfo on BuybackComposablesKtKt, a different function from PriceInfo
                // above, with flags that have only bit 0 set.
                BuybackComposablesKtKt.priceInfo(this.priceInfo, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public PriceInfoContent(BuybackPriceInfo buybackPriceInfo) {
        this.classId = 0;
        this.priceInfo = buybackPriceInfo;
    }

    public PriceInfoContent(BuybackPriceInfo buybackPriceInfo, int i) {
        this.classId = 1;
        this.priceInfo = buybackPriceInfo;
    }
}
