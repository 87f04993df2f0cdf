/*
 * Holds localized label texts for a screen about pick-up places, lockers, filtering and location
 * search, as static constants. The static initializer builds every label in one pass through
 * LabelFactory.create, each from eight strings given in a fixed language order. The first access
 * to any field of the class therefore creates all of them. Callers only read the fields; nothing
 * here picks a language.
 */
package app.strings5;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

/**
 * The class is abstract and declares only static members, so its labels are reached through the
 * class name rather than through an instance.
 */
public abstract class LockerStrings {
    /**
     * Each field is static final and assigned exactly once in the static block below; a field
     * added here must also get its assignment there, or the class fails to compile.
     */
    public static final AllOptionsLabel distanceLabel;
    public static final AllOptionsLabel confirmButton;
    public static final AllOptionsLabel noResults;
    public static final AllOptionsLabel noFilterResultsMessage;
    public static final AllOptionsLabel editFilter;
    public static final AllOptionsLabel cancelFilter;
    public static final AllOptionsLabel personalPickUp;
    public static final AllOptionsLabel filter;
    public static final AllOptionsLabel searchPlaceOrAddress;
    public static final AllOptionsLabel nearestPlaces;
    public static final AllOptionsLabel lastPlaces;
    public static final AllOptionsLabel pickUpPlaces;
    public static final AllOptionsLabel searchNearMyLocation;
    public static final AllOptionsLabel locationNotFound;
    public static final AllOptionsLabel cancel;
    public static final AllOptionsLabel ok;
    public static final AllOptionsLabel preferLowerLocker;
    public static final AllOptionsLabel easyAccess;
    public static final AllOptionsLabel lowerLockerNotice;
    public static final AllOptionsLabel lockersNotice;

