/*
 * Item-content lambda for a lazy list, with two variants fixed by which constructor built it.
 * Variant 0 draws a product card and dispatches OnBottomReached when the item at the stored index
 * is composed; variant 1 draws a gallery tile with a remembered click action. Compose passes the
 * item scope, item index, Composer and change flags; the flags are merged with the composer's own
 * change checks to decide whether to run the body or skip it. The four shared fields are cast
 * differently per variant, so a field's type depends on the constructor used.
 */
package complaint.guide.ui2;

import cz.pridador.base.api.gallery.navigation.model.GalleryImage;
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItem;
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel;
import cz.pridador.base.utils.resource.model.data.Drawable;

import composer.EmptyMarker;
import androidx.compose.runtime.Composer;

import app.gallery.GalleryComposables;
import app.gallery.IntArgAction;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ProductListContent implements Function4 {

    // 0 renders a product list item, 1 renders a gallery preview item.
    public final int variant;

    /**
     * Indexed by the item index: ProductItem entries in variant 0, GalleryImage entries in variant
     * 1. An index outside the list throws in get.
     */
    public final List items;

    /**
     * ProductItems in variant 0, read for getEnableMultipleChoice; Drawable in variant 1, passed
     * to drawTitleRow.
     */
    public final Object data;

    /**
     * In variant 0, the item index whose composition dispatches OnBottomReached. In variant 1, the
     * image index drawn as selected.
     */
    public final int index;

    /**
     * MelmeTecProductViewModel in variant 0 and a Function1 click handler in variant 1. A value
     * that does not match the variant fails with ClassCastException in invoke.
     */
    public final Object handler;

    /**
     * Builds variant 0. lastIndex is the position at which composing an item dispatches
     * OnBottomReached.
     */
    public ProductListContent(List list, ProductItems productItems, int lastIndex, MelmeTecProductViewModel melmeTecProductViewModel) {
        this.variant = 0;
        this.items = list;
        this.data = productItems;
        this.index = lastIndex;
        this.handler = melmeTecProductViewModel;
    }

    /**
     * Called once per composed item with the LazyItemScope, the Int index, the Composer and the
     * Int flags; both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean indexChanged;
        int dirty;
        boolean needsUpdate;
        int galleryDirty;
        switch (this.variant) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int itemIndex = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // When mask 6 is clear, the caller gave no state for the scope, so the composer
                // checks it: 4 if changed, 2 if not.
                if ((flags & 6) == 0) {
                    dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | flags;
                } else {
                    dirty = flags;
                }
                // Mask 48 does the same for the index: 32 if changedInt reports a change, 16 if
                // not.
                if ((flags & 48) == 0) {
                    dirty |= ((Composer) composer).changedInt(itemIndex) ? 32 : 16;
                }
                // Skipping is allowed only when dirty & 147 equals 146, meaning bit 0 is clear and
                // bits 1, 4 and 7 are set. For example, flags 128 with an unchanged scope and
                // index gives 130 | 16 = 146, so the body is skipped. Flags 0 gives 18, so it
                // runs.
                int maskedDirty = dirty & 147;
                boolean shouldRun = maskedDirty != 146;
                int forceFlag = dirty & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // get throws if itemIndex is outside items, so items must cover every index
                    // the list asks for.
                    ProductItem productItem = (ProductItem) this.items.get(itemIndex);
                    composerImpl.startReplaceGroup(570446830);
                    ProductListKt.ProductItemCard(productItem, ((ProductItems) this.data).getEnableMultipleChoice(), composerImpl, 0);
                    // Runs during composition, so the intent is dispatched again each time this
                    // item is recomposed, not only the first time.
                    if (this.index == itemIndex) {
                        ((MelmeTecProductViewModel) this.handler).dispatch(MelmeTecProductIntent.OnBottomReached.INSTANCE);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    // Keeps the card recorded last time without composing it again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope galleryScope = (LazyItemScope) obj;
                int imageIndex = ((Number) obj2).intValue();
                Composer galleryComposer = (Composer) obj3;
                int galleryFlags = ((Number) obj4).intValue();
                // The cast happens before the skip check, so a handler that is not a Function1
                // fails even when the body would be skipped.
                Function1 onImageClick = (Function1) this.handler;
                int scopeFlags = galleryFlags & 6;
                Composer galleryComposerImpl = (Composer) galleryComposer;
                if (scopeFlags == 0) {
                    galleryDirty = (galleryComposerImpl.changed(galleryScope) ? 4 : 2) | galleryFlags;
                } else {
                    galleryDirty = galleryFlags;
                }
                if ((galleryFlags & 48) == 0) {
                    galleryDirty |= galleryComposerImpl.changed(imageIndex) ? 32 : 16;
                }
                if (galleryComposerImpl.shouldExecute((galleryDirty & 147) != 146, galleryDirty & 1)) {
                    GalleryImage galleryImage = (GalleryImage) this.items.get(imageIndex);
                    galleryComposerImpl.startReplaceGroup(-1556107998);
                    String previewUrl = galleryImage.getPreviewUrl();
                    // Only the image whose index equals the stored index is selected; index 2
                    // selects the third image.
                    boolean selected = this.index == imageIndex;
                    Drawable drawable = (Drawable) this.data;
                    boolean handlerChanged = galleryComposerImpl.changed(onImageClick);
                    // changed(imageIndex) is asked a second time only when (galleryDirty & 112) ^
                    // 48 exceeds 32. Because bits 4-5 are already filled above, that needs bit 6;
                    // for example 16 ^ 48 = 32 gives false without the call.
                    if (((galleryDirty & 112) ^ 48) <= 32 || !galleryComposerImpl.changed(imageIndex)) {
                        indexChanged = false;
                    } else {
                        indexChanged = true;
                    }
                    // A value of 32 in bits 4-5 means the index was found changed, which on its
                    // own forces a new action.
                    if ((galleryDirty & 48) == 32) {
                        needsUpdate = true;
                    } else {
                        needsUpdate = indexChanged;
                    }
                    boolean invalid = handlerChanged | needsUpdate;
                    // A new IntArgAction is built when the handler or index changed, or when the
                    // slot still holds EmptyMarker.VALUE on first composition. Otherwise
                    // drawTitleRow gets the same instance as before.
                    Object remembered = galleryComposerImpl.rememberedValue();
                    if (invalid || remembered == EmptyMarker.VALUE) {
                        remembered = new IntArgAction(onImageClick, imageIndex);
                        galleryComposerImpl.updateRememberedValue(remembered);
                    }
                    GalleryComposables.drawTitleRow(previewUrl, selected, drawable, (Function0) remembered, galleryComposerImpl, 0);
                    galleryComposerImpl.endReplaceGroup();
                } else {
                    galleryComposerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 1. selectedIndex marks the image drawn as selected, and onImageClick is
     * wrapped per image index in an IntArgAction.
     */
    public ProductListContent(ArrayList arrayList, int selectedIndex, Drawable drawable, Function1 onImageClick) {
        this.variant = 1;
        this.items = arrayList;
        this.index = selectedIndex;
        this.data = drawable;
        this.handler = onImageClick;
    }
}
