/*
 * Defines a fixed set of user-facing interface texts as public static constants, each built by
 * LocalizedText.create from eight translations listed in the same language order: Czech, German,
 * English, French, Hungarian, Slovak, Russian, Ukrainian. Callers read a label directly, for
 * example LocalizedStrings.cancel, and get an AllOptionsLabel that holds every language at once.
 * Every create call in the class runs exactly once, in textual order, when the class is first
 * initialized.
 */
package app.i18n;

import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;

/**
 * Declared abstract and holds only static members, so it cannot be instantiated with new and
 * serves only as a holder for the constants.
 */
public abstract class LocalizedStrings {


    /**
     * Each call passes exactly eight strings in the language order given above, so inserting,
     * dropping or swapping one argument moves every later translation into the wrong language for
     * this label.
     */
    public static final AllOptionsLabel itemReceived = LocalizedText.create(
            "Převzal(a) jsem",
            "Übernommen",
            "I took delivery",
            "J´ai reçu mon colis",
            "Átvettem",
            "Prevzal(a) som",
            "Я взял(а) на себя",
            "Я взяв(ла) на себе"
    );
    /**
     * selectAll and clearAll form a pair of opposite actions, and their wording is kept parallel
     * in each language, for example "Select all" and "Clear all".
     */
    public static final AllOptionsLabel selectAll = LocalizedText.create(
            "Označit vše",
            "Alle markieren",
            "Select all",
            "Sélectionner tout",
            "Összes megjelölése",
            "Označiť všetko",
            "Отметить все",
            "Позначити все"
    );
    /**
     * Kept separate from cancel even though the Czech and Slovak stems match ("Zrušit vše" and
     * "Zrušit"), so editing one of them never changes the other.
     */
    public static final AllOptionsLabel clearAll = LocalizedText.create(
            "Zrušit vše",
            "Alle stornieren",
            "Clear all",
            "Annuler tout",
            "Összes visszavonása",
            "Zrušiť všetko",
            "Отменить все",
            "Скасувати все"
    );

    /**
     * Sentence-style wording in the first person ("I´ll confirm later"), so the translations are
     * phrases rather than single words.
     */
    public static final AllOptionsLabel confirmLater = LocalizedText.create(
            "Potvrdím později",
            "Ich werde später bestätigen",
            "I´ll confirm later",
            "Je confirmerai plus tard",
            "Később megerősítem",
            "Potvrdím neskôr",
            "Подтверждение позже",
            "Підтверджу пізніше"
    );

    /**
     * The parenthesised part is ordinary label text in every language, so any bracket formatting a
     * caller wants must be added on top of it rather than removed from it.
     */
    public static final AllOptionsLabel corporateDocuments = LocalizedText.create(
            "Firemní (osobní) dokumenty",
            "Firmen (bzw. persönliche) Dokumente",
            "Corporate (personal) documents",
            "Documents d´entreprise (ou personnels)",
            "Céges (személyes) dokumentumok",
            "Firemné (osobné) dokumenty",
            "Фирменные (личные) документы",
            "Фірмові (особисті) документи"
    );

    /**
     * The examples in this hint (VAT-free purchases, equipment rental) are repeated by hand in all
     * eight strings, so changing them means editing each translation.
     */
    public static final AllOptionsLabel corporateDocumentsHint = LocalizedText.create(
            "Firemní, případně osobní dokumenty mohou být vyžadovány pro některé specifické nákupy, např . nákup bez DPH, pronájem zařízení .",
            "Für bestimmte Einkäufe, z. B. mehrwertsteuerfreie Einkäufe oder das Mieten von Geräten, können Firmen- oder persönliche Dokumente erforderlich sein.",
            "Corporate or personal documents may be required for some specific purchases, e.g. VAT-free purchases, equipment rental.",
            "Des documents d´entreprise ou personnels peuvent être exigés pour certains achats, tels que les achats exonérés de TVA ou la location de matériel.",
            "Egyes speciális vásárlásokhoz, pl. ÁFA-mentes vásárlásokhoz, eszközbérléshez stb. céges vagy személyes dokumentumok lehetnek szükségesek.",
            "Firemné, prípadne osobné dokumenty, môžu byť vyžadované pri niektorých špecifických nákupoch, napr. nákup bez DPH, prenájom zariadenia.",
            "Для некоторых конкретных покупок могут потребоваться корпоративные или личные документы, например, покупка без НДС, аренда оборудования .",
            "Для деяких конкретних покупок можуть знадобитися корпоративні або особисті документи, наприклад, покупка без ПДВ, оренда обладнання ."
    );

