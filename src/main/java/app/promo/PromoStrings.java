/*
 * Holds promotional and membership texts as static localized labels, built once when the class
 * loads and then read directly as fields. Each label comes from LabelFactory.localized with eight
 * values in one language order, and some values are format strings whose %s slots callers fill.
 * The class is abstract and has no methods, so it serves only as a holder of shared constants.
 * textProvider, built from an ActionDispatcher, is the one field that is not a label.
 */
package app.promo;

import app.cart.collect.ActionDispatcher;
import app.resource.AllOptionsLabel;
import app.resource.ConstantEmitContinuation;
import app.resource.LabelFactory;

public abstract class PromoStrings {
    /**
     * As these values show, every localized call in this class takes its arguments in this order:
     * Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian. A value placed in the
     * wrong slot shows up under the wrong language.
     */
    public static final AllOptionsLabel paymentLabel = LabelFactory.localized("Platba", "Zahlung", "Payment", "Paiement", "Fizetés", "Platba", "Платеж", "Платіж");
    public static final AllOptionsLabel changeLabel = LabelFactory.localized("Změnit", "Ändern", "Change", "Changer", "Módosítás", "Zmeniť", "Изменить", "Змінити");

    /**
     * The fifth (Hungarian) value drops the part after the slash that the other seven carry.
     */
    public static final AllOptionsLabel planName = LabelFactory.localized("NovaPass / Premium", "NovaPass / Premium", "NovaPass / Premium", "NovaPass / Premium", "NovaPass", "NovaPass / Premium", "NovaPass / Premium", "NovaPass / Premium");
    public static final AllOptionsLabel pleaseWait = LabelFactory.localized("Počkejte prosím", "Warten Sie bitte", "Please wait", "Veuillez attendre", "Kérjük, várj", "Počkajte prosím", "Пожалуйста, подождите", "Будь ласка, зачекайте");

