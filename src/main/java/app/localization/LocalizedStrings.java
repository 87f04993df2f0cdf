/*
 * Holds checkout, delivery, billing and sign-in text as public static final AllOptionsLabel
 * constants, each built by one LabelFactory.create call that receives the same message in eight
 * languages. The field initializers and the static blocks between them run once, in the order
 * written, when the class is first initialized. The static blocks also call create but keep
 * nothing. Callers read the final fields directly, since the class declares no methods. In every
 * call, each argument position holds one language: Czech, German, English, French, Hungarian,
 * Slovak, Russian, then Ukrainian.
 */
package app.localization;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Declared abstract and holding only static members, so code uses it as a namespace for the label
 * constants rather than creating instances of it.
 */
public abstract class LocalizedStrings {

    // These labels are created but their results are not kept in a field.
    static {
        // Java runs static blocks and static field initializers together in source order, so this
        // create call runs before wrongFormat below is built. Moving blocks or fields changes the
        // order of the create calls.
        LabelFactory.create("Povinný údaj", "Pflichtfeld", "Mandatory field", "L´information obligatoire", "Kötelezően kitöltendő mező", "Povinný údaj", "Обязательная информация", "Обов'язкова інформація");
    }

    /**
     * A new label must pass exactly eight strings in the language order used throughout. Swapping
     * two arguments would show the wrong language without any compile error, since every parameter
     * is a plain string.
     */
    public static final AllOptionsLabel wrongFormat = LabelFactory.create("Špatný formát", "Falsches Format", "Wrong format", "Mauvais format", "Hibás formátum", "Nesprávny formát", "Неверный формат", "Неправильний формат");

    public static final AllOptionsLabel deliveryToAddress = LabelFactory.create("Doručení na adresu", "Lieferung auf die Adresse", "Delivery to address", "Livraison à l´adresse", "Kézbesítés címre", "Doručenie na adresu", "Доставка по адресу", "Доставка за адресою");

    public static final AllOptionsLabel deliveryInfo = LabelFactory.create("Dodací údaje", "Lieferinformationen", "Delivery information", "Données de livraison", "Szállítási információk", "Dodacie údaje", "Детали доставки", "Деталі доставки");

    /**
     * The company-identifier term differs by position: the French variant names SIREN, while the
     * Hungarian, Russian and Ukrainian variants keep the Czech abbreviation IČO as written.
     */
    public static final AllOptionsLabel isicAndCompanyIdConflict = LabelFactory.create("Není možné mít ISIC a IČO vyplněné současně", "Es ist nicht möglich, ISIC und Firmenidentifikation gleichzeitig auszufüllen", "It's not possible to have ISIC and Company ID  filled out at the same time", "Vous ne pouvez pas remplir ISIC et SIREN en même temps", "Nem lehet egyszerre kitölteni a ISIC-et és az IČO-t", "Nie je možné mať súčasne vyplnené ISIC a IČO", "Невозможно заполнить ISIC и IČO одновременно", "Неможливо заповнити ISIC та IČO одночасно");

    /**
     * The Czech variant asks for first and last name, while the other variants only say that the
     * name must be filled, so the meanings are not word-for-word equal across positions.
     */
    public static final AllOptionsLabel nameRequired = LabelFactory.create("Vyplňte nejdříve svoje jméno a příjmení", "Name muss ausgefüllt werden", "Name must be filled", "Le nom doit être rempli", "A név megadása kötelező", "Meno musí byť vyplnené", "Имя должно быть заполнено", "Назва повинна бути заповнено");

    public static final AllOptionsLabel finishOrder = LabelFactory.create("Potvrdit nákup", "Jetzt kaufen", "Finish order", "Terminer la commande", "Megrendelem", "Potvrdiť nákup", "Окончить заказ", "Закінчити замовлення");