    /**
     * The accepted formats (PDF, JPG, PNG) and the 5 MB per-attachment limit are plain text in
     * each of the eight strings, so changing either figure means updating every translation here.
     */
    public static final AllOptionsLabel uploadFileHint = LocalizedText.create(
            "Nahrajte prosím soubor ve formátu PDF, nebo JPG, PNG. Maximální velikost 5 MB na jednu přílohu.",
            "Bitte laden Sie eine PDF-, JPG- oder PNG-Datei hoch. Maximale Größe 5 MB pro Anhang.",
            "Please upload a PDF, JPG or PNG file. Maximum size 5 MB per attachment.",
            "Veuillez télécharger un fichier PDF, JPG ou PNG. Taille maximale de 5 Mo par pièce jointe.",
            "Kérjük, tölts fel PDF, JPG vagy PNG fájlt. Maximális méret csatolmányonként 5 MB.",
            "Nahrajte prosím súbor vo formáte PDF alebo JPG, PNG. Maximálna veľkosť jednej prílohy je 5 MB.",
            "Пожалуйста, загрузите файл PDF или JPG, PNG. Максимальный размер вложения – 5 МБ.",
            "Будь ласка, завантажте файл PDF або JPG, PNG. Максимальний розмір вкладення – 5 МБ."
    );

    /**
     * Heading text paired with authorisedPersonsHint below, which explains the term.
     */
    public static final AllOptionsLabel authorisedPersons = LocalizedText.create(
            "Oprávněné osoby",
            "Bevollmächtigte Personen",
            "Authorised persons",
            "Personnes autorisées",
            "Felhatalmazott személyek",
            "Oprávnené osoby",
            "Уполномоченные лица",
            "Уповноважені особи"
    );


    /**
     * Nearly the same text as orderTakingPersonsHint. The German, English, French, Hungarian and
     * Slovak strings match, while the Russian and Ukrainian wording differs, so the two constants
     * must be edited separately.
     */
    public static final AllOptionsLabel authorisedPersonsHint = LocalizedText.create(
            "Osoby, které jsou oprávněny jednat za právnickou osobu, např. pro převzetí objednávek .",
            "Personen, die befugt sind, im Namen der juristischen Person zu handeln, z. B. Bestellungen entgegenzunehmen.",
            "Persons who are authorised to act on behalf of a legal entity, e.g. to take orders.",
            "Personnes autorisées à agir au nom de l´entité juridique, par exemple pour prendre des commandes.",
            "A jogi személy nevében eljárni jogosult személyek, pl. megrendelések átvételéhez.",
            "Osoby, ktoré sú oprávnené konať v mene právnickej osoby, napr. pri prijímaní objednávok.",
            "Лица, уполномоченные действовать от имени юридического лица, например, принимать на себя приказ.",
            "Особи, уповноважені діяти від імені юридичної особи, наприклад, приймати на себе наказ ."
    );

    /**
     * One label names two actions, taking a photo or choosing a file, separated by a slash in
     * every language.
     */
    public static final AllOptionsLabel takePhotoOrSelectFile = LocalizedText.create(
            "Vyfotit / vybrat soubor k nahrání",
            "Ein Foto aufnehmen/eine Datei zum Hochladen auswählen",
            "Take a photo / select a file to upload",
            "Prendre une photo / sélectionner un fichier à charger",
            "Fénykép készítése / fájl kiválasztása a feltöltéshez",
            "Vyfotiť / vybrať súboru na odoslanie",
            "Сфотографируйте / выберите файл для загрузки",
            "Сфотографуйте / виберіть файл для завантаження"
    );

    /**
     * The more specific form of addPerson. Both exist as separate constants, so a screen can show
     * either wording without the other changing.
     */
    public static final AllOptionsLabel addAuthorisedPerson = LocalizedText.create(
            "Přidat oprávněnou osobu",
            "Eine autorisierte Person hinzufügen",
            "Add authorised person",
            "Ajouter une personne autorisée",
            "Felhatalmazott személy hozzáadása",
            "Pridať oprávnenú osobu",
            "Добавить уполномоченное лицо",
            "Додати уповноважену особу"
    );

    /**
     * Generic counterpart of addAuthorisedPerson with shorter wording in every language.
     */
    public static final AllOptionsLabel addPerson = LocalizedText.create(
            "Přidat osobu",
            "Person hinzufügen",
            "Add person",
            "Ajouter une personne",
            "Személy hozzáadása",
            "Pridať osobu",
            "Добавить Человека",
            "Додати Людину"
    );

