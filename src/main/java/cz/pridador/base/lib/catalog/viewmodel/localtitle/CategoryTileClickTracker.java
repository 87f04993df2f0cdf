/*
 * Coroutine body that records the position of a clicked category tile, but only inside tile groups
 * marked as sections. It keeps the CategoryTiles entries from the loaded items of the
 * LocalTitleViewState. It then takes the first group whose items contain the clicked category and
 * looks up that category's index in the group. No event is sent if any piece is missing: an
 * unloaded item list, no matching group, a group that is not sections, or a group without items.
 */
package cz.pridador.base.lib.catalog.viewmodel.localtitle;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems;

import app.cache.KeyedItemList;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.catalog.localtitle.LocalTitleViewState;

import app.diagnostics.AnalyticsEventTracker;

/**
 * Invoked on [LocalTitleIntent.OnCategoryClicked]
 */
public final class CategoryTileClickTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalTitleViewModel viewModel;
    public Object event;

    public CategoryTileClickTracker(LocalTitleViewModel localTitleViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = localTitleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryTileClickTracker categoryTileClickTracker = new CategoryTileClickTracker(this.viewModel, continuation);
        categoryTileClickTracker.event = obj;
        return categoryTileClickTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryTileClickTracker) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnalyticsApiProvider analyticsApi;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair intentEvent = (Pair) this.event;
        LocalTitleIntent.OnCategoryClicked onCategoryClicked = (LocalTitleIntent.OnCategoryClicked) intentEvent.getFirst();
        // dataOrNull returns null while the items are not loaded; the whole block is then skipped.
        KeyedItemList itemList = (KeyedItemList) ((LocalTitleViewState) intentEvent.getSecond()).getItems().dataOrNull();
        if (itemList != null) {
            // Gathers every CategoryTiles entry in list order and ignores other item kinds.
            ArrayList arrayList = new ArrayList();
            for (Object item : itemList.getValues()) {
                if (item instanceof LocalTitleDataItems.CategoryTiles) {
                    arrayList.add(item);
                }
            }
            // Find the tile group that contains the clicked category
            Iterator it = arrayList.iterator();
            KeyedItemList tileItems;
            // The method parameter obj is reused to hold the candidate group. After the loop it
            // holds the matching group, or null when none matched.
            while (true) {
                if (!it.hasNext()) {
                    // No group contains the category, so obj ends as null and the cast below gives
                    // null.
                    obj = null;
                    break;
                }
                obj = it.next();
                tileItems = ((LocalTitleDataItems.CategoryTiles) obj).getItems();
                // Groups whose items are null are passed over. The first group that contains the
                // category wins, so a category present in two groups is matched to the earlier
                // one.
                if (tileItems != null && CollectionsKt.contains(tileItems, onCategoryClicked.getCategoryItem())) {
                    break;
                }
            }
            LocalTitleDataItems.CategoryTiles categoryTiles = (LocalTitleDataItems.CategoryTiles) obj;
            // A matching group that is not marked as sections ends the run with no event.
            if (categoryTiles != null && categoryTiles.isSections() && (tileItems = categoryTiles.getItems()) != null) {
                // indexOf gives -1 when the category is absent, and that case is turned into null
                // so nothing is sent. A category third in its group yields index 2, and the event
                // carries 2 as is, with no plus one.
                Integer position = new Integer(CollectionsKt.indexOf(tileItems, onCategoryClicked.getCategoryItem()));
                if (position.intValue() < 0) {
                    position = null;
                }
                if (position != null) {
                    analyticsApi = this.viewModel.analyticsApi;
                    ((AnalyticsEventTracker) analyticsApi).trackEvent(new CatalogAnalyticsEvent.CategoryTileClick(position.intValue()));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
