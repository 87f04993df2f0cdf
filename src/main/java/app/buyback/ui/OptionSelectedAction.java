/*
 * Wraps a specification option and a selection callback so a tap calls onSelected with that option
 * and returns Unit; classId does not change what happens.
 */
package app.buyback.ui;

import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecificationOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionSelectedAction implements Function0 {
    public final int classId;
    public final Function1 onSelected;
    /**
     * The option given at construction; each invoke passes this same object.
     */
    public final BuybackSpecificationOption option;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onSelected.invoke(this.option);
                return Unit.INSTANCE;
            default:
                this.onSelected.invoke(this.option);
                return Unit.INSTANCE;
        }
    }

    public OptionSelectedAction(Function1 function1, BuybackSpecificationOption buybackSpecificationOption, int i) {
        this.classId = i;
        this.onSelected = function1;
        this.option = buybackSpecificationOption;
    }
}