    static {
        // Ensures the companion object is initialized before labels are created.
        LocalizedText.Companion.getClass();
        // Arguments go in the order Czech, German, English, French, Hungarian, Slovak, Russian,
        // Ukrainian, and every call in this block follows it, so a new label must list its eight
        // texts the same way or the languages get mixed up.
        distanceLabel = LabelFactory.create("ve vzdálenosti", "in Entfernung", "in distance of", "dans la distance", "távolságban", "vo vzdialenosti", "на расстоянии", "на відстані");
        confirmButton = LabelFactory.create("Potvrdit", "Bestätigen", "Confirm", "Confirmer", "Jóváhagyás", "Potvrdiť", "Подтвердить", "Підтвердити");
        noResults = LabelFactory.create("Žádné výsledky", "Keine Ergebnisse", "No results", "Pas de résultat", "Nincs találat", "Žiadne výsledky", "Нет результатов", "Немає результатів");
        // Each text carries an embedded newline between its two sentences, so the message keeps a
        // two-line layout in every language.
        noFilterResultsMessage = LabelFactory.create("Vašemu filtru nic nevyhovuje.\nZkuste ho změnit, nebo zrušit.", "Für Ihren Filter ist nichts geeignet.\nVersuchen Sie, ihn zu ändern oder zu stornieren.", "Nothing fits your filter.\nPlease try to change it or cancel it.", "Aucune conformité à votre filtre. \nVeuillez essayer de le changer ou annuler.", "A szűrő nem ad találatot.\nPróbáld meg máshogy beállítani, vagy töröld.", "Vášmu filtru nič nevyhovuje.\nSkúste ho zmeniť alebo zrušiť.", "Ничто не соответствует вашему фильтру.\nПопробуйте изменить или отменить его.", "Ніщо не відповідає вашому фільтру.\nСпробуйте змінити або скасувати його.");
        editFilter = LabelFactory.create("Upravit filtr", "Filter bearbeiten", "Adjust filter", "Modifier le filtre", "Szűrő módosítása", "Upraviť filter", "Редактировать фильтр", "Редагувати фільтр");
        cancelFilter = LabelFactory.create("Zrušit filtr", "Filter abbrechen", "Cancel filter", "Annuler le filtre", "Szűrő törlése", "Zrušiť filter", "Отменить фильтр", "Скасувати фільтр");
        personalPickUp = LabelFactory.create("Osobní odběr", "Persönliche Abholung", "Personal pick-up", "Prélèvement personnel", "Személyes felvétel", "Osobný odber", "Личный сбор", "Особистий збір");
        filter = LabelFactory.create("Filtr", "Filter", "Filter", "Filtre", "Szűrő", "Filter", "Фильтр", "Фільтр");
        searchPlaceOrAddress = LabelFactory.create("Vyhledat adresu nebo místo", "Adresse oder Ort suchen", "Search place or address", "Chercher l´adresse ou lieu", "Keress helység vagy cím alapján", "Vyhľadať adresu alebo miesto", "Ищите адрес или город", "Шукайте адресу чи місто");
        nearestPlaces = LabelFactory.create("Nejbližší místa", "Nächstgelegene Orte", "Nearest places", "Lieux les plus proches", "Legközelebbi helyek", "Najbližšie miesta", "Ближайшие места", "Найближчі місця");
        lastPlaces = LabelFactory.create("Vaše poslední místa", "Ihre letzten Orte", "Your last places", "Vos derniers lieux", "Utolsó helyeid", "Vaše posledné miesta", "Ваши последние места", "Ваші останні місця");
        pickUpPlaces = LabelFactory.create("Odběrná místa", "Abholstellen", "Pick-up places", "Lieux de livraison", "Felvételi helyek", "Odberné miesta", "Пункты сбора", "Пункти збору");
        // These two labels are created but not kept.
        LabelFactory.create("Odběrné místo", "Abholpunkt", "Pick-up place", "Lieu de livraison\n", "Gyűjtőpontk", "Odberné miesto", "Пункт сбора", "Пункт збору");
        // Its returned label is dropped like the one above, so no field of this class exposes the
        // sort texts.
        LabelFactory.create("Seřadit", "Sortieren", "Sort", "Trier", "Fajta", "Triediť", "Сортировать", "Сортувати");
        // After the two dropped calls, assignments continue in field declaration order, so every
        // field from distanceLabel through lockersNotice is set exactly once by the end of the
        // block.
        searchNearMyLocation = LabelFactory.create("Hledat poblíž mé aktuální polohy", "In der Nähe meiner aktuellen Position suchen", "Search near my current location", "Chercher à proximité de ma position actuelle", "Keresés a tartózkodási helyem közelében", "Hľadať v blízkosti mojej aktuálnej polohy", "Поиск рядом с моим текущим местоположением", "Пошук поруч з моїм поточним місцем розташування");
        locationNotFound = LabelFactory.create("Nepodařilo se zjistit pozici místa", "Die Position des Ortes konnte nicht gefunden werden", "We were not able to locate you", "Position n´a pas été trouvée", "Nem tudtunk lokalizálni", "Nepodarilo sa zistiť pozíciu miesta", "Не удалось найти местоположение", "Не вдалося знайти місце розташування");
        cancel = LabelFactory.create("Zrušit", "Stornieren", "Cancel", "Annuler", "Mégse", "Zrušiť", "Отменить", "Скасувати");
        // The same text fills all eight slots, because the factory is still called with one string
        // per language.
        ok = LabelFactory.create("OK", "OK", "OK", "OK", "OK", "OK", "OK", "OK");
        preferLowerLocker = LabelFactory.create("Preferuji spodní schránku", "Ich bevorzuge die untere Box", "I prefer the bottom locker", "TO TRANSLATE FR", "Az alsó fiókot részesítem előnyben", "Preferujem spodnú schránku", "TO TRANSLATE RU", "TO TRANSLATE UK");
        easyAccess = LabelFactory.create("Na nákup snadno dosáhnete", "Sie können den Einkauf leicht erreichen", "Easy access to your purchases", "TO TRANSLATE FR", "A csomagot könnyedén elérheted", "Na nákup ľahko dosiahnete", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // Both sentences sit in one string per language with no line break, unlike
        // noFilterResultsMessage, so any wrapping is left to whatever displays the label.
        lowerLockerNotice = LabelFactory.create("Uděláme maximum pro uložení do spodních schránek ParcelPointu. Pokud doručíme nákup výše dáme vám vědět.", "Wir werden unser Bestes tun, um die Ware in den unteren ParcelPoints unterzubringen. Wenn wir den EInkauf oben liefern, werden wir Sie darüber informieren.", "We'll do our best to keep your order in a lower ParcelPoint locker. You’ll get a notification if it's placed higher.", "TO TRANSLATE FR", "Mindent megteszünk azért, hogy a csomagot az ParcelPoint alsó rekeszeiben helyezzük el. Ha a csomagot magasabban található rekeszbe kézbesítjük, értesíteni fogunk.", "Urobíme maximum pre uloženie do spodných schránok ParcelPointu. Pokiaľ doručíme nákup vyššie, dáme vám vedieť.", "TO TRANSLATE RU", "TO TRANSLATE UK");
        lockersNotice = LabelFactory.create("Schránky, do kterých vložíme váš nákup.", "Boxen, in die wir Ihren Einkauf legen werden.", "The lockers where we’ll place your purchase.", "TO TRANSLATE FR", "Rekeszek, ahová a csomagot elhelyezzük.", "Schránky, do ktorých vložíme váš nákup.", "TO TRANSLATE RU", "TO TRANSLATE UK");
    }
}
