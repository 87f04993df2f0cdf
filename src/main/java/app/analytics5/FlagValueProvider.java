/*
 * Supplies one object per variant number that can stand in for several unrelated callbacks: a
 * typed value lookup, a wall clock, an inset-to-padding applier, a model factory, a loader builder
 * and an empty run(). Only get() and toString() branch on variant; every other method behaves the
 * same for all instances. applyInsets writes into the PaddingState it is given, so that object
 * carries a running total across calls.
 */
package app.analytics5;

import android.view.View;

import androidx.lifecycle.h1_2;

import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x6_2;

import java.io.InputStream;

import app.handlers.BadgeStyle;
import app.handlers.ConfirmZipState;
import app.handlers.Loader;
import app.handlers.UrlModel;

import core.noresult.AnonymousOrderDetailContinuation;

import telemetry.TelemetrySource;

import insets.AttachmentSelectedContinuation;
import insets.PaddingState;

import viewcompat.ReservationContinuation;

import certs.CertificateSource;

import coroutines.FlowMapper;

import app.time.TimeSource;

import errors.ErrorKind;

import loaders.StreamLoader;

import models.DefaultModel;

public final class FlagValueProvider implements AnonymousOrderDetailContinuation, TimeSource, ErrorKind, AttachmentSelectedContinuation, FlowMapper, CertificateSource, BadgeStyle, TelemetrySource {

    // Selects which of the shared implementations this instance provides.
    public final int variant;

    public FlagValueProvider(int i) {
        this.variant = i;
    }

    @Override
    public Object get() {
        // Cases 14 through 27 each call get() on a static b field first and then cast the result
        // of a() on another static field; 28 and every other number, 0 to 13 included, skip that
        // first call.
        switch (this.variant) {
            case 14:
                c9_2.b.get();
                return (Boolean) e9_2.h.a();
            case 15:
                c9_2.b.get();
                return (Boolean) e9_2.g.a();
            case 16:
                m7_2.b.get();
                return (Boolean) o7_2.c.a();
            case 17:
                v6_2.b.get();
                // Keeps only the low 32 bits of the Long, so 4294967297L becomes 1; cases 19 and
                // 22 narrow the same way.
                return (int) ((Long) x6_2.U.a()).longValue();
            case 18:
                b7_2.b.get();
                return (Boolean) d7_2.a.a();
            case 19:
                v6_2.b.get();
                return (int) ((Long) x6_2.Y.a()).longValue();
            case 20:
                v6_2.b.get();
                return (Long) x6_2.B.a();
            case 21:
                v6_2.b.get();
                return (Long) x6_2.C.a();
            case 22:
                v6_2.b.get();
                return (int) ((Long) x6_2.r.a()).longValue();
            case 23:
                b7_2.b.get();
                return (Boolean) d7_2.d.a();
            case 24:
                v6_2.b.get();
                return (Long) x6_2.L.a();
            case 25:
                v6_2.b.get();
                return (String) x6_2.K.a();
            case 26:
                v6_2.b.get();
                return (String) x6_2.J.a();
            case 27:
                v6_2.b.get();
                return (Boolean) x6_2.c.a();
            case 28:
                return p9_2.a();
            default:
                return d9_2.a();
        }
    }

    @Override
    public long nowMillis() {
        // Wall-clock time in epoch milliseconds, so it moves if the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public ReservationContinuation applyInsets(View view, ReservationContinuation insets, PaddingState padding) {
        int bottom = padding.bottom;
        // Adds to the caller's stored padding in place: with 8 stored and a 16 inset, one call
        // leaves 24 and a second leaves 40.
        padding.bottom = insets.getBottomInset() + bottom;
        // 1 is View.LAYOUT_DIRECTION_RTL.
        boolean rtl = view.getLayoutDirection() == 1;
        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        // The start edge takes the right inset in RTL layouts and the left one otherwise.
        int start = padding.start += rtl ? right : left;
        // End takes the opposite inset to start; top padding is never changed.
        int end = padding.end += rtl ? left : right;
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public Object create(h1_2 owner) {
        // Ignores owner and builds a new DefaultModel on every call.
        return new DefaultModel();
    }

    @Override
    public Loader build(ConfirmZipState factory) {
        // Asks the factory for its UrlModel-to-InputStream loader and wraps it in a StreamLoader.
        return new StreamLoader(factory.build(UrlModel.class, InputStream.class));
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        // Only variants 4 and 10 have names; any other prints Object's class name and hash.
        switch (this.variant) {
            case 4:
                return "EmptyAction";
            case 10:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
