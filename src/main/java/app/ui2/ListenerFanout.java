/*
 * Listener that forwards each event, in registration order, to every listener in its list; the
 * list starts with one CctLogTransport built from the given context and config.
 */
package app.ui2;

import android.content.Context;
import events.Event;
import java.util.ArrayList;

public final class ListenerFanout implements Listener {
    public final ArrayList<Listener> listeners = new ArrayList<>();

    public ListenerFanout(Context context, Config config) {
        this.listeners.add(new CctLogTransport(context, config));
    }

    @Override // app.ui2.Listener
    public final void onEvent(Event event) {
        ArrayList<Listener> arrayList = this.listeners;
        // The count is read once, so listeners added during dispatch miss this event, and an
        // exception from one listener stops delivery to the rest.
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Listener listener = arrayList.get(i);
            i++;
            listener.onEvent(event);
        }
    }
}
