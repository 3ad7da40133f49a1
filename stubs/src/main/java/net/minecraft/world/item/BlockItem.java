// Stand-in for Minecraft 1.18 (stubs/): only what the mod and the stand-in game use.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    /**
     * The game places the held block: the block's state for placement with the stack's
     * BlockStateTag, then its BlockEntityTag, then setPlacedBy; the stack shrinks unless creative.
     */
    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        if (state == null) return InteractionResult.FAIL;
        ItemStack stack = context.getItemInHand();
        CompoundTag stateTag = stack.m_41737_("BlockStateTag");
        if (stateTag != null) {
            for (String name : stateTag.getAllKeys()) state = state.setValue(name, stateTag.getString(name));
        }
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        level.m_7731_(pos, state, 11);
        CompoundTag entityTag = stack.m_41737_("BlockEntityTag");
        BlockEntity blockEntity = level.m_7702_(pos);
        if (entityTag != null && blockEntity != null) blockEntity.m_142466_(entityTag);
        block.m_6402_(level, pos, state, context.m_43723_(), stack);
        if (!context.m_43723_().m_7500_()) stack.m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
