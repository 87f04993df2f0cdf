package app.alza.button.compiled;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.alza.button.ButtonAlignment;
import app.alza.button.ButtonSize;
import app.alza.button.ButtonStyle;
import app.alza.button.ImageVariant;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's button in its compiled calling form, for the Compose bodies written with an explicit composer:
 * (modifier, onClick, style, content, size, timer, enabled, loading, fullWidth, alignment, shape, compact,
 * testTag, onLongClick, composer, changed, changed1, defaults). A set bit {@code i} of {@code defaults} leaves
 * argument {@code i} at its default. It draws {@link app.alza.button.ButtonKt#Button}; that button has no timer,
 * shape, compact form or long click, so those arguments are taken and not used.
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    @SuppressWarnings("unchecked")
    public static void Button(Modifier modifier, Function0<?> onClick, ButtonStyle style, ImageVariant content,
            ButtonSize size, Object timer, boolean enabled, boolean loading, boolean fullWidth,
            ButtonAlignment alignment, Object shape, boolean compact, String testTag, Function0<?> onLongClick,
            Composer composer, int changed, int changed1, int defaults) {
        // Bits of the drawn button's defaults: modifier 0, onClick 1, style 2, content 3, size 4, enabled 5,
        // loading 6, alignment 7, testTag 8.
        int buttonDefaults = 0;
        if (isDefault(defaults, 0)) buttonDefaults |= 1;
        if (isDefault(defaults, 2)) buttonDefaults |= 1 << 2;
        if (isDefault(defaults, 4)) buttonDefaults |= 1 << 4;
        if (isDefault(defaults, 6)) buttonDefaults |= 1 << 5;
        if (isDefault(defaults, 7)) buttonDefaults |= 1 << 6;
        if (isDefault(defaults, 9)) buttonDefaults |= 1 << 7;
        if (isDefault(defaults, 12)) buttonDefaults |= 1 << 8;
        if (!isDefault(defaults, 8) && fullWidth) {
            Modifier base = isDefault(defaults, 0) || modifier == null ? Modifier.Companion : modifier;
            modifier = SizeKt.fillMaxWidth(base, 1.0f);
            buttonDefaults &= ~1;
        }
        app.alza.button.ButtonKt.Button(modifier, (Function0<Unit>) onClick, style, content, size, enabled, loading,
                alignment, testTag, composer, changed & 1, buttonDefaults);
    }

    /** The same button (the name some compiled bodies call it by). */
    public static void button(Modifier modifier, Function0<?> onClick, ButtonStyle style, ImageVariant content,
            ButtonSize size, Object timer, boolean enabled, boolean loading, boolean fullWidth,
            ButtonAlignment alignment, Object shape, boolean compact, String testTag, Function0<?> onLongClick,
            Composer composer, int changed, int changed1, int defaults) {
        Button(modifier, onClick, style, content, size, timer, enabled, loading, fullWidth, alignment, shape, compact,
                testTag, onLongClick, composer, changed, changed1, defaults);
    }

    /** The same button (the name some compiled bodies call it by). */
    public static void AlzaButton(Modifier modifier, Function0<?> onClick, ButtonStyle style, ImageVariant content,
            ButtonSize size, Object timer, boolean enabled, boolean loading, boolean fullWidth,
            ButtonAlignment alignment, Object shape, boolean compact, String testTag, Function0<?> onLongClick,
            Composer composer, int changed, int changed1, int defaults) {
        Button(modifier, onClick, style, content, size, timer, enabled, loading, fullWidth, alignment, shape, compact,
                testTag, onLongClick, composer, changed, changed1, defaults);
    }

    private static boolean isDefault(int defaults, int bit) {
        return (defaults & (1 << bit)) != 0;
    }
}
