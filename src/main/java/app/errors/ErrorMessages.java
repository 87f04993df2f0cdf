/*
 * Collects the user-facing texts for request failures, connectivity problems, expired or missing
 * logins and locked accounts. Each text is one AllOptionsLabel constant that holds eight language
 * variants. Every constant is a public static final field built once by LabelFactory.create when
 * the class is initialised, so callers read them by static reference and share the same instances.
 * The class has no methods or mutable state. The one rule it keeps is that every create call
 * passes its texts in the single language order noted inside the class.
 */
package app.errors;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Declared abstract so it is not instantiated directly; it serves as a namespace for the label
 * constants below, reached as ErrorMessages.fieldName.
 */
public abstract class ErrorMessages
{

    // Each label lists its texts in this order: Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian

    public static final AllOptionsLabel processingError = LabelFactory.create(
            "Chyba při zpracování požadavku",
            "Ein Fehler ist bei der Bearbeitung der Anforderung aufgetreten",
            "An error occurred when processing the request",
            "Erreur du traitement de la demande",
            "Hiba történt a kérés feldolgozása közben",
            "Chyba pri spracovaní požiadavky",
            "Ошибка обработки запроса",
            "Помилка обробки запиту"
    );

    /**
     * Follow-up sentence for a failed request, phrased as advice to wait rather than as a button
     * caption.
     */
    public static final AllOptionsLabel tryAgainLater = LabelFactory.create(
            "Zkuste to prosím později",
            "Versuchen Sie es bitte später",
            "Please try again later",
            "Veuillez l´essayer plus tard.",
            "Kérjük, próbálkozz újra később",
            "Skúste to prosím neskôr",
            "Пожалуйста, попробуйте позже",
            "Будь-ласка спробуйте пізніше"
    );

    /**
     * General fallback headline, kept separate from processingError, which refers specifically to
     * processing a request.
     */
    public static final AllOptionsLabel genericError = LabelFactory.create(
            "Něco se pokazilo",
            "Ein Fehler ist aufgetreten",
            "An error has occurred",
            "An error has occurred",
            "Hiba történt",
            "Niečo sa pokazilo",
            "Что-то пошло не так",
            "Щось пішло не так"
    );

    /**
     * Caption for repeating an action. Its Czech text is identical to the one in retry, but the
     * two fields come from separate create calls, so editing the texts here leaves retry
     * unchanged.
     */
    public static final AllOptionsLabel tryAgain = LabelFactory.create(
            "Zkusit znovu",
            "Versuchen Sie es noch einmal",
            "Try again",
            "Try again",
            "Újra próbálkozás",
            "Skúsiť znovu",
            "Попробовать снова",
            "Спробувати знову"
    );

    /**
     * Two-sentence notice for an expired login. The eight arguments must follow the shared
     * language order, or users would see another language's text in their locale.
     */
    public static final AllOptionsLabel sessionExpired = LabelFactory.create(
            "Platnost vašeho přihlášení vypršela. Z bezpečnostních důvodů se přihlaste znovu.",
            "Ihre Anmeldung ist abgelaufen. Aus Gründen der Sicherheit, loggen Sie sich bitte noch einmal ein.",
            "Your login has expired. For security reasons, please log in again.",
            "Votre session a expirée. Pour des raisons de sécurité veuillez vous s´inscrire de nouveau.",
            "Bejelentkezésed érvényessége lejárt. Biztonsági okokból, kérlek jelentkezz be ismét.",
            "Platnosť vášho prihlásenia vypršala. Z bezpečnostných dôvodov sa prihláste znova.",
            "Срок действия вашего входа истек. Из соображений безопасности войдите снова.",
            "Термін дії вашого входу закінчився. З міркувань безпеки увійдіть ще раз."
    );
    /**
     * Advice that goes with connectivity failures, unlike offline, which states the condition
     * rather than telling the user what to check.
     */
    public static final AllOptionsLabel checkInternetConnection = LabelFactory.create(
            "Ověřte připojení k internetu",
            "Prüfen Sie Ihre Internetverbindung",
            "Check your internet connection",
            "Vérifiez la connection d´Internet",
            "Ellenőrizd az internet hozzaférés",
            "Overte pripojenie k internetu",
            "Проверьте подключение к Интернету",
            "Перевірте підключення до Інтернету"
    );

    /**
     * Short status sentence stating that the device has no connection.
     */
    public static final AllOptionsLabel offline = LabelFactory.create(
            "Jste offline",
            "Sie sind offline",
            "You are offline",
            "Vous êtes hors ligne",
            "Offline vagy",
            "Ste offline",
            "Вы офлайн",
            "Ви офлайн"
    );

    /**
     * Informal headline for a server outage. Its Czech and Slovak texts are the same string, yet
     * each is still passed in its own argument position.
     */
    public static final AllOptionsLabel serverDown = LabelFactory.create(
            "Zas to spadlo...",
            "Wieder abgestürzt...",
            "Whoops, it's down again...",
            "TO TRANSLATE FR",
            "Ajjaj, megint összeomlott...",
            "Zas to spadlo...",
            "Ой, опять упало...",
            "Ой, знову впало..."
    );

