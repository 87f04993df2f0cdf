/*
 * Holds the wording for the product review screens as static constants, each created once when the
 * class is first initialized. Most entries come from LabelFactory.localized with eight strings in
 * one fixed order: Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian. The
 * position of a string therefore decides which language it serves. reviewNounForms instead keeps
 * several word forms per language, with one rule object per language, and two format entries wrap
 * StateReducers instances. The class is abstract and has no instance members, so callers read its
 * fields statically.
 */
package app.review.i18n;

import app.resource.AllOptionsLabel;
import app.resource.UkrainianRule;
import app.resource.PluralTranslations;
import app.resource.CzechRule;
import app.resource.ConstantEmitContinuation;
import app.resource.GermanRule;
import app.resource.HungarianRule;
import app.resource.LabelFactory;
import app.resource.RussianRule;
import app.resource.EnglishRule;
import app.resource.FrenchRule;
import app.resource.SlovakRule;

import app.checkout.state.StateReducers;

/**
 * User reviews screens i18n strings.
 */
public abstract class ReviewStrings {

    /**
     * reviewTextFormat and ratingTextFormat are built the same way and differ only in the integer
     * given to StateReducers (17 here, 18 below). That argument alone tells the two continuations
     * apart, so editing one number without the other can make the two formats the same.
     */
    public static final ConstantEmitContinuation reviewTextFormat = new ConstantEmitContinuation(new StateReducers(17));
    public static final ConstantEmitContinuation ratingTextFormat = new ConstantEmitContinuation(new StateReducers(18));

    /**
     * Every localized call in this class passes its texts in the same language order, and each
     * argument is a plain string literal. Swapping two lines therefore compiles without error and
     * silently shows, for example, the German wording to French users.
     */
    public static final AllOptionsLabel noRatingsMessage = LabelFactory.localized(
            "Produkt zatím nikdo nehodnotil",
            "Kein Kunde hat dieses Produkt bisher bewertet",
            "No customer has rated this product yet",
            "Aucun client n´a encore évalué ce produit",
            "A terméket még senki sem értékelte",
            "Produkt zatiaľ nikto nehodnotil",
            "Еще никто не оценил продукт",
            "Ще ніхто не оцінив продукт");

    public static final AllOptionsLabel writeReviewLabel = LabelFactory.localized(
            "Napsat recenzi",
            "Rezension schreibe",
            "Write a review",
            "Écrire une critique",
            "Vélemény írása",
            "Napísať recenziu",
            "Написать отзыв",
            "Написати відгук");

    public static final AllOptionsLabel allReviewsLabel = LabelFactory.localized(
            "Všechny recenze",
            "Alle Bewertungen",
            "All reviews",
            "Toutes les critiques",
            "Összes értékelés",
            "Všetky recenzie",
            "Все отзывы",
            "Всі відгуки");

    /**
     * The texts are fragments that start in lowercase in every language except Hungarian. Like
     * every other entry, they still need exactly eight arguments.
     */
    public static final AllOptionsLabel customersRecommendLabel = LabelFactory.localized(
            "zákazníků doporučuje",
            "der Kunden empfehlen",
            "of customers recommend",
            "des clients recommandent",
            "A vásárlók által ajánlott",
            "zákazníkov odporúča",
            "клиентов рекомендует",
            "клієнтів рекомендує");

    /**
     * The same eight-position order applies here. The Hungarian text is the fifth argument, so a
     * missing entry in any earlier position would shift the languages after it.
     */
    public static final AllOptionsLabel customersPurchasedLabel = LabelFactory.localized(
            "zákazníků již zakoupilo",
            "Kunden haben bereits gekauft",
            "customers have purchased this product",
            "clients ont déjà acheté ce produit",
            "ügyfél már megvásárolta",
            "zákazníkov už zakúpilo",
            "клиенты уже приобрели",
            "клієнти вже придбали");

    /**
     * Each language gets its own rule object, listed in the same order as the localized calls,
     * with null as its first argument. The number of forms differs by rule: Czech, French and
     * Slovak take three, German, English and Hungarian take two, and Russian and Ukrainian take
     * four. Some forms repeat the same text, such as Hungarian's two forms or the last three
     * Russian ones. A change to one language's forms must keep the count its rule constructor
     * expects.
     */
    public static final PluralTranslations reviewNounForms = new PluralTranslations(new CzechRule(null,"uživatelská recenze","uživatelské recenze","uživatelských recenzí"),
            new GermanRule(null,"Benutzerbewertung","Benutzerbewertungen"), new EnglishRule(null,"user review","user reviews"), new FrenchRule(null,"avis d´utilisateur","avis d´utilisateurs ou plus","avis d´utilisateurs ou plus"),
            new HungarianRule(null,"felhasználói értékelés","felhasználói értékelés"),new SlovakRule(null,"používateľská recenzia","používateľské recenzie","používateľských recenzií"),
            new RussianRule(null,"отзыв пользователя","Отзывы пользователей","Отзывы пользователей","Отзывы пользователей"),
            new UkrainianRule(null,"відгук користувача","відгуки користувачів","відгуки користувачів","відгуки користувачів"));

