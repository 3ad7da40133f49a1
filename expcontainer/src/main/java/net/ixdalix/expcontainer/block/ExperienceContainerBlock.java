/*
 * Base block for the experience boxes, keeping the state's FACING, LOCKED, LIT and HAVE in step
 * with the XP held by the ExperienceContainerBlockEntity at the same position and with the
 * redstone signal there. Use is gated by face and lock before the subclass's onInteract runs.
 * Placement, neighbour changes and m_7458_ resync the flags: turning a flag on happens at once,
 * and turning it off is deferred to m_7458_. Breaking and explosions either carry the XP in the
 * dropped item, release 80% of it, or release none, as the subclass decides. The tooltip and the
 * comparator output read the same XP and MaxXP values.
 */
package net.ixdalix.expcontainer.block;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.ixdalix.expcontainer.api.ColorDurabilityBarProvider;
import net.ixdalix.expcontainer.api.ECBEHelper;
import net.ixdalix.expcontainer.api.UpgradeProvider;
import net.ixdalix.expcontainer.block.entity.ExperienceContainerBlockEntity;
import net.ixdalix.expcontainer.block.provider.interact.InteractEvent;
import net.ixdalix.expcontainer.util.ExperienceStorage;
import net.ixdalix.expcontainer.util.ExperienceStorageUtil;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Shared base for blocks that hold experience in an ExperienceContainerBlockEntity. Subclasses
 * supply the capacity, the interaction and whether XP is dropped on breaking or explosion. LIT and
 * HAVE are always set to the same value, because some code below flips them together instead of
 * setting them.
 */
public abstract class ExperienceContainerBlock extends Block implements EntityBlock, ColorDurabilityBarProvider {
    /**
     * The face the box is used from; m_6227_ passes on hits to any other face, and placement,
     * rotation and mirroring set it.
     */
    public final static DirectionProperty FACING = DirectionalBlock.f_52588_;
    /**
     * Follows the redstone signal at the box's position: set at placement, set at once when a
     * signal arrives, and cleared only after a delay once it goes.
     */
    public static final BooleanProperty LOCKED = BooleanProperty.m_61465_("locked");
    /**
     * Flipped together with LIT from whether the storage holds any XP; a creative break writes it
     * into the item's BlockStateTag as "have".
     */
    public static final BooleanProperty HAVE = BooleanProperty.m_61465_("have");
    /**
     * Becomes light level 8 through defaultLightBehavior, but only while LOCKED is false.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    /**
     * Called by m_6227_ only for a hit on the FACING face of an unlocked box that has a block
     * entity; its result becomes the use result, and m_46717_ runs after it.
     */
    public abstract InteractionResult onInteract(ExperienceContainerBlockEntity xpContainerBlockEntity, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit);

    /**
     * Asked only when a non-creative player breaks a box that holds XP; true lets 80% of the XP
     * drop unless the held tool has silk touch.
     */
    public abstract boolean hasDroppedExperienceWithoutSilkTouch(Level level, ItemStack stack, BlockPos pos, BlockState state, Player player);

    /**
     * Asked only on the server during an explosion and only when a block entity is present; true
     * drops 80% of the stored XP.
     */
    public abstract boolean hasDroppedExperienceAfterExplode(Level level, BlockPos pos, BlockState state);

    /**
     * Sets the capacity of each new block entity from m_142194_ and fills the tooltip of an item
     * that lacks XP and MaxXP.
     */
    public abstract int getStorageCapacity();

    /**
     * Always returns false, whatever the entity type.
     */
    public static boolean nonSpawning(BlockState state, BlockGetter getter, BlockPos blockPos, EntityType<?> type) {
        return false;
    }

    /**
     * Returns 8 only when LIT is true and LOCKED is false, otherwise 0.
     */
    public static int defaultLightBehavior(BlockState state) {
        return state.m_61143_(LIT) & !state.m_61143_(LOCKED) ? 8 : 0;
    }

