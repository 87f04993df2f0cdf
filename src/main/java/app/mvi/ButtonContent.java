package app.mvi;

import app.resource.LocalizedText;
import app.richtext.TextFormat;

/**
 * Texts shown for a button block: title, description and button label.
 */
public interface ButtonContent {
    LocalizedText getButtonText();

    TextFormat getDescription();

    LocalizedText getTitle();
}
