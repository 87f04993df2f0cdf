/*
 * Compares payment method sections by how many items each section's list holds.
 */
package app.payment.subscription3;

import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodSection;

import java.util.Comparator;

// Orders sections by item count, largest first.
public final class PaymentSectionSizeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so for sizes 3 and 5 compareValues(5, 3) is positive and the
        // 5-item section sorts first; non-section inputs throw ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(
                ((OblaVelPaymentMethodSection) obj2).getItems().size(),
                ((OblaVelPaymentMethodSection) obj).getItems().size());
    }
}
