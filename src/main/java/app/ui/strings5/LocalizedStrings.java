/*
 * Builds a fixed set of UI labels once, in the static block that runs when the class is first
 * initialized, and exposes them as public static final fields. Every label except defaultValue
 * comes from LabelFactory.create with eight strings in the same position order in each call:
 * Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian. To add a label, declare a
 * field and assign it exactly once in the static block, keeping that argument order.
 */
package app.ui.strings5;

import app.catalog.ui.CatalogLambdas;
import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.DeferredLabel;
import app.resource.LocalizedText;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly; all
 * use goes through the fields.
 */
public abstract class LocalizedStrings {
    public static final DeferredLabel defaultValue;

    /**
     * Each AllOptionsLabel field is assigned by one LabelFactory.create call in the static block.
     * The order of assignment there differs from the order of declaration, which Java allows as
     * long as every final field is set before the block ends.
     */
    public static final AllOptionsLabel quantityFormat;

    public static final AllOptionsLabel continueButton;

    public static final AllOptionsLabel emptyStateMessage;

    public static final AllOptionsLabel orderLabel;

    public static final AllOptionsLabel giftLabel;

    public static final AllOptionsLabel unknownLabel;

    public static final AllOptionsLabel searchHint;

    public static final AllOptionsLabel warrantyClaimGuide;

    public static final AllOptionsLabel fullLabel;

    public static final AllOptionsLabel optionalIncludeNote;

    public static final AllOptionsLabel preferredClaimMethod;

    public static final AllOptionsLabel claimDisclaimer;

    public static final AllOptionsLabel issueSelectPrompt;

    public static final AllOptionsLabel serialNumberLabel;