    /**
     * savedPrefix, savedAmount and savedSuffix split one sentence into three parts. In English
     * they read "You could have " + "saved %s" + " on delivery fees.". Each language cuts the
     * sentence at different points, and German puts "Lieferung" in the amount part. So no part can
     * be reworded without checking the other two in the same slot, and the leading and trailing
     * spaces belong to the join.
     */
    public static final AllOptionsLabel savedPrefix = LabelFactory.localized("Za doručení jsi mohl ", "Sie hätten bei der ", "You could have ", "TO TRANSLATE FR", "Ennyit spórolhatnál a ", "Za doručenie si mohol ", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * Same as savedPrefix but with a leading %s, so it needs one format argument before the text,
     * e.g. "%s, you could have ". It reads on into savedAmount and savedSuffix the same way.
     */
    public static final AllOptionsLabel savedPrefixFormat = LabelFactory.localized("%s, za doručení jsi mohl ", "%s, Sie hätten bei der ", "%s, you could have ", "TO TRANSLATE FR", "%s, ennyit spórolhatnál a ", "%s, za doručenie si mohol ", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * Each filled value has exactly one %s; in English it yields "saved %s".
     */
    public static final AllOptionsLabel savedAmount = LabelFactory.localized("ušetřit %s", "Lieferung %s", "saved %s", "TO TRANSLATE FR", "kézbesítésen: %s", "ušetriť %s", "TO TRANSLATE RU", "TO TRANSLATE UK");
    public static final AllOptionsLabel savedSuffix = LabelFactory.localized(".", " sparen können.", " on delivery fees.", ".", ".", ".", ".", ".");

    public static final AllOptionsLabel worthItMessage = LabelFactory.localized("NovaPass se ti vyplatí!", "NovaPass ist es wert!", "NovaPass is worth it!", "TO TRANSLATE FR", "Az NovaPass megéri!", "NovaPass sa ti vyplatí!", "TO TRANSLATE RU", "TO TRANSLATE UK");

    static {
        // "add to cart" label; created but not kept
        LabelFactory.localized("Přidat NovaPass do košíku", "NovaPass in den Warenkorb hinzufügen", "Add NovaPass to cart", "TO TRANSLATE FR", "Az NovaPass kosárba helyezése", "Pridať NovaPass do košíka", "TO TRANSLATE RU", "TO TRANSLATE UK");
    }

    public static final AllOptionsLabel notInterested = LabelFactory.localized("Nemám zájem", "Ich bin nicht interessiert", "Not interested", "TO TRANSLATE FR", "Nem érdekel", "Nemám záujem", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * This label and yearlySpendingMessage carry no %s slot, so unlike the saved* labels they take
     * no format arguments.
     */
    public static final AllOptionsLabel yearlySavingsMessage = LabelFactory.localized("By tě stálo roční členství NovaPass a měl bys doručení zdarma", "Soviel würde Sie eine Jahresmitgliedschaft bei NovaPass kosten und Sie hätten die Lieferungen kostenlos", "A yearly NovaPass membership would cost this much and include free shipping", "TO TRANSLATE FR", "ennyibe kerülne az éves NovaPass tagság, és a kézbesítés egy évig ingyenes lenne", "By ťa stálo ročné členstvo NovaPass a mal by si doručenie zdarma", "TO TRANSLATE RU", "TO TRANSLATE UK");
    public static final AllOptionsLabel yearlySpendingMessage = LabelFactory.localized("Jsi utratil za doručení v posledním roce", "Soviel haben Sie im letzten Jahr für die Lieferungen ausgegeben", "You've spent this much on shipping in the past year", "TO TRANSLATE FR", "ennyit költöttél a szállításra az elműlt évben", "Si utratil za doručenie v poslednom roku", "TO TRANSLATE RU", "TO TRANSLATE UK");

    public static final AllOptionsLabel learnMore = LabelFactory.localized("Zjistit více o NovaPass", "Erfahren Sie mehr über NovaPass", "Learn more about NovaPass", "TO TRANSLATE FR", "Tudj meg többet az NovaPass-ról", "Zistiť viac o NovaPass", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * The Czech, Hungarian and Slovak values state a discount with an amount in local currency,
     * while the German and English values omit it. So the values differ in content and not only in
     * language, and discountCodeInfo has the same split.
     */
    public static final AllOptionsLabel recommendMembership = LabelFactory.localized("Doporučte členství přátelům a získejte slevu až 1 000 Kč", "Bitte empfehlen Sie die Mitgliedschaft an Freunde weiter", "Recommend the membership to your friends", "TO TRANSLATE FR", "Ajánld az előfizetést ismerőseidnek és szerezz akár 15 000 Ft-os kedvezményt", "Odporučte členstvo priateľom a získajte zľavu až 50 €", "TO TRANSLATE RU", "TO TRANSLATE UK");

    public static final AllOptionsLabel ambassadorThanks = LabelFactory.localized("Děkujeme, že jste ambasadorem NovaPass", "Danke, dass Sie NovaPass Ambassador sind", "Thank you for being an NovaPass ambassador", "TO TRANSLATE FR", "Köszönjük, hogy az NovaPass nagykövete vagy.", "Ďakujeme, že ste ambasádorom NovaPass", "TO TRANSLATE RU", "TO TRANSLATE UK");
    public static final AllOptionsLabel discountCodeInfo = LabelFactory.localized("Sdílejte kód na 20% slevu na roční členství NovaPass. Za každou úspěšnou aktivaci získáte 100 Kč slevu na nákup nad 1 000 Kč.", "Und erhalten Sie einen Rabatt auf Ihren Einkauf.", "And get a discount on your purchase.", "TO TRANSLATE FR", "Oszd meg a 20%-os kedvezménykódot az éves NovaPass előfizetésre. Minden sikeres aktiválás után 1 500 Ft-os kedvezmény üti a markod 15 000 Ft feletti vásárlásesetében.", "Zdieľajte kód na 20% zľavu na ročné členstvo NovaPass. Za každú úspešnú aktiváciu získate 5 € zľavu na nákup nad 50 €.", "TO TRANSLATE RU", "TO TRANSLATE UK");

    public static final AllOptionsLabel inviteRestriction = LabelFactory.localized("Pouze s placeným členstvím můžete pozvat přátele a získat slevy.", "Nur mit einer kostenpflichtigen Mitgliedschaft können Sie Freunde einladen und Rabatte erhalten.", "You can only invite friends and get discounts with a paid membership.", "TO TRANSLATE FR", "Csak fizetett tagsággal hívhatod meg barátaidat, és szerezhetsz kedvezményeket.", "Iba s plateným členstvom môžete pozvať priateľov a získať zľavy.", "TO TRANSLATE RU", "TO TRANSLATE UK");
    /**
     * The figure 10 is written into each filled value as plain text. Nothing in this class ties it
     * to a setting, so a changed limit means editing every value.
     */
    public static final AllOptionsLabel inviteLimitReached = LabelFactory.localized("Vyčerpali jste limit 10 pozvaných kamarádů do programu NovaPass.", "Sie haben das Limit von 10 Freunden erreicht, die Sie zum NovaPass Programm einladen können.", "You have reached the limit of 10 friends you can invite to the NovaPass program.", "TO TRANSLATE FR", "Elérted a 10 meghívott barát limitjét az NovaPass programban.", "Vyčerpali ste limit 10 pozvaných kamarátov do programu NovaPass.", "TO TRANSLATE RU", "TO TRANSLATE UK");

    /**
     * Every filled value has three %s slots in one role order: the discount, then the code, then
     * where to enter it. Callers therefore pass arguments in that order for all languages.
     */
    public static final AllOptionsLabel shareMessage = LabelFactory.localized("Ahoj, mám pro tebe %s slevu na roční členství NovaPass. Díky němu získáš doručení zdarma na cokoli a slevy jen pro členy. Kód: %s zadej na %s", "Hallo, ich habe %s Rabatt auf die jährliche NovaPass Mitgliedschaft für Sie. Freuen Sie sich auf kostenlose Lieferung und exklusive Mitgliederangebote. Verwenden Sie den Code %s auf %s", "Hello, I’ve got a %s discount for you on a yearly NovaPass membership. Enjoy free delivery on all orders and special member-only deals. Use code %s at %s", "TO TRANSLATE FR", "Szia! Van egy %s-os kedvezménykódom a számodra, amit az éves NovaPass tagságra válthatsz be. Ezzel ingyenes kiszállítást kapsz mindenre, és exkluzív, csak a tagoknak szóló kedvezményeket is igénybe vehetsz. Kód: %s Itt használhatod fel: %s", "Ahoj, mám pre teba %s zľavu na ročné členstvo NovaPass. Vďaka nemu získaš doručenie zadarmo na čokoľvek a zľavy len pre členov. Kód: %s použi na %s", "TO TRANSLATE RU", "TO TRANSLATE UK");

    /**
     * Not a label: it wraps an ActionDispatcher created once, with a fixed argument, when the
     * class loads, and every reader of textProvider shares that one instance.
     */
    public static final ConstantEmitContinuation textProvider = new ConstantEmitContinuation(new ActionDispatcher(17));
}
