// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter getter, BlockPos pos, A argument);
    }

    public static class Properties {
        private final Material material;
        private ToIntFunction<BlockState> lightEmission = state -> 0;
        /**
         * Spawn rule, destroy time, explosion resistance, sound type and occlusion are only stored
         * in this stub and nothing here reads them, whereas the game uses them for spawning,
         * breaking, explosions, sounds and rendering.
         */
        private StateArgumentPredicate<EntityType<?>> isValidSpawn = (state, getter, pos, type) -> true;
        private float destroyTime;
        private float explosionResistance;
        private SoundType soundType;
        private boolean canOcclude = true;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties m_60939_(Material material) {
            return new Properties(material);
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> isValidSpawn) {
            this.isValidSpawn = isValidSpawn;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        public int lightEmission(BlockState state) {
            return lightEmission.applyAsInt(state);
        }
    }
}
