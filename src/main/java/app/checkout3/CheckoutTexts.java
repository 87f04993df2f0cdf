/*
 * Builds the fixed set of checkout texts for payment, shipping, addresses, order status and
 * discount codes. Each text comes from one LocalizedText.create call that takes eight translations
 * in the same language order: Czech, German, English, French, Hungarian, Slovak, Russian,
 * Ukrainian. The public static final fields keep the AllOptionsLabel that create returns. The
 * calls inside the extra static blocks drop their result. The first read of any field runs every
 * field initializer and static block once, from top to bottom, so the label factory is touched
 * first and every create call then runs in source order.
 */
package app.checkout3;

import app.errors.ErrorFactory;

import app.messaging.internal.CoroutineHelpers;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

/**
 * Declared abstract and holding only static members, so it is not instantiated; callers read the
 * texts as CheckoutTexts.name. Reading a single field initializes the whole class, which creates
 * every text below, not only the one read. If any create call throws during that step, the read
 * fails with ExceptionInInitializerError. Any later use of the class in the same run then fails
 * with NoClassDefFoundError.
 */
public abstract class CheckoutTexts {

    // Loads the label factory before any text below is created.
    static {
        // Reading the static INSTANCE field makes the JVM initialize LabelFactory. The getClass()
        // call only turns that read into a valid statement, and its result is unused. It throws
        // NullPointerException if INSTANCE is null. This block appears before every field
        // initializer, so it runs ahead of all of them.
        LabelFactory.INSTANCE.getClass();
    }

    /**
     * Argument positions follow the language order shared by every call in this class. Here, for
     * example, position 3 is Buy in one click and position 7 is the Russian text. The strings
     * carry no language tag, so swapping two arguments moves a translation into the wrong slot
     * without any check.
     */
    public static final AllOptionsLabel buyInOneClick = LocalizedText.create("Kup na klik",
            "Kauf auf Klick",
            "Buy in one click",
            "Acheter en un clic",
            "Vásárlás egy kattintással",
            "Kúpiť na klik",
            "Покупка в один клик",
            "Купити в один клік");

    /**
     * Stored in a field, unlike the two status texts in the static block that follows, so callers
     * can reach this label directly by name.
     */
    public static final AllOptionsLabel paymentMethodUnsupported = LocalizedText.create("Zvolená platební metoda není momentálně podporovaná.",
            "Die gewählte Zahlungsmethode wird derzeit nicht unterstützt.",
            "Payment method is currently not supported.",
            "La méthode de paiement n´est pas supportée en ce moment.",
            "A fizetési mód jelenleg nem támogatott.",
            "Zvolená platobná metóda nie je momentálne podporovaná.",
            "Выбранный способ оплаты не поддерживается.",
            "Вибраний спосіб оплати наразі не підтримується.");

    // Texts created here are not kept in a field.
    static {
        // The return value is dropped. This call and the next run during class initialization
        // after paymentMethodUnsupported is assigned and before paymentFailed, so whatever create
        // does internally happens in that order.
        LocalizedText.create("Objednávka byla úspěšně zaplacena",
                "Erfolgreich bezahlt",
                "The order has been successfully paid",
                "La commande a été bien payée",
                "A megrendelés sikeresen kifizetésre került",
                "Objednávka bola úspešne zaplatená",
                "Заказ успешно оплачен",
                "Замовлення успішно оплачено");

        LocalizedText.create("Zaplacení objednávky se nezdařilo",
                "Zahlung gescheitert",
                "Payment failed",
                "La commande ne pouvait pas être payée",
                "A fizetés sikertelen",
                "Zaplatenie objednávky sa nepodarilo",
                "Не удалось оплатить заказ",
                "Не вдалося оплатити замовлення");
    }

    /**
     * Separate from the Payment failed status text created just above, which is not kept. The two
     * carry different wording in most languages.
     */
    public static final AllOptionsLabel paymentFailed = LocalizedText.create("Platba se nezdařila",
            "Zahlung ist nicht erfolgt",
            "Payment failed",
            "Le paiement n´a pas été réussi",
            "A fizetés sikertelen volt",
            "Platba zlyhala",
            "Ошибка оплаты",
            "Платіж не вдався");

    static {
        // Like the other unassigned calls, this one runs in source order: after paymentFailed and
        // before ordered is assigned.
        LocalizedText.create("Platba zrušena",
                "Zahlung storniert",
                "Payment canceled",
                "Paiement réfusé",
                "A fizetés törölve",
                "Platba zrušená",
                "Платеж отменен",
                "Платіж скасовано");
    }

