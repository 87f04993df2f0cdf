/*
 * Holds four labels for a notifications-disabled prompt: a title, the explanation, a settings
 * button and a do-not-ask-again option. Each is built once at class initialization by
 * LabelFactory.of from eight translations.
 */
package app.strings;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class NotificationStrings {
    static {
        // Reading LocalizedText.Companion initializes the LocalizedText class. Java runs static
        // initializers in textual order, so this happens before any of the four LabelFactory.of
        // calls below.
        LocalizedText.Companion.getClass();
    }

    /**
     * Every call passes its eight texts in the same language order, for example German second and
     * English third. Keep that order when adding a field, since LabelFactory.of receives the texts
     * only by position.
     */
    public static final AllOptionsLabel warningTitles = LabelFactory.of("Upozorn\u011bn\u00ed", "Ank\u00fcndigung", "Warning", "Avertissement", "Figyelmeztet\u00e9s", "Upozornenie", "\u041f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u0435", "\u041f\u043e\u043f\u0435\u0440\u0435\u0434\u0436\u0435\u043d\u043d\u044f");
    /**
     * The body text, one literal per language with no format placeholders. Its English version
     * asks the user to enable notifications in the phone settings.
     */
    public static final AllOptionsLabel notificationsOffTexts = LabelFactory.of("M\u00e1te vypnut\u00e9 notifikace. Pokud v nastaven\u00ed va\u0161eho telefonu notifikace povol\u00edte, m\u016f\u017eeme v\u00e1m zobrazit d\u016fle\u017eit\u00e1 upozorn\u011bn\u00ed.", "Sie haben die Benachrichtigungen ausgeschaltet. Falls Sie in den Einstellungen Ihres Telefons die Benachrichtigungen bewilligen, k\u00f6nnen wir Ihnen wichtige Hinweise anzeigen.", "Your notifications are turned off. If you enable the notification settings in your phone, we can send you important alerts.", "Vos notifications sont \u00e9teintes. Si vous autorisez les notifications dans votre t\u00e9l\u00e9phone, vous pouvez voir les avertissement importants.", "Az \u00e9rtes\u00edt\u00e9seid ki vannak kapcsolva. Ha enged\u00e9lyezed az \u00e9rtes\u00edt\u00e9seket a telefonod be\u00e1ll\u00edt\u00e1saiban, fontos figyelmeztet\u00e9seket k\u00fcldhet\u00fcnk sz\u00e1modra.", "M\u00e1te vypnut\u00e9 notifik\u00e1cie. Ak v nastaven\u00ed v\u00e1\u0161ho telef\u00f3nu notifik\u00e1cie povol\u00edte, m\u00f4\u017eeme v\u00e1m zobrazi\u0165 d\u00f4le\u017eit\u00e9 upozornenia.", "\u0423 \u0432\u0430\u0441 \u043e\u0442\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0435. \u0415\u0441\u043b\u0438 \u0432\u044b \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430, \u043c\u044b \u0441\u043c\u043e\u0436\u0435\u043c \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0432\u0430\u043c \u0432\u0430\u0436\u043d\u044b\u0435 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f.", "\u0423 \u0432\u0430\u0441 \u0432\u0438\u043c\u043a\u043d\u0435\u043d\u043e \u0441\u043f\u043e\u0432\u0456\u0449\u0435\u043d\u043d\u044f. \u042f\u043a\u0449\u043e \u0432\u0438 \u0432\u0432\u0456\u043c\u043a\u043d\u0435\u0442\u0435 \u0441\u043f\u043e\u0432\u0456\u0449\u0435\u043d\u043d\u044f \u0432 \u043d\u0430\u043b\u0430\u0448\u0442\u0443\u0432\u0430\u043d\u043d\u044f\u0445 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0443, \u043c\u0438 \u0437\u043c\u043e\u0436\u0435\u043c\u043e \u043f\u043e\u043a\u0430\u0437\u0443\u0432\u0430\u0442\u0438 \u0432\u0430\u043c \u0432\u0430\u0436\u043b\u0438\u0432\u0456 \u0441\u043f\u043e\u0432\u0456\u0449\u0435\u043d\u043d\u044f.");
    /**
     * Short labels in the same eight-language order; the English entry reads Settings.
     */
    public static final AllOptionsLabel settingsLabels = LabelFactory.of("Nastaven\u00ed", "Einstellung", "Settings", "Param\u00e8tres", "Be\u00e1ll\u00edt\u00e1sok", "Nastavenie", "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", "\u041d\u0430\u043b\u0430\u0448\u0442\u0443\u0432\u0430\u043d\u043d\u044f");
    /**
     * Same order again; the English entry reads Do not ask again.
     */
    public static final AllOptionsLabel doNotAskAgainLabels = LabelFactory.of("U\u017e se neptat", "Nicht mehr fragen", "Do not ask again", "Ne plus demander", "Ne k\u00e9rdezze \u00fajra", "U\u017e sa nep\u00fdta\u0165", "\u0411\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u0441\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0442\u044c", "\u0411\u0456\u043b\u044c\u0448\u0435 \u043d\u0435 \u043f\u0438\u0442\u0430\u0442\u0438");
}
