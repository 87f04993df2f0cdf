/*
 * Defines localized labels for payment-card screens and exposes seven of them as constants. Every
 * label comes from LabelFactory.forLanguages with eight texts in one fixed order: Czech, German,
 * English, French, Hungarian, Slovak, Russian, Ukrainian. The static block runs once, when the
 * class is initialized, so each constant is assigned exactly once before any code can read it.
 * Because every call relies on the position of each text, an edit must keep all eight strings in
 * that same order.
 */
package payment.card.text;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

public abstract class CardStrings {
    /**
     * All seven constants are final and set only in the static block, so after class
     * initialization none of them is reassigned.
     */
    public static final AllOptionsLabel otherCard;
    public static final AllOptionsLabel unfilledField;
    public static final AllOptionsLabel noCard;
    public static final AllOptionsLabel removeCardConfirmation;
    public static final AllOptionsLabel paymentCards;
    public static final AllOptionsLabel remove;
    public static final AllOptionsLabel rename;

    static {
        // Some labels are created without being stored.
        LabelFactory.forLanguages("Přidat kartu", "Karte hinzufügen", "Add card", "Ajouter la carte", "Kártya hozzáadása", "Pridať kartu", "Добавить карту", "Додати картку");
        LabelFactory.forLanguages("Zadat novou kartu", "Neue Karte", "Add new card", "Ajouter une nouvelle carte", "Új kártya hozzáadása", "Zadať novú kartu", "Ввести новую карту", "Ввести нову картку");
        // Each assignment passes exactly eight texts; changing the count or the order in one call
        // leaves it out of step with the other calls in this block.
        otherCard = LabelFactory.forLanguages("Jiná karta", "Andere Kreditkarte", "Other card", "Une autre carte", "További kártya", "Iná karta", "Другая карта", "Інша картка");
        unfilledField = LabelFactory.forLanguages("Nevyplněné pole", "Leeres Feld", "Unfilled field", "Les fenêtres non remplies", "Kitöltetlen mező", "Nevyplnené pole", "Незаполненное поле", "Незаповнене поле");
        // Translations here are free texts rather than word-for-word copies, so each language's
        // string can be edited on its own as long as its position stays the same.
        noCard = LabelFactory.forLanguages("Žádná karta. Uložete si ji!", "Sparen Kreditkarte", "Add credit card", "Aucune carte. Veuillez l´enregistrer.", "Hitelkártya hozzáadása", "Žiadna karta. Uložete si ju!", "Нет карты. Сохраните ее!", "Немає картки. Збережіть її!");
        removeCardConfirmation = LabelFactory.forLanguages("Opravdu chcete odebrat kartu?", "Möchten Sie die Karte wirklich entfernen?", "Do you really wish to remove the card?", "Voulez-vous vraiment retirer la carte?", "Biztosan törölni szeretnéd a kártyát?", "Naozaj chcete odobrať kartu?", "Вы уверены, что хотите удалить карту?", "Ви впевнені, що хочете видалити картку?");
        LabelFactory.forLanguages("Platební údaje jsou uloženy na straně platební brány. shopco.example nemá tyto údaje uloženy a nemá k nim přístup. Platba je vždy provedena přes platební bránu vaší banky.", "Zahlungsinformationen werden auf der Zahlungsgateway-Seite gespeichert. shopco.example hat diese Daten nicht gespeichert und hat keinen Zugriff darauf. Die Zahlung erfolgt immer über das Zahlungsportal Ihrer Bank.", "Payment details are saved on the pay gate side. shopco.example does not have these details saved nor has an access to them. The payment always goes via the pay gate of your bank.", "Les données de paiement sont indiquées sur la face de la carte. shopco-fr.example ne les a pas enregistrées et n´a pas d´accès à ces informations. Le paiement est toujours effectué via passerelle de paiement de votre banque.", "A bankkártya adatok a fizetési kapu oldalán kerülnek mentésre. A kártya mentéséhez 12 forinttal terheljük meg számládat, és hozzáadjuk az Shopco kreditjéhez.", "Platobné údaje sú uložené na strane platobnej brány. shopco.example nemá tieto údaje uložené a nemá k nim prístup. Platba je vždy prevedená cez platobnú bránu vašej banky.", "Платежные данные сохраняются на стороне платежного шлюза. shopco.example не сохраняет эти данные и не имеет к ним доступа. Оплата всегда производится через платежный шлюз вашего банка.", "Платіжні дані зберігаються на стороні платіжного шлюзу. shopco.example не зберігає ці дані і не має до них доступу. Оплата завжди здійснюється через платіжний шлюз вашого банку.");
        LabelFactory.forLanguages("Údaje jsou v bezpečí", "Angaben sind sicher", "Data are safe", "Les données de paiement sont en sécurité", "Az adataid biztonságban vannak", "Údaje sú v bezpečí", "Данные в безопасности", "Дані в безпеці");
        // paymentCards, remove and rename follow the same pattern as the constants above, one
        // forLanguages call each with eight texts.
        paymentCards = LabelFactory.forLanguages("Platební karty", "Kreditkarten", "Credit cards", "Les cartes bancaires", "Bankkártyák", "Platobné karty", "Кредитные карты", "Кредитні картки");
        remove = LabelFactory.forLanguages("Odebrat", "Entfernen", "Remove", "Retirer", "Eltávolítás", "Odobrať", "Удалить", "Видалити");
        rename = LabelFactory.forLanguages("Přejmenovat", "Umbenennen", "Rename", "Changer le nom", "Átnevezés", "Premenovať", "Переименовать", "Перейменувати");
        LabelFactory.forLanguages("Zrušit", "Stornieren", "Cancel", "Annuler", "Mégse", "Zrušiť", "Отменить", "Скасувати");
    }
}
