/*
 * Registers one model predicate under the name "have", which item model files can read to pick
 * their variants.
 */
package net.ixdalix.expcontainer.register;

import net.ixdalix.expcontainer.predicate.ExperienceContainerBlockItemHavePredicate;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_2960;

public class PredicateRegistry {

	public final static void register() {
		// This two-argument overload registers the predicate globally rather than for a single
		// item.
		FabricModelPredicateProviderRegistry.register(new class_2960("have"), new ExperienceContainerBlockItemHavePredicate());
	}

}
