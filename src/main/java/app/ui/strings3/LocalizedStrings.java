/*
 * Holds the app's shared user-interface texts as constants. Each constant is built once, when the
 * class is first initialized, by passing LabelFactory.translationOf eight versions of one message
 * and keeping the returned AllOptionsLabel. Every translationOf call lists its versions in the
 * same order: Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian. Two static
 * blocks also call the factory during that initialization and keep nothing. Java runs static
 * blocks and field initializers top to bottom, so the factory calls happen in source order. An
 * exception from any one of them fails initialization of the whole class. Callers read the fields
 * by class name in any order.
 */
package app.ui.strings3;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Abstract and holding only static members, so it cannot be created with new and is used purely
 * through its class name.
 */
public abstract class LocalizedStrings {
  // Created but not stored
  static {
    // Runs before any constant below is assigned, because it comes first in source order. It calls
    // fromString with one text, unlike the eight per-language texts that every translationOf call
    // takes.
    LabelFactory.fromString(
        "Debug menu"
    );
  }

  /**
   * Every translationOf call keeps the same language order. Swapping two arguments in one call,
   * for example the third and fourth here, would make this constant disagree with every other
   * constant, with the French sentence sitting where all the others hold English.
   */
  public static final AllOptionsLabel updateAvailableMessage = LabelFactory.translationOf(
      "Je k dispozici nová verze aplikace, která přináší nové funkce a opravuje některé chyby. Aktualizace obvykle zabere méně než 1 minutu.",
      "Es ist eine neue Version der Anwendung verfügbar, die neue Funktionen bringt und einige Fehler behebt. Das Update dauert normalerweise weniger als 1 Minute.",
      "There is a new version of the app available, bringing you new functions and fixes bugs. The update usually takes less than a minute.",
      "Nouvelle version de l´application est à disposition, elle apporte nouvelle fonctions et corrige des erreurs. L´actualisation ne dure plus qu´une minute.",
      "Elérhető az alkalmazás újabb verziója, amely új funkciókat kínál és javítja a régebbi verzió egyes hibáit. A frissítés általában kevesebb, mint 1 percig tart.",
      "K dispozícii je nová verzia aplikácie, ktorá prináša nové funkcie a opravuje niektoré chyby. Aktualizácia zvyčajne zaberie menej ako 1 minútu.",
      "Доступна новая версия программы, которая приносит новые функции и исправляет некоторые ошибки. Обновление обычно занимает менее 1 минуты.",
      "Доступна нова версія програми, яка приносить нові функції та виправляє деякі помилки. Оновлення зазвичай займає менше 1 хвилини."
  );
  public static final AllOptionsLabel updateForFasterAppMessage = LabelFactory.translationOf(
      "Aktualizuj pro rychlejší a lepší aplikaci Kestrel",
      "Aktualisieren für eine schnellere und bessere Anwendung von Kestrel",
      "Update for faster and better Kestrel app",
      "Veuillez actualiser l´application Kestrel pour qu´elle soit plus rapide.",
      "Frissíts a gyorsabb és jobb Kestrel alkalmazásra",
      "Aktualizuj pre rýchlejšiu a lepšiu aplikáciu Kestrel",
      "Обновление для более быстрого и лучшего приложения Kestrel",
      "Оновлення для швидшої та кращої програми Kestrel"
  );
  /**
   * The field is final, so this reference is fixed once initialization ends. Renaming a constant
   * means updating every caller that reads it by name.
   */
  public static final AllOptionsLabel updateAppLabel = LabelFactory.translationOf(
      "Aktualizovat aplikaci",
      "App aktualisieren",
      "Update the app",
      "Actualiser l´application",
      "Alkalmazás frissítése",
      "Aktualizovať aplikáciu",
      "Обновите приложение",
      "Оновіть програму"
  );
  public static final AllOptionsLabel skipLabel = LabelFactory.translationOf(
      "Přeskočit",
      "Überspringen",
      "Skip",
      "Sauter",
      "Átugrani",
      "Preskočiť",
      "Пропустить",
      "Пропустити"
  );
  public static final AllOptionsLabel shortcutLabel = LabelFactory.translationOf(
      "Zástupce pro rychlé načtení kódu",
      "Shortcut für schnelles Abrufen des Codes",
      " Shortcut for fast code retrieval ",
      "Représentant pour la lecture rapide du code",
      "Parancsikon gyors kód leolvasáshoz",
      " Zástupca pre rýchle načítanie kódu",
      "Ярлык для быстрого отсканирования кода",
      "Ярлик для швидкого відсканування коду"
  );
  /**
   * Only plain text, with no placeholder, so all eight versions can be shown as they are.
   */
  public static final AllOptionsLabel cameraUnavailableMessage = LabelFactory.translationOf(
      "Toto zařízení bohužel nemá fotoaparát k dispozici.",
      "Dieses Gerät hat leider keinen Fotoapparat zur Verfügung.",
      "Unfortunately, the camera on this device is unavailable",
      "Cet appareil n´a pas d´appareil photo.",
      "Készüléked nem rendelkezik fényképezővel.",
      " Toto zariadenie bohužiaľ nemá k dispozícii fotoaparát ",
      "К сожалению, в устройстве нет камеры.",
      "На жаль, у цьому пристрої немає камери."
  );

