/*
 * Lookup tables and small utilities shared by the barcode detector classes. A static initializer
 * fills three tables that translate detector integers into logging enums. createOptions turns a
 * detector's format bitmask into a logged options record, and logDetection and DetectionLogEvent
 * both call it. isModuleAvailable caches whether the barcode module is installed, and
 * getModuleName uses that cached answer to choose the session name.
 */
package mlkit.barcode.internal;

import android.util.SparseArray;

import app.tasks.SwipeCallback;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import logging.BarcodeFormat;
import logging.BarcodeValueType;
import logging.ButtonStyle;
import logging.ConfirmItemsState;
import logging.EventType;
import logging.Identifier;
import logging.LoadEventSource;
import logging.Session;
import logging.SupportedFormat;
import app.ui2.ValueHolder;

import app.lifecycle5.IntKey;

import sdk.AnalyticsModule;

public abstract class BarcodeHelper {
    /**
     * Maps each single-bit format flag to its SupportedFormat; createOptions tests these keys
     * against a bitmask, so every key must be a distinct power of two.
     */
    public static final HashMap formatsByBit;
    /**
     * Maps a detector's raw format value to a logged BarcodeFormat. Key -1 is the fallback that
     * DetectorEngine.logDetection substitutes for zero or out-of-range values.
     */
    public static final SparseArray formatsByValue;
    /**
     * Maps a barcode's value-type integer (0 to 12) to a logged BarcodeValueType; a value with no
     * entry yields null, and callers replace that with TYPE_UNKNOWN.
     */
    public static final SparseArray typesByValue;
    /**
     * Holds null until isModuleAvailable first runs, then a Boolean for the rest of the process.
     */
    public static final AtomicReference moduleAvailable;

    static {
        SparseArray sparseArray = new SparseArray();
        formatsByValue = sparseArray;
        SparseArray sparseArray2 = new SparseArray();
        typesByValue = sparseArray2;
        moduleAvailable = new AtomicReference();
        sparseArray.put(-1, BarcodeFormat.FORMAT_UNKNOWN);
        sparseArray.put(1, BarcodeFormat.FORMAT_CODE_128);
        sparseArray.put(2, BarcodeFormat.FORMAT_CODE_39);
        sparseArray.put(4, BarcodeFormat.FORMAT_CODE_93);
        sparseArray.put(8, BarcodeFormat.FORMAT_CODABAR);
        sparseArray.put(16, BarcodeFormat.FORMAT_DATA_MATRIX);
        sparseArray.put(32, BarcodeFormat.FORMAT_EAN_13);
        sparseArray.put(64, BarcodeFormat.FORMAT_EAN_8);
        sparseArray.put(128, BarcodeFormat.FORMAT_ITF);
        sparseArray.put(256, BarcodeFormat.FORMAT_QR_CODE);
        sparseArray.put(512, BarcodeFormat.FORMAT_UPC_A);
        sparseArray.put(1024, BarcodeFormat.FORMAT_UPC_E);
        sparseArray.put(2048, BarcodeFormat.FORMAT_PDF417);
        sparseArray.put(4096, BarcodeFormat.FORMAT_AZTEC);
        sparseArray2.put(0, BarcodeValueType.TYPE_UNKNOWN);
        sparseArray2.put(1, BarcodeValueType.TYPE_CONTACT_INFO);
        sparseArray2.put(2, BarcodeValueType.TYPE_EMAIL);
        sparseArray2.put(3, BarcodeValueType.TYPE_ISBN);
        sparseArray2.put(4, BarcodeValueType.TYPE_PHONE);
        sparseArray2.put(5, BarcodeValueType.TYPE_PRODUCT);
        sparseArray2.put(6, BarcodeValueType.TYPE_SMS);
        sparseArray2.put(7, BarcodeValueType.TYPE_TEXT);
        sparseArray2.put(8, BarcodeValueType.TYPE_URL);
        sparseArray2.put(9, BarcodeValueType.TYPE_WIFI);
        sparseArray2.put(10, BarcodeValueType.TYPE_GEO);
        sparseArray2.put(11, BarcodeValueType.TYPE_CALENDAR_EVENT);
        sparseArray2.put(12, BarcodeValueType.TYPE_DRIVER_LICENSE);
        HashMap hashMap = new HashMap();
        formatsByBit = hashMap;
        hashMap.put(1, SupportedFormat.CODE_128);
        hashMap.put(2, SupportedFormat.CODE_39);
        hashMap.put(4, SupportedFormat.CODE_93);
        hashMap.put(8, SupportedFormat.CODABAR);
        hashMap.put(16, SupportedFormat.DATA_MATRIX);
        hashMap.put(32, SupportedFormat.EAN_13);
        hashMap.put(64, SupportedFormat.EAN_8);
        hashMap.put(128, SupportedFormat.ITF);
        hashMap.put(256, SupportedFormat.QR_CODE);
        hashMap.put(512, SupportedFormat.UPC_A);
        hashMap.put(1024, SupportedFormat.UPC_E);
        hashMap.put(2048, SupportedFormat.PDF417);
        hashMap.put(4096, SupportedFormat.AZTEC);
    }

