/*
 * Abstract base that implements Spannable and adds nothing to it.
 */
package app.text.bidi;

import android.text.Spannable;

public abstract class SpannableBase implements Spannable {
    public SpannableBase() {
    }
}