    public static final AllOptionsLabel completePreorder = LabelFactory.create("Dokončit předobjednávku", "Komplette Vorbestellung", "Complete pre-order", "TO TRANSLATE FR", "Előrendelés megerősítése", "Dokončiť predobjednávku", "TO TRANSLATE RU", "TO TRANSLATE UK");

    static {
        // Like the other static blocks, this call runs in its textual slot between
        // completePreorder and consignment during class initialization.
        LabelFactory.create("Informace o zpracování osobních údajů", "Informationen über die Verarbeitung von personenbezogenen Daten", "Information about the personal data management", "TO TRANSLATE FR", "Tájékoztatás a személyes adatok feldolgozásáról", "Informácie o spracovaní osobných údajov", "Информация об обработке персональных данных", "Інформація про обробку персональних даних");
    }

    public static final AllOptionsLabel consignment = LabelFactory.create("Zásilka", "Bestellung", "Consignment", "Colis", "Csomag", "Zásielka", "Посылка", "Посилка");

    public static final AllOptionsLabel goodsShippingPayment = LabelFactory.create("Zboží, doprava a platba", "Ware, Versand und Bezahlung", "Goods, shipping, and payment", "TO TRANSLATE FR", "Termékek, szállítás és fizetés", "Tovar, doprava a platba", "Товар, доставка и оплата", "Товар, доставка та оплата");

    public static final AllOptionsLabel cart = LabelFactory.create("Košík", "Warenkorb", "Cart", "Panier", "Kosár", "Košík", "Корзина", "Кошик");

    static {
        // Runs after cart is assigned and before paymentTotal, following the same source-order
        // rule as the other blocks.
        LabelFactory.create("Celkem s DPH", "Gesamtpreis mit MwSt.", "Total incl. VAT", "Au total avec TVA", "Összesen ÁFÁ-val", "Celkom s DPH", "Вместе с НДС", "Разом з ПДВ");
    }

    /**
     * Kept separate from the discarded total-incl.-VAT text created in the block just above. This
     * field is the one other code can reach.
     */
    public static final AllOptionsLabel paymentTotal = LabelFactory.create("Celkem k úhradě", "Zu zahlender Gesamtbetrag", "Payment total", "TO TRANSLATE FR", "Összesen fizetendő", "Celkom na úhradu", "Всего к оплате", "Всього до оплати");

    public static final AllOptionsLabel studentIsicCard = LabelFactory.create("Jsem student a mám platnou ISIC kartu", "Ich bin Student und habe eine gültige ISIC-Karte", "I am a student and have a valid ISIC card", "TO TRANSLATE FR", "Diák vagyok, és érvényes ISIC kártyával rendelkezem", "Som študent a mám platnú ISIC kartu", "Я студент и имею действительную карточку ISIC", "Я студент і маю дійсну картку ISIC");

    static {
        // Each of the eight variants carries exactly one %s placeholder, though its position in
        // the sentence differs by language. Any text filled in must therefore work in every
        // position. Adding or removing a placeholder in one variant would make that language take
        // a different number of values.
        LabelFactory.create("Fakturační údaje vám změní váš %s referent", "Die Rechnungsangaben wird Ihr %s Agent ändern", "Billing data will be changed by your %s referent", "Les données de facturation vous seront changées par votre agent %s.", "A számlázási adatok meg lesznek változtatva a %s hivatkozás alapján.", "Fakturačné údaje vám zmení váš %s referent", "Платежную информацию изменит ваш %s референт", "Платіжну інформацію змінить ваш %s референт");
    }

    /**
     * This label and the address labels after it end with a colon inside each variant, so text
     * shown next to them needs no separator of its own.
     */
    public static final AllOptionsLabel nameAndCompanyLabel = LabelFactory.create("Jméno a příjmení (název firmy):", "Vorname und Name (Firmenname):", "Name & surname (company name):", "Prénom et nom (nom de l´entreprise):", "Keresztnév és vezetéknév (cégnév):", "Meno a priezvisko (názov firmy):", "Имя и фамилия (название компании):", "Ім'я та прізвище (назва компанії):");

