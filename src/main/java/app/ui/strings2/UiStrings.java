/*
 * Builds a fixed set of user-interface texts in eight languages once, when the class is first
 * initialized, and exposes them as static final fields. Most entries come from
 * LabelFactory.create, which takes one string per language in a fixed column order: Czech, German,
 * English, French, Hungarian, Slovak, Russian, Ukrainian. Count-dependent text instead uses
 * PluralTranslations, built from one rule object per language in that same order. giftTypes holds
 * fixed word forms, while the cache lambda rebuilds the rules with a given count inside every form
 * and passes them to LocalizedText.Companion.create. The class is abstract and has no instance
 * members, so callers use only the static fields, once class initialization has finished.
 */
package app.ui.strings2;

import app.resource.UkrainianRule;
import app.resource.PluralTranslations;
import app.resource.LabelFactory;
import app.resource.GermanRule;
import app.resource.LocalizedText;
import app.resource.CzechRule;
import app.resource.HungarianRule;
import app.resource.AllOptionsLabel;
import app.resource.ConstantEmitContinuation;
import app.resource.RussianRule;
import app.resource.EnglishRule;
import app.resource.SlovakRule;
import app.resource.FrenchRule;
import app.util2.UtilityFunctions;

/**
 * Static initialization runs in textual order: cache is built first, then the static block assigns
 * ofCountFormat and every field declared after the block. A read of any of these fields before its
 * assignment in the block has run yields null.
 */
public abstract class UiStrings {

    /**
     * Unlike the other fields, this one wraps code rather than a finished text: each run of the
     * lambda builds a new set of eight rules for the count it is given. Nothing is shared between
     * runs, so two different counts never affect each other's text.
     */
    public static final ConstantEmitContinuation cache = new ConstantEmitContinuation(p1 -> {
        // "N more" text for a count: the plural forms carry the count, the text first and the
        // count appended, except English, which puts the count first.
        int intValue = (Integer) p1;
        // Czech gets three forms, and the first two are the same string. With a count of 5, every
        // form ends in 5, so whichever form is picked, the number shown is the same.
        CzechRule czech = new CzechRule(null, UtilityFunctions.concatStringAndInt("Dal\u0161\u00ed ", intValue),
                UtilityFunctions.concatStringAndInt("Dal\u0161\u00ed ", intValue), UtilityFunctions.concatStringAndInt("Dal\u0161\u00edch ", intValue));
        // German gets two forms, each a different prefix followed by the count. For example, a
        // count of 1 pairs with the singular-looking "Weiterer" and larger counts with "Weitere",
        // assuming the rule picks by number.
        GermanRule german = new GermanRule(null, UtilityFunctions.concatStringAndInt("Weiterer ", intValue), UtilityFunctions.concatStringAndInt("Weitere ", intValue));
        // Both English forms are built the same way, so for 1 and for 7 the output is "1 more" and
        // "7 more" whichever form the rule selects. This is the only rule that uses
        // concatIntAndString, which is why the count comes first here.
        EnglishRule english = new EnglishRule(null, UtilityFunctions.concatIntAndString(intValue, " more"), UtilityFunctions.concatIntAndString(intValue, " more"));
        // French gets three forms, and the last two are identical, so only the first form's prefix
        // differs from the rest.
        FrenchRule french = new FrenchRule(null, UtilityFunctions.concatStringAndInt("L\u00b4autre ", intValue), UtilityFunctions.concatStringAndInt("Les autres ", intValue),
                UtilityFunctions.concatStringAndInt("Les autres ", intValue));
        // Hungarian gets two forms with the same prefix, so both produce the same text for a given
        // count.
        HungarianRule hungarian = new HungarianRule(null, UtilityFunctions.concatStringAndInt("Tov\u00e1bbi ", intValue), UtilityFunctions.concatStringAndInt("Tov\u00e1bbi ", intValue));
        // Russian takes four forms, one more than Czech. The last three share one prefix and only
        // the first differs, so adding or removing a form here must match what RussianRule's
        // constructor expects.
        RussianRule russian = new RussianRule(null,
                UtilityFunctions.concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 ", intValue),
                UtilityFunctions.concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 ", intValue),
                UtilityFunctions.concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 ", intValue),
                UtilityFunctions.concatStringAndInt("\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 ", intValue));
        // Slovak gets three forms: the first two match, and the third has its own prefix.
        SlovakRule slovak = new SlovakRule(null, UtilityFunctions.concatStringAndInt("\u010eal\u0161ie ", intValue),
                UtilityFunctions.concatStringAndInt("\u010eal\u0161ie ", intValue), UtilityFunctions.concatStringAndInt("\u010eal\u0161\u00edch ", intValue));
        // Ukrainian takes four forms like Russian. The first two each have their own prefix and
        // the last two are identical.
        UkrainianRule ukrainian = new UkrainianRule(null,
                UtilityFunctions.concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0438\u0439 ", intValue),
                UtilityFunctions.concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0456 ", intValue),
                UtilityFunctions.concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0438\u0445 ", intValue),
                UtilityFunctions.concatStringAndInt("\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u0438\u0445 ", intValue));
        // The constructor order is Czech, German, English, French, Hungarian, Slovak, Russian,
        // Ukrainian, which differs from the order the locals are declared in above, where Russian
        // comes before Slovak. Swapping russian and slovak here would still compile, because each
        // has its own rule type only if the constructor is typed per language, so keep this order
        // in step with giftTypes below.
        PluralTranslations rules = new PluralTranslations(czech, german, english, french, hungarian, slovak, russian, ukrainian);
        // The count is used twice: it is already spliced into every form above, and it is passed
        // again so that LocalizedText.Companion.create receives it alongside the rule table.
        return LocalizedText.Companion.create(rules, intValue);
    });

