/*
 * Base for one text step: process takes a position, an input string and an output builder and
 * returns an int.
 */
package app.html;

public abstract class TextStep {
    public abstract int process(int i, String str, StringBuilder sb);
}
