/*
 * Replays one of three composable calls from captured arguments when Compose restarts a scope: a
 * sheet content column, a drawable renderer or a text renderer, chosen by classId. The Object
 * fields are cast per branch, so each instance must be built with the types its classId expects,
 * or invoke throws ClassCastException. Each branch ORs 1 into the stored changed flags before
 * running them through updateChangedFlags, and passes the stored default mask on unchanged.
 */
package app.ui.compose2;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.Brush;
import app.ui2.DrawableRenderer;
import app.util.TextRenderer;
import graphics.ColorValue;
import androidx.compose.runtime.internal.ComposableLambda;
import cz.pridador.base.utils.resource.model.data.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda3 implements Function2 {
    public final int classId;
    public final Object file;
    public final long mtime;
    public final Object modifier;
    public final Object style;
    public final int changed;
    public final int flags;

    /**
     * General constructor: the last argument selects the branch, 0 for the sheet column and 1 for
     * the drawable renderer.
     */
    public ContentLambda3(Object obj, long j, Object obj2, Function2 function2, int i, int i2, int i3) {
        this.classId = i3;
        this.file = obj;
        this.mtime = j;
        this.modifier = obj2;
        this.style = function2;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Object obj3 = obj;
        Object obj4 = obj2;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                // With changed = 6 the value passed on is 6 | 1 = 7, which sets the low bit the
                // callee reads as its skip flag.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfirmationScreens.sheetContentColumn((SheetState) this.file, this.mtime, (Function0) this.modifier, (ComposableLambda) this.style, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DrawableRenderer.render((Drawable) this.file, this.mtime, (ColorValue) this.modifier, (Function2) this.style, composer2, updatedFlags2, this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).getClass();
                int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextRenderer.render((String) this.file, (Modifier) this.modifier, this.mtime, (Brush) this.style, composer3, updatedFlags3, this.flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Text-renderer constructor: it fixes classId 2 and takes the modifier before the long,
     * matching the argument order of TextRenderer.render.
     */
    public ContentLambda3(String str, Modifier modifier, long j, Brush brush, int i, int i2) {
        this.classId = 2;
        this.file = str;
        this.modifier = modifier;
        this.mtime = j;
        this.style = brush;
        this.changed = i;
        this.flags = i2;
    }
}
