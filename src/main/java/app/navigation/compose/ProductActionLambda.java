/*
 * One class serves two unrelated replayable calls, and its mode field chooses between them. The
 * first constructor sets mode 0 and fills the generic fields for KeyInputHandlerKt.handleKeyInput.
 * The second sets mode 1 and fills them for ProductComposablesKt.ProductActions. invoke casts each
 * Object-typed field back to the type that the matching constructor stored, so the mode and the
 * field contents must always come from the same constructor.
 */
package app.navigation.compose;

import app.ui2.KeyInputHandlerKt;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import io.ProductComposablesKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

// Shared restart lambda: mode 0 renders annotated text, any other mode renders product actions.
public final class ProductActionLambda implements Function2 {
    /**
     * Fixed by the constructor: 0 for the annotated-text constructor, 1 for the product
     * constructor. invoke treats any non-zero value as the product path.
     */
    public final int mode;
    public final Object content;
    public final int number;
    public final boolean enabled;
    public final Object detail;
    public final Function1 onAction;
    public final Function1 onSecondaryAction;
    public final Object extra;
    /**
     * Typed as kotlin.Function because mode 0 stores a Function0 here and mode 1 stores a
     * Function1. invoke casts it to the type its mode expects.
     */
    public final Function callback;
    public final int secondNumber;
    public final int thirdNumber;

    /**
     * Here secondNumber is a plain argument for handleKeyInput and thirdNumber is the changed-flag
     * word; the second constructor uses them the other way round.
     */
    public ProductActionLambda(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, TextStyle style, boolean enabled, int number, int secondNumber, Function1 onAction, Function0 callback, Function1 onSecondaryAction, int thirdNumber) {
        this.mode = 0;
        this.content = text;
        this.detail = modifier;
        this.extra = style;
        this.enabled = enabled;
        this.number = number;
        this.secondNumber = secondNumber;
        this.onAction = onAction;
        this.callback = callback;
        this.onSecondaryAction = onSecondaryAction;
        this.thirdNumber = thirdNumber;
    }

    /**
     * Stores the product in content, the label in detail and a Function1 in extra. secondNumber
     * becomes the changed word and thirdNumber the defaults mask.
     */
    public ProductActionLambda(ProductEntity product, int position, boolean enabled, String label, Function1 onAction, Function1 onSecondaryAction, Function1 extra, Function1 callback, int changed, int defaults) {
        this.mode = 1;
        this.content = product;
        this.number = position;
        this.enabled = enabled;
        this.detail = label;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.extra = extra;
        this.callback = callback;
        this.secondNumber = changed;
        this.thirdNumber = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // In mode 0, thirdNumber carries the changed flags, so the forced bit is set on
                // it. For example, 2 becomes 3.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.thirdNumber | 1);
                // The casts only hold because the first constructor stored an AnnotatedString, a
                // Modifier, a TextStyle and a Function0 in these fields. handleKeyInput takes no
                // defaults mask.
                KeyInputHandlerKt.handleKeyInput((androidx.compose.ui.text.AnnotatedString) this.content, (androidx.compose.ui.Modifier) this.detail, (TextStyle) this.extra, this.enabled, this.number, this.secondNumber, this.onAction, (Function0) this.callback, this.onSecondaryAction, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                // In mode 1, secondNumber is the changed word that gets the forced bit, while
                // thirdNumber passes through as the defaults mask. A wrong field type here throws
                // ClassCastException.
                ProductComposablesKt.ProductActions((ProductEntity) this.content, this.number, this.enabled, (String) this.detail, this.onAction, this.onSecondaryAction, (Function1) this.extra, (Function1) this.callback, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1), this.thirdNumber);
                return Unit.INSTANCE;
        }
    }
}
