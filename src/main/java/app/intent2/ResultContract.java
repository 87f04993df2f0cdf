/*
 * Subclasses build an Intent from an input and parse an Intent with its result code back into an
 * output; the synchronous-result hook returns null unless overridden.
 */
package app.intent2;

import android.content.Context;
import android.content.Intent;

import app.adapters.TaggedWrapper;

public abstract class ResultContract {
    public abstract Intent createIntent2(Context context, Object input);

    public TaggedWrapper getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
