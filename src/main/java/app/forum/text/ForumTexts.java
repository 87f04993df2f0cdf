/*
 * Holds the forum's fixed interface texts as shared constants. Each constant is an AllOptionsLabel
 * built by LabelFactory.create from eight translations passed by position in one order: Czech,
 * German, English, French, Hungarian, Slovak, Russian, Ukrainian. That order matches the order of
 * the language rules given to answerWordForms. All fields are static final and are set once, in
 * textual order, when the class is first initialized. Callers read the fields directly or through
 * the two getters. No code here chooses a language at run time.
 */
package app.forum.text;

import app.messaging.internal.CoroutineHelpers;

import app.resource.AllOptionsLabel;
import app.resource.PluralTranslations;
import app.resource.CzechRule;
import app.resource.FrenchRule;
import app.resource.GermanRule;
import app.resource.HungarianRule;
import app.resource.LabelFactory;
import app.resource.RussianRule;
import app.resource.EnglishRule;
import app.resource.SlovakRule;
import app.resource.UkrainianRule;

import app.errors.ErrorFactory;

/**
 * Being abstract with only static members, the class cannot be created with new and acts purely as
 * a holder for these constants.
 */
public abstract class ForumTexts {

    /**
     * The eight arguments are matched by position alone. Swapping two of them shows one language's
     * text to another language's users, and nothing here detects it. Adding or removing a language
     * means editing every create call in this class, because each passes exactly eight strings.
     */
    public static final AllOptionsLabel emptyFieldError = LabelFactory.create("Pole je prázdné nebo špatně vyplněné", "Das Feld ist leer oder falsch gefüllt", "The field is empty or invalid", "La fenêtre est vide ou mal remplie", "A mező üres vagy érvénytelen", "Pole je prázdne alebo zle vyplnené", "Поле пусто или заполнено неправильно", "Поле порожнє або заповнене неправильно");
    /**
     * Heading text for the discussion area. The German and English entries name a forum, while the
     * other languages use their plain word for discussion.
     */
    public static final AllOptionsLabel discussionLabel = LabelFactory.create("Diskuze", "Diskussionforum", "Discussion Forum", "Discussion", "Fórum", "Diskusia", "Обсуждение", "Обговорення");
    public static final AllOptionsLabel replyLabel = LabelFactory.create("Odpovědět", "Antworten", "Reply", "Répondre", "Válasz", "Odpovedať", "Ответить", "Відповісти");
    /**
     * The name shown for the expert who answers. The wording differs between languages: some
     * entries carry a regional domain and others do not. getExpertName returns this same instance.
     */
    public static final AllOptionsLabel expertName = LabelFactory.create("Expert Shopco-cz.example", "Shopco-Expert", "Shopco Expert", "Expert Shopco-fr.example", "Shopco Expert", "Expert Shopco-sk.example", "Эксперт Shopco-cz.example", "Експерт Shopco-cz.example");
    /**
     * Label for posts written by a customer, as opposed to the expert above. getCustomerLabel
     * returns this same instance.
     */
    public static final AllOptionsLabel customerLabel = LabelFactory.create("Zákazník", "Kunden", "Customer", "Client", "Vásárló", "Zákazník", "Клиент", "Клієнт");
    // Two placeholders separated by a space, the same in every language
    public static final AllOptionsLabel answerCountText = LabelFactory.create(ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " ", CoroutineHelpers.toPercentPlaceholder(2)), ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " ", CoroutineHelpers.toPercentPlaceholder(2)), ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " ", CoroutineHelpers.toPercentPlaceholder(2)), ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " ", CoroutineHelpers.toPercentPlaceholder(2)), ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " ", CoroutineHelpers.toPercentPlaceholder(2)), ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " ", CoroutineHelpers.toPercentPlaceholder(2)), ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " ", CoroutineHelpers.toPercentPlaceholder(2)), ErrorFactory.concat(CoroutineHelpers.toPercentPlaceholder(1), " ", CoroutineHelpers.toPercentPlaceholder(2)));
    /**
     * Text telling the user they have already voted on a post. The sentence ends with a period in
     * every language except French.
     */
    public static final AllOptionsLabel alreadyVotedMessage = LabelFactory.create("Pro daný příspěvek jste již jednou hlasoval.", "Für den Beitrag haben Sie bereits abgestimmt.", "You have already voted for this post.", "Vous avez déjà voté pour cette publication", "Már szavaztál erre a bejegyzésre.", "Pre daný príspevok ste už hlasovali.", "Вы уже проголосовали за этот пост.", "Ви вже проголосували за цей пост.");
    /**
     * A statement that the discussion has no posts yet. firstPostPrompt is a separate constant
     * that invites the reader to write the first question instead.
     */
    public static final AllOptionsLabel emptyDiscussionMessage = LabelFactory.create("V diskuzi je prázdno", "In der Diskussion sind keine Beiträge.", "There are no posts in this discussion.", "La discussion est vide", "Nincs hozzászólás.", "V diskusii zatiaľ nie sú žiadne príspevky", "Обсуждение пусто", "Обговорення пусте");
    /**
     * Button text for starting a new question, distinct from replyLabel, which answers an existing
     * post.
     */
    public static final AllOptionsLabel addQuestionLabel = LabelFactory.create("Napsat dotaz", "Frage stellen", "Add question", "Écrire une question", "Kérdés hozzáadása", "Položiť otázku", "Задать вопрос", "Задати питання");
    /**
     * Field caption for the post body. Every translation ends with a colon, so callers should not
     * add one.
     */
    public static final AllOptionsLabel postLabel = LabelFactory.create("Příspěvek:", "Kommentar:", "Post:", "Publication:", "Bejegyzés:", "Príspevok:", "Вклад:", "Внесок:");
    /**
     * Caption for the option to post without a name.
     */
    public static final AllOptionsLabel anonymousPostLabel = LabelFactory.create("Zadat anonymně", "Anonym eingeben", "Anonymous post", "Remplir anonymement", "Bejegyzés megtétele névtelenül", "Podať anonymne", "Ввести анонимно", "Ввести анонімно");
    /**
     * Caption for the option to receive replies to one's post by e-mail.
     */
    public static final AllOptionsLabel notifyByEmailLabel = LabelFactory.create("Chci dostávat reakce na svůj příspěvek na e-mail", "Antworten an meine E-Mail-Adresse schicken", "Send responses to my e-mail", "Je veux recevoir les réactions à ma publication sur mon e-mail", "Bejegyzésem hozzászólásairól e-mailes értesítést kérek", "Chcem dostávať reakcie na svoj príspevok na e-mail", "Я хочу получать ответы на свой пост по электронной почте", "Я хочу отримувати відповіді на свій пост електронною поштою");

    static {
        // Created but not kept in a field
        LabelFactory.create("Zadejte email", "Geben sie ihre E-Mail-Adresse ein", "Enter your email", "Insérez l´e-mail", "Add meg az e-mail címed", "Zadajte email", "Введите адрес электронной почты", "Введіть електронну адресу");
    }

    /**
     * Java runs static initializers in the order they appear, so the create call in the block
     * above runs after notifyByEmailLabel is set and before this field is. The text tells the user
     * the address will not be displayed publicly.
     */
    public static final AllOptionsLabel emailHint = LabelFactory.create("Email (nebude zobrazen v poradně):", "E-Mail (wird im Forum nicht angezeigt):", "Email (will not be displayed in the discussion):", "E-mail (il ne sera pas publié dans le forum):", "E-mail cím (a tanácsadóhelyen nem kerül megjelenítésre):", "E-mail (nebude zobrazený v poradni):", "Электронная почта (не будет отображаться при консультировании):", "Електронна пошта (не буде відображатися при консультуванні):");
    public static final AllOptionsLabel sendLabel = LabelFactory.create("Odeslat", "Senden", "Send", "Envoyer", "Elküld", "Odoslať", "Отправить", "Надіслати");
    /**
     * Button text for adding a post. It sits beside sendLabel, which is the plain submit word.
     */
    public static final AllOptionsLabel addPostLabel = LabelFactory.create("Přidat příspěvek", "Beitrag hinzufügen", "Add post", "E-mail", "Hozzászólás hozzáadása", "Pridať príspevok", "Добавить пост", "Додати пост");
    /**
     * Prompt for an empty discussion that asks the reader to write the first question.
     */
    public static final AllOptionsLabel firstPostPrompt = LabelFactory.create("Buďte první! Napište dotaz.", "Seien Sie der Erste! Stellen Sie eine Frage.", "Be the first one! Insert question.", "Soyez premiers! Écrivez une question.", "Legyen az első! Tegyen fel egy kérdést.", "Buďte prvý! Napíšte otázku.", "Будьте первыми! Задайте вопрос.", "Будьте першими! Задайте питання.");
    /**
     * The first of two sort orders, listing the most useful posts first. sortByNewestLabel is the
     * other.
     */
    public static final AllOptionsLabel sortByUsefulLabel = LabelFactory.create("Od nejužitečnějších", "Von den nützlichsten", "From the most useful", "Du plus utiles", "Leghasznosabbaktól kezdve", "Od najužitočnejších", "От самых полезных", "Від найкорисніших");
    public static final AllOptionsLabel sortByNewestLabel = LabelFactory.create("Od nejnovějších", "Von den neuesten", "From the newest", "Du plus récents", "Legújabbaktól kezdve", "Od najnovších", "От новейших", "Від найновіших");
    /**
     * A filter rather than a sort: it limits the list to posts that have no answer, and it can be
     * used alongside either sort order.
     */
    public static final AllOptionsLabel showUnansweredLabel = LabelFactory.create("Pouze bez odpovědi", "Nur ohne Antworten", "No answers only", "Sans réponses seulement", "Csak válasz nélküliek", "Iba bez odpovede", "Только без ответа", "Тільки без відповіді");

    // Word forms of "answer" for each language
    public static final PluralTranslations answerWordForms = new PluralTranslations(new CzechRule(null, "odpověď", "odpovědi", "odpovědí"), new GermanRule(null, "Antwort", "Antworten"), new EnglishRule(null, "answer", "answers"), new FrenchRule(null, "réponse", "réponses", "réponses"), new HungarianRule(null, "válasz", "válaszok"), new SlovakRule(null, "odpoveď", "odpovede", "odpovedí"), new RussianRule(null, "ответ", "ответов", "ответов", "ответы"), new UkrainianRule(null, "відповідь", "відповідей", "відповідей", "відповіді"));

    /**
     * Returns the shared customerLabel constant itself. No new label is built per call, so every
     * caller receives the same object.
     */
    public static AllOptionsLabel getCustomerLabel() {
        return customerLabel;
    }

    /**
     * Returns the shared expertName constant itself, which is the same object on every call.
     */
    public static AllOptionsLabel getExpertName() {
        return expertName;
    }
}
