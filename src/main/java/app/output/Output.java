/*
 * Value holder wrapping one list; equality, hash code and text form are all delegated to that
 * list.
 */
package app.output;

import java.util.ArrayList;

public final class Output {
    public final ArrayList items;

    public Output(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not an Output, null included, gives false before the lists are
        // compared.
        return (obj instanceof Output) && this.items.equals(((Output) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Output(items=" + this.items + ")";
    }
}
