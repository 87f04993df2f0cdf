/*
 * Builds the orders section's localized texts once, when the class is first initialized. A static
 * block creates each AllOptionsLabel through LabelFactory.create from eight positional
 * translations and stores it in a public static final field. splitOrderDescription is the one
 * field built differently: it joins two labels, each wrapped in a SingleFormattedTextResource, and
 * only the first carries a bold format. Callers read the fields directly, and the class has no
 * instance members. Because every field is final, the static block must assign each one exactly
 * once or the class does not compile.
 */
package app.orders.texts;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.richtext.BoldFormat;
import app.richtext.ConcatFormattedTextResource;
import app.richtext.RangeFormat;
import app.richtext.SingleFormattedTextResource;

import kotlin.collections.ArraysKt;

/**
 * Localized texts of the orders section. Every label lists its translations
 * in the order cs, de, en, fr, hu, sk, ru, uk.
 */
public abstract class OrderTexts {
    /**
     * These fields are declared in the same order as the static block assigns them, so a field's
     * translations can be found by walking both lists in step. Reading any one field initializes
     * the whole class, which builds every label in the block at the same time.
     */
    public static final AllOptionsLabel archivedOrders;
    public static final AllOptionsLabel ordersAndGoods;
    public static final AllOptionsLabel orders;
    public static final AllOptionsLabel purchases;
    public static final AllOptionsLabel purchasedGoods;
    public static final AllOptionsLabel noPurchasedGoods;
    public static final AllOptionsLabel productManuals;
    public static final AllOptionsLabel userGuidesAndManuals;
    public static final AllOptionsLabel andGet;
    public static final AllOptionsLabel fasterSearch;
    public static final AllOptionsLabel manualsForPurchasedItems;
    public static final AllOptionsLabel noManualsFound;
    public static final AllOptionsLabel show;
    public static final AllOptionsLabel purchasedProductDetail;
    public static final AllOptionsLabel cancelOrderSpecifyReason;
    public static final AllOptionsLabel cancelOrderTitle;
    public static final AllOptionsLabel cancelAnOrder;
    public static final AllOptionsLabel writeCancelReason;
    public static final AllOptionsLabel recommendedAccessories;
    public static final AllOptionsLabel addGoods;
    public static final AllOptionsLabel statusQuery;
    public static final AllOptionsLabel callUs;
    public static final AllOptionsLabel paid;
    public static final AllOptionsLabel remainsToBePaid;
    public static final AllOptionsLabel discountCoupon;
    public static final AllOptionsLabel editAddress;
    public static final AllOptionsLabel partsOfOrder;
    public static final AllOptionsLabel remove;
    public static final AllOptionsLabel splitOrder;
    public static final AllOptionsLabel toPay;
    public static final AllOptionsLabel giftCannotPickUp;
    public static final AllOptionsLabel printGiftCard;
    public static final AllOptionsLabel placeUnderTree;
    public static final AllOptionsLabel deliveredInPackages;
    public static final AllOptionsLabel pieces;
    public static final AllOptionsLabel removeItemConfirmation;
    /**
     * Unlike the fields around it, this one holds a ConcatFormattedTextResource, which is a
     * sequence of formatted segments rather than a single label. It gets its value from the plus
     * call further down, after both of its segments have been built.
     */
    public static final ConcatFormattedTextResource splitOrderDescription;
    public static final AllOptionsLabel noExtraShippingAfterSplit;
    public static final AllOptionsLabel orderDetail;
    public static final AllOptionsLabel goodsInOrder;
    public static final AllOptionsLabel billingInformation;
    public static final AllOptionsLabel orderQuestion;
    public static final AllOptionsLabel deliveryInformation;
    public static final AllOptionsLabel priceExclVat;
    public static final AllOptionsLabel warning;
    public static final AllOptionsLabel splittingOrder;
    public static final AllOptionsLabel orderDividedIntoParts;
    public static final AllOptionsLabel dataChanged;
    public static final AllOptionsLabel formSent;
    public static final AllOptionsLabel close;
    public static final AllOptionsLabel orderStatusHistory;
    public static final AllOptionsLabel orderPaymentFailed;
    public static final AllOptionsLabel paymentFailed;

