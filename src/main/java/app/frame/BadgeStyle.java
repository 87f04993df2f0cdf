package app.frame;

/**
 * Text limit for notification fields, as NotificationCompat.Builder applies it to titles and texts.
 */
final class BadgeStyle {
    /** The longest text a notification field keeps. */
    private static final int MAX_LENGTH = 5 * 1024;

    private BadgeStyle() {
    }

    /** Returns the text cut to the first 5,120 characters; null stays null. */
    static CharSequence limit(CharSequence text) {
        if (text == null) {
            return text;
        }
        if (text.length() > MAX_LENGTH) {
            text = text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }
}
