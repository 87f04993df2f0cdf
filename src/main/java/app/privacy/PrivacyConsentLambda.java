/*
 * A three-argument suspend lambda that does one of two jobs, chosen by kind. invoke puts its first
 * two arguments into items and extra on a new instance and runs invokeSuspend at once with Unit.
 * Kind 0, owned by a PrivacySettingsRepository, builds PrivacyConsentsCategories from privacy
 * service infos and saved settings. It keeps only services whose SDK identifiers the repository
 * lists, or that list none. Kind 1, owned by a ChatViewModel, merges a list of new messages into
 * the current conversation items in a single ordered pass.
 */
package app.privacy;

import app.address.text.ConsentDialogStrings;
import app.cache.KeyedItemList;
import app.chat.ChatViewModel;
import app.resource.AllOptionsLabel;
import app.ui.compose2.ComposeLambdaWrapper;

import cart.content.ui.LambdaDispatcher;

import cz.pridador.base.api.chat.api.model.data.ConversationItem;
import cz.pridador.base.api.chat.api.model.data.Message;
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory;
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategoryId;
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsCategories;
import cz.pridador.base.lib.account.model.privacy.data.PrivacySettings;
import cz.pridador.base.lib.account.model.privacy.response.PrivacyServiceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PrivacyConsentLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * First invoke argument: the service infos for kind 0, the current conversation items for kind
     * 1.
     */
    public List items;
    /**
     * Second invoke argument: the PrivacySettings for kind 0, the new messages for kind 1.
     */
    public Object extra;
    /**
     * 0 selects the consent building; any other value selects the message merge.
     */
    public final int kind;
    /**
     * Cast to PrivacySettingsRepository for kind 0 and to ChatViewModel otherwise; an owner of the
     * wrong type fails with ClassCastException when invoke runs.
     */
    public final Object owner;

    public PrivacyConsentLambda(Object owner, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        switch (this.kind) {
            case 0:
                PrivacySettings privacySettings = (PrivacySettings) obj2;
                // Each call builds a new instance, so the fields of the receiving instance are
                // never written and separate calls do not share items or extra.
                PrivacyConsentLambda privacyConsentLambda = new PrivacyConsentLambda((PrivacySettingsRepository) this.owner, (Continuation) obj3, 0);
                privacyConsentLambda.items = list;
                privacyConsentLambda.extra = privacySettings;
                return privacyConsentLambda.invokeSuspend(Unit.INSTANCE);
            default:
                List list2 = (List) obj2;
                PrivacyConsentLambda privacyConsentLambda2 = new PrivacyConsentLambda((ChatViewModel) this.owner, (Continuation) obj3, 1);
                privacyConsentLambda2.items = list;
                privacyConsentLambda2.extra = list2;
                return privacyConsentLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                List<PrivacyServiceInfo> list2 = (List) this.items;
                PrivacySettings privacySettings = (PrivacySettings) this.extra;
                // Rethrows if the resumed value is a failed Result; invoke passes Unit, so the
                // method carries on.
                ResultKt.throwOnFailure(obj);
                AllOptionsLabel mandatoryName = ConsentDialogStrings.essentialCategoryName;
                AllOptionsLabel mandatoryDescription = ConsentDialogStrings.essentialCategoryDescription;
                PrivacyConsentCategoryId privacyConsentCategoryId = PrivacyConsentCategoryId.Mandatory;
                PrivacyConsentCategory privacyConsentCategory = new PrivacyConsentCategory(privacyConsentCategoryId, mandatoryName, mandatoryDescription, false, false, true);
                AllOptionsLabel functionalName = ConsentDialogStrings.functionalCategoryName;
                AllOptionsLabel functionalDescription = ConsentDialogStrings.functionalCategoryDescription;
                PrivacyConsentCategoryId privacyConsentCategoryId2 = PrivacyConsentCategoryId.Functional;
                // A missing consent entry counts as granted, because null falls back to true; the
                // analytics and marketing lookups follow the same rule.
                Boolean bool = privacySettings.getConsents().get(privacyConsentCategoryId2.getId());
                PrivacyConsentCategory privacyConsentCategory2 = new PrivacyConsentCategory(privacyConsentCategoryId2, functionalName, functionalDescription, false, true, bool != null ? bool.booleanValue() : true);
                AllOptionsLabel analyticsName = ConsentDialogStrings.analyticsCategoryName;
                AllOptionsLabel analyticsDescription = ConsentDialogStrings.analyticsCategoryDescription;
                PrivacyConsentCategoryId privacyConsentCategoryId3 = PrivacyConsentCategoryId.Analytics;
                Boolean bool2 = privacySettings.getConsents().get(privacyConsentCategoryId3.getId());
                PrivacyConsentCategory privacyConsentCategory3 = new PrivacyConsentCategory(privacyConsentCategoryId3, analyticsName, analyticsDescription, false, true, bool2 != null ? bool2.booleanValue() : true);
                AllOptionsLabel marketingName = ConsentDialogStrings.marketingCategoryName;
                AllOptionsLabel marketingDescription = ConsentDialogStrings.marketingCategoryDescription;
                PrivacyConsentCategoryId privacyConsentCategoryId4 = PrivacyConsentCategoryId.Marketing;
                Boolean bool3 = privacySettings.getConsents().get(privacyConsentCategoryId4.getId());
                // The order mandatory, functional, analytics, marketing also sets the order of the
                // non-toggleable categories appended later.
                List categories = CollectionsKt.listOf(new PrivacyConsentCategory[]{privacyConsentCategory, privacyConsentCategory2, privacyConsentCategory3, new PrivacyConsentCategory(privacyConsentCategoryId4, marketingName, marketingDescription, true, true, bool3 != null ? bool3.booleanValue() : true)});
                // collectionSizeOrDefault uses the list's size as capacity, or 10 when the
                // argument is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (PrivacyServiceInfo privacyServiceInfo : list2) {
                    // Each service response is wrapped together with a ComposeLambdaWrapper that
                    // captures the mandatory category and all four categories.
                    arrayList.add(new cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo(privacyServiceInfo, new ComposeLambdaWrapper(privacyConsentCategory, 7, categories)));
                }
                PrivacySettingsRepository privacySettingsRepository = (PrivacySettingsRepository) this.owner;
                ArrayList arrayList2 = new ArrayList();
                for (Object serviceItem : arrayList) {
                    cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo privacyServiceInfo2 = (cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo) serviceItem;
                    Iterable<String> sdkIdentifiers = privacyServiceInfo2.getSdkIdentifiers();
                    boolean inUse = false;
                    // An empty collection skips the scan; any other Iterable is walked until it
                    // reaches the first identifier the repository knows.
                    if (!(sdkIdentifiers instanceof Collection) || !((Collection) sdkIdentifiers).isEmpty()) {
                        for (String identifier : sdkIdentifiers) {
                            // One match is enough: a service with identifiers a and b is kept if
                            // the repository holds either one.
                            if (privacySettingsRepository.sdkIdentifiers.contains(identifier)) {
                                inUse = true;
                                break;
                            }
                        }
                    }
                    // Keep services whose SDK is in use, and services without any SDK identifiers
                    if (inUse || privacyServiceInfo2.getSdkIdentifiers().isEmpty()) {
                        arrayList2.add(serviceItem);
                    }
                }
                // Categories whose getCanToggle is false are always added, whether or not a kept
                // service refers to them.
                ArrayList arrayList3 = new ArrayList();
                for (Object category : categories) {
                    if (!((PrivacyConsentCategory) category).getCanToggle()) {
                        arrayList3.add(category);
                    }
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    arrayList4.add(((cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo) it.next()).getConsentCategory());
                }
                // Service categories come first and the non-toggleable ones after, so the first
                // occurrence of each id decides the order.
                List combined = CollectionsKt.plus(arrayList4, arrayList3);
                HashSet hashSet = new HashSet();
                ArrayList arrayList5 = new ArrayList();
                Iterator it2 = combined.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    // HashSet.add returns false for an id already seen, which drops later
                    // duplicates. For example, services in Analytics, Analytics and Marketing,
                    // with Mandatory as the only non-toggleable category, give Analytics,
                    // Marketing, Mandatory.
                    if (hashSet.add(((PrivacyConsentCategory) next2).getId())) {
                        arrayList5.add(next2);
                    }
                }
                // The list is empty only when no service was kept and no category is
                // non-toggleable; that case throws instead of returning.
                if (!arrayList5.isEmpty()) {
                    // The distinct categories go into a KeyedItemList, and the kept services,
                    // still in input order, go through K0.
                    return new PrivacyConsentsCategories(new KeyedItemList(arrayList5, null, ComplaintDetailRenderer.INSTANCE), mg1.g_2.K0(arrayList2));
                }
                throw new IllegalStateException("No third party services are configured as in used");
            default:
                List list3 = (List) this.items;
                List list4 = (List) this.extra;
                ResultKt.throwOnFailure(obj);
                // Supplies the integer that orders an existing message against a new one; only its
                // sign is read.
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(26);
                java.util.List merged = CollectionsKt.createListBuilder();
                // Merge the new messages into the conversation in order; an equal message replaces the existing one
                if (!list4.isEmpty()) {
                    // i2 walks the existing items and newIndex the new messages; when there are no
                    // new messages, list3 is returned as it was.
                    int i2 = 0;
                    int newIndex = 0;
                    // A single pass like this yields an ordered result only when both inputs
                    // already follow the comparator's order.
                    while (i2 < list3.size() && newIndex < list4.size()) {
                        ConversationItem item = (ConversationItem) list3.get(i2);
                        Message message = (Message) list4.get(newIndex);
                        // Items that are not messages are copied as they are and do not use up a
                        // new message.
                        if (!(item instanceof Message)) {
                            merged.add(item);
                        } else {
                            // For example, with existing m1, m3 and new m2: if m1 against m2 is
                            // negative and m3 against m2 is positive, the pass emits m1, then m2,
                            // then the tail m3.
                            int order = ((Number) lambdaDispatcher.invoke(item, message)).intValue();
                            // A positive order inserts the new message before the current item,
                            // zero replaces the item and advances both indexes, and a negative
                            // order keeps the item.
                            if (order >= 0) {
                                if (order > 0) {
                                    merged.add(message);
                                } else {
                                    merged.add(message);
                                    i2++;
                                }
                                newIndex++;
                                continue;
                            }
                            merged.add(item);
                        }
                        i2++;
                    }
                    // Once one side runs out, the remaining existing items and then the remaining
                    // new messages are appended unchanged.
                    while (i2 < list3.size()) {
                        merged.add(list3.get(i2));
                        i2++;
                    }
                    while (newIndex < list4.size()) {
                        merged.add(list4.get(newIndex));
                        newIndex++;
                    }
                    // The builder becomes a read-only list, and it replaces list3 only when there
                    // were new messages.
                    list3 = CollectionsKt.build(merged);
                }
                return list3;
        }
    }
}
