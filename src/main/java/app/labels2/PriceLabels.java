/*
 * Defines one eight-language label describing a price, built once when the class initializes.
 */
package app.labels2;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class PriceLabels {
    public static final AllOptionsLabel description;

    static {
        // Initializes LocalizedText before the label is created.
        LocalizedText.Companion.getClass();
        description = LabelFactory.create("Popis ceny", "Beschreibung des Preises", "Price description", "TO TRANSLATE FR", "Ár leírása", "Popis ceny", "Описание цены", "Опис ціни");
    }
}
