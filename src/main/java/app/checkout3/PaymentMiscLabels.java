/*
 * Defines four shared payment labels: choosing another option, adding a new card, and changing
 * payment details, as an action and as a notice. Each is built once during class initialization
 * with eight language variants in the common order.
 */
package app.checkout3;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class PaymentMiscLabels {
    public static final AllOptionsLabel changePaymentDetails;
    public static final AllOptionsLabel newCardOption;
    public static final AllOptionsLabel otherOption;
    public static final AllOptionsLabel paymentDetailsChangeNotice;

    static {
        // Reading the Companion field initializes LocalizedText before any label here is created.
        LocalizedText.Companion.getClass();
        otherOption = LabelFactory.create("Ostatní", "Sonstiges", "Other", "Les autres", "Más", "Ostatné", "Другие", "Інші");
        newCardOption = LabelFactory.create("Nová karta", "Neue Karte", "New card", "Nouvelle carte", "Új kártya", "Nová karta", "Новая карта", "Нова карта");
        changePaymentDetails = LabelFactory.create("Změnit platební údaje", "Zahlungsdaten ändern", "Change payment details", "Changer de méthode de paiement", "Fizetési adatok módosítása", "Zmeniť platobné údaje", "Изменить платежные реквизиты", "Змінити платіжні реквізити");
        // The French and Hungarian variants are the same as those of changePaymentDetails. In the
        // other six languages, the wording of the notice differs from the wording of the action.
        paymentDetailsChangeNotice = LabelFactory.create("Změna platebních údajů", "Änderung der Zahlungsdaten", "Change of payment details", "Changer de méthode de paiement", "Fizetési adatok módosítása", "Zmena platobných údajov", "Изменение платежных реквизитов", "Зміна платіжних реквізитів");
    }
}
