/*
 * Builds the notification screen's localized labels once, during class initialisation. Each label
 * is made from eight translations passed to LabelFactory.create in a fixed language order: Czech,
 * German, English, French, Hungarian, Slovak, Russian, Ukrainian. Six of the results are published
 * as public static final fields for callers to share.
 */
package app.notification.strings;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class NotificationStrings {
    /**
     * All six labels are assigned in the static block below and are shared by every caller.
     */
    public static final AllOptionsLabel deleteLabel;
    public static final AllOptionsLabel emptyNotifications;
    public static final AllOptionsLabel lastMonthLabel;
    public static final AllOptionsLabel newLabel;
    public static final AllOptionsLabel notificationsHint;
    public static final AllOptionsLabel recentLabel;

    static {
        // Reading the Companion field forces LocalizedText to be loaded and initialised before any
        // label is built; the getClass() result itself is discarded.
        LocalizedText.Companion.getClass();
        LabelFactory.create("Chcete být v obraze?", "Möchten Sie Bescheid wissen?", "Want to be kept in the loop?", "Voulez-vous être à la page?", "Ne maradj le semmiről", "Chcete byť v obraze?", "Хотите быть в кадре?", "Хочете бути в кадрі?");
        LabelFactory.create("Po přihlášení zde naleznete důležité informace o vašich objednávkách, reklamacích nebo akčních nabídkách.", "Nach der Anmeldung finden Sie hier wichtige Informationen zu Ihren Bestellungen, Reklamationen oder Sonderangeboten.", "After registration, you'll find important information on your orders, claims and discounts here.", "Après l´enregistrement vous y trouverez les informations importantes de vos commandes, réclamations ou les offres spéciales.", "Regisztráció után a rendeléseidről, reklamációidról és akciókról fogsz fontos információkat látni itt.", "Po prihlásení tu nájdete dôležité informácie o vašich objednávkach, reklamáciach alebo akčných ponukách.", "После входа в систему Вы найдете важную информацию о Ваших заказах, жалобах или рекламных акциях.", "Після входу в систему Ви знайдете важливу інформацію про Ваші замовлення, скарги або рекламні акції.");
        LabelFactory.create("Upozornění", "Benachrichtigungen", "Notifications", "Notifications", "Értesítések", "Upozornenia", "Уведомления", "Сповіщення");
        // Each final field must be assigned exactly once in this block; the assignments run in
        // source order, which differs from the alphabetical order of the declarations.
        emptyNotifications = LabelFactory.create("Žádná upozornění", "Keine Benachrichtigungen", "No notifications", "Aucunes notifications", "Nincsenek értesítések", "Žiadne upozornenia", "Нет уведомлений", "Немає сповіщень");
        notificationsHint = LabelFactory.create("Časem zde naleznete důležité informace o vašich objednávkách, reklamacích nebo akčních nabídkách.", "Im Laufe der Zeit finden Sie hier wichtige Informationen zu Ihren Bestellungen, Reklamationen oder Sonderangeboten.", "In time, you'll find important information on your orders, claims and discounts here.", "Avec le temps vous y trouverez les informations importantes de vos commandes, réclamations ou les offres spéciales.", "Egy idő után fontos értesítéseket kapsz a rendeléseidről, reklamációidról és akciókról.", "Časom tu nájdete dôležité informácie o vašich objednávkach, reklamáciach alebo akčných ponukách.", "Со временем вы найдете важную информацию о своих заказах, жалобах или специальных предложениях.", "З часом ви тут знайдете важливу інформацію про свої замовлення, скарги чи спеціальні пропозиції.");
        // The argument order works like this: deleteLabel gets "Smazat" first and "Delete" third,
        // so its English text sits in the third slot, as it does in every call here.
        deleteLabel = LabelFactory.create("Smazat", "Löschen", "Delete", "Supprimer", "Törlés", "Zmazať", "Удалить", "Видалити");
        newLabel = LabelFactory.create("Nové", "Neu", "New", "Nouveau", "Új", "Nové", "Новые", "Нові");
        recentLabel = LabelFactory.create("Nedávné", "Kürzlich", "Recent", "Récent", "Legutóbbi", "Nedávne", "Недавние", "Останні");
        lastMonthLabel = LabelFactory.create("Za poslední měsíc", "Letzter Monat", "Last month", "Le mois dernier", "Az elmúlt hónapban", "Za posledný mesiac", "За прошлый месяц", "За минулий місяць");
    }
}
