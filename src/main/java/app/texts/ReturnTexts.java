/*
 * Builds the return and warranty-claim screen labels as public static constants, each from one
 * createTexts call that receives the same phrase in eight languages in a fixed slot order: Czech,
 * German, English, French, Hungarian, Slovak, Russian, Ukrainian. The field initializers and
 * static blocks run once, top to bottom, when the class is first initialized, so each field
 * already holds its label when outside code reads it. Some createTexts calls sit in static blocks
 * and their results are dropped. One field, reservationActive, reuses another field's object
 * instead of creating its own.
 */
package app.texts;

import static app.resource.LabelFactory.createTexts;

import app.resource.AllOptionsLabel;

/**
 * The class is abstract and holds only static members, so `new ReturnTexts()` won't compile and no
 * instance is ever needed to reach a label.
 */
public abstract class ReturnTexts {
    /**
     * Every call passes its eight arguments in the same slot order, so the third argument here is
     * the English hint and the seventh the Russian one. A phrase placed one position off lands
     * under a neighbouring language's slot. Because the strings include accented Latin and
     * Cyrillic letters, the file must be compiled with UTF-8 source encoding, or these texts will
     * be garbled.
     */
    public static final AllOptionsLabel describeProblemHint = createTexts("Co nejpodrobněji popište závadu",
            "Beschreiben Sie den Fehler so detailliert wie möglich",
            "Describe the problem in as much detail as possible",
            "TO TRANSLATE FR",
            "A hiba részletes leírása",
            "Čo najpodrobnejšie popíšte poruchu",
            "Опишите проблему как можно подробнее",
            "Опишіть проблему якомога детальніше");
    /**
     * Line breaks inside the argument list carry no meaning, so several slots can share a line.
     * Only the count and order of the eight arguments matter.
     */
    public static final AllOptionsLabel saveChanges = createTexts("Uložit změny", "Änderungen speichern",
            "Save changes", "TO TRANSLATE FR",
            "Módosítások mentése", "Uložiť zmeny",
            "Сохранить изменения", "Зберегти зміни");
    /**
     * The Slovak and Russian arguments share one line here, but they still fill the sixth and
     * seventh slots in that order.
     */
    public static final AllOptionsLabel returnReasonQuestion = createTexts("Proč produkt vracíte?",
            "Warum geben Sie das Produkt zurück?",
            "Why are you returning the product?",
            "TO TRANSLATE FR",
            "Mi az oka a termék visszaküldésének?",
            "Prečo produkt vraciate?", "Почему вы возвращаете товар?",
            "Чому ви повертаєте товар?");

    // Created but not kept in a field.
    static {
        // The label this call returns is discarded, so no field of this class exposes it, and only
        // what createTexts does during the call remains. Static blocks and field initializers run
        // in source order, so this call runs after returnReasonQuestion is assigned and before
        // serialNumber is created.
        createTexts("Vyberte konkrétní zboží",
                "Wählen Sie konkrete Waren aus",
                "Choose specific item",
                "Veuillez choisir le produit concret",
                "Válasszon konkrét terméket",
                "Vyberte konkrétny tovar",
                "Выберите конкретные товары",
                "Виберіть конкретні товари");
        // This second discarded call takes full sentences. Each slot is one string literal, so a
        // line break inside a sentence would need string concatenation rather than a plain newline
        // in the source.
        createTexts("Toto zboží jste zakoupil víckrát. Vyberte prosím to, které chcete reklamovat.",
                "Diese Ware haben Sie mehrmals gekauft. Bitte wählen Sie die aus, die Sie reklamieren möchten.",
                "You have purchased this product more than once. Please select the one you want to return.",
                "Vous avez acheté ce produit plusieurs fois. Veuillez choisir celui que vous souhaitez réclamer.",
                "Ezt a terméket már többször megvásárolta. Válassza ki azt, ameyiket szeretné megreklamálni.",
                "Tento tovar ste zakúpili viackrát. Prosím vyberte ten, ktorý chcete reklamovať.",
                "Вы покупали этот товар несколько раз. Выберите тот, который вы хотите рекламировать.",
                "Ви купували цей товар кілька разів. Будь ласка, виберіть той, який ви хочете рекламувати.");
    }

    /**
     * The Czech and Slovak slots get identical text here. Both are still passed explicitly,
     * because every call supplies all eight slots.
     */
    public static final AllOptionsLabel serialNumber = createTexts("Sériové číslo", "Seriennummer",
            "Serial number",
            "Numéro de série",
            "Sorozatszám",
            "Sériové číslo",
            "Серийный номер",
            "Серійний номер");

