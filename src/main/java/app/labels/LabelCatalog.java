/*
 * Holds one label, created once when the class loads, by passing eight translations to
 * LabelFactory.localized.
 */
package app.labels;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

public abstract class LabelCatalog {

    /**
     * Static and final, so all code reads the one instance set in the static block below.
     */
    public static final AllOptionsLabel COLLECTION_LABELS;

    static {
        // One text per language.
        COLLECTION_LABELS = LabelFactory.localized(
                "Výdej zboží",
                "Warenaugabe",
                "Collection",
                "Retrait de la marchandise",
                "Áruk kiadása",
                "Výdaj tovaru",
                "Выдача товара",
                "Видача товару");
    }
}
