/*
 * Contract for a barcode detection backend: detect barcodes in one image, report whether it can
 * run, and free its resources.
 */
package mlkit.barcode.internal;

import com.google.mlkit.common.MlKitException;

import app.vision3.InputImage;

import java.util.ArrayList;

public interface BarcodeDetectorDelegate {
    ArrayList detect(InputImage inputImage) throws MlKitException;

    boolean isOperational() throws MlKitException;

    void release();
}
