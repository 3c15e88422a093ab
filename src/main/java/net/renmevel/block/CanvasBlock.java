/*
 * Defines a wall-mounted canvas: a horizontally facing block whose 2-pixel-thick shape sits
 * against its supporting block, and which turns to air when that support fails. When the block
 * changes to a different block, the pixels of its CanvasBlockEntity go into a dropped item. Title,
 * description, author, lore and a name are added only when some pixel is non-zero, and placing
 * such an item copies them back. Using the block opens the painting screen on the client side.
 */
package net.renmevel.block;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import net.renmevel.RenmeVel;
import net.renmevel.block.entity.CanvasBlockEntity;
import net.renmevel.client.RenmeVelClient;
import net.renmevel.component.ModDataComponentTypes;

import org.jetbrains.annotations.Nullable;

public class CanvasBlock extends class_2383 implements class_2343 {
    public static final MapCodec<CanvasBlock> CODEC = method_54094(CanvasBlock::new);

    // Very thin on one horizontal axis
    protected static final class_265 NORTH_SHAPE = class_2248.method_9541(0.0, 0.0, 14.0, 16.0, 16.0, 16.0);
    protected static final class_265 SOUTH_SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 2.0);
    protected static final class_265 EAST_SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 2.0, 16.0, 16.0);
    protected static final class_265 WEST_SHAPE = class_2248.method_9541(14.0, 0.0, 0.0, 16.0, 16.0, 16.0);

    public CanvasBlock(class_4970.class_2251 settings) {
        super(settings);
        // Defaults to facing north; real placements replace this through the placement state
        // method below.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Each facing picks the slab on the side of its support: a north-facing canvas hangs from
        // the block at z + 1, so NORTH_SHAPE spans z 14 to 16; anything outside the three named
        // cases also falls back to that shape.
        return switch (state.method_11654(field_11177)) {
            case field_11035 -> SOUTH_SHAPE;
            case field_11034 -> EAST_SHAPE;
            case field_11039 -> WEST_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(field_11177);
        // The support is the neighbour opposite the facing, e.g. a south-facing canvas at (0, 64,
        // 0) checks (0, 64, -1), and that state must pass the solid-block test.
        class_2338 attachedPos = pos.method_10093(direction.method_10153());
        return world.method_8320(attachedPos).method_26212(world, attachedPos);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Every neighbour update rechecks support; losing it turns the canvas into air, which then
        // runs the drop logic in the replace method below.
        if (!state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Only runs when the block becomes a different block, so a change within the canvas's own
        // states drops nothing.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof CanvasBlockEntity canvasBE) {
                class_1799 itemStack = new class_1799(RenmeVel.CANVAS_ITEM);
                // Pixels are stored on the stack even for a blank canvas.
                itemStack.method_57379(ModDataComponentTypes.CANVAS_DATA, canvasBE.getPixels());

                // Only add artwork metadata if the canvas actually has content
                boolean isPainted = false;
                // A canvas counts as painted when any pixel byte is non-zero; an all-zero array
                // gets no title, lore or name.
                for (byte b : canvasBE.getPixels()) {
                    if (b != 0) { isPainted = true; break; }
                }

                if (isPainted) {
                    // Empty fields fall back to fixed text, so a painted drop always carries a
                    // title, which is what onPlaced checks for.
                    String title = canvasBE.getTitle().isEmpty() ? "Painted Canvas" : canvasBE.getTitle();
                    String desc = canvasBE.getDescription().isEmpty() ? "A masterpiece" : canvasBE.getDescription();
                    String author = canvasBE.getAuthor().isEmpty() ? "Unknown" : canvasBE.getAuthor();

                    itemStack.method_57379(ModDataComponentTypes.CANVAS_TITLE, title);
                    itemStack.method_57379(ModDataComponentTypes.CANVAS_DESCRIPTION, desc);
                    itemStack.method_57379(ModDataComponentTypes.CANVAS_AUTHOR, author);

                    // Add lore to itemstack
                    class_9290 lore = new class_9290(List.of(
                            class_2561.method_43470(desc).method_27695(class_124.field_1056, class_124.field_1080),
                            class_2561.method_43473(),
                            class_2561.method_43470("Author: " + author).method_27692(class_124.field_1063)
                    ));
                    // Lore shows the description in grey italics, a blank line, then the author in
                    // dark grey.
                    itemStack.method_57379(class_9334.field_49632, lore);

                    // Add custom name in yellow
                    itemStack.method_57379(class_9334.field_49631, class_2561.method_43470(title).method_27692(class_124.field_1054));
                }

                // If the block entity is missing or of another type, no item drops at all.
                class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), itemStack);
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        if (world.method_8321(pos) instanceof CanvasBlockEntity canvasBE) {
            // Only stacks with a title restore artwork here; missing pixel data becomes a blank
            // 16384-byte array and missing text becomes empty.
            if (itemStack.method_57826(ModDataComponentTypes.CANVAS_TITLE)) {
                canvasBE.setArtworkInfo(
                        itemStack.method_57825(ModDataComponentTypes.CANVAS_DATA, new byte[128 * 128]),
                        itemStack.method_57825(ModDataComponentTypes.CANVAS_TITLE, ""),
                        itemStack.method_57825(ModDataComponentTypes.CANVAS_DESCRIPTION, ""),
                        itemStack.method_57825(ModDataComponentTypes.CANVAS_AUTHOR, "")
                );
            }
        }
        super.method_9567(world, pos, state, placer, itemStack);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The screen opens only on the client, yet both sides return success so the interaction
        // counts as handled.
        if (world.field_9236) {
            // Open the canvas painting screen
            RenmeVelClient.openCanvasScreen(pos);
        }
        return class_1269.field_5812;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        // Faces opposite the player's horizontal facing, so a canvas placed while looking north
        // faces south and hangs from the block to its north.
        return this.method_9564().method_11657(field_11177, context.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CanvasBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
