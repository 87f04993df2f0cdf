/*
 * Builds the localized texts for the pickup screens once, when the class is first initialized.
 * Each text comes from LabelFactory.localized and is kept in a static field. Static initializers
 * run in the order they appear: the class lookup first, then the fields from top to bottom, then
 * the last block.
 */
package pickup.strings;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class PickupStrings {

    static {
        // Reading the Companion field forces LocalizedText to initialize before any
        // LabelFactory.localized call below. This block has to stay above the field initializers
        // for that order to hold.
        LocalizedText.Companion.getClass();
    }

    /**
     * Each label is given eight texts in one fixed language order: Czech, German, English, French,
     * Hungarian, Slovak, Russian, Ukrainian. Any new label must keep that order.
     */
    public static final AllOptionsLabel closeLabels = LabelFactory.localized("Zavřít", "Schließen", "Close", "Fermer", "Bezárás", "Zavrieť", "Закрыть", "Закрити");

    public static final AllOptionsLabel noPurchasesMessages = LabelFactory.localized("Nemáte zde žádný nákup k vyzvednutí", "Sie haben keine Bestellung zum Abholen", "No purchases to pick up here", "Vous n´avez pas d´achat à récupérer.", "Nincs átvehető megrendelésed az Parceloban", "Nemáte tu žiadny nákup na vyzdvihnutie", "У вас нет покупок, которые можно забрать здесь", "У вас немає покупок, які можна забрати тут");

    public static final AllOptionsLabel scanQrInstructions = LabelFactory.localized("Naskenujte QR kód na displeji Parcelou", "Scannen Sie den QR-Code von dem Parcelo-Display", "Scan the QR code on the Parcelo display", "Veuillez scanner le code QR sur l´écran d´Parcelo", "Olvasd be az QR-kódot az Parcelo kijelzőjén", "Naskenujte QR kód na displeji Parcelou", "Отсканируйте QR-код на дисплее Parcelo", "Відскануйте QR-код на дисплеї Parcelo");

    public static final AllOptionsLabel collectionTitles = LabelFactory.localized("Vyzvednutí z Parcelou", "Parcelo-Abholung", "Parcelo Order Collection", "Retrait de l\\'Parcelo", "Átvétel az Parceloból", "Vyzdvihnutie z Parcelou", "Убрать из Parcelo", "Забрати з Parcelo");
    /**
     * Holds the same eight texts as scanQrInstructions, but as a separate field.
     */
    public static final AllOptionsLabel scanQrInstructionsCopy = LabelFactory.localized("Naskenujte QR kód na displeji Parcelou", "Scannen Sie den QR-Code von dem Parcelo-Display", "Scan the QR code on the Parcelo display", "Veuillez scanner le code QR sur l´écran d´Parcelo", "Olvasd be az QR-kódot az Parcelo kijelzőjén", "Naskenujte QR kód na displeji Parcelou", "Отсканируйте QR-код на дисплее Parcelo", "Відскануйте QR-код на дисплеї Parcelo");

    public static final AllOptionsLabel proceedInstructions = LabelFactory.localized("Pokračujte na displeji Parcelou", "Bitte fahren Sie auf dem Display der Parcelo fort", "Please proceed on the Parcelo screen", "TO TRANSLATE FR", "Kérjük, folytasd az Parcelo kijelzőjén", "Pokračujte na displeji Parcelou", "TO TRANSLATE RU", "TO TRANSLATE UK");
    public static final AllOptionsLabel understoodLabels = LabelFactory.localized("Rozumím", "Verstehe", "Understood", "Je comprends", "Megértettem", "Rozumiem", "Понимаю", "Розумію");

    // These labels are built but their results are not stored.
    static {
        // This block runs last, after every field above has been set, so any side effect of these
        // calls happens after those labels exist.
        LabelFactory.localized("Tento Parcelo neodpovídá místu vyzvednutí Vaší objednávky.", "Dieser Parcelo entspricht nicht dem Abholort Ihrer Bestellung.", "This Parcelo does not match the pickup location of your order.", "Cette Parcelo ne correspond pas au lieu de retrait de votre commande.", "Ez az Parcelo nem egyezik a rendelésed átvételi helyével.", "Tento Parcelo nezodpovedá miestu vyzdvihnutia vašej objednávky.", "Этот Parcelo не соответствует месту получения вашего заказа.", "Цей Parcelo не відповідає місцю отримання вашого замовлення.");
        LabelFactory.localized("Chyba při načítání", "Fehler beim Laden", "An error occurred when loading", "Erreur de lecture", "Hiba a betöltés közben", "Chyba pri načítaní", "Ошибка загрузки", "Помилка завантаження");
    }

}
