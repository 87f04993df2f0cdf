/*
 * Repeats ComponentsKt.TitledDialog with the two captured flags, label, color, two callbacks and
 * content lambda when its recompose scope calls it again with a composer.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final long color;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function3 content;
    public final int modifierBits;
    public final int bits2;

    public TextFieldContent(boolean enabled, boolean selected, String label, long color, Function0 onClick, Function0 onLongClick, Function3 content, int modifierBits, int bits2) {
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.modifierBits = modifierBits;
        this.bits2 = bits2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // modifierBits holds the caller's changed bits and gets bit 0 set before
        // updateChangedFlags; bits2 is passed through unchanged as the last argument.
        ComponentsKt.TitledDialog(this.enabled, this.selected, this.label, this.color, this.onClick, this.onLongClick, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.modifierBits | 1), this.bits2);
        return Unit.INSTANCE;
    }
}
