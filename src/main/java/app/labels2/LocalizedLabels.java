/*
 * Creates the app's fixed UI labels once, when the class initializes, passing eight translations
 * per label to LabelFactory.create and keeping the results in public static final fields. Two sort
 * entries instead wrap StateReducers objects in DeferredLabel. Several texts contain format
 * specifiers (%s, %d, %%), so callers must supply arguments in the same order for every language,
 * since each translation keeps the same positional slots.
 */
package app.labels2;

import app.checkout.state.StateReducers;
import app.resource.AllOptionsLabel;
import app.resource.CzechRule;
import app.resource.DeferredLabel;
import app.resource.EnglishRule;
import app.resource.FrenchRule;
import app.resource.GermanRule;
import app.resource.HungarianRule;
import app.resource.LabelFactory;
import app.resource.LocalizedText;
import app.resource.Translation;
import app.resource.RussianRule;
import app.resource.SlovakRule;
import app.resource.UkrainianRule;

/**
 * Declared abstract so it cannot be instantiated directly; everything it offers is static.
 */
public abstract class LocalizedLabels {
    /**
     * Each static final here is assigned exactly once in the static block below; a new field needs
     * its own assignment there or the class will not compile.
     */
    public static final AllOptionsLabel addToCartLabel;
    /**
     * The only field that also has a getter; both reach the same object.
     */
    public static final AllOptionsLabel advancedParameters;
    public static final AllOptionsLabel tookToAnotherPlanetMessage;
    public static final AllOptionsLabel andMoreLabel;
    public static final AllOptionsLabel buyFormat;
    public static final AllOptionsLabel buyMoreSaveLabel;
    public static final AllOptionsLabel changeLabel;
    public static final AllOptionsLabel compareLabel;
    public static final AllOptionsLabel discontinuedLabel;
    public static final AllOptionsLabel discountFormat;
    public static final AllOptionsLabel freeShippingLabel;
    public static final AllOptionsLabel moreLabel;
    public static final AllOptionsLabel nothingHereLabel;
    public static final AllOptionsLabel playLabel;
    public static final AllOptionsLabel priceLabel;
    public static final AllOptionsLabel lanviNorLabel;
    public static final AllOptionsLabel readLabel;
    public static final AllOptionsLabel sortLabel;
    public static final AllOptionsLabel whenBuyingFormat;
    public static final AllOptionsLabel youSaveLabel;
    /**
     * Unlike the AllOptionsLabel fields, the two sort options are DeferredLabel objects given a
     * StateReducers instance rather than eight strings.
     */
    public static final DeferredLabel firstSortOption;
    public static final DeferredLabel secondSortOption;

