/*
 * Boots the mod through Launcher.load and checks that every object it should register can be
 * reached under the renmevel namespace. That covers the canvas block, item, block entity type and
 * cloning recipe serializer, the four data component types, the item's entry in two creative tabs,
 * the client-to-server payload codec with its server receiver, and the client renderer factory.
 * The lookups compare identity with assertSame, so a different instance registered under the same
 * id fails the test.
 */
package net.renmevel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.renmevel.block.entity.CanvasBlockEntity;
import net.renmevel.client.render.CanvasBlockEntityRenderer;
import net.renmevel.component.ModDataComponentTypes;
import net.renmevel.network.CanvasPayload;
import org.junit.jupiter.api.Test;

class RenmeVelTest {
	/**
	 * Builds an id in the mod's namespace. The literal must equal RenmeVel.MOD_ID, which the first
	 * assertion checks through the launcher.
	 */
	private static class_2960 id(String path) {
		return class_2960.method_60655("renmevel", path);
	}

	@Test
	void launcherStartsTheModAndItsClient() {
		// load runs the main and client entrypoints before it reads the id from fabric.mod.json,
		// so every registry below is already filled.
		assertEquals(RenmeVel.MOD_ID, Launcher.load());

		assertSame(RenmeVel.CANVAS_BLOCK, class_7923.field_41175.method_10223(id("canvas")));
		assertSame(RenmeVel.CANVAS_ITEM, class_7923.field_41178.method_10223(id("canvas")));
		// The item must place exactly this block, or using it would not create a canvas.
		assertSame(RenmeVel.CANVAS_BLOCK, ((class_1747) RenmeVel.CANVAS_ITEM).method_7711());
		assertSame(RenmeVel.CANVAS_BLOCK_ENTITY, class_7923.field_41181.method_10223(id("canvas")));
		// Given a position and the block's default state, the type's factory must produce a
		// CanvasBlockEntity.
		assertInstanceOf(CanvasBlockEntity.class,
				RenmeVel.CANVAS_BLOCK_ENTITY.method_11032(TestWorlds.CANVAS, RenmeVel.CANVAS_BLOCK.method_9564()));
		assertSame(RenmeVel.CANVAS_CLONING_SERIALIZER, class_7923.field_41189.method_10223(id("canvas_cloning")));
		Map.of("canvas_data", ModDataComponentTypes.CANVAS_DATA, "canvas_title", ModDataComponentTypes.CANVAS_TITLE,
				"canvas_description", ModDataComponentTypes.CANVAS_DESCRIPTION, "canvas_author", ModDataComponentTypes.CANVAS_AUTHOR)
				.forEach((path, type) -> assertSame(type, class_7923.field_49658.method_10223(id(path))));
		// Each of the two tabs must hold exactly one entry from the registered listeners: the
		// canvas item.
		assertEquals(List.of(RenmeVel.CANVAS_ITEM), Launcher.TABS.get(class_7706.field_40197));
		assertEquals(List.of(RenmeVel.CANVAS_ITEM), Launcher.TABS.get(class_7706.field_41060));
		assertSame(CanvasPayload.CODEC, PayloadTypeRegistry.playC2S().codecs.get(CanvasPayload.ID));
		assertNotNull(ServerPlayNetworking.RECEIVERS.get(CanvasPayload.ID));

		// The factory is read back from the registry and must build a CanvasBlockEntityRenderer
		// from a fresh class_5615 context.
		class_5614<?> factory = BlockEntityRendererRegistry.FACTORIES.get(RenmeVel.CANVAS_BLOCK_ENTITY);
		assertInstanceOf(CanvasBlockEntityRenderer.class, factory.create(new class_5614.class_5615()));
	}
}
