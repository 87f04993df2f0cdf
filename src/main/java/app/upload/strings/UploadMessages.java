/*
 * Holds five upload-screen labels as static constants, each built once at class initialization
 * from eight translations through LabelFactory.translationOf, covering the success,
 * upload-failure, size-limit, contact and add-photo texts that other code reads straight from
 * these fields.
 */
package app.upload.strings;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class UploadMessages {
    public static final AllOptionsLabel successMessage;
    public static final AllOptionsLabel uploadFailedMessage;
    public static final AllOptionsLabel maxFileSizeMessage;
    public static final AllOptionsLabel contactUsLabel;
    public static final AllOptionsLabel addPhotosLabel;

    static {
        // Reading the companion field loads LocalizedText, so its static setup has run before any
        // label here is built.
        LocalizedText.Companion.getClass();
        // Argument order must match LabelFactory.translationOf's language order; swapping two shows the wrong
        // language.
        successMessage = LabelFactory.translationOf("Úspěšně odesláno", "Erfolgreich gesendet", "Successfully sent", "Bien envoyé", "Sikeresen elküldve", "Úspešne odoslané", "Отправлен успешно", "Відправлено успішно");
        uploadFailedMessage = LabelFactory.translationOf("Nahrávání souboru se nezdařilo", "Datei-Upload gescheitert", "File uploading failed", "Le téléchargement du document n´a pas été réussi", "Sikertelen feltöltés", "Nahrávanie súboru sa nepodarilo", "Не удалось загрузить файл", "Не вдалося завантажити файл");
        // Each of the eight translations holds exactly one %s placeholder where the maximum file
        // size goes.
        maxFileSizeMessage = LabelFactory.translationOf("Maximální velikost soboru je %s", "Die maximale Dateigröße beträgt %s", "The maximum size of the file is %s", "La taille maximale du document est %s", "A maximális fájl méret %s", "Maximálna veľkosť súboru je %s", "Максимальный размер файла %s", "Максимальний розмір файлу %s");
        contactUsLabel = LabelFactory.translationOf("Zpětná vazba", "Kontaktiere uns", "Contact us", "Rétroaction", "Hibajelentés vagy vélemény írása", "Napíšte nám", "Обратная связь", "Зворотній зв'язок");
        addPhotosLabel = LabelFactory.translationOf("Přidat fotografie", "Foto hinzufügen", "Add pictures", "Ajouter une photo", "Képek hozzáadása", "Pridať fotografie", "Добавить фотографии", "Додати фотографії");
    }
}
