/*
 * Holds fixed multilingual labels for billing screens, each built by LabelFactory.create from
 * eight texts in one language order: Czech, German, English, French, Hungarian, Slovak, Russian,
 * Ukrainian. The static block comes first in the class, so it runs before the field initializers
 * and LocalizedText is set up before any create call.
 */
package app.billing.labels;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class BillingLabels {

// Makes sure LocalizedText is initialized before any label is built
static {
    // Reading the Companion field triggers LocalizedText class initialization; the getClass result
    // itself is discarded.
    LocalizedText.Companion.getClass();
}

/**
 * A new label must pass its texts in this same order, or a language will show another language's
 * text.
 */
public static final AllOptionsLabel billingInfoLabels = LabelFactory.create("Fakturační údaje", "Abrechnungsdaten", "Billing information", "Les données de facturation", "Számlázási adatok", "Fakturačné údaje", "Платежная информация", "Платіжна інформація");
public static final AllOptionsLabel companyIdLabels = LabelFactory.create("IČO:", "Id-Nr.:", "ID:", "SIREN", "Cégjegyzékszám:", "IČO:", "ИН:", "ІН:");
public static final AllOptionsLabel vatIdLabels = LabelFactory.create("DIČ:", "UID:", "VAT-ID:", "SIRET", "Közösségi adószám:", "DIČ:", "ИНН:", "ІПН:");
public static final AllOptionsLabel termsLabels = LabelFactory.create("Obchodní podmínky", "Allgemeine Geschäftsbedingungen", "Terms and conditions", "Les conditions commerciales", "Általános Szerződési Feltételek", "Obchodné podmienky", "Условия и положения", "Умови та положення");
public static final AllOptionsLabel contactEmailLabels = LabelFactory.create("Kontaktní email", "Kontakt Email:", "Contact email", "E-mail", "Kapcsolatfelvételi e-mail", "Kontaktný email", "Контактная электронная почта", "Контактна електронна пошта");
/**
 * Each text is shown as the privacy and terms title in its language.
 */
public static final AllOptionsLabel privacyLabels = LabelFactory.create("Ochrana údajů a podmínky", "Datenschutz und Bedingungen", "Data protection and terms and conditions", "Conditions générales et RGPD", "Adatvédelmi nyilatkozat", "Ochrana údajov a podmienky", "Защита данных и условий", "Захист даних та умов");
}
