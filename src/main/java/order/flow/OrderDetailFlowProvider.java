/*
 * Builds a new ActionResolvingTransformer on each invoke. It wires the given
 * ActionResolvingProvider to an IntentFactory and two handlers, and all three share one
 * OrderStateTransform of the owner. Index 0 picks the ActionRefreshHandler pair; any other index
 * picks the ActionAvailabilityHandler pair.
 */
package order.flow;

import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel;
import actionresolving.ActionResolvingProvider;
import app.auth.form.ActionResolvingTransformer;
import app.intent3.IntentFactory;
import kotlin.jvm.functions.Function0;

public final class OrderDetailFlowProvider implements Function0 {

	/**
	 * Only 0 has its own branch; 1, -1 and every other value take the default.
	 */
	public final int index;

	public final ActionResolvingProvider details;
	public final OrderViewModel owner;

	public OrderDetailFlowProvider(ActionResolvingProvider details, OrderViewModel owner, int index) {
		this.index = index;
		this.details = details;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0: {
				OrderViewModel owner = this.owner;
				// This one transform instance goes to the factory and both handlers, so all three
				// act on the same object.
				OrderStateTransform transform = new OrderStateTransform(owner, 2);
				IntentFactory factory = new IntentFactory(3, transform);
				ActionRefreshHandler handler1 = new ActionRefreshHandler(owner, transform, 0);
				ActionRefreshHandler handler2 = new ActionRefreshHandler(owner, transform, 1);
				ActionResolvingProvider details2 = this.details;

				// Nothing is cached, so two calls give two separate transformers with separate
				// transforms.
				return new ActionResolvingTransformer(details2, factory, handler1, handler2);
			}
			default: {
				OrderViewModel owner1 = this.owner;
				OrderStateTransform transform1 = new OrderStateTransform(owner1, 1);
				IntentFactory factory1 = new IntentFactory(2, transform1);
				ActionAvailabilityHandler handler1 = new ActionAvailabilityHandler(owner1, transform1, 0);
				ActionAvailabilityHandler handler2 = new ActionAvailabilityHandler(owner1, transform1, 1);
				ActionResolvingProvider details2 = this.details;
				return new ActionResolvingTransformer(details2, factory1, handler1, handler2);
			}

		}
	}
}
