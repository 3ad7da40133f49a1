/*
 * Implements a wooden box that holds experience up to the amount for level 32. Right-clicking the
 * facing side deposits the player's experience, or fills the box completely in creative mode.
 * Sneaking withdraws everything, and the HAVE state is updated after each transfer. Breaking the
 * box in creative mode drops it as an item that keeps its stored experience. In survival mode it
 * releases half the stored amount unless the held tool has a particular enchantment.
 */
package net.ixdalix.expcontainer.block;

import java.util.Map;

import net.ixdalix.expcontainer.block.tileentity.ExperienceContainerTileEntity;
import net.ixdalix.expcontainer.block.tileentity.ExperienceContainerTileEntityType;
import net.ixdalix.expcontainer.block.tileentity.SmallBoxTileEntity;
import net.ixdalix.expcontainer.item.Items;
import net.ixdalix.experiencestorage.api.IExperienceStorage;
import net.ixdalix.experiencestorage.api.util.ExperienceStorageUtil;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class SmallBox extends ExperienceContainerBlock implements IExperienceStorage {
    public SmallBox() {
        // Hardness 2.0 and explosion resistance 6.0.
        super(Block.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 6.0F));
        this.setRegistryName(new ResourceLocation("expcontainer", "small_box"));
    }

    @Override
    public ActionResultType onInteract(ExperienceContainerTileEntity container, World world, PlayerEntity player, BlockState state, BlockPos position, Hand hand, BlockRayTraceResult hit) {
        // Only the face the box points to reacts; clicks on any other face pass through.
        if(hit.func_216354_b() != state.func_177229_b(FACING)) {
            return ActionResultType.PASS;
        }

        // With nothing on either side to move, it reports SUCCESS without touching the world.
        if(player.field_71067_cb <= 0 && container.getTotalXp() <= 0) {
            return ActionResultType.SUCCESS;
        }

        boolean isCreative = player.field_71075_bZ.field_75098_d;
        boolean isSneaking = player.func_226563_dT_();
        // Transfers run only on the server; the client just returns SUCCESS.
        if(!world.field_72995_K) {
            //give xp
            if(isSneaking) {
                if(container.getTotalXp() > 0) {
                    // Sneaking hands over the whole stored total in one go.
                    super.giveXP(container, world, position, player, container.getTotalXp());
                    playSound(world, position, SoundEvents.field_187604_bf);
                }
            } else {
                if(container.getTotalXp() < this.getStorageSize()) {
                    if(isCreative) {
                        // In creative mode, an unfilled box is first set to full capacity, and any
                        // experience the player holds is then offered on top.
                        super.setXP(container, world, position, this.getStorageSize());
                    }

                    if(player.field_71067_cb > 0) {
                        super.putXP(container, world, position, player, player.field_71067_cb);
                        playSound(world, position, SoundEvents.field_187604_bf);
                    }
                }
            }
            // The HAVE flag is recomputed from the final total, and flag 3 both updates neighbours
            // and sends the change to clients.
            world.func_180501_a(position, state.func_206870_a(HAVE, container.getTotalXp() > 0), 3);
        }

        return ActionResultType.SUCCESS;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void func_176208_a(World world, BlockPos position, BlockState state, PlayerEntity player) {
        TileEntity tileEntity = world.func_175625_s(position);
        if(tileEntity != null && tileEntity instanceof SmallBoxTileEntity) {
            SmallBoxTileEntity boxTileEntity = (SmallBoxTileEntity)tileEntity;
            // Nothing special happens for an empty box or on the client; the base harvest logic
            // still runs at the end.
            if(!world.field_72995_K && boxTileEntity.getTotalXp() > 0) {
                if(player.func_184812_l_()) {
                    // creative: drop the box with its stored xp kept in the item
                    ItemStack itemStack = new ItemStack(Items.SMALL_BOX_BLOCK_ITEM, 1);
                    // The tile entity's saved data goes into BlockEntityTag so the placed item
                    // restores the stored experience.
                    CompoundNBT entityNBT = boxTileEntity.func_189515_b(new CompoundNBT());
                    CompoundNBT blockNBT = new CompoundNBT();
                    // Block state values in BlockStateTag are strings, so the flag is written as
                    // "true" or "false".
                    blockNBT.func_74778_a("have", !boxTileEntity.isEmpty() ? "true" : "false");
                    if(!entityNBT.isEmpty()) {
                        itemStack.func_77983_a("BlockEntityTag", entityNBT);
                    }

                    if(!blockNBT.isEmpty()) {
                        itemStack.func_77983_a("BlockStateTag", blockNBT);
                    }

                    ItemEntity itemEntity = new ItemEntity(world, position.func_177958_n() + 0.5F, position.func_177956_o() + 0.5F, position.func_177952_p() + 0.5F, itemStack);
                    world.func_217376_c(itemEntity);
                } else {
                    Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(player.func_184614_ca());
                    // Without that enchantment on the main-hand item, half the total is dropped as
                    // orbs: 1000 stored gives 500. With it, nothing is dropped here.
                    if(enchantments.get(Enchantments.field_185306_r) == null) {
                        super.func_180637_b(world, position, (int) (boxTileEntity.getTotalXp() * 0.5F));
                    }
                }
                // The tile entity is removed in every non-empty case, so its contents cannot be
                // dropped a second time.
                world.func_175713_t(position);
            }
        }

        super.func_176208_a(world, position, state, player);
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader reader) {
        // Depends on ExperienceContainer.registerTileEntityTypes having already set SMALL_BOX.
        return ExperienceContainerTileEntityType.SMALL_BOX.func_200968_a();
    }

    @Override
    public int getStorageSize() {
        // The capacity equals the experience needed to reach level 32, as computed by
        // ExperienceStorageUtil.
        return ExperienceStorageUtil.getXpFromLevel(32);
    }
}
