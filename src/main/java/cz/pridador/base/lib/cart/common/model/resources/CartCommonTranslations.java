/*
 * Supplies the cart screens with their fixed texts in eight languages, in the order Czech, German,
 * English, French, Hungarian, Slovak, Russian, Ukrainian, as the texts themselves show. Each label
 * is built once into a private static field when the class initializes. Callers read labels
 * through INSTANCE and a matching getter, so every caller shares the same label objects. The piece
 * count is the one text that depends on data: createPcsLabel builds a new plural translation on
 * each call from the count it is given. No field changes after class initialization.
 */
package cz.pridador.base.lib.cart.common.model.resources;

import app.resource.AllOptionsLabel;
import app.resource.CzechRule;
import app.resource.ConstantEmitContinuation;
import app.resource.UkrainianRule;
import app.resource.PluralTranslations;
import app.resource.FrenchRule;
import app.resource.GermanRule;
import app.resource.HungarianRule;
import app.resource.LabelFactory;
import app.resource.LocalizedText;
import app.resource.RussianRule;
import app.resource.EnglishRule;
import app.resource.SlovakRule;
import app.resource.Translation;

import app.util2.UtilityFunctions;

import app.screen.mappers.StateMapper;

/**
 * Final singleton holder with no instance state. Its getters differ from plain static access only
 * in being reached through INSTANCE.
 */
public final class CartCommonTranslations {

    /**
     * INSTANCE is created before the label fields are assigned. This is harmless because the
     * constructor reads none of them, and the getters can only be reached once class
     * initialization has completed.
     */
    public static final CartCommonTranslations INSTANCE = new CartCommonTranslations();
    /**
     * Every translationOf call takes its eight texts in the same language order. Adding, dropping
     * or moving one argument shifts every later language by one slot.
     */
    private static final AllOptionsLabel labelDiscount = LabelFactory.translationOf("Sleva", "Rabatt", "Discount", "Remise", "Kedvezmény", "Zľava", "Скидка", "Знижка");

    /**
     * Shares its Czech, English, Slovak, Russian and Ukrainian texts with labelSumWithVat but
     * differs in German, French and Hungarian. The two are separate fields, so editing one leaves
     * the other unchanged.
     */
    private static final AllOptionsLabel labelToPayWithVat = LabelFactory.translationOf("Celkem s DPH", "Gesamt inkl. Mehrwertsteuer", "Total incl. VAT", "Total avec TVA", "Összeg Áfával", "Celkom s DPH", "Вместе с НДС", "Разом з ПДВ");

    private static final AllOptionsLabel labelSumWithVat = LabelFactory.translationOf("Celkem s DPH", "Gesamtpreis mit MwSt.", "Total incl. VAT", "Au total avec TVA", "Összesen ÁFÁ-val", "Celkom s DPH", "Вместе с НДС", "Разом з ПДВ");

    private static final AllOptionsLabel titlePriceWithoutVat = LabelFactory.translationOf("Cena bez DPH", "Preis ohne MwSt", "Price excl. VAT", "Prix sans TVA", "ÁFA nélkül", "Cena bez DPH", "Цена без НДС", "Ціна без ПДВ");

    /**
     * Same texts as labelPriceWithVat except for the German one, which there ends with a period.
     * titlePriceWithoutVat and labelPriceWithoutVat differ more widely, for example in English.
     */
    private static final AllOptionsLabel titlePriceWithVat = LabelFactory.translationOf("Cena s DPH", "Preis mit MwSt", "Price incl. VAT", "Prix avec TVA", "Áfával", "Cena s DPH", "Цена с НДС", "Ціна з ПДВ");

    private static final AllOptionsLabel titleDeliveryPayment = LabelFactory.translationOf("Doprava a platba", "Lieferung und Zahlung", "Shipping and Payment", "Transport et paiement", "Szállítás és fizetés", "Doprava a platba", "Доставка и оплата", "Доставка і оплата");

    private static final AllOptionsLabel titleCartShippingInfo = LabelFactory.translationOf("Dodací údaje", "Lieferinformationen", "Delivery information", "Données de livraison", "Szállítási információk", "Dodacie údaje", "Детали доставки", "Деталі доставки");

    private static final AllOptionsLabel titleSum = LabelFactory.translationOf("K úhradě", "Zu zahlen", "To pay", "A payer", "Fizetendő", "Na úhradu", "Для оплаты", "Для оплати");

    private static final AllOptionsLabel labelCartContinue = LabelFactory.translationOf("Pokračovat", "Nächster Schritt", "Continue", "Continuer", "Folytatás", "Pokračovať", "Продолжать", "Продовжувати");

    private static final AllOptionsLabel labelFastCheckoutConfirm = LabelFactory.translationOf("Dokončit", "Abschließen", "Complete", "Terminer", "Befejezés", "Dokončiť", "Завершить", "Завершити");

