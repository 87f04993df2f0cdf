/*
 * Writes one error or warning line into a sampled slot in shared preferences. It first requires
 * the persisted config to be initialized. It then works out, once, whether the current process is
 * the app's main process, and builds a line from the level letter, process marker, version and
 * formatted message. Reservoir sampling keeps one stored line to stand for all lines seen,
 * alongside a running count.
 */
package app.bridge;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.process.ProcessNameProvider;
import sampling.SampledValue;

public final class LogEventTask implements Runnable {

    /**
     * Index into "01VDIWEA?", so 6 selects 'E'; values outside 0 to 8 throw from charAt.
     */
    public final int level;

    public final String message;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final ComplaintEmitter emitter;

    public LogEventTask(ComplaintEmitter emitter, int level, String message, Object firstArg, Object secondArg, Object thirdArg) {
        this.level = level;
        this.message = message;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        DocumentClickedEmitCont persistedConfig = ((AppContext) this.emitter.app).persistedConfig;
        AppContext.checkComponent(persistedConfig);
        if (!persistedConfig.initialized) {
            Log.println(6, this.emitter.tag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }
        // '\0' means the marker has not been computed yet. Afterwards it is 'C' for the main
        // process and 'c' otherwise, so this block runs once per emitter.
        if (this.emitter.processMarker == '\0') {
            ComplaintDetailRenderer config = ((AppContext) this.emitter.app).config;
            if (config.isMainProcess == null) {
                synchronized (config) {
                    // Double-checked under the config lock so that concurrent tasks compute
                    // isMainProcess only once. The main process is the one whose name equals the
                    // application's declared process name; with no ApplicationInfo the value falls
                    // back to true and an error is logged.
                    if (config.isMainProcess == null) {
                        ApplicationInfo applicationInfo = ((AppContext) config.app).context.getApplicationInfo();
                        String currentProcess = ProcessNameProvider.currentProcessName();
                        if (applicationInfo != null) {
                            String processName = applicationInfo.processName;
                            config.isMainProcess = Boolean.valueOf(processName != null && processName.equals(currentProcess));
                        }
                        if (config.isMainProcess == null) {
                            config.isMainProcess = Boolean.TRUE;
                            config.logger().error.log("My process not in the list of running processes");
                        }
                    }
                }
            }
            if (config.isMainProcess.booleanValue()) {
                this.emitter.processMarker = 'C';
            } else {
                this.emitter.processMarker = 'c';
            }
        }
        if (this.emitter.version < 0L) {
            this.emitter.version = 106000L;
        }
        char charAt = "01VDIWEA?".charAt(this.level);
        char marker = this.emitter.processMarker;
        long version = this.emitter.version;
        String formatted = ComplaintEmitter.formatMessage(true, this.message, this.firstArg, this.secondArg, this.thirdArg);
        // For example, level 6, marker 'C', version 106000 and message "boom" give
        // "2EC106000:boom".
        String line = "2" + charAt + marker + version + ":" + formatted;
        if (line.length() > 1024) {
            // Overlong lines are replaced by the raw unformatted message cut to at most 1024
            // chars; a shorter message is kept whole.
            line = this.message.substring(0, Math.min(1024, this.message.length()));
        }
        SampledValue sample = persistedConfig.errorSample;
        if (sample != null) {
            String valueKey = (String) sample.valueKey;
            String countKey = (String) sample.countKey;
            DocumentClickedEmitCont owner = (DocumentClickedEmitCont) sample.owner;
            owner.checkOnWorkerThread();
            // A zero under the sample's timestamp key resets the sample before its count is read.
            if (((DocumentClickedEmitCont) sample.owner).preferences().getLong((String) sample.timestampKey, 0L) == 0L) {
                sample.reset();
            }
            String value = line == null ? "" : line;
            long count = owner.preferences().getLong(countKey, 0L);
            // The first line seen is stored outright with a count of 1.
            if (count <= 0L) {
                SharedPreferences.Editor edit = owner.preferences().edit();
                edit.putString(valueKey, value);
                edit.putLong(countKey, 1L);
                edit.apply();
                return;
            }
            // Masking clears the sign bit, giving a value from 0 to Long.MAX_VALUE. With a stored
            // count of 3, newCount is 4 and the line is kept when the value falls below a quarter
            // of that range. The count is written whether or not the value is replaced.
            long randomValue = owner.utils().random().nextLong() & Long.MAX_VALUE;
            long newCount = count + 1L;
            // Reservoir sampling: keep the new value with probability 1 / newCount.
            boolean keepValue = randomValue < Long.MAX_VALUE / newCount;
            SharedPreferences.Editor edit2 = owner.preferences().edit();
            if (keepValue) {
                edit2.putString(valueKey, value);
            }
            edit2.putLong(countKey, newCount);
            edit2.apply();
        }
    }
}
