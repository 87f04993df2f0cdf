/*
 * Draws an icon next to text in a given colour: MyReviewComposables.IconWithText for kind 0, or
 * GalleryComposables2.IconText for any other kind. Both paths pass the same stored text, painter
 * and colour with flags derived from 65, and return Unit.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.gallery.GalleryComposables2;
import painting.IconPainter;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;
    public final IconPainter style;
    public final long color;

    /**
     * Kind comes from the last argument; changedFlags is not stored, so both branches use the
     * fixed value 65 instead.
     */
    public TextLambda(String str, IconPainter iconPainter, long j, int changedFlags, int i2) {
        kind = i2;
        this.text = str;
        this.style = iconPainter;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                    MyReviewComposables.IconWithText(text, this.style, color, composer, changed);
                    break;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                    GalleryComposables2.IconText(text, this.style, color, composer2, changed2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