    /**
     * The threshold 5 is written literally into all eight sentences rather than passed as a
     * placeholder. Changing the number shown to users means editing each string by hand.
     */
    public static final AllOptionsLabel ratingCalculationNotice = LabelFactory.localized(
            "Vypočítá se, až produkt bude mít alespoň 5 recenzí.",
            "Wird berechnet, wenn das Produkt mindestens 5 Bewertungen hat.",
            "It will be calculated when the product has at least 5 reviews.",
            "Il sera calculé lorsque le produit aura au moins 5 avis.",
            "Akkor kerül kiszámításra, ha a termék legalább 5 értékeléssel rendelkezik.",
            "Vypočíta sa, keď bude mať produkt aspoň 5 recenzií.",
            "Вычислится, если продукт будет иметь не менее 5 отзывов.",
            "Обчислиться, коли продукт матиме не менше 5 відгуків.");

    /**
     * This follows the same eight-language order. The fourth position is the French slot, whatever
     * text it currently holds.
     */
    public static final AllOptionsLabel productReviewsTitle = LabelFactory.localized(
            "Recenze produktů",
            "Produktbewertungen",
            "Product reviews",
            "TO TRANSLATE FR",
            "Termék értékelése",
            "Recenzie produktov",
            "Отзывы о продуктах",
            "Відгуки про продукти");

    public static final AllOptionsLabel unratedLabel = LabelFactory.localized(
            "Neohodnocené",
            "Unbewertet",
            "Unrated",
            "TO TRANSLATE FR",
            "Nem értékelt",
            "Neohodnotené",
            "Не оценены",
            "Не оцінені");

    public static final AllOptionsLabel alreadyRatedLabel = LabelFactory.localized(
            "Již hodnocené",
            "Bereits bewertet",
            "Already rated",
            "TO TRANSLATE FR",
            "Már értékelt",
            "Už ohodnotené",
            "Уже оценены",
            "Вже оцінені");

    public static final AllOptionsLabel nothingHereLabel = LabelFactory.localized(
            "Nic tu není",
            "Nichts ist hier.",
            "There is nothing here.",
            "Il n´y a rien",
            "Nem találtunk semmit",
            "Nič tu nie je",
            "Здесь ничего нет.",
            "Тут нічого немає.");

    public static final AllOptionsLabel searchByProductNameHint = LabelFactory.localized(
            "Hledat produkt podle názvu",
            "Produkt nach Name suchen",
            "Search by product name",
            "TO TRANSLATE FR",
            "Termék keresése megnevezés szerint",
            "Hľadať produkt podľa názvu",
            "Поиск по названию продукта",
            "Пошук за назвою товару");

    /**
     * Unlike nothingHereLabel, the Czech, Slovak, Russian and Ukrainian texts here use the
     * first-person plural ("we found nothing"). Keep the two labels separate when reusing one of
     * them.
     */
    public static final AllOptionsLabel nothingFoundMessage = LabelFactory.localized(
            "Nic jsme nenašli",
            "Wir haben nichts gefunden",
            "Nothing was found",
            "Nous n´avons rien trouvé",
            "Nincs találat",
            "Nič sme nenašli",
            "Мы ничего не нашли",
            "Ми нічого не знайшли");

    /**
     * Russian and Ukrainian are the last two positions. Their strings are passed exactly as
     * written, characters included, because localized receives each literal unchanged from this
     * call.
     */
    public static final AllOptionsLabel noReviewsMessage = LabelFactory.localized(
            "Žádné recenze",
            "Keine Bewertungen",
            "No reviews",
            "Aucune critique",
            "Nincs vélemény megadva",
            "Žiadne recenzie",
            " Нет отзывов",
            " Немає відгуків");

    public static final AllOptionsLabel firstReviewPrompt = LabelFactory.localized(
            "Buďte první! Napište recenzi.",
            "Seien Sie Erste/r! Schreiben Sie eine Bewertung.",
            "Be first! Write a review.",
            "Soyez premiers! Écrivez une critique.",
            "Legyen az első, és írjon véleményt!",
            "Buďte prvý! Napíšte recenziu.",
            "Будьте первыми! Напишите отзыв.",
            "Будьте першими! Напишіть відгук.");

