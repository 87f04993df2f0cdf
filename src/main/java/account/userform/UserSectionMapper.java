/*
 * Turns a user section's form values into a UserSectionFormatted list of inputs and wraps the
 * outcome in a Result. map walks the form values in order, keeps only text values whose names it
 * recognises, and builds one input for each match. The list then goes through CollectionsKt.D0 and
 * g_2.L0 with a WatchdogBririNo before it is wrapped. A throwable raised while building becomes a
 * failed outcome instead of escaping, and failures other than cancellation go to the
 * ErrorHandlerHolder callback when one is set. invoke adapts map to Function2.
 */
package account.userform;

import app.address.text.AddressTexts;
import callbacks.ErrorCallback;
import cz.pridador.base.lib.account.model.user.data.UserSectionData;
import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted;
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Value;
import errorhandling.ErrorHandlerHolder;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import mg1.g_2;
import reports.ReportSettings;
import ud1.Result;
import kotlin.collections.CollectionsKt;
import watchdog.viewstate.WatchdogBririNo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class UserSectionMapper implements Function2 {

    /**
     * Errors raised while building the list come back inside the returned Result rather than being
     * thrown.
     */
    public static Result map(UserSectionData data) {
        Object outcome;
        try {
            Iterable<Value> values = (Iterable) data.getForm().getValues();
            ArrayList result = new ArrayList();
            Iterator<Value> iterator = values.iterator();
            while (iterator.hasNext()) {
                Value value = iterator.next();
                // A value that is not a TextValue becomes null here and is skipped, and so is a
                // text value whose name matches no case below.
                Value.TextValue textValue = value instanceof Value.TextValue
                    ? (Value.TextValue) value
                    : null;
                UserSectionFormattedValue input = null;
                if (textValue != null) {
                    // A switch on a null name throws NullPointerException, which the catch turns
                    // into a failed outcome.
                    switch (textValue.getName()) {
                        case "identificationNumber":
                            AppAction fillCompanyInfoAction = data.getFillCompanyInfoAction();
                            // With a fill action, the identification number input is paired with
                            // that action and the AddressTexts.getLoadFromAres label; without one
                            // it is a plain input like the address fields.
                            if (fillCompanyInfoAction != null) {
                                input = new UserSectionFormattedValue.InputWithAction(
                                    textValue.getName(),
                                    new UserSectionFormattedValue.Input(textValue, null, 2, null),
                                    fillCompanyInfoAction,
                                    AddressTexts.getLoadFromAres()
                                );
                            } else {
                                input = new UserSectionFormattedValue.Input(textValue, null, 2, null);
                            }
                            break;
                        case "firmName":
                        case "street":
                        case "city":
                        case "taxIdentificationNumber":
                            input = new UserSectionFormattedValue.Input(textValue, null, 2, null);
                            break;
                        // Postal code is the only field given the NUMBER input type.
                        case "postalCode":
                            input = new UserSectionFormattedValue.Input(textValue, UserSectionFormattedValue.InputType.NUMBER);
                            break;
                    }
                }
                // A name that appears twice adds two entries, because nothing here removes
                // duplicates.
                if (input != null) {
                    result.add(input);
                }
            }
            outcome = new UserSectionFormatted(
                g_2.L0(
                    CollectionsKt.D0(result),
                    new WatchdogBririNo(10))
            );
        } catch (Throwable t) {
            outcome = kotlin.ResultKt.createFailure(t);
        }
        // Unexpected failures go to the registered error handler, if any.
        Throwable exception = Result.a(outcome);
        // A cancellation is still returned as a failure but is not reported to the callback.
        if (exception != null && !(exception instanceof CancellationException)) {
            int level = ReportSettings.level;
            ErrorCallback callback = ErrorHandlerHolder.handler;
            if (callback != null) {
                callback.invoke(exception);
            }
        }
        return new Result(outcome);
    }

    @Override
    public Object invoke(Object original, Object continuation) {
        // The continuation argument is ignored, because map runs synchronously and its Result is
        // returned directly.
        return map((UserSectionData) original);
    }
}
