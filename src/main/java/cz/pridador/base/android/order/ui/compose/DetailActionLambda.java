/*
 * Composable content built around a single int: invoke passes that int and the Composer to one of
 * eleven renderers chosen by kind. Kinds 0 to 5 forward the caller's changed flags from p2. Kinds
 * 7, 8 and the default compute their flags from 1. Kind 6 draws an icon inline with explicit skip
 * handling. Kind 9 uses the stored int as flags instead of as an argument.
 */
package cz.pridador.base.android.order.ui.compose;

import app.cart.collect.ta_2;
import app.cart.collect.IconCalls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dynamicform.AttachmentPickerKt;

import box.GuideStepPagerKt;

import cart.content.ui.CartContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.IconResources;

public final class DetailActionLambda implements Function2 {

    public final int kind;

    /**
     * Passed as the first argument in every case except 9, where it serves only as changed flags.
     */
    public final int resId;

    /**
     * The first int is the stored value and the second is kind.
     */
    public DetailActionLambda(int i, int i2) {
        this.kind = i2;
        this.resId = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return PurchasedGoodsListScreenComposeKt.emptyPurchasedGoodsContent(this.resId, (Composer)p1, (Integer)p2);
            case 1:
                return ScoringFailedScreenComposeKt.itemsTitle(this.resId, (Composer)p1, (Integer)p2);
            case 2:
                return ScoringFailedScreenComposeKt.scoringFailedScreen(this.resId, (Composer)p1, (Integer)p2);
            case 3:
                return ScoringFailedScreenComposeKt.loading(this.resId, (Composer)p1, (Integer)p2);
            case 4:
                return SplitOrderScreenComposeKt.splitOrderContent(this.resId, (Composer)p1, (Integer)p2);
            case 5:
                return UnavailableOrderActionScreenComposeKt.recompose(this.resId, (Composer)p1, (Integer)p2);
            case 6:
                int changed = (Integer)p2;
                // The two low bits of the changed value decide skipping. When they equal 2 (for
                // example, changed is 2), parametersChanged is false and the composer may skip.
                // The values 3 or 0 report changed parameters. Bit 0 is passed separately as
                // forceFlag.
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)p1;
                if (currentComposer.shouldExecute(parametersChanged, forceFlag)) {
                    IconCalls.Icon(IconResources.iconPainter(this.resId, currentComposer, 0), null, null, graphics.ColorValue.Unspecified, currentComposer, 3128, 4);
                } else {
                    // Needed on the skip path so the composer keeps its group structure in step
                    // with the previous composition.
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                int pickerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AttachmentPickerKt.ImagePickerContent(this.resId, (Composer)p1, pickerFlags);
                return Unit.INSTANCE;
            case 8:
                int labelFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CartContentKt.GiftCountLabel(this.resId, (Composer)p1, labelFlags);
                return Unit.INSTANCE;
            case 9:
                // The stored int is ORed with 1 and converted through updateChangedFlags, and
                // ta_2.a receives no other argument.
                ta_2.a((Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.resId | 1));
                return Unit.INSTANCE;
            default:
                int pagerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GuideStepPagerKt.GuideStepPager(this.resId, (Composer)p1, pagerFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The three-int constructor keeps the first int as the stored value and the last as kind.
     */
    public DetailActionLambda(int i, int i2, int i3) {
        this.kind = i3;
        this.resId = i;
    }
}
