/*
 * Holds user-facing texts for sharing, copying, creating and sending messages, plus the errors
 * around them, as static AllOptionsLabel constants. Each constant is built once, when the class
 * loads, by LabelFactory.create from eight strings. Judging by the texts, every field passes the
 * languages in one fixed order: Czech, German, English, French, Hungarian, Slovak, Russian,
 * Ukrainian. A new field has to supply all eight in that same order, or a language would show
 * another language's text.
 */
package locale.strings;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Declared abstract and carrying only static fields, so it is read through the class name and
 * never instantiated directly.
 */
public abstract class LocalizedStrings {

    /**
     * Short action words like this one and copyLabel stay one word in most languages, which keeps
     * them short enough for a button or menu entry.
     */
    public static final AllOptionsLabel shareLabel = LabelFactory.create("Sdílet", "Teilen", "Share", "Partager", "Megosztás", "Zdieľať", "Поделиться", "Поділитися");
    public static final AllOptionsLabel copyLabel = LabelFactory.create("Kopírovat", "Kopie", "Copy", "TO TRANSLATE FR", "Másolat", "Kopírovať", "Скопировать", "Копіювати");
    public static final AllOptionsLabel functionUnavailableText = LabelFactory.create("Tato funkce neni součástí tohoto sestavení", "Tato funkce neni součástí tohoto sestavení", "Tato funkce neni součástí tohoto sestavení", "Tato funkce neni součástí tohoto sestavení", "Tato funkce neni součástí tohoto sestavení", "Tato funkce neni součástí tohoto sestavení", "Tato funkce neni součástí tohoto sestavení", "Tato funkce neni součástí tohoto sestavení");
    /**
     * Text for the case where no installed application can handle an open request.
     */
    public static final AllOptionsLabel appNotFoundError = LabelFactory.create("Nepodařilo se najít aplikaci pro otevření.", "App wurde nicht gefunden.", "Could not find application to open.", "L´application pour ouverture n´a pas été trouvée.", "Nem sikerült megnyitásra alkalmas alkalmazást találni.", "Nepodarilo sa nájsť aplikáciu na otvorenie.", "Не удалось найти приложение для открытия.", "Не вдалося знайти програму для відкриття.");
    /**
     * Text for a device that cannot dial a number because it has no telephone module.
     */
    public static final AllOptionsLabel telephoneModuleError = LabelFactory.create("Vaše zařízení nemá telefonní modul potřebný pro vytočení čísla.", "Ihr Gerät hat kein Telefon-Modul um die Nummer zu wählen.", "Your device does not have a telephone module needed to dial the number.", "Votre appareil n´a pas de modul téléphonique pour pouvoir taper le numéro.", "A készüléked nem rendelkezik a tárcsázásához szükséges telefon modullal.", "Vaše zariadenie nemá telefónny modul potrebný na vytočenie čísla.", "У вашего устройства нет телефонного модуля для набора номера.", "Ваш пристрій не має телефонного модуля для набору номера.");
    public static final AllOptionsLabel createLabel = LabelFactory.create("Vytvořit", "Zufügen", "Create", "Créer", "Létrehozni", "Vytvoriť", "Создать", "Створити");
    /**
     * Error text for a message that could not be sent.
     */
    public static final AllOptionsLabel messageSendError = LabelFactory.create("Chyba při odesílání zprávy", "Fehler beim Senden der Nachricht", "Message failed to send", "Erreur de l´envoi du message", "Hiba történt az üzenet küldésekor", "Chyba pri odosielaní správy", "Ошибка отправки сообщения", "Помилка надсилання повідомлення");
    /**
     * The %s marks where one formatted value goes, so callers format this label with a single
     * argument.
     */
    public static final AllOptionsLabel sentFromAppText = LabelFactory.create("Odesláno z aplikace Nexora: %s", "Abgeschickt von der Nexora-App: %s", "Sent from Nexora app: %s", "TO TRANSLATE FR", "Nexora alkalmazásból küldve: %s", "Odoslané z aplikácie Nexora: %s", "Отправлено из приложения Nexora: %s", "Надіслано з додатку Nexora: %s");
    /**
     * Adds membership delivery wording to the plain sent-from text; its %s likewise sits near the
     * start and takes one argument.
     */
    public static final AllOptionsLabel sentFromAppMembershipText = LabelFactory.create("Odesláno z aplikace Nexora: %s. A s členstvím NexoraClub+ ti to doručí zdarma. Do NexoraLockeru, na pobočku i další výdejní místa.", "Abgeschickt von der Nexora-App: %s. Und mit einer NexoraClub+-Mitgliedschaft wird es Ihnen kostenlos geliefert. An die NexoraLocker, in die Filiale und an andere Vertriebsstellen.", "Sent from Nexora app: %s. And with an NexoraClub+ membership, it will be delivered to you for free. To NexoraLocker, to the branch and other distribution points.", "TO TRANSLATE FR", "Nexora alkalmazásból küldve: %s. NexoraClub+ tagsággal ingyenesen szállítjuk ki neked. Az NexoraLockerba, a fiókokba és más értékesítési pontokra.", "Odoslané z aplikácie Nexora: %s. A s členstvom NexoraClub+ ti to doručí zadarmo. Do NexoraLockeru, na pobočku aj ďalšie výdajné miesta.", "Отправлено из приложения Nexora: %s. А с подпиской NexoraClub+ он будет доставлен вам бесплатно. В NexoraLocker, в филиал и другие точки распространения.", "Надіслано з додатку Nexora: %s. А з членством у NexoraClub+ його буде доставлено вам безкоштовно. До NexoraLocker, відділення та інших пунктів видачі.");
}
