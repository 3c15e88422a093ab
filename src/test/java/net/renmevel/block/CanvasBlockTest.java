/*
 * Checks the canvas block through test worlds: where and which way a placed canvas hangs, that it
 * drops when its wall is removed, and that a right-click opens the paint screen only in a client
 * world. It also checks that NBT and the update packet carry the pixels and texts, and that
 * breaking and placing again keep the painting on the item. breakCanvas and droppedTexts reduce a
 * world to its single dropped stack and that stack's three text components.
 */
package net.renmevel.block;

import static net.renmevel.TestWorlds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.*;
import net.renmevel.RenmeVel;
import net.renmevel.block.entity.CanvasBlockEntity;
import net.renmevel.client.screen.CanvasScreen;
import net.renmevel.component.ModDataComponentTypes;
import org.junit.jupiter.api.Test;

class CanvasBlockTest {
	private final CanvasBlock block = (CanvasBlock) RenmeVel.CANVAS_BLOCK;

	/**
	 * Replacing the canvas with air must leave exactly one dropped stack, which is returned.
	 */
	private static class_1799 breakCanvas(class_1937 world) {
		world.method_8652(CANVAS, class_2246.field_10124.method_9564(), 3);
		assertEquals(1, world.drops.size());
		return world.drops.get(0);
	}

	private static List<Object> droppedTexts(class_1799 stack) {
		return List.of(stack.method_57824(ModDataComponentTypes.CANVAS_TITLE), stack.method_57824(ModDataComponentTypes.CANVAS_DESCRIPTION),
				stack.method_57824(ModDataComponentTypes.CANVAS_AUTHOR));
	}

	@Test
	void placedCanvasFacesAwayFromThePlayerAndHangsOnTheBlockBehind() {
		// The expected outline for each facing a canvas can have.
		Map<class_2350, class_265> shapes = Map.of(class_2350.field_11043, CanvasBlock.NORTH_SHAPE, class_2350.field_11035, CanvasBlock.SOUTH_SHAPE,
				class_2350.field_11034, CanvasBlock.EAST_SHAPE, class_2350.field_11039, CanvasBlock.WEST_SHAPE);
		for (class_2350 playerFacing : class_2350.values()) {
			class_1937 world = worldWithWall(false);
			// The canvas goes against WALL on the side the player looks at, one block back toward
			// the player.
			class_2338 pos = WALL.method_10093(playerFacing.method_10153());
			assertSame(class_1269.field_5812, place(world, new class_1799(RenmeVel.CANVAS_ITEM), pos, playerFacing));
			class_2680 state = world.method_8320(pos);
			// The canvas faces away from the player, so placing while facing north gives a canvas
			// facing south.
			assertEquals(playerFacing.method_10153(), state.method_11654(CanvasBlock.field_11177));
			// The outline must be the one that belongs to the canvas's own facing.
			assertEquals(shapes.get(playerFacing.method_10153()), block.method_9530(state, world, pos, null));
		}

		class_1937 world = worldWithCanvas(false);
		// Removing the wall must make the canvas drop by itself: its position turns to air and one
		// stack is left.
		world.method_8652(WALL, class_2246.field_10124.method_9564(), 3);
		assertTrue(world.method_8320(CANVAS).method_27852(class_2246.field_10124));
		assertEquals(1, world.drops.size());

		// With nothing behind it, placing is refused with field_5814 instead of field_5812, and no
		// block appears.
		assertSame(class_1269.field_5814, place(world, new class_1799(RenmeVel.CANVAS_ITEM), CANVAS, class_2350.field_11043));
		assertTrue(world.method_8320(CANVAS).method_27852(class_2246.field_10124));
	}

	@Test
	void rightClickOpensThePaintScreenOnTheClientOnly() {
		class_310 client = class_310.method_1551();
		class_1937 clientWorld = worldWithPainting(true, painted(0, 6));
		client.field_1687 = clientWorld;
		client.method_1507(null);
		class_2680 state = clientWorld.method_8320(CANVAS);

		// In a world that is not a client world, the right-click still returns field_5812 but
		// opens no screen.
		assertSame(class_1269.field_5812, block.method_55766(state, new class_1937(false), CANVAS, null, null));
		assertNull(client.field_1755);

		assertSame(class_1269.field_5812, block.method_55766(state, clientWorld, CANVAS, null, null));
		CanvasScreen screen = (CanvasScreen) client.field_1755;
		// The paint screen shows the canvas's pixels. Cell 0 was painted with 6, so the 2 by 2
		// fill at 299, 112 uses PALETTE[6].
		assertTrue(draw(screen).contains(new class_332.Fill(299, 112, 301, 114, CanvasScreen.PALETTE[6])));
		// A right-click one block further south, where there is no canvas, leaves the open screen
		// in place.
		block.method_55766(state, clientWorld, CANVAS.method_10093(class_2350.field_11035), null, null);
		assertSame(screen, client.field_1755);
	}

