/*
 * Holds the chat assistant's user-visible texts as shared constants, each built once during class
 * initialization by passing one string per language to LabelFactory.create. Every call keeps the
 * same positional order: Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian.
 * The static block comes before all fields, and Java runs static initializers in textual order, so
 * it always executes before any label is created. The class is abstract and declares no instance
 * members, so callers only read these constants.
 */
package app.chat2;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

/** Localized texts of the chat assistant. */
public abstract class ChatStrings {

    static {
        // Touches the companion so the localized text type is initialised before the labels are built.
        LocalizedText.Companion.getClass();
    }

    /**
     * Repeats the same name in all eight slots, so the assistant is called the same in every
     * language; a translated name would still need eight arguments in the usual order.
     */
    public static final AllOptionsLabel BOT_NAME =
            LabelFactory.create("Shopbot", "Shopbot", "Shopbot", "Shopbot", "Shopbot", "Shopbot", "Shopbot", "Shopbot");

    /**
     * Like every label here, it takes exactly eight strings; adding or dropping one would shift
     * each later language into the wrong slot.
     */
    public static final AllOptionsLabel ASSISTANT_TITLE =
            LabelFactory.create("Nákupní asistent", "Einkaufsassistent", "Purchasing Assistant", "L´assistent d´achat",
                "Vásárlási asszisztens", "Nákupný asistent", "Торговый помощник",
                "Торговий помічник");

    /**
     * The embedded newline splits the prompt into two lines when shown. The English text is built
     * with +, but both pieces are literals, so the compiler joins them into one constant and no
     * concatenation happens at run time.
     */
    public static final AllOptionsLabel WELCOME_MESSAGE =
            LabelFactory.create("Máte otázku? Zeptejte se!\nNáš expert vám s výběrem poradí.",
                "Haben Sie Fragen? Einfach fragen!\nUnser Experte wird Sie bei der Auswahl beraten.",
                "Do you have any questions? "
                    + "Just ask!\nOur expert will help you with your selection.",
                "Avez-vous une question? Demandez-nous!\nNotre expert vous aidera avec le choix.",
                "Kérdése van? Tegye fel!\nSzakértőnk segít a választásban.",
                "Máte otázku? Spýtajte sa!\nNáš expert vám s výberom poradí.",
                "У вас есть вопросы? Спросите!\nНаш эксперт проконсультирует вас в выборе.",
                "Маєте запитання? Запитайте!\nНаш експерт проконсультує вас у виборі.");

    /**
     * The trailing ellipsis is the single Unicode character, not three dots, in all eight
     * variants.
     */
    public static final AllOptionsLabel MESSAGE_INPUT_HINT =
            LabelFactory.create("Napište zprávu…", "Schreiben Sie bitte eine Nachricht…", "Write a message…",
                "Écrivez un message…", "Üzenet írása…", "Napíšte správu…",
                "Напишите сообщение…", "Напишіть повідомлення…");

    /**
     * Title text only; the wording gives no clue about when the conversation counts as ended.
     */
    public static final AllOptionsLabel CONVERSATION_ENDED_TITLE =
            LabelFactory.create("Konverzace ukončena", "Konversation beendet", "Conversation ended",
                "Conversation terminée", "Beszélgetés befejezve", "Konverzácia ukončená",
                "Разговор завершен", "Розмову завершено");

    /**
     * The Czech and Slovak slots write both grammatical genders with a slash instead of choosing
     * one.
     */
    public static final AllOptionsLabel SATISFACTION_QUESTION =
            LabelFactory.create("Jak jste spokojen/a s řešením problému?",
                    "Wie zufrieden sind Sie mit der Lösung des Problems?",
                    "Are you satisfied with how the issue was resolved?",
                    "Êtes-vous satisfait de la façon dont le problème a été résolu?",
                    "Mennyire vagy elégedett a probléma megoldásával?",
                    "Ako ste spokojný/á s riešením problému?",
                    "Вы удовлетворены тем, как была решена проблема?",
                    "Як ви задоволені вирішенням проблеми?");

    /**
     * Pairs in wording with FEEDBACK_HELP_MESSAGE; when a language changes, both entries for it
     * have to be edited together.
     */
    public static final AllOptionsLabel FEEDBACK_THANKS_MESSAGE =
            LabelFactory.create("Děkujeme za vaše hodnocení.", "Vielen Dank für Ihre Bewertung.",
                    "We appreciate your review!", "Merci pour votre évaluation !",
                    "Köszönjük az értékelésed!", "Ďakujeme za vaše hodnotenie.",
                    "Спасибо за ваш отзыв!", "Дякуємо за ваш відгук!");

