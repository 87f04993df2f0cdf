/*
 * Defines the four labels of an age-verification screen as static constants, each built once by
 * LabelFactory.create from one string per language when the class is first initialized.
 */
package app.localization;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class AgeVerificationTexts {
    public static final AllOptionsLabel ageTitle;
    public static final AllOptionsLabel ageBody;
    public static final AllOptionsLabel ageBankIdNote;
    public static final AllOptionsLabel ageButton;

    static {
        // Reading LocalizedText.Companion makes the JVM initialize LocalizedText before any label
        // is built, and getClass throws NullPointerException if that field is null.
        LocalizedText.Companion.getClass();
        // Arguments go in the fixed order Czech, German, English, French, Hungarian, Slovak,
        // Russian, Ukrainian, the same order every label in these text classes uses, so swapping
        // two puts text in the wrong language slot.
        ageTitle = LabelFactory.create("Potřebujeme ověřit váš věk", "Wir müssen Ihr Alter überprüfen", "We need to verify your age", "TO TRANSLATE FR", "Ellenőriznünk kell az életkorodat", "Potrebujeme overiť váš vek", "TO TRANSLATE RU", "TO TRANSLATE UK");
        ageBody = LabelFactory.create("Přihlaste se do internetového bankovnictví, banka nám pošle vaše datum narození. Nepošle žádné informace o vašich penězích", "Melden Sie sich beim Online-Banking an, und die Bank wird uns Ihr Geburtsdatum übermitteln. Es werden keine Informationen über Ihr Geld gesendet", "Please log in to your online banking; the bank will send us your date of birth. It will not send any information about your finances", "TO TRANSLATE FR", "Lépj be a netbankodba, ezt követően a bank elküldi nekünk a születési dátumodat. Nem küld semmilyen információt a pénzedről", "Prihláste sa do internetového bankovníctva, banka nám pošle váš dátum narodenia. Nepošle žiadne informácie o vašich peniazoch.", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // Every language's text wraps BankID in <strong> tags, so this label carries HTML markup
        // rather than plain text.
        ageBankIdNote = LabelFactory.create("Ověření následně zajišťuje služba <strong>BankID</strong>", "Die Verifizierung erfolgt dann durch den <strong>BankID</strong>-Dienst", "Verification is subsequently provided by the <strong>BankID</strong> service", "TO TRANSLATE FR", "Az ellenőrzést ezután az alábbi <strong>BankID</strong> szolgáltatás biztosítja", "Overenie následne zaisťuje služba <strong>BankID</strong>", "TO TRANSLATE RU", "TO TRANSLATE UK");
        ageButton = LabelFactory.create("Ověřit věk", "Alter überprüfen", "Verify age", "TO TRANSLATE FR", "Életkor ellenőrzése", "Overiť vek", "TO TRANSLATE RU", "TO TRANSLATE UK");
    }
}
