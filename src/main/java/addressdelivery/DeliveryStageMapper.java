/*
 * Maps an address delivery step to the screen destination for it. The step's subtype is tested in
 * turn, and the step, cast to that subtype, is wrapped in the matching destination, so each
 * destination receives exactly its own step type.
 */
package addressdelivery;

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep;
import cz.pridador.base.utils.navigation.command.ResolvedDestination;

import kotlin.NoWhenBranchMatchedException;

import address.delivery.screens.ConfirmAddressDestination;
import address.delivery.screens.HourDestination;
import address.delivery.screens.SelectAddressDestination;
import address.delivery.screens.TimeDestination;
import address.delivery.screens.VariantsDestination;

public abstract class DeliveryStageMapper {
    /**
     * Each step type maps to exactly one destination, and the order of the checks does not matter
     * while the subtypes are disjoint.
     */
    public static final ResolvedDestination toDestination(AddressDeliveryStep navigationItem) {
        if (navigationItem instanceof AddressDeliveryStep.Variants) {
            return new VariantsDestination((AddressDeliveryStep.Variants) navigationItem);
        }
        if (navigationItem instanceof AddressDeliveryStep.Hour) {
            return new HourDestination((AddressDeliveryStep.Hour) navigationItem);
        }
        if (navigationItem instanceof AddressDeliveryStep.Time) {
            return new TimeDestination((AddressDeliveryStep.Time) navigationItem);
        }
        if (navigationItem instanceof AddressDeliveryStep.ConfirmAddress) {
            return new ConfirmAddressDestination((AddressDeliveryStep.ConfirmAddress) navigationItem);
        }
        if (navigationItem instanceof AddressDeliveryStep.SelectAddress) {
            return new SelectAddressDestination((AddressDeliveryStep.SelectAddress) navigationItem);
        }
        // Reached for a null step, which fails every instanceof test, or for a subtype with no
        // branch above, so a new step type needs its own branch here.
        throw new NoWhenBranchMatchedException();
    }
}
