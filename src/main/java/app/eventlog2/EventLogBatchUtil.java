/*
 * Launches one coroutine for each event log entry that passes two filters, each in that entry's
 * own scope.
 */
package app.eventlog2;

import app.coroutines.MultiStageSuspendLambda;
import app.di.modules2.KoinModuleDefinitions;
import app.eventlog.EventLogEntry;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;

public abstract class EventLogBatchUtil {
    public static final void launchAll(Collection collection) {
        // The filters run lazily while the sequence is iterated. Entries that fail either filter
        // are skipped, and an empty collection launches nothing.
        Sequence sequence = SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) collection), new KoinModuleDefinitions(14)), ProcessRequestFunction.INSTANCE);
        Iterator it = sequence.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            EventLogEntry eventLogEntry = (EventLogEntry) it.next();
            // The launch returns without waiting for the work, so the matching entries are
            // processed concurrently in their own scopes.
            BuildersKt.launch$default(eventLogEntry.scope, null, null, new MultiStageSuspendLambda(eventLogEntry, null, 19), 3, null);
        }
    }
}