    public static final AllOptionsLabel streetAndNumber = LabelFactory.create("Ulice a číslo popisné:", "Adresse und Straßennummer:", "Address and street number:", "Rue et numéro:", "Utca és házszám:", "Ulica a súpisné číslo:", "Улица и номер:", "Вулиця та номер:");

    public static final AllOptionsLabel city = LabelFactory.create("Město:", "Stadt:", "City:", "Ville:", "Város:", "Mesto:", "Город:", "Місто:");

    /**
     * Czech and Slovak share the same abbreviation, so those two positions hold identical strings
     * here, as with several other labels.
     */
    public static final AllOptionsLabel postcode = LabelFactory.create("PSČ:", "PLZ:", "Postcode:", "Code postal:", "Irányítószám:", "PSČ:", "Почтовый индекс:", "Поштовий індекс:");

    /**
     * The French variant is shorter than the rest and omits the word for contact.
     */
    public static final AllOptionsLabel contactEmail = LabelFactory.create("Kontaktní email:", "Kontakt Email:", "Contact email:", "E-mail:", "Kapcsolatfelvételi e-mail:", "Kontaktný email:", "Контактная электронная почта:", "Контактна електронна пошта:");

    public static final AllOptionsLabel wantsCompanyBilling = LabelFactory.create("Chci vyplnit firemní a fakturační údaje", "Ich möchte meine Firmen- und Rechnungsdaten eingeben", "I want to fill in my company and billing information", "TO TRANSLATE FR", "Szeretném kitölteni a céges és számlázási adatokat", "Chcem vyplniť firemné a fakturačné údaje", "Я хочу заполнить информацию о компании и платежную информацию", "Я хочу заповнити інформацію про компанію та платіжну інформацію");

    /**
     * Every variant except the English one reads BIC (SWIFT), so only the third position differs.
     */
    public static final AllOptionsLabel swiftCode = LabelFactory.create("BIC (SWIFT)", "BIC (SWIFT)", "SWIFT code", "BIC (SWIFT)", "SWIFT kód", "BIC (SWIFT)", "BIC (SWIFT)", "BIC (SWIFT)");

    /**
     * All eight arguments are the same string. create still takes one value per language, so the
     * term is repeated rather than passed once.
     */
    public static final AllOptionsLabel iban = LabelFactory.create("IBAN", "IBAN", "IBAN", "IBAN", "IBAN", "IBAN", "IBAN", "IBAN");

    /**
     * The English variant uses a typographic apostrophe, not the ASCII one used in the Ukrainian
     * variants elsewhere. Searching or comparing this text literally must match that character.
     */
    public static final AllOptionsLabel accountHolderName = LabelFactory.create("Jméno majitele účtu", "Name des Kontoinhabers", "Account holder’s name", "Nom du propriétaire du compte", "Számlatulajdonos neve", "Meno majiteľa účtu", "Имя владельца счета", "Ім'я власника рахунку");

    public static final AllOptionsLabel internalOrderNumber = LabelFactory.create("Interní číslo objednávky:", "Interne Bestellnummer:", "Internal order number:", "Numéro interne de la commande:", "Belső rendelési szám:", "Interné číslo objednávky:", "Внутренний номер заказа:", "Внутрішній номер замовлення:");

    public static final AllOptionsLabel bankAccount = LabelFactory.create("Bankovní účet:", "Bankverbindung:", "Bank account:", "Compte bancaire:", "Bankszámla:", "Bankový účet:", "Банковский счет:", "Банківський рахунок:");

    /**
     * The variants state the same choice in different ways: some read as an instruction to deliver
     * elsewhere, others as a statement that the addresses differ.
     */
    public static final AllOptionsLabel differentDeliveryAddress = LabelFactory.create("Doručit na jinou než fakturační adresu", "Die Lieferadresse unterscheidet sich von der Rechnungsadresse", "Delivery address is different from billing address", "Livrer sur une autre adresse que celle de la facturation.", "A szállítási cím különbözik a számlázási címtől", "Doručiť na inú ako fakturačnú adresu", "Доставка по другому адресу, отличному от адреса выставления счета", "Доставка за іншою адресою, відмінною від адреси виставлення рахунку");