    static {
        // Arguments map to languages only by position. Here index 0, "Vyřízené objednávky", is cs,
        // index 2, "Archived orders", is en, and index 7 is uk. All eight are plain strings, so
        // swapping two of them silently swaps two languages without any error.
        archivedOrders = LabelFactory.create("Vyřízené objednávky", "Archivierte Bestellungen", "Archived orders", "Les commandes exécutées", "Archivált megrendelések", "Archívne objednávky", "Выполненные заказы", "Виконані замовлення");
        ordersAndGoods = LabelFactory.create("Objednávky a zboží", "Bestellungen und Waren", "Orders and goods", "Commandes et marchandises", "Megrendelések és termékek", "Objednávky a tovar", "Заказы и товары", "Замовлення та товари");
        orders = LabelFactory.create("Objednávky", "Bestellungen", "Orders", "Commandes", "Megrendelések", "Objednávky", "Заказ", "Замовлення");
        purchases = LabelFactory.create("Nákupy", "Einkäufe", "Purchases", "Achats", "Vásárlások", "Nákupy", "Покупки", "Покупки");
        purchasedGoods = LabelFactory.create("Zakoupené zboží", "Eingekaufte Ware", "Purchased goods", "Produits achetés", "Megvásárolt termékek", "Zakúpený tovar", "Приобретенные товары", "Придбані товари");
        // This is the empty-list text, a full sentence in each language telling the user there are
        // no purchased goods.
        noPurchasedGoods = LabelFactory.create("Nemáte žádné zakoupené zboží", "Sie haben keine gekaufte Ware", "No purchased goods", "Il n´y a rien ici", "Nincs megjeleníthető megvásárolt termék", "Nemáte žiadny zakúpený tovar", "У вас нет приобретенных товаров", "У вас немає придбаних товарів");
        LabelFactory.create("Info", "Info", "Info", "Info", "Info", "Info", "Информация", "Інформація");
        productManuals = LabelFactory.create("Manuály k produktu", "Handbücher zum Produkt", "Product manuals", "Manuels du produit", "Használati útmutatók a termékhez", "Manuály k produktu", "Инструкции к изделию", "Інструкції до виробу");
        userGuidesAndManuals = LabelFactory.create("Manuály a návody", "Handbücher und Anleitungen", "User guides and manuals", "TO TRANSLATE FR", "Kézikönyvek és útmutatók", "Manuály a návody", "TO TRANSLATE RU", "TO TRANSLATE UK");
        LabelFactory.create("Vaše zakoupené produkty", "Ihre erworbenen Waren", "Your purchases", "TO TRANSLATE FR", "Az általad megvásárolt termékek", "Vaše zakúpené produkty", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // The cs, de, en, hu and sk values begin with a space, so this text is meant to follow a
        // preceding phrase directly. Trimming those values would glue the two phrases together.
        andGet = LabelFactory.create(" a získáte", " und Sie erhalten", " and get", "TO TRANSLATE FR", " és ezekhez juthatsz hozzá:", " a získate", "TO TRANSLATE RU", "TO TRANSLATE UK");
        LabelFactory.create("Zadejte název nebo náš e-shop kód produktu", "Name oder unseren E-Shop-Produktcode eingebe", "Please enter the product name, or our e-shop product code", "TO TRANSLATE FR", "Add meg a termék nevét vagy a boltunkban található termékkódot.", "Zadajte názov alebo náš e-shop kód produktu", "TO TRANSLATE RU", "TO TRANSLATE UK");
        fasterSearch = LabelFactory.create("Rychlejší vyhledávání", "Eine schnellere Suche", "Faster search", "TO TRANSLATE FR", "Gyorsabb keresés.", "Rýchlejšie vyhľadávanie", "TO TRANSLATE RU", "TO TRANSLATE UK");
        manualsForPurchasedItems = LabelFactory.create("Seznam manuálů k vašemu zakoupenému zboží", "Eine Liste der Anleitungen für Ihre erworbenen Waren", "Manuals for your purchased items", "TO TRANSLATE FR", "A megvásárolt termékekhez tartozó kézikönyvek listája.", "Zoznam manuálov k vášmu zakúpenému tovaru", "TO TRANSLATE RU", "TO TRANSLATE UK");
        noManualsFound = LabelFactory.create("Žádný dostupný manuál", "Keine Anleitung vorhanden", "No manuals found", "TO TRANSLATE FR", "Nincs rendelkezésre álló kézikönyv", "Žiadny dostupný manuál", "TO TRANSLATE RU", "TO TRANSLATE UK");
        show = LabelFactory.create("Zobrazit", "Zeigen", "Show", "Afficher", "Mutatás", "Zobraziť", "Показать", "Показати");
        purchasedProductDetail = LabelFactory.create("Detail zakoupeného zboží", "Detail der erworbenen Ware(n)", "Purchased Product Detail", "Détail du produit acheté", "Megvásárolt termék részletei", "Detail zakúpeného tovaru", "Детали купленного товара", "Деталі купленого товару");
        cancelOrderSpecifyReason = LabelFactory.create("Pro zrušení objednávky upřesněte důvod", "Bitte geben Sie einen Grund für die Stornierung der Bestellung an", "To cancel the order, specify a reason:", "Veuillez préciser la raison d´annulation de la commande", "A rendelés visszavonásának oka", "Pre zrušenie objednávky upresnite dôvod", "Чтобы отменить заказ, укажите причину", "Щоб скасувати замовлення, вкажіть причину");
        // cancelOrderTitle is the noun form ("Zrušení objednávky", "Cancel Order"), while
        // cancelAnOrder on the next line is the verb form ("Zrušit objednávku"). In German both
        // read "Bestellung stornieren", so the two fields cannot be told apart by their German
        // text.
        cancelOrderTitle = LabelFactory.create("Zrušení objednávky", "Bestellung stornieren", "Cancel Order", "Annulation de la commande", "Megrendelés sztornózása", "Storno objednávky", "Отмена заказа", "Скасування замовлення");
        cancelAnOrder = LabelFactory.create("Zrušit objednávku", "Bestellung stornieren", "Cancel an order", "Annuler la commande", "Rendelés törlése", "Stornovať objednávku", "Отменить заказ", "Скасувати замовлення");
        writeCancelReason = LabelFactory.create("Napište důvod stornování objednávky", "Bitte geben Sie einen Grund für die Stornierung der Bestellung an", "Write a reason for cancelling the order", "Veuillez indiquer la raison pour l´annulation de la commande", "Írd meg a megrendelés visszavonásának okát", "Napíšte dôvod stornovania objednávky", "Напишите причину отмены заказа", "Напишіть причину скасування замовлення");
        recommendedAccessories = LabelFactory.create("Doporučené příslušenství", "Empfohlenes Zubehör", "Recommended accessories", "Accessoires recommandés", "Ajánlott kiegészítők", "Doporučené príslušenstvo", "Рекомендуемые аксессуары", "Рекомендовані аксесуари");
        addGoods = LabelFactory.create("Přidat zboží", "Ware hinzufügen", "Add goods", "Ajouter le produit", "Termék hozzáadása", "Pridať tovar", "Добавить товары", "Додати товари");
        statusQuery = LabelFactory.create("Dotaz na stav", "Statusanfrage", "Status Query", "Demande de l´état de la commande", "Rendelés nyomonkövetése", "Informácia o stave", "Запрос о статусе", "Запит про статус");
        LabelFactory.create("Zavolat", "Anrufen", "Call", "Téléphoner", "Hívás", "Zavolať", "Вызов", "Виклик");
        callUs = LabelFactory.create("Zavolejte nám", "Rufen Sie uns an", "Call us", "Contactez-nous", "Hívj minket", "Zavolejte nám", "Позвоните нам", "Зателефонуйте нам");
        // paid and remainsToBePaid are a pair of amount captions: what has been settled and what
        // is still outstanding. toPay further down is a separate caption for the amount due.
        paid = LabelFactory.create("Uhrazeno", "Bezahlt", "Paid", "Payé", "Kifizetve", "Uhradné", "Оплачено", "Оплачено");
        remainsToBePaid = LabelFactory.create("Zbývá uhradit", "Zu bezahlen", "Remains to be paid", "Il reste à payer", "Kifizetésre váró fennmaradó összeg", "Zostáva uhradiť", "Остается заплатить", "Залишається заплатити");
        discountCoupon = LabelFactory.create("Slevový kupón", "Rabattgutschein", "Gift voucher", "Bon de remise", "Akciós kupon", "Zľavový poukaz", "Купон на скидку", "Купон на знижку");
        editAddress = LabelFactory.create("Upravit adresu", "Adresse bearbeiten", "Edit address", "Modifier l´adresse", "Cím szerkesztése", "Upraviť adresu", "Редактировать адрес", "Редагувати адресу");
        // Every translation ends with a colon, so this caption is written to come before a list of
        // the order's parts rather than to stand alone.
        partsOfOrder = LabelFactory.create("Části objednávky:", "Teile der Bestellung:", "Parts of order:", "Parts de la commande:", "Megrendelés részletei:", "Časti objednávky:", "Части заказа:", "Частини замовлення:");
        // This is the short action text. The full confirmation question for the same action is
        // removeItemConfirmation, below.
        remove = LabelFactory.create("Odebrat", "Entfernen", "Remove", "Retirer", "Eltávolítás", "Odobrať", "Удалить", "Видалити");
        // splitOrder is the imperative action ("Split the order"). splittingOrder and
        // orderDividedIntoParts, further down, are the noun form and the past-tense result of the
        // same operation.
        splitOrder = LabelFactory.create("Rozdělit objednávku", "Bestellung aufteilen", "Split the order", "Diviser la commande", "Megrendelés felosztása", "Rozdeliť objednávku", "Разделить заказ", "Розділити замовлення");
        toPay = LabelFactory.create("K úhradě", "Zu zahlen", "To pay", "A payer", "Fizetendő", "Na úhradu", "К оплате", "До оплати");
        // These three labels form one message. The question comes first, then printGiftCard, then
        // placeUnderTree.
        giftCannotPickUp = LabelFactory.create("Dárek, který nestíháte převzít?", "Geschenk, den Sie nicht abholen schaffen?", "A gift you cannot pick up?", "Le cadeau que vous ne pouvez pas récupérer?", "Nem tudod felvenni az ajándékodat?", "Darček, ktorý nestíhate prevziať?", "Подарок, который ты не успеваешь принять?", "Подарунок, який ти не встигаєте прийняти?");
        printGiftCard = LabelFactory.create("Vytiskněte si dárkovou kartu", "Drucken Sie die Geschenkkarte", "Print your gift card", "Veuillez imprimer la carte cadeau", "Nyomtasd ki az ajándékkártyát", "Vytlačte si dárčekovú kartu", "Распечатайте свою подарочную карту", "Роздрукуйте свою подарункову карту");
        // Every translation starts in lower case and ends with a full stop, so it reads as the
        // continuation of printGiftCard. printGiftCard has no trailing space or punctuation, so a
        // space must be put between the two when they are joined.
        placeUnderTree = LabelFactory.create("a dejte ji prozatím pod stromeček.", "und platzieren Sie sie unter den Baum.", "and place it under the tree.", "et mettez la pour ce moment sous le sapin de Noël.", "és tedd a fa alá.", "a dajte ju zatiaľ pod stromček.", "а пока положите ее под елку.", "а поки покладіть її під ялинку.");
        LabelFactory.create("Vytvořeno", "Erstellt", "Created", "Créé", "Létrehozva", "Vytvorené", "Создано", "Створено");
        // Each translation holds exactly one %s, which stands for the number of packages. For
        // example, a count of 3 gives "and will be delivered in 3 packages." in English. Seven of
        // the eight translations also wrap the delivery clause in inline <b>…</b> tags, so the
        // emphasis here lives in the string itself. splitOrderDescription, by contrast, applies
        // bold through a RangeFormat.
        deliveredInPackages = LabelFactory.create("Vaše objednávka obsahuje velký počet kusů a <b>bude doručena ve %s zásilkách.</b>", "Ihre Bestellung beinhaltet viele Teile und <b>wird in %s Lieferungen geliefert.</b>", "Your order consists of many products <b>and will be delivered in %s packages.</b>", "La commande se compose de plusieurs articles et sera envoyée en %s colis.", "A megrendelésed több részből áll és <b> %s csomagban szállítjuk ki</b>", "Vaša objednávka obsahuje veľký počet kusov a <b>bude doručená v %s zásielkách.</b>", "Ваш заказ содержит большое количество штук и <b>будет вам доставлен в %s посылках.</b>", "Ваше замовлення містить велику кількість штук і <b>буде вам доставлена в %s посилках.</b>");
        // A %s slot followed by a unit abbreviation. A quantity of 5 reads "5 pcs" in en and fr,
        // "5 ks" in cs and sk, "5 Stk." in de, "5 db" in hu, and "5 шт" in ru and uk.
        pieces = LabelFactory.create("%s ks", "%s Stk.", "%s pcs", "%s pcs", "%s db", "%s ks", "%s шт", "%s шт");
        // This is phrased as a yes/no question in every language, so it fits a confirm-or-cancel
        // prompt before a line is removed from the order.
        removeItemConfirmation = LabelFactory.create("Opravdu chcete toto zboží odebrat z objednávky?", "Möchten Sie diesen Artikel aus Ihrer Bestellung wirklich löschen?", "Are you sure you want to remove this item from your order?", "Voulez-vous vraiment enlever le produit de la commande?", "Biztos, hogy törli az alábbi terméket a rendelésből?", "Skutočne chcete tento produkt odobrať z objednávky?", "Вы уверены, что хотите удалить этот товар из своего заказа?", "Ви впевнені, що хочете видалити цей товар зі свого замовлення?");
        // This is the first of the two sentences that make up splitOrderDescription. It and
        // moveUnavailableLabel are local variables, so after the static block they can be reached
        // only through that combined resource.
        AllOptionsLabel dispatchNowLabel = LabelFactory.create("Všechny dostupné produkty ihned odešleme", "Wir liefern alle verfügbaren Produkte sofort aus", "All available products will be dispatched immediately", "Nous expédions immédiatement tous les produits disponibles", "A rendelkezésre álló termékeket azonnal elküldjük", "Všetky dostupné produkty ihneď odošleme", "Мы немедленно отправим все имеющиеся продукты", "Ми негайно відправимо всі наявні продукти");
        // A one-element format array. The segment built from it gets the BoldFormat, the only
        // styling that splitOrderDescription carries.
        RangeFormat[] rangeFormatArr = {new BoldFormat()};
        // ArraysKt.toList turns the array into a List, the form SingleFormattedTextResource takes
        // for its formats. Both segments pass false as the third argument.
        SingleFormattedTextResource singleFormattedTextResource = new SingleFormattedTextResource(dispatchNowLabel, ArraysKt.toList(rangeFormatArr), false);
        // Each translation of this second sentence opens with a comma or a space, because it
        // continues the first sentence. For example, the English value " so you won't have to
        // wait…" begins with a space, since the English first sentence ends with no punctuation.
        AllOptionsLabel moveUnavailableLabel = LabelFactory.create(", takže na ně nebudete muset dále čekat. Nedostupné produkty přesuneme do nové objednávky, kterou zpracujeme samostatně.", ", so dass Sie nicht länger warten müssen. Nicht verfügbare Produkte werden in eine neue Bestellung verschoben, die wir separat bearbeiten.", " so you won't have to wait any longer. We will move unavailable products to a new order, which will be processed separately.", " afin que vous n'ayez pas à attendre plus longtemps. Les produits non disponibles seront transférés vers une nouvelle commande, que nous traiterons séparément.", ", így nem kell tovább várnod. A nem elérhető termékeket egy új megrendelésbe helyezzük át, amelyet külön feldolgozunk.", ", takže na ne nebudete musieť ďalej čakať. Nedostupné produkty presunieme do novej objednávky, ktorú spracujeme samostatne.", ", поэтому вам больше не придется ждать. Мы переместим недоступные товары в новый заказ, который разделаем отдельно.", ", тож вам більше не доведеться чекати. Недоступні товари ми перенесемо в нове замовлення, яке опрацюємо окремо.");
        // An empty array, so this segment gets an empty format list and carries no range formats.
        RangeFormat[] rangeFormatArr2 = new RangeFormat[0];
        // plus joins the bold segment and then the plain one into the ConcatFormattedTextResource.
        // For en the combined text is "All available products will be dispatched immediately so
        // you won't have to wait any longer. …", with the BoldFormat attached only to the first
        // segment. Reversing the order would put the second sentence's leading comma or space at
        // the very start of the text.
        splitOrderDescription = singleFormattedTextResource.plus(new SingleFormattedTextResource(moveUnavailableLabel, ArraysKt.toList(rangeFormatArr2), false));
        // This is a follow-up sentence to the split description about shipping costs. Every
        // translation is a complete sentence ending in a full stop, so it stands on its own rather
        // than being joined to another segment.
        noExtraShippingAfterSplit = LabelFactory.create("Po rozdělení nezaplatíte nic navíc za dopravu.", "Nach der Aufteilung zahlen Sie keine zusätzlichen Versandkosten.", "After the order is split, you will not pay any extra shipping costs.", "Vous ne paierez aucun frais de livraison supplémentaires.", "A felosztás után nem kell külön fizetned a szállításért.", "Po rozdelení nezaplatíte nič navyše za dopravu.", "После разделения вы не будете платить за новую доставку.", "Після розділення ви не будете платити за нову доставку.");
        orderDetail = LabelFactory.create("Detail objednávky", "Bestellung-Details", "Order detail", "Détail de la commande", "Megrendelés részletei", "Detail objednávky", "Детали заказа", "Деталі замовлення");
        LabelFactory.create("Dárkový poukaz", "Geschenksgutschein", "Gift Voucher", "Bon de cadeau", "Ajándékutalvány", "Darčekový poukaz", "Подарочный ваучер", "Подарунковий ваучер");
        goodsInOrder = LabelFactory.create("Zboží v objednávce", "Waren in der Bestellung", "Goods in order", "Les produits dans la commande", "Megrendelt termékek", "Tovar v objednávke", "Товары в заказе", "Товари в замовленні");
        billingInformation = LabelFactory.create("Fakturační údaje", "Abrechnungsdaten", "Billing information", "Données de facturation", "Számlázási adatok", "Fakturačné údaje", "Платежная информация", "Платіжна інформація");
        orderQuestion = LabelFactory.create("Máte dotaz k objednávce?", "Haben Sie Fragen zur Bestellung?", "Do you have order related question?", "Vous avez les questions concernant la commande?", "Szeretnél kérdezni a rendeléseddel kapcsolatban?", "Máte otázku k objednávke?", "У вас есть вопросы по поводу заказа?", "У вас є питання з приводу замовлення?");
        deliveryInformation = LabelFactory.create("Dodací údaje", "Lieferinformationen", "Delivery information", "Données de livraison", "Szállítási információk", "Dodacie údaje", "Детали доставки", "Деталі доставки");
        priceExclVat = LabelFactory.create("Cena bez DPH", "Preis ohne MwSt", "Price excl. VAT", "Prix sans TVA", "ÁFA nélkül", "Cena bez DPH", "Цена без НДС", "Ціна без ПДВ");
        warning = LabelFactory.create("Upozornění", "Ankündigung", "Warning", "Avertissement", "Figyelmeztetés", "Upozornenie", "Предупреждение", "Попередження");
        // This is the noun form ("Rozdělení objednávky", "Splitting the order"), distinct from the
        // imperative splitOrder and from the past-tense orderDividedIntoParts on the next line.
        splittingOrder = LabelFactory.create("Rozdělení objednávky", "Aufteilung der Bestellung", "Splitting the order", "Commande en plusieurs colis", "Megrendelés felosztása", "Rozdelenie objednávky", "Распределение заказа", "Розподіл замовлення");
        orderDividedIntoParts = LabelFactory.create("Nákup byl rozdělen na několik částí", "Der Einkauf wurde in mehrere Teile aufgeteilt", "The order has been divided into several parts", "L'achat a été divisé en plusieurs parties", "A megrendelést több részre osztottuk", "Nákup bol rozdelený na niekoľko častí", "Покупка была разделена на несколько частей", "Покупка була розділена на кілька частин");
        // dataChanged and formSent are short, past-tense confirmation messages reporting a
        // completed action.
        dataChanged = LabelFactory.create("Údaje byly změněny", "Angaben wurden geändert", "Data changed", "Les données ont été changées", "Az adatok elmentődtek", "Údaje boli zmenené", "Данные были изменены", "Дані були змінені");
        formSent = LabelFactory.create("Formulář byl úspěšně odeslán", "Das Formular wurde erfolgreich versendet", "The form was successfully sent", "Le formulaire a été bien envoyé", "Az űrlap sikeresen elküldésre került", "Formulár bol úspešne odoslaný", "Форма была успешно отправлена", "Форма була успішно відправлена");
        LabelFactory.create("Zrušit", "Stornieren", "Cancel", "Annuler", "Mégse", "Zrušiť", "Отменить", "Скасувати");
        // A bare action word with no punctuation in any language, unlike the full-sentence
        // messages around it.
        close = LabelFactory.create("Zavřít", "Schließen", "Close", "Fermer", "Bezárás", "Zavrieť", "Закрыть", "Закрити");
        LabelFactory.create("Objednávky v Nordmartu", "Bestellungen bei Nordmart", "Orders in Nordmart", "Commandes chez Nordmart", "Rendelések a Nordmartban", "Objednávky v Nordmartu", "Заказы в Nordmart", "Замовлення в Nordmart");
        // Each keyword list is turned into one string by calling toString on the list that
        // ArraysKt.asList returns. That string is then used as a single translation, so its
        // exact form depends on that list's toString.
        String keywordsCs = ArraysKt.asList(new String[]{"Objednávky", "Nordmart", "Objednávky v Nordmartu", "Historie objednávek", "Historie nákupů", "Sledovat objednávky", "Zobrazit objednávky", "Moje objednávky"}).toString();
        String keywordsDe = ArraysKt.asList(new String[]{"Bestellungen", "Nordmart", "Nordmart Bestellungen", "Bestellhistorie", "Kaufhistorie", "Bestellungen verfolgen", "Bestellungen anzeigen", "Meine Bestellungen"}).toString();
        String keywordsEn = ArraysKt.asList(new String[]{"Orders", "Nordmart", "Nordmart Orders", "Order History", "Purchase History", "Track Orders", "View Orders", "My Orders"}).toString();
        String keywordsFr = ArraysKt.asList(new String[]{"Commandes", "Nordmart", "Commandes chez Nordmart", "Historique des commandes", "Historique des achats", "Suivre les commandes", "Voir les commandes", "Mes commandes"}).toString();
        String keywordsHu = ArraysKt.asList(new String[]{"Rendelések", "Nordmart", "Nordmart Rendelések", "Rendelési előzmények", "Vásárlási előzmények", "Rendelések nyomon követése", "Rendelések megtekintése", "Saját rendelések"}).toString();
        String keywordsRu = ArraysKt.asList(new String[]{"Заказы", "Nordmart", "Заказы в Nordmart", "История заказов", "История покупок", "Отслеживание заказов", "Просмотр заказов", "Мои заказы"}).toString();
        String keywordsSk = ArraysKt.asList(new String[]{"Objednávky", "Nordmart", "Objednávky v Nordmartu", "História objednávok", "História nákupov", "Sledovanie objednávok", "Zobraziť objednávky", "Moje objednávky"}).toString();
        String keywordsUk = ArraysKt.asList(new String[]{"Замовлення", "Nordmart", "Замовлення в Nordmart", "Історія замовлень", "Історія покупок", "Відстеження замовлень", "Перегляд замовлень", "Мої замовлення"}).toString();
        // The keyword strings are passed as sk then ru, although they are declared in the opposite
        // order above. This follows the cs, de, en, fr, hu, sk, ru, uk sequence that
        // LabelFactory.create takes. Reordering the arguments to match the declarations would swap
        // the Slovak and Russian keywords.
        LabelFactory.create(keywordsCs, keywordsDe, keywordsEn, keywordsFr, keywordsHu, keywordsSk, keywordsRu, keywordsUk);
        orderStatusHistory = LabelFactory.create("Historie stavů objednávky", "Geschichte der Bestellungszustände", "Order status history", "TO TRANSLATE FR", "Megrendelés állapotának előzményei", "História stavov objednávky", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // orderPaymentFailed and paymentFailed share the English text "Payment failed" but differ
        // in other languages. In cs the first says the order's payment did not succeed, and the
        // second says a payment did not succeed. Choose between them by context, not by their
        // English text.
        orderPaymentFailed = LabelFactory.create("Zaplacení objednávky se nezdařilo", "Zahlung gescheitert", "Payment failed", "La commande ne pouvait pas être payée", "A fizetés sikertelen", "Zaplatenie objednávky sa nepodarilo", "Не удалось оплатить заказ", "Не вдалося оплатити замовлення");
        paymentFailed = LabelFactory.create("Platba se nezdařila", "Zahlung ist nicht erfolgt", "Payment failed", "Le paiement n´a pas été réussi", "A fizetés sikertelen volt", "Platba zlyhala", "Ошибка оплаты", "Платіж не вдався");
    }
}
