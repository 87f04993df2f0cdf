/*
 * Pairs a TextFormat and a title string with one of two header composables. The two-argument
 * constructor selects TitleText, which runs under the Compose skip check with a changed mask of 0.
 * The three-argument constructor selects SectionHeader, which is always called with a mask built
 * from 433.
 */
package app.productdetail.ui;

import app.richtext.TextFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrivacyDialogLambda implements Function2 {
    public final int $$arguments;
    public final TextFormat $model;
    public final String $title;

    /**
     * The flags argument is not stored, and SectionHeader always receives the fixed mask.
     */
    public PrivacyDialogLambda(TextFormat model, String title, int flags) {
        this.$$arguments = 1;
        this.$model = model;
        this.$title = title;
    }

    public PrivacyDialogLambda(TextFormat model, String title) {
        this.$$arguments = 0;
        this.$model = model;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($$arguments) {
            case 0: {
                int changed = (Integer) p2;
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                // When the low two bits of changed are 2 and the composer allows skipping,
                // TitleText is not called and the group is skipped instead.
                if ($composer.shouldExecute(shouldRender, changed & 1)) {
                    ProductDetailComposables.TitleText($model, $title, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                ((Integer) p2).intValue();
                ProductDetailComposables.SectionHeader($model, $title, (androidx.compose.runtime.Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
        }
    }
}
