/*
 * Draws a list section through one of three list composables picked by kind, each given the same
 * modifier, items, onClick and count. Kind 0 draws ProductDetailComposables.PromoList, kind 1
 * draws CertificateList, and any other kind draws the verified-user ConditionsList.
 */
package app.productdetail.ui;

import app.obroren.VerifiedUserComponentsKt;
import java.util.List;

public final class SectionComposable implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final androidx.compose.ui.Modifier modifier;

    public final List items;

    public final kotlin.jvm.functions.Function1 onClick;

    /**
     * Kinds 0 and 1 OR this with 1 and pass the result through updateChangedFlags as the first
     * argument. The default branch passes it unchanged as the last argument and uses
     * updateChangedFlags(1) for the mask.
     */
    public final int count;

    public SectionComposable(
            androidx.compose.ui.Modifier modifier,
            List items,
            kotlin.jvm.functions.Function1 onClick,
            int flags,
            int count) {
        // This constructor always produces the default ConditionsList branch.
        kind = 2;
        this.modifier = modifier;
        this.items = items;
        this.onClick = onClick;
        this.count = count;
    }

    /**
     * The trailing byte parameter only makes this signature distinct from the first constructor,
     * which has the same five leading parameter types.
     */
    public SectionComposable(
            androidx.compose.ui.Modifier modifier,
            List items,
            kotlin.jvm.functions.Function1 onClick,
            int count,
            int kind,
            byte marker) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.onClick = onClick;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();

                // For example, count 4 becomes 4 | 1 = 5 before updateChangedFlags, while count 5
                // stays 5 because bit 0 is already set.
                ProductDetailComposables.PromoList(
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1),
                        items,
                        onClick,
                        modifier,
                        composer);
                break;
            }

            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();

                io.CertificateListKt.CertificateList(
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(count | 1),
                        items,
                        onClick,
                        modifier,
                        composer);

                break;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();

                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                VerifiedUserComponentsKt.ConditionsList(
                        modifier,
                        items,
                        onClick,
                        composer,
                        changed,
                        count);

                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
