package app.buyback.ui;

import cz.pridador.base.utils.form.model.data.Value;

/**
 * Turns a selection of one option into a call on onSelect; variant 1 passes the whole option,
 * every other variant passes only its value string.
 */
public final class OptionSelectAction implements ke1.a_2 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final ke1.d_2 onSelect;
    public final Value.SetValue.Option option;

    public OptionSelectAction(ke1.d_2 onSelect, Value.SetValue.Option option, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    String value = option.getValue();
                    onSelect.invoke(value);
                    break;
                }
            case 1:
                {
                    onSelect.invoke(option);
                    break;
                }
            default:
                {
                    String value = option.getValue();
                    onSelect.invoke(value);
                    break;
                }
        }
        return ud1.z_2.a;
    }
}
