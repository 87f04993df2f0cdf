/*
 * Holds the delivery-step form texts as shared constants, each built once at class initialisation
 * by passing eight translations to LabelFactory.translationOf. Callers read the fields directly,
 * because the class is abstract and declares no instance members, so it acts only as a namespace
 * for labels. The position of an argument decides its language. Every call must therefore keep the
 * eight-language order stated below, and adding a language means extending every call in the same
 * way.
 */
package checkout.delivery;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

// Texts in the order: Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian.
public abstract class DeliveryFormStrings {
    /**
     * Hint for an input that accepts either a postcode or a city name. Because the language comes
     * only from argument position, swapping two neighbouring arguments here would show a text
     * under the wrong language without any error.
     */
    public static final AllOptionsLabel postcodeOrCityHint = LabelFactory.translationOf("Zadejte PSČ nebo město", "Geben Sie eine Postleitzahl oder einen Ort ein", "Insert postcode or city", "Veuillez indiquer le code postal ou la ville.", "Add meg az irányítószámot vagy a település nevét", "Zadajte PSČ alebo mesto", "Введите почтовый индекс или город", "Введіть поштовий індекс або місто");
    /**
     * Names the option of delivery to an address. deliveryAddressLabel below is a separate label
     * that heads the address itself, so the two should not be merged even though the English texts
     * are close.
     */
    public static final AllOptionsLabel addressDeliveryLabel = LabelFactory.translationOf("Doručení na adresu", "Lieferung auf die Adresse", "Delivery to address", "Livraison à l´adresse", "Kézbesítés címre", "Doručenie na adresu", "Доставка по адресу", "Доставка за адресою");
    public static final AllOptionsLabel deliveryDestinationQuestion = LabelFactory.translationOf("Kam chcete zboží doručit?", "Wohin soll die Ware geliefert werden?", "Where do you want to receive the delivery?", "Où est-ce que vous voulez livrer la commande?", "Hova történjen a kiszállítás?", "Kam chcete tovar doručiť?", "Куда вы хотите доставить товар?", "Куди ви хочете доставити товар?");
    public static final AllOptionsLabel deliveryAddressLabel = LabelFactory.translationOf("Doručovací adresa", "Bestelladresse", "Delivery address", "TO TRANSLATE FR", "Szállítási cím", "Doručovacia adresa", "TO TRANSLATE RU", "TO TRANSLATE UK");
    public static final AllOptionsLabel deliveryMethodLabel = LabelFactory.translationOf("Způsob doručení", "Lieferung", "Delivery method", "TO TRANSLATE FR", "Szállítási mód", "Spôsob doručenia", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * Heading for the delivery date. chooseDeliveryDate and chooseYourDeliveryDate further down
     * are the prompts for picking that date.
     */
    public static final AllOptionsLabel deliveryDateLabel = LabelFactory.translationOf("Termín doručení", "Liefertermin", "Delivery date", "TO TRANSLATE FR", "Kiszállítás ideje", "Termín doručenia", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * The two select prompts here and on the next line have the same sentence shape and take no
     * format arguments, so they can be shown as they are.
     */
    public static final AllOptionsLabel selectDeliveryOption = LabelFactory.translationOf("Vyberte typ doručení", "Lieferart auswählen", "Select your delivery option", "TO TRANSLATE FR", "Válaszd ki a szállítás típusát", "Vyberte typ doručenia", "TO TRANSLATE RU", "TO TRANSLATE UK");
    public static final AllOptionsLabel selectAdditionalServices = LabelFactory.translationOf("Vyberte doplňkové služby", "Wählen Sie zusätzliche Dienstleistungen", "Select additional services", "TO TRANSLATE FR", "Válaszd ki a kiegészítő szolgáltatásokat", "Vyberte doplnkové služby", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * Differs from chooseYourDeliveryDate only in wording. The Hungarian text is identical in
     * both, so in that language the two labels cannot be told apart wherever they appear.
     */
    public static final AllOptionsLabel chooseDeliveryDate = LabelFactory.translationOf("Vybrat termín doručení", "Liefertermin auswählen", "Choose a delivery date", "TO TRANSLATE FR", "Válaszd ki a kiszállítás időpontját", "Vybrať termín doručenia", "TO TRANSLATE RU", "TO TRANSLATE UK");
    public static final AllOptionsLabel chooseYourDeliveryDate = LabelFactory.translationOf("Vyberte termín doručení", "Wählen Sie ein Lieferdatum", "Choose your delivery date", "TO TRANSLATE FR", "Válaszd ki a kiszállítás időpontját", "Vyberte termín doručenia", "TO TRANSLATE RU", "TO TRANSLATE UK");
    public static final AllOptionsLabel totalShippingCost = LabelFactory.translationOf("Celkem za dopravu", "Insgesamt für Transport", "Total shipping cost", "TO TRANSLATE FR", "Szállítási költség összesen", "Celkovo za dopravu", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * Generic action words, Change and Continue. Unlike the other labels here, these two carry
     * real text in all eight languages.
     */
    public static final AllOptionsLabel changeAction = LabelFactory.translationOf("Změnit", "Ändern", "Change", "Changer", "Módosítás", "Zmeniť", "Изменить", "Змінити");
    public static final AllOptionsLabel continueAction = LabelFactory.translationOf("Pokračovat", "Fortsetzen", "Continue", "Continuer", "Folytatás", "Pokračovať", "Продолжать", "Продовжувати");
    public static final AllOptionsLabel confirmDelivery = LabelFactory.translationOf("Potvrdit doručení", "Bestätigen Sie die Lieferung", "Confirm delivery", "TO FRANSLATE FR", "Szállítás megerősítése", "Potvrdiť doručenie", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * Notice for when a delivery date cannot be given because the item is not yet in stock.
     * timeSelectionUnavailable on the next line covers the case where no date can be chosen at
     * present and gives no reason.
     */
    public static final AllOptionsLabel deliveryDateUnavailableNotice = LabelFactory.translationOf("Termín doručení upřesníme až bude zboží skladem", "Das Lieferdatum wird angegeben, wenn die Ware auf Lager ist.", "We'll specify the delivery date once the item is back in stock", "TO TRANSLATE FR", "A szállítási időpontot akkor pontosítjuk, amikor az áru készleten lesz", "Termín doručenia upresníme, keď bude tovar na sklade", "TO TRANSLATE RU", "TO TRANSLATE UK");
    public static final AllOptionsLabel timeSelectionUnavailable = LabelFactory.translationOf("Momentálně si termín nemůžete vybrat", "Sie können im Moment kein Datum wählen", "Time selection is currently unavailable", "TO TRANSLATE FR", "Jelenleg nem választhatsz időpontot", "Momentálne si termín nemôžete vybrať", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * This label and the two after it name the three address inputs: street with number, city and
     * postcode. Each is plain text with no format slot.
     */
    public static final AllOptionsLabel addressAndStreetNumber = LabelFactory.translationOf("Ulice a číslo popisné", "Adresse und Straßennummer", "Address and street number", "Rue et numéro", "Utca és házszám", "Ulica a súpisné číslo", "Улица и номер", "Вулиця і номер");
    public static final AllOptionsLabel city = LabelFactory.translationOf("Město", "Stadt", "City", "Ville", "Város", "Mesto", "Город", "Місто");
    public static final AllOptionsLabel postcode = LabelFactory.translationOf("PSČ", "PLZ", "Postcode", "Code postal", "Irányítószám", "PSČ", "Почтовый индекс", "Поштовий індекс");
    public static final AllOptionsLabel savedAddresses = LabelFactory.translationOf("Uložené adresy", "Gespeicherte Anschriften", "Saved addresses", "TO TRANSLATE FR", "Mentett címek", "Uložené adresy", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * moreResults and tryCorrectingAddress read as choices offered next to a list of address
     * matches. The following two labels form the caution about an entered address.
     */
    public static final AllOptionsLabel moreResults = LabelFactory.translationOf("Další výsledky", "Weitere Ergebnisse", "More results", "TO TRANSLATE FR", "További eredmények", "Ďalšie výsledky", "Больше результатов", "Більше результатів");
    public static final AllOptionsLabel tryCorrectingAddress = LabelFactory.translationOf("Zkusit opravit adresu", "Bitte versuchen Sie, die Adresse zu korrigieren.", "Try correcting the address", "TO TRANSLATE FR", "Cím javítása", "Skúsiť opraviť adresu", "Попробовать исправить адрес", "Спробувати виправити адресу");
    public static final AllOptionsLabel doubleCheckAddress = LabelFactory.translationOf("Zkontrolujte zadanou adresu", "Überprüfen Sie die von Ihnen eingegebene Adresse", "Please double-check the entered address", "TO TRANSLATE FR", "Ellenőrizze a megadott címet", "Skontrolujte zadanú adresu", "TO TRANSLATE RU", "TO TRANSLATE UK");
    public static final AllOptionsLabel incorrectAddressWarning = LabelFactory.translationOf("V případě špatně zadané adresy nebudeme moci nákup doručit.", "Wenn die Adresse falsch ist, können wir den Kauf nicht zustellen.", "Incorrect address information will prevent order delivery.", "TO TRANSLATE FR", "Helytelen cím megadása esetén nem tudjuk kézbesíteni a rendelést.", "V prípade nesprávne zadanej adresy nebudeme môcť nákup doručiť.", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * The Czech, German, English, Hungarian and Slovak texts each hold one %s slot, standing where
     * a postal code is named, so a formatting step must supply exactly one value before display.
     * The slot sits at a different place in each sentence, which is why it is a format slot and
     * not text joined on at the end.
     */
    public static final AllOptionsLabel postcodeChangeWarning = LabelFactory.translationOf("Při změně PSČ na jiné než %s může dojít k chybě při odesílání objednávky.", "Bei Eingabe einer anderen Postleitzahl als %s kann es zu einem Fehler beim Absenden der Bestellung kommen.", "Changing the postal code to one other than %s may cause an error when submitting the order.", "TO TRANSLATE FR", "Az irányítószám más, mint %s értékre történő módosítása hibát okozhat a rendelés elküldésekor.", "Pri zmene PSČ na inú než %s môže nastať chyba pri odosielaní objednávky.", "TO TRANSLATE RU", "TO TRANSLATE UK");
}
