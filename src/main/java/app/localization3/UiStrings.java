/*
 * Holds shared interface texts as public static constants, each an AllOptionsLabel built by a
 * single LabelFactory.create call with eight language variants. The class is abstract and has only
 * static members, so callers read the fields directly instead of creating instances. Field
 * initializers and static blocks run once, top to bottom, when the class is first initialized, so
 * every create call happens in that textual order, including calls whose result is not kept in a
 * field. The arguments are positional, so a label added with a missing or shifted entry would
 * attach its text to the wrong language.
 */
package app.localization3;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/** Shared UI texts; each label takes its Czech, German, English, French, Hungarian, Slovak, Russian and Ukrainian text in that order. */
public abstract class UiStrings {

    public static final AllOptionsLabel searchHint =
            LabelFactory.create(
                    "Objednávka, zboží, značka, kategorie\u2026",
                    "Bestellung, Ware, Marke, Kategorie\u2026",
                    "Order, product, brand, category\u2026",
                    "Commande, produit, marque, catégorie\u2026",
                    "Megrendelés, term\u00e9k, márka, kategória\u2026",
                    "Objednávka, tovar, značka, kategória\u2026",
                    "Заказ, товар, марка, категория\u2026",
                    "Замовлення, товар, марка, категорія\u2026"
            );

    static {
        // The returned label is not assigned to any field, so this code keeps no reference to it;
        // the call still runs during class initialization, between searchHint and nothingFound.
        LabelFactory.create(
                "Zadejte název nebo kód produktu\u2026",
                "Geben Sie den Produktnamen oder den Code ein\u2026",
                "Enter product name or code\u2026",
                "TO TRANSLATE FR",
                "Adja meg a termék nevét vagy kódját\u2026",
                "Zadajte názov produktu alebo kód\u2026",
                "Введите название или код товара\u2026",
                "Введіть назву продукту або код\u2026"
        );
    }

    /**
     * Shown as plain text; the French entry uses an acute accent mark in place of an apostrophe,
     * and callers receive the characters exactly as written.
     */
    public static final AllOptionsLabel nothingFound =
            LabelFactory.create(
                    "Nic jsme nenašli",
                    "Wir haben nichts gefunden",
                    "Nothing was found",
                    "Nous n´avons rien trouvé",
                    "Nincs találat",
                    "Nič sme nenašli",
                    "Мы ничего не нашли",
                    "Ми нічого не знайшли"
            );

    static {
        // Like the other static blocks, this one runs in source order with the field initializers
        // around it, so these two create calls follow nothingFound and come before pleaseWait.
        LabelFactory.create(
                "Všechny objednávky",
                "Alle Bestellungen",
                "All orders",
                "Toutes les commandes",
                "Minden rendelés",
                "Všetky objednávky",
                "Все заказы",
                "Всі замовлення"
        );

        LabelFactory.create(
                "Všechno zboží",
                "Alle Waren",
                "All products",
                "Tous les produits",
                "Minden termék",
                "Všetok tovar",
                "Все товары",
                "Всі товари"
        );
    }

    /**
     * Short status text; every language entry is a complete phrase with no trailing punctuation.
     */
    public static final AllOptionsLabel pleaseWait =
            LabelFactory.create(
                    "Počkejte prosím",
                    "Warten Sie bitte",
                    "Please wait",
                    "Veuillez attendre",
                    "Kérjük, várj",
                    "Počkajte prosím",
                    "Пожалуйста, подождите",
                    "Будь ласка, зачекайте"
            );

    /**
     * The French entry ends with a period while the others do not, so any caller that adds its own
     * punctuation will show it twice for French.
     */
    public static final AllOptionsLabel seeDetails =
            LabelFactory.create(
                    "Zobrazit podrobnosti",
                    "Details anzeigen",
                    "See details",
                    "Visualiser les détails.",
                    "Részletek itt",
                    "Zobraziť podrobnosti",
                    "Показать подробности",
                    "Показати деталі"
            );

    /**
     * Caption for a value shown after it; each of the eight entries ends with a colon, so the
     * value should follow without adding another separator.
     */
    public static final AllOptionsLabel counterLabel =
            LabelFactory.create("Přepážka:", "Schalter:", "Counter:", "Guichet:", "Átadó pult:", "Prepážka:", "Место выдачи:", "Місце видачі:");

