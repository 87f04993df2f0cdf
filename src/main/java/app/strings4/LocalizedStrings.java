/*
 * Holds app-wide user messages as static labels, each built once when the class initializes. Every
 * label comes from LabelFactory.create with eight translations given in a fixed order: Czech,
 * German, English, French, Hungarian, Slovak, Russian, Ukrainian. Callers read the fields
 * directly. Adding a language or a label means keeping that argument order in every create call.
 */
package app.strings4;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

/**
 * Abstract and holding only static members, so it serves purely as a namespace and is not
 * instantiated.
 */
public abstract class LocalizedStrings {
   /**
    * Each final field is assigned exactly once in the static block below, in a different order
    * from these declarations.
    */
   public static final AllOptionsLabel genericError;
   public static final AllOptionsLabel checkInternet;
   public static final AllOptionsLabel openInBrowser;
   public static final AllOptionsLabel share;
   public static final AllOptionsLabel pressToAgree;
   public static final AllOptionsLabel linkNotFound;
   public static final AllOptionsLabel paymentRequired;
   public static final AllOptionsLabel uploadFailed;

   static {
      // Reading LocalizedText.Companion forces LocalizedText to initialize before any label is
      // built.
      LocalizedText.Companion.getClass();
      // Arguments run Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian.
      // Swapping two of them would show the wrong language without any error.
      linkNotFound = LabelFactory.create("Daný odkaz vede na neexistující stránku.", "Der Link führt zu unbekannten Seite.", "Link leads to unknown page.", "Ce lien mène sur les sites existantes.", "A hivatkozás nemlétező oldalra vezet.", "Daný odkaz vedie na neexistujúcu stránku.", "Ссылка ведет на несуществующую страницу.", "Посилання веде на неіснуючу сторінку.");
      paymentRequired = LabelFactory.create("Objednávka s platební povinností.", "Zahlungspflichtige Bestellung.", "Payment required with this order.", "Commande avec une obligation de paiement.", "Fizetési kötelezettséggel járó megrendelés.", "Objednávka s povinnosťou platby.", "Заказ с обязанностью оплаты.", "Замовлення з обов'язком оплати.");
      // Each translation holds one %s for a label to be filled in. Most texts end with an open
      // phrase, so further text is expected to follow.
      pressToAgree = LabelFactory.create("Stisknutím „%s“ souhlasíte s ", "Drücken Sie „%s“ um zuzustimmen", "Press „%s“ to agree to the ", "En cliquant sur „%s“ vous êtes d´accord avec", "A „%s“ gomb megnyomásával egyetértesz a", "Stlačením „%s“ súhlasíte s ", "Нажав „%s“ согласитесь с ", "Натиснувши „%s“ погодитесь з ");
      share = LabelFactory.create("Sdílet", "Teilen", "Share", "Partager", "Megosztás", "Zdieľať", "Поделиться", "Поділитись");
      openInBrowser = LabelFactory.create("Otevřít v prohlížeči", "Im Browser öffnen", "Open in browser", "Ouvrir dans visualiseur", "Megnyitás böngészőben", "Otvoriť v prehliadači", "Открыть в браузере", "Відкрити в браузері");
      checkInternet = LabelFactory.create("Zkontrolujte, jestli jste připojeni k internetu.", "Stellen Sie sicher, dass Sie mit dem Internet verbunden sind.", "Please check your internet connection.", "Vérifiez la connection d´Internet.", "Ellenőrizd, hogy csatlakozva vagy-e az internethez.", "Skontrolujte, či ste pripojený na internet.", "Убедитесь, что вы подключены к Интернету.", "Переконайтеся, що ви підключені до Інтернету.");
      genericError = LabelFactory.create("Jejda, někde se stala chyba", "Hoppla, etwas ging falsch", "Oops, something went wrong", "Aïe, il y a une erreur.", "Hoppá! Valahol hiba történt", "Ajaj, niekde sa stala chyba", "Упс, где-то произошла ошибка", " Упс, десь сталася помилка");
      uploadFailed = LabelFactory.create("Nahrávání souboru se nezdařilo", "Datei-Upload gescheitert", "File uploading failed", "Le téléchargement du document n´a pas été réussi", "Sikertelen feltöltés", "Nahrávanie súboru sa nepodarilo", "Не удалось загрузить файл", "Не вдалося завантажити файл");
   }
}