    // Labels that are built but not kept in a field.
    static {
        // Static initializers and field initializers run in source order. This block therefore
        // executes after firstReviewPrompt is assigned and before insertPointHint, and its return
        // values are dropped, so nothing in this class can refer to these labels later.
        LabelFactory.localized(
                "Zákazník",
                "Kunden",
                "Customer",
                "Client",
                "Vásárló",
                "Zákazník",
                "Клиент",
                "Клієнт");

        LabelFactory.localized(
                "Vaše hodnocení",
                "Ihre Bewertung",
                "Your rating",
                "Votre évaluation",
                "Értékelésed",
                "Vaše hodnotenie",
                "Ваш отзыв",
                "Ваш відгук");
    }

    /**
     * The Czech, Slovak, Russian and Ukrainian texts speak of inserting a point, while English
     * says "item". Any change to the meaning has to be made in all eight positions.
     */
    public static final AllOptionsLabel insertPointHint = LabelFactory.localized(
            "klikněte pro vložení bodu",
            "klicken Sie um einen Punkt einzufügen",
            "click to insert an item",
            "cliquez ici pour insérer le point",
            "kattints ide a pont bemásolásához",
            "kliknite pre vloženie bodu",
            "Нажмите, чтобы вставить точку",
            "клацніть, щоб вставити точку");

    // Labels that are built but not kept in a field.
    static {
        // This block runs between insertPointHint and loginToReviewMessage in class
        // initialization. None of its seven results is assigned, so no field exposes these texts.
        LabelFactory.localized(
                "Klady",
                "Pro",
                "Pros",
                "Avantages",
                "Előnyök",
                "Klady",
                "Плюсы",
                "Плюси");

        LabelFactory.localized(
                "Zápory",
                "Kontra",
                "Cons",
                "Inconvénients",
                "Hátrányok",
                "Zápory",
                "Минусы",
                "Мінуси");

        // The capitalized terms wording is built here and discarded. termsLabelLower further down
        // is a separate, kept label with lowercase text.
        LabelFactory.localized(
                "Podmínky",
                "Allgemeine Geschäftsbedingungen",
                "Terms and Conditions",
                "Conditions",
                "Általános Szerződési Feltételek",
                "Podmienky",
                "Условия",
                "Умови");

        LabelFactory.localized(
                "Jméno: *",
                "Name: *",
                "Name: *",
                "Nom: *",
                "Név: *",
                "Meno: *",
                "Имя: *",
                "Ім'я: *");

        // The French text has no space before the asterisk, while the other seven keep "Email: *"
        // with a space. Each position is passed exactly as written.
        LabelFactory.localized(
                "Email: *",
                "Email: *",
                "Email: *",
                "E-mail:*",
                "Email: *",
                "Email: *",
                "Электронная почта: *",
                "Електронна пошта: *");

        LabelFactory.localized(
                "Odeslat",
                "Senden",
                "Send",
                "Envoyer",
                "Elküld",
                "Odoslať",
                "Отправить",
                "Надіслати");

        LabelFactory.localized(
                "Ohodnoťte zboží",
                "Bewerten Sie das Produkt",
                "Rate goods",
                "Évaluez le produit",
                "Értékelje a termékeket",
                "Ohodnoťte tovar",
                "Оцените товар",
                "Оцініть товар");
    }

    /**
     * Reads as a complete sentence in each language and needs no arguments. Unlike
     * reviewPublishNotice, it contains no format placeholder.
     */
    public static final AllOptionsLabel loginToReviewMessage = LabelFactory.localized(
            "Pro napsání recenze na tento produkt je nutné se přihlásit.",
            "Um eine Bewertung zu diesem Produkt zu schreiben, müssen Sie sich anmelden.",
            "To review this product, please log in.",
            "Pour pouvoir écrire une critique veuillez vous enregistrer.",
            "A termék értékeléséhez bejelentkezés szükséges.",
            "Pre napísanie recenzie na tento produkt je nutné sa prihlásiť.",
            "Чтобы написать отзыв об этом продукте, необходимо войти в систему.",
            "Щоб написати відгук про цей продукт, необхідно увійти в систему.");

    /**
     * This kept label is distinct from the plain "Send" text built in the preceding static block.
     * That one is discarded, so only this one is reachable as a field.
     */
    public static final AllOptionsLabel sendRatingLabel = LabelFactory.localized(
            "Odeslat hodnocení",
            "Bewertung abschicken",
            "Send rating",
            "Envoyer votre avis",
            "Értékelés küldése",
            "Odoslať hodnotenie",
            "Отправить отзыв",
            "Надіслати відгук");

    public static final AllOptionsLabel thankYouForReviewMessage = LabelFactory.localized(
            "Děkujeme za vaši recenzi",
            "Vielen Dank für Ihre Bewertung",
            "Thank you for your review",
            "Merci pour votre avis",
            "Köszönjük az értékelést",
            "Ďakujeme za vašu recenziu",
            "Спасибо вам за ваш отзыв",
            "Спасибі вам за ваш відгук");

