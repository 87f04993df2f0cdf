package app.ui.strings2;

import app.di.modules3.DiModuleLambda;
import app.resource.UkrainianRule;
import app.resource.PluralTranslations;
import app.resource.CancellationSubmitContinuation;
import app.resource.ChangeAddressEmitCont;
import app.resource.ChatAppearedContinuation;
import app.resource.CzechRule;
import app.resource.ConfigHolder;
import app.resource.ConfirmAddressState;
import app.resource.ConstantEmitContinuation;
import app.resource.RussianRule;
import app.resource.EnglishRule;
import app.resource.SlovakRule;
import app.resource.FrenchRule;

/**
 * Holder of static localized UI texts; every field is assigned once in the static block below and
 * never changes afterwards. Each text is built from eight strings passed in a fixed language
 * order, Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian, so a new entry
 * must keep that order or the wrong language will be shown.
 */
public abstract class UiStrings {

    /**
     * Initialized before the static block, because Java runs static initializers in source order,
     * so code in the block may already read this field.
     */
    public static final ConstantEmitContinuation cache = new ConstantEmitContinuation(new DiModuleLambda(22));

    /**
     * Declared above the static block so that the assignment near the end of the block compiles;
     * the other final fields are declared after the block, which Java allows for simple-name
     * assignment inside a static initializer.
     */
    public static final ConfirmAddressState ofCountFormat;

