/*
 * Defines the localized texts for a prompt shown when location services are off: the message, a
 * warning title, a settings label and a cancel label. All of them are built once in the static
 * initializer. Each LabelFactory.translationOf call takes eight translations by position in the
 * same order: Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian. Any new or
 * edited text has to keep that order.
 */
package app.location.strings;

import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;
import app.resource.LabelFactory;

public abstract class LocationMessages {
    /**
     * Each of these four fields is assigned exactly once in the static block below from a
     * translationOf result.
     */
    public static final AllOptionsLabel cancelLabel;
    public static final AllOptionsLabel locationDisabledMessage;
    public static final AllOptionsLabel settingsTitle;
    public static final AllOptionsLabel warningTitle;

    static {
        // Calling getClass on LocalizedText.Companion throws NullPointerException if it is null,
        // so the initializer fails before any label is built.
        LocalizedText.Companion.getClass();
        // Tells the user that location is off and that turning it on in settings gives information
        // about the nearest stores and pickup boxes; the English wording is the third argument.
        locationDisabledMessage = LabelFactory.translationOf("M\u00e1te vypnut\u00e9 ur\u010dov\u00e1n\u00ed polohy. Pokud polohu v nastaven\u00ed povol\u00edte, z\u00edsk\u00e1te informace o nejbli\u017e\u0161\u00edch prodejn\u00e1ch a Norva boxech.", "Sie haben die Positionierung ausgeschaltet. Wenn Sie den Standort in den Einstellungen aktivieren, erhalten Sie Informationen \u00fcber die n\u00e4chstgelegenen Gesch\u00e4fte und NorvaBoxen.", "Location services are turned off. Turn location services on to get information about nearest Norva Stores and Norvaboxes.", "L\u00b4identification de la localisation est \u00e9teinte. Si vous l\u00b4autorisez vous aurez les informations des magasins Norva et Norvabox les plus proches.", "A helyszolg\u00e1ltat\u00e1sok ki vannak kapcsolva. Kapcsold be, hogy l\u00e1sd a legk\u00f6zelebbi Norva boltokat \u00e9s NorvaBoxokat.", "M\u00e1te vypnut\u00e9 ur\u010dovanie polohy. Ak polohu v nastaveniach povol\u00edte, z\u00edsk\u00e1te inform\u00e1cie o najbli\u017e\u0161\u00edch predaj\u0148\u00e1ch a Norva boxoch.", "\u0412\u0430\u0448\u0435 \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e. \u0415\u0441\u043b\u0438 \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043b\u043e\u043a\u0430\u0446\u0438\u044e \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445, \u0432\u044b \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u0435 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044e \u043e \u0431\u043b\u0438\u0436\u0430\u0439\u0448\u0438\u0445 \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0430\u0445 \u0438 \u0431\u043e\u043a\u0441\u0430\u0445 Norva.", "\u0412\u0430\u0448\u0435 \u043c\u0456\u0441\u0446\u0435 \u0440\u043e\u0437\u0442\u0430\u0448\u0443\u0432\u0430\u043d\u043d\u044f \u0432\u0438\u043c\u043a\u043d\u0435\u043d\u043e. \u042f\u043a\u0449\u043e \u0443\u0432\u0456\u043c\u043a\u043d\u0443\u0442\u0438 \u043b\u043e\u043a\u0430\u0446\u0456\u044e \u0432 \u043d\u0430\u043b\u0430\u0448\u0442\u0443\u0432\u0430\u043d\u043d\u044f\u0445, \u0432\u0438 \u043e\u0442\u0440\u0438\u043c\u0430\u0454\u0442\u0435 \u0456\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0456\u044e \u043f\u0440\u043e \u043d\u0430\u0439\u0431\u043b\u0438\u0436\u0447\u0456 \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0438 \u0442\u0430 \u0431\u043e\u043a\u0441\u0438 Norva.");
        // Title "Warning", with the Czech form first and the Ukrainian form last.
        warningTitle = LabelFactory.translationOf("Upozorn\u011bn\u00ed", "Ank\u00fcndigung", "Warning", "Avertissement", "Figyelmeztet\u00e9s", "Upozornenie", "\u041f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u0435", "\u041f\u043e\u043f\u0435\u0440\u0435\u0434\u0436\u0435\u043d\u043d\u044f");
        // Label "Settings" in the same eight-language order.
        settingsTitle = LabelFactory.translationOf("Nastaven\u00ed", "Einstellung", "Settings", "Param\u00e8tres", "Be\u00e1ll\u00edt\u00e1sok", "Nastavenie", "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", "\u041d\u0430\u043b\u0430\u0448\u0442\u0443\u0432\u0430\u043d\u043d\u044f");
        // Label "Cancel", again with the Russian and Ukrainian forms in the last two positions.
        cancelLabel = LabelFactory.translationOf("Zru\u0161it", "Stornieren", "Cancel", "Annuler", "M\u00e9gse", "Zru\u0161i\u0165", "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c", "\u0421\u043a\u0430\u0441\u0443\u0432\u0430\u0442\u0438");
        LabelFactory.translationOf("Vyberte aplikaci", "App ausw\u00e4hlen", "Choose an app", "S\u00e9lectionner une application", "V\u00e1lasszon alkalmaz\u00e1st", "Vyberte aplik\u00e1ciu", "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435", "\u0412\u0438\u0431\u0440\u0430\u0442\u0438 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u0443");
    }
}