    // Created but not kept in a field.
    static {
        // The three calls in this block build short column-style labels one after another, and
        // none of them is reachable through a field of this class.
        createTexts("Objednávka", "Bestellung",
                "Order",
                "Commande",
                "Rendelés",
                "Objednávka",
                "Заказ",
                "Замовлення");
        createTexts("Zakoupeno", "Gekauft",
                "Bought",
                "Acheté",
                "Megvásárolva",
                "Zakúpené",
                "Приобретено",
                "Придбано");
        createTexts("Možnosti", "Optionen",
                "Options",
                "Possibilités",
                "Lehetőségek",
                "Možnosti",
                "Возможности",
                "Можливості");
    }

    /**
     * The first field initialized after the second static block, so the three discarded calls
     * above have already run when it is assigned.
     */
    public static final AllOptionsLabel claimsAndReturns = createTexts("Reklamace a vrácení zboží", "Reklamationen und Warenrückgaben",
            "Warranty claims and returns",
            "Réclamations et retours",
            "Reklamáció és termékvisszaküldés",
            "Reklamácie a vrátenie tovaru",
            "Жалобы и возвращение",
            "Скарги та повернення");
    /**
     * Each slot ends with the single ellipsis character (…), not three periods, so a search for
     * "..." in these texts won't match.
     */
    public static final AllOptionsLabel searchClaimHint = createTexts("Hledat reklamaci nebo zboží…", "Reklamation oder Ware suchen…",
            "Find a warranty claim or return…",
            "Trouver une réclamation ou un produit…",
            "Reklamáció vagy termék keresése…",
            "Hľadať reklamáciu alebo tovar…",
            "Искать рекламацию или товар…",
            "Шукати рекламацію або товар…");
    /**
     * The trailing colon is part of each slot's own text. In the French slot it follows the word
     * with no space before it.
     */
    public static final AllOptionsLabel defectDescriptionLabel = createTexts("Popis závady:", "Fehlerbeschreibung:",
            "Defect Description:",
            "Description du défaut:",
            "Hibaleírás:",
            "Popis poruchy:",
            "Описание неисправности:",
            "Опис несправності:");
    /**
     * A one-word label whose eight slots are each a single word, passed in the usual order.
     */
    public static final AllOptionsLabel created = createTexts("Vytvořeno", "Erstellt",
            "Created",
            "Créé",
            "Létrehozva",
            "Vytvorené",
            "Создано",
            "Створено");
    public static final AllOptionsLabel callUs = createTexts("Zavolejte nám", "Rufen Sie uns an",
            "Call us",
            "Contactez-nous",
            "Hívj minket",
            "Zavolejte nám",
            "Позвоните нам",
            "Зателефонуйте нам");
    /**
     * Declared between callUs and information, like every field here it is created in declaration
     * order during class initialization.
     */
    public static final AllOptionsLabel contactDetails = createTexts("Kontaktní údaje", "Kontaktangaben",
            "Contact details",
            "Détails de contact",
            "Elérhetőség",
            "Kontaktné údaje",
            "Контактная информация",
            "Контактна інформація");
    public static final AllOptionsLabel information = createTexts("Informace", "Informations",
            "Informations",
            "Information",
            "Információk",
            "Informácie",
            "Информация",
            "Інформація");
    public static final AllOptionsLabel products = createTexts("Produkty", "Produkte",
            "Products",
            "Produits",
            "Termékek",
            "Produkty",
            "Продукты",
            "Продукти");
    public static final AllOptionsLabel returnReasonLabel = createTexts("Důvod vrácení:", "Grund der Rückgabe:",
            "Reason for return:",
            "Raison du retour:",
            "Visszaküldés oka:",
            "Dôvod vrátenia:",
            "Причина возврата:",
            "Причина повернення:");
    public static final AllOptionsLabel caseType = createTexts("Typ případu", "Art des Falles",
            "Case type",
            "Type de cas",
            "Eset típusa",
            "Typ prípadu",
            "Тип случая",
            "Тип випадку");
    public static final AllOptionsLabel preferredMethod = createTexts("Preferovaný způsob vyřízení", "Bevorzugte Methode der Bearbeitung",
            "Preferred method of processing",
            "Mode de traitement préféré",
            "Megoldás preferált módja",
            "Preferovaný spôsob vybavenia",
            "Желаемый способ разрешения",
            "Бажаний спосіб вирішення");
    public static final AllOptionsLabel settledComplaintDelivery = createTexts("Doručení vyřízené reklamace", "Zustellung der erledigten Beschwerde",
            "Delivery of settled complaint",
            "Délivrance de la réclamation réglée",
            "Megoldott reklamáció kézbesítése",
            "Doručenie vybavenej reklamácie",
            "Доставка решенной жалобы",
            "Доставка вирішеної скарги");
    /**
     * The German slot holds a longer question than the Czech one. Slots are independent strings,
     * so their lengths need not match.
     */
    public static final AllOptionsLabel anyQuestions = createTexts("Máte dotaz?", "Haben Sie noch weitere Fragen?",
            "Have any questions?",
            "Avez-vous des questions ?",
            "Kérdésed van?",
            "Máte otázku?",
            "У вас есть вопросы?",
            "У вас є запитання?");
    /**
     * This label and hideSerialNumbers are two separate objects, built by separate calls.
     */
    public static final AllOptionsLabel showSerialNumbers = createTexts("Zobrazit sériová čísla", "Seriennummern anzeigen",
            "Show serial numbers",
            "Afficher les numéros de série",
            "Sorozatszámok megjelenítése",
            "Zobraziť sériové čísla",
            "Показать серийные номера",
            "Показати серійні номери");
    public static final AllOptionsLabel hideSerialNumbers = createTexts("Skrýt sériová čísla", "Seriennummern ausblenden",
            "Hide serial numbers",
            "Masquer les numéros de série",
            "Sorozatszámok elrejtése",
            "Skryť sériové čísla",
            "Скрыть серийные номера",
            "Приховати серійні номери");
    /**
     * The English and French slots each hold wording in their own language.
     */
    public static final AllOptionsLabel confirmCancelCase = createTexts("Opravdu si přejete případ zrušit?", "Sind Sie sicher, dass Sie das Verfahren einstellen wollen?",
            "Do you really want to cancel this case? ",
            "Voulez-vous vraiment annuler ce cas ?",
            "Biztosan szeretnéd visszavonni?",
            "Naozaj si prajete prípad zrušiť?",
            "Вы уверены, что хотите отменить это действие?",
            "Ви впевнені, що хочете скасувати цю дію?");
    /**
     * The last field created before the third static block runs.
     */
    public static final AllOptionsLabel claimsHistory = createTexts("Vyřízené reklamace", "Anspruch Geschichte",
            "Claims History",
            "Réclamations traitées",
            "Reklamációs előzmények",
            "Vybavené reklamácie",
            "Решенные жалобы",
            "Вирішені скарги");