    static {
        // Touching the Companion forces that class to initialize before any text is built here;
        // moving this line after the calls below could change the order in which static state is
        // set up.
        ChatAppearedContinuation.Companion.getClass();

        // Results of calls that are not stored are discarded; the call still runs, so any side
        // effect of d happens during class initialization. Removing such a line removes that side
        // effect, not only an unused text.
        CancellationSubmitContinuation.d("Hledáno: ", "Suche: ", "Searched for: ", "Cherché: ", "Keresés: ", "Hľadané: ", "Искано: ", "Шукано: ");
        filterLabel = CancellationSubmitContinuation.d("Filtrovat", "Filtern", "Filter", "Filtrer", "Szűrők", "Filtrovať", "Фильтровать", "Фільтрувати");
        CancellationSubmitContinuation.d("Upravit", "Bearbeiten", "Adjust", "Modifier", "Módosítani", "Upraviť", "Изменить", "Змінити");
        orderStatusLabel = CancellationSubmitContinuation.d("Stav zboží", "Warenstatus", "Order status", "État des marchandises", "Termék állapota", "Stav tovaru", "Состояние товара", "Стан товару");
        newLabel = CancellationSubmitContinuation.d("Nové", "Neu", "New", "Nouveau", "Új", "Nové", "Новые", "Нові");
        unsealedLabel = CancellationSubmitContinuation.d("Rozbaleno", "Ausgepackt", "Unsealed", "Dépaqueté", "Felbontott", "Rozbalené", "Распаковано", "Розпаковано");
        // Entries marked "TO TRANSLATE" are shown to users of that language exactly as written,
        // since d receives them as ordinary strings.
        usedConditionLabel = CancellationSubmitContinuation.d("Zánovní, použité", "Neuwertig, benutzt", "Like new, used", "TO TRANSLATE FR", "Újszerű, használt", "Zánovné, použité", "TO TRANSLATE RU", "TO TRANSLATE UK");

        // The warranty length, 24 months, is part of the text itself in every language; a change
        // in terms means editing all eight strings together.
        discountedConditionText = CancellationSubmitContinuation.d(
                "Zlevněné, pouze rozbalené nebo vyzkoušené zboží v perfektním stavu a s kompletním příslušenstvím. Plná záruka 24 měsíců.",
                "Reduzierte, ausschließlich unverpackte oder geprüfte Ware in einwandfreiem Zustand und mit komplettem Zubehör. Volle Garantie von 24 Monaten.",
                "Discounted, only unsealed or tested items in perfect condition with all accessories included. Full 24-month warranty.",
                "TO TRANSLATE FR",
                "Kedvezményes, csupán csak kicsomagolt vagy tesztelt, tökéletes állapotban lévő termékek teljes tartozék készlettel, valamint teljes 24 hónap garanciával.",
                "Zlacnený, iba rozbalený alebo vyskúšaný tovar v perfektnom stave a s kompletným príslušenstvom. Plná záruka 24 mesiacov.",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        // The "12–21" range uses an en dash in Czech and a plain hyphen in the other languages;
        // code that parses or compares these texts must not assume one form.
        fullyFunctionalConditionText = CancellationSubmitContinuation.d(
                "Plně funkční zboží za atraktivní cenu. Opotřebení způsobené kratším nebo delším používáním. Záruka 12–21 měsíců.",
                "Voll funktionsfähige Ware zum attraktiven Preis. Verschleiß durch kürzeren oder längeren Gebrauch. Garantie 12-21 Monate.",
                "Fully functional product at a great price. May show signs of wear and tear from previous use. Comes with a 12-21 month warranty.",
                "TO TRANSLATE FR",
                "Teljesen működőképes termékek kedvező áron. A termékeken látható elhasználódást rövid vagy hosszútávú használat okozta. Garancia 12-21 hónap.",
                "Plne funkčný tovar za atraktívnu cenu. Opotrebovanie spôsobené kratším alebo dlhším používaním. Záruka 12 – 21 mesiacov.",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        // selectCityOrBranchHint further down carries the same meaning with city and branch
        // swapped; both are kept as separate fields, so changing one does not change the other.
        selectBranchOrCityHint = CancellationSubmitContinuation.d(
                "Vyberte prodejnu nebo město",
                "Wählen Sie eine Filiale oder Ort aus",
                "Select a branch or a city",
                "Sélectionnez une succursale ou une ville",
                "Válassz boltot vagy települést",
                "Vyberte predajňu alebo mesto",
                "Выберите магазин или город",
                "Виберіть магазин або місто");

        CancellationSubmitContinuation.d(
                "Hledat zboží skladem na pobočce",
                "Ware auf Lager in der Filiale suchen",
                "Search for goods on stock in our shop ",
                "Chercher les produits en stock dans le magasin ",
                "Az üzletben készleten lévő termékek keresése",
                "Hľadať tovar skladom na pobočke",
                "Поиск товаров на складе в отделении",
                "Пошук товарів на складі на відділенні");

        CancellationSubmitContinuation.d(
                "Pouze zboží skladem",
                "Nur Produkte auf Lager",
                "Only goods in-stock",
                "Seulement les produits en stock",
                "Csak a raktáron lévő termékek",
                "Iba tovar skladom",
                "Только товар в наличии",
                "Тільки товар в наявності");
        CancellationSubmitContinuation.d(
                "Vyberte prodejnu",
                "Shop wählen",
                "Select a branch",
                "Veuillez choisir le magasin",
                "Válasszon átvevőhelyet",
                "Vyberte predajňu",
                "Выберите магазин",
                "Виберіть магазин");

        anywhereLabel = CancellationSubmitContinuation.d(
                "Kdekoliv",
                "Überall",
                "Anywhere",
                "N´importe où",
                "Bárhol",
                "Kdekoľvek",
                "Везде",
                "Скрізь");
        CancellationSubmitContinuation.d(
                "Na prodejně",
                "Im Shop",
                "At the branch",
                "Dans le magasin",
                "Az átvevőhelyen",
                "Na predajni",
                "В магазине",
                "В магазині");
        CancellationSubmitContinuation.d(
                "Potvrdit",
                "Bestätigen",
                "Confirm",
                "Confirmer",
                "Jóváhagyás",
                "Potvrdiť",
                "Подтвердить",
                "Підтвердити");

        // The Hungarian slot holds the English word here and in the next entry, so Hungarian users
        // see English for these two labels.
        CancellationSubmitContinuation.d(
                "Od",
                "Von",
                "From",
                "De",
                "From",
                "Od",
                "От",
                "Від");
        CancellationSubmitContinuation.d(
                "Do",
                "Bis",
                "To",
                "Au",
                "To",
                "Do",
                "К",
                "До");
        // Lowercase fragment meant to follow other text, unlike the capitalized standalone labels;
        // callers joining it with a price supply the spacing.
        withDiscountVoucher = CancellationSubmitContinuation.d(
                "se slevovým kuponem",
                "mit dem Rabattgutschein",
                "with the discount voucher",
                "avec le bon de remise",
                "kedvezményes kuponnal",
                "so zľavovým kupónom",
                "с скидочным купоном",
                "з купоном на знижку");

        CancellationSubmitContinuation.d(
                "Cena se slevovým kuponem:",
                "Preis mit Rabattgutschein:",
                "Price with the discount voucher:",
                "Le prix avec le bon de remise:",
                "Ár a kedvezményes kuponnal:",
                "Cena so zľavovým kupónom:",
                "Цена с скидочным купоном:",
                "Ціна з купоном на знижку:");
        CancellationSubmitContinuation.d(
                "Koupit s kupónem",
                "Mit Gutschein kaufen",
                "Buy with the voucher",
                "Acheter avec le coupon",
                "Vásárlás kuponnal",
                "Kúpiť s kupónom",
                "Купить с купоном",
                "Купити з купоном");
        CancellationSubmitContinuation.d(
                "Ušetříte",
                "Sie sparen",
                "You save",
                "Vous économiserez",
                "Megspórolsz",
                "Ušetríte",
                "Сэкономите",
                "Зекономите");

        CancellationSubmitContinuation.d(
                "Zobrazit více",
                "Mehr anzeigen",
                "Show More",
                "Afficher plus",
                "További információ",
                "Zobraziť viac",
                "Показать больше",
                "Показати більше"
        );

        CancellationSubmitContinuation.d(
                "Žádné výsledky",
                "Keine Ergebnisse",
                "No results",
                "Pas de résultat",
                "Nincs találat",
                "Žiadne výsledky",
                "Нет результатов",
                "Немає результатів"
        );

        searchFeaturesHint = CancellationSubmitContinuation.d(
                "Hledat vlastnost, parametr…",
                "Eigenschaft, Parameter suchen…",
                "Search for features, parameters…",
                "Rechercher des caractéristiques, des paramètres…",
                "Tulajdonság, paraméter keresése…",
                "Hľadať vlastnosť, parameter…",
                "Поиск свойства, параметра…",
                "Пошук властивості, параметра…"
        );

        // The French slot is an empty string, so French users get no text for this label rather
        // than a fallback language.
        parametersFoundLabel = CancellationSubmitContinuation.d(
                "Nalezené parametry",
                "Gefundene Parameter",
                "Parameters found",
                "",
                "Talált paraméterek",
                "Nájdené parametre",
                "Найденные параметры",
                "Знайдені параметри"
        );

        // The German slot holds the Slovak sentence, so German users see Slovak for this hint.
        CancellationSubmitContinuation.d(
                "Zkuste upravit hledaný text",
                "Skúste upraviť hľadaný text",
                "Try editing the searched text",
                "Essayez de modifier le texte recherché",
                "Próbáld meg szerkeszteni a keresett szöveget",
                "Skúste upraviť hľadaný text",
                "Попробуйте изменить текст поиска",
                "Спробуйте відредагувати текст пошуку"
        );

        cancelSearchLabel = CancellationSubmitContinuation.d(
                "Zrušit vyhledávání",
                "Suche abbrechen",
                "Cancel search",
                "Annuler la recherche",
                "Keresés törlése",
                "Zrušiť hľadanie",
                "Отменить поиск",
                "Скасувати пошук"
        );

        favouriteBranchesLabel = CancellationSubmitContinuation.d(
                "Vaše oblíbené pobočky",
                "Ihre bevorzugten Filialen",
                "Your favourite branches",
                "Vos magasins favoris",
                "Kedvenc üzleteid",
                "Vaše obľúbené predajne",
                "Ваши любимые отделения",
                "Ваші улюблені відділення"
        );

        // This shared ordering also keeps related labels for branch lists next to each other; the
        // German slot's spelling is passed through exactly as written.
        allBranchesLabel = CancellationSubmitContinuation.d(
                "Všechny pobočky",
                "Alle ilialen",
                "All branches",
                "Tous les magasins",
                "Összes üzlet",
                "Všetky predajne",
                "Все отделения",
                "Всі відділення"
        );

        selectCityOrBranchHint = CancellationSubmitContinuation.d(
                "Vyberte město nebo pobočku",
                "Wählen Sie eine Stadt oder Filiale",
                "Select city or a branch",
                "Veuillez choisir la ville ou le magasin",
                "Válasszon várost vagy kirendeltséget",
                "Vyberte mesto alebo pobočku",
                "Выберите город или филиал",
                "Виберіть місто або відділення"
        );

        CancellationSubmitContinuation.d(
                "Vyberte pobočku",
                "Filiale wählen",
                "Choose branch",
                "TO TRANSLATE FR",
                "Válaszd ki a megfelelő ágat",
                "Vyberte pobočku",
                "выберите отделение",
                "Виберіть відділення"
        );

        CancellationSubmitContinuation.d(
                "Vyhledat podle PSČ nebo názvu",
                "Suche nach Postleitzahl oder Name",
                "Search by postcode or name",
                "Rechercher par code postal ou par nom",
                "Keresés irányítószám vagy név alapján",
                "Vyhľadať podľa PSČ alebo názvu",
                "Поиск по почтовому индексу или названию",
                "Пошук за поштовим індексом або назвою"
        );

        CancellationSubmitContinuation.d(
                "Vyhledat pobočku podle názvu",
                "Die Filiale nach dem Namen aussuchen",
                "Search branch by name",
                "Chercher le magasin d´après le nom",
                "Keressen kirendeltséget név szerint",
                "Vyhľadať pobočku podľa názvu",
                "Поиск отделения под названием",
                "Пошук відділення за назвою"
        );

        // All eight strings contain exactly one %d, so a caller formatting this text must pass one
        // integer argument; adding or removing a placeholder in only some languages would make
        // formatting fail or drop the count for those users.
        CancellationSubmitContinuation.d(
                "Zrušit vybrané (%d)",
                "Auswahl löschen (%d)",
                "Cancel selected (%d)",
                "Effacer la sélection (%d)",
                "Zrušit vybrané (%d)",
                "Zrušiť vybrané (%d)",
                "Отменить избранное (%d)",
                "Скасувати вибране (%d)"
        );

        allProductsLabel = CancellationSubmitContinuation.d(
                "Všechno zboží",
                "Alle Produkte",
                "All products",
                "Tous les produits",
                "Összes áru",
                "Všetok tovar",
                "Все товары",
                "Всі товари"
        );

        // Some languages name the store by a site address and others by brand, so the displayed
        // text differs in structure between locales; do not rely on it containing the site
        // address.
        inStockAnywhereLabel = CancellationSubmitContinuation.d(
                "Skladem kdekoliv",
                "Auf Lager bei Vendora und bei Partnern",
                "In stock on vendora-cz.example and at partners'",
                "En stock sur Vendora et chez les partenaires",
                "Raktáron az vendora-hu.example-nál és a partnereknél",
                "Skladom kdekoľvek",
                "В наличии на vendora-cz.example и у партнеров",
                "В наявності на vendora-cz.example та у партнерів"
        );

        // Same texts as the unassigned entry further down; only this one is kept in a field.
        inStockAtStoreLabel = CancellationSubmitContinuation.d(
                "Skladem u vendora-cz.example",
                "Auf Lager bei Vendora",
                "In stock on vendora-cz.example",
                "En stock sur Vendora",
                "Raktáron az vendora-hu.example-nál",
                "Skladom na vendora-sk.example",
                "В наличии на vendora-cz.example",
                "В наявності на vendora-cz.example"
        );

        availabilityLabel = CancellationSubmitContinuation.d(
                "Dostupnost",
                "Verfügbarkeit",
                "Availability",
                "Disponibilité",
                "Elérhetőség",
                "Dostupnosť",
                "Доступность",
                "Доступність"
        );

        customerReviewsLabel = CancellationSubmitContinuation.d(
                "Hodnocení od zákazníků",
                "Bewertungen von Kunden",
                "Customer reviews",
                "TO TRANSLATE FR",
                "Vásárlói értékelések",
                "Hodnotenia od zákazníkov",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        fourOrMoreLabel = CancellationSubmitContinuation.d(
                "4 a více",
                "4 und mehr",
                "4 or more",
                "TO TRANSLATE FR",
                "4 és több",
                "4 a viac",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        onlyPromotionalPricesLabel = CancellationSubmitContinuation.d(
                "Jen akční a výhodné ceny",
                "Nur Aktionspreise und Rabatte",
                "Only promotional and favorable prices",
                "TO TRANSLATE FR",
                "Csak akciós és kedvező árak",
                "Len akčné a výhodné ceny",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        // Only the English slot names the premium program; the other languages end with "for" or a
        // bare noun and read as incomplete on their own, so the caller presumably appends a name
        // or badge.
        discountsForLabel = CancellationSubmitContinuation.d(
                "Slevy pro",
                "Rabatte für",
                "Discounts with Vendora Premium",
                "TO TRANSLATE FR",
                "Kedvezmények",
                "Zľavy pre",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        selectBranchLabel = CancellationSubmitContinuation.d(
                "Vybrat pobočku",
                "Filiale auswählen",
                "Select branch",
                "Sélectionnez une succursale",
                "Bolt kiválasztása",
                "Vybrať predajňu",
                "Выберите отделение",
                "Виберіть відділення"
        );

        CancellationSubmitContinuation.d(
                "Skladem u vendora-cz.example",
                "Auf Lager bei Vendora",
                "In stock on vendora-cz.example",
                "En stock sur Vendora",
                "Raktáron az vendora-hu.example-nál",
                "Skladom na vendora-sk.example",
                "В наличии на vendora-cz.example",
                "В наявності на vendora-cz.example"
        );

        readyForCollectionText = CancellationSubmitContinuation.d(
                "Ihned připravené k odběru na některých pobočkách nebo odeslání na adresu / jakoukoli pobočku.",
                "Sofort abholbereit in einigen Filialen oder Versandbereit an Ihre Adresse/jede Filiale.",
                "Ready for immediate collection in selected branches or dispatch to your address/any branch",
                "Immédiatement prêt pour la collecte dans certaines succursales ou pour l´expédition à votre adresse / à n´importe quelle succursale.",
                "Azonnal átvehető egyes boltokban, vagy kiszállításra kész bármely címre/bármely boltba.",
                "Ihneď pripravené na odber v niektorých predajniach alebo odoslanie na adresu/akúkoľvek predajňu.",
                "Готовы для получения в некоторых отделениях или отправки на адрес/любое отделение.",
                "Готові для отримання в деяких відділеннях або відправлення на адресу / будь-яке відділення."
        );

        inStockAtPartnerLabel = CancellationSubmitContinuation.d(
                "Skladem u partnera",
                "Auf Lager bei Partnern",
                "In stock at partner's", "En stock chez notre partenaire",
                "Raktáron a partnernél",
                "Skladom u partnera",
                "В наличии у партнера",
                "В наявності у партнера"
        );

        goodsAtSupplierText = CancellationSubmitContinuation.d(
                "Zboží je na skladě dodavatele. Dodavatel zajišťuje přepravu na vaši adresu.",
                "Die Waren befinden sich im Lager des Lieferanten. Der Lieferant organisiert den Transport auf Ihre Adresse.",
                "The goods are in stock at the supplier's. The supplier arranges their delivery to your address.",
                "Les marchandises sont en stock chez le fournisseur. Le fournisseur organise la livraison à votre adresse.",
                "Az áru a beszállító raktárában van. A beszállító gondoskodik a címedre történő kiszállításról.",
                "Tovar je na sklade dodávateľa. Dodávateľ zaisťuje prepravu na vašu adresu.",
                "Товар находится на складе поставщика. Поставщик обеспечивает доставку по вашему адресу.",
                "Товар є на складі постачальника. Постачальник забезпечує доставку на вашу адресу."
        );

        toOrderLabel = CancellationSubmitContinuation.d(
                "Na objednávku",
                "Auf Bestellung",
                "To order",
                "À commander",
                "Megrendeljük",
                "Na objednávku",
                "По заказу",
                "На замовлення"
        );

        secureGoodsText = CancellationSubmitContinuation.d(
                "Zboží musíme nejdříve zajistit. Nelze ho ihned odeslat, či připravit k odběru na pobočce.",
                "Wir müssen zuerst die Ware sichern. Sie kann nicht sofort versandt oder zur Abholung in der Filiale bereitgestellt werden.",
                "We need to secure the goods first. They cannot be shipped or prepared for collection in the branch immediately.",
                "Nous devons d´abord sécuriser les produits. Ils ne peuvent pas être expédiés ou préparés pour être retirés immédiatement dans des succursales.",
                "Először be kell biztosítanunk az árut. Nem lehet azonnal elszállítani, vagy az üzletben történő átvételre előkészíteni.",
                "Tovar musíme najskôr zaistiť. Nie je možné ho ihneď odoslať, či pripraviť na odber v predajni.",
                "Сначала мы должны обеспечить этот товар. Его невозможно отправить немедленно или подготовить к забору в отделении.",
                "Спочатку ми повинні забезпечити цей товар. Його неможливо відправити негайно або підготувати до забору на відділенні."
        );

        addBranchLabel = CancellationSubmitContinuation.d(
                "Přidat pobočku",
                "Filiale hinzufügen",
                "Add a branch",
                "Ajouter une succursale",
                "Bolt hozzáadása",
                "Pridať predajňu",
                "Добавить отделение",
                "Додати відділення"
        );

        // The Russian and Ukrainian slots are capitalized while the others are lowercase, so the
        // casing of the result depends on the language.
        CancellationSubmitContinuation.d("až", "bis", "to", "TO TRANSLATE FR", "akár", "až", "До", "До");

        categoryLabel = CancellationSubmitContinuation.d(
                "Kategorie",
                "Kategorie",
                "Category",
                "Catégories",
                "Kategória",
                "Kategórie",
                "Категория",
                "Категорія");

        // Russian and Ukrainian fall back to the placeholder text, unlike most labels in this
        // block.
        searchLabel = CancellationSubmitContinuation.d(
                "Hledání",
                "Suche",
                "Search",
                "Recherche",
                "Keresés",
                "Hľadania",
                "TO TRANSLATE RU", "TO TRANSLATE UK");

        allLabel = CancellationSubmitContinuation.d(
                "Vše",
                "Alle",
                "All",
                "TO TRANSLATE FR",
                "Összes",
                "Všetko",
                "Все",
                "Всі");

        // Every language has exactly one %s, so format with one string argument, for example "of
        // %s" with "12" gives "of 12" in English and "z 12" in Czech.
        ofCountFormat = CancellationSubmitContinuation.d(
                "z %s",
                "von %s",
                "of %s",
                "TO TRANSLATE FR",
                "ennyiből %s",
                "z %s",
                "из %s",
                "з %s");

        cancelFilterLabel = CancellationSubmitContinuation.d(
                "Zrušit filtr",
                "Filter abbrechen",
                "Cancel filter",
                "Annuler le filtre",
                "Szűrő törlése",
                "Zrušiť filter",
                "Отменить фильтр",
                "Скасувати фільтр");

        CancellationSubmitContinuation.d(
                "Resetovat",
                "Zurücksetzen",
                "Reset",
                "Réinitialiser",
                "Visszaállítás",
                "Resetovať",
                "Сбросить",
                "Скинути");

        whatIsItLabel = CancellationSubmitContinuation.d(
                "Co je to?",
                "Was ist das?",
                "What is it?",
                "TO TRANSLATE FR",
                "Mi ez?",
                "Čo je to?",
                "Что это?",
                "Що це?");

        viewResultsLabel = CancellationSubmitContinuation.d(
                "Zobrazit výsledky",
                "Ergebnisse anzeigen",
                "View results",
                "TO TRANSLATE FR",
                "Találatok megjelenítése",
                "Zobraziť výsledky",
                "Показать результаты",
                "Показати результати");

        allParametersLabel = CancellationSubmitContinuation.d(
                "Všechny parametry",
                "Alle Parameter",
                "All parameters",
                "Tous les paramètres",
                "Összes paraméter",
                "Všetky parametre",
                "Все параметры",
                "Усі параметри");

        // Unlike the other fields, gift words are grouped per language into a separate holder
        // because they have plural forms. Each holder takes null first, then singular, then its
        // plural forms, and the number of forms differs by language. Czech and Slovak give three
        // forms, as in "Dárek", "Dárky", "Dárků". German, English and Hungarian give two. French
        // gives three with the last two identical. Russian and Ukrainian give four. The argument
        // order to AttachmentsEmitCont is the same Czech-to-Ukrainian order as the d calls above.
        giftTypes = new PluralTranslations(
                new CzechRule(null, "Dárek", "Dárky", "Dárků"),
                new ChangeAddressEmitCont(null, "Geschenk", "Geschenke"),
                new EnglishRule(null, "Gift", "Gifts"),
                new FrenchRule(null, "Cadeau", "Cadeaux", "Cadeaux"),
                new ConfigHolder(null, "Ajándék", "Ajándékok"),
                new SlovakRule(null, "Darček", "Darčeky", "Darčekov"),
                new RussianRule(null, "Подарок", "Подарков", "Подарков", "Подарки"),
                new UkrainianRule(null, "Подарунок", "Подарунків", "Подарунків", "Подарунки")
        );

        filterChangesTitle = CancellationSubmitContinuation.d(
                "Změny filtru",
                "Filteränderungen",
                "Filter changes",
                "Modifications du filtre",
                "Szűrőmódosítások",
                "Zmeny filtra",
                "Изменения фильтра",
                "Зміни фільтра"
        );

        keepFilterChangesQuestion = CancellationSubmitContinuation.d(
                "Chcete zachovat změny ve filtru?",
                "Möchten Sie die Änderungen im Filter beibehalten?",
                "Do you want to keep the changes in the filter?",
                "Voulez-vous conserver les modifications apportées au filtre?",
                "Szeretné megtartani a szűrőben történt változásokat?",
                "Chcete zachovať zmeny vo filtri?",
                "Хотите сохранить изменения в фильтре?",
                "Чи хочете зберегти зміни в фільтрі?"
        );

        keepLabel = CancellationSubmitContinuation.d(
                "Zachovat",
                "Behalten",
                "Keep",
                "Conserver",
                "Megtartás",
                "Zachovať",
                "Сохранить",
                "Зберегти"
        );

        // The Russian and Ukrainian slots use the word for "cancel", the same word used in
        // cancelSearchLabel and cancelFilterLabel, so in those languages Discard and Cancel look
        // the same to the user.
        discardLabel = CancellationSubmitContinuation.d(
                "Zahodit",
                "Verwerfen",
                "Discard",
                "Jeter",
                "Eldobás",
                "Zahodiť",
                "Отменить",
                "Скасувати"
        );

        sponsoredLabel = CancellationSubmitContinuation.d(
                "Sponzorováno",
                "Gesponsert",
                "Sponsored",
                "Sponsorisé",
                "Szponzorált",
                "Sponzorované",
                "Спонсируемый",
                "Спонсорований"
        );

        // Last assignment in the block. Every final field declared below must be assigned exactly
        // once before this point, or the class will not compile.
        ourBrandLabel = CancellationSubmitContinuation.d(
                "Naše značka",
                "Unsere Marke",
                "Our brand",
                "TO TRANSLATE FR",
                "A saját márkánk",
                "Naša značka",
                "TO TRANSLATE RU", "TO TRANSLATE UK");
    }

    /**
     * Each field below is assigned exactly once inside the static block above, because Java
     * requires every static final field to be definitely assigned once. Fields without any
     * assignment there would fail compilation.
     */
    public static final ConfirmAddressState filterLabel;

    public static final ConfirmAddressState orderStatusLabel;

    public static final ConfirmAddressState newLabel;
    public static final ConfirmAddressState unsealedLabel;
    public static final ConfirmAddressState usedConditionLabel;
    public static final ConfirmAddressState discountedConditionText;
    public static final ConfirmAddressState fullyFunctionalConditionText;

    public static final ConfirmAddressState selectBranchOrCityHint;
    public static final ConfirmAddressState anywhereLabel;

    public static final ConfirmAddressState withDiscountVoucher;

    public static final ConfirmAddressState whatIsItLabel;
    public static final ConfirmAddressState searchFeaturesHint;

    public static final ConfirmAddressState parametersFoundLabel;
    public static final ConfirmAddressState cancelSearchLabel;

    public static final ConfirmAddressState favouriteBranchesLabel;

    public static final ConfirmAddressState allBranchesLabel;
    public static final ConfirmAddressState selectCityOrBranchHint;

    public static final ConfirmAddressState allProductsLabel;
    public static final ConfirmAddressState inStockAnywhereLabel;
    public static final ConfirmAddressState inStockAtStoreLabel;
    public static final ConfirmAddressState availabilityLabel;
    public static final ConfirmAddressState customerReviewsLabel;
    public static final ConfirmAddressState fourOrMoreLabel;
    public static final ConfirmAddressState onlyPromotionalPricesLabel;
    public static final ConfirmAddressState discountsForLabel;
    public static final ConfirmAddressState selectBranchLabel;

    public static final ConfirmAddressState readyForCollectionText;
    public static final ConfirmAddressState inStockAtPartnerLabel;
    public static final ConfirmAddressState goodsAtSupplierText;
    public static final ConfirmAddressState toOrderLabel;
    public static final ConfirmAddressState secureGoodsText;

    public static final ConfirmAddressState addBranchLabel;

    public static final ConfirmAddressState categoryLabel;

    public static final ConfirmAddressState searchLabel;

    public static final ConfirmAddressState allLabel;

    public static final ConfirmAddressState cancelFilterLabel;

    public static final ConfirmAddressState allParametersLabel;
    public static final ConfirmAddressState viewResultsLabel;

    /**
     * Plural-aware gift words; a different type from the single-form ConfirmAddressState texts
     * around it.
     */
    public static final PluralTranslations giftTypes;

    public static final ConfirmAddressState filterChangesTitle;
    public static final ConfirmAddressState keepFilterChangesQuestion;
    public static final ConfirmAddressState keepLabel;
    public static final ConfirmAddressState discardLabel;

    public static final ConfirmAddressState sponsoredLabel;

    public static final ConfirmAddressState ourBrandLabel;
}
