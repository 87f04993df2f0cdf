/*
 * Formats a template by replacing each %s, in order, with the text of the next argument, without
 * failing on an argument whose toString throws.
 */
package app.ui2;

import java.util.logging.Level;
import java.util.logging.Logger;
import ui.indication.ErrorFactory;

public abstract class LenientFormatter {
    /**
     * Each argument is first turned into text, with null as "null"; a toString that throws is
     * logged as a warning and replaced by a marker naming the class, the identity hash and the
     * exception class. The text is written back into args, so an array passed in directly is
     * modified.
     */
    public static String lenientFormat(final String template, Object... args) {
        String argText;
        int i = 0;
        while (i < args.length) {
            Object obj = args[i];
            if (obj == null) {
                argText = "null";
            } else {
                try {
                    argText = obj.toString();
                } catch (Exception e) {
                    String objectText = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectText), (Throwable) e);
                    argText = "<" + objectText + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = argText;
            i++;
        }
        // The buffer capacity is a guess of 16 characters per argument plus the template length.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int argIndex = 0;
        int start = 0;
        // Placeholders left over after the last argument stay as a literal %s. Example: ("a %s b",
        // 1, 2) substitutes 1, copies " b", then appends the leftover to give "a 1 b [2]".
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append(template, start, indexOf);
            sb.append(args[argIndex]);
            argIndex++;
            start = indexOf + 2;
        }
        sb.append((CharSequence) template, start, template.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
