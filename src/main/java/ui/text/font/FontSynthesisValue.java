/*
 * An int-backed value type that is compared and hashed by style alone. Its toString maps 0 to
 * "Normal", 1 to "Italic" and any other value to "Invalid"; for example, style 2 prints "Invalid".
 * A null argument simply fails the instanceof check.
 */
package ui.text.font;

public final class FontSynthesisValue {

    public final int style;

    public FontSynthesisValue(int i) {
        this.style = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FontSynthesisValue)) {
            return false;
        }
        return this.style == ((FontSynthesisValue) obj).style;
    }

    @Override
    public final int hashCode() {
        return this.style;
    }

    @Override
    public final String toString() {
        int i = this.style;
        if (i == 0) {
            return "Normal";
        }
        return i == 1 ? "Italic" : "Invalid";
    }
}