    /**
     * Each of the eight translations contains exactly one %s, so a caller formatting it must
     * supply one argument. In most languages the %s ends the sentence, so with the English text of
     * termsLabelLower the result reads "…that it meets our terms and conditions". The Hungarian
     * string ends with "a %s", so the substituted phrase must suit that grammar.
     */
    public static final AllOptionsLabel reviewPublishNotice = LabelFactory.localized(
            "Recenzi zveřejníme až ověříme, že splňuje naše %s",
            "Wir werden eine Bewertung veröffentlichen, sobald wir überprüft haben, dass sie unseren %s entspricht",
            "The review will be posted after it is verified that it meets our %s",
            "L´avis sera publié après vérification du respect de nos %s",
            "Az értékelést megjelenítjük amint leellenőriztük, hogy megfelel a %s",
            "Recenziu uverejníme až overíme, že spĺňa naše %s",
            "Мы опубликуем отзыв, когда убедимся, что он соответствует нашим %s",
            "Ми опублікуємо відгук, коли переконаємося, що він відповідає нашим %s");

    /**
     * The lowercase texts line up position by position with reviewPublishNotice. Filling its %s
     * with this label's text for the same language keeps the sentence in one language.
     */
    public static final AllOptionsLabel termsLabelLower = LabelFactory.localized(
            "podmínky",
            "Bedingungen",
            "terms and conditions",
            "conditions",
            "felhasználási feltételek",
            "podmienky",
            "условия",
            "умови");

    /**
     * In Russian and Ukrainian the text is plural ("anonymous reviews"), while the other six
     * languages use the singular. Callers get whichever form sits in the position for the current
     * language.
     */
    public static final AllOptionsLabel anonymousReviewLabel = LabelFactory.localized(
            "Anonymní recenze",
            "Anonyme Bewertung",
            "Anonymous review",
            "Avis anonyme",
            "Anonim értékelés",
            "Anonymná recenzia",
            "Анонимные отзывы",
            "Анонімні відгуки");

    /**
     * This is the longest label in most languages and holds no placeholder. The full sentence is
     * stored per language.
     */
    public static final AllOptionsLabel hideDetailsCheckboxLabel = LabelFactory.localized(
            "Nezveřejňovat mé jméno a jiné osobní údaje",
            "Meinen Namen und andere persönliche Informationen nicht veröffentlichen",
            "Do not disclose my name and other personal details",
            "Ne pas divulguer mon nom et d´autres détails personnels",
            "Ne tegye közzé a nevem és további személyes adataimat",
            "Nezverejňovať moje meno a iné osobné údaje",
            "Не разглашайте мое имя и другую личную информацию",
            "Не розголошуйте моє ім'я та іншу особисту інформацію");

    // Label that is built but not kept in a field.
    static {
        // This block runs after hideDetailsCheckboxLabel is assigned and before infoLabel. Its
        // single localized result is not stored anywhere.
        LabelFactory.localized(
                "Automaticky přeloženo",
                "Automatisch übersetzt",
                "Automatic translation",
                "Traduction automatique",
                "Automatikus fordítás",
                "Automaticky preložené",
                "Автоматически переведен",
                "Автоматично переведено");
    }

    /**
     * The six Latin-script languages all repeat "Info" and only Russian and Ukrainian differ. All
     * eight arguments are still required so that the Russian and Ukrainian texts land in the
     * seventh and eighth positions.
     */
    public static final AllOptionsLabel infoLabel = LabelFactory.localized(
            "Info",
            "Info",
            "Info",
            "Info",
            "Info",
            "Info",
            "Информация",
            "Інформація");

    /**
     * This is one of the action labels near the end of the class. It keeps the same eight-position
     * layout as every localized call above.
     */
    public static final AllOptionsLabel closeLabel = LabelFactory.localized(
            "Zavřít",
            "Schließen",
            "Close",
            "TO TRANSLATE FR",
            "Bezárás",
            "Zavrieť",
            "Закрыть",
            "Закрити");

    public static final AllOptionsLabel usefulLabel = LabelFactory.localized(
            "Užitečné",
            "Nützlich",
            "Useful",
            "TO TRANSLATE FR",
            "Hasznos",
            "Užitočné",
            "Полезно",
            "Корисно");

    /**
     * This is the last field initialized during class setup, because initializers run top to
     * bottom. By the time any caller can read it, every earlier field and static block has already
     * run.
     */
    public static final AllOptionsLabel reportLabel = LabelFactory.localized(
            "Nahlásit",
            "Melden",
            "Report",
            "TO TRANSLATE FR",
            "Jelentés",
            "Nahlásiť",
            "Сообщить",
            "Повідомити");

}
