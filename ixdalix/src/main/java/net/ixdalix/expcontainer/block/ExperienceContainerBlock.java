/*
 * Defines the shared behaviour of blocks that store experience in a tile entity. Right-clicks are
 * routed to the subclass's onInteract, and explosions and comparator reads go through the tile
 * entity's stored total. The give, put and set helpers forward to the tile entity with
 * getStorageSize as the cap, then refresh comparator output. Each block state carries a placement
 * facing and a HAVE flag, and subclasses must supply onInteract and getStorageSize.
 */
package net.ixdalix.expcontainer.block;

import javax.annotation.Nonnull;

import net.ixdalix.expcontainer.block.tileentity.ExperienceContainerTileEntity;
import net.ixdalix.experiencestorage.api.tileentity.IExperienceStorageTileEntity;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public abstract class ExperienceContainerBlock extends Block {
    protected static final DirectionProperty FACING = BlockStateProperties.field_208155_H;
    /**
     * HAVE marks whether the container holds any experience; subclasses update it after transfers.
     */
    protected static final BooleanProperty HAVE = BooleanProperty.func_177716_a("have");
    public ExperienceContainerBlock(Properties properties) {
        super(properties);

        // A fresh block starts empty and facing up; both properties must already be registered in
        // func_206840_a below.
        func_180632_j(this.func_176223_P().func_206870_a(HAVE, false).func_206870_a(FACING, Direction.UP));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos position, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // A null player gets PASS so nothing is attempted.
        if(player == null) {
            return ActionResultType.PASS;
        }
        TileEntity entity = world.func_175625_s(position);
        if(entity != null && entity instanceof ExperienceContainerTileEntity) {
            return this.onInteract((ExperienceContainerTileEntity)entity, world, player, state, position, hand, hit);
        }
        // A missing tile entity, or one of another class, yields FAIL instead of calling
        // onInteract.
        return ActionResultType.FAIL;
    }

    public abstract @Nonnull
    ActionResultType onInteract(ExperienceContainerTileEntity container, World world, PlayerEntity player, BlockState state, BlockPos position, Hand hand, BlockRayTraceResult hit);

    @Override
    public void onBlockExploded(BlockState state, World world, BlockPos pos, Explosion explosion) {
        TileEntity entity = world.func_175625_s(pos);
        if(!world.func_201670_d() && entity != null && entity instanceof IExperienceStorageTileEntity) {
            // Server side only, it drops between 50% and 100% of the stored total, truncated to
            // int: with 100 stored, 50 to 99 orbs' worth. The tile entity is then removed so the
            // normal explosion handling below cannot drop it again.
            super.func_180637_b(world, pos, (int) (((float) ((IExperienceStorageTileEntity) entity).getTotalXp()) * (0.5 + Math.random() * 0.5)));
            world.func_175713_t(pos);
        }
        super.onBlockExploded(state, world, pos, explosion);
    }

    protected void playSound(World world, float x, float y, float z, SoundEvent event) {
        // The float overload also shifts the coordinates to the block's centre, just like the
        // BlockPos overload below.
        x = x + 0.5F;
        y = y + 0.5F;
        z = z + 0.5F;

        world.func_184148_a(null, x, y, z, event, SoundCategory.BLOCKS, 1.0F, 1.0F);
    }

    protected void playSound(World world, BlockPos position, SoundEvent event) {
        float x = position.func_177958_n() + 0.5F;
        float y = position.func_177956_o() + 0.5F;
        float z = position.func_177952_p() + 0.5F;

        world.func_184148_a(null, x, y, z, event, SoundCategory.BLOCKS, 1.0F, 1.0F);
    }

    protected void giveXP(ExperienceContainerTileEntity container, World world, BlockPos position, PlayerEntity player, int amount) {
        container.giveExperience(player, amount, this.getStorageSize());
        // Each helper notifies neighbours afterwards so comparators reading func_180641_l see the
        // new level at once.
        world.func_175666_e(position, this);
    }

    protected void putXP(ExperienceContainerTileEntity container, World world, BlockPos position, PlayerEntity player, int amount) {
        container.putExperience(player, amount, this.getStorageSize());
        world.func_175666_e(position, this);
    }

    protected void setXP(ExperienceContainerTileEntity container, World world, BlockPos position, int amount) {
        container.setExperience(amount, this.getStorageSize());
        world.func_175666_e(position, this);
    }

    @Override
    public int func_180641_l(BlockState state, World world, BlockPos position) {
        // This assumes the tile entity at the position is an ExperienceContainerTileEntity and
        // that getStorageSize is non-zero, because it is used as a divisor.
        ExperienceContainerTileEntity tileEntity = (ExperienceContainerTileEntity) world.func_175625_s(position);

        float xp = tileEntity.getTotalXp();
        // Worked values: empty gives 0/1 + 0 = 0; half full gives 1 + 1.5, truncated to 2; full
        // gives 1 + 3 = 4.
        float i = this.getStorageSize();
        // 1 as soon as any xp is stored, plus up to 3 depending on fill level
        return (int) ((xp / Math.max(1.0F, xp)) + (3.0F * (xp / i)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(new IProperty<?>[] {HAVE, FACING});
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // If the placer's y is above the block's y, or more than 1.5 below it, the box faces the
        // clicked face. Otherwise it faces opposite the player's horizontal facing: a player at y
        // 64 placing at y 64 gets the horizontal branch, so the box faces them.
        if(context.func_195999_j().func_174791_d().field_72448_b > context.func_195995_a().func_177956_o() || context.func_195999_j().func_174791_d().field_72448_b + 1.5 < context.func_195995_a().func_177956_o()) {
            return func_176223_P().func_206870_a(FACING, context.func_196000_l());
        } else {
            return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
        }
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        // Returning true makes the world consult func_180641_l for comparator output.
        return true;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Every state has a tile entity, which subclasses create.
        return true;
    }

    /**
     * Sets both the transfer cap and the comparator denominator.
     */
    public abstract @Nonnull
    int getStorageSize();
}