    /**
     * Uses the same eight-argument order as the multi-line calls, written on one line.
     */
    public static final AllOptionsLabel ordered = LocalizedText.create("Objednáno", "Bestellt", "Ordered Items", "Commandé", "Megrendelve", "Objednané", "Заказано", "Замовлено");

    static {
        LocalizedText.create("Doprava vybrána",
                "Lieferung gewählt",
                "Shipping chosen",
                "Le transport choisi",
                "Szállítás kiválasztva",
                "Doprava vybratá",
                "Доставка выбрана",
                "Доставка вибрана");
    }

    /**
     * The Russian and Ukrainian variants are imperative requests, while most of the others name
     * the action.
     */
    public static final AllOptionsLabel payOrder = LocalizedText.create("Zaplatit objednávku",
            "Bezahlen",
            "Pay order",
            "Payer la commande",
            "Megrendelés kifizetése",
            "Zaplatiť objednávku",
            "Оплатите заказ",
            "Оплатіть замовлення");

    /**
     * Each variant is built at class initialization by ErrorFactory.concat from three parts: the
     * placeholder numbered 1, a language-specific abbreviation with surrounding spaces, and the
     * placeholder numbered 2. For English that is toPercentPlaceholder(1) + " ord: " +
     * toPercentPlaceholder(2). Czech and Slovak share " obj: ", and Russian and Ukrainian share "
     * зам.: ". Whatever later fills the two placeholders must supply both numbers, 1 and 2.
     */
    public static final AllOptionsLabel itemCountLabels = LocalizedText.create(ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " obj: ", CoroutineHelpers.toPercentPlaceholder(2)),
            ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " Best.: ", CoroutineHelpers.toPercentPlaceholder(2)),
            ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " ord: ", CoroutineHelpers.toPercentPlaceholder(2)),
            ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " com: ", CoroutineHelpers.toPercentPlaceholder(2)),
            ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " Rend.sz.: ", CoroutineHelpers.toPercentPlaceholder(2)),
            ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " obj: ", CoroutineHelpers.toPercentPlaceholder(2)),
            ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " зам.: ", CoroutineHelpers.toPercentPlaceholder(2)),
            ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " зам.: ", CoroutineHelpers.toPercentPlaceholder(2)));

    static {
        // These two texts are created but not stored, so the only effect these calls can have is
        // inside create.
        LocalizedText.create("Je vyžadována adresa.",
                "Eine Adresse wird benötigt",
                "Address needed.",
                "Il faut indiquer l´adresse.",
                "Kérjük adj meg egy címet.",
                "Je vyžadovaná adresa.",
                "Нужно указать адрес.",
                "Потрібно вказати адресу.");

        LocalizedText.create("Bezpečná platba",
                "Sichere Zahlung",
                "Safe Payment",
                "Le paiement sécurisé",
                "Biztonságos fizetés",
                "Bezpečná platba",
                "Безопасный платеж",
                "Безпечний платіж");
    }

    /**
     * Assigned between the two groups of unstored texts, so it exists before the order-completed
     * and login texts in the next block are created.
     */
    public static final AllOptionsLabel paymentGateway = LocalizedText.create("Platební brána",
            "Zahlungs-Portal",
            "Payment gate",
            "Passerelle de paiement",
            "Fizetési kapu",
            "Platobná brána",
            "Платежный шлюз",
            "Платіжний шлюз");

    static {
        LocalizedText.create("Objednávka byla úspěšně dokončena.",
                "Die Bestellung wurde erfolgreich abgeschlossen.",
                "The order has been completed successfully ",
                "La commande a été bien terminée.",
                "A megrendelési folyamat sikeresen befejeződött.",
                "Objednávka bola úspešne dokončená.",
                "Заказ успешно выполнен.",
                "Замовлення успішно виконано.");

        LocalizedText.create("Je potřeba se přihlásit",
                "Sie müssen sich einloggen",
                "You need to login",
                "Il faut s´inscrire.",
                "Be kell jelentkezned",
                "Je potrebné sa prihlásiť",
                "Необходимо войти в систему",
                "Необхідно увійти в систему");

        LocalizedText.create("Způsob úhrady:\u00a0",
                "Zahlungsart:",
                "Method of payment: ",
                "Le mode de paiement:",
                "Fizetési mód:",
                "Spôsob úhrady:\u00a0",
                "Способ оплаты:\u00a0",
                "Спосіб оплати:\u00a0");

        LocalizedText.create("Fakturační adresa",
                "Rechnungsadresse",
                "Billing address",
                "L´adresse de facturation",
                "Számlázási információk",
                "Fakturačná adresa",
                "Платежный адрес",
                "Платіжна адреса");

        LocalizedText.create("Fakturační a dodací údaje",
                "Rechnungs- und Versandinformationen",
                "Billing and shipping information",
                "L´adresse de facturation et de livraison",
                "Számlázási és szállítási adatok",
                "Fakturačné a dodacie údaje",
                "Информация об оплате и доставке",
                "Інформація про оплату та доставку");
    }

    /**
     * A different field from totalToPay further down, with different wording in every language, so
     * the two labels cannot be swapped for one another.
     */
    public static final AllOptionsLabel amountToPay = LocalizedText.create("K úhradě:",
            "Zu zahlen:",
            "To pay:",
            "A payer:",
            "Fizetendő:",
            "Na úhradu:",
            "К оплате:",
            "До оплати:");

    static {
        // The four calls in this block run one after another with nothing assigned between them.
        // They are created after amountToPay and before continueAction.
        LocalizedText.create("Přidat adresu",
                "Adresse hinzufügen",
                "Add an address",
                "Ajouter l´adresse",
                "Írd be a címet",
                "Pridať adresu",
                "Добавить адрес",
                "Додати адресу");

        LocalizedText.create("Přejmenovat",
                "Umbenennen",
                "Rename",
                "Changer le nom",
                "Átnevezés",
                "Premenovať",
                "Переименовать",
                "Перейменувати");

        LocalizedText.create("Změnit dopravu",
                "Lieferart ändern",
                "Change delivery",
                "Changer le transport",
                "Kiszállító megváltoztatása",
                "Zmeniť dopravu",
                "Изменить доставку",
                "Змінити доставку");

        LocalizedText.create("Změnit platbu",
                "Zahlungsart ändern",
                "Change payment",
                "Changer le paiement",
                "Fizetés megváltoztatása",
                "Zmeniť platbu",
                "Изменить платеж",
                "Змінити платіж");
    }

    public static final AllOptionsLabel continueAction = LocalizedText.create("Pokračovat",
            "Fortsetzen",
            "Continue",
            "Continuer",
            "Folytatás",
            "Pokračovať",
            "Продолжить",
            "Продовжити");

    /**
     * Five variants are the same word Info, and only the Russian and Ukrainian slots differ. A
     * caller reading this label still gets a language-specific result for those two languages.
     */
    public static final AllOptionsLabel info = LocalizedText.create("Info",
            "Info",
            "Info",
            "Info",
            "Info",
            "Info",
            "Информация",
            "Інформація");

    public static final AllOptionsLabel formSent = LocalizedText.create("Formulář byl úspěšně odeslán",
            "Das Formular wurde erfolgreich versendet",
            "The form was successfully sent",
            "Le formulaire a été bien envoyé",
            "Az űrlap sikeresen elküldésre került",
            "Formulár bol úspešne odoslaný",
            "Форма была успешно отправлена",
            "Форма була успішно відправлена");

    public static final AllOptionsLabel completeOrder = LocalizedText.create("Potvrdit nákup",
            "Bestellung senden",
            "Complete order",
            "Terminer la commande",
            "Megrendelem",
            "Potvrdiť nákup",
            "Окончить заказ",
            "Закінчити замовлення");

    public static final AllOptionsLabel newCard = LocalizedText.create("Nová karta",
            "Neue Karte",
            "New card",
            "Nouvelle carte",
            "Új kártya",
            "Nová karta",
            "Новая карта",
            "Нова карта");

    /**
     * This label and choosePayment below follow the same pattern, a prompt to pick one option, for
     * shipping and payment respectively.
     */
    public static final AllOptionsLabel chooseShipping = LocalizedText.create("Zvolte dopravu",
            "Versand wählen",
            "Choose Shipping",
            "Veuillez choisir le transport",
            "Szállítási mód",
            "Zvoľte dopravu",
            "Выберите доставку",
            "Виберіть доставку");

    public static final AllOptionsLabel choosePayment = LocalizedText.create("Zvolte platbu",
            "Zahlung wählen",
            "Choose a payment",
            "Veuillez choisir le paiement",
            "Válasszon fizetési módot",
            "Zvoľte platbu",
            "Выберите платеж",
            "Виберіть платіж");

    public static final AllOptionsLabel totalToPay = LocalizedText.create("Celkem k úhradě:",
            "Zu zahlender Gesamtbetrag:",
            "Payment total:",
            "TO TRANSLATE FR",
            "Összesen fizetendő:",
            "Celkom na úhradu:",
            "Всего к оплате:",
            "Всього до оплати:");

    /**
     * A prompt that accepts either a postcode or a city name. favoritePlaces and otherPlaces below
     * carry two separate group headings.
     */
    public static final AllOptionsLabel enterPostcodeOrCity = LocalizedText.create("Napište PSČ nebo město",
            "Schreiben Sie uns die PLZ oder Stadt",
            "Type Postcode or City",
            "Veuillez écrire le code postal ou la ville",
            "Adja meg az irányítószámot vagy a várost",
            "Napíšte PSČ alebo mesto",
            "Введите почтовый индекс или город",
            "Введіть поштовий індекс або місто");

    public static final AllOptionsLabel favoritePlaces = LocalizedText.create("Vaše oblíbená místa",
            "Ihre Lieblingsorte",
            "Your favorite places",
            "Vos lieux préférés",
            "Kedvenc helyek",
            "Vaše obľúbené miesta",
            "Ваши любимые места",
            "Ваші улюблені місця");

    public static final AllOptionsLabel otherPlaces = LocalizedText.create("Ostatní místa",
            "Andere Orte",
            "Other places",
            "Les autres lieux",
            "Más helyek",
            "Ostatné miesta",
            "Другие места",
            "Інші місця");

    public static final AllOptionsLabel noResults = LocalizedText.create("Žádné výsledky",
            "Keine Ergebnisse",
            "No results",
            "Pas de résultat",
            "Nincs találat",
            "Žiadne výsledky",
            "Нет результатов",
            "Немає результатів");

    /**
     * A combined heading. Compare deliveryLabel and paymentLabel below, which are per-item
     * prefixes.
     */
    public static final AllOptionsLabel shippingAndPayment = LocalizedText.create("Doprava a platba",
            "Lieferung und Zahlung",
            "Shipping and Payment",
            "Transport et paiement",
            "Szállítás és fizetés",
            "Doprava a platba",
            "Доставка и оплата",
            "Доставка і оплата");

    /**
     * Every variant ends with a space, so a value concatenated straight after the label is already
     * separated from it.
     */
    public static final AllOptionsLabel deliveryLabel = LocalizedText.create("Doprava: ",
            "Transport: ",
            "Delivery: ",
            "Transport: ",
            "Szállítás: ",
            "Doprava: ",
            "Поручение: ",
            "Доручення: ");

    /**
     * The same word as paymentLabel below, but without the trailing colon and space. Pick this one
     * where nothing is appended.
     */
    public static final AllOptionsLabel payment = LocalizedText.create("Platba",
            "Zahlung",
            "Payment",
            "Paiement",
            "Fizetés",
            "Platba",
            "Оплата",
            "Оплата");

    /**
     * As with deliveryLabel, every variant ends in ": ", so the appended value needs no separator.
     */
    public static final AllOptionsLabel paymentLabel = LocalizedText.create("Platba: ",
            "Zahlung: ",
            "Payment: ",
            "Paiement: ",
            "Fizetés: ",
            "Platba: ",
            "Оплата: ",
            "Оплата: ");

    /**
     * Opens the discount-code texts. The code-entry prompt in the following block is created but
     * not stored, between this field and insert.
     */
    public static final AllOptionsLabel useDiscountCode = LocalizedText.create("Využít slevový kód",
            "Rabattcode verwenden",
            "Use discount code",
            "Utiliser le code de réduction",
            "Kedvezményes kódot használ",
            "Využiť zľavový kód",
            "Использовать скидочный код",
            "Використовувати знижковий код");

    static {
        LocalizedText.create("Zadejte kód",
                "Code eingeben",
                "Enter the code",
                "Veuillez taper le code",
                "Írd be a kódot",
                "Zadajte kód",
                "Введите код",
                "Введіть код");
    }

    public static final AllOptionsLabel insert = LocalizedText.create("Vložit",
            "Insert",
            "Insert",
            "Insérer",
            "Behelyezni",
            "Vložiť",
            "Вставить",
            "Вставити");

    /**
     * The German and Hungarian variants name vouchers or coupons, while English says Discount
     * codes.
     */
    public static final AllOptionsLabel discountCoupons = LocalizedText.create("Slevové kupony",
            "Rabattgutscheine",
            "Discount codes",
            "Bons de remise",
            "Kedvezményes kuponok",
            "Zľavové kupóny",
            "Купоны на скидку",
            "Купони на знижку");

    /**
     * This is the last initializer in source order, so it runs after every other create call in
     * the class. If create or LabelFactory reads a CheckoutTexts field back during this sequence,
     * it gets null for any field not yet assigned, this one included.
     */
    public static final AllOptionsLabel understood = LocalizedText.create("Rozumím",
            "Verstehe",
            "Understood",
            "Je comprends",
            "Megértettem",
            "Rozumiem",
            "Понимаю",
            "Розумію");

}
