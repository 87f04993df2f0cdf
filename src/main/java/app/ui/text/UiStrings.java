/*
 * Builds shared localized labels once, in the static initializer, each from eight strings passed
 * to LabelFactory.create in one fixed language order: Czech, German, English, French, Hungarian,
 * Slovak, Russian, Ukrainian. If any create call throws, UiStrings fails to initialize and later
 * reads of its fields fail too.
 */
package app.ui.text;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class UiStrings {

    /**
     * UiStrings declares only static members, so these fields are read without any instance and
     * each is assigned exactly once below.
     */
    public final static AllOptionsLabel loadingLabels;
    public final static AllOptionsLabel errorLabels;
    public final static AllOptionsLabel retryLabels;
    public final static AllOptionsLabel tryLaterLabels;
    public final static AllOptionsLabel doneLabels;

    static {
        // Reading the Companion field initializes LocalizedText before any label is built;
        // getClass() also throws NullPointerException if Companion is null.
        LocalizedText.Companion.getClass();
        // The German entry alone ends with an ellipsis, and the French one is all lower case.
        loadingLabels = LabelFactory.create(
                "Načítání",
                "Ladet…",
                "Loading",
                "chargement en cours",
                "Betöltés",
                "Načítanie",
                "Загрузка",
                "Завантаження"
        );
        errorLabels = LabelFactory.create(
                "Něco se pokazilo",
                "Ein Fehler ist aufgetreten",
                "An error has occurred",
                "Quelque chose s'est mal passé",
                "Hiba történt",
                "Niečo sa pokazilo",
                "Что-то пошло не так",
                "Щось пішло не так"
        );
        retryLabels = LabelFactory.create(
                "Zkusit znovu",
                "Versuchen Sie es noch einmal",
                "Try again",
                "Réessayer",
                "Újra próbálkozás",
                "Skúsiť znovu",
                "Попробовать снова",
                "Спробувати знову"
        );
        tryLaterLabels = LabelFactory.create(
                "Zkuste to prosím později",
                "Versuchen Sie es bitte später",
                "Please try again later",
                "Veuillez l´essayer plus tard.",
                "Kérjük, próbálkozz újra később",
                "Skúste to prosím neskôr",
                "Пожалуйста, попробуйте позже",
                "Будь-ласка спробуйте пізніше"
        );
        // Line breaks come from the \n escapes; the doubled \n \n leaves a line holding a single
        // space before the last sentence, and the + only splits long literals.
        LabelFactory.create(
                "Fíčura ještě není hotová 😞 \n Ale usilovně na ní pracujeme! 🚀 \n \n Najdete ji v jedné z příštích verzí",
                "Feature ist noch nicht fertiggestellt 😞 \n Wir arbeiten jedoch hart daran, es Ihnen " +
                "zu bringen! 🚀 \n \n Sie finden es in den folgenden Versionen",
                "Feature is not yet completed 😞 \n However, we are hard-working to bring it to you! " +
                "🚀 \n \n You'll find it in the following versions",
                "La fonctionnalité n'est pas encore terminée 😞 \n Cependant, nous travaillons dur pour vous la " +
                "proposer! 🚀 \n \n Vous la trouverez dans les versions suivantes",
                "A funkció még nem készült el 😞 \n De keményen dolgozunk, hogy elhozhassuk nektek! 🚀 \n " +
                "\n A következő verziókban található meg",
                "Funkcia ešte nie je dokončená 😞 \n Avšak tvrdo na nej pracujeme! 🚀 \n \n Nájdete ju v " +
                "jednej z budúcich verzií",
                "Функция ещё не завершена 😞 \n Однако мы усердно работаем над её реализацией! 🚀 " +
                "\n \n Она будет доступна в следующих версиях",
                "Функція ще не завершена 😞 \n Однак, ми наполегливо працюємо над тим, щоб принести " +
                "її вам! 🚀 \n \n Ви знайдете її в наступних версіях"
        );
        // Czech and Slovak share Hotovo here, and Russian and Ukrainian share Готово.
        doneLabels = LabelFactory.create(
                "Hotovo",
                "Fertig",
                "Completed",
                "Terminé",
                "Kész",
                "Hotovo",
                "Готово",
                "Готово"
        );
        // Differs from doneLabels only in the German and English entries, Erledigt and Done.
        LabelFactory.create(
                "Hotovo",
                "Erledigt",
                "Done",
                "Terminé",
                "Kész",
                "Hotovo",
                "Готово",
                "Готово"
        );
    }
}