    public static final AllOptionsLabel nameAndSurname = LabelFactory.create("Jméno a příjmení:", "Vor- und Nachname:", "Name and surname:", "Prénom et nom:", "Keresztnév és vezetéknév:", "Meno a priezvisko:", "Имя и фамилия:", "Ім'я та прізвище:");

    public static final AllOptionsLabel company = LabelFactory.create("Firma:", "Firma:", "Company:", "Société:", "Cég:", "Firma:", "Фирма:", "Фірма:");

    public static final AllOptionsLabel detailedInformation = LabelFactory.create("Upřesňující informace:", "Ausführliche Informationen:", "Detailed information:", "Informations spécifiées:", "Részletes információ:", "Upresňujúce informácie:", "Дополнительная информация:", "Додаткова інформація:");

    /**
     * Every variant ends with a trailing space. Text placed right after this label
     * depends on that space for spacing.
     */
    public static final AllOptionsLabel phone = LabelFactory.create("Telefon: ", "Telefon: ", "Phone: ", "Téléphone: ", "Telefon: ", "Telefón: ", "Телефон: ", "Телефон: ");

    /**
     * A one-word action label. Longer change actions are split into separate constants such as
     * changeDetails and changePostcodeAndShipping near the end.
     */
    public static final AllOptionsLabel change = LabelFactory.create("Změnit", "Ändern", "Change", "Changer", "Módosítás", "Zmeniť", "Изменить", "Змінити");

    static {
        // The result of this create call is discarded, like the other static-block calls. A
        // constant for this text would need a field assignment instead.
        LabelFactory.create("Obchodní podmínky", "Allgemeine Geschäftsbedingungen", "Terms and conditions", "Conditions commerciales", "Általános Szerződési Feltételek", "Obchodné podmienky", "Условия и положения", "Умови та положення");
    }

    /**
     * The German variant says the email is forbidden, while the others say it is on a prohibited
     * list.
     */
    public static final AllOptionsLabel emailBlacklisted = LabelFactory.create("Email je na seznamu zakázaných", "Diese Email ist verboten.", "Email is on the prohibited list", "L´e-mail est sur la liste des interdits", "Az e-mail cím tiltott listán szerepel", "Email je na zozname zakázaných", "Электронная почта находится в списке запрещенных", "Електронна пошта знаходиться в списку заборонених");

    static {
        LabelFactory.create("Pokračovat", "Fortsetzen", "Continue", "Continuer", "Folytatás", "Pokračovať", "Продолжать", "Продовжувати");
    }

    /**
     * Identical to wrongFormat in every position except the fifth, the Hungarian variant, so
     * choosing between the two fields changes only Hungarian text.
     */
    public static final AllOptionsLabel wrongFormatVariant = LabelFactory.create("Špatný formát", "Falsches Format", "Wrong format", "Mauvais format", "Helytelen formát", "Nesprávny formát", "Неверный формат", "Неправильний формат");

    static {
        // The Hungarian variant begins with %s while the others place it mid-sentence. This shows
        // why the placeholder's position must stay free per language.
        LabelFactory.create("Na slevách a dárcích ušetříte %s", "Sie sparen %s bei Rabatten und Geschenken", "You will save %s on discounts and gifts", "TO TRANSLATE FR", "%s takaríthatsz meg a kedvezményekkel és ajándékokkal", "Na zľavách a darčekoch ušetríte %s", "Экономьте %s на скидках и подарках", "Заощаджуйте %s на знижках і подарунках");

        // Several create calls inside one static block still run one after another, in the order
        // written.
        LabelFactory.create("Zeptejte se", "Fragen Sie", "Ask", "Demandez-nous", "Kérdezzen minket", "Opýtajte sa", "Спросите", "Запитайте");

        LabelFactory.create("Formulář byl úspěšně odeslán", "Das Formular wurde erfolgreich versendet", "The form was successfully sent", "Le formulaire a été bien envoyé", "Az űrlap sikeresen elküldésre került", "Formulár bol úspešne odoslaný", "Форма была успешно отправлена", "Форма була успішно відправлена");
    }