    /**
     * Caption whose entries also end with a colon; the English text uses the abbreviation "no" for
     * number.
     */
    public static final AllOptionsLabel callNumberLabel =
            LabelFactory.create("Vyvolávací číslo:", "Abholnummer:", "Callout no:", "Le numéro d´appel:", "Felvételi szám:", "Poradové číslo:", "Порядковый номер:", "Порядковий номер:");

    /**
     * Most languages share the same three-letter text here, but all eight arguments must still be
     * supplied, because create takes them positionally.
     */
    public static final AllOptionsLabel pinLabel =
            LabelFactory.create("PIN:", "PIN:", "PIN:", "CODE CONFIDENTIEL:", "PIN:", "PIN:", "PIN:", "PIN:");

    /**
     * Caption for the payable amount; each entry ends with a colon so that a formatted sum can
     * follow directly.
     */
    public static final AllOptionsLabel amountDueLabel =
            LabelFactory.create("Částka k úhradě:", "Zu bezahlender Betrag:", "Amount to be paid:", "Montant à payer:", "Fizetendő összeg:", "Čiastka na úhradu:", "Сумма для оплаты:", "Сума до сплати:");

    /**
     * Caption for the payment reference; each entry ends with a colon, in the same pattern as the
     * other payment captions around it.
     */
    public static final AllOptionsLabel variableSymbolLabel =
            LabelFactory.create("Variabilní symbol:", "Variables Symbol:", "Variable symbol:", "Symbole variable:", "Hivatkozási szám:", "Variabilný symbol:", "Сменный символ:", "Змінний символ:");

    public static final AllOptionsLabel accountNumberLabel =
            LabelFactory.create("Číslo účtu:", "Kontonummer:", "Bank account number:", "TO TRANSLATE FR", "Számla száma:", "Číslo účtu:", "Номер счета:", "Номер рахунку:");

    /**
     * Longer action text; the Russian entry is noticeably wider than the others, so any layout
     * that shows it must allow for the longest variant.
     */
    public static final AllOptionsLabel payViaBankApp =
            LabelFactory.create("Zaplatit aplikací banky", "Bezahlen per Bank-App", "Pay via bank app", "TO TRANSLATE FR", "Fizetés banki alkalmazáson keresztül", "Zaplatiť aplikáciou banky", "Оплата с помощью приложения вашего банка", "Оплата за допомогою додатка банку");

    public static final AllOptionsLabel downloadQrCode =
            LabelFactory.create("Stáhnout QR kód", "QR-Code herunterladen", "Download QR code", "TO TRANSLATE FR", "QR kód letöltése", "Stiahnuť QR kód", "Скачать QR-код", "Завантажити QR-код");

    public static final AllOptionsLabel bankTransferDetails =
            LabelFactory.create("Údaje pro platbu převodem:", "Details der Zahlung per Banküberweisung:", "Bank transfer payment details:", "TO TRANSLATE FR", "Átutalásos fizetés adatai:", "Údaje na platbu prevodom:", "Реквизиты для оплаты по безналичному расчету", "Реквізити для оплати за безготівковим розрахунком");

    static {
        // A single-word label created inside a static block, with no field holding the result.
        LabelFactory.create("Objednávka", "Bestellung", "Order", "Commande", "Rendelés", "Objednávka", "Заказ", "Замовлення");
    }

    /**
     * Action word, one per language, with no trailing punctuation, kept short for use as a
     * button-sized text.
     */
    public static final AllOptionsLabel confirm =
            LabelFactory.create("Potvrdit", "Bestätigen", "Confirm", "Confirmer", "Jóváhagyás", "Potvrdiť", "Подтвердить", "Підтвердити");

    static {
        // Both calls in this block discard their results; they run in order, after confirm and
        // before close.
        LabelFactory.create("Zavolat", "Anrufen", "Call", "Téléphoner", "Hívás", "Zavolať", "Вызов", "Виклик");
        LabelFactory.create("Zrušit", "Stornieren", "Cancel", "Annuler", "Mégse", "Zrušiť", "Отменить", "Скасувати");
    }

    /**
     * Action word; the German entry contains ß, so the source file must be read with an encoding
     * that keeps non-ASCII characters intact.
     */
    public static final AllOptionsLabel close =
            LabelFactory.create("Zavřít", "Schließen", "Close", "Fermer", "Bezárás", "Zavrieť", "Закрыть", "Закрити");