  public static final AllOptionsLabel searchPrompt = LabelFactory.translationOf(
      "Jaké zboží hledáte?",
      "Welche Ware suchen Sie?",
      "What are you looking for?",
      "Quel produit vous cherchez?",
      "Mit keresel?",
      "Aký tovar hľadáte?",
      "Какие товары вы ищете?",
      "Які товари ви шукаєте?"
  );
  /**
   * The Czech version is two literals joined with +, which the compiler folds into one constant
   * string. The trailing space in the first literal is what separates the sentences: "...aplikace.
   * " + "Aktualizace..." becomes "...aplikace. Aktualizace...", and dropping that space would run
   * the two sentences together.
   */
  public static final AllOptionsLabel fullFeatureUpdateMessage = LabelFactory.translationOf(
      "Pokud chcete naplno využít všechny funkce, aktualizujte na nejnovější verzi aplikace. " +
          "Aktualizace obvykle zabere méně než 1 minutu.",
      "Wenn Sie alle Funktionen nutzen möchten, aktualisieren Sie auf die neueste Version der App. Das Update dauert normalerweise weniger als 1 Minute.",
      "If you want to take full advantage of all the features, update to the latest version of the application. The update usually takes less than 1 minute.",
      "Si vous voulez pleinement profiter de l´application, veuillez actualiser. L´actualisation ne dure plus qu´une minute.",
      "Ha teljes mértékben szeretnéd kihasználni a funkciókat, frissítsd az alkalmazást a legújabb verzióra. A frissítés általában kevesebb, mint 1 percet vesz igénybe.",
      "Pokiaľ chcete naplno využiť všetky funkcie, aktualizujte na najnovšiu verziu aplikácie. Aktualizácia zvyčajne zaberie menej ako 1 minútu.",
      "Если вы хотите в полной мере воспользоваться всеми функциями, пожалуйста, обновите приложение к последней версии. Обновление обычно занимает менее 1 минуты.",
      "Якщо ви хочете повною мірою скористатися всіма функціями, будь ласка, оновіть додаток до останньої версії. Оновлення зазвичай займає менше 1 хвилини."
  );
  public static final AllOptionsLabel updateRequiredMessage = LabelFactory.translationOf(
      "Tato akce vyžaduje aktualizaci aplikace",
      "Diese Aktion erfordert ein Update der App",
      "This action requires an application update",
      "Cette action exige l´actualisation de l´application.",
      "A lépés végrehajtásához az alkalmazás frissítése szükséges",
      "Táto akcia vyžaduje aktualizáciu aplikácie",
      "Для этого действия требуется обновление программы",
      "Для цієї дії потрібне оновлення програми"
  );
  public static final AllOptionsLabel continueLabel = LabelFactory.translationOf(
      "Pokračovat",
      "Fortsetzen",
      "Continue",
      "Continuer",
      "Folytatás",
      "Pokračovať",
      "Продолжать",
      "Продовжувати"
  );

