/*
 * Supplies the shop's texts for addresses, billing, company, bank and student-card forms as shared
 * constants, each holding one text per language. A static initializer builds every field once,
 * when the class is first used. It passes eight strings to LabelFactory.create, in the order the
 * literals show: Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian. Callers
 * read the public fields directly or through the getters at the end, which return the same
 * instances. The fields are final, so each reference stays fixed once initialization ends.
 */
package app.address.text;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

/**
 * Declared abstract and holding only static members, so `new AddressTexts()` does not compile and
 * the class serves only as a holder of these constants.
 */
public abstract class AddressTexts {
    /**
     * Each field from here down is a blank final, so the compiler requires it to be assigned
     * exactly once, inside the static block. Code would see null only if it read a field while
     * that block was still running, for example through circular class initialization.
     */
    public static final AllOptionsLabel editAddress;
    public static final AllOptionsLabel addAddress;
    public static final AllOptionsLabel removeAddress;
    /**
     * Holds a two-sentence prompt shown after the delivery address has become the billing address;
     * see its assignment for the line-break detail.
     */
    public static final AllOptionsLabel deliveryAddressSameAsBillingMessage;
    public static final AllOptionsLabel requestProcessed;
    public static final AllOptionsLabel enterValidationCode;
    public static final AllOptionsLabel deliveryAddress;
    public static final AllOptionsLabel contactEmailLabel;
    public static final AllOptionsLabel save;
    public static final AllOptionsLabel billingInformation;
    public static final AllOptionsLabel streetAddressLabel;
    public static final AllOptionsLabel cityLabel;
    public static final AllOptionsLabel postcodeLabel;
    public static final AllOptionsLabel emailLabel;
    public static final AllOptionsLabel companyInformation;
    public static final AllOptionsLabel studentDiscounts;

    /**
     * Fields after the blank line follow the same rule as those above: one assignment each in the
     * static block, no initializer at the declaration.
     */
    public static final AllOptionsLabel billingChangedByReferent;
    public static final AllOptionsLabel unfilled;
    public static final AllOptionsLabel vip;
    public static final AllOptionsLabel b2b;
    public static final AllOptionsLabel contactUsForChanges;
    public static final AllOptionsLabel ask;
    public static final AllOptionsLabel bicSwift;
    public static final AllOptionsLabel iban;
    public static final AllOptionsLabel accountHolderName;
    public static final AllOptionsLabel isicVerification;
    public static final AllOptionsLabel check;
    public static final AllOptionsLabel enterNameAndSurname;
    public static final AllOptionsLabel phoneLabel;
    public static final AllOptionsLabel change;
    public static final AllOptionsLabel fullNameLabel;
    public static final AllOptionsLabel detailedInformation;
    public static final AllOptionsLabel internalOrderNumber;
    public static final AllOptionsLabel cardNumber;
    public static final AllOptionsLabel cardHolderName;
    /**
     * Holds a full declaration sentence rather than a short caption, so where it is shown must
     * allow for a long, wrapping text.
     */
    public static final AllOptionsLabel isicDeclaration;
    public static final AllOptionsLabel bankAccount;
    public static final AllOptionsLabel mandatoryField;
    public static final AllOptionsLabel saveAddress;
    public static final AllOptionsLabel saveChanges;
    public static final AllOptionsLabel loadFromAres;
    /**
     * Holds a note whose text carries inline HTML markup, unlike the plain-text labels around it.
     */
    public static final AllOptionsLabel addressSelectionLimitNote;
    public static final AllOptionsLabel changePostcodeAndShipping;
    public static final AllOptionsLabel formSent;
    public static final AllOptionsLabel logIn;
    public static final AllOptionsLabel other;
    public static final AllOptionsLabel atHome;
    public static final AllOptionsLabel atWork;
    public static final AllOptionsLabel addressTypeLabel;
    public static final AllOptionsLabel incompleteDataWarning;
    public static final AllOptionsLabel updatedSuccessfully;
    public static final AllOptionsLabel aresLoadSuccess;
    public static final AllOptionsLabel fieldInvalid;

