/*
 * Wraps a select-option callback as a no-argument click handler. Variant 0 and every variant above
 * 1 pass the option's value string to onSelect. Variant 1 passes the option object itself, so the
 * given onSelect must accept the matching type.
 */
package app.buyback.ui;

import cz.pridador.base.utils.form.model.data.Value;

public final class OptionSelectAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Value.SetValue.Option option;

    public OptionSelectAction(kotlin.jvm.functions.Function1 onSelect, Value.SetValue.Option option, int variant) {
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
                    // Only this variant hands over the whole option rather than its value.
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
        return kotlin.Unit.INSTANCE;
    }
}
