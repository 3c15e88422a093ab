/*
 * Registers the canvas block, its item and its block entity type, lists the item in two creative
 * tabs, and installs the server handler that writes painted pixels sent by clients. The block,
 * item and block entity type are built as static fields but only enter the registries in
 * onInitialize, after the mod's data component types. Client edits reach a CanvasBlockEntity
 * through that handler only after size, distance and permission checks pass.
 */
package net.renmevel;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.renmevel.block.CanvasBlock;
import net.renmevel.block.entity.CanvasBlockEntity;
import net.renmevel.component.ModDataComponentTypes;
import net.renmevel.network.CanvasPayload;
import net.renmevel.recipe.CanvasCloningRecipe;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RenmeVel implements ModInitializer {
	public static final String MOD_ID = "renmevel";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Copies an existing vanilla block's settings and marks the result non-opaque, since the
	 * canvas fills only a thin slab of its space.
	 */
	public static final class_2248 CANVAS_BLOCK = new CanvasBlock(
			class_4970.class_2251.method_9630(class_2246.field_10446).method_22488()
	);
	
	public static final class_1792 CANVAS_ITEM = new class_1747(
			CANVAS_BLOCK, 
			new class_1792.class_1793()
	);

	public static final class_2591<CanvasBlockEntity> CANVAS_BLOCK_ENTITY = 
			class_2591.class_2592.method_20528(CanvasBlockEntity::new, CANVAS_BLOCK).method_11034(null);

	/**
	 * Unlike the fields above, this serializer is registered as soon as the class loads, not in
	 * onInitialize.
	 */
	public static final class_1865<CanvasCloningRecipe> CANVAS_CLONING_SERIALIZER = 
			class_2378.method_10230(class_7923.field_41189, class_2960.method_60655(MOD_ID, "canvas_cloning"), 
			new class_1866<>(CanvasCloningRecipe::new));

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing RenmeVel mod...");

		ModDataComponentTypes.registerDataComponentTypes();

		class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, "canvas"), CANVAS_BLOCK);
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "canvas"), CANVAS_ITEM);
		class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(MOD_ID, "canvas"), CANVAS_BLOCK_ENTITY);

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> entries.method_45421(CANVAS_ITEM));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> entries.method_45421(CANVAS_ITEM));

		// Register Networking Payload & Handler
		PayloadTypeRegistry.playC2S().register(CanvasPayload.ID, CanvasPayload.CODEC);
		
		// Payloads arrive off the server thread, so the work is queued on the server executor
		// before it touches the world.
		ServerPlayNetworking.registerGlobalReceiver(CanvasPayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				var player = context.player();
				var pos = payload.pos();
				byte[] pixels = payload.pixels();
				// Only exactly 16384 bytes (128 by 128) is accepted; anything else is dropped
				// without a reply.
				if (pixels == null || pixels.length != 128 * 128) {
					return;
				}
				double dx = player.method_23317() - (pos.method_10263() + 0.5);
				double dy = player.method_23318() - (pos.method_10264() + 0.5);
				double dz = player.method_23321() - (pos.method_10260() + 0.5);
				// Squared distance from the player's position to the block centre, so the limit is
				// 8 blocks: 5 east and 6 up gives 25 + 36 = 61 and passes, while 6 and 6 gives 72
				// and is ignored.
				if (dx * dx + dy * dy + dz * dz > 64.0) {
					return;
				}
				var blockEntity = player.method_37908().method_8321(pos);
				// The author stored is the sender's own name, never a value taken from the
				// payload.
				if (blockEntity instanceof CanvasBlockEntity canvasBE && player.method_7294() && player.method_37908().method_8505(player, pos)) {
					canvasBE.setArtworkInfo(pixels, payload.title(), payload.description(), player.method_5477().getString());
				}
			});
		});
	}
}