    static {
        LocalizedText.Companion companion = LocalizedText.Companion;
        // The static block runs once per class loader, on the first read of any field or the first
        // getter call. If LabelFactory.create throws here, class initialization fails with
        // ExceptionInInitializerError, and every later use of AddressTexts throws
        // NoClassDefFoundError. Each call passes the same meaning in the eight-language order
        // named in the file's opening comment, so an argument moved out of place would show that
        // text under the wrong language.
        editAddress = LabelFactory.create("Upravit adresu", "Adresse bearbeiten", "Edit address", "Modifier l´adresse", "Cím szerkesztése", "Upraviť adresu", "Редактировать адрес", "Редагувати адресу");
        LabelFactory.create("Upravit", "Bearbeiten", "Adjust", "Modifier", "Módosítani", "Upraviť", "Изменить", "Змінити");
        addAddress = LabelFactory.create("Přidat adresu", "Adresse hinzufügen", "Add an address", "Ajouter l´adresse", "Írd be a címet", "Pridať adresu", "Добавить адрес", "Додати адресу");
        removeAddress = LabelFactory.create("Odebrat adresu", "Adresse entfernen", "Remove address", "Enlever l´adresse", "Cím eltávolítása", "Odobrať adresu", "Удалить адрес", "Видалити адресу");
        // Most variants embed a \n between the statement and the question, so the line break shows
        // only where the text is rendered with newlines kept, for example not in a collapsed HTML
        // text node.
        deliveryAddressSameAsBillingMessage = LabelFactory.create("Dodací adresa je nyní stejná jako fakturační. \n Chcete přidat další dodací adresu?", "Lieferadresse ist jetzt gleich wie die Rechnungsadresse. \nNeue Lieferadresse hinzufügen?", "Delivery address is now the same as billing. \n Do you want to add another delivery address?", "L´adresse de livraison est maintenant égale à l´adresse de facturation. Voulez-vous ajouter une autre adresse de livraison?", "A szállítási cím megegyezik a számlázásival. \n Szeretnél hozzáadni egy másik szállítási címet?", "Dodacia adresa je teraz rovnaká ako fakturačná. \n Chcete pridať ďalšiu dodaciu adresu?", "Адрес доставки теперь совпадает с адресом выставления счета. \n Хотите добавить другой адрес доставки?", "Адреса доставки тепер збігається з адресою виставлення рахунку. \n Хочете додати іншу адресу доставки?");
        requestProcessed = LabelFactory.create("Požadavek byl zpracován", "Anspruch wurde bearbeitet", "The request was processed", "La demande a été traitée.", "A kérelmet feldolgozták", "Požiadavka bola spracovaná", "Запрос обработан", "Запит оброблено");
        enterValidationCode = LabelFactory.create("Zadejte ověřovací kód", "Validierungscode eingeben", "Enter validation code", "Veuillez taper le code d´activation", "Add meg az igazolási kódot", "Zadajte overovací kód", "Введите код подтверждения", "Введіть код підтвердження");
        // The value is a heading for delivery addresses; the Czech, French, Slovak and Ukrainian
        // variants use the plural form.
        deliveryAddress = LabelFactory.create("Dodací adresy", "Lieferadresse", "Delivery address", "Adresses de livraison", "Szállítási cím", "Dodacie adresy", "Адреса доставки", "Адреси доставки");
        // Like the other names ending in Label, the variants end with a colon, which makes them
        // captions placed before a value or input rather than standalone words.
        contactEmailLabel = LabelFactory.create("Kontaktní email:", "Kontakt Email:", "Contact email:", "E-mail:", "Kapcsolatfelvételi e-mail:", "Kontaktný email:", "Контактный адрес:", "Контактна електронна адреса:");
        save = LabelFactory.create("Uložit", "Speichern", "Save", "Sauvegarder", "Mentés", "Uložiť", "Сохранить", "Зберегти");
        billingInformation = LabelFactory.create("Fakturační údaje", "Abrechnungsdaten", "Billing information", "Les coordonnées de facturation", "Számlázási adatok", "Fakturačné údaje", "Платежная информация", "Платіжна інформація");
        streetAddressLabel = LabelFactory.create("Ulice a číslo popisné:", "Adresse und Straßennummer:", "Address and street number:", "Rue et numéro:", "Utca és házszám:", "Ulica a súpisné číslo:", "Улица и номер:", "Вулиця і номер:");
        cityLabel = LabelFactory.create("Město:", "Stadt:", "City:", "Ville:", "Város:", "Mesto:", "Город:", "Місто:");
        postcodeLabel = LabelFactory.create("PSČ:", "PLZ:", "Postcode:", "Code postal:", "Irányítószám:", "PSČ:", "Почтовый индекс:", "Поштовий індекс:");
        emailLabel = LabelFactory.create("Email:", "Email:", "Email:", "E-mail:", "Email:", "Email:", "Электронная почта:", "Електронна пошта:");
        companyInformation = LabelFactory.create("Firemní údaje", "Informationen zum Unternehmen", "Company information", "Données de facturation", "Céges adatok", "Firemné údaje", "Данные о компании", "Дані про компанію");
        studentDiscounts = LabelFactory.create("Studentské slevy", "Studenten Ermäßigungen", "Student discounts", "Les remises d´étudiants", "Diák kedvezmény", "Študentské zľavy", "Студенческие скидки", "Студентські знижки");
        LabelFactory.create("Chci doplnit fakturační údaje", "Ich möchte Rechnungsinformationen hinzufügen", "I want to add billing information", "Je veux modifier les données de facturation.", "Számlázási információt szeretnék hozzáadni", "Chcem doplniť fakturačné údaje", "Я хочу добавить платежную информацию", "Я хочу додати платіжну інформацію");
        LabelFactory.create("Doplnit firemní údaje (IČ, DIČ, …)", "Ich möchte Geschäftsinformationen hinzufügen (Umsatzsteuerregistrationsnummer, Handels-ID Nummer)", "I want to add business information (VAT registration number, Commercial ID number)", "Remplir les données d´entreprise (SIREN, SIRET, …)", "Céges információk rögzítése (közösségi adószám)", "Chcem doplniť firemné údaje (IČO, DIČ, …)", "Заполните данные компании (ИН, ИНН,…)", "Заповніть дані компанії (ІН, ІПН,…)");
        LabelFactory.create("Jsem student s ISIC kartou", "Ich bin Student und habe eine ISIC-Karte", "I am a student and have an ISIC card", "Je suis étudiant avec la carte ISIC.", "Diák vagyok és rendelkezem ISIC kártyával", "Som študent s ISIC kartou", "Я студент с картой ISIC", "Я студент з карткою ISIC");
        // Every one of the eight variants contains exactly one %s placeholder. Whatever fills it
        // must supply one value, and that value lands at a different spot in the sentence per
        // language. In English, formatting with "VIP" gives "Billing data will be changed by your
        // VIP referent".
        billingChangedByReferent = LabelFactory.create("Fakturační údaje vám změní váš %s referent", "Die Rechnungsangaben wird Ihr %s Agent ändern", "Billing data will be changed by your %s referent", "Les données de facturation vous seront changées par votre agent %s.", " A számlázási adatok meg lesznek változtatva a %s hivatkozás alapján.", "Fakturačné údaje vám zmení váš %s referent", "Платежную информацию изменит ваш %s референт", "Платіжну інформацію змінить ваш %s референт");
        unfilled = LabelFactory.create("Nevyplněno", "Nicht ausgefüllt", "Unfilled", "Non rempli", "Üres", "Nevyplnené", "Не заполнено", "Не заповнено");
        // The same string is passed in all eight positions, so the label reads identically
        // whatever language is selected. b2b and iban below follow the same pattern.
        vip = LabelFactory.create("VIP", "VIP", "VIP", "VIP", "VIP", "VIP", "VIP", "VIP");
        b2b = LabelFactory.create("B2B", "B2B", "B2B", "B2B", "B2B", "B2B", "B2B", "B2B");
        LabelFactory.create("Změna země je možná pouze ve druhém kroku košíku nebo v sekcích Nastavení a Osobní údaje", "Das Land kann in dem zweiten Schritt des Warenkorbes oder in Einstellungen - Persönliche Informationen geändert werden", "Changing the country is possible in the second step of the cart, or in Settings - Personal Information", "Le changement du pays est possible seulement dans le deuxième pas du panier ou dans les sections Paramètres et Données personnelles.", "Az ország módosítása a kosár második pontjában és a Beállításokban lehetséges", "Zmena krajiny je možná iba v druhom kroku košíka alebo v sekciách Nastavenie a Osobné údaje", "Изменить страну можно только на втором шаге корзины или в разделах Настройки и Личные данные", "Змінити країну можна лише на другому кроці кошика або в розділах Налаштування та Особисті дані");
        // Pairs in meaning with ask just below: one tells the user changes go through contact, the
        // other is the short action text.
        contactUsForChanges = LabelFactory.create("Pro změnu nás kontaktujte", "Falls Sie etwas ändern möchten, kontaktieren Sie uns", "Please contact us for any changes", "Veuillez nous contacter pour le changement", "Kérjük változtatási kérelem esetén lépjen velünk kapcsolatba", "Pre zmenu nás kontaktujte", "Свяжитесь с нами для внесения изменений", "Зв'яжіться з нами для внесення змін");
        ask = LabelFactory.create("Zeptejte se", "Fragen Sie", "Ask", "Demandez-nous", "Kérdezzen minket", "Opýtajte sa", "Спросите", "Запитайте");
        // The variants are not all identical: the English and Hungarian ones read as "SWIFT code"
        // forms, while the other six show "BIC (SWIFT)".
        bicSwift = LabelFactory.create("BIC (SWIFT)", "BIC (SWIFT)", "SWIFT code", "BIC (SWIFT)", "SWIFT kód", "BIC (SWIFT)", "BIC (SWIFT)", "BIC (SWIFT)");
        iban = LabelFactory.create("IBAN", "IBAN", "IBAN", "IBAN", "IBAN", "IBAN", "IBAN", "IBAN");
        // The English variant uses a typographic apostrophe (’), not the ASCII one, so a search
        // for "holder's" with an ASCII quote will not match it.
        accountHolderName = LabelFactory.create("Jméno majitele účtu", "Name des Kontoinhabers", "Account holder’s name", "Nom du propriétaire du compte", "Számlatulajdonos neve", "Meno majiteľa účtu", "Имя владельца счета", "Ім'я власника рахунку");
        LabelFactory.create("Opravím", "Ich werde sie korrigieren", "I will correct it", "Je le corrigerai.", "Kijavítom", "Opravím", "Исправить", "Виправити");
        LabelFactory.create("Dodací údaje", "Lieferinformationen", "Delivery information", "Données de livraison", "Szállítási információk", "Dodacie údaje", "Детали доставки", "Деталі доставки");
        isicVerification = LabelFactory.create("Ověření ISIC, ITIC karty ", "Überprüfung der ISIC/ITIC Karte", "Verification of ISIC and ITIC card", "Vérification des cartes ISIC, ITIC ", "ISIC és ITIC kártyák igazolása", "Overenie ISIC alebo ITIC karty ", "Проверка ISIC, карты ITIC", "Перевірка ISIC, карти ITIC ");
        LabelFactory.create("Upozornění", "Ankündigung", "Warning", "Avertissement", "Figyelmeztetés", "Upozornenie", "Предупреждение", "Попередження");
        LabelFactory.create("Smazat", "Löschen", "Delete", "Supprimer", "Törlés", "Zmazať", "Удалить", "Видалити");
        // Holds the verb used for the verify action, shown next to the student-card verification
        // texts.
        check = LabelFactory.create("Ověřit", "Überprüfung", "Check", "Vérifier", "Ellenőrzés", "Overiť", "Проверить", "Перевірити");
        // The English variant only asks for name and surname, while the Czech and Slovak ones ask
        // for them "first", before something else in the form.
        enterNameAndSurname = LabelFactory.create("Vyplňte nejdříve svoje jméno a příjmení", "Füllen Sie Ihren Vor- und Nachnamen ein", "Enter your name and surname", "Veuillez remplir votre prénom et nom d´abord", "Add meg keresztneved és vezetékneved", "Vyplňte najskôr svoje meno a priezvisko", "Сначала введите свое имя и фамилию", "Спочатку введіть своє ім'я та прізвище");
        LabelFactory.create("Telefon", "Telefon", "Phone", "Téléphone", "Telefon", "Telefón", "Телефон", "Телефон");
        // Unlike the other colon labels here, most variants end with a space after the colon. A
        // caller that adds its own separator would therefore get two spaces in those languages but
        // one in French and Russian.
        phoneLabel = LabelFactory.create("Telefon: ", "Telefon: ", "Phone: ", "Téléphone:", "Telefon: ", "Telefón: ", "Телефон:", "Телефон: ");
        LabelFactory.create("Jméno", "Vorname", "Name", "Nom", "Név", "Jméno", "Имя", "Ім'я");
        LabelFactory.create("Ulice", "Straße", "Street", "Rue", "Utca", "Ulica", "Улица", "Вулиця");
        LabelFactory.create("Město", "Stadt", "City", "Ville", "Város", "Mesto", "Город", "Місто");
        LabelFactory.create("PSČ", "PLZ", "Postcode", "Code postal", "Irányítószám", "PSČ", "Почтовый индекс", "Поштовий індекс");
        LabelFactory.create("Email", "Email", "Email", "E-mail", "Email", "Email", "Электронная почта", "Електронна пошта");
        // Holds a generic "change" verb; the Russian and Ukrainian strings are the same words used
        // for the unnamed "adjust" call at the top of the block.
        change = LabelFactory.create("Změnit", "Ändern", "Change", "Changer", "Módosítás", "Zmeniť", "Изменить", "Змінити");
        // The caption covers both a personal name and a company name in one field, as the
        // parenthesised part in every variant shows.
        fullNameLabel = LabelFactory.create("Jméno a příjmení (název firmy):", "Vorname und Name (Firmenname):", "Name & surname (company name):", "Prénom et nom (nom de l´entreprise):", "Keresztnév és vezetéknév (cégnév):", "Meno a priezvisko (názov firmy):", "Имя и фамилия (название компании):", "Ім'я та прізвище (назва компанії):");
        LabelFactory.create("Země:", "Land:", "Country:", "Pays:", "Származási ország:", "Krajina:", "Страна:", "Країна:");
        LabelFactory.create("Kontaktní email:", "Kontakt Email:", "Contact email:", "E-mail:", "Kapcsolatfelvételi e-mail:", "Kontaktný email:", "Контактная электронная почта:", "Контактна електронна пошта:");
        LabelFactory.create("Seznam adres:", "Adressliste:", "Address List:", "La liste des adresses:", "Címlista:", "Zoznam adries:", "Список адресов:", "Список адрес:");
        // The following captions, for internal order number, card number and card holder, end in a
        // colon like the other field captions and are meant to sit before a value.
        detailedInformation = LabelFactory.create("Upřesňující informace:", "Ausführliche Informationen:", "Detailed information:", "Informations spécifiées:", "Részletes információ:", "Upresňujúce informácie:", "Дополнительная информация:", "Додаткова інформація:");
        internalOrderNumber = LabelFactory.create("Interní číslo objednávky:", "Interne Bestellnummer:", "Internal order number:", "Numéro interne de la commande:", "Belső rendelési szám:", "Interné číslo objednávky:", "Внутренний номер заказа:", "Внутрішній номер замовлення:");
        cardNumber = LabelFactory.create("Číslo karty:", "Kartennummer:", "Card Number:", "Numéro de carte:", "Kártyaszám:", "Číslo karty:", "Номер карты:", "Номер картки:");
        // The English variant names a "payment card" and ends with a trailing space, while the
        // other variants just say "card" and end at the colon.
        cardHolderName = LabelFactory.create("Jméno držitele uvedené na kartě:", "Name auf der Karte:", "Holder name on payment card: ", "Nom du propriétaire indiqué sur la carte:", "Kártyabirtokos neve:", "Meno držiteľa uvedené na karte:", "Имя владельца карты:", "Ім'я власника картки:");
        // The variants are not word-for-word translations. The English and Hungarian ones are a
        // single short sentence, and the others are a longer formal declaration that names a web
        // address, which differs between the Czech, French and Slovak versions.
        isicDeclaration = LabelFactory.create("Čestně prohlašuji, že jsem držitelem jednoho z průkazů ISIC nebo ITIC a chci využívat studentského slevového programu v rámci www.shop-cz.example.", "Hiermit erkläre ich, dass ich im Besitz einer ISIC/ITIC Karte bin und das Studentenrabatt Programm innerhalb ExampleShop verwenden will.", "I have ISIC or ITIC card.", "Je proclame que je suis un possesseur de la carte ISIC ou ITIC et je veux profiter du programme de remise d´étudiant de www.shop-fr.example.", "ISIC vagy ITIC kártya tulajdonos vagyok.", "Čestne prehlasujem, že som držiteľom jedného z preukazov ISIC alebo ITIC a chcem nakupovať za veľkoobchodné ceny v rámci akcie na www.shop-sk.example.", "Я честно заявляю, что я являюсь владельцем одного из пропусков ISIC или ITIC, и я хочу воспользоваться программой скидок для студентов соответственно www.shop-cz.example.", "Я чесно заявляю, що я є власником одного з пропусків ISIC або ITIC, і я хочу скористатися програмою знижок для студентів відповідно www.shop-cz.example.");
        LabelFactory.create("Platnost studentského průkazu již skončila nebo se ji nepodařilo ověřit.\nVymazat nebo zadat jiný průkaz?", "Die Gültigkeit Ihrer Schülerkarte ist abgelaufen oder konnte anderswegens nicht authentifiziert werden. \nMöchten Sie einen anderen Lizenz geben oder weiterführen?", "The validity of the student's card is expired.\nWould you like to enter another license?", "La validité de la carte d´étudiant est périmée ou elle ne pouvait pas être vérifiée. Supprimer ou indiquer une autre carte.", "A kártya érvényessége lejárt vagy sikertelen az ellenőrzés.\nTörlés vagy más kártya megadása?", "Platnosť študentského preukazu už skončila alebo sa ho nepodarilo overiť.\nVymazať alebo zadať iný preukaz?", "Срок действия студенческого удостоверения истек или его не удалось подтвердить. \nУдалить или ввести другое удостоверение?", "Термін дії студентського посвідчення закінчився або його не вдалося підтвердити. \nВидалити чи ввести інше посвідчення?");
        // Holds the caption for the bank-account section, whose fields use the iban, bicSwift and
        // accountHolderName texts above.
        bankAccount = LabelFactory.create("Bankovní účet:", "Bankverbindung:", "Bank account:", "Compte bancaire:", "Bankszámla:", "Bankový účet:", "Банковский счет:", "Банківський рахунок:");
        LabelFactory.create("Telefonní číslo není ve správném formátu", "Falscher Telefonnummer Format", "Wrong tel. no. format", "Le numéro de téléphone n´est pas dans le bon format", "Rossz telefonszám formátum", "Telefónne číslo nie je v správnom formáte", "Номер телефона указан в неправильном формате", "Номер телефону вказаний у неправильному форматі");
        // Holds the short per-field message for a required input; fieldInvalid at the end covers
        // an input that is empty or wrong.
        mandatoryField = LabelFactory.create("Povinný údaj", "Pflichtfeld", "Mandatory field", "L´information obligatoire", "Kötelezően kitöltendő mező", "Povinný údaj", "Обязательная информация", "Обов'язкова інформація");
        saveAddress = LabelFactory.create("Uložit adresu", "Adresse speichern", "Save address", "TO TRANSLATE FR", "Cím mentése", "Uložiť adresu", "Сохранить адрес", "Зберегти адресу");
        saveChanges = LabelFactory.create("Uložit změny", "Änderungen speichern", "Save changes", "TO TRANSLATE FR", "Módosítások mentése", "Uložiť zmeny", "Сохранить изменения", "Зберегти зміни");
        // "ARES" is left as-is in every language and only the verb around it is translated.
        // aresLoadSuccess reports the successful result of this action.
        loadFromAres = LabelFactory.create("Načíst z ARES", "Aus ARES laden", "Load from ARES", "Charger depuis ARES", "Az ARES-ből tölteni", "Načítať z ARES", "Загрузить из ARES", "Завантажити з ARES");
        // The <strong> tags are part of the text itself in the variants that carry them. They
        // render as bold only where the label is inserted as HTML, and elsewhere they appear
        // literally.
        addressSelectionLimitNote = LabelFactory.create("Výběr adres <strong>je omezen na zadané PSČ a termín</strong> zvolený u výběru doprav.", "Die Auswahl der Adressen ist auf die in der Transportauswahl gewählte <strong>Postleitzahl und das Datum beschränkt</strong>.", "The address selection <strong>is limited to the postcode and date</strong> selected in the shipping options.", "TO TRANSLATE FR", "A címek kínálata <strong>a megadott irányítószámra és időpontra</strong> korlátozódik, amelyet a szállítás kiválasztásakor választottál.", "Výber adries <strong>je obmedzený na zadané PSČ a termín</strong> zvolený pri výbere dopravy.", "Выбор адресов <strong>ограничен указанным почтовым индексом и термином</strong> выбранным при выборе доставки.", "Вибір адрес <strong>обмежений вказаним поштовим індексом та терміном</strong> вибраним при виборі доставки.");
        changePostcodeAndShipping = LabelFactory.create("Změnit PSČ a dopravu", "Postleitzahl und Transport ändern", "Change postcode and shipping", "TO TRANSLATE FR", "Irányítószám és szállítási mód megváltoztatása", "Zmeniť PSČ a dopravu", "Сменить почтовый индекс и доставку", "Змінити поштовий індекс і доставку");
        // This and requestProcessed above are both success messages, but one is about a form being
        // sent and the other about a request being handled.
        formSent = LabelFactory.create("Formulář byl úspěšně odeslán", "Das Formular wurde erfolgreich versendet", "The form was successfully sent", "Le formulaire a été bien envoyé", "Az űrlap sikeresen elküldésre került", "Formulár bol úspešne odoslaný", "Форма была успешно отправлена", "Форма була успішно відправлена");
        logIn = LabelFactory.create("Přihlásit se", "Einloggen", "Log in", "S´enregistrer", "Bejelentkezés", "Prihlásiť sa", "Вход", "Увійти");
        other = LabelFactory.create("Ostatní", "Anderes", "Other", "Autre", "Egyéb", "Ostatné", "Другое", "Інше");
        // atHome, atWork and other are the choices for an address type, and addressTypeLabel just
        // below is their caption.
        atHome = LabelFactory.create("Doma", "Zuhause", "At home", "À la maison", "Otthon", "Doma", "Домой", "Додому");
        // The English variant ends with a trailing space, so an exact string comparison with "At
        // work" fails for that language.
        atWork = LabelFactory.create("V práci", "am Arbeitsplatz", "At work ", "Dans le travail", "Munkahely", "V práci", "Работа", "Робота");
        addressTypeLabel = LabelFactory.create("Typ adresy:", "Adresstyp:", "Address type:", "Type d'adresse:", "Címtípus:", "Typ adresy:", "Тип адреса:", "Тип адреси:");
        // This is a form-level warning about missing or wrong data, while fieldInvalid below is
        // the message for a single field.
        incompleteDataWarning = LabelFactory.create("Některé údaje chybí nebo jsou špatně vyplněné", "Manche Angaben fehlen oder wurden falsch ausgefüllt", "Some information is either missing or is filled in wrong", "Il y a des données manquantes ou mal remplies.", "Néhány információ hiányzik vagy rosszul van megadva ", "Niektoré údaje chýbajú alebo sú nesprávne vyplnené", "Некоторые данные отсутствуют или заполнены неправильно", "Деякі дані відсутні або заповнені неправильно");
        // Holds a general success message that ends with an exclamation mark; the French variant
        // puts a space before it, in line with French typography.
        updatedSuccessfully = LabelFactory.create("Aktualizováno úspěšně!", "Erfolgreich aktualisiert!", "Updated successfully!", "Mis à jour avec succès !", "Sikeresen frissítve!", "Aktualizované úspešne!", "Успешно обновлено!", "Успішно оновлено!");
        aresLoadSuccess = LabelFactory.create("Data úspěšně načtena ze systému ARES", "Daten erfolgreich aus dem ARES-System geladen", "Data successfully loaded from ARES system", "Données chargées avec succès depuis le système ARES", "Az adatok sikeresen betöltve az ARES rendszerből", "Dáta úspešne načítané zo systému ARES", "Данные успешно загружены из системы ARES", "Дані успішно завантажені із системи ARES");
        // Holds the per-field error message that covers both an empty input and an invalid one, so
        // callers need only one message for both checks.
        fieldInvalid = LabelFactory.create("Pole je prázdné nebo špatně vyplněné", "Das Feld ist leer oder falsch gefüllt", "The field is empty or invalid", "La fenêtre est vide ou mal remplie.", "A mező üres vagy érvénytelen", "Pole je prázdne alebo zle vyplnené", "Поле пусто или заполнено неправильно", "Поле пусте або заповнене неправильно");
    }

    /**
     * Returns the same instance as the public field addAddress, so both ways of reading it give
     * identical results. Calling it before the class is initialized triggers the static block
     * first.
     */
    public static AllOptionsLabel getAddAddress() {
        return addAddress;
    }

    /**
     * Returns the editAddress field unchanged; no copy or lookup is done, so it matches reading
     * AddressTexts.editAddress directly.
     */
    public static AllOptionsLabel getEditAddress() {
        return editAddress;
    }

    /**
     * Returns the fieldInvalid field, which the static block assigns last. Once this class is
     * initialized, this getter returns a non-null value.
     */
    public static AllOptionsLabel getFieldInvalid() {
        return fieldInvalid;
    }

    /**
     * Returns the loadFromAres field, which holds the action text; the matching success message is
     * in aresLoadSuccess, which has no getter and is read through the field.
     */
    public static AllOptionsLabel getLoadFromAres() {
        return loadFromAres;
    }
}
