/*
 * Holds the cart screen's translated texts as public static labels, each made by one
 * LabelFactory.create call with eight strings in a fixed language order. Static field initializers
 * and static blocks run once, top to bottom, as a single sequence when the class is first
 * initialized. Every create call here, including those whose result is dropped, has therefore run
 * before code outside the class reads any field. The class is abstract and declares no instance
 * members, so callers use only its static fields. Two fields hold a ConstantEmitContinuation
 * around a DiModuleLambda instead of a text label.
 */
package app.cart.messages;

import app.di.modules3.DiModuleLambda;
import app.resource.AllOptionsLabel;
import app.resource.ConstantEmitContinuation;
import app.resource.LabelFactory;

// Labels created in static blocks are built for their side effect only and kept in no field.
public abstract class CartMessages {

    /**
     * Argument position alone decides the language of each text, as the values show: Czech first,
     * then German, English, French, Hungarian, Slovak, Russian and Ukrainian. A string put in the
     * wrong slot is still a plain string of the same type, so it would simply appear under another
     * language.
     */
    public static final AllOptionsLabel cartEmpty = LabelFactory.create("Košík je prázdný", "Warenkorb ist noch leer", "Cart is empty", "Le panier est vide", "A kosár üres", "Košík je prázdny", "Корзина пуста", "Кошик порожній");

    static {
        // Java runs this block after the cartEmpty initializer and before the useVoucher one,
        // because static initializers and static blocks share one textual order. Moving a block
        // moves its create call within that sequence.
        LabelFactory.create("Najděte zboží a přidejte do košíku", "Sieht aus, als gäbe es nichts hier …", "Looks like there's nothing in here…", "Trouver le produit et l´ajouter dans le panier", "Úgy tűnik, hogy itt nincs semmi…", "Nájdite tovar a pridajte do košíka", "Найдите товар и добавьте его в корзину", "Знайдіть товар і додайте його в кошик");
    }

    public static final AllOptionsLabel useVoucher = LabelFactory.create("Využít slevový / dárkový poukaz", "Rabattcode / Gutschein verwenden", "Use discount/gift voucher", "Utiliser le bon de remise/cadeau", "Kedvezmény/ajándékkupon használata", "Využiť zľavový / darčekový poukaz", "Воспользуйтесь скидкой/подарочным ваучером", "Скористайтеся знижкою/подарунковим ваучером");
    public static final AllOptionsLabel voucherRemoved = LabelFactory.create("Kupón byl odstraněn", "Kupon wurde entfernt", "The voucher was removed", "Le coupon a été supprimé", "Kupon eltávolítva", "Kupón bol odstránený", "Купон удален", "Купон видалено");

    static {
        // Each static block follows the same pattern: only the create call's effect is needed, and
        // no field is assigned from it.
        LabelFactory.create("Další kód", "Nächster Code", "Another code ", "Un autre code", "Másik kód", "Ďalší kód", "Другой код", "Інший код");
    }

    /**
     * Like most labels in this class, this is a complete sentence with no placeholder. Within this
     * class, only deliveryOptionValidUntil has one.
     */
    public static final AllOptionsLabel discountCodeInvalid = LabelFactory.create("Slevový poukaz nelze použít", "Der Rabattgutschein kann nicht verwendet werden", "Discount code cannot be used ", "Le bon de remise ne peut pas être utilisé", "Kedvezményes kód nem használható", "Zľavový poukaz nemožno použiť", "Скидочный ваучер не может быть использован", "Знижковий ваучер не може бути використаний");

    static {
        LabelFactory.create("Košík obsahuje zboží, které bude odstraněno za", "Kauf Waren Warenkorb Zeit begrenzter enthält mit! Noch zum Verkauf", "Cart contains goods with a limited purchase time! Still for sale", "Le panier contient les articles qui seront supprimés dans", "A kosárban egy korlátozott vásárlási idejű termék található, eltávolításra fog kerülni", "Košík obsahuje tovar, který bude odstránený o", "Корзина содержит товары, которые будут удалены по", "Кошик містить товари, які будуть видалені за");
    }

