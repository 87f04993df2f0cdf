/*
 * Builds localized titles for info, warning, error and success messages once, during class
 * initialization, and exposes them as four static labels. Each label comes from
 * LabelFactory.create with eight text variants, one per language, always in the same position
 * order, and the English text is third in every call. More labels are built the same way in the
 * static block, for a test feed of notice messages, for showing each message type, for starting a
 * test and for message types.
 */
package app.messages.strings;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

/**
 * Abstract and made only of static members, so it is used through its fields and not through
 * instances.
 */
public abstract class MessageStrings {
    /**
     * Assigned exactly once in the static block below. The first read of any of these fields runs
     * that block, and a failure inside it leaves the class unusable, with
     * ExceptionInInitializerError and then NoClassDefFoundError on later access.
     */
    public static final AllOptionsLabel errorTitle;
    public static final AllOptionsLabel infoTitle;
    public static final AllOptionsLabel successTitle;
    public static final AllOptionsLabel warningTitle;

    static {
        LocalizedText.Companion companion = LocalizedText.Companion;
        // Nothing but position tells the variants apart, so swapping two arguments here would show
        // one language's text where another is expected, because every call uses the same slots.
        infoTitle = LabelFactory.create("Informa\u010dn\u00ed zpr\u00e1va", "Informationsmeldung", "Info message", "Message d'information", "T\u00e1j\u00e9koztat\u00f3 \u00fczenet", "Informa\u010dn\u00e1 spr\u00e1va", "\u0418\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u043e\u043d\u043d\u043e\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435", "\u0406\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0456\u0439\u043d\u0435 \u043f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u043d\u044f");
        // As in every call here, the third argument is the English text; the warning title's is
        // Warning message.
        warningTitle = LabelFactory.create("Varovn\u00e1 zpr\u00e1va", "Warnmeldung", "Warning message", "Message d'avertissement", "Figyelmeztet\u0151 \u00fczenet", "Varovn\u00e1 spr\u00e1va", "\u041f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u0435", "\u041f\u043e\u043f\u0435\u0440\u0435\u0434\u0436\u0435\u043d\u043d\u044f");
        // The order among the four titles does not matter, because none of them reads another.
        errorTitle = LabelFactory.create("Chybov\u00e1 zpr\u00e1va", "Fehlermeldung", "Error message", "Message d'erreur", "Hiba\u00fczenet", "Chybov\u00e1 spr\u00e1va", "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u043e\u0431 \u043e\u0448\u0438\u0431\u043a\u0435", "\u041f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u043d\u044f \u043f\u0440\u043e \u043f\u043e\u043c\u0438\u043b\u043a\u0443");
        successTitle = LabelFactory.create("\u00dasp\u011b\u0161n\u00e1 zpr\u00e1va", "Erfolgsmeldung", "Success message", "Message de r\u00e9ussite", "Sikeres \u00fczenet", "\u00daspe\u0161n\u00e1 spr\u00e1va", "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u043e\u0431 \u0443\u0441\u043f\u0435\u0445\u0435", "\u041f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u043d\u044f \u043f\u0440\u043e \u0443\u0441\u043f\u0456\u0445");
        // From here on, the calls build labels for the test feed of notice messages and its
        // related texts, with the same argument order.
        LabelFactory.create("Testovac\u00ed p\u0159\u00edsun notice zpr\u00e1v", "Testzufuhr von Nachrichten vom Typ \"Hinweis\"", "Test feed of notice messages", "Flux de test des messages d'information", "Teszt h\u00edrek bet\u00e1pl\u00e1l\u00e1sa", "Testovac\u00ed pr\u00edjem notifik\u00e1ci\u00ed typu \"Upozornenie\"", "\u0422\u0435\u0441\u0442\u043e\u0432\u0430\u044f \u043f\u043e\u0434\u0430\u0447\u0430 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0439", "\u0422\u0435\u0441\u0442\u043e\u0432\u0435 \u043d\u0430\u0434\u0445\u043e\u0434\u0436\u0435\u043d\u043d\u044f \u043f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u044c \u0442\u0438\u043f\u0443 \"\u0421\u043f\u043e\u0432\u0456\u0449\u0435\u043d\u043d\u044f\"");
        // One label per message type, in the order informational, successful, warnings, errors,
        // which differs from the field order of info, warning, error, success.
        LabelFactory.create("Zobrazovat informa\u010dn\u00ed", "Information anzeigen", "Show informational", "Afficher les informations", "Inform\u00e1ci\u00f3s megjelen\u00edt\u00e9se", "Zobrazova\u0165 informa\u010dn\u00e9", "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u043e\u043d\u043d\u044b\u0435", "\u0412\u0456\u0434\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u0438 \u0456\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0456\u0439\u043d\u0456");
        LabelFactory.create("Zobrazovat \u00fasp\u011b\u0161n\u00e9", "Erfolgsmeldungen anzeigen", "Show successful", "Afficher les messages de r\u00e9ussite", "Sikeres \u00fczenetek megjelen\u00edt\u00e9se", "Zobrazova\u0165 \u00faspe\u0161n\u00e9", "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c \u0443\u0441\u043f\u0435\u0448\u043d\u044b\u0435", "\u0412\u0456\u0434\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u0438 \u0443\u0441\u043f\u0456\u0448\u043d\u0456");
        LabelFactory.create("Zobrazovat varovac\u00ed", "Warnungen anzeigen", "Show warnings", "Afficher les avertissements", "Figyelmeztet\u00e9sek megjelen\u00edt\u00e9se", "Zobrazova\u0165 varovn\u00e9", "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c \u043f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u044f", "\u0412\u0456\u0434\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u0438 \u043f\u043e\u043f\u0435\u0440\u0435\u0434\u0436\u0435\u043d\u043d\u044f");
        LabelFactory.create("Zobrazovat chybov\u00e9", "Fehlermeldungen anzeigen", "Show errors", "Afficher les messages d'erreur", "Hiba\u00fczenetek megjelen\u00edt\u00e9se", "Zobrazova\u0165 chybov\u00e9", "\u041e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u044c \u043e\u0448\u0438\u0431\u043a\u0438", "\u0412\u0456\u0434\u043e\u0431\u0440\u0430\u0436\u0430\u0442\u0438 \u043f\u043e\u043c\u0438\u043b\u043a\u0438");
        // The last two labels are for starting the test and for message types.
        LabelFactory.create("Start testu", "Test starten", "Start test", "D\u00e9marrer le test", "Teszt ind\u00edt\u00e1sa", "Spusti\u0165 test", "\u041d\u0430\u0447\u0430\u0442\u044c \u0442\u0435\u0441\u0442", "\u0420\u043e\u0437\u043f\u043e\u0447\u0430\u0442\u0438 \u0442\u0435\u0441\u0442");
        LabelFactory.create("Typy zpr\u00e1v", "Nachrichtenarten", "Message types", "Types de messages", "\u00dczenet t\u00edpusok", "Typy spr\u00e1v", "\u0422\u0438\u043f\u044b \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439", "\u0422\u0438\u043f\u0438 \u043f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u044c");
    }
}
