/*
 * Bundles a detector factory with a shared options object, both fixed at construction and exposed
 * as public final fields.
 */
package mlkit.barcode.internal;

public final class BarcodeComponentHolder {
    public final DetectorFactory detectorFactory;
    public final sdk.ChatDetailViewModel sharedOptions;

    public BarcodeComponentHolder(DetectorFactory detectorFactory, sdk.ChatDetailViewModel sharedOptions, sdk.AnalyticsModule module) {
        this.detectorFactory = detectorFactory;
        this.sharedOptions = sharedOptions;
    }
}
