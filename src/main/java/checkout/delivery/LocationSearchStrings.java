/*
 * Holds the texts for a delivery-location search as shared constants, built once at class
 * initialisation through LabelFactory.translationOf. Each call takes eight translations whose
 * position sets the language, in the order given below. The class is abstract and has only static
 * fields, so callers read the labels directly.
 */
package checkout.delivery;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

// Texts in the order: Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian.
public abstract class LocationSearchStrings {
    public static final AllOptionsLabel findDeliveryLocation = LabelFactory.translationOf("Hledání místa doručení", "Lieferort wird gesucht", "Find delivery location", "Recherche du lieux de livraison", "Cím keresése", "Hľadanie miesta doručenia", "Поиск места доставки", "Пошук місця доставки");
    public static final AllOptionsLabel postcodeOrCityPrompt = LabelFactory.translationOf("Napište PSČ nebo město", "Schreiben Sie uns die PLZ oder Stadt", "Type Postcode or City", "Veuillez écrire le code postal ou la ville", "Adja meg az irányítószámot vagy a várost", "Napíšte PSČ alebo mesto", "Введите почтовый индекс или город", "Введіть поштовий індекс або місто");
    /**
     * Message shown when a location search finds nothing. doubleCheckEnteredData on the next line
     * is the follow-up advice. Neither label has a format slot, and both carry real text in all
     * eight languages.
     */
    public static final AllOptionsLabel noLocationFound = LabelFactory.translationOf("Nenašli jsme žádné místo", "Wir haben keinen Platz gefunden", "We have not found any spots", "Nous n´avons trouvé aucun lieu.", "Nem találtunk szabad helyet", "Nenašli sme žiadne miesto", "Мы не нашли ни одного места", "Ми не знайшли жодного місця");
    public static final AllOptionsLabel doubleCheckEnteredData = LabelFactory.translationOf("Zkontrolujte zadaný výraz a zkuste to prosím znovu", "Bitte überprüfen Sie den eingegebenen Begriff und versuchen Sie es erneut", "Double check your entered data and try again please ", "Veuillez contrôler le terme indiqué et reéssayez.", "Ellenőrizze a megadott adatokat és próbálja meg újra", "Skontrolujte zadaný výraz a skúste to prosím znova", "Проверьте введенный термин и повторите попытку", "Перевірте введений термін і повторіть спробу");
}
