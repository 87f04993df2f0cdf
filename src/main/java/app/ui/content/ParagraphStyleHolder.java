/*
 * Holds an AnnotatedString twice: once as a fixed initial value and once as a replaceable current
 * value, both starting equal.
 */
package app.ui.content;

import androidx.compose.ui.text.AnnotatedString;

public final class ParagraphStyleHolder {
    public final AnnotatedString initialParagraphStyle;
    public AnnotatedString paragraphStyle;

    public ParagraphStyleHolder(AnnotatedString obj) {
        this.initialParagraphStyle = obj;
        this.paragraphStyle = obj;
    }
}
