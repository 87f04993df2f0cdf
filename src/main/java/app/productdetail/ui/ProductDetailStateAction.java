/*
 * Click or submit handler that pairs a Compose MutableState with a callback. Chosen by caseIndex,
 * invoke updates or reads the state and then passes an intent or a value to the callback. Some
 * cases set a flag, clear a text field or toggle a boolean before calling the callback; the others
 * forward the current value.
 */
package app.productdetail.ui;

import cz.pridador.base.api.settings.api.model.ThemeMode;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent;

public final class ProductDetailStateAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onIntent;

    public final androidx.compose.runtime.MutableState state;

    public final int caseIndex;

    public ProductDetailStateAction(kotlin.jvm.functions.Function1 onIntent, androidx.compose.runtime.MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onIntent = onIntent;
        this.state = state;
    }

    /**
     * Stores the same fields as the other constructor, with the first two parameters swapped.
     */
    public ProductDetailStateAction(androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 onIntent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.onIntent = onIntent;
    }

    /**
     * @return {@code Unit} in all cases
     */
    @Override
    public final Object invoke() {
        // Where a case writes the state, it does so before onIntent runs, so the callback sees the
        // new value; in case 8, a state of false becomes true, and true is what gets sent.
        switch (this.caseIndex) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                this.onIntent.invoke(ProductDetailIntent.OnDescriptionClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                this.onIntent.invoke(ProductDetailIntent.OnParamsClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                this.onIntent.invoke(ProductDetailIntent.OnDescriptionClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(textfield.TextFieldValues.empty());
                this.onIntent.invoke("");
                return kotlin.Unit.INSTANCE;
            case 4:
                // Precondition: the state must hold a ThemeMode, or this cast throws
                // ClassCastException.
                this.onIntent.invoke((ThemeMode) this.state.getValue());
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(textfield.TextFieldValues.empty());
                this.onIntent.invoke("");
                return kotlin.Unit.INSTANCE;
            case 6:
                this.onIntent.invoke(this.state.getValue());
                return kotlin.Unit.INSTANCE;
            case 7:
                this.onIntent.invoke(this.state.getValue());
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.MutableState composeState = this.state;
                composeState.setValue(!((Boolean) composeState.getValue()).booleanValue());
                this.onIntent.invoke(composeState.getValue());
                return kotlin.Unit.INSTANCE;
            default:
                // Default for any other caseIndex: the state must hold a TextFieldValue, and only
                // its plain text is sent.
                this.onIntent.invoke(((androidx.compose.ui.text.input.TextFieldValue) this.state.getValue()).getText());
                return kotlin.Unit.INSTANCE;
        }
    }
}
