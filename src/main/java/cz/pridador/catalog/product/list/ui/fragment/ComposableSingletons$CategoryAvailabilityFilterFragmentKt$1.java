/*
 * Stateless singleton Compose body that draws the availability filter content unless the composer
 * lets it skip.
 */
package cz.pridador.catalog.product.list.ui.fragment;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import availabilityui.CategoryAvailabilityFilterFragmentKt;

import kotlin.Unit;

final class ComposableSingletons$CategoryAvailabilityFilterFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$CategoryAvailabilityFilterFragmentKt$1 INSTANCE = new ComposableSingletons$CategoryAvailabilityFilterFragmentKt$1();

    public ComposableSingletons$CategoryAvailabilityFilterFragmentKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the change flags equal 2 and the composer is
        // skipping; for example, flags 2 give 2 & 3 = 2 and may skip, while flags 3 give 3 and
        // always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // Zero is passed as the change flags of the nested call.
            CategoryAvailabilityFilterFragmentKt.AvailabilityFilterContent(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
