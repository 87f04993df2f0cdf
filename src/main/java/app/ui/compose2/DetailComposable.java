/*
 * Captures every argument of one ConfirmationScreens.SearchField call so Compose can re-run that
 * call later as a Function2 taking a composer and an int. The int is only cast and null-checked;
 * the flags passed on are rebuilt from the captured values.
 */
package app.ui.compose2;

import fields.FieldColors;
import fields.FieldDimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

public final class DetailComposable implements Function2 {
    public final String $title;
    public final Modifier $modifier;
    public final Modifier $modifier2;
    public final String $subTitle;
    public final long $read;
    public final Function1 $onReadClick;
    public final Function1 $onFavoriteClick;
    public final TextStyle $textStyle;
    public final Function2 $endContent;
    public final FieldColors $colors;
    public final FieldDimensions $dimensions;
    /**
     * Three flag ints: the first gets bit 0 set before updateChangedFlags, the second goes through
     * updateChangedFlags without that bit, and $$default is forwarded untouched.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public DetailComposable(String $title, Modifier $modifier, Modifier $modifier2, String $subTitle, long $read,
            Function1 $onReadClick, Function1 $onFavoriteClick, TextStyle $textStyle, Function2 $endContent,
            FieldColors $colors, FieldDimensions $dimensions, int $$changed, int $$changed1, int $$default) {
        this.$title = $title;
        this.$modifier = $modifier;
        this.$modifier2 = $modifier2;
        this.$subTitle = $subTitle;
        this.$read = $read;
        this.$onReadClick = $onReadClick;
        this.$onFavoriteClick = $onFavoriteClick;
        this.$textStyle = $textStyle;
        this.$endContent = $endContent;
        this.$colors = $colors;
        this.$dimensions = $dimensions;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed1);
        // The captured values are passed in the same order the constructor takes them, so the
        // constructor's parameter order must keep matching SearchField's.
        ConfirmationScreens.SearchField($title, $modifier, this.$modifier2, $subTitle, $read, $onReadClick,
                $onFavoriteClick, $textStyle, this.$endContent, $colors, $dimensions, composer, changedFlags,
                changedFlags1, $$default);
        return Unit.INSTANCE;
    }
}