    private static final AllOptionsLabel labelCartPriceWithoutShipping = LabelFactory.translationOf("Cena bez dopravy", "Preis ohne Versand", "Price without shipping", "Prix hors livraison", "Szállítás nélküli ár", "Cena bez dopravy", "Цена без доставки", "Ціна без доставки");

    private static final AllOptionsLabel labelDelayedPayment = LabelFactory.translationOf("na třetinku", "für ein Drittel", "for one third", "à un tiers", "csak a harmadáért", "za tretinku", "за треть", "за третину");

    private static final AllOptionsLabel textCartCountdown = LabelFactory.translationOf("Košík obsahuje zboží, které bude odstraněno za", "Kauf Waren Warenkorb Zeit begrenzter enthält mit! Noch zum Verkauf", "Cart contains goods with a limited purchase time! Still for sale", "Le panier contient les articles qui seront supprimés dans", "A kosárban egy korlátozott vásárlási idejű termék található, eltávolításra fog kerülni", "Košík obsahuje tovar, který bude odstránený o", "Корзина содержит товары, которые будут удалены по", "Кошик містить товари, які будуть видалені за");

    private static final AllOptionsLabel textNotEnoughCredit = LabelFactory.translationOf("Nedostatek kreditu", "Ungenügende Kredit", "Lack of credit", "Manque du crédit", "Nincs elegendő kredit", "Nedostatok kreditu", "Отсутствие кредита", "Відсутність кредиту");

    private static final AllOptionsLabel labelPriceWithVat = LabelFactory.translationOf("Cena s DPH", "Preis mit MwSt.", "Price incl. VAT", "Prix avec TVA", "Áfával", "Cena s DPH", "Цена с НДС", "Ціна з ПДВ");

    /**
     * Unlike every other field, this one is not built by LabelFactory. It is a
     * ConstantEmitContinuation wrapping a StateMapper constructed from 0, and it does not depend
     * on any count, while createPcsLabel does.
     */
    private static final ConstantEmitContinuation labelPcs = new ConstantEmitContinuation(new StateMapper(0));

    private static final AllOptionsLabel labelClose = LabelFactory.translationOf("Zavřít", "Schließen", "Close", "Fermer", "Bezárás", "Zavrieť", "Закрыть", "Закрити");

    private static final AllOptionsLabel labelPriceWithoutVat = LabelFactory.translationOf("Bez DPH", "Ohne MWSt.", "Without VAT", "Hors TVA", "ÁFA nélkül", "Bez DPH", "Без НДС", "Без ПДВ");

    private static final AllOptionsLabel labelCartAdd = LabelFactory.translationOf("Do košíku", "Hinzufügen", "Add to Cart", "Ajouter au panier", "Kosárba", "Do košíka", "В корзину", "В кошик");

    private static final AllOptionsLabel labelPriceForGoods = LabelFactory.translationOf("Cena zboží", "Preis der Ware", "Product price", "Prix des marchandises", "Áru végösszege", "Cena tovaru", "Цена товара", "Ціна товару");

    private static final AllOptionsLabel labelRepaymentPeriod = LabelFactory.translationOf("Doba splácení", "Rückzahlungsfrist", "Repayment period", "Période de remboursement", "Törlesztés időtartama", "Doba splácania", "Период погашения", "Термін погашення");

    private static final AllOptionsLabel labelFirstPaymentDate = LabelFactory.translationOf("Datum první splátky", "Datum der ersten Zahlung", "Date of First Payment", "Date du premier crédit", "Első törlesztőrészlet dátuma", "Dátum prvej splátky", "Дата первого взноса", "Дата першого внеску");

    private static final AllOptionsLabel labelMonthlyPayment = LabelFactory.translationOf("Měsíční splátka", "Monatliche Rate", "Monthly rate", "Achat à crédit mensuel", "Havi törlesztőrészlet", "Mesačná splátka", "Ежемесячный платеж", "Щомісячний платіж");

    private static final AllOptionsLabel labelBuyWithoutInstallments = LabelFactory.translationOf("Koupit bez splátek", "Ohne Raten kaufen", "Buy without installments", "Acheter sans versements", "Vásárlás részletfizetés nélkül", "Kúpiť bez splátok", "Купить без рассрочки", "Купити без розстрочки");

    /**
     * Private, so INSTANCE remains the only instance.
     */
    private CartCommonTranslations() {
    }

    /**
     * Each call builds a new Translation object. Nothing is cached by count, so repeated calls
     * with the same count return different objects.
     */
    public static Translation createPcsLabel(int i) {
        return buildPcsLabel(i);
    }