    /**
     * The default state has LOCKED, HAVE and LIT false and FACING UP.
     */
    protected ExperienceContainerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(
                this.f_49792_.m_61090_()
                        .m_61124_(LOCKED, false)
                        .m_61124_(HAVE, false)
                        .m_61124_(LIT, false)
                        .m_61124_(FACING, Direction.UP)
        );
    }

    /**
     * Copies FACING, LIT and HAVE onto the upgrade type's default state. LOCKED is not copied, so
     * it takes the upgrade type's default. Returns true or throws; it never returns false.
     */
    protected boolean upgradeStorage(InteractEvent event, UpgradeProvider<? extends ExperienceContainerBlock, ?> provider) {
        Player player = event.player();
        BlockState state = event.state();
        BlockPos blockPos = event.blockPos();
        // Only the block state is swapped here, with flag 2; the stored XP is not touched, and the
        // upgrade test reads the same XP afterwards. Because the new state belongs to a different
        // block, the old block's m_6810_ does not return early and so calls m_46717_.
        boolean status = player.f_19853_.m_7731_(
                blockPos,
                provider.upgradeType().m_49966_()
                        .m_61124_(FACING, state.m_61143_(FACING))
                        .m_61124_(LIT, state.m_61143_(LIT))
                        .m_61124_(HAVE, state.m_61143_(HAVE)),
                2);
        if (!status) throw new RuntimeException("BlockState can't be changed. Maybe he doesn't exist. [" + super.toString() + "]");
        return true;
    }

    /**
     * Packs the block entity, player, state and position into the InteractEvent that
     * upgradeStorage reads them back from.
     */
    protected InteractEvent makeInteractEvent(ExperienceContainerBlockEntity xpContainerBlockEntity, Player player, BlockState state, BlockPos pos) {
        return new InteractEvent(xpContainerBlockEntity, player, state, pos);
    }

    /**
     * The checks run in this order. A player for whom m_5833_ is true passes, a hit on any face
     * other than FACING passes, and a LOCKED block reports SUCCESS without calling onInteract.
     * With no block entity at pos, the result is CONSUME.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if ((player.m_5833_()))
            return InteractionResult.PASS;
        // For example, a box facing UP clicked on its north side passes, so a player's XP stays
        // where it is.
        if (hit.m_82434_() != state.m_61143_(FACING))
            return InteractionResult.PASS;
        if (state.m_61143_(LOCKED))
            return InteractionResult.SUCCESS;
        InteractionResult result = InteractionResult.CONSUME;
        Optional<ExperienceContainerBlockEntity> xpContainerBlockEntityOptional = ECBEHelper.getExperienceContainerBlockEntity(level, pos);
        if (xpContainerBlockEntityOptional.isPresent()) {
            result = onInteract(xpContainerBlockEntityOptional.get(), state, level, pos, player, hand, hit);
            // Runs only after onInteract has changed the storage.
            level.m_46717_(pos, this);
        }
        return result;
    }

    @Override
    public void m_5871_(ItemStack stack, BlockGetter getter, List<Component> tooltip, TooltipFlag options) {
        super.m_5871_(stack, getter, tooltip, options);
        CompoundTag tag = stack.m_41737_("BlockEntityTag");
        // Both XP and MaxXP must be present; otherwise the tooltip shows an empty store of
        // getStorageCapacity(). For example, XP 250 and MaxXP 1000 show 25%, because the float
        // cast truncates.
        if ((tag != null) && (tag.m_128441_("XP") & tag.m_128441_("MaxXP"))) {
            int xp = tag.m_128451_("XP");
            int maxXP = tag.m_128451_("MaxXP");
            // The stored amount and the capacity are both converted to levels through
            // getLevelFromXP, while the raw XP goes on the third line.
            int levels = ExperienceStorageUtil.getLevelFromXP(xp);
            int percents = (int) (100.0F * ((float) xp / maxXP));

            TranslatableComponent xpTranslationComponent = new TranslatableComponent(
                    "tooltip.expcontainer.wooden_small_box.xp",
                    xp, maxXP
            );
            TranslatableComponent levelsTranslationComponent = new TranslatableComponent(
                    "tooltip.expcontainer.wooden_small_box.levels",
                    levels, ExperienceStorageUtil.getLevelFromXP(maxXP)
            );
            // The percent and XP lines take their colour from durabilityBarColor(); the levels
            // line is light purple in both branches.
            Style style = Style.f_131099_.m_178520_(durabilityBarColor());
            tooltip.add(new TextComponent(String.format("%s%%", percents)).m_6270_(style));
            tooltip.add(new TextComponent(" ").m_7220_(levelsTranslationComponent.m_130940_(ChatFormatting.LIGHT_PURPLE)));
            tooltip.add(new TextComponent(" ").m_7220_(xpTranslationComponent.m_130948_(style)));
        } else {
            // An item with no BlockEntityTag, or with only one of the two values, shows 0% and 0
            // of getStorageCapacity().
            TranslatableComponent xpTranslationComponent = new TranslatableComponent(
                    "tooltip.expcontainer.wooden_small_box.xp",
                    0, getStorageCapacity()
            );
            TranslatableComponent levelsTranslationComponent = new TranslatableComponent(
                    "tooltip.expcontainer.wooden_small_box.levels",
                    0, ExperienceStorageUtil.getLevelFromXP(getStorageCapacity())
            );
            Style style = Style.f_131099_.m_178520_(durabilityBarColor());
            tooltip.add(new TextComponent(String.format("%s%%", 0)).m_6270_(style));
            tooltip.add(new TextComponent(" ").m_7220_(levelsTranslationComponent.m_130940_(ChatFormatting.LIGHT_PURPLE)));
            tooltip.add(new TextComponent(" ").m_7220_(xpTranslationComponent.m_130948_(style)));
        }
    }

    /**
     * A new state of the same block, such as a LIT or LOCKED change, returns early. Only a real
     * replacement calls m_46717_.
     */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos blockPos, BlockState newState, boolean moved) {
        if (state.m_60713_(newState.m_60734_())) return;
        // Only the server side calls m_46717_ when the box gives way to another block.
        if (!level.f_46443_) {
            level.m_46717_(blockPos, state.m_60734_());
        }
    }

    @Override
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        // On the client only super.onBlockExploded runs.
        if (!level.m_5776_()) {
            Optional<ExperienceContainerBlockEntity> xpContainerBlockEntityOptional = ECBEHelper.getExperienceContainerBlockEntity(level, pos);
            if (xpContainerBlockEntityOptional.isPresent()) {
                if (hasDroppedExperienceAfterExplode(level, pos, state)) {
                    // The XP is read before super.onBlockExploded replaces the block. It is read
                    // as a float so 0.8F scales it before the cast: 101 stored gives 80.8, which
                    // drops as 80.
                    float xp = xpContainerBlockEntityOptional.get().getStorage().getXP();
                    super.m_49805_((ServerLevel) level, pos, (int) (xp * 0.8F));
                }
                // Runs whether or not XP was dropped, but only when a block entity was found.
                level.m_46747_(pos);
            }
        }
        super.onBlockExploded(state, level, pos, explosion);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack itemStack) {
        if (!level.m_5776_()) {
            Optional<ExperienceContainerBlockEntity> xpContainerBlockEntityOptional = ECBEHelper.getExperienceContainerBlockEntity(level, pos);
            if (xpContainerBlockEntityOptional.isPresent()) {
                boolean haveXP = !xpContainerBlockEntityOptional.get().getStorage().isEmpty();
                // LIT and HAVE come from the block entity's storage, so a box placed from an item
                // carrying XP is flagged at once; the test that places a creative drop holding 100
                // XP finds both flags true.
                level.m_7731_(pos, state.m_61124_(LIT, haveXP).m_61124_(HAVE, haveXP), 2);
            }
        }
    }

    @Override
    public void m_7458_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
        Optional<ExperienceContainerBlockEntity> xpContainerBlockEntityOptional = ECBEHelper.getExperienceContainerBlockEntity(level, pos);
        if (xpContainerBlockEntityOptional.isPresent()) {
            // Finishes the deferred changes that m_6861_ scheduled, re-checking the conditions,
            // which may have changed during the delay: LIT and HAVE are flipped only if the box is
            // still lit and is now empty.
            if (state.m_61143_(LIT) & xpContainerBlockEntityOptional.get().getStorage().isEmpty())
                level.m_7731_(pos, state.m_61122_(LIT).m_61122_(HAVE), 2);
            // The state is re-read from the level rather than taken from state, so a LIT change
            // written just above is kept. A box whose signal returned during the delay stays
            // locked, because the comparison then finds no difference.
            if (state.m_61143_(LOCKED) != level.m_46753_(pos))
                level.m_7731_(pos, level.m_8055_(pos).m_61122_(LOCKED), 2);
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean notify) {
        if (!level.m_5776_()) {
            boolean haveXP = false;
            boolean lit = state.m_61143_(LIT);
            boolean locked = state.m_61143_(LOCKED);
            Optional<ExperienceContainerBlockEntity> xpContainerBlockEntityOptional = ECBEHelper.getExperienceContainerBlockEntity(level, pos);
            if (xpContainerBlockEntityOptional.isPresent()) {
                haveXP = !xpContainerBlockEntityOptional.get().getStorage().isEmpty();
                // A lit box found empty is handed to m_7458_ after a delay of 4; an unlit box that
                // now holds XP flips LIT and HAVE on at once.
                if (lit != haveXP) {
                    if (lit)
                        level.m_186460_(pos, this, 4);
                    else level.m_7731_(pos, state.m_61122_(LIT).m_61122_(HAVE), 2);
                }
                // The redstone lock follows the same pattern: a new signal locks at once, and a
                // lost one is unlocked after a delay of 4. The state is re-read from the level so
                // a LIT change made just above is not overwritten.
                if (locked != level.m_46753_(pos)) {
                    if (locked)
                        level.m_186460_(pos, this, 4);
                    else level.m_7731_(pos, level.m_8055_(pos).m_61122_(LOCKED), 2);
                }
            }
        }
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Server only. An empty box drops nothing, but m_46747_ still runs for it.
        if (!level.f_46443_) {
            ECBEHelper.getExperienceContainerBlockEntity(level, pos).ifPresent(xpContainerBlockEntity -> {
                        ExperienceStorage storage = xpContainerBlockEntity.getStorage();
                        boolean empty = storage.isEmpty();
                        int maxXP = storage.getMaxXP();
                        int xp = storage.getXP();
                        if (!empty) {
                            ItemStack itemStack = new ItemStack(this);
                            // A creative break drops the box item itself, carrying XP and MaxXP in
                            // BlockEntityTag; the tooltip and placement read these values back.
                            if (player.m_7500_()) {
                                CompoundTag stateNbt = new CompoundTag();
                                CompoundTag entityNbt = new CompoundTag();
                                entityNbt.m_128405_("XP", xp);
                                entityNbt.m_128405_("MaxXP", maxXP);
                                itemStack.m_41700_("BlockEntityTag", entityNbt);
                                // Inside this branch empty is false, so both tags are written as
                                // "true".
                                stateNbt.m_128359_("lit", empty ? "false" : "true");
                                stateNbt.m_128359_("have", empty ? "false" : "true");
                                itemStack.m_41700_("BlockStateTag", stateNbt);
                                // The 0.5 offsets put the item at the centre of the block.
                                ItemEntity itemEntity = new ItemEntity(
                                        level,
                                        pos.m_123341_() + 0.5F,
                                        pos.m_123342_() + 0.5F,
                                        pos.m_123343_() + 0.5F,
                                        itemStack);
                                itemEntity.m_32060_();
                                level.m_7967_(itemEntity);
                            } else {
                                // itemStack here is the box item, not the player's tool; the tool
                                // in the main hand is read separately for silk touch. For example,
                                // 101 stored with no silk touch drops 80.
                                if (hasDroppedExperienceWithoutSilkTouch(level, itemStack, pos, state, player)) {
                                    // A silk touch level above 0 drops no XP. Otherwise 80% is
                                    // dropped, truncated as in onBlockExploded.
                                    boolean silkTouch = (EnchantmentHelper.m_44843_(Enchantments.f_44985_, player.m_21205_()) > 0);
                                    super.m_49805_((ServerLevel) level, pos,
                                            silkTouch ? 0 : (int) (xp * 0.8F));
                                }
                            }
                        }
                        // Runs after the drop logic, so the XP values above were already read.
                        level.m_46747_(pos);
                    }
            );
        }
        super.m_5707_(level, pos, state, player);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> stateManager) {
        // Every property given a default in the constructor has to be listed here.
        stateManager.m_61104_(FACING, HAVE, LIT, LOCKED);
    }

    /**
     * Adds 0.5 to each coordinate itself, so callers pass the block's corner and not its centre.
     * Volume is between 0.5 and 1.0; pitch is the difference of two random floats, so it falls
     * between -1 and 1.
     */
    protected void playSound(Level level, float x, float y, float z, SoundEvent soundEvent) {
        Random random = level.m_5822_();
        float xx = x + 0.5f;
        float yy = y + 0.5f;
        float zz = z + 0.5f;
        level.m_6263_(null, xx, yy, zz, soundEvent, SoundSource.BLOCKS, 0.5F + random.nextFloat() * 0.5F, random.nextFloat() - random.nextFloat());
    }

    /**
     * Like the float overload, this adds 0.5 to the BlockPos corner itself.
     */
    protected void playSound(Level level, BlockPos position, SoundEvent soundEvent) {
        Random random = level.m_5822_();
        float xx = position.m_123341_() + 0.5f;
        float yy = position.m_123342_() + 0.5f;
        float zz = position.m_123343_() + 0.5f;
        level.m_6263_(null, xx, yy, zz, soundEvent, SoundSource.BLOCKS, 0.5F + random.nextFloat() * 0.5F, random.nextFloat() - random.nextFloat());
    }

    @Override
    public int m_6782_(BlockState state, Level level, BlockPos position) {
        // Examples with a capacity of 1395: 1 XP gives 0.002 + 1, which reads as 1; 698 gives 1.50
        // + 1, which reads as 2; 1395 gives 3 + 1 = 4. At 0 the result is 0, because Math.max
        // keeps the divisor at least 1.
        Optional<ExperienceContainerBlockEntity> xpContainerBlockEntityOptional = ECBEHelper.getExperienceContainerBlockEntity(level, position);
        if (xpContainerBlockEntityOptional.isPresent()) {
            ExperienceStorage storage = xpContainerBlockEntityOptional.get().getStorage();
            final int MAX_COMPARATOR_OUTPUT_WAVE = 4;
            float currXP = storage.getXP();
            float maxXP = storage.getMaxXP();
            // Up to 3 by fill level, plus 1 as soon as anything is stored
            return (int) (((currXP / maxXP) * (MAX_COMPARATOR_OUTPUT_WAVE - 1)) + (currXP / Math.max(1, currXP)));
        }
        // With no block entity at the position, the output is 0.
        return 0;
    }

    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState state) {
        // The capacity comes from the subclass, so each box type creates its block entity with its
        // own maximum.
        return new ExperienceContainerBlockEntity(blockPos, state, getStorageCapacity());
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Vec3 playerPos = context.m_43723_().m_20182_();
        BlockPos pos = context.m_8083_();
        // With the box at y 64, feet at 62 count as far below (62 + 1.5 < 64), so the box faces
        // the clicked face. Feet at 63 fall in neither range, and the else branch turns FACING
        // opposite m_7820_. In both branches LOCKED starts from the signal at the position.
        if ((playerPos.f_82480_ > pos.m_123342_()) || (playerPos.f_82480_ + 1.5D < pos.m_123342_())) {
            return this.m_49966_()
                    .m_61124_(FACING, context.m_43719_())
                    .m_61124_(LOCKED, context.m_43725_().m_46753_(pos));
        } else {
            return this.m_49966_()
                    .m_61124_(FACING, context.m_7820_().m_122424_())
                    .m_61124_(LOCKED, context.m_43725_().m_46753_(pos));
        }
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING changes; SOUTH turned CLOCKWISE_90 becomes WEST.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    @Deprecated
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // SOUTH under LEFT_RIGHT ends as NORTH, as the placement test checks.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }
}
