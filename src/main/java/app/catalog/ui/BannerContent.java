/*
 * Captures the arguments of an action-banner button call so it can run later as a two-argument
 * composable function taking a Composer and a changed-flags int. invoke forwards the six stored
 * values to actionBannerCategoryButton in constructor order, together with the given composer.
 */
package app.catalog.ui;

import cz.pridador.base.api.catalog.api.model.data.CategoryActionBanner;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BannerContent implements Function2 {
    public final Modifier modifier;
    public final CategoryActionBanner banner;
    public final float width;
    public final Dp padding;
    public final float height;
    public final Function1 onClick;
    /**
     * Changed flags recorded with the captured arguments; invoke derives its mask from this field
     * alone.
     */
    public final int flags;

    public BannerContent(
            Modifier modifier,
            CategoryActionBanner banner,
            float width,
            Dp padding,
            float height,
            Function1 onClick,
            int flags
    ) {
        this.modifier = modifier;
        this.banner = banner;
        this.width = width;
        this.padding = padding;
        this.height = height;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Bit 0 is set before updateChangedFlags, so stored flags of 0 are passed on as
        // updateChangedFlags(1). The changed argument read above plays no part in the mask.
        int mask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        CategoryScreenKt.actionBannerCategoryButton(
                modifier,
                banner,
                width,
                padding,
                height,
                onClick,
                composer,
                mask
        );

        return Unit.INSTANCE;
    }
}
