/*
 * Holds localized labels for chips, search and the menu hint as static constants. Each constant is
 * built once in the static initializer by LabelFactory.translationOf from eight texts, always in
 * the same language order: Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian.
 * Every field is final and gets its value when the class is initialized, so callers see the
 * finished label from their first access. Adding a language means extending every call in the same
 * position.
 */
package app.ui.strings2;

import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;
import app.resource.LabelFactory;

/**
 * Declared abstract with only static members, so it acts as a constants holder and cannot be
 * instantiated directly.
 */
public abstract class ChipStrings {
    /**
     * Declaration order differs from assignment order, which is harmless here because nothing in
     * the initializer reads these fields before assigning them.
     */
    public static final AllOptionsLabel homeChipLabel;
    public static final AllOptionsLabel moreFromCategoryTemplate;
    public static final AllOptionsLabel recentlyViewedLabel;
    public static final AllOptionsLabel searchCatalogLabel;
    public static final AllOptionsLabel searchPromptText;
    public static final AllOptionsLabel listeningText;
    public static final AllOptionsLabel listeningVoiceUnsupportedText;
    public static final AllOptionsLabel categoriesLabel;
    public static final AllOptionsLabel menuMovedHintText;

    static {
        LocalizedText.Companion companion = LocalizedText.Companion;
        // Each text keeps one %s placeholder for a category name. Formatted with "Shoes", the
        // English entry reads "More products from our Shoes category".
        moreFromCategoryTemplate = LabelFactory.translationOf("Více zboží z kategorie %s", "Mehr Waren aus der Kategorie %s", "More products from our %s category", "Plus de produits de notre catégorie %s", "Még több termék %s kategóriánkból", "Viac produktov z kategórie %s", "Прочие товары из категории %s", "Інші товари з категорії %s");
        LabelFactory.translationOf("Začíná za", "Beginnt in", "Starts in", "Commence dans", "Kezdődik", "Začína za", "Начинается по", "Починається за");
        LabelFactory.translationOf("Končí za", "Endet in", "Ends in", "Termine dans", "Véget ér", "Končí za", "Заканчивается по", "Закінчується за");
        LabelFactory.translationOf("Více", "Mehr", "More", "More", "Több", "Viac", "Более", "Більше");
        LabelFactory.translationOf("Akce a slevy", "Aktionen und Rabatte", "Sales & Discounts", "TO TRANSLATE FR", "Akciók és kedvezmények", "Akcie a zľavy", "Акции и скидки", "Акції та знижки");
        searchCatalogLabel = LabelFactory.translationOf("Katalog", "Katalog", "Catalog", "Catalogue", "Katalógus", "Katalóg", "Каталог", "Каталог");
        listeningText = LabelFactory.translationOf("Mluvte", "Sprechen Sie", "Speech", "Veuillez parlez", "Beszéljen", "Hovorte", "Говорите", "Говоріть");
        listeningVoiceUnsupportedText = LabelFactory.translationOf("Rozpoznávání hlasu není na vašem zařízení podporováno", "Ihr Gerät unterstützt nicht die Stimmenerkennung", "Voice recognition is not supported on your device", "La reconnaissance de la voix n´est pas supportée sur votre téléphone.", "A hangfelismerés nem támogatott az ön készülékén", "Rozpoznávanie hlasu nie je na vašom zariadení podporované", "Распознавание голоса на устройстве не поддерживается", "Розпізнавання голосу на вашому пристрої не підтримується");
        searchPromptText = LabelFactory.translationOf("Jaké zboží hledáte?", "Welche Ware suchen Sie?", "What are you looking for?", "Quel produit recherchez-vous?", "Mit keresel?", "Aký tovar hľadáte?", "Какой товар вы ищете?", "Який товар ви шукаєте?");
        LabelFactory.translationOf("Kategorie", "Kategorie", "Category", "Catégories", "Kategória", "Kategórie", "Категория", "Категорія");
        // The German slot holds the English word "Home" instead of a German one.
        homeChipLabel = LabelFactory.translationOf("Domů", "Home", "Home", "Accueil", "Kezdőlap", "Domov", "Домой", "Додому");
        LabelFactory.translationOf("Nastavení", "Einstellung", "Settings", "Paramètres", "Beállítások", "Nastavenie", "Настройки", "Налаштування");
        LabelFactory.translationOf("Zrušit", "Stornieren", "Cancel", "Annuler", "Mégse", "Zrušiť", "Отменить", "Скасувати");
        // The same emoji suffix ends each language's text.
        LabelFactory.translationOf("Nové objevy začínají zde 👇🔥🔍", "Neue Entdeckungen beginnen hier 👇🔥🔍", "New discoveries begin here 👇🔥🔍", "TO TRANSLATE FR 👇🔥🔍", "Az új felfedezések itt kezdődnek 👇🔥🔍", "Nové objavy začínajú tu 👇🔥🔍", "Новые открытия начинаются здесь 👇🔥🔍", "Нові відкриття починаються тут 👇🔥🔍");
        recentlyViewedLabel = LabelFactory.translationOf("Naposledy navštívené", "Zuletzt angesehen", "Recently viewed", "Visité la dernière fois", "Legutóbbi látogatás ideje", "Naposledy navštívené", "Последний посещение", "Востаннє відвідані");
        LabelFactory.translationOf("Objevuj", "Entdecken", "Explore", "TO TRANSLATE FR", "Fedezz fel", "Objavuj", "TO TRANSLATE RU", "TO TRANSLATE UK");
        categoriesLabel = LabelFactory.translationOf("Kategorie", "Kategorien", "Categories", "TO TRANSLATE FR", "Kategóriák", "Kategórie", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // The name MemberClub+ stays untranslated in all eight languages.
        menuMovedHintText = LabelFactory.translationOf("Vaše menu nyní najdete zde. Reklamace, MemberClub+ a další...", "Ihr Menü finden Sie jetzt hier. Reklamationen, MemberClub+ und mehr...", "You can now find your menu here. Complaints, MemberClub+ and more...", "Vous pouvez maintenant trouver votre menu ici. Réclamations, MemberClub+ et plus encore...", "Mostantól itt találja menüjét. Reklamációk, MemberClub+ és még több...", "Vaše menu nájdete teraz tu. Reklamácie, MemberClub+ a ďalšie...", "Теперь ваше меню можно найти здесь. Рекламации, MemberClub+ и многое другое...", "Тепер ваше меню можна знайти тут. Рекламації, MemberClub+ та багато іншого...");
    }
}
