/*
 * Holds the titles and button texts of the payment step as static labels. Each is created once,
 * when the class is first used, and carries eight language variants in the same order as the other
 * label classes.
 */
package app.checkout3;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class PaymentActionLabels {
    public static final AllOptionsLabel choosePaymentTitle;
    public static final AllOptionsLabel membershipActivationTitle;
    public static final AllOptionsLabel changePaymentTitle;
    public static final AllOptionsLabel completeOrderLabel;
    public static final AllOptionsLabel payAmountFormat;

    static {
        // Forces LocalizedText to be initialized before the labels below are created.
        LocalizedText.Companion.getClass();
        choosePaymentTitle = LabelFactory.create("Zvolte platbu", "Zahlung wählen", "Choose a payment", "Veuillez choisir le paiement", "Válasszon fizetési módot", "Zvoľte platbu", "Выберите платеж", "Виберіть платіж");
        changePaymentTitle = LabelFactory.create("Změnit platbu", "Zahlungsart ändern", "Change payment", "Changer le paiement", "Fizetés megváltoztatása", "Zmeniť platbu", "Изменить платеж", "Змінити платіж");
        completeOrderLabel = LabelFactory.create("Potvrdit nákup", "Bestellung senden", "Complete order", "Terminer la commande", "Megrendelem", "Potvrdiť nákup", "Окончить заказ", "Закінчити замовлення");
        // Every variant has one %s format slot, but its position depends on the language: it comes
        // first in Hungarian and last in the others. Callers therefore have to format the chosen
        // variant instead of appending the value to it.
        payAmountFormat = LabelFactory.create("Zaplatit %s", "Zahlen Sie %s", "Pay %s", "Payer %s", "%s kifizetése", "Zaplatiť %s", "Заплатите %s", "Сплатіть %s");
        membershipActivationTitle = LabelFactory.create("Aktivace členství StarClub+", "Aktivierung der StarClub+ Mitgliedschaft", "StarClub+ membership activation", "Activation de l´adhésion StarClub+", "StarClub+ tagság aktiválása", "Aktivácia členstva StarClub+", "Активация членства StarClub+", "Активація членства StarClub+");
    }
}