    // Piece-count label with per-language plural forms for the given count
    private static Translation buildPcsLabel(final int i) {
        // Reads the static LocalizedText.Companion field. Under Java rules this initializes
        // LocalizedText, if that has not happened yet, before the plural label is built.
        LocalizedText.Companion.getClass();
        // Each rule receives null first and then its forms, whose number depends on the language:
        // three for Czech, French and Slovak, two for German, English and Hungarian, and four for
        // Russian and Ukrainian. Each form combines the count with a unit suffix; for a count of
        // 3, every Czech form is built from 3 and " ks". Only English uses different texts across
        // its forms, " pc" and " pcs". Every other language repeats one text in all its slots, so
        // its result reads the same whichever form is chosen. The count is also passed to
        // LabelFactory.plural itself.
        return LabelFactory.plural(new PluralTranslations(new CzechRule(null, UtilityFunctions.concatIntAndString(i, " ks"), UtilityFunctions.concatIntAndString(i, " ks"), UtilityFunctions.concatIntAndString(i, " ks")), new GermanRule(null, UtilityFunctions.concatIntAndString(i, " Stk."), UtilityFunctions.concatIntAndString(i, " Stk.")), new EnglishRule(null, UtilityFunctions.concatIntAndString(i, " pc"), UtilityFunctions.concatIntAndString(i, " pcs")), new FrenchRule(null, UtilityFunctions.concatIntAndString(i, " pièces"), UtilityFunctions.concatIntAndString(i, " pièces"), UtilityFunctions.concatIntAndString(i, " pièces")), new HungarianRule(null, UtilityFunctions.concatIntAndString(i, " db"), UtilityFunctions.concatIntAndString(i, " db")), new SlovakRule(null, UtilityFunctions.concatIntAndString(i, " ks"), UtilityFunctions.concatIntAndString(i, " ks"), UtilityFunctions.concatIntAndString(i, " ks")), new RussianRule(null, UtilityFunctions.concatIntAndString(i, " шт"), UtilityFunctions.concatIntAndString(i, " шт"), UtilityFunctions.concatIntAndString(i, " шт"), UtilityFunctions.concatIntAndString(i, " шт")), new UkrainianRule(null, UtilityFunctions.concatIntAndString(i, " шт"), UtilityFunctions.concatIntAndString(i, " шт"), UtilityFunctions.concatIntAndString(i, " шт"), UtilityFunctions.concatIntAndString(i, " шт"))), i);
    }

    /**
     * The getters are ordered alphabetically by name, not in field declaration order. Each one
     * returns the shared static field object, not a copy.
     */
    public final AllOptionsLabel getLabelBuyWithoutInstallments() {
        return labelBuyWithoutInstallments;
    }

    public final AllOptionsLabel getLabelCartAdd() {
        return labelCartAdd;
    }

    public final AllOptionsLabel getLabelCartContinue() {
        return labelCartContinue;
    }

    public final AllOptionsLabel getLabelCartPriceWithoutShipping() {
        return labelCartPriceWithoutShipping;
    }

    public final AllOptionsLabel getLabelClose() {
        return labelClose;
    }

    public final AllOptionsLabel getLabelDelayedPayment() {
        return labelDelayedPayment;
    }

    public final AllOptionsLabel getLabelDiscount() {
        return labelDiscount;
    }

    public final AllOptionsLabel getLabelFastCheckoutConfirm() {
        return labelFastCheckoutConfirm;
    }

    public final AllOptionsLabel getLabelFirstPaymentDate() {
        return labelFirstPaymentDate;
    }

    public final AllOptionsLabel getLabelMonthlyPayment() {
        return labelMonthlyPayment;
    }

    /**
     * Returns the count-free constant. Use createPcsLabel when the number of pieces must appear in
     * the text.
     */
    public final ConstantEmitContinuation getLabelPcs() {
        return labelPcs;
    }

    public final AllOptionsLabel getLabelPriceForGoods() {
        return labelPriceForGoods;
    }

    public final AllOptionsLabel getLabelPriceWithVat() {
        return labelPriceWithVat;
    }

    public final AllOptionsLabel getLabelPriceWithoutVat() {
        return labelPriceWithoutVat;
    }

    public final AllOptionsLabel getLabelRepaymentPeriod() {
        return labelRepaymentPeriod;
    }

    public final AllOptionsLabel getLabelSumWithVat() {
        return labelSumWithVat;
    }

    public final AllOptionsLabel getLabelToPayWithVat() {
        return labelToPayWithVat;
    }

    /**
     * Texts differ in length and wording between languages, so screens using this label should not
     * assume a fixed width.
     */
    public final AllOptionsLabel getTextCartCountdown() {
        return textCartCountdown;
    }

    public final AllOptionsLabel getTextNotEnoughCredit() {
        return textNotEnoughCredit;
    }

    public final AllOptionsLabel getTitleCartShippingInfo() {
        return titleCartShippingInfo;
    }

    public final AllOptionsLabel getTitleDeliveryPayment() {
        return titleDeliveryPayment;
    }

    public final AllOptionsLabel getTitlePriceWithVat() {
        return titlePriceWithVat;
    }

    public final AllOptionsLabel getTitlePriceWithoutVat() {
        return titlePriceWithoutVat;
    }

    /**
     * Like every getter here, it returns the object built once at class initialization, so all
     * callers receive the same reference.
     */
    public final AllOptionsLabel getTitleSum() {
        return titleSum;
    }
}
