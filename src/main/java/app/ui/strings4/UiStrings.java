/*
 * Static, localized UI labels, each an AllOptionsLabel made by LabelFactory.create from eight
 * strings given in one fixed order: Czech, German, English, French, Hungarian, Slovak, Russian,
 * Ukrainian. Every label is built once, when the class is initialized, with the static fields and
 * the static block running in the order they appear.
 */
package app.ui.strings4;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and callers read
 * its static fields.
 */
public abstract class UiStrings {
    /**
     * Position is the only thing tying a string to its language here, so a swapped pair ends up
     * under the wrong language; keep the order when adding or editing a label.
     */
    public static final AllOptionsLabel missingDataMessage = LabelFactory.create(
            "Některé údaje chybí nebo jsou špatně vyplněné",
            "Manche Angaben fehlen oder wurden falsch ausgefüllt",
            "Some information is either missing or is filled in wrong",
            "Il y a des données manquantes ou mal remplies.",
            "Néhány információ hiányzik vagy rosszul van megadva ",
            "Niektoré údaje chýbajú alebo sú nesprávne vyplnené",
            "Некоторые данные отсутствуют или заполнены неправильно",
            "Деякі дані відсутні або заповнені неправильно");
    public static final AllOptionsLabel confirmLabel = LabelFactory.create(
            "Potvrdit",
            "Bestätigen",
            "Confirm",
            "Confirmer",
            "Jóváhagyás",
            "Potvrdiť",
            "Подтвердить",
            "Підтвердити");
    public static final AllOptionsLabel takePhotoLabel = LabelFactory.create(
            "Vyfotit",
            "Foto nehmen",
            "Take photo",
            "Prendre une photo",
            "Lefotózni",
            "Vyfotografovať",
            "Сфотографировать",
            "Сфотографувати");
    public static final AllOptionsLabel chooseFromGalleryLabel = LabelFactory.create(
            "Vybrat z galerie",
            "Aus der Galerie wählen",
            "Choose from gallery",
            "Choisir de la galerie",
            "Válassz a galériából",
            "Vybrať z galérie",
            "Выбрать из галереи",
            "Вибрати з галереї");

    static {
        // The maximum file size label is built here but never stored.
        LabelFactory.create(
                "Maximální velikost soboru je %s",
                "Die maximale Dateigröße beträgt %s",
                "The maximum size of the file is %s",
                "La taille maximale du document est %s",
                "A maximális fájl méret %s",
                "Maximálna veľkosť súboru je %s",
                "Максимальный размер файла %s",
                "Максимальний розмір файлу %s");
    }

    /**
     * A new label goes in as another public static final field built the same way, with all eight
     * strings supplied.
     */
    public static final AllOptionsLabel addLabel = LabelFactory.create(
            "Přidat",
            "Hinzufügen",
            "Add",
            "Ajouter",
            "Hozzáadás",
            "Pridať",
            "Добавить",
            "Додати");
    /**
     * Label for choosing a file, in the same eight-language order as the other labels.
     */
    public static final AllOptionsLabel chooseFileLabel = LabelFactory.create(
            "Vybrat soubor",
            "Datei auswählen",
            "Choose file",
            "Choisir un fichier",
            "Fájl kiválasztása",
            "Vybrať súbor",
            "Выбрать файл",
            "Виберіть файл");
    /**
     * The Cyrillic entries hold the last two positions, with Russian seventh and Ukrainian eighth.
     */
    public static final AllOptionsLabel closeLabel = LabelFactory.create(
            "Zavřít",
            "Schließen",
            "Close",
            "Fermer",
            "Bezárás",
            "Zavrieť",
            "Закрыть",
            "Закрити");
}
