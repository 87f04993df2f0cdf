/*
 * Holds shared label constants, created once in the static initializer when the class first loads.
 * Most of them are multilingual labels with eight translations, passed to ofLocalized in the same
 * positional order in each call.
 */
package app.strings6;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;
import app.resource.TextStringResource;

public abstract class LocalizedStrings {

    public static final TextStringResource okText;
    public static final AllOptionsLabel cancelText;
    public static final AllOptionsLabel selectTimeText;
    public static final AllOptionsLabel rangeFormat;

    static {
        // Reading the companion first makes sure LocalizedText is initialized before any label is
        // built.
        LocalizedText.Companion.getClass();
        // Built with ofText from a single string, so every language shows the same text.
        okText = LabelFactory.ofText("OK");
        cancelText = LabelFactory.ofLocalized("Zrušit", "Stornieren", "Cancel", "Annuler", "Mégse", "Zrušiť", "Отменить", "Скасувати");
        selectTimeText = LabelFactory.ofLocalized("Vybrat čas", "Uhrzeit auswählen", "Select time", "TO TRANSLATE FR", "Időpont kiválasztása", "Vybrať čas", "Выберите время", "Виберіть час");
        LabelFactory.ofLocalized(
                "Nahrání souboru je povinné",
                "Das Hochladen der Datei ist erforderlich",
                "Uploading a file is required",
                "TO TRANSLATE FR",
                "Legalább egy fájl feltöltése kötelező",
                "Nahranie súboru je povinné",
                "Загрузка файла обязательно",
                "Завантаження файла обов'язкове"
        );
        // Each translation keeps two %s placeholders, filled in order; for example, "%s to %s"
        // with 9 and 17 gives "9 to 17".
        rangeFormat = LabelFactory.ofLocalized("%s až %s", "%s bis %s", "%s to %s", "%s TO TRANSLATE FR %s", "Ár Ettől: %s Eddig: %s", "%s až %s", "%s До %s", "%s До %s");
    }
}
