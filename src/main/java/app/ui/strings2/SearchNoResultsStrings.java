/*
 * Holds localized texts for an empty search result and for branch and location search. Each
 * constant is built in the static initializer by LabelFactory.translationOf from eight texts, in
 * the order Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian, and is fixed
 * once the class is initialized.
 */
package app.ui.strings2;

import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;
import app.resource.LabelFactory;

public abstract class SearchNoResultsStrings {
    public static final AllOptionsLabel noResultsText;
    public static final AllOptionsLabel searchBranchByNameText;

    static {
        LocalizedText.Companion companion = LocalizedText.Companion;
        // Plain text with no placeholder, so it can be shown as is in any language.
        noResultsText = LabelFactory.translationOf("Žádné výsledky", "Keine Ergebnisse", "No results", "Pas de résultat", "Nincs találat", "Žiadne výsledky", "Никаких результатов", "Ніяких результатів");
        // Branch search prompt; like the other texts, it has no format placeholder, and each
        // language's entry sits in the fixed slot order.
        searchBranchByNameText = LabelFactory.translationOf("Vyhledat pobočku podle názvu", "Die Filiale nach dem Namen aussuchen", "Search branch by name", "Chercher le magasin d´après le nom", "Keressen kirendeltséget név szerint", "Vyhľadať pobočku podľa názvu", "Поиск филиала под названием", "Пошук філії за назвою");
        LabelFactory.translationOf("Vyberte lokalitu", "Lokalität auswählen", "Choose location", "Veuillez choisir la localité", "Válasszon helyet", "Vyberte lokalitu", "Выберите местоположение", "Виберіть місце розташування");
        LabelFactory.translationOf("Zadejte město nebo obec", "Stadt eingeben", "Enter city or town", "Veuillez taper la ville ou le village", "Adjon meg egy várost vagy községet", "Zadajte mesto alebo obec", "Введите город или населенный пункт", "Введіть місто чи населений пункт");
        LabelFactory.translationOf("Vyhledat poblíž mé polohy", "In meiner Nähe suchen", "Search near me", "Trouver à proximité de ma position", "Keresés a közelben", "yhľadať blízko mojej polohy", "Искать вблизи моего местоположения", "Шукати поблизу мого місцезнаходження");
    }
}
