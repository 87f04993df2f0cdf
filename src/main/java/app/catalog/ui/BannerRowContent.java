/*
 * Adapts an action-banner button to a five-argument composable slot that receives width, min
 * height and height as Dp values, plus a Composer and changed flags. It fills in unknown change
 * state for each of the three Dp arguments. It skips the call when every checked input is reported
 * unchanged, and otherwise draws the button with a null modifier.
 */
package app.catalog.ui;

import cz.pridador.base.api.catalog.api.model.data.CategoryActionBanner;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class BannerRowContent implements Function5 {
    public final CategoryActionBanner banner;
    public final Function1 onAction;

    public BannerRowContent(CategoryActionBanner banner, Function1 cb) {
        this.banner = banner;
        this.onAction = cb;
    }

    @Override
    public Object invoke(Object wObj, Object minObj, Object hObj, Object composerObj, Object changedObj) {
        Dp width = (Dp)wObj;
        Dp minH = (Dp)minObj;
        Dp height = (Dp)hObj;
        Composer c = (Composer)composerObj;
        int bits = (Integer)changedObj;

        // Each two-bit field is zero when the caller gave no change info. It then gets 4 if the
        // composer sees a new value and 2 if not. minH is compared as a Dp; width and height are
        // compared by their raw float.
        if ((bits & 6) == 0) {
            bits |= ((Composer)c).changed(width.getValue()) ? 4 : 2;
        }
        if ((bits & 48) == 0) {
            bits |= ((Composer)c).changed(minH) ? 32 : 16;
        }
        if ((bits & 384) == 0) {
            bits |= ((Composer)c).changed(height.getValue()) ? 256 : 128;
        }

        Composer composer = (Composer)c;
        // Skips only when the masked bits equal 1170: width, minH and height marked 2, 16 and 128,
        // bit 1024 set and bit 0 clear.
        if (composer.shouldExecute((bits & 1171) != 1170, bits & 1)) {
            // The flags move up six bits and the low seven bits are cleared, so width's 4 becomes
            // 256 and bit 0 is dropped.
            CategoryScreenKt.actionBannerCategoryButton(
                    null,
                    this.banner,
                    width.getValue(),
                    minH,
                    height.getValue(),
                    this.onAction,
                    composer,
                    (bits << 6) & 0xFF80
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