    /**
     * Builds the logged options from the bitmask in modelTypeProvider.value. For example, 257 (1 |
     * 256) selects CODE_128 and QR_CODE. The formats come from HashMap iteration, so their order
     * in the list is not fixed.
     */
    public static ValueHolder createOptions(IntKey modelTypeProvider) {
        HashMap hashMap = formatsByBit;
        int iValue = modelTypeProvider.value;
        ButtonStyle buttonStyle = new ButtonStyle();
        // a value of 0 selects every supported format
        if (iValue == 0) {
            Collection values = hashMap.values();
            buttonStyle.ensureCapacity(values.size() + buttonStyle.size);
            // A ConfirmItemsState collection is copied straight into the backing array after the
            // capacity is reserved, and the returned count becomes the new size. Any other
            // collection is added one element at a time.
            if (values instanceof ConfirmItemsState) {
                buttonStyle.size = ((ConfirmItemsState) values).copyInto(buttonStyle.size, (Object[]) buttonStyle.contents);
            } else {
                for (Object value : values) {
                    buttonStyle.add(value);
                }
            }
        } else {
            for (Object item : hashMap.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                // Keys that share no bit with the mask are skipped. Mask bits above 4096 match no
                // key and add nothing.
                if ((((Integer) entry.getKey()).intValue() & iValue) != 0) {
                    buttonStyle.add((SupportedFormat) entry.getValue());
                }
            }
        }

        SwipeCallback callback = new SwipeCallback(29, false);
        callback.value = buttonStyle.build();
        return new ValueHolder(callback);
    }

    public static String getModuleName() {
        // The name depends on whether the module is installed, so it can differ between devices
        // but not between calls in one process.
        return true == isModuleAvailable() ? "barcode-scanning" : "play-services-mlkit-barcode-scanning";
    }

    /**
     * Records a load event whose only field is the given error code, under ON_DEVICE_BARCODE_LOAD.
     */
    public static void logEvent(Session session, Identifier eventCode) {
        LoadEventSource eventMetadata = new LoadEventSource();
        eventMetadata.errorCode = eventCode;
        session.log(eventMetadata, EventType.ON_DEVICE_BARCODE_LOAD);
    }

    /**
     * The first call asks ModuleBarcodeDetector and stores the answer, and later calls return the
     * stored value. Two threads making the first call at the same time may each run the check
     * before one stores its result.
     */
    public static boolean isModuleAvailable() {
        AtomicReference atomicReference = moduleAvailable;
        if (atomicReference.get() != null) {
            return ((Boolean) atomicReference.get()).booleanValue();
        }
        // Needs AnalyticsModule's singleton to be initialised before the first call.
        boolean available = ModuleBarcodeDetector.isModuleInstalled(AnalyticsModule.getInstance().getApplicationContext());
        atomicReference.set(Boolean.valueOf(available));
        return available;
    }
}