    /**
     * A full polite sentence asking the user to complete required fields, rather than a short
     * label.
     */
    public static final AllOptionsLabel fillRequiredDetails = LocalizedText.create(
            "Prosím vyplňte požadované údaje",
            "Bitte füllen Sie die erforderlichen Informationen aus",
            "Please fill in the required details",
            "Veuillez remplir les informations requises",
            "Kérjük, töltsd ki a szükséges információkat",
            "Prosím vyplňte požadované údaje",
            "Пожалуйста, заполните необходимую информацию",
            "Будь ласка, заповніть необхідну інформацію"
    );

    /**
     * Hint whose Russian and Ukrainian texts speak of accepting an order, unlike
     * authorisedPersonsHint, although the other languages match it word for word.
     */
    public static final AllOptionsLabel orderTakingPersonsHint = LocalizedText.create(
            "Osoby, které jsou oprávněny jednat za právnickou osobu, např. pro převzetí objednávek.",
            "Personen, die befugt sind, im Namen der juristischen Person zu handeln, z. B. Bestellungen entgegenzunehmen.",
            "Persons who are authorised to act on behalf of a legal entity, e.g. to take orders.",
            "Personnes autorisées à agir au nom de l´entité juridique, par exemple pour prendre des commandes.",
            "A jogi személy nevében eljárni jogosult személyek, pl. megrendelések átvételéhez.",
            "Osoby, ktoré sú oprávnené konať v mene právnickej osoby, napr. pri prijímaní objednávok.",
            "Лица, уполномоченные действовать от имени юридического лица, например, принимать заказ .",
            "Особи, уповноважені діяти від імені юридичної особи, наприклад, приймати замовлення ."
    );

    /**
     * The "B2B" abbreviation is kept in every language. In the Russian and Ukrainian strings, the
     * first letter is the Cyrillic letter that looks like a Latin B.
     */
    public static final AllOptionsLabel b2bAuthentication = LocalizedText.create(
            "B2B ověření",
            "B2B-Verifizierung",
            "B2B authentication",
            "Authentification B2B",
            "B2B hitelesítés",
            "B2B overenie",
            "В2В Проверка",
            "В2В Перевірка"
    );

    /**
     * Single-word document title. The Czech and Slovak strings are identical ("Faktura").
     */
    public static final AllOptionsLabel invoice = LocalizedText.create(
            "Faktura",
            "Rechnung",
            "Invoice",
            "Facture",
            "Számla",
            "Faktura",
            "Счет-фактура",
            "Рахунок-фактура"
    );

    /**
     * The French text uses "HT", the usual French abbreviation for an amount before tax, rather
     * than a literal word-for-word rendering of "excl. VAT".
     */
    public static final AllOptionsLabel totalExclVat = LocalizedText.create(
            "Celkem bez DPH",
            "Gesamtbetrag ohne MwSt.",
            "Total excl. VAT",
            "Total HT",
            "Összesen ÁFA nélkül",
            "Celkom bez DPH",
            "Всего без НДС",
            "Всього без ПДВ"
    );

    /**
     * Single-word title. The Czech and Slovak entries again share one spelling.
     */
    public static final AllOptionsLabel order = LocalizedText.create(
            "Objednávka",
            "Bestellung",
            "Order",
            "Commande",
            "Rendelés",
            "Objednávka",
            "Заказ",
            "Замовлення"
    );

    static {
        // Created but not kept in a field
        LocalizedText.create(
                "Převzetí objednávky",
                "Annahme der Bestellung",
                "Order Collection",
                "Retrait de la commande",
                "Megrendelés átvétele",
                "Prevzatie objednávky",
                "Принятие заказа",
                "Прийняття замовлення"
        );
    }

    /**
     * Generic cancel action. Unlike clearAll, it carries no "all" qualifier in any language.
     */
    public static final AllOptionsLabel cancel = LocalizedText.create(
            "Zrušit",
            "Stornieren",
            "Cancel",
            "Annuler",
            "Mégse",
            "Zrušiť",
            "Отменить",
            "Скасувати"
    );

    /**
     * The trailing colon, where a language has one, is part of the text itself. Each language
     * names its own company identifier, so the eight strings are not literal translations of one
     * term.
     */
    public static final AllOptionsLabel companyIdLabel = LocalizedText.create(
            "IČO:",
            "Id-Nr.:",
            "ID:",
            "SIREN",
            "Cégjegyzékszám:",
            "IČO:",
            "ИН:",
            "ІН:"
    );

    /**
     * Like companyIdLabel, each language uses its own name for the tax identifier, and the
     * punctuation is stored inside the strings. The two constants are defined next to each other
     * so that identifier rows can be shown together.
     */
    public static final AllOptionsLabel vatIdLabel = LocalizedText.create(
            "IČ DPH:",
            "UID:",
            "VAT-ID:",
            "SIRET",
            "Közösségi adószám:",
            "DIČ:",
            "ИН НДС:",
            "ІН ПДВ:"
    );

}
