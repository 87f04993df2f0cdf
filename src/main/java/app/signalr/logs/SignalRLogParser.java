/*
 * Reads the log file of a SignalRLogStorage and turns each line into a SignalRLog. The body reads
 * every line of the file through okio and closes the file. It then splits each line on "|||" and
 * builds one SignalRLog from fields 0, 2 and 1, parsing field 1 as an ISO date-time with offset.
 * create and invoke follow the coroutine lambda contract: invoke binds a new copy to the given
 * continuation and runs invokeSuspend with Unit. Nothing in the body suspends, so a run either
 * returns the finished list or throws.
 */
package app.signalr.logs;

import cz.pridador.base.api.coresignalr.api.model.SignalRLog;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlinx.datetime.Instant;

import okio.Buffer;
import okio.FileSystem;
import okio.RealBufferedSource;
import okio.Source;

public final class SignalRLogParser extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Storage whose lazily resolved log file is read; every copy made by create shares this same
     * storage.
     */
    public final SignalRLogStorage $source;

    public SignalRLogParser(SignalRLogStorage signalRLogStorage, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.$source = signalRLogStorage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new SignalRLogParser(this.$source, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SignalRLogParser) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failure handed in as the resume value before any reading starts.
            kotlin.ResultKt.throwOnFailure(obj);
            java.util.List lineBuilder = kotlin.collections.CollectionsKt.createListBuilder();
            Source fileSource = FileSystem.SYSTEM.source(this.$source.getLazyLogFile().getValue());
            RealBufferedSource bufferedSource = new RealBufferedSource(fileSource);
            Throwable failure;
            closeSource: {
                try {
                    // Reads the log file line by line, each line ending at '\n'
                    while (true) {
                        Buffer buffer = bufferedSource.bufferField;
                        // indexOf pulls more of the file into the buffer until it finds a newline
                        // or the file ends, and returns -1 only when the file ends first.
                        long newlineIndex = bufferedSource.indexOf((byte) 10, 0L, Long.MAX_VALUE);
                        failure = null;
                        String line;
                        // With no newline left, whatever remains is the last line: "a\nb" gives
                        // "a" and "b", while "a\n" gives only "a" because nothing remains after
                        // the newline.
                        if (newlineIndex == -1L) {
                            long remaining = buffer.size();
                            if (remaining != 0L) {
                                line = bufferedSource.readUtf8(remaining);
                            } else {
                                line = null;
                            }
                        } else {
                            // The newline is in the buffer now, so the buffer's own line read ends at it.
                            line = buffer.readUtf8Line();
                        }
                        if (line == null) {
                            break;
                        }
                        lineBuilder.add(line);
                    }
                } catch (Throwable th) {
                    // On a read failure the source is still closed; a failure from close is
                    // attached as suppressed, so the read error is the one thrown below.
                    failure = th;
                    try {
                        bufferedSource.close();
                        break closeSource;
                    } catch (Throwable th2) {
                        kotlin.ExceptionsKt.addSuppressed(failure, th2);
                        break closeSource;
                    }
                }
                // On the normal path a failure from close becomes the error thrown below.
                try {
                    bufferedSource.close();
                } catch (Throwable th) {
                    failure = th;
                }
            }
            if (failure != null) {
                throw failure;
            }
            java.util.List lines = kotlin.collections.CollectionsKt.build(lineBuilder);
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lines, 10));
            ListIterator listIterator = lines.listIterator(0);
            while (listIterator.hasNext()) {
                String str = (String) listIterator.next();
                // A limit of 0 means no limit and empty fields are kept, so "A|||T|||M" gives
                // ["A", "T", "M"].
                arrayList.add(kotlin.text.StringsKt.split(str, new String[]{"|||"}, false, 0));
            }
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Object obj2 : arrayList) {
                List list = (List) obj2;
                // Each line needs at least three fields and a parsable timestamp; otherwise the
                // exception escapes through the catch below and ends the whole run.
                arrayList2.add(new SignalRLog((String) list.get(0), (String) list.get(2), Instant.Companion.parse((String) list.get(1), kotlinx.datetime.format.DateTimeComponents.Formats.INSTANCE.getISO_DATE_TIME_OFFSET())));
            }
            return arrayList2;
        } catch (Throwable thrown) {
            // Catches everything, including checked IO errors, and rethrows the same throwable
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable pass without a throws clause, and the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
