/*
 * Two-mode Function2 chosen by constructor: with a BarcodeOverlay it draws an overlay border
 * inside a composition, and with a SheetState it computes bottom-sheet anchors from a layout size
 * and a height and picks which sheet value to settle on. anchorOffset is the float both modes use;
 * target holds whichever object the constructor received.
 */
package app.vision;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.Composer;
import app.input.format.SheetAnchors;
import app.ui3.LayoutMarker;
import app.ui3.ModifierFactory;

import cz.pridador.base.lib.vision.model.data.BarcodeOverlay;

import density.DpValue;
import androidx.compose.ui.unit.IntSize;

import drawing.BorderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;
import kotlin.Unit;

public final class OverlayAnchorFunction implements Function2 {
    public final float anchorOffset;
    /**
     * 0 for the BarcodeOverlay constructor, 1 for the SheetState one; invoke treats every value
     * other than 0 as the sheet mode.
     */
    public final int kind;
    public final Object target;

    public OverlayAnchorFunction(float f, androidx.compose.material3.SheetState navigationHandler) {
        this.kind = 1;
        this.target = navigationHandler;
        this.anchorOffset = f;
    }

    public OverlayAnchorFunction(float f, BarcodeOverlay barcodeOverlay) {
        this.kind = 0;
        this.anchorOffset = f;
        this.target = barcodeOverlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BarcodeOverlay barcodeOverlay = (BarcodeOverlay) this.target;
                Composer composer = (Composer) obj;
                Integer num = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                // (num & 3) != 2 is false only when the two low bits equal 2, e.g. num 2 or 6
                // gives false and 3 gives true; when shouldExecute returns false the group is
                // skipped instead of redrawn.
                if (composerImpl.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    ModifierFactory modifier = LayoutMarker.DEFAULT_MODIFIER;
                    // Bitwise | makes both changed calls run, so each input is checked even when
                    // the first already differs.
                    boolean changed = composerImpl.changed(this.anchorOffset) | composerImpl.changed(barcodeOverlay);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The drawer is rebuilt only when anchorOffset or the overlay changed or
                    // nothing is remembered yet; otherwise the stored drawer is reused.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new BarcodeOverlayDrawer(this.anchorOffset, barcodeOverlay);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    BorderKt.border(modifier, (Function1) rememberedValue, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.material3.SheetState navigationHandler = (androidx.compose.material3.SheetState) this.target;
                IntSize packedSize = (IntSize) obj;
                float f = DpValue.maxHeight(((DpValue) obj2).value);
                // Low 32 bits of the packed value, which in IntSize hold the height.
                float j = (float) ((int) (packedSize.getPackedValue() & 4294967295L));
                Map linkedHashMap = new LinkedHashMap();
                // Example with f 800, height 300 and anchorOffset 200: PartiallyExpanded 600,
                // Expanded 500, Hidden 800; with height 900 Expanded is clamped to 0. Expanded is
                // left out when the height equals anchorOffset and the other two when the sheet
                // skips them, so the map can end up empty.
                if (!navigationHandler.skipPartiallyExpanded) {
                    linkedHashMap.put(SheetValue.PartiallyExpanded, Float.valueOf(f - this.anchorOffset));
                }
                if (j != this.anchorOffset) {
                    linkedHashMap.put(SheetValue.Expanded, Float.valueOf(Math.max(f - j, 0.0f)));
                }
                if (!navigationHandler.skipHiddenState) {
                    linkedHashMap.put(SheetValue.Hidden, Float.valueOf(f));
                }
                SheetAnchors sheetAnchors = new SheetAnchors(linkedHashMap);
                SheetValue sheetState = (SheetValue) navigationHandler.state.currentState.getValue();
                // Pick an anchored state, preferring the current one
                int ordinal = sheetState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            SheetValue sheetState2 = SheetValue.PartiallyExpanded;
                            if (linkedHashMap.containsKey(sheetState2)) {
                                sheetState = sheetState2;
                            } else {
                                SheetValue sheetState3 = SheetValue.Expanded;
                                if (linkedHashMap.containsKey(sheetState3)) {
                                    sheetState = sheetState3;
                                } else if (linkedHashMap.containsKey(SheetValue.Hidden)) {
                                    sheetState = SheetValue.Hidden;
                                }
                            }
                        } else {
                            // Any ordinal above 2 ends here with NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        SheetValue sheetState4 = SheetValue.Expanded;
                        if (linkedHashMap.containsKey(sheetState4)) {
                            sheetState = sheetState4;
                        } else {
                            SheetValue sheetState5 = SheetValue.PartiallyExpanded;
                            if (linkedHashMap.containsKey(sheetState5)) {
                                sheetState = sheetState5;
                            } else if (linkedHashMap.containsKey(SheetValue.Hidden)) {
                                sheetState = SheetValue.Hidden;
                            }
                        }
                    }
                } else if (linkedHashMap.containsKey(SheetValue.Hidden)) {
                    sheetState = SheetValue.Hidden;
                }
                // Anchors and the chosen value go back together as one Pair.
                return new Pair(sheetAnchors, sheetState);
        }
    }

}
