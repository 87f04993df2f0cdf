/*
 * Holds the user-facing texts for sending parcels between boxes as public static constants, each
 * built by LabelFactory.create from eight positional language variants. The class is abstract and
 * has no instance members, so callers only read its fields. All field initializers and the three
 * static blocks between them run once, in source order, when the class is first initialized, so
 * moving a declaration changes the order of the LabelFactory.create calls. The one composite
 * entry, sendNote, is joined with plus and then merge from three formatted pieces: a plain intro,
 * the service name carrying a BoldFormat, and a plain closing part. That closing part is a lone
 * period in every language except Hungarian, where " opció alatt." completes the sentence after
 * the bold name.
 */
package jallevan;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

import app.richtext.BoldFormat;
import app.richtext.ConcatFormattedTextResource;
import app.richtext.SingleFormattedTextResource;
import app.richtext.TextFormat;

import kotlin.collections.ArraysKt;
import app.richtext.RangeFormat;

/**
 * Localized texts for sending parcels between boxes. Each entry holds the Czech, German, English,
 * French, Hungarian, Slovak, Russian and Ukrainian variant.
 */
public abstract class JalleVanTexts {

    /**
     * Plain-label form of the service name. The bold middle piece of sendNote and the
     * newShipViaBox label are separate calls with partly different wording: the German reads
     * "Versende es per KestraBox" here but "Mit KestraBox verschicken" in sendNote. Renaming the
     * service therefore means editing all three.
     */
    public static final AllOptionsLabel shipViaBox                     = LabelFactory.create("Pošli to KestraBoxem",
            "Versende es per KestraBox",
            "Ship via KestraBox",
            "TO TRANSLATE FR",
            "Küldd el az KestraBox segítségével",
            "Pošli to KestraBoxom",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * The eight arguments are matched to languages by position alone. Inserting or dropping one
     * shifts every later variant into the wrong language slot; for example, the Slovak text would
     * move into the Hungarian position.
     */
    public static final AllOptionsLabel shipParcelDescription          = LabelFactory.create("Pošlete balík komukoliv jednoduše z KestraBoxu do KestraBoxu.",
            "Schicke ein Paket an jeden, einfach von KestraBox zu KestraBox.",
            "Ship your parcels hassle-free from one KestraBox to another.",
            "TO TRANSLATE FR",
            "Küldj csomagot bárkinek egyszerűen KestraBoxból KestraBoxba.",
            "Pošlite balík komukoľvek jednoducho z KestraBoxu do KestraBoxu.",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");

    /**
     * Kept separate from maxParcelSize and maxParcelWeight, so rewording this caption does not
     * change those longer texts, and they do not change it.
     */
    public static final AllOptionsLabel sizeAndWeight                  = LabelFactory.create("Velikost a hmotnost",
            "Größe und Gewicht",
            "Size and weight",
            "TO TRANSLATE FR",
            "Méret és súly",
            "Veľkosť a hmotnosť",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel parcelProtection               = LabelFactory.create("Ochrana balíku",
            "Paketschutz",
            "Parcel protection",
            "TO TRANSLATE FR",
            "Csomagvédelem",
            "Ochrana balíka",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * Format text where each written variant carries exactly one %s, placed where its language
     * needs it: after "up to" in English and inside the phrase in Hungarian. Filling in X gives
     * "Parcel protection worth up to X included". Translators may move the placeholder but must
     * not duplicate or remove it.
     */
    public static final AllOptionsLabel parcelProtectionUpTo           = LabelFactory.create("Ochrana balíků do %s je v ceně",
            "Paketschutz bis %s im Preis enthalten",
            "Parcel protection worth up to %s included",
            "TO TRANSLATE FR",
            "A legfeljebb %s értékű csomag védelmét az ár tartalmazza",
            "Ochrana balíkov do %s je v cene",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * Follows the same "Maximum parcel <noun>" shape as maxParcelWeight below in every written
     * variant, so rewording one usually means mirroring the change in the other.
     */
    public static final AllOptionsLabel maxParcelSize                  = LabelFactory.create("Maximální velikost balíku",
            "Maximale Paketgröße",
            "Maximum parcel size",
            "TO TRANSLATE FR",
            "Maximális csomagméret",
            "Maximálna veľkosť balíka",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel maxParcelWeight                = LabelFactory.create("Maximální hmotnost balíku",
            "Maximales Paketgewicht",
            "Maximum parcel weight",
            "TO TRANSLATE FR",
            "Maximális csomagsúly",
            "Maximálna hmotnosť balíka",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");

    /**
     * The Czech and Slovak questions use the formal plural verb, while the German ("du") and
     * Hungarian ("küldöd") use the informal form. Any change of tone has to be made per language,
     * not once.
     */
    public static final AllOptionsLabel recipientPrompt                = LabelFactory.create("Komu balík posíláte?",
            "An wen schickst du das Paket?",
            "Who are you sending to?",
            "TO TRANSLATE FR",
            "Kinek küldöd a csomagot?",
            "Komu balík posielate?",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel selectDeliveryBox              = LabelFactory.create("Vybrat KestraBox pro doručení",
            "Wähle eine KestraBox für die Lieferung aus",
            "Select a delivery KestraBox",
            "TO TRANSLATE FR",
            "Válaszd ki a kézbesítési KestraBoxot",
            "Vybrať KestraBox na doručenie",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * The Czech and Slovak variants are the identical string. That is valid because each slot is
     * an independent argument, and both slots must still be present to keep the positional order.
     */
    public static final AllOptionsLabel recentlyUsed                   = LabelFactory.create("Naposledy použité",
            "Zuletzt benutzt",
            "Recently used",
            "TO TRANSLATE FR",
            "Utoljára kiválasztott",
            "Naposledy použité",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel destinationPrompt              = LabelFactory.create("Kam balík posíláte?",
            "Wohin schickst du das Paket?",
            "Where should we deliver it?",
            "TO TRANSLATE FR",
            "Hová küldöd a csomagot?",
            "Kam balík posielate?",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * The German variant uses "Abholstellen" instead of the plural brand name used in the other
     * written variants, so a brand rename leaves this slot's noun unchanged.
     */
    public static final AllOptionsLabel allBoxes                       = LabelFactory.create("Všechny KestraBoxy",
            "Alle KestraBox-Abholstellen",
            "All KestraBoxes",
            "TO TRANSLATE FR",
            "Az összes KestraBox",
            "Všetky KestraBoxy",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel nothingFound                   = LabelFactory.create("Nic jsme nenašli",
            "Wir haben nichts gefunden",
            "Nothing was found",
            "Nous n´avons rien trouvé",
            "Nincs találat",
            "Nič sme nenašli",
            "Мы ничего не нашли",
            "Ми нічого не знайшли"
    );
    /**
     * The product name appears in different grammatical forms across variants: a hyphenated German
     * compound ("KestraBox-Name"), an inflected Czech and Slovak genitive ("KestraBoxu") and a
     * Hungarian article form. A rename cannot be a plain text replace and must be adjusted per
     * slot.
     */
    public static final AllOptionsLabel searchHint                     = LabelFactory.create("Zadejte město, PSČ, název KestraBoxu, ulici",
            "Gib Stadt, PLZ, KestraBox-Name, Straße ein",
            "Enter city, postal code, KestraBox name, or street",
            "TO TRANSLATE FR",
            "Add meg a helységet, az irányítószámot, az KestraBox nevét, az utcát",
            "Zadajte mesto, PSČ, názov KestraBoxu, ulicu",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");

    static {
        // Created without being kept.
        LabelFactory.create("Vyhledat KestraBox...",
                "KestraBox finden...",
                "Find KestraBox...",
                "TO TRANSLATE FR",
                "KestraBox keresése...",
                "Vyhľadať KestraBox...",
                "TO TRANSLATE RU",
                "TO TRANSLATE UK");
    }

    public static final AllOptionsLabel summary                        = LabelFactory.create("Souhrn",
            "Überblick",
            "Summary",
            "TO TRANSLATE FR",
            "Összesítés",
            "Súhrn",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel toLabel                        = LabelFactory.create("Komu",
            "Denen",
            "To",
            "TO TRANSLATE FR",
            "Ennek",
            "Komu",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel whereLabel                     = LabelFactory.create("Kam",
            "Wohin",
            "Where",
            "TO TRANSLATE FR",
            "Hova",
            "Kam",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel billingInfo                    = LabelFactory.create("Fakturační údaje",
            "Abrechnungsdaten",
            "Billing information",
            "Les données de facturation",
            "Számlázási adatok",
            "Fakturačné údaje",
            "Платежная информация",
            "Платіжна інформація");
    /**
     * The German ("Jetzt kaufen") and Hungarian ("Megrendelem") variants are phrased as a purchase
     * or order action rather than a literal "finish order". The English text is therefore not a
     * word-for-word key for them.
     */
    public static final AllOptionsLabel finishOrder                    = LabelFactory.create("Dokončit objednávku",
            "Jetzt kaufen",
            "Finish order",
            "TO TRANSLATE FR",
            "Megrendelem",
            "Dokončiť objednávku",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");

    public static final AllOptionsLabel parcelSearchHint               = LabelFactory.create("Číslo balíku, jméno příjemce...",
            "Paketnummer, Empfängername...",
            "Parcel number, recipient name...",
            "TO TRANSLATE FR",
            "Csomagszám, címzett neve...",
            "Číslo balíka, meno príjemcu...",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * The constant name and the English text say "history", while the other written variants say
     * "archived parcels". This matches the wording of noArchivedParcels below.
     */
    public static final AllOptionsLabel parcelHistory                  = LabelFactory.create("Archivní balíky",
            "Archivierte Pakete",
            "Parcel history",
            "TO TRANSLATE FR",
            "Archivált csomagok",
            "Archívne balíky",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel parcel                         = LabelFactory.create("Balík",
            "Paket",
            "Package",
            "TO TRANSLATE FR",
            "Csomag",
            "Balík",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * Paired with noArchivedParcels. Both have the shape "No <adjective> parcels" in each written
     * variant, so a wording change to one should be mirrored in the other.
     */
    public static final AllOptionsLabel noActiveParcels                = LabelFactory.create("Žádné aktivní balíky",
            "Keine aktiven Pakete",
            "No active parcels",
            "TO TRANSLATE FR",
            "Nincsenek aktív csomagok",
            "Žiadne aktívne balíky",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel noArchivedParcels              = LabelFactory.create("Žádné archivní balíky",
            "Keine archivierten Pakete",
            "No archive parcels",
            "TO TRANSLATE FR",
            "Nincsenek archivált csomagok",
            "Žiadne archívne balíky",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");

    static {
        // Created without being kept.
        LabelFactory.create("Vytvořeno",
                "Erstellt",
                "Created",
                "Créé",
                "Létrehozva",
                "Vytvorené",
                "Создано",
                "Створено");
    }

    public static final AllOptionsLabel parcelRecipient                = LabelFactory.create("Příjemce balíku",
            "Paket-Empfänger",
            "Parcel recipient",
            "TO TRANSLATE FR",
            "Csomag címzettje",
            "Príjemca balíka",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");

    /**
     * One-line form of the same eight-argument call: the order of the variants is identical to the
     * multi-line entries, only the layout differs.
     */
    public static final AllOptionsLabel close                          = LabelFactory.create("Zavřít", "Schließen", "Close", "Fermer", "Bezárás", "Zavrieť", "Закрыть", "Закрити");
    /**
     * The indentation of the continuation lines varies, which has no effect. Only the
     * comma-separated order of the eight arguments decides which language each text serves.
     */
    public static final AllOptionsLabel confirmCloseOrder              = LabelFactory.create("Zavřít rozpracovanou objednávku?",
                                                                    "Eine laufende Bestellung schließen?",
                                                                    "Close the pending order?",
                    "TO TRANSLATE FR",
                                                                    "Függőben lévő megrendelés lezárása?",
                                                                    "Zavrieť rozpracovanú objednávku?",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK");
    /**
     * Every variant is a single short word, so yes and no fit on one line each, with all eight
     * languages written out.
     */
    public static final AllOptionsLabel yes                            = LabelFactory.create("Ano", "Ja", "Yes", "Oui", "Igen", "Áno", "Да", "Так");
    public static final AllOptionsLabel no                             = LabelFactory.create("Ne", "Nein", "No", "Non", "Nem", "Nie", "Нет", "Ні");

    static {
        // Created without being kept.
        LabelFactory.create("Zrušit", "Stornieren", "Cancel", "TO TRANSLATE FR", "Mégse", "Zrušiť", "Отменить", "Скасувати");
    }

    /**
     * Addresses the user formally, with German "Sie" and Hungarian "szeretné", unlike the informal
     * prompts earlier. The register therefore differs between screens, and each text must be
     * checked on its own.
     */
    public static final AllOptionsLabel confirmCancelSubmission        = LabelFactory.create("Opravdu si přejete odeslání zrušit?",
                                                                    "Möchten Sie das Senden wirklich abbrechen?",
                                                                    "Do you really want to cancel the submission?",
                                                                    "Voulez-vous vraiment annuler l'envoi ?",
                                                                    "Biztosan törölni szeretné a küldést?",
                                                                    "Naozaj si prajete odoslanie zrušiť?",
                                                                    "Вы действительно хотите отменить отправку?",
                                                                    "Ви дійсно бажаєте скасувати відправлення?");

    /**
     * Each written variant wraps its first sentence in <b> and </b> inside the string itself. Here
     * the emphasis travels with the text, whereas sendNote applies it through a RangeFormat. Keep
     * the tags balanced in every variant when editing.
     */
    public static final AllOptionsLabel cardPaymentOnly                = LabelFactory.create("<b>Platba pouze kartou.</b> Přímo v KestraBoxu.",
                                                                    "<b>Nur Kartenzahlung.</b> Direkt im KestraBox.",
                                                                    "<b>Card payment only.</b> Directly in the KestraBox.",
                    "TO TRANSLATE FR",
                                                                    "<b>Csak bankkártyás fizetés.</b> Közvetlenül az KestraBoxban.",
                                                                    "<b>Platba len kartou.</b> Priamo v KestraBoxe.",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK");
    /**
     * Reads like shipViaBox prefixed with "New!" in most written variants, but the English
     * switches from "Ship" to "Send It". These are independent texts, and editing one does not
     * update the other.
     */
    public static final AllOptionsLabel newShipViaBox                  = LabelFactory.create("Novinka! Pošli to KestraBoxem",
            "Neu! Versende es per KestraBox",
            "New! Send It via KestraBox",
                    "TO TRANSLATE FR",
                                                                    "Újdonság! Küldd el az KestraBox segítségével",
            "Novinka! Pošli to KestraBoxom",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK");
    // Intro text, then the service name in bold, then the closing part.
    public static final ConcatFormattedTextResource sendNote = new SingleFormattedTextResource(
            LabelFactory.create("Pošli balík kdykoliv, snadno a rychle s aplikací Kestra. Službu najdeš v Menu v sekci ",
                    "Versende dein Paket jederzeit schnell und einfach mit der Kestra-App. Du findest den Dienst im Menü unter ",
                    "Now you can ship packages anytime, quickly and effortlessly using the Kestra app. Find the service in the Menu section under ",
                    "TO TRANSLATE FR",
                    "Küldd el a csomagot bárhonnan, könnyen és gyorsan az Kestra alkalmazásával. A szolgáltatást megtalálod a menüben, a ",
                    "Pošli balík kedykoľvek, ľahko a rýchlo s aplikáciou Kestra. Službu nájdeš v Menu v sekcii ",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK"),
            ArraysKt.toList(new RangeFormat[0]), false)
            .plus(new SingleFormattedTextResource(LabelFactory.create("Pošli to KestraBoxem",
                    "Mit KestraBox verschicken",
                    "Send It via KestraBox",
                    "TO TRANSLATE FR",
                    "Küldd el KestraBox segítségével",
                    "Pošli to KestraBoxom",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK"),
                    ArraysKt.toList(new RangeFormat[] {new BoldFormat()}), false))
            .merge(new SingleFormattedTextResource(LabelFactory.create(".",
                    ".",
                    ".",
                    ".",
                    " opció alatt.",
                    ".",
                    ".",
                    "."),
                    ArraysKt.toList(new RangeFormat[0]), false));

    public static final AllOptionsLabel understood                     = LabelFactory.create("Rozumím", "Verstehe", "Understood", "Je comprends", "Megértettem", "Rozumiem", "Понимаю", "Розумію");
    /**
     * A separate action label, distinct from shipViaBox and newShipViaBox, with all eight variants
     * written out. Changing the service name in those labels leaves this text as it is.
     */
    public static final AllOptionsLabel sendParcel                     = LabelFactory.create("Odeslat balík", "Paket senden", "Send parcel", "Envoyer le colis", "Csomag küldése", "Odoslať balík", "Отправить посылку", "Відправити посилку");
    public static final AllOptionsLabel testMode                       = LabelFactory.create("Testovací provoz",
            "Testbetrieb",
            "Test mode",
            "Mode de test",
            "Tesztüzemmód",
            "Testovacia prevádzka",
            "Тестовый режим",
            "Тестовий режим");
    /**
     * In each variant the 🙏 emoji is attached to the last word with no space. The Russian and
     * Ukrainian variants inflect the brand with an apostrophe ("KestraBox'ами"). Keep both forms
     * when editing, since a plain search for the brand name misses the inflected ones.
     */
    public static final AllOptionsLabel testModeNotice                 = LabelFactory.create("Posílání balíků mezi KestraBoxy je zatím ve zkušebním provozu. Děkujeme, že nám pomáháte službu zlepšovat🙏",
            "Der Versand von Paketen zwischen KestraBoxen befindet sich derzeit im Testbetrieb. Vielen Dank, dass Sie uns helfen, den Service zu verbessern🙏",
            "Sending parcels between KestraBoxes is currently in test mode. Thank you for helping us improve the service🙏",
            "L'envoi de colis entre KestraBox est actuellement en phase de test. Merci de nous aider à améliorer le service🙏",
            "A csomagküldés az KestraBoxok között jelenleg tesztüzemben működik. Köszönjük, hogy segítesz a szolgáltatás fejlesztésében🙏",
            "Posielanie balíkov medzi KestraBoxami je zatiaľ v testovacej prevádzke. Ďakujeme, že nám pomáhate službu zlepšovať🙏",
            "Отправка посылок между KestraBox'ами пока работает в тестовом режиме. Спасибо, что помогаете нам улучшать сервис🙏",
            "Надсилання посилок між KestraBox'ами наразі працює в тестовому режимі. Дякуємо, що допомагаєте покращувати сервіс🙏");
    public static final AllOptionsLabel boxFull                        = LabelFactory.create("KestraBox je plný, vyberte prosím jiný",
            "KestraBox ist voll, bitte wählen Sie eine andere",
            "KestraBox is full, please choose another one",
            "TO TRANSLATE FR",
            "Az KestraBox megtelt, kérjük, válasszon egy másikat",
            "KestraBox je plný, vyberte prosím iný",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel details                        = LabelFactory.create("Podrobnosti", "Details", "Details", "Détails", "Részletek", "Podrobnosti", "Детали", "Деталі");
    /**
     * Caption for the value limit. The limit itself is inserted through the separate format text
     * valueUpTo below, so this label contains no placeholder.
     */
    public static final AllOptionsLabel maxShipmentValue               = LabelFactory.create("Maximální hodnota zásilky",
            "Höchstwert der Sendung",
            "Maximum shipment value",
            "TO TRANSLATE FR",
            "A csomag maximális értéke",
            "Maximálna hodnota zásielky",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");

    /**
     * One %s in each written variant, with punctuation around it that differs by language. Filling
     * in X yields "Value to X" in English but "Érték eddig: X" in Hungarian, so the caller passes
     * only the value and no surrounding words.
     */
    public static final AllOptionsLabel valueUpTo                      = LabelFactory.create("Hodnota do %s",
            "Wert bis %s",
            "Value to %s",
            "TO TRANSLATE FR",
            "Érték eddig: %s",
            "Hodnota do %s",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");

    /**
     * The Hungarian variant renders this as a labelled form ("Csomag címzettje: X") instead of a
     * preposition. The inserted value must therefore be the bare recipient text, without words
     * that only fit one language.
     */
    public static final AllOptionsLabel parcelFor                      = LabelFactory.create("Balík pro %s",
            "Paket für %s",
            "Parcel for %s",
            "TO TRANSLATE FR",
            "Csomag címzettje: %s",
            "Balík pre %s",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");

    public static final AllOptionsLabel parcelNumber                   = LabelFactory.create("Číslo balíku",
            "Paketnummer",
            "Parcel number",
            "TO TRANSLATE FR",
            "Csomagszám",
            "Číslo balíka",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel howToMailParcel                = LabelFactory.create("Jak balík odeslat",
            "So versenden Sie das Paket",
            "How to mail your parcel",
            "TO TRANSLATE FR",
            "Hogyan küldjem el a csomagot",
            "Ako balík odoslať",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * A single code serves both dropping off and marking the parcel in every written variant.
     * Splitting the wording into two codes would need matching changes across all slots.
     */
    public static final AllOptionsLabel dropOffCode                    = LabelFactory.create("Kód pro vložení a označení balíku",
            "Code zum Einlegen und Kennzeichnen des Pakets",
            "Code to drop off and mark your parcel",
            "TO TRANSLATE FR",
            "Kód a csomag behelyezéséhez és megjelöléséhez",
            "Kód na vloženie a označenie balíka",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * One-line labels next to updateAppNotice. Each is a single word in the written variants,
     * using the same argument order as the multi-line entries.
     */
    public static final AllOptionsLabel later                          = LabelFactory.create("Později", "Später", "Later", "TO TRANSLATE FR", "Később", "Neskôr", "Позже", "Пізніше");
    public static final AllOptionsLabel update                         = LabelFactory.create("Aktualizovat", "Aktualisieren", "Update", "TO TRANSLATE FR", "Frissítés", "Aktualizovať", "Обновить", "Оновити");

    /**
     * Mixes registers across languages: Czech, German and Slovak use formal address, while the
     * Hungarian "frissítsd" is informal. A review of tone therefore touches each slot separately.
     */
    public static final AllOptionsLabel updateAppNotice                = LabelFactory.create("Abyste mohli pokračovat, aktualizujte prosím aplikaci na nejnovější verzi.",
            "Um fortfahren zu können, aktualisieren Sie bitte die Anwendung auf die neueste Version.",
            "Please update the app to the latest version to continue.",
            "TO TRANSLATE FR",
            "Kérjük, a folytatáshoz frissítsd az alkalmazást a legutóbbi verzióra.",
            "Aby ste mohli pokračovať, aktualizujte prosím aplikáciu na najnovšiu verziu.\n",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
}