    /**
     * Prompt inviting the user to write in about a problem; the report field below holds the
     * matching one-word action caption.
     */
    public static final AllOptionsLabel reportBugPrompt = LabelFactory.create(
            "Něco si přej a napiš nám to.",
            "Wünsch dir etwas und schreib es uns",
            "Report the bug and we'll fix it!",
            "TO TRANSLATE FR",
            "Jelentsd és megoldjuk!",
            "Niečo si želaj a napíš nám to",
            "Загадай желание и напиши нам его.",
            "Загадай бажання та напиши нам його."
    );

    /**
     * One-word retry caption. German uses Wiederholen here, while tryAgain uses a full sentence,
     * so the two fields do not read the same in every language.
     */
    public static final AllOptionsLabel retry = LabelFactory.create(
            "Zkusit znovu",
            "Wiederholen",
            "Retry",
            "Réessayer",
            "Próbáld újra",
            "Skúsiť znovu",
            "Попробовать снова",
            "Спробувати знову"
    );

    /**
     * One-word caption for sending a report.
     */
    public static final AllOptionsLabel report = LabelFactory.create(
            "Nahlásit",
            "Melden",
            "Report",
            "TO TRANSLATE FR",
            "Jelentés",
            "Nahlásiť",
            "Сообщить",
            "Повідомити"
    );

    /**
     * Hint asking the user to check the device's time and date settings.
     */
    public static final AllOptionsLabel checkDateTime = LabelFactory.create(
            "Zkontrolujte, zda máte správně nastavený čas a datum",
            "Überprüfen Sie, ob Sie die Uhrzeit und das Datum richtig eingestellt haben",
            "Make sure the time and date are set correctly",
            "TO TRANSLATE FR",
            "Ellenőrizd, hogy megfelelően van-e beállítva a dátum és az idő",
            "Skontrolujte, či máte správne nastavený čas a dátum",
            "Проверьте, правильно ли установлено время и дату",
            "Перевірте, чи правильно встановлено час і дату"
    );

    /**
     * Short heading for content restricted to logged-in users; loginToView supplies the fuller
     * sentence that asks the user to log in.
     */
    public static final AllOptionsLabel membersOnly = LabelFactory.create(
            "Pouze pro přihlášené",
            "Nur für angemeldete",
            "For members only",
            "Vous n´êtes pas connecté",
            "Csak tagoknak",
            "Iba pre prihlásených",
            "Только для зарегистрированных пользователей",
            "Тільки для зареєстрованих користувачів"
    );
    /**
     * Sentence telling the user to log in before content is shown.
     */
    public static final AllOptionsLabel loginToView = LabelFactory.create(
            "Pro zobrazení obsahu se prosím přihlaste.",
            "Für die Anzeige des Inhaltes loggen Sie sich bitte ein.",
            "To view content, please log in.",
            "Pour voir vos favoris, veuillez vous connecter.",
            "A tartalom eléréséhez, kérlek, jelentkezz be.",
            "Na zobrazenie obsahu sa prosím prihláste.",
            "Пожалуйста, войдите, чтобы просмотреть содержимое.",
            "Будь ласка, увійдіть, щоб переглянути вміст."
    );

    /**
     * Question about not yet having an account, matching in meaning the register caption further
     * down.
     */
    public static final AllOptionsLabel noAccountQuestion = LabelFactory.create(
            "Nemáte ještě účet?",
            "Noch kein Konto?",
            "Do not have your account yet?",
            "Vous n´avez pas encore de compte ?",
            "Még nem rendelkezel saját fiókkal?",
            "Nemáte ešte účet?",
            "У вас нет учетной записи?",
            "Ще не маєте облікового запису?"
    );

    /**
     * Caption for the login action.
     */
    public static final AllOptionsLabel logIn = LabelFactory.create(
            "Přihlásit",
            "Einloggen",
            "Log In",
            "S´inscrire",
            "Bejelentkezés",
            "Prihlásiť",
            "Войти",
            "Увійти"
    );

    /**
     * Caption for starting a new registration. The English and Hungarian variants end with an
     * exclamation mark, while the others do not.
     */
    public static final AllOptionsLabel register = LabelFactory.create(
            "Nová registrace",
            "Neues erstellen",
            "Register!",
            "Nouvelle inscription",
            "Regisztrálj!",
            "Nová registrácia",
            "Новая регистрация ",
            "Нова реєстрація"
    );
    /**
     * Message for a failed login on a locked account; waitMinutes can supply the waiting time in
     * parentheses.
     */
    public static final AllOptionsLabel accountLocked = LabelFactory.create(
            "Nelze se přihlásit. Uživatel je uzamčen",
            "Anmeldung nicht möglich. Benutzer ist gesperrt",
            "Login failed. User account is locked",
            "TO TRANSLATE FR",
            "A bejelentkezés nem lehetséges. A felhasználói fiók zárolva van",
            "Nie je možné sa prihlásiť. Používateľ je uzamknutý",
            "Невозможно войти в систему. Пользователь заблокирован",
            "Неможливо увійти. Користувача заблоковано"
    );

    /**
     * Every variant contains %s, a java.util.Formatter placeholder. Formatting the English text
     * with 15, for example, would give (Try again in 15 minutes). Each language keeps the
     * placeholder inside its own word order.
     */
    public static final AllOptionsLabel waitMinutes = LabelFactory.create(
            "(počkejte %s minut)",
            "(Warten Sie bitte %s Minuten)",
            "(Try again in %s minutes)",
            "TO TRANSLATE FR",
            "(Várj %s percet)",
            "(počkajte %s minút)",
            "(подождите %s минут)",
            "(чекати %s хвилин)"
    );

}
