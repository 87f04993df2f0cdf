/*
 * Holds three static labels shown around a BankID login and purchase flow, each built once by
 * LabelFactory.create in the static initializer from eight translations in the shared language
 * order.
 */
package app.localization;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class LoginTexts {
    public static final AllOptionsLabel loginSuccess;
    public static final AllOptionsLabel pleaseWait;
    public static final AllOptionsLabel completePurchase;

    static {
        // Touching LocalizedText.Companion initializes LocalizedText before the labels are built,
        // matching the other text classes.
        LocalizedText.Companion.getClass();
        // Fields are assigned in declaration order; each is final, so this block is the only place
        // they can be set.
        loginSuccess = LabelFactory.create("Přihlášení přes BankID proběhlo úspěšně", "Die Anmeldung über BankID war erfolgreich", "Login via BankID was successful", "La connexion via BankID a réussi", "A bejelentkezés a BankID-n keresztül sikeres volt", "Prihlásenie cez BankID prebehlo úspešne", "TO TRANSLATE RU", "TO TRANSLATE UK");
        pleaseWait = LabelFactory.create("Počkejte prosím", "Warten Sie bitte", "Please wait", "Veuillez attendre", "Kérjük, várj", "Počkajte prosím", "Пожалуйста, подождите", "Будь ласка, зачекайте");
        completePurchase = LabelFactory.create("Můžete dokončit svůj nákup", "Sie können Ihren Einkauf abschließen", "You can complete your purchase", "Vous pouvez compléter votre achat", "Befejezheti a vásárlást", "Môžete dokončiť svoj nákup", "TO TRANSLATE RU", "TO TRANSLATE UK");
    }
}
