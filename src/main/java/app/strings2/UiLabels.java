/*
 * Builds localized labels once, when the class loads. Each label takes eight strings in the order
 * Czech, German, English, French, Hungarian, Slovak, Russian and Ukrainian. Five of the labels are
 * published as constants.
 */
package app.strings2;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

public abstract class UiLabels {
    public static final AllOptionsLabel menu;
    public static final AllOptionsLabel loadError;
    public static final AllOptionsLabel retry;
    public static final AllOptionsLabel newBadge;
    public static final AllOptionsLabel testMode;

    static {
        // ofLocalized receives its arguments by position, so every call must keep that same
        // language order.
        menu = LabelFactory.ofLocalized("Menu", "Menü", "Menu", "Menu", "Menü", "Menu", "Меню", "Меню");
        LabelFactory.ofLocalized("Vitrína", "Vitrine", "Showcase", "Vitrine", "Kirakat", "Ukážka", "Vitrina", "Вітрина");
        LabelFactory.ofLocalized("Nastavení", "Einstellungen", "Settings", "Paramètres", "Beállítások", "Nastavenie", "Настройки", "Налаштування");
        loadError = LabelFactory.ofLocalized("Chyba při načítání", "Fehler beim Laden", "An error occurred when loading", "Erreur de lecture", "Hiba a betöltés közben", "Chyba pri načítaní", "Ошибка загрузки", "Помилка завантаження");
        retry = LabelFactory.ofLocalized("Zkusit znovu", "Wiederholen", "Retry", "Réessayer", "Próbáld újra", "Skúsiť znovu", "Попробовать снова", "Спробувати знову");
        newBadge = LabelFactory.ofLocalized("Novinka", "Neu", "New", "Nouveauté", "Újdonság", "Novinka", "TO TRANSLATE RU", "TO TRANSLATE UK");
        testMode = LabelFactory.ofLocalized("Testovací provoz", "Testbetrieb", "Test mode", "Mode de test", "Tesztüzemmód", "Testovacia prevádzka", "Тестовый режим", "Тестовий режим");
    }
}
