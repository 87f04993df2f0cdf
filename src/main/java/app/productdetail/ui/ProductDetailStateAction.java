package app.productdetail.ui;

import cz.pridador.base.api.settings.api.model.ThemeMode;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent;

/**
 * Click handlers sharing one state holder. caseIndex decides what type the state must hold:
 * Boolean for cases 0 to 2 and 8, text field value for 3, 5 and the default, and ThemeMode for 4.
 */
public final class ProductDetailStateAction implements ke1.a_2 {
    public final ke1.d_2 onIntent;

    public final z2.y0_2 state;

    public final int caseIndex;

    public ProductDetailStateAction(ke1.d_2 onIntent, z2.y0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onIntent = onIntent;
        this.state = state;
    }

    public ProductDetailStateAction(z2.y0_2 state, ke1.d_2 onIntent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.onIntent = onIntent;
    }

    /**
     * @return {@code Unit} in all cases
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The flag is set before the intent is dispatched, so the UI sees the expanded
                // state even if the handler reads it.
                this.state.setValue(Boolean.TRUE);
                this.onIntent.invoke(ProductDetailIntent.OnDescriptionClicked.INSTANCE);
                return ud1.z_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                this.onIntent.invoke(ProductDetailIntent.OnParamsClicked.INSTANCE);
                return ud1.z_2.a;
            case 2:
                this.state.setValue(Boolean.TRUE);
                this.onIntent.invoke(ProductDetailIntent.OnDescriptionClicked.INSTANCE);
                return ud1.z_2.a;
            case 3:
                // Clears the field with empty text and selection 0, then notifies the caller with
                // an empty string.
                this.state.setValue(new d5.z_2("", 6, 0L));
                this.onIntent.invoke("");
                return ud1.z_2.a;
            case 4:
                this.onIntent.invoke((ThemeMode) this.state.getValue());
                return ud1.z_2.a;
            case 5:
                this.state.setValue(new d5.z_2("", 6, 0L));
                this.onIntent.invoke("");
                return ud1.z_2.a;
            case 6:
                this.onIntent.invoke(this.state.getValue());
                return ud1.z_2.a;
            case 7:
                this.onIntent.invoke(this.state.getValue());
                return ud1.z_2.a;
            case 8:
                z2.y0_2 composeState = this.state;
                // Toggles the flag and sends the new value. A state holding something other than
                // Boolean throws here.
                composeState.setValue(!((Boolean) composeState.getValue()).booleanValue());
                this.onIntent.invoke(composeState.getValue());
                return ud1.z_2.a;
            default:
                // Sends the current text of the field value.
                this.onIntent.invoke(((d5.z_2) this.state.getValue()).a.b);
                return ud1.z_2.a;
        }
    }
}
