/*
 * Draws one billing field as a text with a placeholder modifier whenever Compose calls this
 * callback with a Composer and a change mask. Each call branches on caseIndex and asks the
 * composer whether the body must run. If it must, the branch reads one string from billingInfo,
 * falling back to "", builds a minimum-size modifier and hands both to TextCalls.Text; if not, it
 * skips the group. The three fields are set once in the constructor and read on every invoke, so
 * one instance always draws the same field.
 */
package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import cz.pridador.base.api.contact.api.model.data.BillingInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import layout.SizeKt;

import placeholder.PlaceholderModifiers;

import app.cart.collect.TextCalls;

/**
 * Composer callback for four billing fields: caseIndex picks which BillingInfo getter supplies the
 * text, and fillWidth is passed on to PlaceholderModifiers.placeholder with it.
 */
public final class BillingFieldsContent implements Function2 {
    /**
     * May be null; every branch then shows an empty string instead of throwing.
     */
    public final BillingInfo billingInfo;
    public final boolean fillWidth;
    /**
     * 0 shows getText, 1 shows getIc and 2 shows getDic; any other value, negatives included,
     * falls to the default branch and shows getInfo.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (caseIndex) {
        case 0: {
            Composer it = (Composer) arg1;
            int $changed = (Integer) arg2;

            // Only when the low two bits of the mask equal 2 is parametersChanged false: $changed
            // = 6 gives 6 & 3 = 2, so false, while 1, 3, 5 or 7 give true.
            boolean parametersChanged = ($changed & 3) != 2;
            // Bit 0 of the same mask, passed to shouldExecute as its second argument: $changed = 6
            // gives 0 and $changed = 7 gives 1.
            int flags = $changed & 1;
            ComposerImpl composer = (ComposerImpl) it;
            // The body runs only when shouldExecute returns true. The cast on the line above
            // throws ClassCastException if the Composer passed in is not a ComposerImpl.
            if (composer.shouldExecute(parametersChanged, flags)) {
                BillingInfo billingInfo = this.billingInfo;
                String string = billingInfo != null ? billingInfo.getText() : null;
                // A null billingInfo and a null text both end up as "", so the first argument
                // passed to TextCalls.Text is never null.
                if (string == null) {
                    string = "";
                }
                // Case 0 is the only branch that sets both a minimum width and a minimum height
                // (200 by 60). The other branches pass 0.0F for height and 2 instead of 0 as the
                // last defaultMinSize argument.
                float width = 200;
                float height = 60;
                // Only the string and the modifier differ between the branches; every other
                // argument, including the composer and the trailing 262140, is the same in each
                // case.
                TextCalls.Text(
                    string,
                    PlaceholderModifiers.placeholder(SizeKt.defaultMinSize(Modifier.Companion, width, height, 0), this.fillWidth, null, 30),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262140
                );
            } else {
                // Taken when composer.getInserting() returns false. skipToGroupEnd keeps the group's earlier
                // composed content instead of re-running the call.
                composer.skipToGroupEnd();
            }
            // Unit is returned whether the body ran or was skipped.
            return Unit.INSTANCE;
        }
        case 1: {
            Composer it = (Composer) arg1;
            int $changed = (Integer) arg2;

            boolean parametersChanged = ($changed & 3) != 2;
            int flags = $changed & 1;
            ComposerImpl composer = (ComposerImpl) it;
            if (composer.shouldExecute(parametersChanged, flags)) {
                BillingInfo billingInfo = this.billingInfo;
                String string = billingInfo != null ? billingInfo.getIc() : null;
                if (string == null) {
                    string = "";
                }
                // The ic and dic fields (cases 1 and 2) share this minimum width of 80; the
                // default branch uses 250.
                float width = 80;
                TextCalls.Text(
                    string,
                    PlaceholderModifiers.placeholder(SizeKt.defaultMinSize(Modifier.Companion, width, 0.0F, 2), this.fillWidth, null, 30),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262140
                );
            } else {
                // Reached whenever shouldExecute returns false, here as in every other branch.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 2: {
            Composer it = (Composer) arg1;
            int $changed = (Integer) arg2;

            boolean parametersChanged = ($changed & 3) != 2;
            int flags = $changed & 1;
            ComposerImpl composer = (ComposerImpl) it;
            if (composer.shouldExecute(parametersChanged, flags)) {
                BillingInfo billingInfo = this.billingInfo;
                String string = billingInfo != null ? billingInfo.getDic() : null;
                if (string == null) {
                    string = "";
                }
                float width = 80;
                TextCalls.Text(
                    string,
                    PlaceholderModifiers.placeholder(SizeKt.defaultMinSize(Modifier.Companion, width, 0.0F, 2), this.fillWidth, null, 30),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262140
                );
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Catches every caseIndex outside 0 to 2, so an unexpected index still renders the getInfo
        // text rather than failing.
        default: {
            Composer it = (Composer) arg1;
            int $changed = (Integer) arg2;

            boolean parametersChanged = ($changed & 3) != 2;
            int flags = $changed & 1;
            ComposerImpl composer = (ComposerImpl) it;
            if (composer.shouldExecute(parametersChanged, flags)) {
                BillingInfo billingInfo = this.billingInfo;
                String string = billingInfo != null ? billingInfo.getInfo() : null;
                if (string == null) {
                    string = "";
                }
                float width = 250;
                TextCalls.Text(
                    string,
                    PlaceholderModifiers.placeholder(SizeKt.defaultMinSize(Modifier.Companion, width, 0.0F, 2), this.fillWidth, null, 30),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262140
                );
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }

    /**
     * Nothing is checked: caseIndex may be any int and billingInfo may be null.
     */
    public BillingFieldsContent(BillingInfo billingInfo, boolean fillWidth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.billingInfo = billingInfo;
        this.fillWidth = fillWidth;
    }
}