    static {
        // Reading the static Companion field forces LocalizedText to be initialized before any
        // label is built. The getClass() result is thrown away; only this side effect matters.
        LocalizedText.Companion.getClass();
        serialNumberLabel = LabelFactory.create("Sériové číslo", "Seriennummer", "Serial number", "Numéro de série",
                "Sorozatszám", "Sériové číslo", "Серийный номер", "Серійний номер");
        // Unlike the other fields, this is a DeferredLabel built from a CatalogLambdas instance, not
        // one made by LabelFactory.
        defaultValue = new DeferredLabel(new CatalogLambdas(14));
        // %s marks where a number goes: the English text "of %s pcs" with 3 filled in reads "of 3
        // pcs".
        quantityFormat = LabelFactory.create("z %s ks", "von %s Stk", "of %s pcs", "TO TRANSLATE FR",
                "ennyiből %s db", "z %s ks", "из %s шт.", "з %s шт.");
        continueButton = LabelFactory.create("Pokračovat", "Fortsetzen", "Continue", "Continuer", "Folytatás",
                "Pokračovať", "Продолжать", "Продовжувати");
        emptyStateMessage = LabelFactory.create("Nic tu není", "Nichts ist hier", "There is nothing here",
                "Il n´y a rien", "Nem találtunk semmit", "Nič tu nie je", "Здесь ничего нет", "Тут нічого немає");
        orderLabel = LabelFactory.create("Objednávka", "Bestellung", "Order", "Commande", "Rendelés", "Objednávka",
                "Заказ", "Замовлення");
        giftLabel = LabelFactory.create("Dárek", "Geschenk", "Gift", "Cadeau", "Ajándék", "Darček", "подарок",
                "подарунок");
        // The following two labels are built but not kept.
        LabelFactory.create("Bankovní účet:", "Bankverbindung:", "Bank account:", "Compte bancaire:",
                "Bankszámla:", "Bankový účet:", "Банковский счет:", "Банківський рахунок:");
        LabelFactory.create("IBAN", "IBAN", "IBAN", "IBAN", "IBAN", "IBAN", "IBAN", "IBAN");
        unknownLabel = LabelFactory.create("Neznámé", "Unbekannt", "Unknown", "Inconnu", "Ismeretlen", "Neznáme",
                "Неизвестно", "Невідомо");
        searchHint = LabelFactory.create("Vyhledat podle PSČ nebo názvu", "Suche nach Postleitzahl oder Name",
                "Search by postcode or name", "Rechercher par code postal ou par nom",
                "Keresés irányítószám vagy név alapján", "Vyhľadať podľa PSČ alebo názvu",
                "Поиск по почтовому индексу или названию", "Пошук за поштовим індексом або назвою");
        // The following two labels are built but not kept.
        LabelFactory.create("Vyberte bankovní účet", "Wählen Sie ein Bankkonto aus", "Select bank account",
                "Sélectionner un compte bancaire", "Bankszámla kiválasztása", "Vyberte bankový účet",
                "Выберите банковский счет", "Виберіть банківський рахунок");
        LabelFactory.create("Uložit a použít nový účet", "Speichern und verwenden Sie ein neues Konto",
                "Save and use new account", "Sauvegarder et utiliser un nouveau compte",
                "Mentés és új számla használata", "Uložiť a použiť nový účet",
                "Сохранить и использовать новую учетную запись",
                "Зберегти та використовувати новий обліковий запис");
        warrantyClaimGuide = LabelFactory.create("Reklamační průvodce", "Reklamationsleitfaden",
                "Warranty Claim Guide", "Guide de réclamation", "Reklamációs útmutató", "Reklamačný sprievodca",
                "Руководство по жалобам", "Посібник зі скарг");
        // Like preferredClaimMethod below, this text starts in lower case in the filled slots, so
        // it reads as a word inside other text rather than as a standalone label.
        fullLabel = LabelFactory.create("plný", "voll", "full", "plein", "teljes", "plný", "TO TRANSLATE RU",
                "TO TRANSLATE UK");
        optionalIncludeNote = LabelFactory.create("Můžete nezávazně uvést také",
                "Unverbindlich anführen können Sie auch", "You can also optionally include", "TO TRANSLATE FR",
                "Szintén kötelezettség nélkül megadhatod", "Môžete tiež nezáväzne uviesť", "TO TRANSLATE RU",
                "TO TRANSLATE UK");
        // Starts in lower case in each filled slot, so it is meant to follow other text, not to
        // stand as a heading.
        preferredClaimMethod = LabelFactory.create("preferovaný způsob vyřízení reklamace",
                "bevorzugte Methode der Beschwerdebearbeitung", "preferred way to handle the claim",
                "TO TRANSLATE FR", "a reklamáció preferált rendezési módja",
                "preferovaný spôsob vybavenia reklamácie", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // This is the longest label: two full sentences per language, each passed as a single
        // string literal with no line breaks inside.
        claimDisclaimer = LabelFactory.create(
                "Vezměte prosím na vědomí, že konečné řešení reklamace určíme dle odborného posouzení vady. Reklamaci lze řešit opravou zboží, výměnou za nové, slevou nebo vrácením peněz za nákup.",
                "Bitte beachten Sie, dass die endgültige Klärung der Reklamation durch eine professionelle Beurteilung des Mangels bestimmt wird. Beanstandungen können durch Nachbesserung der Ware, Ersatz durch neue Ware, Gewährung eines Preisnachlasses oder Rückerstattung des Kaufpreises behoben werden.",
                "Kindly note that the outcome of your claim depends on an expert assessment. Possible solutions include repair, replacement, a discount, or a full refund.",
                "TO TRANSLATE FR",
                "Felhívjuk a figyelmed, hogy a reklamáció végleges megoldását a hiba szakértői vizsgálata alapján határozzuk meg. A reklamációt a termék javításával, új termékre cseréjével, árengedménnyel vagy a vételár visszatérítésével lehet rendezni.",
                "Vezmite, prosím, na vedomie, že konečné riešenie reklamácie určíme podľa odborného posúdenia chyby. Reklamáciu možno riešiť opravou tovaru, výmenou za nový tovar, zľavou alebo vrátením peňazí za nákup.",
                "TO TRANSLATE RU", "TO TRANSLATE UK");
        // The English slot uses a typographic apostrophe (’), not the ASCII one, so any
        // exact-match lookup on this text must use the same character.
        issueSelectPrompt = LabelFactory.create("Vyberte, jaký máte problém", "Wählen Sie, welches Problem Sie haben",
                "Select the issue you’re experiencing", "TO TRANSLATE FR",
                "Válaszd ki, hogy milyen problémád van", "Vyberte, aký máte problém", "TO TRANSLATE RU",
                "TO TRANSLATE UK");
    }
}
