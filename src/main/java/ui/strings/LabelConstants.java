/*
 * Declares seven fixed UI labels, each built once at class load by LabelFactory.of from eight
 * positional translations. Callers read the static fields directly; nothing is computed
 * afterwards.
 */
package ui.strings;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

public abstract class LabelConstants {
    public static final AllOptionsLabel ordersLabel;
    public static final AllOptionsLabel waitTimeMessage;
    public static final AllOptionsLabel deliveryDelayMessage;
    public static final AllOptionsLabel patienceMessage;
    public static final AllOptionsLabel pleaseWaitMessage;
    public static final AllOptionsLabel companyIdLabel;
    public static final AllOptionsLabel vatIdLabel;

    static {
        // Every call passes the languages in the same positional order, with English third, so
        // adding or reordering a language means changing all seven calls together.
        ordersLabel = LabelFactory.of("Objedn\u00e1vky a zbo\u017e\u00ed", "Bestellungen und Waren", "Orders and goods", "Commandes et produits", "Rendel\u00e9sek \u00e9s term\u00e9kek", "Objedn\u00e1vky a tovar", "\u0417\u0430\u043a\u0430\u0437\u044b \u0438 \u0442\u043e\u0432\u0430\u0440\u044b", "\u0417\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0442\u0430 \u0442\u043e\u0432\u0430\u0440\u0438");
        // The %s is filled with a minute count when the text is formatted, and the U+00A0 before
        // the unit is a non-breaking space that keeps the number and unit on one line.
        waitTimeMessage = LabelFactory.of("Po\u010dkejte pros\u00edm cca %s\u00a0min", "Bitte warten Sie ca. %s\u00a0min", "Please wait for approximately %s\u00a0minutes", "TO TRANSLATE FR", "K\u00e9rj\u00fck, v\u00e1rj nagyj\u00e1b\u00f3l %s\u00a0percet", "Po\u010dkajte pros\u00edm cca %s\u00a0min", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // Takes the same single %s minute value as waitTimeMessage, so both can be formatted with
        // one argument.
        deliveryDelayMessage = LabelFactory.of("Omlouv\u00e1me se, v\u00fddej potrv\u00e1 cca %s\u00a0min", "Wir bitten um Entschuldigung, die Ausgabe wird ca. %s\u00a0min dauern.", "Sorry, your order will be ready in about %s\u00a0minutes", "TO TRANSLATE FR", "Eln\u00e9z\u00e9st k\u00e9r\u00fcnk, a rendel\u00e9sedet kb. %s percen bel\u00fcl el\u0151k\u00e9sz\u00edtj\u00fck", "Ospravedl\u0148ujeme sa, v\u00fddaj potrv\u00e1 cca %s\u00a0min", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // No format placeholder here; the non-breaking spaces only hold the last two words
        // together.
        patienceMessage = LabelFactory.of("Pros\u00edme o strpen\u00ed. Za \u010dek\u00e1n\u00ed se\u00a0omlouv\u00e1me", "Bitte haben Sie Geduld. Wir entschuldigen uns f\u00fcr die\u00a0Wartezeit", "Thank you for your patience. We apologise for the\u00a0delay", "TO TRANSLATE FR", "Kis t\u00fcrelmet k\u00e9r\u00fcnk. Eln\u00e9z\u00e9st k\u00e9r\u00fcnk, ami\u00e9rt megv\u00e1rakoztatunk", "Pros\u00edme o strpenie. Za \u010dakanie sa\u00a0ospravedl\u0148ujeme", "TO TRANSLATE RU", "TO TRANSLATE UK");
        pleaseWaitMessage = LabelFactory.of("Po\u010dkejte pros\u00edm", "Warten Sie bitte", "Please wait", "Veuillez attendre", "K\u00e9rj\u00fck, v\u00e1rj", "Po\u010dkajte pros\u00edm", "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435", "\u0411\u0443\u0434\u044c \u043b\u0430\u0441\u043a\u0430, \u0437\u0430\u0447\u0435\u043a\u0430\u0439\u0442\u0435");
        // companyIdLabel and vatIdLabel carry their own trailing colon in most variants, so
        // callers should not add another.
        companyIdLabel = LabelFactory.of("I\u010c:", "Id-Nr.:", "ID:", "SIREN", "C\u00e9gjegyz\u00e9ksz\u00e1m:", "I\u010cO:", "\u0418\u041d:", "\u0406\u041d:");
        vatIdLabel = LabelFactory.of("DI\u010c:", "UID:", "VAT-ID:", "SIRET", "K\u00f6z\u00f6ss\u00e9gi ad\u00f3sz\u00e1m:", "DI\u010c:", "\u0418\u041d\u041d:", "\u0406\u041f\u041d:");
    }
}
