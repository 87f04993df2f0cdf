/*
 * Despite the name, this extends StyleElement and carries one final text string.
 */
package app.richtext;

public final class TextAnnotation extends StyleElement {

    public final String text;

    public TextAnnotation(String str) {
        this.text = str;
    }
}