    public static final AllOptionsLabel youMightLike = LabelFactory.create("Mohlo by se vám hodit", "Das könnte Ihnen gefallen", "You might find these useful", "Vous pourriez avoir besoin de", "Ezek még jól jöhetnek", "Mohlo by sa vám hodiť", "Это может пригодиться", "Це може стати в нагоді");
    public static final AllOptionsLabel giftDiscountConflict = LabelFactory.create("Objednávka obsahuje slevu, která zneplatňuje dárkovou akci. Pokud chcete obdržet dárek, odeberte ji.", "Die Bestellung enthält einen Rabattcode, mit dem Sie kein Geschenk erhalten können. Falls Sie das Geschenk erhalten möchten, entfernen Sie den Rabattcode.", "The order includes a discount, which invalidates the gift promotion. If you want to receive a gift, remove the discount.", "La commande contient la remise qui invalide l´action cadeau. Si vous voulez recevoir un cadeau veuillez enlever la remise.", "A megrendelés kedvezményt tartalmaz, amely érvényteleníti az ajándékot. Amennyiben igényt tartasz az ajándékra, távolítsd el a kedvezményt.", "Objednávka obsahuje zľavu, ktorá zneplatňuje darčekovú akciu. Ak chcete dostať darček, odstráňte ju.", "Заказ содержит скидку, отменяющую подарочную акцию. Если вы хотите получить подарок, снимите его.", "Замовлення містить знижку, яка скасовує подарункову акцію. Якщо ви хочете отримати подарунок, зніміть її.");
    public static final AllOptionsLabel fieldInvalid = LabelFactory.create("Pole je prázdné nebo špatně vyplněné", "Das Feld ist leer oder falsch gefüllt", "The field is empty or invalid", "La fenêtre est vide ou mal remplie.", "A mező üres vagy érvénytelen", "Pole je prázdne alebo zle vyplnené", "Поле пусто или заполнено неправильно", "Поле пусте або заповнене неправильно");

    static {
        LabelFactory.create("Příslušenství", "Zubehör", "Accessories", "Accessoires", "Kiegészítők", "Príslušenstvo", "Аксессуары", "Аксесуари");
        LabelFactory.create("Začít nakupovat", "Einkauf starten", "Start shopping", "Commencer les achats", "Vásárlás megkezdése", "Začať nakupovať", "Начать делать покупки", "Почати робити покупки");
    }

    public static final AllOptionsLabel free = LabelFactory.create("ZDARMA", "GRATIS", "FREE", "!", "INGYEN", "ZADARMO", "БЕСПЛАТНО", "БЕЗКОШТОВНО");
    public static final AllOptionsLabel deliveryOptionFactoryWarning = LabelFactory.create("Upozornění", "Ankündigung", "Warning", "Avertissement", "Figyelmeztetés", "Upozornenie", "Предупреждение", "Попередження");
    /**
     * Every one of the eight variants has exactly one %s, placed where that language needs it. If
     * the text is passed to a format call, a single value fills any variant in the same way.
     */
    public static final AllOptionsLabel deliveryOptionValidUntil = LabelFactory.create("Platnost do %s", "Gültig bis %s", "Valid until %s", "Valable jusqu´au %s", "Érvényes %s", "Platnosť %s", "Годен до %s", "Дійсний до %s");

    static {
        // Each of these three texts ends in a colon and a space, so a value appended right after
        // it needs no separator of its own.
        LabelFactory.create("Doprava: ", "Transport: ", "Delivery: ", "Transport: ", "Szállítás: ", "Doprava: ", "Поручение: ", "Доручення: ");
        LabelFactory.create("Platba: ", "Zahlung: ", "Payment: ", "Paiement: ", "Fizetés: ", "Platba: ", "Оплата: ", "Оплата: ");
        LabelFactory.create("Celkem máte: ", "Kontostand: ", "Total: ", "Vous avez au total: ", "Összesen: ", "Celkom máte: ", "В целом у вас есть: ", "Загалом у вас є: ");
        // The same word fills six slots and only the Russian and Ukrainian slots differ, since
        // each slot is filled independently and equal strings are allowed.
        LabelFactory.create("Info", "Info", "Info", "Info", "Info", "Info", "Информация", "Інформація");
        LabelFactory.create("Odebrat", "Entfernen", "Remove", "Enlever", "Eltávolítás", "Odobrať", "Удалить", "Видалити");
    }

    public static final AllOptionsLabel insert = LabelFactory.create("Vložit", "Insert", "Insert", "Insérer", "Behelyezni", "Vložiť", "Вставить", "Вставити");
    /**
     * The three item-condition descriptions are separate fields, so a caller picks one by name.
     * All three keep the same eight-slot layout as every other label.
     */
    public static final AllOptionsLabel usedConditionDescription = LabelFactory.create("Použité", "Gebraucht", "Used", "Usagé", "Használt", "Použité", "Использованы", "Використані");
    public static final AllOptionsLabel openBoxConditionDescription = LabelFactory.create("Rozbaleno", "Unverpackt", "Open Box", "Dépaqueté", "Becsomagolatlan", "Rozbalené", "Распаковано", "Розпаковано");
    public static final AllOptionsLabel likeNewConditionDescription = LabelFactory.create("Zánovní", "Neuwertig", "Like New", "Nouveau", "Újszerű", "Zánovné", "Новый", "Новий");

