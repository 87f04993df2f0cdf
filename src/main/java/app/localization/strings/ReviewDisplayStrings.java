/*
 * Builds one static label, in eight languages, for displaying a review, from translations passed
 * to fromTranslations in a fixed language order.
 */
package app.localization.strings;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class ReviewDisplayStrings {
    public static final AllOptionsLabel reviewDisplayText;

    static {
        // The LocalizedText companion is touched before the label is built.
        LocalizedText.Companion.getClass();
        reviewDisplayText = LabelFactory.fromTranslations("Zobrazit recenzi", "Rezension anzeigen", "Display the review", "TO TRANSLATE FR", "\u00c9rt\u00e9kel\u00e9s megjelen\u00edt\u00e9se", "Zobrazi\u0165 recenziu", "TO TRANSLATE RU", "TO TRANSLATE UK");
    }
}