    // Created but not kept in a field.
    static {
        // Both calls in this block build prompt texts and drop the result, like the earlier
        // blocks. Any side effect happens after claimsHistory exists and before close is created.
        createTexts("Pole je prázdné nebo špatně vyplněné",
                "Das Feld ist leer oder falsch gefüllt",
                "The field is empty or invalid",
                "La fenêtre est vide ou mal remplie",
                "A mező üres vagy érvénytelen",
                "Pole je prázdne alebo zle vyplnené",
                "Поле пустоe или заполнено неправильно",
                "Поле пусте або заповнене неправильно");
        createTexts("Vyberte z nabídky",
                "Wählen Sie aus dem Angebot",
                "Choose an option",
                "Veuillez choisir",
                "Válassz egy opciót",
                "Vyberte z ponuky",
                "Выберите из меню",
                "Виберіть з меню");
    }

    /**
     * Created after the third block's two discarded calls have run.
     */
    public static final AllOptionsLabel close = createTexts("Zavřít", "Schließen",
            "Close",
            "Fermer",
            "Bezárás",
            "Zavrieť",
            "Закрыть",
            "Закрити");

    // Created but not kept in a field.
    static {
        // This discarded call's slots hold full sentences in some languages and shorter text in
        // others, passed in the usual eight-slot order.
        createTexts("Pokud chcete mít garantované volné místo v DropPointu, rezervujte si ho.",
                "Wenn Sie einen garantiert freien Platz in DropPoint haben möchten, reservieren Sie ihn.",
                "Reserve your DropPoint slot in advance to ensure availability.",
                "TO TRANSLATE FR",
                "Ha szeretnél garantáltan szabad helyet kapni az DropPointban, foglalj egyet!",
                "Ak chcete mať garantované voľné miesto v DropPointe, rezervujte si ho",
                "TO TRANSLATE RU",
                "TO TRANSLATE UK");
    }

