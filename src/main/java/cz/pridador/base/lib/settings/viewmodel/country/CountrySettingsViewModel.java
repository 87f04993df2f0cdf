/*
 * View model that turns a shared stream of intents into one merged stream of results. The
 * constructor binds three ViewModelActionFactory instances and two CountryClickAction instances to
 * this view model. transform carves the intent flow into seven FlowOperator branches with
 * selectors 15 to 21, runs them through applyUseCase or BaseViewModel.withModifier on the default
 * dispatcher, and merges the five resulting flows.
 */
package cz.pridador.base.lib.settings.viewmodel.country;

import app.callbacks.ViewModelActionFactory;
import app.country3.AuthorizedStateReducer;
import app.country3.CountryViewState;
import derived.DerivedFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import errorhandling.ErrorHandlerHolder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import af1.k0_2;
import java.util.concurrent.atomic.AtomicInteger;
import app.reviewlist.MappingFlow;
import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;
import app.coroutines3.NetworkClient;
import app.payment.flow.FlowOperator;
import app.state4.StateReducer;
import app.marker3.CollectorScope;
import app.messaging.internal.TaskHolder;
import app.router.auth.UserRepository;
import app.ui.wrapper.MultiTypeWrapper;
import app.form.actions.CountryClickAction;

public final class CountrySettingsViewModel extends BaseViewModel {

    public final TaskHolder stateHolder;
    public final CountryClickAction countryUpdates;
    public final CountryClickAction localeUpdates;
    public final ViewModelActionFactory localeFlow;
    public final ViewModelActionFactory currencyFlow;
    public final ViewModelActionFactory countryFlow;
    public final MultiTypeWrapper preferences;
    public final NetworkClient localeSource;
    public final CollectorScope repository;

    public CountrySettingsViewModel(
        CollectorScope collectorScope,
        UserRepository userRepository,
        MultiTypeWrapper preferences,
        NetworkClient localeSource
    ) {
        // The initial CountryViewState goes to the base class before any field is set, because
        // fields can only be assigned after super.
        super(new CountryViewState());

        this.repository = collectorScope;
        this.preferences = preferences;
        this.localeSource = localeSource;

        // A null collectorScope gets a fresh CollectorScope for the TaskHolder only; the
        // repository field still holds null.
        CollectorScope holderScope = this.repository;
        if (holderScope == null) {
            holderScope = new CollectorScope();
        }
        this.stateHolder = new TaskHolder(holderScope, this.getScope());

        // Each factory receives this view model, the same 4 and its own reducer; only
        // countryFlow's reducer takes userRepository.
        this.countryFlow = new ViewModelActionFactory(this, 4, new AuthorizedStateReducer(userRepository, 0));
        // The click actions differ only by 1 and 2; transform uses countryUpdates in the
        // preferences branch and localeUpdates in the localeSource branch.
        this.countryUpdates = new CountryClickAction(this, 1);
        this.localeFlow = new ViewModelActionFactory(this, 4, new StateReducer(3));
        this.localeUpdates = new CountryClickAction(this, 2);
        this.currencyFlow = new ViewModelActionFactory(this, 4, new StateReducer(4));
    }

    @Override
    public Flow transform(
        SharedFlow intentFlow
    ) {
        // The counter is raised once before each of the seven branches is built.
        AtomicInteger counter = this.getFlowCounter();
        counter.incrementAndGet();
        MappingFlow loadCommand = new MappingFlow(
            new k0_2(
                new FlowOperator(
                    intentFlow,
                    15
                ),
                1
            ),
            this,
            8
        );
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Flow loadFlow = UseCaseExtensionsKt.applyUseCase(loadCommand, this.countryFlow, dispatcher);
        counter.incrementAndGet();
        k0_2 reloadCommand = new k0_2(
            new FlowOperator(
                intentFlow,
                16
            ),
            1
        );
        counter.incrementAndGet();
        FlowOperator selectCommand = new FlowOperator(intentFlow, 17);
        counter.incrementAndGet();
        // Selectors 17 and 18 are combined through CountryFlowTransform, which keeps only its
        // second value, then merged with the untouched 16 branch before preferences and
        // countryUpdates apply.
        Flow flowWithSharedState = BaseViewModel.withModifier(
            FlowKt.merge(reloadCommand, ErrorHandlerHolder.combine(selectCommand, new FlowOperator(intentFlow, 18), new CountryFlowTransform())),
            this.preferences,
            this.countryUpdates,
            dispatcher
        );
        counter.incrementAndGet();
        // Here localeFlow is a local Flow; this.localeFlow is the StateReducer(3) factory it is
        // built from.
        DerivedFlow loadLocaleCommand = new DerivedFlow(new FlowOperator(intentFlow, 19), 18);
        Flow localeFlow = UseCaseExtensionsKt.applyUseCase(loadLocaleCommand, this.localeFlow, dispatcher);
        counter.incrementAndGet();
        Flow loadCurrencyCommand = UseCaseExtensionsKt.applyUseCase(new FlowOperator(intentFlow, 20), this.currencyFlow, dispatcher);
        counter.incrementAndGet();
        Flow fetchLocaleCommand = BaseViewModel.withModifier(
            new DerivedFlow(
                new FlowOperator(intentFlow, 21),
                19
            ),
            this.localeSource,
            this.localeUpdates,
            dispatcher
        );

        // merge collects all five branches at once, so their results interleave in arrival order.
        return FlowKt.merge(loadFlow, flowWithSharedState, localeFlow, loadCurrencyCommand, fetchLocaleCommand);
    }
}
