/*
 * Client-side setup that registers a model predicate named "have", so item models can switch on
 * whether a container item's block entity data holds a positive XP amount.
 */
package net.ixdalix.expcontainer;

import net.ixdalix.expcontainer.predicate.ExperienceContainerBlockItemHavePredicate;
import net.ixdalix.expcontainer.util.Identifiers;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;

public class ExperienceContainerClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		FabricModelPredicateProviderRegistry.register(Identifiers.of("have"), ExperienceContainerBlockItemHavePredicate::predicate);
	}
}
