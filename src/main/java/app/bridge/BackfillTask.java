/*
 * Applies a new set of default event parameters for one app ID to the event store. Kind 0 clears
 * the saved defaults when the bundle is empty, and otherwise saves and backfills them with no
 * further checks. Other kinds gate both steps on feature flags. They backfill existing raw events
 * only when a first-open event was recorded within the last 15 seconds and no event whose name
 * lacks a leading underscore exists yet.
 */
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class BackfillTask implements Runnable {

    /**
     * service, params and appId are not set by the constructor and must be assigned before run; a
     * null params bundle fails at isEmpty.
     */
    public ReturnReasonEmitCont service;

    public Bundle params;

    public String appId;

    public final int kind;

    public BackfillTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReturnReasonEmitCont returnReasonEmitCont = this.service;
                Bundle bundle = this.params;
                String str = this.appId;
                AccessoriesContent accessoriesContent = returnReasonEmitCont.core;
                if (bundle.isEmpty()) {
                    EventStore store = accessoriesContent.store;
                    AccessoriesContent.checkStore(store);
                    store.clearDefaultParams(str);
                } else {
                    EventStore store = accessoriesContent.store;
                    AccessoriesContent.checkStore(store);
                    store.saveDefaultParams(str, bundle);
                    EventStore backfillStore = accessoriesContent.store;
                    AccessoriesContent.checkStore(backfillStore);
                    backfillStore.backfillDefaultParams(str, bundle);
                }
                return;
            }
            default: {
                ReturnReasonEmitCont returnReasonEmitCont2 = this.service;
                Bundle bundle = this.params;
                String str = this.appId;
                AccessoriesContent accessoriesContent2 = returnReasonEmitCont2.core;
                Cursor cursor = null;
                boolean clearEmpty = accessoriesContent2.config().getBooleanFlag(null, FeatureFlags.CLEAR_EMPTY_DEFAULT_PARAMS);
                boolean backfill = accessoriesContent2.config().getBooleanFlag(null, FeatureFlags.BACKFILL_DEFAULT_PARAMS);
                // An empty bundle clears the stored defaults only when both flags are on;
                // otherwise the empty bundle is saved like any other.
                if (bundle.isEmpty() && clearEmpty && backfill) {
                    EventStore store = accessoriesContent2.store;
                    AccessoriesContent.checkStore(store);
                    store.clearDefaultParams(str);
                } else {
                    EventStore store = accessoriesContent2.store;
                    AccessoriesContent.checkStore(store);
                    store.saveDefaultParams(str, bundle);
                    if (backfill) {
                        EventStore backfillStore = accessoriesContent2.store;
                        AccessoriesContent.checkStore(backfillStore);
                        boolean firstOpenRecent = false;
                        boolean hasOtherEvents = false;
                        try {
                            try {
                                // Looks up the timestamp of the app's first '_f' event. If there
                                // is none, the method returns here, and the finally block still
                                // closes the cursor.
                                cursor = backfillStore.database()
                                        .rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;",
                                        new String[]{str});
                                if (!cursor.moveToFirst()) {
                                    return;
                                }
                                long firstOpenTime = cursor.getLong(0);
                                ((AppContext) backfillStore.app).clock.getClass();
                                // Recent means within 15000 ms of that timestamp: a first open at
                                // 1,000,000 ms counts until 1,014,999 ms and no longer counts at
                                // 1,015,000 ms.
                                firstOpenRecent = System.currentTimeMillis() < firstOpenTime + 15000L;
                                // The '!' escape makes '_' literal, so the count covers events
                                // whose names do not start with an underscore; a single such event
                                // blocks the backfill.
                                if (backfillStore.queryLong("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;",
                                        new String[]{str}, 0L) > 0L) {
                                    hasOtherEvents = true;
                                }
                            } catch (SQLiteException e) {
                                // On a query error both conditions stay false, so no backfill
                                // happens, but the save above is kept.
                                backfillStore.logger().error.logValue(e, "Error checking backfill conditions");
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // Backfill only right after first open, before any other event was recorded.
                        if (firstOpenRecent && !hasOtherEvents) {
                            EventStore targetStore = accessoriesContent2.store;
                            AccessoriesContent.checkStore(targetStore);
                            targetStore.backfillDefaultParams(str, bundle);
                        }
                    }
                }
                return;
            }
        }
    }
}
