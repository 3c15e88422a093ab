/*
 * Builds the worlds and the input that the tests share. Each world builder calls the one before
 * it, so worldWithPainting runs Launcher.load, sets a block at WALL, hangs a canvas item at CANVAS
 * and then gives that canvas its pixels and texts. The other helpers look up the canvas, build
 * pixel arrays and drive a screen through its mouse, key, typing and draw methods. openPaintScreen
 * sets the client world before it opens the screen.
 */
package net.renmevel;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.renmevel.block.entity.CanvasBlockEntity;
import net.renmevel.client.RenmeVelClient;
import net.renmevel.client.screen.CanvasScreen;

import java.util.List;

/** The mod loaded by the launcher, and worlds holding a wall with a canvas hung on its south side. */
public final class TestWorlds {
	/**
	 * WALL and CANVAS differ by one along z. A player facing north who places at CANVAS therefore
	 * hangs the canvas on WALL.
	 */
	public static final class_2338 WALL = new class_2338(0, 64, 0);
	public static final class_2338 CANVAS = new class_2338(0, 64, 1);

	public static class_1937 worldWithWall(boolean client) {
		// Loads the mod first. Later calls return the cached id at once, so every builder can call
		// it.
		Launcher.load();
		class_1937 world = new class_1937(client);
		world.method_8652(WALL, class_2246.field_10446.method_9564(), 3);
		return world;
	}

	public static class_1937 worldWithCanvas(boolean client) {
		class_1937 world = worldWithWall(client);
		place(world, new class_1799(RenmeVel.CANVAS_ITEM), CANVAS, class_2350.field_11043);
		return world;
	}

	public static class_1937 worldWithPainting(boolean client, byte[] pixels) {
		class_1937 world = worldWithCanvas(client);
		// Title, description and author, in that order. The tests expect these three values back
		// after saving, dropping and placing.
		canvas(world).setArtworkInfo(pixels, "Sun", "Warm", "Ann");
		return world;
	}

	public static class_1269 place(class_1937 world, class_1799 stack, class_2338 pos, class_2350 playerFacing) {
		// The player stands at the centre of the target block in x and z, at its y.
		class_1657 player = new class_1657(world, "Steve", pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		// Placement always goes through the canvas item's method, whatever item the stack holds.
		return ((class_1747) RenmeVel.CANVAS_ITEM).method_7712(new class_1750(world, player, pos, stack, playerFacing));
	}

	public static CanvasBlockEntity canvas(class_1937 world) {
		return (CanvasBlockEntity) world.method_8321(CANVAS);
	}

	public static List<String> texts(CanvasBlockEntity canvas) {
		return List.of(canvas.getTitle(), canvas.getDescription(), canvas.getAuthor());
	}

	public static byte[] painted(int... indices) {
		// A blank 128 by 128 canvas, one byte per cell, stored row by row.
		byte[] pixels = new byte[128 * 128];
		// indices are read as index, value pairs. For example, painted(3 * 128 + 3, 1) sets the
		// cell in row 3, column 3 to 1. An odd count makes the last pair read past the end of the
		// array, which throws.
		for (int i = 0; i < indices.length; i += 2) {
			pixels[indices[i]] = (byte) indices[i + 1];
		}
		return pixels;
	}

	public static CanvasScreen openPaintScreen(class_1937 clientWorld, boolean waitPastGuard) throws InterruptedException {
		// The screen reads the canvas from the client's world, so that world must be set before
		// the screen opens.
		class_310.method_1551().field_1687 = clientWorld;
		RenmeVelClient.openCanvasScreen(CANVAS);
		if (waitPastGuard) {
			// 210 ms is just longer than the 200 ms during which the screen ignores clicks.
			Thread.sleep(210);
		}
		return (CanvasScreen) class_310.method_1551().field_1755;
	}

	public static void click(class_437 screen, double x, double y) {
		// A click is a press followed by a release at the same point, with button 0.
		screen.method_25402(x, y, 0);
		screen.method_25406(x, y, 0);
	}

	public static void type(class_437 screen, String text) {
		// Each character is sent as its own typed-character event with no modifiers.
		text.chars().forEach(c -> screen.method_25400((char) c, 0));
	}

	public static List<Object> draw(class_437 screen) {
		class_332 context = new class_332();
		// The returned list holds what the screen drew, in order; the tests look for Fill records
		// and strings in it.
		screen.method_25394(context, 0, 0, 0);
		return context.drawn;
	}
}