    /**
     * Declared without an initializer ahead of the static block; it gets its single value in the
     * block from the "of %s"-style format call.
     */
    public static final AllOptionsLabel ofCountFormat;

    static {
        // Reading the static Companion field forces LocalizedText to be initialized before any
        // label below is created, and calling getClass on it throws at once if Companion is null.
        LocalizedText.Companion.getClass();

        LabelFactory.create("Hledáno: ", "Suche: ", "Searched for: ", "Cherché: ", "Keresés: ", "Hľadané: ", "Искано: ", "Шукано: ");
        // Each create call takes eight strings in the column order Czech, German, English, French,
        // Hungarian, Slovak, Russian, Ukrainian. Swapping two arguments still compiles, because
        // all of them are strings, and shows the text in the wrong language.
        filterLabel = LabelFactory.create("Filtrovat", "Filtern", "Filter", "Filtrer", "Szűrők", "Filtrovať", "Фильтровать", "Фільтрувати");
        LabelFactory.create("Upravit", "Bearbeiten", "Adjust", "Modifier", "Módosítani", "Upraviť", "Изменить", "Змінити");
        // The first of a group of product-state texts. The short captions here and in the next
        // three assignments pair with the two longer descriptions that follow.
        orderStatusLabel = LabelFactory.create("Stav zboží", "Warenstatus", "Order status", "État des marchandises", "Termék állapota", "Stav tovaru", "Состояние товара", "Стан товару");
        newLabel = LabelFactory.create("Nové", "Neu", "New", "Nouveau", "Új", "Nové", "Новые", "Нові");
        unsealedLabel = LabelFactory.create("Rozbaleno", "Ausgepackt", "Unsealed", "Dépaqueté", "Felbontott", "Rozbalené", "Распаковано", "Розпаковано");
        usedConditionLabel = LabelFactory.create("Zánovní, použité", "Neuwertig, benutzt", "Like new, used", "TO TRANSLATE FR", "Újszerű, használt", "Zánovné, použité", "TO TRANSLATE RU", "TO TRANSLATE UK");

        // The warranty length of 24 months is written out separately inside each filled column,
        // not taken from a shared value, so changing it means editing every language string by
        // hand.
        discountedConditionText = LabelFactory.create(
                "Zlevněné, pouze rozbalené nebo vyzkoušené zboží v perfektním stavu a s kompletním příslušenstvím. Plná záruka 24 měsíců.",
                "Reduzierte, ausschließlich unverpackte oder geprüfte Ware in einwandfreiem Zustand und mit komplettem Zubehör. Volle Garantie von 24 Monaten.",
                "Discounted, only unsealed or tested items in perfect condition with all accessories included. Full 24-month warranty.",
                "TO TRANSLATE FR",
                "Kedvezményes, csupán csak kicsomagolt vagy tesztelt, tökéletes állapotban lévő termékek teljes tartozék készlettel, valamint teljes 24 hónap garanciával.",
                "Zlacnený, iba rozbalený alebo vyskúšaný tovar v perfektnom stave a s kompletným príslušenstvom. Plná záruka 24 mesiacov.",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        // The 12–21 month range is likewise repeated per column, with different dash characters
        // across languages (en dash in Czech, hyphen in German, spaced dash in Slovak). A text
        // search for one spelling will not find the others.
        fullyFunctionalConditionText = LabelFactory.create(
                "Plně funkční zboží za atraktivní cenu. Opotřebení způsobené kratším nebo delším používáním. Záruka 12–21 měsíců.",
                "Voll funktionsfähige Ware zum attraktiven Preis. Verschleiß durch kürzeren oder längeren Gebrauch. Garantie 12-21 Monate.",
                "Fully functional product at a great price. May show signs of wear and tear from previous use. Comes with a 12-21 month warranty.",
                "TO TRANSLATE FR",
                "Teljesen működőképes termékek kedvező áron. A termékeken látható elhasználódást rövid vagy hosszútávú használat okozta. Garancia 12-21 hónap.",
                "Plne funkčný tovar za atraktívnu cenu. Opotrebovanie spôsobené kratším alebo dlhším používaním. Záruka 12 – 21 mesiacov.",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        // This hint names branch before city. selectCityOrBranchHint further down is a separate
        // field with the order reversed, so changing one leaves the other unchanged.
        selectBranchOrCityHint = LabelFactory.create(
                "Vyberte prodejnu nebo město",
                "Wählen Sie eine Filiale oder Ort aus",
                "Select a branch or a city",
                "Sélectionnez une succursale ou une ville",
                "Válassz boltot vagy települést",
                "Vyberte predajňu alebo mesto",
                "Выберите магазин или город",
                "Виберіть магазин або місто");

        LabelFactory.create(
                "Hledat zboží skladem na pobočce",
                "Ware auf Lager in der Filiale suchen",
                "Search for goods on stock in our shop ",
                "Chercher les produits en stock dans le magasin ",
                "Az üzletben készleten lévő termékek keresése",
                "Hľadať tovar skladom na pobočke",
                "Поиск товаров на складе в отделении",
                "Пошук товарів на складі на відділенні");

        LabelFactory.create(
                "Pouze zboží skladem",
                "Nur Produkte auf Lager",
                "Only goods in-stock",
                "Seulement les produits en stock",
                "Csak a raktáron lévő termékek",
                "Iba tovar skladom",
                "Только товар в наличии",
                "Тільки товар в наявності");
        LabelFactory.create(
                "Vyberte prodejnu",
                "Shop wählen",
                "Select a branch",
                "Veuillez choisir le magasin",
                "Válasszon átvevőhelyet",
                "Vyberte predajňu",
                "Выберите магазин",
                "Виберіть магазин");

        // Short location choice. Together with the availability labels further down, it gives the
        // separate options for where goods may be.
        anywhereLabel = LabelFactory.create(
                "Kdekoliv",
                "Überall",
                "Anywhere",
                "N´importe où",
                "Bárhol",
                "Kdekoľvek",
                "Везде",
                "Скрізь");
        LabelFactory.create(
                "Na prodejně",
                "Im Shop",
                "At the branch",
                "Dans le magasin",
                "Az átvevőhelyen",
                "Na predajni",
                "В магазине",
                "В магазині");
        LabelFactory.create(
                "Potvrdit",
                "Bestätigen",
                "Confirm",
                "Confirmer",
                "Jóváhagyás",
                "Potvrdiť",
                "Подтвердить",
                "Підтвердити");

        LabelFactory.create(
                "Od",
                "Von",
                "From",
                "De",
                "From",
                "Od",
                "От",
                "Від");
        LabelFactory.create(
                "Do",
                "Bis",
                "To",
                "Au",
                "To",
                "Do",
                "К",
                "До");
        // Every column starts in lowercase, so this reads as the tail of a longer phrase rather
        // than as a standalone caption.
        withDiscountVoucher = LabelFactory.create(
                "se slevovým kuponem",
                "mit dem Rabattgutschein",
                "with the discount voucher",
                "avec le bon de remise",
                "kedvezményes kuponnal",
                "so zľavovým kupónom",
                "с скидочным купоном",
                "з купоном на знижку");

        LabelFactory.create(
                "Cena se slevovým kuponem:",
                "Preis mit Rabattgutschein:",
                "Price with the discount voucher:",
                "Le prix avec le bon de remise:",
                "Ár a kedvezményes kuponnal:",
                "Cena so zľavovým kupónom:",
                "Цена с скидочным купоном:",
                "Ціна з купоном на знижку:");
        LabelFactory.create(
                "Koupit s kupónem",
                "Mit Gutschein kaufen",
                "Buy with the voucher",
                "Acheter avec le coupon",
                "Vásárlás kuponnal",
                "Kúpiť s kupónom",
                "Купить с купоном",
                "Купити з купоном");
        LabelFactory.create(
                "Ušetříte",
                "Sie sparen",
                "You save",
                "Vous économiserez",
                "Megspórolsz",
                "Ušetríte",
                "Сэкономите",
                "Зекономите");

        LabelFactory.create(
                "Zobrazit více",
                "Mehr anzeigen",
                "Show More",
                "Afficher plus",
                "További információ",
                "Zobraziť viac",
                "Показать больше",
                "Показати більше"
        );

        LabelFactory.create(
                "Žádné výsledky",
                "Keine Ergebnisse",
                "No results",
                "Pas de résultat",
                "Nincs találat",
                "Žiadne výsledky",
                "Нет результатов",
                "Немає результатів"
        );

        // The hints end in a single ellipsis character, not three dots, in every column. Any code
        // that compares or trims this text must use the same character.
        searchFeaturesHint = LabelFactory.create(
                "Hledat vlastnost, parametr…",
                "Eigenschaft, Parameter suchen…",
                "Search for features, parameters…",
                "Rechercher des caractéristiques, des paramètres…",
                "Tulajdonság, paraméter keresése…",
                "Hľadať vlastnosť, parameter…",
                "Поиск свойства, параметра…",
                "Пошук властивості, параметра…"
        );

        parametersFoundLabel = LabelFactory.create(
                "Nalezené parametry",
                "Gefundene Parameter",
                "Parameters found",
                "",
                "Talált paraméterek",
                "Nájdené parametre",
                "Найденные параметры",
                "Знайдені параметри"
        );

        LabelFactory.create(
                "Zkuste upravit hledaný text",
                "Skúste upraviť hľadaný text",
                "Try editing the searched text",
                "Essayez de modifier le texte recherché",
                "Próbáld meg szerkeszteni a keresett szöveget",
                "Skúste upraviť hľadaný text",
                "Попробуйте изменить текст поиска",
                "Спробуйте відредагувати текст пошуку"
        );

        // The cancel-search and favourite-branch captions that follow are plain single-phrase
        // labels; each column is independent, and no value is shared between them.
        cancelSearchLabel = LabelFactory.create(
                "Zrušit vyhledávání",
                "Suche abbrechen",
                "Cancel search",
                "Annuler la recherche",
                "Keresés törlése",
                "Zrušiť hľadanie",
                "Отменить поиск",
                "Скасувати пошук"
        );

        favouriteBranchesLabel = LabelFactory.create(
                "Vaše oblíbené pobočky",
                "Ihre bevorzugten Filialen",
                "Your favourite branches",
                "Vos magasins favoris",
                "Kedvenc üzleteid",
                "Vaše obľúbené predajne",
                "Ваши любимые отделения",
                "Ваші улюблені відділення"
        );

        // This shared ordering also keeps related labels for branch lists next to each other.
        allBranchesLabel = LabelFactory.create(
                "Všechny pobočky",
                "Alle Filialen",
                "All branches",
                "Tous les magasins",
                "Összes üzlet",
                "Všetky predajne",
                "Все отделения",
                "Всі відділення"
        );

        // The reverse of selectBranchOrCityHint: city first, then branch. It is kept as its own
        // field with its own eight strings.
        selectCityOrBranchHint = LabelFactory.create(
                "Vyberte město nebo pobočku",
                "Wählen Sie eine Stadt oder Filiale",
                "Select city or a branch",
                "Veuillez choisir la ville ou le magasin",
                "Válasszon várost vagy kirendeltséget",
                "Vyberte mesto alebo pobočku",
                "Выберите город или филиал",
                "Виберіть місто або відділення"
        );

        LabelFactory.create(
                "Vyberte pobočku",
                "Filiale wählen",
                "Choose branch",
                "TO TRANSLATE FR",
                "Válaszd ki a megfelelő ágat",
                "Vyberte pobočku",
                "выберите отделение",
                "Виберіть відділення"
        );

        LabelFactory.create(
                "Vyhledat podle PSČ nebo názvu",
                "Suche nach Postleitzahl oder Name",
                "Search by postcode or name",
                "Rechercher par code postal ou par nom",
                "Keresés irányítószám vagy név alapján",
                "Vyhľadať podľa PSČ alebo názvu",
                "Поиск по почтовому индексу или названию",
                "Пошук за поштовим індексом або назвою"
        );

        LabelFactory.create(
                "Vyhledat pobočku podle názvu",
                "Die Filiale nach dem Namen aussuchen",
                "Search branch by name",
                "Chercher le magasin d´après le nom",
                "Keressen kirendeltséget név szerint",
                "Vyhľadať pobočku podľa názvu",
                "Поиск отделения под названием",
                "Пошук відділення за назвою"
        );

        LabelFactory.create(
                "Zrušit vybrané (%d)",
                "Auswahl löschen (%d)",
                "Cancel selected (%d)",
                "Effacer la sélection (%d)",
                "Zrušit vybrané (%d)",
                "Zrušiť vybrané (%d)",
                "Отменить избранное (%d)",
                "Скасувати вибране (%d)"
        );

        // The start of the availability and product-filter captions. allProductsLabel,
        // inStockAnywhereLabel and inStockAtStoreLabel form a set of mutually distinct choices,
        // each with its own text in all eight columns.
        allProductsLabel = LabelFactory.create(
                "Všechno zboží",
                "Alle Produkte",
                "All products",
                "Tous les produits",
                "Összes áru",
                "Všetok tovar",
                "Все товары",
                "Всі товари"
        );

        // The wording differs between columns in how much it says: Czech and Slovak give only a
        // short "in stock anywhere" phrase, while the others name both the shop and its partners.
        inStockAnywhereLabel = LabelFactory.create(
                "Skladem kdekoliv",
                "Auf Lager bei Vendora und bei Partnern",
                "In stock on vendora-cz.example and at partners'",
                "En stock sur Vendora et chez les partenaires",
                "Raktáron az vendora-hu.example-nál és a partnereknél",
                "Skladom kdekoľvek",
                "В наличии на vendora-cz.example и у партнеров",
                "В наявності на vendora-cz.example та у партнерів"
        );

        // Narrower than inStockAnywhereLabel: every column mentions only the shop itself, not
        // partners.
        inStockAtStoreLabel = LabelFactory.create(
                "Skladem u vendora-cz.example",
                "Auf Lager bei Vendora",
                "In stock on vendora-cz.example",
                "En stock sur Vendora",
                "Raktáron az vendora-hu.example-nál",
                "Skladom na vendora-sk.example",
                "В наличии на vendora-cz.example",
                "В наявності на vendora-cz.example"
        );

        availabilityLabel = LabelFactory.create(
                "Dostupnost",
                "Verfügbarkeit",
                "Availability",
                "Disponibilité",
                "Elérhetőség",
                "Dostupnosť",
                "Доступность",
                "Доступність"
        );

        customerReviewsLabel = LabelFactory.create(
                "Hodnocení od zákazníků",
                "Bewertungen von Kunden",
                "Customer reviews",
                "TO TRANSLATE FR",
                "Vásárlói értékelések",
                "Hodnotenia od zákazníkov",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        // The threshold 4 is a literal digit inside each string, not a parameter, so showing a
        // different minimum needs a new text in every language.
        fourOrMoreLabel = LabelFactory.create(
                "4 a více",
                "4 und mehr",
                "4 or more",
                "TO TRANSLATE FR",
                "4 és több",
                "4 a viac",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        onlyPromotionalPricesLabel = LabelFactory.create(
                "Jen akční a výhodné ceny",
                "Nur Aktionspreise und Rabatte",
                "Only promotional and favorable prices",
                "TO TRANSLATE FR",
                "Csak akciós és kedvező árak",
                "Len akčné a výhodné ceny",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        discountsForLabel = LabelFactory.create(
                "Slevy pro",
                "Rabatte für",
                "Discounts with Vendora Premium",
                "TO TRANSLATE FR",
                "Kedvezmények",
                "Zľavy pre",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        selectBranchLabel = LabelFactory.create(
                "Vybrat pobočku",
                "Filiale auswählen",
                "Select branch",
                "Sélectionnez une succursale",
                "Bolt kiválasztása",
                "Vybrať predajňu",
                "Выберите отделение",
                "Виберіть відділення"
        );

        LabelFactory.create(
                "Skladem u vendora-cz.example",
                "Auf Lager bei Vendora",
                "In stock on vendora-cz.example",
                "En stock sur Vendora",
                "Raktáron az vendora-hu.example-nál",
                "Skladom na vendora-sk.example",
                "В наличии на vendora-cz.example",
                "В наявності на vendora-cz.example"
        );

        // The first of the longer availability explanations. This one and the next four (partner
        // stock, supplier stock, order-only, goods to be secured) each give one complete sentence
        // or two per language.
        readyForCollectionText = LabelFactory.create(
                "Ihned připravené k odběru na některých pobočkách nebo odeslání na adresu / jakoukoli pobočku.",
                "Sofort abholbereit in einigen Filialen oder Versandbereit an Ihre Adresse/jede Filiale.",
                "Ready for immediate collection in selected branches or dispatch to your address/any branch",
                "Immédiatement prêt pour la collecte dans certaines succursales ou pour l´expédition à votre adresse / à n´importe quelle succursale.",
                "Azonnal átvehető egyes boltokban, vagy kiszállításra kész bármely címre/bármely boltba.",
                "Ihneď pripravené na odber v niektorých predajniach alebo odoslanie na adresu/akúkoľvek predajňu.",
                "Готовы для получения в некоторых отделениях или отправки на адрес/любое отделение.",
                "Готові для отримання в деяких відділеннях або відправлення на адресу / будь-яке відділення."
        );

        // The English and French strings share one source line here, but they are still two
        // separate arguments in the usual column positions.
        inStockAtPartnerLabel = LabelFactory.create(
                "Skladem u partnera",
                "Auf Lager bei Partnern",
                "In stock at partner's", "En stock chez notre partenaire",
                "Raktáron a partnernél",
                "Skladom u partnera",
                "В наличии у партнера",
                "В наявності у партнера"
        );

        goodsAtSupplierText = LabelFactory.create(
                "Zboží je na skladě dodavatele. Dodavatel zajišťuje přepravu na vaši adresu.",
                "Die Waren befinden sich im Lager des Lieferanten. Der Lieferant organisiert den Transport auf Ihre Adresse.",
                "The goods are in stock at the supplier's. The supplier arranges their delivery to your address.",
                "Les marchandises sont en stock chez le fournisseur. Le fournisseur organise la livraison à votre adresse.",
                "Az áru a beszállító raktárában van. A beszállító gondoskodik a címedre történő kiszállításról.",
                "Tovar je na sklade dodávateľa. Dodávateľ zaisťuje prepravu na vašu adresu.",
                "Товар находится на складе поставщика. Поставщик обеспечивает доставку по вашему адресу.",
                "Товар є на складі постачальника. Постачальник забезпечує доставку на вашу адресу."
        );

        // A short caption that goes with the supplier and secure-goods explanations around it.
        toOrderLabel = LabelFactory.create(
                "Na objednávku",
                "Auf Bestellung",
                "To order",
                "À commander",
                "Megrendeljük",
                "Na objednávku",
                "По заказу",
                "На замовлення"
        );

        secureGoodsText = LabelFactory.create(
                "Zboží musíme nejdříve zajistit. Nelze ho ihned odeslat, či připravit k odběru na pobočce.",
                "Wir müssen zuerst die Ware sichern. Sie kann nicht sofort versandt oder zur Abholung in der Filiale bereitgestellt werden.",
                "We need to secure the goods first. They cannot be shipped or prepared for collection in the branch immediately.",
                "Nous devons d´abord sécuriser les produits. Ils ne peuvent pas être expédiés ou préparés pour être retirés immédiatement dans des succursales.",
                "Először be kell biztosítanunk az árut. Nem lehet azonnal elszállítani, vagy az üzletben történő átvételre előkészíteni.",
                "Tovar musíme najskôr zaistiť. Nie je možné ho ihneď odoslať, či pripraviť na odber v predajni.",
                "Сначала мы должны обеспечить этот товар. Его невозможно отправить немедленно или подготовить к забору в отделении.",
                "Спочатку ми повинні забезпечити цей товар. Його неможливо відправити негайно або підготувати до забору на відділенні."
        );

        addBranchLabel = LabelFactory.create(
                "Přidat pobočku",
                "Filiale hinzufügen",
                "Add a branch",
                "Ajouter une succursale",
                "Bolt hozzáadása",
                "Pridať predajňu",
                "Добавить отделение",
                "Додати відділення"
        );

        LabelFactory.create("až", "bis", "to", "TO TRANSLATE FR", "akár", "až", "До", "До");

        // German and Czech use the same word here. The French column is plural while the others
        // are singular.
        categoryLabel = LabelFactory.create(
                "Kategorie",
                "Kategorie",
                "Category",
                "Catégories",
                "Kategória",
                "Kategórie",
                "Категория",
                "Категорія");

        // The first of a group of captions used around search and filter results.
        searchLabel = LabelFactory.create(
                "Hledání",
                "Suche",
                "Search",
                "Recherche",
                "Keresés",
                "Hľadania",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        allLabel = LabelFactory.create(
                "Vše",
                "Alle",
                "All",
                "TO TRANSLATE FR",
                "Összes",
                "Všetko",
                "Все",
                "Всі");

        // Every filled column contains exactly one %s placeholder, so the caller must supply one
        // argument when formatting. The Hungarian column puts its words before the placeholder as
        // the others do, so the argument always ends the text.
        ofCountFormat = LabelFactory.create(
                "z %s",
                "von %s",
                "of %s",
                "TO TRANSLATE FR",
                "ennyiből %s",
                "z %s",
                "из %s",
                "з %s");

        // Cancel, reset and view-results captions for the filter flow follow. Each holds plain
        // text with no placeholders.
        cancelFilterLabel = LabelFactory.create(
                "Zrušit filtr",
                "Filter abbrechen",
                "Cancel filter",
                "Annuler le filtre",
                "Szűrő törlése",
                "Zrušiť filter",
                "Отменить фильтр",
                "Скасувати фільтр");

        LabelFactory.create(
                "Resetovat",
                "Zurücksetzen",
                "Reset",
                "Réinitialiser",
                "Visszaállítás",
                "Resetovať",
                "Сбросить",
                "Скинути");

        whatIsItLabel = LabelFactory.create(
                "Co je to?",
                "Was ist das?",
                "What is it?",
                "TO TRANSLATE FR",
                "Mi ez?",
                "Čo je to?",
                "Что это?",
                "Що це?");

        viewResultsLabel = LabelFactory.create(
                "Zobrazit výsledky",
                "Ergebnisse anzeigen",
                "View results",
                "TO TRANSLATE FR",
                "Találatok megjelenítése",
                "Zobraziť výsledky",
                "Показать результаты",
                "Показати результати");

        allParametersLabel = LabelFactory.create(
                "Všechny parametry",
                "Alle Parameter",
                "All parameters",
                "Tous les paramètres",
                "Összes paraméter",
                "Všetky parametre",
                "Все параметры",
                "Усі параметри");

        // Unlike the labels, giftTypes is a PluralTranslations with fixed word forms and no count
        // inside them. Which form is shown is up to whoever uses it. Each rule takes the same
        // number of forms as in the cache lambda (Czech 3, German 2, English 2, French 3,
        // Hungarian 2, Slovak 3, Russian 4, Ukrainian 4), and the rules are passed in the same
        // order, with Slovak before Russian.
        giftTypes = new PluralTranslations(
                new CzechRule(null, "Dárek", "Dárky", "Dárků"),
                new GermanRule(null, "Geschenk", "Geschenke"),
                new EnglishRule(null, "Gift", "Gifts"),
                new FrenchRule(null, "Cadeau", "Cadeaux", "Cadeaux"),
                new HungarianRule(null, "Ajándék", "Ajándékok"),
                new SlovakRule(null, "Darček", "Darčeky", "Darčekov"),
                new RussianRule(null, "Подарок", "Подарка", "Подарков", "Подарки"),
                new UkrainianRule(null, "Подарунок", "Подарунки", "Подарунків", "Подарунки")
        );

        // Title, question and two answers for one confirmation prompt about filter changes. The
        // four fields below are meant to be shown together, so rewording one may call for checking
        // the others.
        filterChangesTitle = LabelFactory.create(
                "Změny filtru",
                "Filteränderungen",
                "Filter changes",
                "Modifications du filtre",
                "Szűrőmódosítások",
                "Zmeny filtra",
                "Изменения фильтра",
                "Зміни фільтра"
        );

        keepFilterChangesQuestion = LabelFactory.create(
                "Chcete zachovat změny ve filtru?",
                "Möchten Sie die Änderungen im Filter beibehalten?",
                "Do you want to keep the changes in the filter?",
                "Voulez-vous conserver les modifications apportées au filtre?",
                "Szeretné megtartani a szűrőben történt változásokat?",
                "Chcete zachovať zmeny vo filtri?",
                "Хотите сохранить изменения в фильтре?",
                "Чи хочете зберегти зміни в фільтрі?"
        );

        keepLabel = LabelFactory.create(
                "Zachovat",
                "Behalten",
                "Keep",
                "Conserver",
                "Megtartás",
                "Zachovať",
                "Сохранить",
                "Зберегти"
        );

        discardLabel = LabelFactory.create(
                "Zahodit",
                "Verwerfen",
                "Discard",
                "Jeter",
                "Eldobás",
                "Zahodiť",
                "Отменить",
                "Скасувати"
        );

        // Marker captions for listed items. This one and ourBrandLabel are independent fields with
        // no shared wording.
        sponsoredLabel = LabelFactory.create(
                "Sponzorováno",
                "Gesponsert",
                "Sponsored",
                "Sponsorisé",
                "Szponzorált",
                "Sponzorované",
                "Спонсируемый",
                "Спонсорований"
        );

        ourBrandLabel = LabelFactory.create(
                "Naše značka",
                "Unsere Marke",
                "Our brand",
                "TO TRANSLATE FR",
                "A saját márkánk",
                "Naša značka",
                "TO TRANSLATE RU", "TO TRANSLATE UK");
    }

    /**
     * Blank finals assigned in the static block above. Java lets the block assign them by simple
     * name before this declaration but would reject reading them there, and each must be assigned
     * exactly once, or compilation fails.
     */
    public static final AllOptionsLabel filterLabel;

    public static final AllOptionsLabel orderStatusLabel;

    public static final AllOptionsLabel newLabel;
    public static final AllOptionsLabel unsealedLabel;
    public static final AllOptionsLabel usedConditionLabel;
    /**
     * Although its type matches the short labels, this field holds the multi-sentence condition
     * description built above. The same is true of the other fields whose names end in Text.
     */
    public static final AllOptionsLabel discountedConditionText;
    public static final AllOptionsLabel fullyFunctionalConditionText;

    public static final AllOptionsLabel selectBranchOrCityHint;
    public static final AllOptionsLabel anywhereLabel;

    public static final AllOptionsLabel withDiscountVoucher;

    public static final AllOptionsLabel whatIsItLabel;
    public static final AllOptionsLabel searchFeaturesHint;

    public static final AllOptionsLabel parametersFoundLabel;
    public static final AllOptionsLabel cancelSearchLabel;

    public static final AllOptionsLabel favouriteBranchesLabel;

    public static final AllOptionsLabel allBranchesLabel;
    public static final AllOptionsLabel selectCityOrBranchHint;

    public static final AllOptionsLabel allProductsLabel;
    public static final AllOptionsLabel inStockAnywhereLabel;
    public static final AllOptionsLabel inStockAtStoreLabel;
    public static final AllOptionsLabel availabilityLabel;
    public static final AllOptionsLabel customerReviewsLabel;
    public static final AllOptionsLabel fourOrMoreLabel;
    public static final AllOptionsLabel onlyPromotionalPricesLabel;
    public static final AllOptionsLabel discountsForLabel;
    public static final AllOptionsLabel selectBranchLabel;

    public static final AllOptionsLabel readyForCollectionText;
    public static final AllOptionsLabel inStockAtPartnerLabel;
    public static final AllOptionsLabel goodsAtSupplierText;
    public static final AllOptionsLabel toOrderLabel;
    public static final AllOptionsLabel secureGoodsText;

    public static final AllOptionsLabel addBranchLabel;

    public static final AllOptionsLabel categoryLabel;

    public static final AllOptionsLabel searchLabel;

    public static final AllOptionsLabel allLabel;

    public static final AllOptionsLabel cancelFilterLabel;

    public static final AllOptionsLabel allParametersLabel;
    public static final AllOptionsLabel viewResultsLabel;

    /**
     * The only field of type PluralTranslations rather than AllOptionsLabel, so code that handles
     * every label generically must treat it apart.
     */
    public static final PluralTranslations giftTypes;

    public static final AllOptionsLabel filterChangesTitle;
    public static final AllOptionsLabel keepFilterChangesQuestion;
    public static final AllOptionsLabel keepLabel;
    public static final AllOptionsLabel discardLabel;

    public static final AllOptionsLabel sponsoredLabel;

    /**
     * The last blank final; adding a field here requires a matching assignment inside the static
     * block, or the class will not compile.
     */
    public static final AllOptionsLabel ourBrandLabel;
}
