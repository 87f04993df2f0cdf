/*
 * Runs one of two coroutine bodies, chosen by $r8$classId. With id 0 it turns three ad consent
 * flags into one Firebase setConsent call. With id 1 it reports user properties and then logs a
 * custom screen-view event with a stored parameter map. Each constructor fixes the id and create
 * keeps it, so an instance always runs the same branch. Neither body suspends, and each returns
 * Unit.
 */
package app.analytics2;

import app.analytics.FirebaseAnalyticsService;
import kotlin.ResultKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsentUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The constructors set this to 0 for the consent body and 1 for the screen-view body; any
     * value other than 0 takes the default branches.
     */
    public final int $r8$classId;
    /**
     * For id 0, create sets this to the consent map passed to invoke; for id 1, the constructor
     * sets it to the event parameters.
     */
    public Object L$0;
    public final AnalyticsUserPropertiesReporter this$0;

    /**
     * Builds an id-1 instance whose parameter map is fixed here, so the body ignores the
     * CoroutineScope argument given to invoke.
     */
    public ConsentUpdateCoroutine(AnalyticsUserPropertiesReporter analyticsUserPropertiesReporter, Map map, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = 1;
        this.this$0 = analyticsUserPropertiesReporter;
        this.L$0 = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                ConsentUpdateCoroutine consentUpdateCoroutine = new ConsentUpdateCoroutine(this.this$0, continuation);
                consentUpdateCoroutine.L$0 = obj;
                return consentUpdateCoroutine;
            default:
                return new ConsentUpdateCoroutine(this.this$0, (Map) this.L$0, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return ((ConsentUpdateCoroutine) create((Map) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConsentUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Map map = (Map) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                FirebaseAnalyticsService firebaseAnalyticsService = this.this$0.getFirebaseAnalyticsSdkTools();
                // A missing entry falls back to the identifier's initial state
                ThirdPartySdkIdentifier adStorage = ThirdPartySdkIdentifier.FirebaseAdStorage;
                Boolean adStorageValue = (Boolean) map.get(adStorage);
                boolean booleanValue = adStorageValue != null ? adStorageValue.booleanValue() : adStorage.getInitialState();
                ThirdPartySdkIdentifier adUserData = ThirdPartySdkIdentifier.FirebaseAdUserData;
                Boolean adUserDataValue = (Boolean) map.get(adUserData);
                boolean booleanValue2 = adUserDataValue != null ? adUserDataValue.booleanValue() : adUserData.getInitialState();
                ThirdPartySdkIdentifier adPersonalization = ThirdPartySdkIdentifier.FirebaseAdPersonalization;
                Boolean adPersonalizationValue = (Boolean) map.get(adPersonalization);
                boolean booleanValue3 = adPersonalizationValue != null ? adPersonalizationValue.booleanValue() : adPersonalization.getInitialState();
                FirebaseAnalytics firebaseAnalytics = firebaseAnalyticsService.firebaseAnalytics;
                FirebaseAnalytics.ConsentStatus denied = FirebaseAnalytics.ConsentStatus.DENIED;
                FirebaseAnalytics.ConsentStatus granted = FirebaseAnalytics.ConsentStatus.GRANTED;
                // true maps to GRANTED and false to DENIED. Example: a map holding only
                // FirebaseAdStorage set to false gives AD_STORAGE DENIED, and the other two types
                // take their identifiers' initial states.
                FirebaseAnalytics.ConsentStatus adStorageStatus = booleanValue ? granted : denied;
                FirebaseAnalytics.ConsentStatus adUserDataStatus = booleanValue2 ? granted : denied;
                FirebaseAnalytics.ConsentStatus adPersonalizationStatus = booleanValue3 ? granted : denied;
                // All three consent types go into one setConsent call, so each update sends all of
                // them together, whether or not they changed.
                Map consent = new LinkedHashMap();
                consent.put(FirebaseAnalytics.ConsentType.AD_STORAGE, adStorageStatus);
                consent.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, adUserDataStatus);
                consent.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, adPersonalizationStatus);
                firebaseAnalytics.setConsent(consent);
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                AnalyticsUserPropertiesReporter analyticsUserPropertiesReporter = this.this$0;
                // User properties are reported before the custom_screen_view event is logged with
                // the map stored at construction.
                analyticsUserPropertiesReporter.reportUserProperties();
                analyticsUserPropertiesReporter.getFirebaseAnalyticsSdkTools().logEventWithParams("custom_screen_view", (Map) this.L$0);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds an id-0 instance; L$0 stays null until create stores the consent map in a new
     * instance.
     */
    public ConsentUpdateCoroutine(AnalyticsUserPropertiesReporter analyticsUserPropertiesReporter, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = 0;
        this.this$0 = analyticsUserPropertiesReporter;
    }
}