    /**
     * The French variant uses a noun phrase with an article, while the other variants are bare
     * headings.
     */
    public static final AllOptionsLabel billingInfo = LabelFactory.create("Fakturační údaje", "Abrechnungsdaten", "Billing information", "Les coordonnées de facturation", "Számlázási adatok", "Fakturačné údaje", "Платежная информация", "Платіжна інформація");

    /**
     * Each variant asks the user to confirm the address rather than rejecting it, so the text
     * reads as a warning.
     */
    public static final AllOptionsLabel invalidEmailDomain = LabelFactory.create("Určitě je email v pořádku? Uvedli jste neexistující doménu.", "Die E-Mail-Domain scheint ungültig zu sein. Ist das richtig?", "The e-mail domain provided seems to be invalid. Is it correct?", "Vous êtes sûr que cet e-mail est bien tapé? Vous avez indiqué une mauvaise domaine.", "Biztosan érvényes a megadott e-mail cím? A domain nemlétezik.", "Určite je email v poriadku? Uviedli ste neexistujúcu doménu.", "Вы уверены, что электронная почта в порядке? Вы указали несуществующий домен.", "Ви впевнені, що електронна пошта в порядку? Ви вказали неіснуючий домен.");

    public static final AllOptionsLabel signIn = LabelFactory.create("Přihlásit se", "Melden", "Sign up", "TO TRANSLATE FR", "Regisztrálj", "Prihlásiť sa", "Войти", "Увійти");

    /**
     * Every variant except the French one begins with a space. Text placed directly before this
     * label depends on that space for the gap, in the same way that phone depends on its trailing
     * space.
     */
    public static final AllOptionsLabel signInHint = LabelFactory.create(" a urychlit vyplnění údajů.", " Sie sich an und beschleunigen Sie so das Ausfüllen Ihrer Daten.", " to fill in your details faster.", "TO TRANSLATE FR", " és gyorsítsd fel adataid kitöltését.", " a urýchliť vyplnenie údajov.", " и ускорить заполнение данных.", " і прискорити заповнення даних.");

    /**
     * Most variants embed <u> tags inside the string value itself, so editing a translation means
     * keeping the opening and closing tags balanced around the same words.
     */
    public static final AllOptionsLabel mustLogInToOrder = LabelFactory.create("Pro dokončení objednávky se musíte <u>přihlásit</u>", "Sie müssen <u>eingeloggt sein,</u> um die Bestellung abzuschließen", "You must be <u>logged in</u> to complete the order", "Il faut s´inscrire pour pouvoir terminer la commande.", "A megrendelés véglegesítéséhez <u>bejelentkezés</u> szükséges", "Pre dokončenie objednávky sa musíte <u>prihlásiť</u>", "Чтобы завершить заказ, вы должны <u>войти</u> в систему", "Щоб завершити замовлення, ви повинні <u>увійти</u> в систему");

    public static final AllOptionsLabel getStartedEmail = LabelFactory.create("Začněte zadáním e-mailu", "Beginnen Sie mit der Eingabe Ihrer E-Mail", "Get started by entering your email address", "TO TRANSLATE FR", "Kezdd az e-mail címed megadásával", "Začnite zadaním e-mailu", "Начните с введения электронной почты", "Почніть з введення електронної пошти");

