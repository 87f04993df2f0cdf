/*
 * Adapts stored arguments into a Compose content lambda that renders either the product buy
 * section or a user info card. Two constructors fill the same thirteen fields. The first stores a
 * buy section, a list state and callbacks, and takes its id from its last argument. The second
 * always sets id 2 and stores a modifier, texts, a list, a turnover and two actions. invoke casts
 * the shared Object fields back to whatever the matching constructor put there, so each id must
 * come with its own constructor's field layout.
 */
package app.productdetail.ui;

import cz.pridador.base.api.user.web.api.model.data.Turnover;
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyListState;
import app.resource.LocalizedText;
import app.richtext.TextFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.address.ui.UserInfoComposablesKt;

import java.util.List;

public final class BuySectionComposableDispatcher implements Function2 {
    /**
     * 0 calls BuySectionIfPresent, 1 calls BuySectionLayout, and every other value builds the user
     * info card.
     */
    public final int $r8$classId;
    /**
     * Holds a ProductBuySection for ids 0 and 1 and a Modifier for the card. The other Object
     * fields likewise change type by id.
     */
    public final Object $section;
    public final boolean $isSeller;
    public final Object $state;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onAdd;
    public final Function0 $onRemove;
    public final Object $items;
    public final Object $details;
    public final Object $content;
    public final Object $caption;
    public final Object $note;

    /**
     * Takes the id from its last argument. Only 0 or 1 match the casts invoke makes on this field
     * layout, since any other id reads $section as a Modifier.
     */
    public BuySectionComposableDispatcher(ProductBuySection productBuySection, boolean z5, LazyListState comparisonGroupContent, String str, String str2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function1 function12, int i, int i1) {
        this.$r8$classId = i1;
        this.$section = productBuySection;
        this.$isSeller = z5;
        this.$state = comparisonGroupContent;
        this.$title = str;
        this.$subtitle = str2;
        this.$onAdd = function0;
        this.$onRemove = function02;
        this.$items = function03;
        this.$details = function04;
        this.$content = function05;
        this.$caption = function1;
        this.$note = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Both buy-section branches pull the same seven fields and differ only in the
                // composable they call.
                ProductBuySection productBuySection = (ProductBuySection) this.$section;
                LazyListState comparisonGroupContent = (LazyListState) this.$state;
                Function0 action = (Function0) this.$items;
                Function0 action2 = (Function0) this.$details;
                Function0 action3 = (Function0) this.$content;
                Function1 callback = (Function1) this.$caption;
                Function1 callback2 = (Function1) this.$note;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // A fresh mask from updateChangedFlags(1) is passed to the callee instead of the
                // incoming integer.
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProductBuySectionKt.BuySectionIfPresent(productBuySection, this.$isSeller, comparisonGroupContent, this.$title, this.$subtitle, this.$onAdd, this.$onRemove, action, action2, action3, callback, callback2, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ProductBuySection productBuySection2 = (ProductBuySection) this.$section;
                LazyListState comparisonGroupContent2 = (LazyListState) this.$state;
                Function0 action4 = (Function0) this.$items;
                Function0 action5 = (Function0) this.$details;
                Function0 action6 = (Function0) this.$content;
                Function1 callback3 = (Function1) this.$caption;
                Function1 callback4 = (Function1) this.$note;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProductBuySectionKt.BuySectionLayout(productBuySection2, this.$isSeller, comparisonGroupContent2, this.$title, this.$subtitle, this.$onAdd, this.$onRemove, action4, action5, action6, callback3, callback4, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                // Reads the fields as the second constructor stored them: $state is a
                // LocalizedText, $items a List, $details a Turnover, $content a TextFormat,
                // $caption another LocalizedText and $note a String.
                Modifier modifier = (Modifier) this.$section;
                LocalizedText localizedText = (LocalizedText) this.$state;
                List list = (List) this.$items;
                Turnover turnover = (Turnover) this.$details;
                TextFormat textFormat = (TextFormat) this.$content;
                LocalizedText localizedText2 = (LocalizedText) this.$caption;
                String str = (String) this.$note;
                Composer composerImpl = (Composer) ((Composer) obj);
                int iIntValue = ((Number) obj2).intValue();
                // Skips when the mask's low two bits are 2 and the composer allows it; otherwise
                // the card is composed.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The card fills the full width of the passed modifier, which is then padded
                    // with the values 16 and 24.
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                    Modifier padding = PaddingKt.padding(fillMaxWidth, 16, 24);
                    // Argument order differs from field order: title and subtitle come second and
                    // third, and isSeller, onAdd and onRemove go last, before the composer and two
                    // zero masks.
                    UserInfoComposablesKt.UserInfoCard(padding, this.$title, this.$subtitle, localizedText, list, turnover, textFormat, localizedText2, str, this.$isSeller, this.$onAdd, this.$onRemove, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the id at 2, so invoke always takes the user info card branch for objects built here.
     */
    public BuySectionComposableDispatcher(Modifier modifier, String str, String str2, LocalizedText localizedText, List list, Turnover turnover, TextFormat textFormat, LocalizedText localizedText2, String str3, boolean z5, Function0 function0, Function0 function02) {
        this.$r8$classId = 2;
        this.$section = modifier;
        this.$title = str;
        this.$subtitle = str2;
        this.$state = localizedText;
        this.$items = list;
        this.$details = turnover;
        this.$content = textFormat;
        this.$caption = localizedText2;
        this.$note = str3;
        this.$isSeller = z5;
        this.$onAdd = function0;
        this.$onRemove = function02;
    }
}
