/*
 * Runs at client start-up and registers a model predicate under the id built from "have". Its
 * value comes from ExperienceContainerBlockItemHavePredicate.xpPredicate, so item models can
 * switch on it.
 */
package net.ixdalix.expcontainer.client;

import net.ixdalix.expcontainer.client.predicate.ExperienceContainerBlockItemHavePredicate;
import net.ixdalix.expcontainer.util.Identifiers;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;

public class ExperienceContainerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        FabricModelPredicateProviderRegistry.register(
                Identifiers.of("have"), ExperienceContainerBlockItemHavePredicate::xpPredicate
        );
    }
}
