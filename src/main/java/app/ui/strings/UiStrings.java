/*
 * Holds the program's shared user-interface texts as public static final constants that are built
 * once, when the class is initialized. Most are AllOptionsLabel values that
 * LabelFactory.translationOf creates from eight translations. Two fields hold
 * ConstantEmitContinuation objects. Several hold rich-text resources that
 * ProtocolSupport.buildTextFromAnnotated builds from labels; most of these are then joined with
 * plus and merge, with chosen pieces marked by BoldFormat. Field initializers and static blocks
 * run top to bottom in source order, so anything that reads another constant must sit below it.
 * The class is abstract and declares no instance members, so callers only read its static fields.
 */
package app.ui.strings;

import app.intent.mapping.BririNoFunction;
import app.network.protocol.ProtocolSupport;
import app.resource.AllOptionsLabel;
import app.resource.ConstantEmitContinuation;
import app.resource.LabelFactory;
import app.richtext.BoldFormat;
import app.richtext.ConcatFormattedTextResource;
import app.richtext.SingleFormattedTextResource;

/**
 * Lokalizované texty; každá sada je v pořadí cs, de, en, fr, hu, sk, ru, uk.
 */
public abstract class UiStrings {

    /**
     * Every LabelFactory.translationOf call in this class takes eight strings in the fixed order from the
     * class comment: cs, de, en, fr, hu, sk, ru, uk. Nothing here checks that order. A translation
     * placed in the wrong slot shows in the wrong locale, and no error is raised.
     */
    public static final AllOptionsLabel addToCart = LabelFactory.translationOf(
            "Do košíku",
            "Hinzufügen",
            "Add to Cart",
            "Ajouter au panier",
            "Kosárba",
            "Do košíka",
            "В корзину",
            "В кошик");

    public static final AllOptionsLabel addedToCart = LabelFactory.translationOf(
            "P\u0159id\u00E1no do ko\u0161\u00EDku",
            "Wurde dem Warenkorb hinzugef\u00FCgt",
            "Added to cart",
            "Ajout\u00E9 dans le panier",
            "Hozz\u00E1adva a kos\u00E1rhoz",
            "Pridan\u00E9 do ko\u0161\u00EDka",
            "Добавлено в корзину",
            "Додано в кошик");

    /**
     * Every constant in this class is created while the class initializes. If a LabelFactory or
     * ProtocolSupport call throws during that run, the JVM reports ExceptionInInitializerError,
     * and any later use of the class fails with NoClassDefFoundError, so one bad call stops every
     * label here from loading. This label is a separate object from rentAction further down. The
     * two share several slots but not the hu, ru and uk ones, so editing one leaves the other
     * unchanged.
     */
    public static final AllOptionsLabel rent = LabelFactory.translationOf(
            "Pronajmout",
            "Mieten",
            "Rent",
            "Louer",
            "B\u00e9rl\u00e9s",
            "Prenajať",
            "Арендировать",
            "Орендувати");

    /**
     * A complete phrase with no leading or trailing space. The fragment labels further down are
     * different: their edge spaces let them be joined directly to neighbouring text.
     */
    public static final AllOptionsLabel moreAboutService = LabelFactory.translationOf(
            "V\u00EDce o slu\u017Eb\u011B",
            "Mehr über den Service",
            "More about the service",
            "Pour en savoir plus du service",
            "További információ a szolgáltatásról",
            "Viac o službe",
            "Подробнее об услуге",
            "Детальніше про послугу");

    public static final AllOptionsLabel payOnlyThird = LabelFactory.translationOf(
            "Zaplaťte pouze třetinku",
            "Ware sofort erhalten",
            "Receive the goods immediately",
            "Payez qu\u00B4un tiers du prix",
            "Vegye át a megrendelését azonnal",
            "Majte tovar ihneď",
            "Заплатите только треть",
            "Заплатіть тільки третину");

    /**
     * Two translations share one line here, but the call still receives eight separate arguments:
     * the fifth, "MA", is hu and the sixth, "DNES", is sk. Slot positions are counted by argument,
     * not by line, so reflowing the lines does not move any translation.
     */
    public static final AllOptionsLabel today = LabelFactory.translationOf(
            "DNES",
            "HEUTE",
            "TODAY",
            "AUJOURD\u00B4HUI",
            "MA", "DNES",
            "СЕГОДНЯ",
            "СЬОГОДНІ");
    /**
     * The first seven translations, cs through ru, sit on one line and the uk one sits on the
     * next. Only the argument order decides which slot each string fills.
     */
    public static final AllOptionsLabel withinThreeMonths = LabelFactory.translationOf(
            "do tří měsíců", "innerhalb von drei Monaten", "within three months", "dans un délai de trois mois", "három hónapig", "do troch mesiacov", "до трех месяцев",
            "до трьох місяців");

    public static final AllOptionsLabel noInterestOrFees = LabelFactory.translationOf(
            "Žádné úroky ani poplatky",
            "Weder Zinsen noch Gebühren",
            "No interest or fees",
            "Aucuns intérêts ou cotisations",
            "Nincs kamat vagy díjak",
            "Žiadne úroky ani poplatky",
            "Без процентов или комиссий",
            "Без відсотків чи комісій");

    public static final AllOptionsLabel serviceProvidedBy = LabelFactory.translationOf(
            "Slu\u017Ebu zaji\u0161tuje cz.shopco.example",
            "Den Dienst gew\u00E4hrleistet de.shopco.example",
            "This service is provided by cz.shopco.example",
            "Le service est assur\u00E9 par fr.shopco.example",
            "Az cz.shopco.example szolg\u00E1ltat\u00E1sa",
            "Slu\u017Ebu zais\u0165uje sk.shopco.example",
            "Услугу предоставляет cz.shopco.example",
            "Послугу надає cz.shopco.example");

    /**
     * The cs and de slots hold the same text as cardPaymentsOnly further down, but the two are
     * independent objects, so a wording change must be made in each.
     */
    public static final AllOptionsLabel paymentByCardOnly = LabelFactory.translationOf(
            "Platba pouze kartou",
            "Zahlung nur mit Karte",
            "Payment by card only",
            "Paiement que par carte",
            "Csak kártyával fizethet",
            "Platba len kartou",
            "Оплата только картой",
            "Оплата тільки карткою");

    /**
     * A single lowercase word with no spaces around it. Any text that places it inside a sentence
     * has to supply the spacing and capitalisation itself.
     */
    public static final AllOptionsLabel conditions = LabelFactory.translationOf(
            "podmínkami",
            "Bedingungen",
            "conditions",
            "conditions",
            "feltételek",
            "podmienkami",
            "условиями",
            "умовами");

    /** Obsahuje HTML značky pro tučný text. */
    public static final AllOptionsLabel payOneThirdNow = LabelFactory.translationOf(
            "Zaplaťte <b>teď třetinu</b> ceny",
            "Zahlen Sie <b>jetzt das Drittel</b> des Preises",
            "Pay <b>one third</b> of the price",
            "TO TRANSLATE FR",
            "Fizesse ki az ár<b>harmadát</b>",
            "Zaplaťte <b>teraz tretinu</b> ceny",
            "Заплатите <b>теперь треть</b> цены",
            "Заплатіть <b>тепер третину</b> ціни");

