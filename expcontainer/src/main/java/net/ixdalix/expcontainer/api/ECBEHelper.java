package net.ixdalix.expcontainer.api;

import java.util.Optional;

import net.ixdalix.expcontainer.block.entity.ExperienceContainerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class ECBEHelper {
    /**
     * The experience container block entity at pos, or empty when the block entity there is none.
     */
    public static Optional<ExperienceContainerBlockEntity> getExperienceContainerBlockEntity(Level level, BlockPos pos) {
        return level.m_7702_(pos) instanceof ExperienceContainerBlockEntity blockEntity ? Optional.of(blockEntity) : Optional.empty();
    }
}
