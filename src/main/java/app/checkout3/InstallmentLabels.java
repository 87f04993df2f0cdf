/*
 * Builds a fixed set of installment-payment labels once, when the class is initialized, and
 * exposes them as shared static constants. Each label is made by LabelFactory.create from eight
 * strings in one fixed language order. The loan-amount range hint is assembled from per-language
 * templates that each carry two numbered placeholders. One constant is a ConstantEmitContinuation
 * wrapping a StateMapper rather than a text label.
 */
package app.checkout3;

import app.messaging.internal.CoroutineHelpers;
import app.order.flow2.StateMapper;
import app.resource.AllOptionsLabel;
import app.resource.ConstantEmitContinuation;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

import app.errors.ErrorFactory;

/**
 * Only static members are declared, so the class is never instantiated. The first read of any
 * field runs the static block below exactly once, and after that every field is set.
 */
public abstract class InstallmentLabels {
    public static final AllOptionsLabel buyNowPayLater;
    public static final AllOptionsLabel confirmInstallments;
    public static final ConstantEmitContinuation installmentsInfoLink;
    public static final AllOptionsLabel firstPaymentDate;
    public static final AllOptionsLabel moreInfo;
    public static final AllOptionsLabel detailedCreditInfo;
    public static final AllOptionsLabel loanAmount;
    public static final AllOptionsLabel annualInterestRate;
    public static final AllOptionsLabel annualPercentageRate;
    public static final AllOptionsLabel monthlyRate;
    public static final AllOptionsLabel totalRepaymentAmount;
    public static final AllOptionsLabel loanAmountRangeHint;

    static {
        // Reading the Companion static field forces LocalizedText to be initialized before any
        // label here is created. The result of getClass is not used.
        LocalizedText.Companion.getClass();
        // Arguments follow the order used by every create call in these classes: Czech, German,
        // English, French, Hungarian, Slovak, Russian, Ukrainian. Swapping two of them would show
        // the wrong language without raising any error.
        buyNowPayLater = LabelFactory.create("Koupit na splátky", "Ratenkauf", "Buy now, pay later", "Acheter en plusieurs versements", "Részletfizetés", "Kúpiť na splátky", "TO TRANSLATE RU", "Купити в розстрочку");
        confirmInstallments = LabelFactory.create("Potvrdit vybrané splátky", "Bestätigen gewählten Raten", "Confirm chosen installments", "Confirmer les crédits choisis", "A kiválasztott részletek megerősítése", "Potvrdiť vybrané splátky", "ПОДТВЕРДИТЬ ВЫБРАННЫЕ ВЗНОСЫ", "ПІДТВЕРДИТИ ВИБРАНІ ВНЕСКИ");
        firstPaymentDate = LabelFactory.create("Datum první splátky", "Datum der ersten Zahlung", "Date of First Payment", "Date du premier crédit", "Első törlesztőrészlet dátuma", "Dátum prvej splátky", "Дата первого взноса", "Дата першого внеску");
        // Unlike its neighbours, this constant is not built from per-language strings in this
        // block. It wraps a StateMapper created with the argument 6.
        installmentsInfoLink = new ConstantEmitContinuation(new StateMapper(6));
        moreInfo = LabelFactory.create("Více informací", "Mehr Informationen", "More info", "Informations supplémentaires", "További információ", "Viac informácií", "TO TRANSLATE RU", "TO TRANSLATE UK");
        detailedCreditInfo = LabelFactory.create("Podrobné informace o úvěru", "Detaillierte Kreditinformationen", "Detailed Credit Information", "Afficher les détails des versements", "Részletes hitelinformációk", "Podrobné informácie o úvere", "Показать детали рассрочки", "Показати деталі розстрочки");
        loanAmount = LabelFactory.create("Financovaná částka", "Kredithöhe", "Loan Amount", "Montant financé", "A kölcsön összege", "Financovaná čiastka", "Финансируемая сумма", "Фінансована сума");
        annualInterestRate = LabelFactory.create("Roční úroková sazba", "Zinssatz (pa)", "Interest rate (p.a.)", "Taux d'intérêt annuel", "Kamat (p.a.)", "Ročná úroková sadzba", "Годовая процентная ставка", "Річна відсоткова ставка");
        annualPercentageRate = LabelFactory.create("Roční procentní sazba nákladů", "Effektiver Jahreszins", "Annual percentage rate", "Taux annuel en pourcentage", "THM", "Ročná percentuálna miera nákladov", "Годовая процентная ставка", "Річна відсоткова ставка");
        monthlyRate = LabelFactory.create("Měsíční splátka", "Monatliche Rate", "Monthly rate", "Achat à crédit mensuel", "Havi törlesztőrészlet", "Mesačná splátka", "Ежемесячный платеж", "Щомісячний платіж");
        // The English variant ends with a space that the other seven variants do not have.
        totalRepaymentAmount = LabelFactory.create("Za úvěr celkem zaplatíte", "Für den Kredit bezahlen Sie insgesamt", "The total loan amount you will pay is ", "Montant total à payer", "Visszafizetendő teljes összeg", "Za úver celkom zaplatíte", "Общая сумма к оплате", "Загальна сума до сплати");
        // Placeholder 1 is the lower and placeholder 2 the upper bound of the amount
        String hungarianRange = ErrorFactory.concat("Adjon meg egy összeget ", CoroutineHelpers.toPercentPlaceholder(1), " és ", CoroutineHelpers.toPercentPlaceholder(2), " között.");
        // Each language gets its own template because word order differs. Hungarian puts both
        // bounds before its closing word, and German ends with a trailing particle after the upper
        // bound. Czech, English, French and Russian end with a period right after the upper bound.
        String czechRange = ErrorFactory.concat("Zadejte částku mezi ", CoroutineHelpers.toPercentPlaceholder(1), " a ", CoroutineHelpers.toPercentPlaceholder(2), ".");
        String englishRange = ErrorFactory.concat("Enter an amount between ", CoroutineHelpers.toPercentPlaceholder(1), " and ", CoroutineHelpers.toPercentPlaceholder(2), ".");
        String germanRange = ErrorFactory.concat("Geben Sie einen Betrag zwischen ", CoroutineHelpers.toPercentPlaceholder(1), " und ", CoroutineHelpers.toPercentPlaceholder(2), " ein.");
        String frenchRange = ErrorFactory.concat("Entrez un montant entre ", CoroutineHelpers.toPercentPlaceholder(1), " et ", CoroutineHelpers.toPercentPlaceholder(2), ".");
        String russianRange = ErrorFactory.concat("Введите сумму от ", CoroutineHelpers.toPercentPlaceholder(1), " до ", CoroutineHelpers.toPercentPlaceholder(2), ".");
        // Templates are passed in the shared language order, not in the order the locals were
        // declared. The Slovak and Ukrainian templates are built inline as the sixth and eighth
        // arguments.
        loanAmountRangeHint = LabelFactory.create(czechRange, germanRange, englishRange, frenchRange, hungarianRange, ErrorFactory.concat("Zadajte čiastku medzi ", CoroutineHelpers.toPercentPlaceholder(1), " a ", CoroutineHelpers.toPercentPlaceholder(2), "."), russianRange, ErrorFactory.concat("Введіть суму між ", CoroutineHelpers.toPercentPlaceholder(1), " та ", CoroutineHelpers.toPercentPlaceholder(2), "."));
    }
}