    /** Obsahuje HTML značky pro tučný text. */
    public static final AllOptionsLabel remainingTwoThirdsWithin3Months = LabelFactory.translationOf(
            "Zbytek zaplaťte <b>tří měsíců</b>",
            "Restliche 2/3 dann innerhalb <b>drei Monate</b>",
            "The remaining 2/3 within <b>three months</b>",
            "TO TRANSLATE FR",
            "A fennmaradó 2/3-ot <b>három hónapon</b> belül",
			"Zvyšné 2/3 potom do <b>troch mesiacov</b>",
			"Остаток заплатите до <b>трех месяцев</b>",
			"Залишок заплатіть до <b>трьох місяців</b>"
            );

    /**
     * Short action words such as this one, change, close and details fill all eight slots with
     * real text, ru and uk included.
     */
    public static final AllOptionsLabel save = LabelFactory.translationOf(
            "Uložit",
            "Speichern",
            "Save",
            "Sauvegarder",
            "Mentés",
            "Uložiť",
            "Сохранить",
            "Зберегти");

    public static final AllOptionsLabel change = LabelFactory.translationOf(
            "Změnit",
            "Ändern",
            "Change",
            "Changer",
            "Módosítás",
            "Zmeniť",
            "Изменить",
            "Змінити");
   
    /**
     * The cs and sk slots hold identical text. Both arguments are still required, because each
     * language reads its own position.
     */
    public static final AllOptionsLabel selectAddress = LabelFactory.translationOf(
            "Vyberte adresu",
            "Wählen Sie eine Adresse aus",
            "Select address",
            "Sélectionner une adresse",
            "Cím kiválasztása",
            "Vyberte adresu",
            "Выберите адрес",
            "Виберіть адресу");
    
    public static final AllOptionsLabel deliveryToAddress = LabelFactory.translationOf(
    		"Doručení na adresu",
    		"Lieferung auf die Adresse",
    		"Delivery to address",
    		"Livraison à l´adresse",
    		"Kézbesítés címre",
    		"Doručenie na adresu",
    		"Доставка по адресу",
    		"Доставка за адресою");
    
    public static final AllOptionsLabel deliveryDates = LabelFactory.translationOf(
    		"Termíny doručení",
    		"Liefertermine",
    		"Delivery dates",
    		"TO TRANSLATE FR",
    		"Szállítási időpontok",
    		"Termíny doručenia",
    		"Даты доставки",
    		"Терміни доставки");
    
    public static final AllOptionsLabel enterAnotherPostalCode = LabelFactory.translationOf(
    		"Zadat jiné PSČ",
    		"Andere Postleitzahl eingeben",
    		"Enter another postal code",
    		"TO TRANSLATE FR",
    		"Más irányítószám megadása",
    		"Zadať iné PSČ",
    		"Введите другой почтовый индекс",
    		"Введіть інший поштовий індекс");
    
    public static final AllOptionsLabel otherPickupPoints = LabelFactory.translationOf(
    		"Další ShopcoBoxy a prodejny",
    		"Weitere Abholboxen und Filialen",
    		"Other ShopcoBoxes and stores",
    		"TO TRANSLATE FR",
    		"További ShopcoBoxok és boltok",
    		"Ďalšie ShopcoBoxy a predajne",
    		"Еще ShopcoBoxes и магазины",
    		"Інші ShopcoBoxs і магазини");
    
    /**
     * Ends with three full stops rather than a single ellipsis character, which matters when
     * searching the code for the visible text.
     */
    public static final AllOptionsLabel searchByName = LabelFactory.translationOf(
    		"Hledat podle názvu...",
    		"Nach Bezeichnung suchen...",
    		"Search by name...",
    		"TO TRANSLATE FR",
    		"Keresés név szerint...",
    		"Hľadať podľa názvu...",
    		"Поиск по названию...",
    		"Пошук за назвою...");
    
    public static final AllOptionsLabel noResults = LabelFactory.translationOf(
    		"Žádné výsledky",
    		"Keine Ergebnisse",
    		"No results",
    		"Pas de résultat",
    		"Nincs találat",
    		"Žiadne výsledky",
    		"Никаких результатов",
    		"Ніяких результатів");
    
    static {
        LabelFactory.translationOf(
    		"Zrušit",
    		"Stornieren",
    		"Cancel",
    		"Annuler",
    		"Mégse",
    		"Zrušiť",
    		"Отменить",
    		"Скасувати");
    }
    
    public static final AllOptionsLabel favoritePlaces = LabelFactory.translationOf(
    		"Vaše oblíbená místa",
    		"Ihre beliebten Orte",
    		"Your favorite places",
    		"TO TRANSLATE FR",
    		"Kedvenc helyeid",
    		"Vaše obľúbené miesta",
    		"TO TRANSLATE RU",
    		"Ваші улюблені місця");
    
    /**
     * The counts in this sentence are text only. Nothing in this class limits how many pickup
     * points can be marked, so a change to that rule means editing every slot by hand.
     */
    public static final AllOptionsLabel deliveryDateInfo = LabelFactory.translationOf(
    		"Termín doručení uvidíte na stránce každého produktu. Můžete si označit 1 ShopcoBox a 1 prodejnu.",
    		"Den Liefertermin können Sie auf jeder Produktseite einsehen. Sie können 1 ShopcoBox und 1 Geschäft markieren.",
    		"The delivery date for each product can be found on its respective page. You have the option to select 1 ShopcoBox or 1 physical store for pickup.",
    		"TO TRANSLATE FR",
    		"A szállítási határidőt minden termékoldalon megtalálod. 1 ShopcoBoxot és 1 üzletet jelölhetsz meg.",
    		"Termín doručenia uvidíte na stránke každého produktu. Môžete si označiť 1 ShopcoBox a 1 predajňu.",
    		"TO TRANSLATE RU",
    		"Ви можете побачити дату доставки на сторінці кожного товару. Можна позначити 1 Shopcobox і 1 магазин.");
    