    /**
     * reservationActive copies this reference, and a static initializer cannot read a static field
     * by simple name before that field is declared: Java rejects it as an illegal forward
     * reference. So this declaration must stay above reservationActive.
     */
    public static final AllOptionsLabel placeItemsBy = createTexts("Vložte do:", "Einfügen in:",
            "Place your items by:",
            "TO TRANSLATE FR",
            "Helyezd be ide:",
            "Vložte do:",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * The label of a reservation that has not expired (app.flow11.IntentRouter case 2): the same
     * text as {@link #placeItemsBy}, shown before the reservation's expiration date.
     */
    public static final AllOptionsLabel reservationActive = placeItemsBy;
    /**
     * The label for the case where the reservation's time has passed, built as a fresh object
     * rather than shared.
     */
    public static final AllOptionsLabel reservationExpired = createTexts("Rezervace vypršela",
            "Die Reservierung ist abgelaufen",
            "Reservation expired",
            "TO TRANSLATE FR",
            "A foglalás ideje lejárt",
            "Rezervácia vypršala",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * A follow-up line, separate from reservationExpired. Each is its own label, so one can be
     * shown without the other.
     */
    public static final AllOptionsLabel canCreateAgain = createTexts("Můžete si ji vytvořit znovu",
            "Sie können es erneut erstellen",
            "You can create it again",
            "TO TRANSLATE FR",
            "Újra létrehozhatod",
            "Môžete si ju vytvoriť znova",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * Built separately from reservationExpired, so a failed reservation and an expired one each
     * carry their own text.
     */
    public static final AllOptionsLabel reservationFailed = createTexts("Rezervace se nezdařila",
            "Reservierung fehlgeschlagen",
            "Reservation failed",
            "TO TRANSLATE FR",
            "Sikertelen foglalás",
            "Rezervácia sa nepodarila",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * Like the neighbouring reservation labels, this passes the usual eight slots in order.
     */
    public static final AllOptionsLabel deliverProductToUs = createTexts("Doručte nám produkt",
            "Liefern Sie das Produkt an uns",
            "Please deliver the product to us",
            "TO TRANSLATE FR",
            "Kézbesítsd nekünk a terméket",
            "Doručte nám produkt",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");

    // Created but not kept in a field.
    static {
        // The two address prompts in this block are built and discarded. They run after
        // deliverProductToUs and before newBadge.
        createTexts("Zadejte adresu",
                "Adresse eingeben",
                "Enter an address",
                "Insérez l´adresse",
                "Add meg a címet",
                "Zadajte adresu",
                "Введите адрес",
                "Введіть адресу");
        createTexts("Vyberte adresu",
                "Wählen Sie eine Adresse aus",
                "Select address",
                "Sélectionner une adresse",
                "Cím kiválasztása",
                "Vyberte adresu",
                "Выберите адрес",
                "Виберіть адресу");
    }

    /**
     * The exclamation mark is part of each slot's text, including in French with no space before
     * it.
     */
    public static final AllOptionsLabel newBadge = createTexts("Novinka!",
            "Neu!",
            "New!",
            "Nouveauté!",
            "Újdonság!",
            "Novinka!",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * A full sentence per slot. The Hungarian, English and Slovak slots each end differently,
     * since every slot is an independent literal.
     */
    public static final AllOptionsLabel dropOffViaApp = createTexts("V aplikaci vložíte reklamaci do DropPointu ještě rychleji",
            "Mit der App können Sie Ihre Reklamation noch schneller in die DropPoint einreichen",
            "Drop off your return at DropPoint even faster via the app.",
            "TO TRANSLATE FR",
            "Az alkalmazással még gyorsabban leadhatod a reklamációt az DropPointba.",
            "V aplikácii vložíte reklamáciu do DropPointu ešte rýchlejšie",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * The Czech and Hungarian slots contain an em dash, while the German and Slovak slots use an
     * en dash. Both are literal characters that rely on the UTF-8 source encoding.
     */
    public static final AllOptionsLabel oneClickHint = createTexts("Stačí jedno kliknutí — už žádné opisování kódu na displeji DropPointu.",
            "Ein Klick genügt – kein Abtippen des Codes von dem Display der DropPoint mehr.",
            "Just one click — no more typing the code on the DropPoint screen.",
            "TO TRANSLATE FR",
            "Elég egyetlen kattintás — többé nem kell bepötyögnöd a kódot az DropPoint kijelzőjén.",
            "Stačí jedno kliknutie – už žiadne opisovanie kódu na displeji DropPointu.",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * The last label, so its creation completes the class's static initialization.
     */
    public static final AllOptionsLabel understood = createTexts("Rozumím",
            "Verstehe",
            "Understood",
            "Je comprends",
            "Megértettem",
            "Rozumiem",
            "Понимаю",
            "Розумію");
}