  public static final AllOptionsLabel closeLabel = LabelFactory.translationOf(
      "Zavřít",
      "Schließen",
      "Close",
      "Fermer",
      "Bezárás",
      "Zavrieť",
      "Закрыть",
      "Закрити"
  );
  /**
   * The German version ends in a single ellipsis character, while the other seven versions have no
   * trailing punctuation, so this version is one character longer than its text suggests.
   */
  public static final AllOptionsLabel loadingLabel = LabelFactory.translationOf(
      "Načítání",
      "Ladet…",
      "Loading",
      "Chargement en cours",
      "Betöltés",
      "Načítanie",
      "Загрузка",
      "Завантаження"
  );
  /**
   * A short title, unlike the full sentences around it. Only the German and English versions end
   * without a period, and the same holds for all eight here.
   */
  public static final AllOptionsLabel warningTitle = LabelFactory.translationOf(
      "Upozornění",
      "Ankündigung",
      "Warning",
      "Avertissement",
      "Figyelmeztetés",
      "Upozornenie",
      "Предупреждение",
      "Попередження"
  );

  public static final AllOptionsLabel cancelLabel = LabelFactory.translationOf(
      "Zrušit",
      "Stornieren",
      "Cancel",
      "Annuler",
      "Mégse",
      "Zrušiť",
      "Отменить",
      "Скасувати"
  );
  /**
   * Each of the eight versions contains exactly one %s. Keep exactly one when editing any
   * translation, so that a single argument fills every language. If the text is filled with
   * String.format, a version with two %s and one argument throws MissingFormatArgumentException,
   * and a version with none silently ignores the argument.
   */
  public static final AllOptionsLabel playStoreDownloadMessage = LabelFactory.translationOf(
      "Pro otevření je nutné stáhnout aplikaci %s z Obchodu Play.",
      "Zum Öffnen ist es notwendig, %s Play Store herunterzuladen.",
      "To open it is necessary to download %s app from Play Store.",
      "Pour ouverture il faut télécharger l´application %s de Google Store.",
      "Megnyitásához le kell tölteni a(z) %s alkalmazást a Play Áruházból.",
      "Na otvorenie je nutné stiahnuť aplikáciu %s z Obchodu Play.",
      "Чтобы открыть нужно приложение загрузить %s из Play Store.",
      "Щоб відкрити потрібно додаток завантажити %s з Play Store."
  );

  // Created but not stored
  static {
    // Also has one %s in each of its eight versions. It runs after playStoreDownloadMessage is
    // assigned and before mediaBrandTitle, following source order, and keeps its result no more
    // than the first block does.
    LabelFactory.translationOf(
        "Pro otevření je nutné mít nainstalovanou %s verzi.",
        "Zum Öffnen benötigen Sie die Version %s.",
        "It is necessary to have version %s installed.",
        "Pour ouverture il faut avoir la version %s.",
        "Szükséges a %s verzió telepítése.",
        "Pre otvorenie je nutné mať nainštalovanú %s verziu.",
        "Чтобы открыть, у вас должна быть установлена %s версия.",
        "Щоб відкрити, у вас повинна бути встановлена %s версія."
    );
  }