	@Test
	void nbtAndUpdatePacketCarryThePainting() {
		CanvasBlockEntity canvas = canvas(worldWithPainting(false, painted(5, 3)));

		CanvasBlockEntity loaded = new CanvasBlockEntity(CANVAS, canvas.method_11010());
		// A copy loaded from the saved NBT and a copy fed the update packet's NBT must both match
		// the original.
		loaded.read(canvas.method_38244(null));
		CanvasBlockEntity onClient = canvas(worldWithCanvas(true));
		onClient.read(((class_2622) canvas.method_38235()).nbt());
		for (CanvasBlockEntity copy : List.of(loaded, onClient)) {
			assertArrayEquals(canvas.getPixels(), copy.getPixels());
			assertEquals(texts(canvas), texts(copy));
		}

		CanvasBlockEntity blank = new CanvasBlockEntity(CANVAS, canvas.method_11010());
		// An empty compound must still give a full 128 by 128 array of zeros.
		blank.read(new class_2487());
		assertArrayEquals(new byte[128 * 128], blank.getPixels());
	}

	@Test
	void breakingDropsTheCanvasWithItsPaintingOrItsPixelsAlone() {
		byte[] pixels = painted(7, 2);
		class_1799 drop = breakCanvas(worldWithPainting(false, pixels));
		assertTrue(drop.method_31574(RenmeVel.CANVAS_ITEM));
		// assertSame: the dropped stack holds the very array the canvas was given.
		assertSame(pixels, drop.method_57824(ModDataComponentTypes.CANVAS_DATA));
		assertEquals(List.of("Sun", "Warm", "Ann"), droppedTexts(drop));
		// The lore is the description with two styles, then an empty line, then Author: followed
		// by the author. The item name is the title with its own style.
		assertEquals(new class_9290(List.of(class_2561.method_43470("Warm").method_27695(class_124.field_1056, class_124.field_1080),
				class_2561.method_43473(), class_2561.method_43470("Author: Ann").method_27692(class_124.field_1063))),
				drop.method_57824(class_9334.field_49632));
		assertEquals(class_2561.method_43470("Sun").method_27692(class_124.field_1054), drop.method_57824(class_9334.field_49631));

		class_1937 world = worldWithCanvas(false);
		// On the drop, empty texts are replaced by Painted Canvas, A masterpiece and Unknown.
		canvas(world).setArtworkInfo(pixels, "", "", "");
		assertEquals(List.of("Painted Canvas", "A masterpiece", "Unknown"), droppedTexts(breakCanvas(world)));

		// A canvas that was never painted still drops its all-zero pixels, but with no title and
		// no custom name.
		class_1799 blank = breakCanvas(worldWithCanvas(false));
		assertArrayEquals(new byte[128 * 128], blank.method_57824(ModDataComponentTypes.CANVAS_DATA));
		assertFalse(blank.method_57826(ModDataComponentTypes.CANVAS_TITLE) || blank.method_57826(class_9334.field_49631));
	}

	@Test
	void placingAPaintedCanvasRestoresItsPainting() {
		byte[] pixels = painted(9, 4);
		class_1937 world = worldWithPainting(false, pixels);
		class_1799 drop = breakCanvas(world);

		// Placing the dropped stack copies its pixels and texts back into the new block entity.
		place(world, drop, CANVAS, class_2350.field_11043);
		CanvasBlockEntity placed = canvas(world);
		assertArrayEquals(pixels, placed.getPixels());
		assertEquals(List.of("Sun", "Warm", "Ann"), texts(placed));

		// The block entity's component map returns that same pixel array again, along with the
		// author string.
		class_9323 components = placed.createComponentMap();
		assertSame(pixels, components.method_58694(ModDataComponentTypes.CANVAS_DATA));
		assertEquals("Ann", components.method_58694(ModDataComponentTypes.CANVAS_AUTHOR));
	}
}