    // Texts are passed in the order cs, de, en, fr, hu, sk, ru, uk.
    static {
        // Reading LocalizedText.Companion initializes LocalizedText before the first label is
        // created; getClass() just gives the read a use.
        LocalizedText.Companion.getClass();
        // Position alone decides the language, so the third argument, "More", is the English text.
        moreLabel = LabelFactory.create("Více", "Mehr", "More", "Plus", "Több", "Viac", "Более", "Більше");
        // The reducer is built first and handed to DeferredLabel, which receives no strings of its
        // own.
        StateReducers firstReducer = new StateReducers(10);
        firstSortOption = new DeferredLabel(firstReducer);
        LabelFactory.create("Brightmart Plus", "Brightmart Plus", "Brightmart Plus", "Brightmart Plus", "Brightmart Plus", "Brightmart Plus", "Brightmart Plus", "Brightmart Plus");
        nothingHereLabel = LabelFactory.create("Nic tu není", "Nichts ist hier.", "There is nothing here.", "Il n´y a rien", "Nem találtunk semmit", "Nič tu nie je", "Здесь ничего нет.", "Тут нічого немає.");
        tookToAnotherPlanetMessage = LabelFactory.create("Zipko to odnesl na jinou planetu :(", "Zipko hat es auf einen anderen Planeten mitgebracht :(", "Zipko took it to another planet :(", "L´extraterrestre Zipko l´a emporté à une autre planète.", "Zipko elvitte egy másik bolygóra :(", "Zipko to odniesol na inú planétu :(", "Зипко перенес его на другую планету:(", "Зипко переніс його на іншу планету:(");
        compareLabel = LabelFactory.create("Porovnat", "Vergleich", "Compare", "Comparer", "Összehasonlít", "Porovnať", "Сравнить", "Порівняти");
        LabelFactory.create("Sdílet", "Teilen", "Share", "Partager", "Megosztás", "Zdieľať", "Поделиться", "Поділитися");
        addToCartLabel = LabelFactory.create("Do košíku", "Hinzufügen", "Add to Cart", "Ajouter au panier", "Kosárba", "Do košíka", "В корзину", "В кошик");
        // German and English share the text "Watchdog", so those two languages show the same word.
        lanviNorLabel = LabelFactory.create("Hlídat cenu", "Watchdog", "Watchdog", "Surveiller le prix", "Ár figyelése", "Sledovať cenu", "Следуйте за ценой", "Слідкуйте за ціною");
        LabelFactory.create("Hlídat", "Bewachen", "Watch", "Surveiller", "Figyelés", "Strážiť", "Искать", "Шукати");
        LabelFactory.create("Do seznamu", "Zur Liste hinzufügen", "Add to watchlist", "Favoris", "A listára", "Do zoznamu", "В список", "До списку");
        discontinuedLabel = LabelFactory.create("Prodej skončil", "Auslauf", "Discontinued", "La vente est terminée.", "Forgalmazása megszűnt", "Predaj skončil", "Распродажа закончилась", "Розпродаж закінчився");
        // Czech and Slovak both use "Cena", so identical texts across languages are expected here.
        priceLabel = LabelFactory.create("Cena", "Preis", "Price", "Prix", "Ár", "Cena", "Цена", "Ціна");
        // Same pattern as firstSortOption, with its own StateReducers instance.
        StateReducers secondReducer = new StateReducers(11);
        secondSortOption = new DeferredLabel(secondReducer);
        // Each text begins with "+ ", so it reads as an addition when placed after other text; the
        // Ukrainian one has two spaces after the plus.
        freeShippingLabel = LabelFactory.create("+ ZDARMA", "+ FREI", "+ FREE", "+ GRATUIT", "+ INGYEN", "+ ZADARMO", "+ БЕСПЛАТНО", "+  БЕЗКОШТОВНО");
        LabelFactory.create("Výchozí řazení", "Standard-Reihenfolge", "Default sorting", "TO TRANSLATE FR", "Alapértelmezett sorbarendezés", "Predvolené radenie", "По умолчанию", "TO TRANSLATE UK");
        sortLabel = LabelFactory.create("Seřadit", "Sortieren", "Sort", "TO TRANSLATE FR", "Rendezés", "Zoradiť", "Сортировать", "Сортувати");
        LabelFactory.create("Nejprodávanější", "Bestseller", "Bestsellers", "Le plus vendu", "Eladások alapján", "Najpredávanejšie", "Самые продаваемые", "Найпродаваніші");
        LabelFactory.create("Nejdražší", "Preis absteigend", "High to Low", "Le plus cher", "Legdrágább elöl", "Najdrahšie", "Самые дорогие", "Найдорожчі");
        LabelFactory.create("Nejlevnější", "Preis aufsteigend", "Low to High", "Le moins cher", "Legolcsóbb elöl", "Najlacnejšie", "Самый дешевый", "Найдешевші");
        LabelFactory.create("Hodnocení", "Bewertungen", "Reviews", "Évaluation", "Értékelések", "Hodnotenie", "Оценка", "Оцінювання");
        LabelFactory.create("Podle slevy", "Nach Rabatt", "By Discount", "TO TRANSLATE FR", "Kedvezmény szerint", "Podľa zľavy", "По скидке", "За знижкою");
        advancedParameters = LabelFactory.create("Upřesnit výběr", "Erweiterte Parameter", "Advanced parameters", "Préciser le choix", "Paraméterek pontosítása", "Spresniť parametre", "Уточнить выбор", "Уточнити вибір");
        LabelFactory.create("%s vyfiltrováno", "%s ausgefiltert", "%s filtered out", "%s filtré", "%s kiszűrve", "%s vyfiltrované", "%s отфильтрован", "%s відфільтровано");
        buyMoreSaveLabel = LabelFactory.create("Kup víc, zaplať mín", "Kaufen Sie mehr, bezahlen Sie weniger", "Buy more, pay less", "Achète plus, paie moins!", "Vásárolj többet, fizess kevesebbet", "Kúp viac, zaplať menej", "Покупайте больше, платите меньше", "Купуйте більше, платіть менше");
        // Each text starts with a space, so appending it straight after a value gives, for
        // example, "5 and more" in English.
        andMoreLabel = LabelFactory.create(" a více", " und mehr", " and more", " et plus", " és több", " a viac", " и больше", " і більше");
        // Two %s slots filled in order; the Hungarian text puts both slots first, so with
        // String.format and arguments "3" and "pcs" Hungarian gives "3 pcs vásárlásakor" while
        // English gives "When buying 3 pcs".
        whenBuyingFormat = LabelFactory.create("Při koupi %s %s", "Mit Kauf von %s %s", "When buying %s %s", "En achetant %s %s", "%s %s vásárlásakor", "Pri kúpe %s %s", "При покупке %s %s", "При покупці %s %s");
        youSaveLabel = LabelFactory.create("Ušetříte", "Sie sparen", "You save", "Vous économiserez", "Megspórolsz", "Ušetríte", "Сэкономите", "Зекономите");
        Object czechCompanion = CzechRule.Companion;
        new CzechRule(null, "Dárek", "Dárky", "Dárků");
        Object germanCompanion = GermanRule.Companion;
        new GermanRule(null, "Geschenk", "Geschenke");
        Object englishCompanion = EnglishRule.Companion;
        new EnglishRule(null, "Gift", "Gifts");
        Object frenchCompanion = FrenchRule.Companion;
        new FrenchRule(null, "Cadeau", "Cadeaux", "Cadeaux");
        Object hungarianCompanion = HungarianRule.Companion;
        new HungarianRule(null, "Ajándék", "Ajándékok");
        Object russianCompanion = RussianRule.Companion;
        new RussianRule(null, "Подарок", "Подарков", "Подарки", "Подарки");
        Object slovakCompanion = SlovakRule.Companion;
        new SlovakRule(null, "Darček", "Darčeky", "Darčekov");
        Object ukrainianCompanion = UkrainianRule.Companion;
        new UkrainianRule(null, "Подарунок", "Подарунків", "Подарунки", "Подарунки");
        Object pluralCompanion = Translation.Companion;
        LabelFactory.create("Vybráno: %d", "Ausgewählt: %d", "Selected: %d", "TO TRANSLATE FR", "Kiválasztva: %d", "Vybrané: %d", "Выбрано: %d ", "Вибрано: %d");
        LabelFactory.create(" ze %d", " von %d", " out of %d", "TO TRANSLATE FR", " ennyiből %d", " z %d", " из %d", " з %d");
        changeLabel = LabelFactory.create("Změnit", "Ändern", "Change", "Changer", "Módosítás", "Zmeniť", "Изменить", "Змінити");
        readLabel = LabelFactory.create("Číst", "Lesen", "Read", "Lire", "Olvasás", "Čítať", "Читать", "Читати");
        // The French text, "Lire", is the same as readLabel's, so French text alone cannot tell
        // play and read apart.
        playLabel = LabelFactory.create("Přehrát", "Abspielen", "Play", "Lire", "Lejátszás", "Prehrať", "Воспроизвести", "Відтворити");
        LabelFactory.create("Vymazat", "Löschen", "Clear", "Effacer", "Törlés", "Vymazať", "Очистить", "Очистити");
        // One %s slot: if filled with String.format and "2", English yields "Buy 2" and Czech "Kup
        // 2".
        buyFormat = LabelFactory.create("Kup %s", "Kaufen Sie %s", "Buy %s", "Achetez %s", "Vásároljon %s", "Kúpte %s", "Купите %s", "Купіть %s");
        // Under String.format %% becomes a literal percent sign; with "10" and "3", English gives
        // "-10% from 3 pcs", Czech "-10 % od 3 ks" with a space, Ukrainian "-10%  від 3шт." with
        // two spaces and none before шт.
        discountFormat = LabelFactory.create("-%s %% od %s ks", "-%s %% ab %s Stk.", "-%s%% from %s pcs", "-%s %% à partir de %s pièces", "-%s%% %s db-tól", "-%s %% od %s ks", "-%s%% от %s шт.", "-%s%%  від %sшт.");
    }

    /**
     * Returns the same object as the public field, so callers may use either.
     */
    public static AllOptionsLabel getAdvancedParameters() {
        return advancedParameters;
    }
}
