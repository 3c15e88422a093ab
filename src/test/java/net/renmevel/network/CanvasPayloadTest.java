/*
 * Checks the path from the save screen to the server's canvas. The stub ClientPlayNetworking
 * encodes the payload and hands it straight to the server receiver with serverPlayer, so the
 * server world can be checked right after the click. It also checks that five kinds of bad request
 * each leave the server canvas and its listeners untouched.
 */
package net.renmevel.network;

import static net.renmevel.TestWorlds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.renmevel.block.entity.CanvasBlockEntity;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class CanvasPayloadTest {
	@Test
	void saveAndCloseStoresThePaintingOnTheServer() throws Exception {
		class_1937 server = worldWithCanvas(false);
		// The player stands 3.5 blocks from the canvas at z = 1, and the server takes the author
		// from this player's name.
		ClientPlayNetworking.serverPlayer = new class_1657(server, "Ann", 0.5, 64, 4.5);
		class_437 screen = openPaintScreen(worldWithCanvas(true), true);
		// Paints cell 3, 3 with the default colour index 1, which matches painted(3 * 128 + 3, 1)
		// below.
		click(screen, 306, 119);
		screen.method_25404(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		class_437 save = class_310.method_1551().field_1755;
		click(save, 330, 205);
		type(save, "Sun");
		click(save, 330, 255);
		type(save, "Warm");
		click(save, 330, 295);

		CanvasBlockEntity canvas = canvas(server);
		assertArrayEquals(painted(3 * 128 + 3, 1), canvas.getPixels());
		assertEquals(List.of("Sun", "Warm", "Ann"), texts(canvas));
		// The server must notify listeners for the canvas position exactly once.
		assertEquals(List.of(CANVAS), server.updatedListeners);
	}

	@Test
	void wrongSizedPictureFarOrNonBuildingPlayerProtectedOrMissingCanvasChangeNothing() {
		class_1937 server = worldWithCanvas(false);
		ClientPlayNetworking.serverPlayer = new class_1657(server, "Ann", 0.5, 64, 4.5);
		// Each send below must be refused: 100 bytes instead of 128 * 128, no canvas at the
		// position, a protected position, a player who may not build, and a player standing at z =
		// 9.6.
		ClientPlayNetworking.send(new CanvasPayload(CANVAS, new byte[100], "Sun", "Warm"));
		ClientPlayNetworking.send(new CanvasPayload(CANVAS.method_10093(class_2350.field_11035), new byte[128 * 128], "Sun", "Warm"));
		CanvasPayload painting = new CanvasPayload(CANVAS, painted(0, 1), "Sun", "Warm");
		server.protectedArea.add(CANVAS);
		ClientPlayNetworking.send(painting);
		server.protectedArea.clear();
		ClientPlayNetworking.serverPlayer.mayBuild = false;
		ClientPlayNetworking.send(painting);
		ClientPlayNetworking.serverPlayer = new class_1657(server, "Ann", 0.5, 64, 9.6);
		ClientPlayNetworking.send(painting);

		assertEquals("", canvas(server).getTitle());
		assertTrue(server.updatedListeners.isEmpty());
	}
}
