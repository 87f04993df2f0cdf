/*
 * Creates a DetectorEngine for each options key it is given. It picks the backend by checking
 * whether the barcode module is installed and, if not, the installed APK version. Every engine
 * gets a new logging session named after BarcodeHelper.getModuleName.
 */
package mlkit.barcode.internal;

import android.content.Context;

import api.FlowMapper;

import app.camera.EventHandler;

import app.support.holder.ValueHolderBase;

import logging.Session;
import logging.SessionFactory;

import app.lifecycle5.IntKey;

import sdk.AnalyticsModule;

public final class DetectorFactory extends ValueHolderBase {
    public final AnalyticsModule module;

    public DetectorFactory(AnalyticsModule module) {
        super(7);
        this.module = module;
    }

    /**
     * The key is passed to both the chosen delegate and the engine, so they share the same format
     * options.
     */
    @Override
    public final Object createValue(Object obj) {
        IntKey intKey = (IntKey) obj;
        AnalyticsModule module = this.module;
        Context context = module.getApplicationContext();
        Session session = SessionFactory.create(BarcodeHelper.getModuleName());
        BarcodeDetectorDelegate delegate;
        // EventHandler is used only when the module is missing and the installed version is below 204500000
        if (!ModuleBarcodeDetector.isModuleInstalled(context) && FlowMapper.getApkVersion(context) < 204500000) {
            delegate = new EventHandler(context, intKey, session);
        } else {
            delegate = new ModuleBarcodeDetector(context, intKey, session);
        }
        return new DetectorEngine(module, intKey, delegate, session);
    }
}
