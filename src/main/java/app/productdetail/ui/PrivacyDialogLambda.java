package app.productdetail.ui;

import app.richtext.TextFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Case 0 draws a title and lets the composer skip it when nothing changed; the other case draws a
 * section header with fixed flags.
 */
public final class PrivacyDialogLambda implements Function2 {
    public final int $$arguments;
    public final TextFormat $model;
    public final String $title;

    /**
     * The flags argument is not stored; only the choice of constructor selects the branch.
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
                z2.p_2 $composer = (z2.p_2) p1;
                // The body runs only when the composer does not report the inputs as unchanged;
                // otherwise the previous output is reused.
                if ($composer.S(changed & 1, shouldRender)) {
                    ProductDetailComposables.TitleText($model, $title, $composer, 0);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            default:
                ((Integer) p2).intValue();
                ProductDetailComposables.SectionHeader($model, $title, (z2.l) p1,
                        z2.q_2.N(433));
                return Unit.INSTANCE;
        }
    }
}
