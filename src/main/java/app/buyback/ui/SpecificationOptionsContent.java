/*
 * Restart callback for an options composable: classId 0 calls optionsContent and any other value
 * calls optionsList, both on BuybackComposablesKt, with the captured option list, selected option
 * and selection callback and the Composer from invoke's first argument.
 */
package app.buyback.ui;

import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecificationOption;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpecificationOptionsContent implements Function2 {
    public final List options;
    public final BuybackSpecificationOption selectedOption;
    public final Function1 onOptionSelected;
    public final int classId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = this.classId;
        Function1 function1 = this.onOptionSelected;
        List list = this.options;
        BuybackSpecificationOption buybackSpecificationOption = this.selectedOption;
        switch (i) {
            case 0:
                // Flags have only bit 0 set, so no change information from the original call is
                // passed on.
                BuybackComposablesKt.optionsContent(list, buybackSpecificationOption, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BuybackComposablesKt.optionsList(list, buybackSpecificationOption, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public SpecificationOptionsContent(List list, BuybackSpecificationOption buybackSpecificationOption, Function1 function1, int i, int i2) {
        // classId comes from the last int; the other int parameter is not stored.
        this.classId = i2;
        this.options = list;
        this.selectedOption = buybackSpecificationOption;
        this.onOptionSelected = function1;
    }
}
