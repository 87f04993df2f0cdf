/*
 * Builds a pickup state description from params.stateDescription, merging a space and the
 * reserved-until text onto it when that text exists. It returns the outcome as success or failure
 * wrapped in ud1.m_2.
 */
package app.support;

import cz.pridador.base.api.order.api.model.data.state.PickupInfo;

import app.resource.LocalizedText;
import app.resource.TextStringResource;

import app.richtext.RangeFormat;
import app.richtext.SingleFormattedTextResource;
import app.richtext.TextFormat;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.collections.ArraysKt;

public abstract class ReservedUntilFormatter implements Function2 {
    // Appends the reserved-until text, separated by a space, when the pickup info has one.
    public static ud1.m_2 formatReservedUntil(PickupParams params) {
        try {
            TextFormat reservedTextCache = params.stateDescription;
            PickupInfo ctx = params.pickUpInfo;
            // A null pickUpInfo or a null text leaves the description as it is.
            String label = ctx != null ? ctx.getReservedUntilText() : null;
            // An empty string also skips the append, so no lone trailing space is added.
            if (label != null && label.length() > 0) {
                TextStringResource space = LocalizedText.Companion.create(" ");
                reservedTextCache = reservedTextCache.merge(new SingleFormattedTextResource(space, null, 6));
                TextStringResource reservedLabel = LocalizedText.Companion.create(label);
                reservedTextCache = reservedTextCache.merge(new SingleFormattedTextResource(reservedLabel, ArraysKt.toList(new RangeFormat[0]), 4));
            }
            return new ud1.m_2(new Output(reservedTextCache));
        } catch (Throwable t) {
            // Any Throwable, including one from a null params, becomes a failure result instead of
            // propagating.
            return new ud1.m_2(kotlin.ResultKt.createFailure(t));
        }
    }
}