  /**
   * All eight arguments are the same text, so this label reads the same whichever language is
   * picked. The eight slots are still filled so the call has the same shape as every other
   * translationOf call.
   */
  public static final AllOptionsLabel mediaBrandTitle = LabelFactory.translationOf(
      "Kestrel Studio",
      "Kestrel Studio",
      "Kestrel Studio",
      "Kestrel Studio",
      "Kestrel Studio",
      "Kestrel Studio",
      "Kestrel Studio",
      "Kestrel Studio"
  );
  /**
   * Begins a group of four constants whose texts are written in the informal or formal address of
   * each language. Matching tone across slots is left to whoever edits the text.
   */
  public static final AllOptionsLabel welcomeTitle = LabelFactory.translationOf(
      "Vítej!",
      "Willkommen!",
      "Welcome!",
      "to translate FR",
      "Üdvözöljük!",
      "Vitaj!",
      "to translate RU",
      "to translate UK"
  );
  public static final AllOptionsLabel signUpPrompt = LabelFactory.translationOf(
      "Nemáte ještě účet? Registrujte se",
      "Haben Sie noch kein Konto? Melden Sie sich an.",
      "Don't have an account yet? Sign up",
      "to translate FR",
      "Nincs még fiókod? Regisztrálj",
      "Nemáte ešte účet? Registrujte sa",
      "to translate RU",
      "to translate UK"
  );
  /**
   * Its closing parenthesis sits on the last argument line, as in the next constant. This is
   * layout only and does not change the call.
   */
  public static final AllOptionsLabel signInHint = LabelFactory.translationOf(
      "Přihlas se do aplikace a své nákupy budeš mít pod palcem.",
      "Melden Sie sich in der App an und Sie bekommen Ihre Einkäufe unter Kontrolle.",
      "Sign in to the app and enjoy having a complete overview of your purchases.",
      "to translate FR",
      "Jelentkezz be az alkalmazásba, és minden megrendelésedet eléred egy helyen",
      "Prihlás sa do aplikácie a svoje nákupy budeš mať pod palcom.",
      "to translate RU",
      "to translate UK");
  public static final AllOptionsLabel skipAndContinueLabel = LabelFactory.translationOf(
      "Přeskočit a pokračovat do aplikace",
      "Überspringen und weiter in die App",
      "Skip and continue to the app",
      "to translate FR",
      "Kihagyás és folytatás az alkalmazásba",
      "Preskočiť a pokračovať do aplikácie",
      "to translate RU",
      "to translate UK");
  /**
   * The French version uses the typographic apostrophe ´, like the other French texts here, rather
   * than a straight quote. Keep it consistent when editing so the French texts look alike.
   */
  public static final AllOptionsLabel loginLabel = LabelFactory.translationOf(
      "Přihlásit se",
      "Einloggen",
      "Log in",
      "S´enregistrer",
      "Bejelentkezés",
      "Prihlásiť sa",
      "Вход",
      "Увійти"
  );
  /**
   * Paired with serversResetErrorMessage below. Each is its own constant, so editing one message's
   * translations never affects the other.
   */
  public static final AllOptionsLabel serversResetSuccessMessage = LabelFactory.translationOf(
      "Servery byly úspěšně resetovány do výchozího nastavení.",
      "Die Server wurden erfolgreich auf die Standardeinstellungen zurückgesetzt.",
      "Servers have been successfully reset to default settings.",
      "Les serveurs ont été réinitialisés avec succès aux paramètres par défaut.",
      "A szerverek sikeresen visszaálltak az alapértelmezett beállításokra.",
      "Servery boli úspešne resetované do východzieho nastavenia.",
      "Серверы успешно сброшены до настроек по умолчанию.",
      "Сервери успішно скинуті до налаштувань за замовчуванням."
  );
  /**
   * The last constant, and so the last factory call made during class initialization. If it
   * throws, every earlier constant is lost with the failed class.
   */
  public static final AllOptionsLabel serversResetErrorMessage = LabelFactory.translationOf(
      "Při resetování serverů došlo k chybě. Zkuste to prosím znovu.",
      "Beim Zurücksetzen der Server ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.",
      "An error occurred while resetting the servers. Please try again.",
      "Une erreur s´est produite lors de la réinitialisation des serveurs. Veuillez réessayer.",
      "Hiba történt a szerverek visszaállítása közben. Kérjük, próbálja újra.",
      "Počas resetovania serverov došlo k chybe. Skúste to, prosím, znova.",
      "При сбросе серверов произошла ошибка. Пожалуйста, попробуйте еще раз.",
      "Під час скидання серверів сталася помилка. Будь ласка, спробуйте ще раз."
  );
}
