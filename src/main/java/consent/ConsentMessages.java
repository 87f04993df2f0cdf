/*
 * Defines three consent-related UI labels, each built once in the static initializer from eight
 * translations: a missing-consent title, a message that maps need consent in settings, and a
 * settings label.
 */
package consent;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

/**
 * The class is abstract and has only static members, so the labels are read through the class and
 * no instance is needed.
 */
public abstract class ConsentMessages {

    /**
     * Each label is assigned exactly once in the static block below, so it is non-null once class
     * initialization finishes.
     */
    public static final AllOptionsLabel missingConsent;

    public static final AllOptionsLabel mapsConsentRequired;

    public static final AllOptionsLabel settings;

    // Texts in order: Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian.
    static {
        // Reading the Companion field forces LocalizedText to be initialized before
        // LabelFactory.of runs; the getClass result itself is discarded.
        LocalizedText.Companion.getClass();
        // Arguments must follow the language order given above; swapping two of them puts one
        // language's text into another language's slot.
        missingConsent = LabelFactory.of("Chyb\u00ed souhlas", "Fehlende Zustimmung", "Missing consent", "Consentement manquant",
                "Hozz\u00e1j\u00e1rul\u00e1s hi\u00e1nyzik", "Ch\u00fdba s\u00fahlas",
                "\u041e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u0441\u043e\u0433\u043b\u0430\u0441\u0438\u0435",
                "\u0412\u0456\u0434\u0441\u0443\u0442\u043d\u044f \u0437\u0433\u043e\u0434\u0430");
        mapsConsentRequired = LabelFactory.of("Pro pou\u017e\u00edv\u00e1n\u00ed map je pot\u0159eba ud\u011blit souhlas v nastaven\u00ed",
                "Um Karten zu verwenden, ist eine Zustimmung in den Einstellungen erforderlich",
                "To use maps, consent is required in settings",
                "Pour utiliser les cartes, un consentement est requis dans les param\u00e8tres",
                "A t\u00e9rk\u00e9pek haszn\u00e1lat\u00e1hoz hozz\u00e1j\u00e1rul\u00e1s sz\u00fcks\u00e9ges a be\u00e1ll\u00edt\u00e1sokban",
                "Pre pou\u017e\u00edvanie m\u00e1p je potrebn\u00fd s\u00fahlas v nastaven\u00ed",
                "\u0414\u043b\u044f \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u0430\u0440\u0442 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0441\u043e\u0433\u043b\u0430\u0441\u0438\u0435 \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445",
                "\u0414\u043b\u044f \u0432\u0438\u043a\u043e\u0440\u0438\u0441\u0442\u0430\u043d\u043d\u044f \u043a\u0430\u0440\u0442 \u043f\u043e\u0442\u0440\u0456\u0431\u043d\u0430 \u0437\u0433\u043e\u0434\u0430 \u0432 \u043d\u0430\u043b\u0430\u0448\u0442\u0443\u0432\u0430\u043d\u043d\u044f\u0445");
        settings = LabelFactory.of("Nastaven\u00ed", "Einstellung", "Settings", "Param\u00e8tres", "Be\u00e1ll\u00edt\u00e1sok",
                "Nastavenie", "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438",
                "\u041d\u0430\u043b\u0430\u0448\u0442\u0443\u0432\u0430\u043d\u043d\u044f");
    }
}