    /**
     * A full sentence ending with a period in each variant, unlike the colon-terminated form
     * labels.
     */
    public static final AllOptionsLabel emailOrderInfo = LabelFactory.create("Na email vám pošleme informace o stavu objednávky a termínu doručení.", "Wir senden Ihnen eine E-Mail mit Informationen über den Status Ihrer Bestellung und mit dem Lieferdatum.", "We will send you an email with information about your order status and the delivery date.", "TO TRANSLATE FR", "Küldünk egy e-mailt, amelyben tájékoztatunk a megrendelésed állapotáról és a szállítás időpontjáról.", "Na email vám pošleme informácie o stave objednávky a termíne doručenia.", "На электронную почту мы пришлем вам информацию о состоянии заказа и сроке доставки.", "На електронну пошту ми надішлемо вам інформацію про стан замовлення та термін доставки.");

    public static final AllOptionsLabel emailVerification = LabelFactory.create("Ověření emailu", "Email-Verifizierung", "Email verification", "Vérification de l´e-mail", "E-mail megerősítése", "Overenie emailu", "Проверка электронной почты", "Перевірка електронної пошти");

    /**
     * A one-word placeholder state text. The Hungarian variant means empty rather than unfilled.
     */
    public static final AllOptionsLabel unfilled = LabelFactory.create("Nevyplněno", "Nicht ausgefüllt", "Unfilled", "Non rempli", "Üres", "Nevyplnené", "Не заполнено", "Не заповнено");

    static {
        // Each variant names the local tax identifier of its language area rather than translating
        // one fixed term, so the positions are not literal equivalents.
        LabelFactory.create("DIČ:", "UID:", "VAT-ID:", "SIRET:", "Közösségi adószám:", "DIČ:", "ИНН:", "ІПН:");

        // This is the company-registration counterpart of the tax-identifier caption above. Both
        // are discarded results of create.
        LabelFactory.create("IČ:", "Id-Nr.:", "ID:", "SIREN:", "Cégjegyzékszám:", "IČO:", "ИНО:", "ІНО:");
    }

    /**
     * Differs from logInOrRegister and signIn in wording even where the English meaning overlaps,
     * so each field must be chosen by its exact text.
     */
    public static final AllOptionsLabel logIn = LabelFactory.create("Přihlásit", "Einloggen", "Log In", "Se connecter", "Bejelentkezés", "Prihlásiť", "Вход", "Ввійти");

    public static final AllOptionsLabel membersOnly = LabelFactory.create("Pouze pro přihlášené", "Nur für angemeldete", "For members only", "Réservé aux membres", "Csak tagoknak", "Iba pre prihlásených", "Только для зарегистрированных пользователей", "Тільки для зареєстрованих користувачів");

    public static final AllOptionsLabel wantFillFaster = LabelFactory.create("Chcete urychlit vyplnění údajů?", "Möchten Sie das Ausfüllen Ihrer Daten beschleunigen?", "Want to fill in your details faster?", "TO TRANSLATE FR", "Szeretnéd felgyorsítani az adatok kitöltését?", "Chcete urýchliť vyplnenie údajov?", "Вы хотите ускорить заполнение данных?", "Хочете прискорити заповнення даних?");

    /**
     * A slash with spaces separates the two actions in every variant, so the text is one label
     * rather than two.
     */
    public static final AllOptionsLabel logInOrRegister = LabelFactory.create("Přihlásit se / Registrace", "Einloggen / Anmeldung", "Log in / Registration", "TO TRANSLATE FR", "Bejelentkezés / Bejegyzés", "Prihlásiť sa / Registrácia", "Вход / Регистрация", "Увійти / Реєстрація");

    public static final AllOptionsLabel orLoginOrRegisterVia = LabelFactory.create("Nebo se přihlaste / registrujte přes", "Oder melden Sie sich an / registrieren Sie sich über", "Or log in / register via", "TO TRANSLATE FR", "Vagy jelentkezz be / regisztrálj itt", "Alebo sa prihláste / registrujte cez", "Или войдите / зарегистрируйтесь через", "Або увійдіть / зареєструйтеся через");