    static {
        LabelFactory.create("Přidat do oblíbených", "Zu Favoriten hinzufügen", "Add to Favorites", "Ajouter aux préférés", "Hozzáadás a kedvencekhez", "Pridať do obľúbených", "Добавить в избранное", "Додати до вибраного");
    }

    public static final AllOptionsLabel saveForLaterCard = LabelFactory.create("Uložit do seznamu", "Zur Liste hinzufügen", "Save to list", "Mettre sur la liste", "Hozzáadás a listához", "Uložiť do zoznamu", "Сохранить в список", "Зберегти до списку");

    static {
        LabelFactory.create("Najděte zboží a přidejte ho do košíku nebo si vyberte z vašeho seznamu Uloženo na později.", "Suchen Sie die Ware und legen Sie sie in den Warenkorb oder wählen Sie aus Ihrer Liste Für später gespeichert aus.", "Find goods and add it to cart or select from your Saved For Later list.", "Trouvez le produit et mettez le dans le panier ou choisissez de votre liste Sauvegardé pour plus tard.", "Keresd meg a terméket, és helyezd a kosárba, vagy válassz a Későbbre mentett listából.", "Nájdite tovar a pridajte ho do košíka alebo si vyberte z vášho zoznamu Uložené na neskôr.", "Найдите товар и добавьте его в корзину или выберите из своего списка Сохранено на затем.", "Знайдіть товар і додайте його в кошик або виберіть зі свого списку Збережено на потім.");
    }

    public static final AllOptionsLabel cart = LabelFactory.create("Košík", "Warenkorb", "Cart", "Panier", "Kosár", "Košík", "Корзина", "Кошик");
    /**
     * This field holds a fixed value rather than text: the integer 15 is passed as it stands to
     * DiModuleLambda, and the result is wrapped in a ConstantEmitContinuation. giftSelectionIcon
     * is built the same way with 16.
     */
    public static final ConstantEmitContinuation cartIcon = new ConstantEmitContinuation(new DiModuleLambda(15));
    /**
     * The Russian and Ukrainian words match the Remove text created in an earlier static block.
     * Even so, this field comes from its own create call with its own Czech, English and Slovak
     * wording.
     */
    public static final AllOptionsLabel delete = LabelFactory.create("Odstranit", "Entfernen", "Delete", "Supprimer", "Törlés", "Odstrániť", "Удалить", "Видалити");

    static {
        LabelFactory.create("Vyberte služby", "Services auswählen", "Select services", "Veuillez choisir les services", "Válasszon szolgáltatást", "Vyberte služby", "Выберите службы", "Виберіть служби");
        LabelFactory.create("Zrušit", "Stornieren", "Cancel", "Annuler", "Mégse", "Zrušiť", "Отменить", "Скасувати");
    }

