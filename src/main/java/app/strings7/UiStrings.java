/*
 * Builds the screen labels once, when the class is first loaded, by passing
 * LabelFactory.translationOf eight texts per label in a fixed order: Czech, German, English,
 * French, Hungarian, Slovak, Russian, Ukrainian. The results sit in static final fields, so each
 * label is shared and never rebuilt.
 */
package app.strings7;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

/**
 * Localized UI labels, each given in the same language order to {@code translationOf}.
 */
public abstract class UiStrings {

    /** "Photos Sent" label. */
    public static final AllOptionsLabel photosSentTitle;

    /** "Personal data" label. */
    public static final AllOptionsLabel personalDataTitle;

    /** "Continue" label. */
    public static final AllOptionsLabel continueLabel;

    /** Message that all photos have been sent. */
    public static final AllOptionsLabel allPhotosSentMessage;

    /** "Successfully completed" label. */
    public static final AllOptionsLabel completedTitle;

    static {
        // Reading LocalizedText.Companion forces LocalizedText to be initialised before any label
        // is built, and the getClass call fails fast if that companion is null.
        LocalizedText.Companion.getClass();
        // Every call must keep the same eight-position order, since the arguments carry no
        // language tag; swapping two would pair texts with the wrong positions.
        photosSentTitle = LabelFactory.translationOf("Fotografie odeslány", "Fotos abgeschickt", "Photos Sent", "Les photos ont été envoyées.", "Fotók elküldve", "Fotografie odoslané", "Фото отправлено", "Фото надіслано");
        personalDataTitle = LabelFactory.translationOf("Osobní údaje", "Persönliche Daten", "Personal data", "Les coordonnées personnelles", "Személyes adatok", "Osobné údaje", "Личные данные", "Особисті дані");
        continueLabel = LabelFactory.translationOf("Pokračovat", "Nächster Schritt", "Continue", "Continuer", "Folytatás", "Pokračovať", "Продолжать", "Продовжувати");
        // Longest label, two sentences per language; each translation still takes exactly one of
        // the eight positions.
        allPhotosSentMessage = LabelFactory.translationOf("Všechny fotografie se úspěšně odeslaly. Nyní můžete pokračovat k vyhodnocení nákupu.", "Alle Fotos wurden erfolgreich abegschickt. Nun können Sie zum nächsten Schritt fortfahren.", "All photos have been successfully sent. You can now proceed to evaluate your recent purchase.", "Toutes les photos ont été bien envoyées. Vous pouvez continuer à l´évaluation de l´achat.", "Minden fénykép sikeresen elküldve. Mostantól továbbra is értékelheti a vásárlást.", "Všetky fotografie sa úspešne odoslali. Teraz môžete pokračovat k vyhodnoteniu nákupu.", " Все фотографии были успешно отправлены. Теперь вы можете приступить к оценке покупки.", " Всі фотографії були успішно відправлені. Тепер ви можете приступити до оцінки покупки.");
        // Adding a label means another static final field plus a matching translationOf call with
        // all eight texts in this same order.
        completedTitle = LabelFactory.translationOf("Úspěšně dokončeno", "Erfolgreich abgeschlossen", "Successfully completed", "Terminé avec succès", "Sikeresen befejezve", "Úspešne dokončené", "Успешно завершено", "Успішно завершено");
        // Created but not stored in a field.
        LabelFactory.translationOf("Formulář byl úspěšně odeslán", "Das Formular wurde erfolgreich versendet", "The form was successfully sent", "Le formulaire a été bien envoyé", "Az űrlap sikeresen elküldésre került", "Formulár bol úspešne odoslaný", "Форма была успешно отправлена", "Форма була успішно відправлена");
    }
}
