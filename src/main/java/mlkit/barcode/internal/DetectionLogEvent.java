/*
 * Captures the details of one detection call and, on request, builds the ScannerEvent that
 * describes it. getSource fills in the timing, error code, first-detection flag, options, detected
 * formats and value types, and image metadata. It marks the event thick or thin using the engine's
 * usesLegacyModel flag. DetectorEngine.logDetection creates an instance after each detect call and
 * passes it to its session logger.
 */
package mlkit.barcode.internal;

import android.graphics.Bitmap;
import android.media.Image;

import app.svg.model.AuthSource;

import app.coroutine.ViewModelLoaderFactory;

import events.Event;

import app.vision3.InputImage;

import app.input.ActionSource;

import auth.internal.parcels.ObjectUtils;

import logging.ButtonStyle;
import app.ui2.DataSource;
import logging.DetectionInfo;
import logging.Identifier;
import logging.ImageInfo;
import logging.InputFormat;
import logging.ScannerEvent;
import app.ui2.TrackType;

public final class DetectionLogEvent implements DataSource {
    public final DetectorEngine detector;
    public final long durationMs;
    public final Identifier errorCode;
    public final ButtonStyle formats;
    public final ButtonStyle types;
    public final InputImage inputImage;

    /**
     * The formats and types lists arrive already filled from the detected barcodes, and getSource
     * builds them with build().
     */
    public DetectionLogEvent(DetectorEngine detector, long durationMs, Identifier errorCode, ButtonStyle formats, ButtonStyle types, InputImage image) {
        this.detector = detector;
        this.durationMs = durationMs;
        this.errorCode = errorCode;
        this.formats = formats;
        this.types = types;
        this.inputImage = image;
    }

    @Override
    public final Event getSource() {
        DetectorEngine detector = this.detector;

        long ms = this.durationMs;
        Identifier errorCode = this.errorCode;
        ButtonStyle formats = this.formats;
        ButtonStyle types = this.types;
        InputImage inputImage = this.inputImage;
        int imageFormat = inputImage.format;

        ViewModelLoaderFactory eventBuilder = new ViewModelLoaderFactory(10);

        // detectEventMetadata
        ViewModelLoaderFactory detectMetaFactory = new ViewModelLoaderFactory(9);
        // Masking with Long.MAX_VALUE clears the sign bit, so the logged duration is never
        // negative.
        detectMetaFactory.primary = ms & Long.MAX_VALUE;
        detectMetaFactory.secondary = errorCode;
        // The static flag is read when the event is built, not when the detection ran, so it
        // reflects the engine state at build time.
        detectMetaFactory.tertiary = DetectorEngine.firstDetection;
        detectMetaFactory.quinary = Boolean.valueOf(true);
        detectMetaFactory.quaternary = Boolean.valueOf(true);

        eventBuilder.primary = new DetectionInfo(detectMetaFactory);

        // sharedOptions
        eventBuilder.secondary = BarcodeHelper.createOptions(detector.options);

        // formats
        eventBuilder.tertiary = formats.build();

        // types
        eventBuilder.quaternary = types.build();

        // inputImageMetadata
        int size;
        // The image size is estimated per input format. A bitmap reports its allocated bytes.
        // Format 35 takes the first plane's buffer limit times 1.5: a 640x480 luma plane of 307200
        // bytes gives 460800. Any other format logs 0.
        if (imageFormat == -1) {
            Bitmap bitmap = inputImage.bitmap;
            ObjectUtils.checkNotNull(bitmap);
            size = bitmap.getAllocationByteCount();
        } else if (imageFormat == 17 || imageFormat == 842094169) {
            ObjectUtils.checkNotNull(null);
            throw null;
        } else if (imageFormat != 35) {
            size = 0;
        } else {
            Image.Plane[] plane = inputImage.getPlanes2();
            ObjectUtils.checkNotNull(plane);
            size = (plane[0].getBuffer().limit() * 3) / 2;
        }
        ActionSource actionSource = new ActionSource(15, false);
        // Translates the raw format code into the logged InputFormat. -1 becomes BITMAP, 35
        // YUV_420_888, 842094169 YV12, 16 NV16 and 17 NV21, and any other value becomes
        // UNKNOWN_FORMAT.
        actionSource.owner = imageFormat != -1
                ? imageFormat != 35
                ? imageFormat != 842094169
                ? imageFormat != 16
                ? imageFormat != 17
                ? InputFormat.UNKNOWN_FORMAT
                : InputFormat.NV21
                : InputFormat.NV16
                : InputFormat.YV12
                : InputFormat.YUV_420_888
                : InputFormat.BITMAP;
        // Clearing the sign bit keeps the logged byte count non-negative even if the
        // multiplication overflows an int.
        actionSource.state = size & Integer.MAX_VALUE;

        eventBuilder.quinary = new ImageInfo(actionSource);

        AuthSource source = new AuthSource(3);
        source.modelType = detector.usesLegacyModel ? TrackType.TYPE_THICK : TrackType.TYPE_THIN;
        source.event = new ScannerEvent(eventBuilder);
        return new Event(source, 0);
    }
}