    public static final AllOptionsLabel unavailableProducts = LabelFactory.create("Nedostupné produkty", "Nicht verfügbare Produkte", "Unavailable products", "TO TRANSLATE FR", "Nem elérhető termékek", "Nedostupné produkty", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * The \n inside the variants splits the message into two sentences on separate lines, when
     * shown by a view that honours line breaks.
     */
    public static final AllOptionsLabel unavailableProductsDescription = LabelFactory.create("Nákup dokončíte s dostupnými produkty.\nNedostupné produkty vám uložíme na později.", "Schließen Sie Ihren Einkauf mit den verfügbaren Produkten ab.\nWir werden die nicht verfügbaren Produkte für später speichern.", "You can complete your purchase of the available products.\nWe will save the unavailable products for you to purchase later.", "TO TRANSLATE FR", "A megrendelést az elérhető termékekkel fejezed be.\nA nem elérhető termékeket eltesszük későbbre.", "Nákup dokončíte s dostupnými produktmi.\nNedostupné produkty vám uložíme na neskôr.", "TO TRANSLATE RU", "TO TRANSLATE UK");
    public static final AllOptionsLabel buyOnlyAvailable = LabelFactory.create("Nyní koupit pouze dostupné produkty", "Jetzt nur verfügbare Produkte kaufen", "Buy only available products for now", "TO TRANSLATE FR", "Csak az elérhető termékek megvásárlása", "Teraz kúpiť iba dostupné produkty", "TO TRANSLATE RU", "TO TRANSLATE UK");

    static {
        LabelFactory.create("Zboží bylo vloženo do košíku", "Produkt wurde in den Warenkorb gelegt", "Product has been added to cart", "TO TRANSLATE FR", "A termék a kosárba került", "Tovar bol vložený do košíka", "TO TRANSLATE RU", "TO TRANSLATE UK");
    }

    public static final AllOptionsLabel continueButton = LabelFactory.create("Pokračovat", "Fortsetzen", "Continue", "Continuer", "Folytatás", "Pokračovať", "Продолжать", "Продовжувати");
    /**
     * Together with itemSelectionChooseGift and itemSelectionIDoNotWantIt, this field forms a
     * group of gift-selection labels reachable by name. Their interleaved static blocks run
     * between these fields in the order written.
     */
    public static final AllOptionsLabel itemSelectionGiftSelection = LabelFactory.create("Získáváte dárek", "Sie erhalten ein Geschenk", "You get a gift", "Vous obtenez un cadeau", "Ajándékra vagy jogosult", "Získavate darček", "Вы получаете подарок", "Ви отримуєте подарунок");
    public static final AllOptionsLabel itemSelectionChooseGift = LabelFactory.create("Vyberte si dárek za svůj nákup", "Wählen Sie Ihr Geschenk zu Ihem Einkauf", "Choose a gift for your purchase", "Veuillez choisir le cadeau pour votre achat.", "Válassz ajándékot!", "Vyberte si darček za svoj nákup", "Выберите подарок за свою покупку", "Виберіть подарунок за свою покупку");

    static {
        LabelFactory.create("Chci dárek", "Ich möchte ein Geschenk", "I want the gift", "Je veux en cadeau", "Szeretnék ajándékot", "Chcem darček", "Я хочу подарок", "Я хочу подарунок");
    }

    public static final AllOptionsLabel itemSelectionIDoNotWantIt = LabelFactory.create("Nechci", "Ich will es nicht", "I don't want it", "Je ne le veux pas", "Nem akarom", "Nechcem", "Я не хочу", "Я не хочу");

    static {
        LabelFactory.create("Všechny dárky jsou již přidány", "Alle Geschenke wurden hinzugefügt", "All gifts have already been added", "Tous les cadeaux sont ajoutés", "Az ajándékot már hozzáadtad a rendeléshez", "Všetky darčeky sú už pridané", "Все подарки уже добавлены", "Всі подарунки вже додані");
        LabelFactory.create("Musíte vybrat některý z dárků", "Sie müssen ein Geschenk auswählen", "You must choose one of the gifts", "Il faut choisir un des cadeaux", "Válassz egy ajándékot!", "Musíte vybrať niektorý z darčekov", "Вам необходимо выбрать любой из подарков", "Вам потрібно вибрати будь-який з подарунків");
    }

    public static final AllOptionsLabel free2Buy1MustRemoveFirst = LabelFactory.create("Musíte nejprve odebrat některý z dárků", "Sie müssen zuerst ein Geschenk entfernen", "You must remove one of the gifts", "Vous devez d´abord enlever un des cadeaux", "Az egyik ajándékot el kell távolítsd", "Musíte najprv odobrať niektorý z darčekov", "Сначала нужно удалить один из подарков", "Спочатку потрібно видалити один з подарунків");
    /**
     * This icon differs from cartIcon only in the integer given to DiModuleLambda, 16 instead of
     * 15. Both are final, so the reference set here is the one every caller reads.
     */
    public static final ConstantEmitContinuation giftSelectionIcon = new ConstantEmitContinuation(new DiModuleLambda(16));
    public static final AllOptionsLabel giftSelectionMoreServices = LabelFactory.create("Další služby", "Sonstige Dienstleistungen", "Other services", "TO TRANSLATE FR", "Egyéb szolgáltatások", "Viac", "TO TRANSLATE RU", "TO TRANSLATE UK");

    static {
        LabelFactory.create("Potvrdit", "Bestätigen", "Confirm", "Confirmer", "Megerősítés", "Potvrdiť", "Подтвердить", "Підтвердити");
    }

    /**
     * cartContent and cart are separate labels with different wording in every slot, so a caller
     * that wants the longer heading must use this field.
     */
    public static final AllOptionsLabel cartContent = LabelFactory.create("Obsah košíku", "Warenkorb Inhalt", "Cart content", "Contenu du panier", "Kosár tartalma", "Obsah košíka", "Содержимое корзины", "Зміст кошика");
    /**
     * This is the last initializer in the class, so its create call runs after all others during
     * class initialization. A field added below it would run later still.
     */
    public static final AllOptionsLabel cartContentContextMenu = LabelFactory.create("Otevřít nabídku", "Kontextmenü öffnen", "Open context menu", "TO TRANSLATE FR", "Környezeti menü megnyitása", "Otvoriť kontextové menu", "Открыть контекстное меню", "Відкрити контекстне меню");
}
