/*
 * Keeps the analytics events stored under one origin in step with a requested list of name-value
 * pairs. syncEntries deletes stored events whose pair is no longer requested and passes only the
 * new pairs to storeEntries. storeEntries inserts them and deletes the earliest stored events to
 * stay under a size limit. Every call goes through the AnalyticsApi returned by the provider;
 * syncEntries checks that it is present first.
 */
package app.analytics6;

import api.AnalyticsApi;
import api.AnalyticsEvent2;
import app.callback.ValueProvider;
import com.google.firebase.abt.AbtException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UserPropertyStorage {
    public final String origin;
    public final ValueProvider provider;
    /**
     * Cached limit: null until storeEntries first asks the API for it, then reused by this object.
     */
    public Integer maxSize = null;

    public UserPropertyStorage(ValueProvider valueProvider, String origin) {
        this.provider = valueProvider;
        this.origin = origin;
    }

    public void ensureAvailable() throws AbtException {
        if (this.provider.get() == null) {
            throw new AbtException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
    }

    /**
     * Linear scan that matches only when both name and value are equal, so a pair with the same
     * name but a new value counts as absent.
     */
    public static boolean containsEntry(ArrayList<UserProperty> entries, UserProperty entry) {
        String name = entry.getName();
        String value = entry.getValue();
        Iterator<UserProperty> it = entries.iterator();
        while (it.hasNext()) {
            UserProperty next = it.next();
            if (next.getName().equals(name) && next.getValue().equals(value)) {
                return true;
            }
        }
        return false;
    }

    // Stores each entry, first dropping the oldest stored ones while the limit is reached.
    public void storeEntries(ArrayList<UserProperty> entries) {
        // Seeded with the stored events in the order the API returns them; the head is treated as
        // the earliest and is deleted first.
        ArrayDeque deque = new ArrayDeque(((AnalyticsApi) this.provider.get()).getEvents(this.origin));
        if (this.maxSize == null) {
            this.maxSize = ((AnalyticsApi) this.provider.get()).getMaxSize(this.origin);
        }
        int intValue = this.maxSize.intValue();
        for (UserProperty userProperty : entries) {
            // Deletes until there is room for one more. Example: limit 3 with a, b, c stored;
            // storing d deletes a and leaves b, c, d.
            while (deque.size() >= intValue) {
                ((AnalyticsApi) this.provider.get()).deleteEvent(((AnalyticsEvent2) deque.pollFirst()).name);
            }
            AnalyticsEvent2 event = userProperty.toEvent(this.origin);
            ((AnalyticsApi) this.provider.get()).insertEvent(event);
            // Tracking the inserted event makes later deletions in this call count it toward the
            // limit.
            deque.offer(event);
        }
    }

    // Deletes stored entries missing from the given ones and stores the new ones.
    public void syncEntries(ArrayList<Map<String, String>> maps) throws AbtException {
        ensureAvailable();
        ArrayList<UserProperty> arrayList = new ArrayList<>();
        for (int i5 = 0; i5 < maps.size(); i5++) {
            arrayList.add(UserProperty.fromMap(maps.get(i5)));
        }
        // An empty request deletes every stored event for the origin.
        if (arrayList.isEmpty()) {
            ensureAvailable();
            Iterator it = ((List) ((AnalyticsApi) this.provider.get()).getEvents(this.origin)).iterator();
            while (it.hasNext()) {
                ((AnalyticsApi) this.provider.get()).deleteEvent(((AnalyticsEvent2) it.next()).name);
            }
            return;
        }
        ensureAvailable();
        List<AnalyticsEvent2> events = ((AnalyticsApi) this.provider.get()).getEvents(this.origin);
        ArrayList<UserProperty> arrayList2 = new ArrayList<>();
        for (AnalyticsEvent2 analyticsEvent2 : events) {
            arrayList2.add(UserProperty.fromEvent(analyticsEvent2));
        }
        ArrayList arrayList3 = new ArrayList();
        for (UserProperty userProperty : arrayList2) {
            if (!containsEntry(arrayList, userProperty)) {
                arrayList3.add(userProperty.toEvent(this.origin));
            }
        }
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            ((AnalyticsApi) this.provider.get()).deleteEvent(((AnalyticsEvent2) it2.next()).name);
        }
        ArrayList arrayList4 = new ArrayList();
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            UserProperty userProperty2 = (UserProperty) it3.next();
            if (!containsEntry(arrayList2, userProperty2)) {
                arrayList4.add(userProperty2);
            }
        }
        // storeEntries reloads the stored events, so the deletions above free space first.
        // Example: with (x,1),(y,2) stored and (y,2),(z,3) requested, x is deleted and z is
        // stored.
        storeEntries(arrayList4);
    }
}
