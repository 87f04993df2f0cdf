/*
 * Holds two localized labels as a singleton: the static initializer creates INSTANCE, builds each
 * label from eight translations via LocalizedText.Companion.create, and copies the stability flag
 * from AllOptionsLabel, so the getters return the same objects on every call.
 */
package cz.pridador.base.android.order.ui.resource;

import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;

/**
 * Order translations
 *
 */
public final class OrderUiTranslations {
    public static final int $stable;
    public static final OrderUiTranslations INSTANCE;
    private static final AllOptionsLabel textOnFormSend;
    private static final AllOptionsLabel titleAskAnythingAboutOrderStatus;

    static {
        OrderUiTranslations orderUiTranslations = new OrderUiTranslations();
        INSTANCE = orderUiTranslations;
        LocalizedText.Companion companion = LocalizedText.Companion;
        // Translations are passed in a fixed language order (Czech, German, English, French,
        // Hungarian, Slovak, Russian, Ukrainian), and the next label keeps that same order.
        textOnFormSend = companion.create("Formulář byl úspěšně odeslán", "Das Formular wurde erfolgreich versendet", "The form was successfully sent", "Le formulaire a été bien envoyé", "Az űrlap sikeresen elküldésre került", "Formulár bol úspešne odoslaný", "Форма была успешно отправлена", "Форма була успішно відправлена");
        titleAskAnythingAboutOrderStatus = companion.create("Dotaz na stav", "Statusanfrage", "Status Query", "Demande de l\u00b4état de la commande", "Rendelés nyomonkövetése", "Informácia o stave", "Запрос о статусе", "Запит про статус");
        int stable = AllOptionsLabel.$stable;
        // OR of a value with itself equals the value, so this class's stability flag simply
        // mirrors AllOptionsLabel.
        $stable = stable | stable;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private OrderUiTranslations() {
    }

    public final AllOptionsLabel getTextOnFormSend() {
        return textOnFormSend;
    }

    public final AllOptionsLabel getTitleAskAnythingAboutOrderStatus() {
        return titleAskAnythingAboutOrderStatus;
    }
}