    /**
     * Plural counterpart of the single-word order label created earlier in a static block.
     */
    public static final AllOptionsLabel orders =
            LabelFactory.create("Objednávky", "Bestellungen", "Orders", "Commandes", "Megrendelések", "Objednávky", "Заказ", "Замовлення");

    public static final AllOptionsLabel goods =
            LabelFactory.create("Zboží", "Waren", "Goods", "Produits", "Termékek", "Tovar", "Товары", "Товари");

    public static final AllOptionsLabel options =
            LabelFactory.create("Možnosti", "Optionen", "Options", "Possibilités", "Lehetőségek", "Možnosti", "Параметры", "Параметри");

    /**
     * Validation message that covers both an empty and an invalid field with one text, so callers
     * do not need separate messages for the two cases.
     */
    public static final AllOptionsLabel fieldInvalidMessage =
            LabelFactory.create(
                    "Pole je prázdné nebo špatně vyplněné",
                    "Das Feld ist leer oder falsch gefüllt",
                    "The field is empty or invalid",
                    "La fenêtre est vide ou mal remplie",
                    "A mező üres vagy érvénytelen",
                    "Pole je prázdne alebo zle vyplnené",
                    "Поле пусто или заполнено неправильно",
                    "Поле порожнє або заповнене неправильно");

    public static final AllOptionsLabel details =
            LabelFactory.create("Podrobnosti", "Details", "Details", "Détails", "Részletek", "Podrobnosti", "Детали", "Деталі");

    public static final AllOptionsLabel created =
            LabelFactory.create("Vytvořeno", "Erstellt", "Created", "Créé", "Létrehozva", "Vytvorené", "Создано", "Створено");

    /**
     * Each full translation embeds \n\n, which puts a blank line between the sentences about split
     * delivery and the closing sentence about cancelling and refunds; the text is fixed here, and
     * any wrapping is left to whatever displays it.
     */
    public static final AllOptionsLabel multiWarehouseNotice =
            LabelFactory.create("Objednávky vezeme z více skladů a může se stát, že se část zpozdí, doručené zboží můžete rovnou vyzvednout. Bohužel zatím neumíme oddělit platby doručeného zboží od zboží na cestě.\n\nVždy můžete doručení zrušit – vrátíme vám peníze.",
                    "Wir nehmen Bestellungen aus mehreren Lagern entgegen. Es kann daher vorkommen, dass sich einige davon verzögern. Sie können die gelieferte Ware sofort abholen. Leider ist es uns derzeit nicht möglich, Zahlungen für gelieferte Ware von Zahlungen für unterwegs zu trennen.\n\nSie können die Lieferung jederzeit stornieren – wir erstatten Ihnen den Kaufpreis.",
                    "We take orders from multiple warehouses and it may happen that some of them are delayed, you can pick up the delivered goods straight away. Unfortunately, we are not yet able to separate payments for delivered goods from goods in transit.\n\nYou can always cancel the delivery - we will refund your payment.",
                    "TO TRANSLATE FR",
                    "Több raktárból is fogadunk rendeléseket, és előfordulhat, hogy néhányuk késik, ilyenkor a leszállított árut azonnal átveheti. Sajnos jelenleg nem tudjuk elkülöníteni a leszállított és a szállítás alatt álló áruk kifizetését.\n\nA szállítást bármikor lemondhatja - mi visszatérítjük a befizetett összeget.",
                    "Objednávky vezieme z viacerých skladov a môže sa stať, že sa časť oneskorí, doručený tovar môžete rovno vyzdvihnúť. Bohužiaľ zatiaľ nevieme oddeliť platby doručeného tovaru od tovaru na ceste.\n\nVždy môžete doručenie zrušiť - vrátime vám peniaze.",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK");

    /**
     * The first argument sits after a blank line inside the call, but it is still the Czech
     * position, because blank lines do not change argument order.
     */
    public static final AllOptionsLabel deliveryPromise =
            LabelFactory.create(

                    "Snažíme se doručit vše co nejrychleji",
                    "Wir versuchen alles so schnell wie möglich zu liefern.",
                    "We try to deliver everything as quickly as possible.",
                    "TO TRANSLATE FR",
                    "Igyekszünk mindent a lehető leggyorsabban kiszállítani.",
                    "Snažíme sa doručiť všetko čo najrýchlejšie",
                    "TO TRANSLATE RU",
                    "TO TRANSLATE UK"
            );

}
