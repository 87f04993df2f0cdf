/*
 * Holds a fixed set of user-interface labels for profile, password and communication screens, each
 * created once through LabelFactory.create with the same text in eight languages and published as
 * a public static final AllOptionsLabel. Other code reads them as LocalizedStrings.fieldName, and
 * nothing here changes after class initialization. That initialization runs every create call in
 * declaration order, including the one in the static block.
 */
package app.address.text;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Declared abstract with no instance members, so it serves only as a holder for its constants and
 * cannot be instantiated directly. If any LabelFactory.create call throws during class
 * initialization, the JVM raises ExceptionInInitializerError and every field of the class becomes
 * unreadable.
 */
public abstract class LocalizedStrings {

    public final static AllOptionsLabel selectProfilePicture =
            LabelFactory.create("Vybrat profilový obrázek", "Profilbild auswählen", "Select profile picture", "Select profile picture", "Profilkép kiválasztása", "Vybrať profilový obrázok", "Выберите изображение профиля", "Виберіть зображення профілю");

    public final static AllOptionsLabel savePicture =
            LabelFactory.create("Uložit obrázek", "Bild speichern", "Save picture", "Save picture", "Kép mentése", "Uložiť obrázok", "Сохранить изображение", "Зберегти зображення");

    /**
     * Arguments are positional per language, and this call shows the order Czech, German, English,
     * French, Hungarian, Slovak, Russian, Ukrainian. A new label must supply all eight strings in
     * that same order so each text lands in its language's slot.
     */
    public final static AllOptionsLabel changePassword =
            LabelFactory.create("Změna hesla", "Passwort ändern", "Change password", "Changement du mot de passe", "Jelszó módosítása", "Zmena hesla", "Изменение пароля", "Зміна пароля");

    public final static AllOptionsLabel currentPassword =
            LabelFactory.create("Stávající heslo:", "Aktuelles Passwort:", "Current Password:", "Le mot de passe actuel", "Jelenlegi jelszó:", "Aktuálne heslo:", "Текущий пароль:", "Поточний пароль:");

    public final static AllOptionsLabel password =
            LabelFactory.create("Heslo:", "Passwort:", "Password:", "Mot de passe:", "Jelszó:", "Heslo:", "Пароль:", "Пароль:");

    public final static AllOptionsLabel confirmPassword =
            LabelFactory.create("Potvrzení hesla:", "Passwort bestätigen:", "Confirm Password:", "Confirmation du mot de passe", "Jelszó megerősítése:", "Potvrdenie hesla:", "Подтверждение пароля:", "Підтвердження паролю:");

    public final static AllOptionsLabel noItems =
            LabelFactory.create("Žádné položky", "Keine Einträge", "No Items", "Pas d´articles", "Nincsenek tételek", "Žiadne položky", "Нет элементов", "Немає елементів");

    public final static AllOptionsLabel communicationSettings =
            LabelFactory.create("Nastavení komunikace", "Kommunikationseinstellungen", "Communication settings", "TO TRANSLATE FR", "Kommunikáció beállítása", "Nastavenia komunikácie", "Настройки связи", "Налаштування зв'язку");

    public final static AllOptionsLabel personalData =
            LabelFactory.create("Osobní údaje", "Persönliche Daten", "Personal data", "Les coordonnées personnelles", "Személyes adatok", "Osobné údaje", "Личные данные", "Особисті дані");

    /**
     * Czech, German and Slovak all use the word Firma, so identical strings in several slots are
     * expected here.
     */
    public final static AllOptionsLabel company =
            LabelFactory.create("Firma:", "Firma:", "Company:", "Société:", "Cég:", "Firma:", "Фирма:", "Фірма:");

    public final static AllOptionsLabel nameAndSurname =
            LabelFactory.create("Jméno a příjmení:", "Vor- und Nachname:", "Name and surname:", "Prénom et nom:", "Keresztnév és vezetéknév:", "Meno a priezvisko:", "Имя и фамилия:", "Ім'я та прізвище:");

    // The phone label is built but not kept.
    static {
        LabelFactory.create("Telefon: *", "Telefon: *", "Phone: *", "Téléphone: *", "Telefon: *", "Telefón: *", "Телефон: *", "Телефон: *");
    }

    public final static AllOptionsLabel resendValidationCode =
            LabelFactory.create("Zaslat kód znovu", "Validierungscode nochmal zusenden", "Resend validation code", "Envoyer le code de nouveau", "Érvényesítési kód újraküldése", "Zaslať kód znovu", "Отправить код повторно", "Надіслати код повторно");

    /**
     * Even though the text is the same everywhere, all eight arguments are still passed so the
     * positions keep lining up with their languages.
     */
    public final static AllOptionsLabel ok =
            LabelFactory.create("OK", "OK", "OK", "OK", "OK", "OK", "OK", "OK");

    public final static AllOptionsLabel cancel =
            LabelFactory.create("Zrušit", "Stornieren", "Cancel", "Annuler", "Mégse", "Zrušiť", "Отменить", "Скасувати");

    /**
     * The 48-hour figure is written into each translation separately, so changing the period means
     * editing all eight strings together.
     */
    public final static AllOptionsLabel changesTakeEffectNotice =
            LabelFactory.create("Změny v nastavení se projeví do 48 hodin.", "Änderungen werden innerhalb von 48 Stunden wirksam.", "Changes will take effect within 48 hours.", "Les modifications prendront effet dans les 48 heures.", "A változások 48 órán belül érvényesek lesznek.", "Zmeny sa prejavia do 48 hodín.", "Изменения вступят в силу в течение 48 часов.", "Зміни набудуть чинності протягом 48 годин.");

    /**
     * This is a full sentence rather than a field caption, so unlike the labels above it has no
     * trailing colon in any language.
     */
    public final static AllOptionsLabel topicsPrompt =
            LabelFactory.create("Vyberte si, která témata vás zajímají a my vás o nich budeme informovat.", "Wählen Sie die Themen aus, die Sie interessieren, und wir informieren Sie darüber.", "Choose topics that interest you and we will inform you about them.", "Choisissez les sujets qui vous intéressent et nous vous informerons à leur sujet.", "Válassza ki az Önt érdeklő témákat, és mi tájékoztatjuk Önt róluk.", "Vyberte si témy, ktoré vás zaujímajú, a my vás o nich budeme informovať.", "Выберите темы, которые вас интересуют, и мы сообщим вам о них.", "Виберіть теми, які вас цікавлять, і ми повідомимо вас про них.");
}