    /**
     * Keeps the same eight-slot order as every other label, so position six is Slovak and position
     * seven is Russian.
     */
    public static final AllOptionsLabel FEEDBACK_HELP_MESSAGE =
            LabelFactory.create("Pomáháte nám zlepšovat naše služby.",
                    "Sie helfen uns, unsere Dienstleistungen zu verbessern.",
                    "Your feedback helps us improve our services.",
                    "Votre retour nous aide à améliorer nos services.",
                    "Segítesz nekünk fejleszteni a szolgáltatásainkat.",
                    "Pomáhate nám zlepšovať naše služby.",
                    "Ваш отзыв помогает нам улучшать наши услуги.",
                    "Ваш відгук допомагає нам покращувати наші послуги.");

    /**
     * French uses a straight apostrophe inside a double-quoted Java literal, so it needs no
     * escaping.
     */
    public static final AllOptionsLabel SEND_FAILED_MESSAGE =
            LabelFactory.create("Zprávu se nepodařilo odeslat.", "Die Nachricht konnte nicht gesendet werden.",
                "Failed to send the message.", "Le message n'a pas pu être envoyé.",
                "Az üzenetet nem sikerült elküldeni.", "Správu sa nepodarilo odoslať.",
                "Сообщение не удалось отправить.", "Не вдалося надіслати повідомлення.");

    /**
     * The short English wording differs from the Czech and Slovak slots, which say conversation
     * history; each slot is a free translation, not a word-for-word one.
     */
    public static final AllOptionsLabel CONVERSATION_HISTORY_TITLE =
            LabelFactory.create("Historie konverzací", "Gesprächsverlauf", "Conversation log",
                "Historique des conversations", "Beszélgetések előzményei", "História konverzácií",
                "История разговоров", "Історія розмов");

    /**
     * In the Czech, Slovak and Ukrainian slots this means writing a new message, while the others
     * mean a new conversation.
     */
    public static final AllOptionsLabel NEW_CONVERSATION_LABEL =
            LabelFactory.create("Napsat novou zprávu", "Neue Konversation", "New conversation", "Nouvelle conversation",
                    "Új beszélgetés", "Napísať novú správu", "Новый разговор",
                    "Написати нове повідомлення");

    /**
     * Offered alongside NEW_CONVERSATION_LABEL as the other choice.
     */
    public static final AllOptionsLabel CONTINUE_CONVERSATION_LABEL =
            LabelFactory.create("Pokračovat ve stávající konverzaci", "Ein bestehendes Gespräch fortsetzen",
                "Continue the current conversation", "Continuer la conversation en cours",
                "Folytatás a jelenlegi beszélgetésben", "Pokračovať v existujúcej konverzácii",
                "Продолжить текущий разговор", "Продовжити поточну розмову");

    /**
     * Nearly the same meaning as NEW_CONVERSATION_LABEL but a separate constant, so changing one
     * leaves the other as it is.
     */
    public static final AllOptionsLabel START_NEW_CHAT_LABEL =
            LabelFactory.create("Začít nový chat", "Einen neuen Chat beginnen", "Start a new chat",
                    "Démarrer un nouveau chat", "Új chat indítása", "Začať nový chat",
                    "Начать новый чат", "Почати новий чат");

    /**
     * Each variant has a newline between the statement and the question. In German a space comes
     * before that newline, so the first line ends in a trailing blank.
     */
    public static final AllOptionsLabel ACTIVE_CHAT_WARNING =
            LabelFactory.create("Máte už jeden chat aktivní.\nChcete zahájit nový?",
                    "Sie haben bereits einen Chat aktiv. \nMöchten Sie einen neuen Chat starten?",
                    "You already have an active chat.\nWould you like to start a new one?",
                    "Vous avez déjà un chat actif.\nVoulez-vous en démarrer un nouveau ?",
                    "Már van egy aktív chat-ed.\nSzeretnél újat indítani?",
                    "Máte už jeden chat aktívny.\nChcete začať nový?",
                    "У вас уже есть активный чат.\nХотите начать новый?",
                    "У вас вже є активний чат.\nХотіли б ви почати новий?");

    /**
     * The English literal is split with + only for line length; the compiler still produces a
     * single constant string.
     */
    public static final AllOptionsLabel CHAT_SAVED_NOTICE =
            LabelFactory.create("Aktuální chat se uloží do historie konverzací, kde v něm můžete kdykoli pokračovat.",
                    "Der aktuelle Chat wird in Ihrem Chatverlauf gespeichert, wo Sie ihn jederzeit fortsetzen können.",
                    "Your current chat will be saved to your conversation history, where you can "
                            + "continue it at any time.",
                    "Votre chat actuel sera enregistré dans votre historique de conversation, où vous pourrez le continuer à tout moment.",
                    "A jelenlegi chat elmentésre kerül a beszélgetési előzményekbe, ahol bármikor folytathatod.",
                    "Aktuálny chat sa uloží do histórie konverzácií, kde v ňom môžete kedykoľvek pokračovať.",
                    "Ваш текущий чат будет сохранен в вашей истории разговоров, где вы сможете продолжить его в любое время.",
                    "Ваш поточний чат буде збережено в історії розмов, де ви зможете продовжити його в будь-який час.");
}
