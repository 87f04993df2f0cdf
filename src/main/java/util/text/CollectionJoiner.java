/*
 * Static helpers: two that always throw, and a joinToString that fills in defaults from a bit
 * mask. The join walks the list by index and writes the prefix, then the items with separators
 * between them, then the postfix.
 */
package util.text;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class CollectionJoiner {
    /**
     * Never returns normally; the Void return type lets a call stand where a value is expected.
     */
    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    // Bits of i select the defaults: 1 separator, 2 prefix, 4 postfix, 32 transform
    public static String joinToString$default(int i, String str, List list, Function1 function1) {
        String charSequence = (i & 1) != 0 ? ", " : str;
        // A clear bit 2 gives the fixed prefix "[\n\t" and a clear bit 4 the fixed postfix "\n]";
        // only the separator comes from str. For example, i = 38 with str ";" and ["a", 'b'] gives
        // "a;b". An empty list gives just the prefix and the postfix.
        String charSequence2 = (i & 2) != 0 ? "" : "[\n\t";
        String charSequence3 = (i & 4) != 0 ? "" : "\n]";
        int i2 = 0;
        if ((i & 32) != 0) {
            function1 = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) charSequence2);
        int size = list.size();
        int i3 = 0;
        while (i2 < size) {
            Object obj = list.get(i2);
            i3++;
            // The counter puts a separator before every item except the first.
            if (i3 > 1) {
                sb.append((CharSequence) charSequence);
            }
            if (function1 != null) {
                sb.append((CharSequence) function1.invoke(obj));
            } else {
                boolean z = obj instanceof CharSequence;
                // A null item is appended as the text "null".
                if (obj == null || z) {
                    sb.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    sb.append(((Character) obj).charValue());
                } else {
                    sb.append((CharSequence) obj.toString());
                }
            }
            i2++;
        }
        sb.append((CharSequence) charSequence3);
        return sb.toString();
    }
}
