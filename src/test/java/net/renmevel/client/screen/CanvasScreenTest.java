/*
 * Drives the paint screen with mouse, scroll and key events and reads the picture back from what
 * it draws. Each cell is 2 by 2 screen pixels, with cell x, y at 299 + 2x, 112 + 2y. The palette
 * buttons sit in two columns 16 apart, starting at 249, 117. cells rebuilds the 128 by 128 colour
 * grid from fills that are exactly two wide. The tests cover brush size and colour, the eraser,
 * the guard against early clicks, undo and the save screen.
 */
package net.renmevel.client.screen;

import static net.renmevel.TestWorlds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class CanvasScreenTest {
	private static final class_310 CLIENT = class_310.method_1551();

	private static CanvasScreen open(byte[] pixels, boolean waitPastGuard) throws InterruptedException {
		return openPaintScreen(worldWithPainting(true, pixels), waitPastGuard);
	}

	private static void clickCell(class_437 screen, int x, int y) {
		// Clicks the centre of cell x, y; for example, cell 3, 3 is at 306, 119.
		click(screen, 300 + 2 * x, 113 + 2 * y);
	}

	private static void pickColour(class_437 screen, int index) {
		// Index 1 is at 249, 117 and index 2 at 265, 117. Each further pair moves down 16, so
		// index 6 is at 265, 149.
		click(screen, 249 + (index - 1) % 2 * 16, 117 + (index - 1) / 2 * 16);
	}

	private static void scroll(class_437 screen, int times, double amount) {
		for (int i = 0; i < times; i++) {
			// Each call is one scroll step of amount: positive grows the brush, negative shrinks
			// it.
			screen.method_25401(0, 0, 0, amount);
		}
	}

	/** The colour drawn in each of the 128*128 cells, 0 where nothing is drawn. */
	private static int[] cells(class_437 screen) {
		int[] cells = new int[128 * 128];
		for (Object drawn : draw(screen)) {
			if (drawn instanceof class_332.Fill fill && fill.x2() - fill.x1() == 2) {
				// Maps a fill back to its cell; for example, a fill starting at 319, 132 is cell
				// 10, 10.
				cells[(fill.y1() - 112) / 2 * 128 + (fill.x1() - 299) / 2] = fill.color();
			}
		}
		return cells;
	}

	private static void paintExpected(int[] cells, int x1, int y1, int x2, int y2, int colour) {
		// Fills the inclusive rectangle x1..x2, y1..y2.
		for (int y = y1; y <= y2; y++) {
			for (int x = x1; x <= x2; x++) {
				cells[y * 128 + x] = colour;
			}
		}
	}

	@Test
	void paintsBrushSquaresAndGapFreeLinesInTheChosenColour() throws Exception {
		byte[] original = new byte[128 * 128];
		CanvasScreen screen = open(original, true);
		pickColour(screen, 6);
		clickCell(screen, 10, 10);
		// Two steps up make the brush 3 cells wide. A click then paints a square from the clicked
		// cell two cells right and down, here 20..22.
		scroll(screen, 2, 1);
		clickCell(screen, 20, 20);
		scroll(screen, 2, -1);
		// A drag from cell 0, 50 to cell 40, 50 arrives as a single move event, yet every cell of
		// the row between them must be filled.
		screen.method_25402(300, 213, 0);
		screen.method_25403(380, 213, 0, 80, 0);
		screen.method_25406(380, 213, 0);

		int[] expected = new int[128 * 128];
		int colour = CanvasScreen.PALETTE[6];
		paintExpected(expected, 10, 10, 10, 10, colour);
		paintExpected(expected, 20, 20, 22, 22, colour);
		paintExpected(expected, 0, 50, 40, 50, colour);
		assertArrayEquals(expected, cells(screen));
		// The array the canvas was given is untouched, because the screen paints on its own copy.
		assertArrayEquals(new byte[128 * 128], original);

		List<Object> drawn = draw(screen);
		// The chosen colour is shown as a white square at 258, 142, with the colour drawn inside
		// it right after.
		int frame = drawn.indexOf(new class_332.Fill(258, 142, 272, 156, 0xFFFFFFFF));
		assertEquals(new class_332.Fill(260, 144, 270, 154, colour), drawn.get(frame + 1));
		assertTrue(drawn.contains("Brush Size: 1") && drawn.contains("Ctrl+Z to Undo"));
	}

	@Test
	void eraserWritesZeroAndTheBrushStaysOneToTenClippedAtTheEdges() throws Exception {
		CanvasScreen screen = open(painted(5 * 128 + 5, 3), true);
		// The click at 250, 378 picks the eraser, which sets cell 5, 5 back to 0.
		click(screen, 250, 378);
		clickCell(screen, 5, 5);
		pickColour(screen, 1);
		// Fifteen steps up stop at size 10. At cell 125, 0 the square is cut at the right edge, to
		// columns 125..127 and rows 0..9. Fifteen steps down stop at size 1.
		scroll(screen, 15, 1);
		clickCell(screen, 125, 0);
		scroll(screen, 15, -1);
		clickCell(screen, 0, 127);

		int[] expected = new int[128 * 128];
		paintExpected(expected, 125, 0, 127, 9, CanvasScreen.PALETTE[1]);
		paintExpected(expected, 0, 127, 0, 127, CanvasScreen.PALETTE[1]);
		assertArrayEquals(expected, cells(screen));
	}

	@Test
	void clicksInTheFirst200msPaintNothing() throws Exception {
		CanvasScreen screen = open(new byte[128 * 128], false);
		// The screen opened less than 200 ms ago, so this click is ignored.
		clickCell(screen, 3, 3);
		assertArrayEquals(new int[128 * 128], cells(screen));
	}

	@Test
	void ctrlZUndoesWholeStrokesAndKeepsTwenty() throws Exception {
		CanvasScreen screen = open(new byte[128 * 128], true);
		for (int x = 0; x < 25; x++) {
			clickCell(screen, x, 0);
		}
		// Pressing at 300, 133 and dragging to 320, 133 is one stroke across cells 0..10 of row
		// 10. The first Ctrl+Z removes it whole.
		screen.method_25402(300, 133, 0);
		screen.method_25403(320, 133, 0, 20, 0);
		screen.method_25406(320, 133, 0);

		class_437.controlDown = true;
		screen.method_25404(GLFW.GLFW_KEY_Z, 0, 0);
		int[] expected = new int[128 * 128];
		paintExpected(expected, 0, 0, 24, 0, CanvasScreen.PALETTE[1]);
		assertArrayEquals(expected, cells(screen));

		// 26 strokes were made but only the last 20 are kept. Those are the drag and the clicks at
		// columns 24 down to 6, so cells 0..5 remain and the extra presses do nothing.
		for (int i = 0; i < 25; i++) {
			screen.method_25404(GLFW.GLFW_KEY_Z, 0, 0);
		}
		class_437.controlDown = false;
		expected = new int[128 * 128];
		paintExpected(expected, 0, 0, 5, 0, CanvasScreen.PALETTE[1]);
		assertArrayEquals(expected, cells(screen));
	}

	@Test
	void escapeOpensTheSaveScreenAndGoingBackKeepsTextsAndPicture() throws Exception {
		CanvasScreen screen = open(painted(0, 6), true);
		clickCell(screen, 1, 0);
		int[] picture = cells(screen);

		screen.method_25404(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		// Escape replaces the paint screen with the save screen, which shows the current title and
		// description.
		class_437 save = assertInstanceOf(CanvasSaveScreen.class, CLIENT.field_1755);
		assertTrue(draw(save).containsAll(List.of("Sun", "Warm")));
		click(save, 330, 205);
		// Typing past the limit is cut off: the title stops at 32 characters (3 + 29) and the
		// description at 64 (4 + 60).
		type(save, "a".repeat(40));
		click(save, 330, 255);
		type(save, "b".repeat(70));
		List<String> texts = List.of("Sun" + "a".repeat(29), "Warm" + "b".repeat(60));
		assertTrue(draw(save).containsAll(texts));

		// The button at 435, 295 returns to painting with the picture unchanged. Pressing Escape
		// there, and then again on the save screen, keeps both the typed texts and the picture.
		click(save, 435, 295);
		assertArrayEquals(picture, cells(CLIENT.field_1755));
		CLIENT.field_1755.method_25404(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		assertTrue(draw(CLIENT.field_1755).containsAll(texts));
		CLIENT.field_1755.method_25404(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		assertArrayEquals(picture, cells(assertInstanceOf(CanvasScreen.class, CLIENT.field_1755)));

		CLIENT.field_1755.method_25404(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		ClientPlayNetworking.serverPlayer = new class_1657(new class_1937(false), "Ann", 0, 64, 0);
		// With a server player set, the button at 330, 295 saves and closes the screen.
		click(CLIENT.field_1755, 330, 295);
		assertNull(CLIENT.field_1755);
	}
}