    /**
     * Together with changePostcodeWarning and changePostcodeAndShipping, this forms a group of
     * three texts about the postcode deciding the carrier and delivery date.
     */
    public static final AllOptionsLabel carrierAndDeliveryDate = LabelFactory.create("Na město/PSČ je vázaný dopravce a termín doručení", "Der Spediteur und das Lieferdatum sind mit dem Ort/PLZ verknüpft.", "The carrier and delivery date are determined by the city/postcode", "TO TRANSLATE FR", "A fuvarozó és a kézbesítés időpontja a helységhez/irányítószámhoz kötött.", "Na mesto/PSČ je viazaný dopravca a termín doručenia", "Перевозчик и дата доставки привязаны к городу/почтовому индексу", "Перевізник і дата доставки прив'язані до міста/поштового індексу");

    /**
     * The Russian and Ukrainian variants speak of choosing a delivery point again, while the
     * others speak of choosing shipping again.
     */
    public static final AllOptionsLabel changePostcodeWarning = LabelFactory.create("Pokud chcete PSČ změnit, musíte znovu vybrat dopravu.", "Wenn Sie die Postleitzahl ändern möchten, müssen Sie den Versand erneut auswählen.", "If you want to change the postcode, you have to re-select the shipping.", "TO TRANSLATE FR", "Ha meg akarod változtatni az irányítószámot, újra ki kell választanod a szállítási módot.", "Ak chcete PSČ zmeniť, musíte znova vybrať dopravu.", "Если вы хотите изменить почтовый индекс, вам нужно будет еще раз выбрать пункт доставки.", "Якщо ви хочете змінити поштовий індекс, вам потрібно буде ще раз вибрати пункт доставки.");

    /**
     * The action label for the warning above. It names both the postcode and the shipping, since
     * the warning says changing one means choosing the other again.
     */
    public static final AllOptionsLabel changePostcodeAndShipping = LabelFactory.create("Změnit PSČ a dopravu", "Postleitzahl und Transport ändern", "Change postcode and shipping", "TO TRANSLATE FR", "Irányítószám és szállítási mód megváltoztatása", "Zmeniť PSČ a dopravu", "Сменить почтовый индекс и доставку", "Змінити поштовий індекс і доставку");

    public static final AllOptionsLabel deliveryAddressLabel = LabelFactory.create("Adresa doručení", "Lieferadresse", "Delivery address", "TO TRANSLATE FR", "Szállítási cím", "Adresa doručenia", "Адрес доставки", "Адреса доставки");

    /**
     * The Russian and Ukrainian variants are imperative commands, while most others use an
     * infinitive or noun form.
     */
    public static final AllOptionsLabel selectOtherAddress = LabelFactory.create("Vybrat jinou adresu", "Andere Adresse auswählen", "Select another address", "TO TRANSLATE FR", "Másik cím kiválasztása", "Vybrať inú adresu", "Выберите другой адрес", "Виберіть іншу адресу");

    public static final AllOptionsLabel editDetails = LabelFactory.create("Upravit údaje", "Angaben bearbeiten", "Edit details", "TO TRANSLATE FR", "Adatok szerkesztése", "Upraviť údaje", "Редактировать данные", "Редагувати дані");

    /**
     * Sits beside editDetails with near-equal meaning. The two differ by verb in each language, so
     * they stay as distinct constants.
     */
    public static final AllOptionsLabel changeDetails = LabelFactory.create("Změnit údaje", "Angaben ändern", "Change details", "TO TRANSLATE FR", "Adatok módosítása", "Zmeniť údaje", "Изменить данные", "Змінити дані");

    /**
     * The last initializer, so once this field is assigned, every create call in the class has run
     * and class initialization is finished.
     */
    public static final AllOptionsLabel close = LabelFactory.create("Zavřít", "Schließen", "Close", "Fermer", "Bezárás", "Zavrieť", "Закрыть", "Закрити");
}
