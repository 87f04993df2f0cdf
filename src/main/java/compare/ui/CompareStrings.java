/*
 * Holds the fixed, localized text for the product-comparison screens. Each entry is a label built
 * once when the class is first initialized. Every label passes eight translations to
 * LabelFactory.of in the same language order: Czech, German, English, French, Hungarian, Slovak,
 * Russian, Ukrainian. Callers read the public static fields directly, and nothing here is computed
 * per request.
 */
package compare.ui;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Declared abstract and given only static members, so it serves as a constant holder and is never
 * instantiated.
 */
public abstract class CompareStrings {
    /**
     * Each field is final and unassigned at its declaration, so Java requires the static block to
     * assign it exactly once. A new field without an assignment there will not compile.
     */
    public static final AllOptionsLabel changeAction;
    public static final AllOptionsLabel compareDiffOnly;
    public static final AllOptionsLabel selectToCompare;
    public static final AllOptionsLabel selectedForCompare;
    public static final AllOptionsLabel removeFromCompare;
    public static final AllOptionsLabel remove;
    public static final AllOptionsLabel noProductsToCompare;
    public static final AllOptionsLabel selectProduct;
    public static final AllOptionsLabel productToCompare;
    public static final AllOptionsLabel giftWorth;
    public static final AllOptionsLabel nothingToCompare;
    public static final AllOptionsLabel comparePromo;
    public static final AllOptionsLabel addedToCompare;
    public static final AllOptionsLabel categoryLabel;
    public static final AllOptionsLabel addToCart;
    public static final AllOptionsLabel addToFavorites;


    static {
        // Arguments are positional, so a new or edited label must keep all eight translations in
        // the same language order as its neighbours. Otherwise a locale would show another
        // language's text.
        changeAction = LabelFactory.of("Změnit", "Ändern", "Change", "Changer", "Módosítás", "Zmeniť", "Изменить", "Змінити");
        compareDiffOnly = LabelFactory.of("Porovnat pouze rozdílné parametry", "Nur unterschiedliche Parameter vergleichen", "Compare only different parameters", "Comparer uniquement des paramètres différents", "Csak különböző paraméterek összehasonlítása", "Porovnať iba rozdielne parametre", "Сравните только разные параметры", "Порівняйте тільки різні параметри");
        selectToCompare = LabelFactory.of("Vybrat k porovnání", "Zum Vergleich auswählen", "Select to compare", "Sélectionner pour comparer", "Kiválasztás összehasonlításhoz", "Vybrať na porovnanie", "Выбрать для сравнения", "Вибрати для порівняння");
        selectedForCompare = LabelFactory.of("Vybráno k porovnání", "Zum Vergleich ausgewählt", "Selected for comparison", "Sélectionné pour la comparaison", "Összehasonlítás céljából kiválasztott", "Vybrané na porovnanie", "Выбрано для сравнения", "Вибрано для порівняння");
        removeFromCompare = LabelFactory.of("Odebrat z porovnání", "Aus dem Vergleich entfernen", "Remove from comparison", "Retirer du comparateur", "Eltávolítás az összehasonlításból", "Odobrať z porovnania", "Удалить из сравнения", "Видалити з порівняння");
        remove = LabelFactory.of("Odebrat", "Entfernen", "Remove", "Retirer", "Eltávolítás", "Odobrať", "Удалить", "Видалити");
        noProductsToCompare = LabelFactory.of("Žádné zboží k porovnání.", "Keine Produkte zu vergleichen.", "No products to compare.", "Aucun produit à comparer.", "Nincs összehasonlítható termék.", "Žiadny tovar na porovnanie.", "Нет товаров для сравнения.", "Немає товарів для порівняння.");
        selectProduct = LabelFactory.of("Vybrat zboží", "Produkt auswählen", "Select product", "Sélectionner un produit", "Termék kiválasztása", "Vybrať tovar", "Выбрать товары", "Вибрати товари");
        // Both this and giftWorth carry exactly one %s in every translation, so whatever fills
        // them must supply one value. Here the value comes first in each language, while in
        // giftWorth it comes last.
        productToCompare = LabelFactory.of("%s k porovnání", "%s zum Vergleich", "%s to compare", "%s à comparer", "%s összehasonlítandó", "%s na porovnanie", "%s для сравнения", "%s до порівняння");
        giftWorth = LabelFactory.of("Dárek v hodnotě %s", "Geschenk im Wert von %s", "Gift worth %s", "Cadeau d'une valeur de %s", "Ajándék értéke: %s", "Darček v hodnote %s", "Подарок в размере %s", "Подарунок в розмірі %s");
        nothingToCompare = LabelFactory.of("V porovnání nic není", "Es gibt nichts zu vergleichen", "There is nothing to compare", "Il n'y a rien à comparer", "Nem található semmi az összehasonlításban", "V porovnaní nič nie je", "По сравнению ничего нет", "В порівнянні нічого немає");
        // A whole multi-sentence prompt is stored as one label, so all its sentences are chosen
        // and shown together for a locale rather than assembled from parts.
        comparePromo = LabelFactory.of("Rozhoduješ se mezi více produkty? Přidej si je do porovnání a jednoduše porovnej jejich parametry. Vyber to nejlepší!", "Sie zögern zwischen mehreren Produkten? Fügen Sie sie zum Vergleich hinzu und vergleichen Sie einfach ihre Parameter. Wählen Sie das Beste!", "Deciding between multiple products? Add them to compare their specifications. Choose the best one!", "Vous êtes en train de choisir entre plusieurs produits ? Ajoutez-les dans le comparateur pour comparer leurs paramètres. Choisissez le meilleur !", "Több termék között mérlegelsz? Add hozzá őket az összehasonlításhoz, és egyszerűen hasonlítsd össze a specifikációikat. Válaszd ki a legjobbat!", "Rozhoduješ sa medzi viacerými produktmi? Pridaj si ich do porovnania a jednoducho porovnaj ich parametre. Vyber to najlepšie!", "Вы выбираете между большим количеством продуктов? Добавьте их в сравнение и просто сравните их параметры. Выбирайте лучшее!", "Ви вибираєте між більшою кількістю продуктів? Додайте їх до порівняння та просто порівняйте їх параметри. Обирайте найкраще!");
        addedToCompare = LabelFactory.of("Přidáno do porovnání", "Zum Vergleich hinzugefügt", "Added to compare", "Ajouté au comparateur", "Hozzáadva az összehasonlításhoz", "Pridané do porovnania", "Добавлено для сравнения", "Додано для порівняння");

        categoryLabel = LabelFactory.of("Kategorie:\u00A0", "Kategorie:\u00A0", "Category:\u00A0", "Catégorie:\u00A0", "Kategóriák:\u00A0", "Kategória:\u00A0", "Категория:\u00A0", "Категорія:\u00A0");
        addToCart = LabelFactory.of("Do košíku", "Hinzufügen", "Add to Cart", "Ajouter au panier", "Kosárba", "Do košíka", "В корзину", "В кошик");
        // Runs during class initialization, so all sixteen labels exist before any field is first
        // read.
        addToFavorites = LabelFactory.of("Přidat do oblíbených", "Zu Favoriten hinzufügen", "Add to Favorites", "Ajouter aux préférés", "Hozzáadás a kedvencekhez", "Pridať do obľúbených", "Добавить в избранное", "Додати в обране");
    }
}
