/*
 * Packs several unrelated background tasks into one Callable, selected by kind and acting on the
 * object stored in value. Kinds 0, 2 and 3 look up the registered version for a CommonComponent,
 * Session or EventLogger library name. Kind 1 maintains a disk cache, kind 4 runs a Runnable and
 * kind 5 wraps cancellation reasons. The remaining kind checks a continuation's state and then
 * throws. The three-argument constructor selects that last kind, and the no-argument one selects
 * kind 5.
 */
package app.ui.compat;

import com.google.android.gms.internal.measurement.p5_2;

import coil.disk.DiskCache;

import measurement.AccessoriesContent;
import measurement.AskActionEmitCont;
import measurement.BridgeState;
import measurement.CancelClickEmitCont;
import measurement.ReturnReasonEmitCont;
import measurement.TimestampContinuation;

import telemetry.EventLogger;

import versions.VersionRegistry;

import vision.Session;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    /**
     * kind picks the branch in call, and detail must match the type that branch casts to, or call
     * fails with ClassCastException.
     */
    public DispatchCallable(int kind, Object detail) {
        this.kind = kind;
        this.value = detail;
    }

    public DispatchCallable(ReturnReasonEmitCont emitReason, BridgeState state, String sessionId) {
        kind = 6;
        value = emitReason;
    }

    public DispatchCallable() {
        kind = 5;
    }

    public Object value;
    public final int kind;

    @Override
    public final Object call() throws IOException {
        CommonComponent t;
        Object obj;

        DiskCache cache;
        switch (kind) {
            case 0:
                t = (CommonComponent) this.value;
                t.getClass();

                VersionRegistry registry = VersionRegistry.INSTANCE;
                return registry.getVersion(t.libraryName);

            case 1:
                cache = (DiskCache) this.value;

                // Maintenance runs under the cache object's own monitor, so it excludes other code
                // locking that cache, and it is skipped while journalWriter is null.
                synchronized (cache) {
                    obj = this.value;
                    if (((DiskCache) obj).journalWriter != null) {
                        ((DiskCache) obj).trimToSize();
                        // When trimming leaves the journal needing a rebuild, it is rewritten and
                        // the redundant-operation count restarts from zero.
                        if (((DiskCache) this.value).journalRebuildRequired()) {
                            ((DiskCache) this.value).rebuildJournal();
                            ((DiskCache) this.value).redundantOpCount = 0;
                        }
                    }
                }
                return null;

            case 2:
				Session session = (Session) this.value;
				session.getClass();
				VersionRegistry modelList = VersionRegistry.INSTANCE;
				return modelList.getVersion(session.libraryName);

			case 3:
				EventLogger logger = (EventLogger) this.value;
				logger.getClass();
				modelList = VersionRegistry.INSTANCE;
				return modelList.getVersion(logger.libraryName);

			case 4:
				// The Runnable runs on the calling thread, and the call yields null.
				Runnable r = (Runnable) value;
				r.run();
				return null;
                
            case 5:
            	obj = this.value;
                CancelClickEmitCont cb = (CancelClickEmitCont) obj;
                return new p5_2(cb.cancelReasons);

            // This branch verifies initialization and state first, so a bad setup fails there;
            // otherwise it always ends in IllegalStateException.
            default:
                obj = this.value;
                AccessoriesContent content = ((ReturnReasonEmitCont) obj).content;

                content.ensureInitialized();
                TimestampContinuation tc = content.continuation;
                AccessoriesContent.checkInitialized(tc);
                tc.checkState();
                ((AskActionEmitCont) tc.owner).getClass();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }
}