    /**
     * Ends with a space because it is the start of a sentence rather than a whole one. Followed by
     * withinThreeMonths, for example, the en slots read "Pay only a third of the price now and the
     * rest within three months". Without the trailing space the two words would run together.
     */
    public static final AllOptionsLabel payOnlyThirdNowRestLater = LabelFactory.translationOf(
    		"Zaplaťte teď jen třetinu ceny a zbytek ",
    		"Zahlen Sie nur ein Drittel jetzt und den Rest ",
    		"Pay only a third of the price now and the rest ",
    		"TO TRANSLATE FR",
    		"Fizesd csak az ár egyharmadát most, a többit pedig ",
    		"Zaplaťte teraz len tretinu ceny a zvyšok ",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * Unlike the labels around it, this holds a ConstantEmitContinuation wrapping a
     * BririNoFunction built from a fixed int argument. It is still a static final field, so
     * it is created once, during class initialization, in source order.
     */
    public static final ConstantEmitContinuation lazyPrimary = 
    		new ConstantEmitContinuation(new BririNoFunction(17));
    
    /**
     * Built the same way as lazyPrimary but from argument 18. Each field gets its own
     * ConstantEmitContinuation and its own BririNoFunction, and this one is created right after
     * lazyPrimary in source order.
     */
    public static final ConstantEmitContinuation lazySecondary = 
    		new ConstantEmitContinuation(new BririNoFunction(18));
    
    /**
     * A complete clause without final punctuation, so a fragment that starts with " - " can follow
     * it directly. With noHiddenInterestOrFees the en slots give "You pay nothing extra - no
     * hidden interest, no fees".
     */
    public static final AllOptionsLabel payNothingExtra = LabelFactory.translationOf(
    		"Nezaplatíte nic navíc",
    		"Sie zahlen nichts extra",
    		"You pay nothing extra",
    		"Vous ne payez rien de plus",
    		"Nem fizetsz semmivel sem többet",
    		"Nezaplatíte nič navyše",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * The leading space and dash are part of the value, so this text is meant to trail another
     * clause. Trimming it would glue it to the preceding word.
     */
    public static final AllOptionsLabel noHiddenInterestOrFees = LabelFactory.translationOf(
    		" - žádné skryté úroky, žádné poplatky",
    		" - keine versteckten Zinsen, keine Gebühren",
    		" - no hidden interest, no fees",
    		" - pas d'intérêts cachés, pas de frais.",
    		" - nincsenek rejtett kamatok vagy díjak",
    		" – žiadne skryté úroky, žiadne poplatky",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * Ends with a space so an amount can follow directly. With 1 000 Kč appended, the en slot
     * reads "Now, you pay only 1 000 Kč".
     */
    public static final AllOptionsLabel payOnlyNowPrefix = LabelFactory.translationOf(
    		"Nyní zaplatíte pouze ",
    		"Sie zahlen jetzt nur ",
    		"Now, you pay only ",
    		"Maintenant, vous ne payez que ",
    		"Most csak ennyit fizetsz ",
    		"Teraz zaplatíte iba ",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    
    /**
     * None of the filled slots ends with a full stop, so any final punctuation has to come from
     * where the text is shown.
     */
    public static final AllOptionsLabel collectAndStartUsing = LabelFactory.translationOf(
    		"Zboží si ihned vyzvednete a začnete užívat",
    		"Sie holen die Ware gleich ab und können sie benutzen",
    		"Collect your goods immediately and start enjoying",
    		"Vous pouvez récupérer vos marchandises immédiatement et commencer à en profiter",
    		"Az árut azonnal átveheted és elkezdheted használni",
    		"Tovar si ihneď vyzdvihnete a začnete používať",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * A prefix with a trailing space. Joined with withinThreeMonths and then payRemainingPrefix,
     * the en slots form "At any time within three months you will pay the remaining ". That result
     * still ends in a space, ready for the amount that follows.
     */
    public static final AllOptionsLabel anyTimePrefix = LabelFactory.translationOf( 
    		"Kdykoliv ",
    		"Jederzeit ",
    		"At any time ",
    		"À tout moment ",
    		"Három hónapon belül bármikor ",
    		"Kedykoľvek ",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    
    /**
     * Starts and ends with a space because it sits between two other pieces, such as a time phrase
     * before it and an amount after it. Both spaces are needed for the joined sentence to keep its
     * word breaks.
     */
    public static final AllOptionsLabel payRemainingPrefix = LabelFactory.translationOf(
    		" doplatíte zbývajících ",
    		" zahlen Sie die restlichen ",
    		" you will pay the remaining ",
    		" vous paierez le reste ",
    		" kifizetheted a fennmaradó ",
    		" doplatíte zostávajúcich ",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * Holds the same eight strings as moreInfoLink further down, but the two fields are separate
     * objects. Changing a translation here does not change the other.
     */
    public static final AllOptionsLabel moreInfo = LabelFactory.translationOf(
    		"Více informací",
    		"Mehr Informationen",
    		"More info",
    		"Informations supplémentaires",
    		"További információ",
    		"Viac informácií",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    public static final AllOptionsLabel buyForOneThird = LabelFactory.translationOf(
    		"Koupit na třetinku",
    		"Auf Drittel kaufen",
    		"Buy for one third",
    		"Acheter en tiers",
    		"Vedd meg a harmadáért",
    		"Kúpiť za tretinku",
    		"Купить за треть",
    		"Купити за третину");
    
    public static final AllOptionsLabel cardPaymentsOnly = LabelFactory.translationOf(
    		"Platba pouze kartou",
    		"Zahlung nur mit Karte",
    		"Card payments only",
    		"Paiement par carte uniquement",
    		"Csak kártyás fizetés",
    		"Platba iba kartou",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * Reads as the lead-in to the requirement lines defined below it: turnoverRequirement,
     * accountAgeRequirement and orderCountRequirement, followed by oneThirdServiceUnlockNotice.
     */
    public static final AllOptionsLabel oneThirdConditionsIntro = LabelFactory.translationOf(
            "Pro nákup na Třetinku musíte splnit následující podmínky",
            "Für den Einkauf auf ein Drittel müssen Sie folgende Bedingungen erfüllen",
            "To be eligible for a One Third purchase, you must meet the following conditions",
            "Vous devez remplir les conditions suivantes pour pouvoir payer par tiers",
            "A Třetinka akcióban történő vásárláshoz a következő feltételeknek kell megfelelned",
            "Na nákup na Tretinku musíte splniť nasledujúce podmienky",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel oneThirdServiceUnlockNotice = LabelFactory.translationOf(
            "Po jejich splnění vám službu automaticky zpřístupníme.",
            "Nach deren Erfüllung werden wir Ihnen die Dienstleistung automatisch zugänglich machen.",
            "Once you have met them, we will automatically make the service available to you..",
            "Une fois que vous les aurez remplis, nous mettrons automatiquement le service à votre disposition.",
            "A teljesítésük után a szolgáltatás automatikusan elérhető lesz számodra.",
            "Po ich splnení vám službu automaticky sprístupníme.",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * The amount and the 12-month window exist only as text, and each slot uses its own digit
     * grouping: "5 000" in cs, "5.000" in de and "5,000" in en. Nothing here formats these
     * numbers, so changing the threshold means editing every filled slot.
     */
    public static final AllOptionsLabel turnoverRequirement = LabelFactory.translationOf(
            "Obrat za posledních 12 měsíců alespoň 5 000 Kč",
            "Umsatz in den letzten 12 Monaten mindestens 5.000 CZK",
            "Turnover in the last 12 months of at least CZK 5,000",
            "Chiffre d'affaires au cours des 12 derniers mois d'au moins 5 000 CZK",
            "Legalább 5 000 CZK forgalom az elmúlt 12 hónapban",
            "Obrat za posledných 12 mesiacov aspoň 5 000 Kč",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    public static final AllOptionsLabel accountAgeRequirement = LabelFactory.translationOf(
            "Účet cz.shopco.example starší, než 3 měsíce",
            "cz.shopco.example Konto älter als 3 Monate.",
            "cz.shopco.example account older than 3 months",
            "Compte cz.shopco.example de plus de 3 mois",
            "3 hónapnál régebbi hu.shopco.example fiók",
            "Účet sk.shopco.example starší ako 3 mesiace",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");

    /**
     * As in turnoverRequirement, the counts 2 and 12 are literal text in each slot. Nothing in
     * this class reads or checks them.
     */
    public static final AllOptionsLabel orderCountRequirement = LabelFactory.translationOf(
            "Alespoň 2 objednávky za posledních 12 měsíců",
            "Mindestens 2 Bestellungen in den letzten 12 Monaten",
            "At least 2 orders in the last 12 months",
            "Au moins 2 commandes au cours des 12 derniers mois",
            "Legalább 2 megrendelés az elmúlt 12 hónapban",
            "Aspoň 2 objednávky za posledných 12 mesiacov",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    
    public static final AllOptionsLabel processFailedMessage = LabelFactory.translationOf(
    		"Je nám líto, proces se nepodařilo dokončit",
    		"Leider konnte der Prozess nicht beendet werden",
    		"Sorry, the process could not be completed",
    		"Désolé, le processus n'a pas pu être achevé",
    		"Sajnáljuk, de a folyamatot nem lehetett befejezni",
    		 "Je nám ľúto, proces sa nepodarilo dokončiť", 
    		 "TO TRANSLATE RU",
    		 "TO TRANSLATE UK");
    
    /**
     * Each slot is one long paragraph with no line breaks, so any wrapping comes from wherever the
     * text is displayed.
     */
    public static final AllOptionsLabel automaticApprovalRejected = LabelFactory.translationOf(
    		"Velice nás to mrzí, ale Vaše zadané údaje vyhodnotil automatický schvalovací proces ShopcoNEO jako nedostatečné. Bohužel Vás nemůžeme pustit dále. Vybraný produkt můžete zakoupit ihned na splátky. Nebo nám můžete poslat žádost k přezkoumání a my se pokusíme najít řešení.",
    		"Es tut uns sehr leid, aber aufgrund der angegebenen Daten ist es nicht möglich, Ihren 'Einkauf im Shopco NEO-Programm' durch einen automatischen Genehmigungsprozess abzuschließen. Sie können uns einen Antrag auf die Überprüfung senden und wir werden versuchen, eine Lösung zu finden. Alternativ können Sie das ausgewählte Produkt sofort standardmäßig kaufen.",
    		"We are very sorry, but the automatic scoring process cannot you allow through. Your data was evaluated as deficient. You can send us a review request and we will try to find a solution. Alternatively, you can purchase the selected product right now using standard means.",
    		"Nous sommes désolés, mais les informations que vous avez saisies ont été jugées insuffisantes par le processus de vérification automatique d'ShopcoNEO. Malheureusement, nous ne pouvons pas vous laisser continuer. Vous pouvez acheter immédiatement le produit que vous avez choisi, à crédit. Ou vous pouvez nous envoyer une demande de révision et nous essaierons de trouver une solution.",
    		"Sajnálattal kell közöljük, de az általad megadott adatok alapján nem lehet a ‘Vásárlás az Shopco NEO programon belül’ programot automatikusan befejezni. Küldhetsz nekünk egy újravizsgálási kérelmet és megpróbálunk valami megoldást találni. Vagy a kiválasztott terméket vásárold meg a standard módon.",
    		"Veľmi nás to mrzí, ale Vašich zadaných údajov vyhodnotil automatický schvaľovací proces jako nedostatočné. Žiaľ Vás nemôžeme pustiť ďalej. Vybraný produkt môžete zakúpiť ihneď na splátky, alebo nám môžete poslať žiadosť na preskúmanie a my sa pokúsime nájsť riešenie.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    public static final AllOptionsLabel oneThirdNotApproved = LabelFactory.translationOf(
    		"Je nám líto, Vaši Třetinku tentokrát nemůžeme schválit",
    		"Es tut uns leid, der Prozess konnte nicht beendet werden",
    		"Sorry, the process could not be completed",
    		"Nous sommes désolés, cette fois, nous ne pouvons pas approuver votre achat pour un tiers du prix.",
    		"Sajnáljuk, de a folyamat befejezése sikertelen volt",
    		"Je nám ľúto, Vašu Tretinku tentoraz nemôžeme schváliť", 
    		 "TO TRANSLATE RU",
    		 "TO TRANSLATE UK");
    
    public static final AllOptionsLabel oneThirdDeclinedMessage = LabelFactory.translationOf(
    		"Velice nás to mrzí, ale neschválili jsme Váš nákup na Třetinku. Zboží si samozřejmě stále můžete zakoupit standardní cestou. Rovněž nám můžete poslat žádost o přezkoumání zamítnutí nákupu na Třetinku.",
    		"Es tut uns sehr leid, aber wir haben Ihren Kauf per Drittel-Preis-Zahlung nicht genehmigt. Natürlich können Sie die Ware auch weiterhin wie gewohnt kaufen. Sie können uns auch eine Anfrage senden, um die Ablehnung des Kaufs per Drittel-Preis-Zahlung zu überprüfen.",
    		"We are very sorry, but your One Third purchase has not been approved. You can still purchase the goods in the standard way or in instalments. You can also send us your application for review.",
    		"Désolé, nous n'avons pas approuvé votre achat pour un tiers du prix. Vous pouvez toujours acheter les produits pour le prix habituel. Vous pouvez également nous envoyer une demande de révision du rejet de votre achat pour un tiers du prix.",
    		"Nagyon sajnáljuk, de nem hagytuk jóvá az Egyharmad vásárlásod. A terméket természetesen még mindig megvásárolhatod a szokásos módon. Emellett küldhetsz nekünk felülvizsgálati kérelmet az Egyharmad vásárlásod elutasításával kapcsolatban.",
    		"Veľmi nás to mrzí, ale neschválili sme váš nákup na Tretinku. Tovar si samozrejme, stále môžete zakúpiť štandardnou cestou. Rovnako nám môžete poslať žiadosť o preskúmanie zamietnutia nákupu na Tretinku.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    static {
        LabelFactory.translationOf(
    		"Službu Shopco Premium aktivní více jak 30 dní.",
    		"Shopco Premium Service mehr als 30 Tag aktiv..",
    		"Shopco Premium service active for more than 30 days..",
    		"Service Shopco Premium actif depuis plus de 30 jours.",
    		"Az Shopco Premium szolgáltatás több mint 30 napja aktív.",
    		"Služba Shopco Premium aktívna viac ako 30 dní.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
        LabelFactory.translationOf(
    		"Co je Shopco Premium a jak jej aktivovat?",
    		"Was ist Shopco Premium und wie kann es aktiviert werden?",
    		"What is Shopco Premium and how to activate it?",
    		"Qu'est-ce que Shopco Premium et comment puis-je l'activer ?",
    		"Mi az Shopco Premium és hogyan tudom aktiválni?",
    		"Čo je Shopco Premium a ako ho aktivovať?",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    }
    
    /**
     * A lone lowercase conjunction with no surrounding spaces, meant to go between two options.
     * Whoever places it must add the spaces on both sides.
     */
    public static final AllOptionsLabel or = LabelFactory.translationOf(
    		"nebo",
    		"oder",
    		"or",
    		"TO TRANSLATE FR",
    		"vagy",
    		"alebo",
    		"или",
    		"або");
    
    public static final AllOptionsLabel oneThirdUnavailable = LabelFactory.translationOf(
    		"Nákup na Třetinku není momentálně možný",
    		"Der Einkauf auf ein Drittel ist zurzeit nicht möglich",
    		"One Third purchases are currently not available",
    		"L'achat sur Un tiers du prix n'est pas possible pour le moment.",
    		"A Třetinka akcióra történő vásárlás jelenleg nem lehetséges",
    		"Nákup na Tretinku momentálne nie je možný",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * First of a chain of fragments. In en, asAlternativeOffer, instalmentPurchase,
     * instalmentOptionHint and monthlyPriceFormat placed one after another read "As an
     * alternative, we offer purchase in instalments. Choose the instalment option that suits you
     * best. You can have this product from %s per month." The trailing spaces and the ". " at the
     * start of instalmentOptionHint supply every break.
     */
    public static final AllOptionsLabel asAlternativeOffer = LabelFactory.translationOf(
    		"Jako alternativu nabízíme ",
    		"Als Alternative bieten wir den ",
    		"As an alternative, we offer ",
    		"Comme alternative, nous proposons ",
    		"Alternatívaként ",
    		"Ako alternatívu ponúkame ",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");

    /**
     * Has no spaces at either edge. The trailing space of asAlternativeOffer comes before it, and
     * the ". " at the start of instalmentOptionHint comes after it. The de slot ends with "an" to
     * complete the separable verb begun by "bieten wir den" in asAlternativeOffer.
     */
    public static final AllOptionsLabel instalmentPurchase = LabelFactory.translationOf(
    		"nákup na splátky",
    		"Ratenkauf an",
    		"purchase in instalments",
    		"l'achat à crédit",
    		"részletre történő vásárlást",
    		"nákup na splátky",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");

    /**
     * Begins with ". " so it closes the previous fragment's sentence, and ends with a space so
     * monthlyPriceFormat can follow.
     */
    public static final AllOptionsLabel instalmentOptionHint = LabelFactory.translationOf(
    		". Vyberte si splátkovou variantu, která vám nejvíce vyhovuje. Tento produkt můžete mít již ",
    		". Wählen Sie die geeignetste Ratenzahlungsoption aus. Sie können dieses Produkt bereits ",
    		". Choose the instalment option that suits you best. You can have this product ",
    		". Choisissez l'option de paiement en plusieurs versements qui vous convient le mieux. Vous pouvez déjà avoir ce produit ",
    		". Válassza ki az Önnek legmegfelelőbb részletfizetési lehetőséget. Ezt a terméket már havi ",
    		". Vyberte si splátkový variant, ktorý vám najviac vyhovuje. Tento produkt môžete mať už ",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * The cs, de, en, fr, hu and sk slots each contain one %s. If 499 Kč is put in its place in
     * the String.format manner, the en slot gives "from 499 Kč per month.". A String.format call
     * on one of those slots with no argument fails with MissingFormatArgumentException.
     */
    public static final AllOptionsLabel monthlyPriceFormat = LabelFactory.translationOf(
    		"od %s měsíčně.",
    		"ab %s monatlich haben.",
    		"from %s per month.",
    		"à partir de %s par mois.",
    		"%s-tól megkaphatod.",
    		"od %s mesačne.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    public static final AllOptionsLabel viewInstalmentOptions = LabelFactory.translationOf(
    		"Zobrazit možnosti splátek",
    		"Optionen der Ratenzahlungen anzeigen",
    		"View instalment options",
    		"Afficher les options de financement du crédit",
    		"Törlesztési lehetőségek megtekintése",
    		"Zobraziť možnosti splátok",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    public static final AllOptionsLabel insufficientRemainingLimit = LabelFactory.translationOf(
    		"Nedostatečný zbývající limit",
    		"Nicht ausreichendes Rest-Limit",
    		"Insufficient remaining limit",
    		"Limite restante insuffisante",
    		"Elégtelen fennmaradó limit",
    		"Nedostatočný zostávajúci limit",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");

    /**
     * Each filled slot has one %s for the maximum amount and ends with a space, so text such as
     * toContinuePrefix can follow directly. With 10 000 Kč in place of %s, the en slot ends
     * "cannot exceed 10 000 Kč. ".
     */
    public static final AllOptionsLabel limitExceededMessage = LabelFactory.translationOf(
            "Zakoupením tohoto zboží překročíte limit nákupu na Třetinku. Celková částka k doplacení nesmí být vyšší než %s. ",
            "Wenn Sie diesen Artikel kaufen, überschreiten Sie Ihr Kauflimit auf ein Drittel. Der zu zahlende Gesamtbetrag kann %s nicht überschreiten. ",
            "By purchasing this item you will exceed your purchase limit on One Third. The total amount to be paid cannot exceed %s. ",
            "En achetant cet article, vous dépasserez votre limite d'achat sur Un tiers du prix. Le montant total à payer ne peut pas dépasser %s. ",
            "E termék megvásárlásával túlléped a Třetinka akció vásárlási limitjét. A kifizetendő teljes összeg nem haladhatja meg a %s összeget. ",
            "Zakúpením tohto tovaru prekročíte limit nákupu na Tretinku. Celková čiastka na doplatenie nesmie byť vyššia ako %s. ",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    /**
     * Ends with a space and, together with pleasePayAtLeast and fromPreviousPurchases, builds one
     * sentence. In en, with 2 000 Kč for %s, the result is "To continue, please pay at least 2 000
     * Kč from previous purchases."
     */
    public static final AllOptionsLabel toContinuePrefix = LabelFactory.translationOf(
    		"Pro pokračování ",
    		"Um fortzufahren, ",
    		"To continue, ",
    		"Pour continuer, ",
    		"A folytatáshoz ",
    		"Na pokračovanie ",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * Starts lowercase because it continues toContinuePrefix, and carries one %s for the amount.
     * It has no edge spaces, since the previous piece ends with one and the next piece starts with
     * one.
     */
    public static final AllOptionsLabel pleasePayAtLeast = LabelFactory.translationOf(
    		"doplaťte prosím alespoň %s",
    		"zahlen Sie bitte mindestens %s",
    		"please pay at least %s",
    		"veuillez payer au moins %s",
    		"kérjük, fizess legalább %s",
    		"doplaťte, prosím, aspoň %s",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * The leading space separates this piece from the amount put into pleasePayAtLeast, and its
     * final full stop ends the joined sentence.
     */
    public static final AllOptionsLabel fromPreviousPurchases = LabelFactory.translationOf(
    		" z předchozích nákupů.",
    		" aus früheren Käufen.",
    		" from previous purchases.",
    		" de vos achats précédents.",
    		" összeget a korábbi vásárlásokból.",
    		" z predchádzajúcich nákupov.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    public static final AllOptionsLabel buyStandard = LabelFactory.translationOf(
            "Koupit klasicky",
            "Klassisch kaufen",
            "Buy in a standard way",
            "Achetez classiquement",
            "Hagyományos vásárlás",
            "Kúpiť klasicky",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK");
    
    public static final AllOptionsLabel close = LabelFactory.translationOf(
    		"Zavřít",
    		"Schließen",
    		"Close",
    		"Fermer",
    		"Bezárás",
    		"Zavrieť",
    		"Закрыть",
    		"Закрити");
    
    /**
     * Each filled slot holds a \n between its two sentences, so the text breaks onto two lines
     * wherever newlines are honoured. Both halves stay in one string and one label.
     */
    public static final AllOptionsLabel rentMinimumSlogan = LabelFactory.translationOf(
    		"Pronajmi za minimum.\nUžívej na maximum.",
    		"Miete zu einem Minimum.\nGenieße auf ein Maximum.",
    		"Rent for a minimal fee.\nEnjoy to the fullest.",
    		"TO TRANSLATE FR",
    		"Bérelj minimális összegért.\nHozd ki belőle a maximumot.",
    		"Prenajmi za minimum.\nUžívaj na maximum.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");

    /** Prostřední část je tučně. */
    public static final ConcatFormattedTextResource saveMoneyWithDiscounts = 
    		ProtocolSupport.buildTextFromAnnotated(LabelFactory.translationOf(
                    "Ušetříte díky ", 
                    "Sparen Sie Geld mit ", 
                    "You can save money thanks to ",
                    "TO TRANSLATE FR", 
                    "A ", 
                    "Ušetríte vďaka ",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK"))
                .plus(ProtocolSupport.buildTextFromAnnotated(LabelFactory.translationOf(
                        "skvělým cenám", 
                        "günstigen Preisen", 
                        "great", 
                        "TO TRANSLATE FR",
                        "nagyszerű áraknak", 
                        "skvelým cenám",
                        "TO TRANSLATE RU",
                        "TO TRANSLATE UK")
                		, new BoldFormat()))
                .merge(ProtocolSupport.buildTextFromAnnotated(LabelFactory.translationOf(
                        " za měsíční pronájem.",
                        " für Monatsmieten.", 
                        " monthly rental prices.",
                        "TO TRANSLATE FR",
                        " köszönhetően a havi bérlettel megtakarítasz.",
                        " za mesačný prenájom.",
                        "TO TRANSLATE RU",
                        "TO TRANSLATE UK")));

    /**
     * Two pieces instead of three: the first is bold, the second is plain and is attached with
     * plus alone. In en, "Save your wallet" is bold, followed by " by not paying the full price of
     * the device.". The second piece carries its own leading separator, a comma or a space
     * depending on the language.
     */
    public static final ConcatFormattedTextResource saveBudgetBanner = ProtocolSupport.buildTextFromAnnotated(LabelFactory.translationOf(
                    "Ulehčíte rozpočtu", 
                    "Sie schonen Ihr Budget", 
                    "Save your wallet",
                    "TO TRANSLATE FR", 
                    "Megkönnyíted a költségvetés súlyát",
                    "Uľahčíte rozpočtu",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK"), new BoldFormat())
                .plus(ProtocolSupport.buildTextFromAnnotated(LabelFactory.translationOf(
                        ", protože neplatíte celou hodnotu zařízení.", 
                        ", weil Sie nicht den vollen Wert des Geräts bezahlen müssen.",
                        " by not paying the full price of the device.", 
                        "TO TRANSLATE FR",
                        ", mert nem a készülék teljes árát fizeted.", 
                        ", pretože neplatíte celú hodnotu zariadenia.",
                        "TO TRANSLATE RU",
                        "TO TRANSLATE UK")));

    /**
     * The sentence is cut mid-clause so that only its opening is bold. In en, "You don't have to
     * worry about theft, damage" is bold, and " and potential claims. The device is insured…"
     * follows in plain text. Each piece is its own eight-slot label, so the split has to fall at a
     * matching point in every language.
     */
    public static final ConcatFormattedTextResource theftDamageBanner = 
    		ProtocolSupport.buildTextFromAnnotated(LabelFactory.translationOf(
                    "Máte klid při krádeži, rozbití", 
                    "Bei Diebstahl, Bruch", 
                    "You don't have to worry about theft, damage",
                    "TO TRANSLATE FR", 
                    "Nem kell aggódnod a lopás, sérülések",
                    "Máte pokoj pri krádeži, rozbití",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK"), new BoldFormat())
                .plus(ProtocolSupport.buildTextFromAnnotated(LabelFactory.translationOf(
                        " a reklamaci. Zařízení je kryté po celou dobu pronájmu.", 
                        " und Schadensfällen sind Sie auf der sicheren Seite. Die Geräte sind während der gesamten Mietdauer abgedeckt.",
                        " and potential claims. The device is insured for the entire duration of the rental.", 
                        "TO TRANSLATE FR",
                        " és reklamációk miatt. A készüléket a bérlés teljes időtartamára biztosítjuk.", 
                        " a reklamácii. Zariadenie je kryté po celú dobu prenájmu.",
                        "TO TRANSLATE RU",
                        "TO TRANSLATE UK")));

    /**
     * The bold piece is a whole short sentence with its full stop, and the plain piece opens with
     * a space before the next sentence. In en the two read "We won't keep you waiting. Theft,
     * damage, …".
     */
    public static final ConcatFormattedTextResource noWaitingBanner = 
    		ProtocolSupport.buildTextFromAnnotated(LabelFactory.translationOf(
                    "U nás nečekáte.", 
                    "Bei uns warten Sie nicht.", 
                    "We won't keep you waiting.",
                    "TO TRANSLATE FR", 
                    "Itt nem kell várnod semmire.",
                    "U nás nečakáte.",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK"), new BoldFormat())
                .plus(ProtocolSupport.buildTextFromAnnotated(LabelFactory.translationOf(
                        " Krádež, rozbití i reklamaci posoudíme do 2 pracovních dnů a dáme vám nové zařízení.", 
                        " Wir werden Diebstahl, Schaden oder eine Reklamation innerhalb von 2 Werktagen prüfen und Ihnen ein neues Gerät geben.",
                        " Theft, damage, or warranty claims are reviewed within 2 business days, and we’ll send you a new device.", 
                        "TO TRANSLATE FR",
                        " A lopással, sérüléssel és reklamációval kapcsolatos panaszokat 2 nap alatt elbírájuk és új készüléket biztosítunk.", 
                        " Krádež, rozbitie aj reklamáciu posúdime do 2 pracovných dní a dáme vám nové zariadenie.",
                        "TO TRANSLATE RU",
                        "TO TRANSLATE UK")));

    /**
     * One whole sentence in bold, built by a single buildTextFromAnnotated call. It therefore
     * stays a SingleFormattedTextResource and has no plus or merge step.
     */
    public static final SingleFormattedTextResource corporateRentalPlanner = 
    		ProtocolSupport.buildTextFromAnnotated(LabelFactory.translationOf(
                    "Jako firemní zákazník si naplánujete ideální dobu pronájmu od 6 až do 36 měsíců.", 
                    "Als Geschäftskunde können Sie Ihre ideale Mietdauer von 6 bis 36 Monaten planen.", 
                    "As a corporate customer, you can plan your ideal rental period from 6 to 36 months.",
                    "TO TRANSLATE FR",
                    "Céges vásárlóként betervezheted a bérlet ideális időtartamát 6-tól 36 hónapig.",
                    "Ako firemný zákazník si naplánujete ideálnu dobu prenájmu od 6 až do 36 mesiacov.",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK"), new BoldFormat());

    /**
     * Posed as a question that cancellationFeeExplanation, declared just below, answers.
     */
    public static final AllOptionsLabel longTermLeaseQuestion = LabelFactory.translationOf(
    		"Co v případě, že vám dlouhodobý pronájem přestane hrát do karet?",
    		"Was ist, wenn Ihr langfristiger Mietvertrag Ihnen nicht mehr entspricht?",
    		"What if you find yourself unable to pay your long-term lease?",
    		"TO TRANSLATE FR",
    		"Mi történik, ha már nem szeretnéd tovább bérelni az eszközt?",
    		"Čo v prípade, že vám dlhodobý prenájom prestane hrať do kariet?",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    public static final AllOptionsLabel cancellationFeeExplanation = LabelFactory.translationOf(
    		"Nevadí, Shopco NEO je férová dohoda. Vypočítáme vám odstupné, které se odvíjí podle skutečné doby vašeho pronájmu. Celkem tedy nezaplatíte nic navíc, pouze takovou částku, kterou byste opravdu dali za kratší pronájem.",
    		"Macht nichts, Shopco NEO ist ein faires Geschäft. Wir berechnen eine Abfindung auf der Grundlage der tatsächlichen Dauer Ihres Mietvertrags. Insgesamt zahlen Sie also nichts extra, sondern nur den Betrag, den Sie bei einem kürzeren Mietvertrag tatsächlich zahlen würden.",
    		"Not a problem, Shopco NEO gives you a fair deal. We calculate the cancellation fee based on the actual length of the lease. So overall you don't pay anything extra, just what you would actually pay for the shorter lease.",
    		"TO TRANSLATE FR",
    		"Nem gond, az Shopco NEO egy tisztességes megegyezés. A bérleti szerződés tényleges hossza alapján kiszámítjuk az elállási díjat. Tehát összességében nem fizetsz semmit sem pluszban, csak annyit, amennyit ténylegesen fizetnél a rövidebb bérletért.",
    		"Nevadí, Shopco NEO je férová dohoda. Vypočítame vám odstupné, ktoré sa odvíja od skutočnej doby vášho prenájmu. Celkovo teda nezaplatíte nič navyše, iba takú čiastku, ktorú by ste naozaj dali za kratší prenájom.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * The de and en slots hold the same word. Both arguments are still needed to keep all eight
     * positions.
     */
    public static final AllOptionsLabel details = LabelFactory.translationOf(
    		"Podrobnosti",
    		"Details",
    		"Details",
    		"Détails",
    		"Részletek",
    		"Podrobnosti",
    		"Детали",
    		"Деталі");
    
    /**
     * Shares its cs, de, en, fr and sk text with rent near the top of the class, but it is a
     * separate object, so edits to one are not seen through the other.
     */
    public static final AllOptionsLabel rentAction = LabelFactory.translationOf(
    		"Pronajmout",
    		"Mieten",
    		"Rent",
    		"Louer",
    		"Lakbér",
    		"Prenajať",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
     
    
    /**
     * Read by the static block further down, which joins it with a space and
     * chooseVerificationMethod. Java forbids reading a static field by simple name in a static
     * initializer placed before the field's declaration. Both this field and
     * chooseVerificationMethod must therefore stay above that block.
     */
    public static final AllOptionsLabel verifyIdentityMessage = LabelFactory.translationOf(
    		"Potřebujeme ověřit vaši identitu a adresu trvalého bydliště.",
    		"Wir müssen Ihre Identität und die Adresse des ständigen Wohnsitzes überprüfen.",
    		"We need to verify your identity and permanent address.",
    		"Nous devons vérifier votre identité et votre adresse permanente.",
    		"Ellenőriznünk kell a személyazonosságát és az állandó lakcímét.",
    		"Potrebujeme overiť vašu identitu a adresu trvalého bydliska.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");

    public static final AllOptionsLabel verifyForRequestMessage = LabelFactory.translationOf(
    		"Potřebujeme si vás ověřit pro zpracování žádosti.",
    		"Wir müssen Sie zur Bearbeitung Ihrer Anfrage verifizieren.",
    		"We need to verify you in order to process your request.",
    		"TO TRANSLATE FR",
    		"Az igény feldolgozásához ellenőriznünk kell Önt.",
    		"Potrebujeme si vás overiť pre spracovanie žiadosti.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * Also read by the static block below. Because initialization follows source order, both
     * fields are already set by the time that block runs.
     */
    public static final AllOptionsLabel chooseVerificationMethod = LabelFactory.translationOf(
    		"Zvolte si způsob ověření, který vám vyhovuje.",
    		"Wählen Sie die geeignetste Art der Überprüfung aus.",
    		"Choose the verification method that suits you.",
    		"Choisissez la méthode d'authentification qui vous convient.",
    		"Válassza ki az Önnek megfelelő hitelesítési módszert.",
    		"Zvoľte si spôsob overenia, ktorý vám vyhovuje.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    public static final AllOptionsLabel confirmVerificationMethod = LabelFactory.translationOf(
    		"Potvrďte způsob ověření.",
    		"Bestätigen Sie die Art der Überprüfung.",
    		"Confirm the verification method.",
    		"TO TRANSLATE FR",
    		"Erősítse meg az azonosítási módot.",
    		"Potvrďte spôsob overenia.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    static {
        // Spojení se vytvoří, výsledek se nikde neuchovává.
        verifyIdentityMessage.plus(LabelFactory.fromString(" ")).plus(chooseVerificationMethod);
    }

    /**
     * Same text as moreInfo, held in a distinct field, so the two have to be kept in step by hand.
     */
    public static final AllOptionsLabel moreInfoLink = LabelFactory.translationOf(
    		"Více informací",
    		"Mehr Informationen",
    		"More info",
    		"Informations supplémentaires",
    		"További információ",
    		"Viac informácií",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    public static final AllOptionsLabel verifyWithInternetBanking = LabelFactory.translationOf(
    		"Ověření pomocí internetového bankovnictví",
    		"Überprüfung mit Hilfe der Bankidentität",
    		"Verify with Internet banking",
    		"Vérification de la banque en ligne",
    		"Ellenőrzés internetes banki szolgáltatással",
    		"Overenie pomocou internetového bankovníctva",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /** Prostřední část je tučně. */
    public static final ConcatFormattedTextResource purchaseDeliveryNote;

    static {
        // The three pieces of purchaseDeliveryNote are local variables of this block. They exist
        // only while the block runs, and only the joined result is kept in the field.
        AllOptionsLabel whenMakingPurchase = LabelFactory.translationOf(
    		"Při nákupu ",
    		"Sie können bein Einkauf ",
    		"When making a purchase, ",
    		"Lors de l'achat ",
    		"Vásárláskor ",
    		"Pri nákupe ",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
        // Lowercase and without edge spaces. It follows the trailing space of whenMakingPurchase,
        // and the comma at the start of weOfferSuffix follows it directly.
        AllOptionsLabel deliveryMethodsPhrase = LabelFactory.translationOf(
    		"můžete využít všechny dopravy",
    		"alle Transportarten nutzen",
    		"you can choose from all the delivery methods",
    		"vous pouvez profiter de tous les transports",
    		"kihasználhatod az általunk kínált összes szállítási lehetőséget",
    		"môžete využiť všetky dopravy",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
        // The hu slot is only a full stop, because the hu sentence is already complete after the
        // bold middle piece. The other filled slots add a relative clause before their full stop.
        AllOptionsLabel weOfferSuffix = LabelFactory.translationOf(
    		", které nabízíme.",
    		", die wir anbieten.",
    		", that we offer.",
    		", que nous proposons.",
    		".",
    		", ktoré ponúkame.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
        // A static final field left unassigned at its declaration must be assigned exactly once
        // before the class initializer finishes, and this is that assignment; removing it or
        // assigning twice stops compilation. The result is plain, bold, plain. In en that is "When
        // making a purchase, ", then bold "you can choose from all the delivery methods", then ",
        // that we offer."
        purchaseDeliveryNote = ProtocolSupport.buildTextFromAnnotated(whenMakingPurchase)
    		.plus(ProtocolSupport.buildTextFromAnnotated(deliveryMethodsPhrase, new BoldFormat()))
    		.merge(ProtocolSupport.buildTextFromAnnotated(weOfferSuffix));
    }

    public static final AllOptionsLabel bankIdDescription = LabelFactory.translationOf(
    		"Pomocí služby BankID se bezpečně přihlásíte do svého internetového bankovnictví.",
    		"Verwenden Sie BankID, um sich sicher bei Ihrem Online-Banking anzumelden.",
    		"Use BankID to securely log in to your online banking.",
    		"Utilisez BankID pour vous connecter en toute sécurité à votre banque en ligne.",
    		"A BankID használatával biztonságosan bejelentkezhetsz online banki ügyintézéshez.",
    		"Pomocou služby BankID sa bezpečne prihlásite do svojho internetového bankovníctva.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
	
    /**
     * Every filled slot ends with a space after its last full stop, so another sentence can follow
     * it directly.
     */
    public static final AllOptionsLabel bankSendsDataNotice = LabelFactory.translationOf(
    		"Banka nám pošle vaše rodné číslo a adresu trvalého bydliště. Nepošle žádné informace o vašich penězích. ",
    		"Die Bank wird uns Ihre Geburtsnummer und Ihre ständige Adresse mitteilen. Es werden keine Informationen über Ihr Geld gesendet. ",
    		"The bank will send us your personal identification number and permanent address. It will not forward any information regarding your money. ",
    		"La banque nous enverra votre numéro d'identification personnel et votre adresse permanente. Il n'enverra aucune information sur votre argent. ",
    		"A bank nekünk csak a személyi azonosító számodat és állandó lakcímedet küldi el. Pénzügyi információt átadására nem kerül sor. ",
    		"Banka nám pošle vaše rodné číslo a adresu trvalého bydliska. Nepošle žiadne informácie o vašich peniazoch. ",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");

    public static final AllOptionsLabel whyInfoNeeded = LabelFactory.translationOf(
    		"Proč informace potřebujeme?",
    		"Warum benötigen Sie die Informationen?",
    		"Why do we need this information?",
    		"Pourquoi avons-nous besoin d'informations ?",
    		"Miért van szükségünk erre az információra?",
    		"Prečo informácie potrebujeme?",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");   
    
    public static final AllOptionsLabel loginViaBankId = LabelFactory.translationOf(
    		"Přihlásit se přes BankID",
    		"Über BankID anmelden",
    		"Login via BankID",
    		"Connexion via BankID",
    		"Bejelentkezés BankID-n keresztül",
    		"Prihlásiť sa cez BankID",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");

    /**
     * The en, fr and hu slots match those of verifyYourIdCard further down, while cs, de and sk
     * word it differently. The two fields are independent.
     */
    public static final AllOptionsLabel verifyWithIdCard = LabelFactory.translationOf(
    		"Ověření pomocí občanského průkazu",
    		"Verifizierung mit Hilfe des Personalausweises",
    		"Verify with ID",
    		"Vérifier avec une carte d'identité",
    		"Megerősítés személyi igazolvánnyal",
    		"Overenie pomocou občianskeho preukazu",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");

    public static final AllOptionsLabel verifyWithCardPayment = LabelFactory.translationOf(
    		"Ověření pomocí platby kartou",
    		"Verifizierung mit Hilfe des Kartenzahlung",
    		"Verification by card payment",
    		"TO TRANSLATE FR",
    		"Kártyás fizetéssel történő ellenőrzés",
    		"Overenie pomocou platby kartou",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");

    public static final AllOptionsLabel mustPickUpInStore = LabelFactory.translationOf(
    		"Nákup musíte vyzvednout osobně na naší prodejně.",
    		"Sie müssen den Einkauf persönlich in unserer Filiale abholen.",
    		"You must pick up your purchase in person in our store.",
    		"Vous devez venir chercher votre achat en personne à notre magasin.",
    		"A vásárlást személyesen kell átvennie fiókunkban.",
    		"Nákup si musíte vyzdvihnúť osobne v našej predajni.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    /**
     * Together with verifyAddressOnCollection, scanIdNotice and signHandoverReport, this reads as
     * a sequence of steps for collecting in person. Each is its own label, so the order they
     * appear in is decided wherever they are shown.
     */
    public static final AllOptionsLabel fillPersonalDataNotice = LabelFactory.translationOf(
    		"Při nákupu vyplníte své rodné číslo a adresu trvalého bydliště.",
    		"Bei Einkauf füllen Sie Ihre Geburtsnummer und die Adresse des ständigen Wohnsitzes aus.",
    		"When making a purchase, please fill in your personal identification number and your permanent address.",
    		"Lors de l'achat, veuillez indiquer votre numéro de naissance et votre adresse permanente.",
    		"Vásárláskor kérjük, adja meg személyi azonosító számát és állandó lakcímét.",
    		"Pri nákupe vyplníte svoje rodné číslo a adresu trvalého bydliska.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    public static final AllOptionsLabel verifyAddressOnCollection = LabelFactory.translationOf(
    		"Při převzetí nákupu si ověříme trvalé bydliště na vašem občanském průkazu.",
    		"Wir werden Ihren ständigen Wohnsitz anhand Ihres Personalausweises bei der Übernahme des Einkaufs überprüfen.",
    		"Upon collecting your purchase, we will verify your permanent address on your ID card.",
    		"Nous vérifierons votre résidence permanente sur votre carte d'identité lorsque nous recevrons votre achat.",
    		"A megrendelés átvételekor ellenőrizzük az igazolványban szereplő állandó lakcímet.",
    		"Pri prevzatí nákupu si overíme trvalé bydlisko na vašom občianskom preukaze.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
	
	
    public static final AllOptionsLabel scanIdNotice = LabelFactory.translationOf(
    		"Naskenujeme si váš občanský průkaz.",
    		"Wir werden Ihren Personalausweis einscannen.",
    		"We'll scan your ID.",
    		"On va scanner votre carte d'identité.",
    		"Beszkenneljük a személyi igazolványát.",
    		"Naskenujeme si váš občiansky preukaz.",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    
    public static final AllOptionsLabel signHandoverReport = LabelFactory.translationOf(
    		"Podepíšete nám předávací protokol a odnesete si nákup",
    		"Sie unterzeichnen das Übergabeprotokoll und nehmen den Einkauf mit.",
    		"You sign the handover report and collect your purchase",
    		"Vous signez le procès-verbal de remise et vous emportez votre achat.",
    		"Ön aláírja az átadás-átvételi jegyzőkönyvet, és átveheti a megrendelést.",
    		"Podpíšete nám predávací protokol a odnesiete si nákup",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    public static final AllOptionsLabel verifyYourIdCard = LabelFactory.translationOf(
    		"Ověřit se občanským průkazem",
    		"Mit dem Personalausweis verifizieren",
    		"Verify with ID",
    		"Vérifier avec une carte d'identité",
    		"Megerősítés személyi igazolvánnyal",
    		"Overiť sa občianskym preukazom",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
 
    /**
     * The short form of the verification action. verifyYourIdCard above carries the longer form
     * that names the document.
     */
    public static final AllOptionsLabel verify = LabelFactory.translationOf(
    		"Ověřit",
    		"Überprüfen",
    		"Verify",
    		"Vérifier",
    		"Megerősítés",
    		"Overiť",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    
    static {
        LabelFactory.translationOf(
    		"Můžete dokončit svůj nákup",
    		"Sie können Ihren Einkauf abschließen",
    		"You can complete your purchase",
    		"Vous pouvez compléter votre achat",
    		"Befejezheti a vásárlást",
    		"Môžete dokončiť svoj nákup",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
    }

    /**
     * The ru and uk slots carry translated text here, unlike most of the labels around it.
     */
    public static final AllOptionsLabel bankIdDataExpired = LabelFactory.translationOf(
    		"Platnost údajů, poskytnutých BankID vypršela. Prosím přihlaste se znovu.",
    		"Die Gültigkeit der von BankID bereitgestellten Daten ist abgelaufen. Bitte melden Sie sich erneut an.",
    		"The validity of the data provided by BankID has expired. Please log in again.",
    		"TO TRANSLATE FR",
    		"A BankID által megadott adatok érvényessége lejárt. Kérjük, jelentkezzen be újra.",
    		"Platnosť údajov, poskytnutých BankID vypršala. Prosím prihláste sa znova.",
    		"Срок действия данных, предоставленных BankID, истек. Пожалуйста, войдите снова.",
    		"Термін дії даних, наданих BankID, закінчився. Увійдіть ще раз.");
    
    /**
     * The last constant of the class, so it is the final field set during class initialization.
     * Nothing in this class reads it.
     */
    public static final AllOptionsLabel reverifyDetails = LabelFactory.translationOf(
    		"Potřebujeme znovu ověřit vaše údaje",
    		"Wir müssen Ihre Angaben erneut überprüfen",
    		"We need to re-verify your details",
    		"Nous devons revérifier vos données",
    		"Újra ellenőriznünk kell az adatait",
    		"Potrebujeme znova overiť vaše údaje",
    		"TO TRANSLATE RU",
    		"TO TRANSLATE UK");
}
