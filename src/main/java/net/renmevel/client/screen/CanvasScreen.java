/*
 * Interactive editor for a 128x128 grid of palette indices, drawn at double size in the middle of
 * the screen, with a two-column swatch strip and an eraser box to its left. A press picks a swatch
 * or the eraser, or starts a stroke, first taking an undo snapshot when it lands on the canvas.
 * Dragging joins successive positions with Bresenham lines stamped by a square brush whose size
 * the wheel sets. method_25404 pops snapshots back into the working copy, and method_25419 hands
 * that copy to CanvasSaveScreen.
 */
package net.renmevel.client.screen;

import java.util.LinkedList;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class CanvasScreen extends class_437 {
    private final class_2338 pos;
    /**
     * Working copy: the constructor clones currentPixels, so the caller's array is untouched until
     * this one is passed on.
     */
    private final byte[] pixels;
    private final int size = 128;
    private final int scale = 2;
    /**
     * 256 screen pixels per side; each cell covers a 2x2 block.
     */
    private final int displaySize = size * scale;

    /**
     * ARGB colours indexed by a cell's byte, also read by the block entity renderer. Index 0 is
     * the background and eraser value and is never drawn per cell; entries 0 and 4 hold the same
     * value. Swatches show indices 1 to 31.
     */
    public static final int[] PALETTE = {
            0xFFFFFFFF, 0xFF000000, 0xFF444444, 0xFFAAAAAA, 0xFFFFFFFF,
            0xFF880000, 0xFFFF0000, 0xFFFF7777, 0xFFCC5500, 0xFFFFAA00,
            0xFFFFD700, 0xFFFFFF00, 0xFFFFFFAA, 0xFF005500, 0xFF00AA00,
            0xFF00FF00, 0xFFAAFFAA, 0xFF000055, 0xFF0000FF, 0xFF5555FF,
            0xFFAAAAFF, 0xFF008888, 0xFF00FFFF, 0xFF5500AA, 0xFFFF00FF,
            0xFFFFAAFF, 0xFF331100, 0xFF663300, 0xFFAA6633, 0xFFDDBB88,
            0xFFFFCCAA, 0xFF555500
    };

    /**
     * 0 selects the eraser; starts at 1.
     */
    private byte activeColorIndex = 1;
    private int brushSize = 1;

    private final long openTime;
    /**
     * -1 in both marks that no drag is in progress; a press sets them and method_25406 resets
     * them.
     */
    private double lastMouseX = -1;
    private double lastMouseY = -1;
    private final String initialTitle;
    private final String initialDesc;

    // ─── Undo History ───────────────────────────────────────────────────────────
    private final LinkedList<byte[]> undoHistory = new LinkedList<>();
    private static final int MAX_UNDO_STEPS = 20;

    public CanvasScreen(class_2338 pos, byte[] currentPixels, String initialTitle, String initialDesc) {
        super(class_2561.method_30163("Paint"));
        this.pos = pos;
        this.pixels = currentPixels.clone();
        this.initialTitle = initialTitle;
        this.initialDesc = initialDesc;
        this.openTime = System.currentTimeMillis();
    }

    /**
     * Keeps at most MAX_UNDO_STEPS copies, dropping the oldest first, so the 21st snapshot evicts
     * the first.
     */
    private void saveUndoState() {
        if (undoHistory.size() >= MAX_UNDO_STEPS) {
            undoHistory.removeFirst();
        }
        undoHistory.addLast(this.pixels.clone());
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (method_25441() && keyCode == GLFW.GLFW_KEY_Z) {
            // Restores the newest snapshot in place; with no history the key falls through to
            // super. One snapshot is taken per press on the canvas, so one undo reverts one
            // stroke.
            if (!undoHistory.isEmpty()) {
                byte[] lastState = undoHistory.removeLast();
                System.arraycopy(lastState, 0, this.pixels, 0, this.pixels.length);
                return true;
            }
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Centres the canvas: a width of 480 gives xStart (480 - 256) / 2 = 112.
        int xStart = (this.field_22789 - displaySize) / 2;
        int yStart = (this.field_22790 - displaySize) / 2;

        context.method_25294(xStart - 2, yStart - 2, xStart + displaySize + 2, yStart + displaySize + 2, 0xFF8B4513);
        // Background fill with PALETTE[0], so the loop below only paints cells with a nonzero
        // index.
        context.method_25294(xStart, yStart, xStart + displaySize, yStart + displaySize, PALETTE[0]);

        for (int i = 0; i < pixels.length; i++) {
            byte colorIndex = pixels[i];
            if (colorIndex != 0) {
                // Cell 300 is column 44, row 2, drawn at offset (88, 4).
                int px = (i % size) * scale;
                int py = (i / size) * scale;
                context.method_25294(xStart + px, yStart + py, xStart + px + scale, yStart + py + scale, PALETTE[colorIndex]);
            }
        }

        // Index i goes to column (i - 1) % 2 and row (i - 1) / 2 on a 16-pixel pitch, so 31
        // swatches fill 16 rows; method_25402 repeats these numbers for hit testing and must stay
        // in step.
        int paletteStartX = xStart - 55;
        int paletteStartY = yStart;
        for (int i = 1; i < PALETTE.length; i++) {
            int col = (i - 1) % 2;
            int row = (i - 1) / 2;
            int boxX = paletteStartX + col * 16;
            int boxY = paletteStartY + row * 16;
            if (i == activeColorIndex) context.method_25294(boxX - 2, boxY - 2, boxX + 12, boxY + 12, 0xFFFFFFFF);
            context.method_25294(boxX, boxY, boxX + 10, boxY + 10, PALETTE[i]);
        }

        int eraserBoxX = paletteStartX;
        // The eraser box sits 5 pixels below the canvas, left-aligned with the swatches.
        int eraserBoxY = paletteStartY + displaySize + 5;
        if (activeColorIndex == 0) context.method_25294(eraserBoxX - 2, eraserBoxY - 2, eraserBoxX + 28, eraserBoxY + 14, 0xFFFFFFFF);
        context.method_25294(eraserBoxX, eraserBoxY, eraserBoxX + 26, eraserBoxY + 12, 0xFFDDDDDD);
        context.method_25294(eraserBoxX + 10, eraserBoxY + 3, eraserBoxX + 16, eraserBoxY + 9, 0xFFFF0000);

        context.method_51433(this.field_22793, "Brush Size: " + brushSize, 10, 10, 0xFFFFFFFF, true);
        context.method_51433(this.field_22793, "Ctrl+Z to Undo", 10, 25, 0xAAAAAA, true);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Wheel steps clamp the brush to 1..10; the event is always reported as handled.
        if (verticalAmount > 0 && brushSize < 10) brushSize++;
        else if (verticalAmount < 0 && brushSize > 1) brushSize--;
        return true;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int xStart = (this.field_22789 - displaySize) / 2;
        int yStart = (this.field_22790 - displaySize) / 2;
        int paletteStartX = xStart - 55;
        int paletteStartY = yStart;

        for (int i = 1; i < PALETTE.length; i++) {
            int col = (i - 1) % 2;
            int row = (i - 1) / 2;
            int boxX = paletteStartX + col * 16;
            int boxY = paletteStartY + row * 16;
            // Hit tests use inclusive bounds and return before any painting, so choosing a colour
            // never paints.
            if (mouseX >= boxX && mouseX <= boxX + 10 && mouseY >= boxY && mouseY <= boxY + 10) {
                this.activeColorIndex = (byte) i;
                return true;
            }
        }

        int eraserBoxX = paletteStartX;
        int eraserBoxY = paletteStartY + displaySize + 5;
        if (mouseX >= eraserBoxX && mouseX <= eraserBoxX + 26 && mouseY >= eraserBoxY && mouseY <= eraserBoxY + 12) {
            this.activeColorIndex = 0;
            return true;
        }

        // Only a press on the canvas records an undo state; a press elsewhere still reaches
        // drawBrushSquare below, where cells outside the grid are skipped.
        if (mouseX >= xStart && mouseX <= xStart + displaySize && mouseY >= yStart && mouseY <= yStart + displaySize) {
            saveUndoState();
        }

        lastMouseX = mouseX;
        lastMouseY = mouseY;
        drawBrushSquare(mouseX, mouseY);
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // A line from the previous position fills the cells between events when the mouse moves
        // more than one cell at a time.
        if (lastMouseX != -1 && lastMouseY != -1) {
            drawLine(lastMouseX, lastMouseY, mouseX, mouseY);
        } else {
            drawBrushSquare(mouseX, mouseY);
        }
        lastMouseX = mouseX;
        lastMouseY = mouseY;
        return true;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        lastMouseX = -1;
        lastMouseY = -1;
        return super.method_25406(mouseX, mouseY, button);
    }

    private void drawLine(double x1, double y1, double x2, double y2) {
        int xStart = (this.field_22789 - displaySize) / 2;
        int yStart = (this.field_22790 - displaySize) / 2;

        // floorDiv keeps positions left of or above the canvas negative: 3 pixels left gives
        // floorDiv(-3, 2) = -2, where / would give -1.
        int px1 = Math.floorDiv((int) x1 - xStart, scale);
        int py1 = Math.floorDiv((int) y1 - yStart, scale);
        int px2 = Math.floorDiv((int) x2 - xStart, scale);
        int py2 = Math.floorDiv((int) y2 - yStart, scale);

        int dx = Math.abs(px2 - px1);
        int dy = Math.abs(py2 - py1);
        int sx = (px1 < px2) ? 1 : -1;
        int sy = (py1 < py2) ? 1 : -1;
        int err = dx - dy;

        // Integer Bresenham: from (0,0) to (3,1) it stamps (0,0), (1,0), (2,1), (3,1), each step
        // moving x, y or both toward the end point.
        while (true) {
            drawBrushSquareInternal(px1, py1);
            if (px1 == px2 && py1 == py2) break;
            int e2 = 2 * err;
            if (e2 > -dy) { err -= dy; px1 += sx; }
            if (e2 < dx) { err += dx; py1 += sy; }
        }
    }

    private void drawBrushSquare(double mouseX, double mouseY) {
        int xStart = (this.field_22789 - displaySize) / 2;
        int yStart = (this.field_22790 - displaySize) / 2;
        int px = Math.floorDiv((int) mouseX - xStart, scale);
        int py = Math.floorDiv((int) mouseY - yStart, scale);
        drawBrushSquareInternal(px, py);
    }

    private void drawBrushSquareInternal(int px, int py) {
        // Ignore input right after opening so the opening click does not paint
        if (System.currentTimeMillis() - openTime < 200) return;
        // The square grows right and down from (px, py), not around it; off-grid cells are skipped
        // one by one.
        for (int dx = 0; dx < brushSize; dx++) {
            for (int dy = 0; dy < brushSize; dy++) {
                int nx = px + dx;
                int ny = py + dy;
                if (nx >= 0 && nx < size && ny >= 0 && ny < size) {
                    pixels[ny * size + nx] = activeColorIndex;
                }
            }
        }
    }

    @Override
    public void method_25419() {
        // Passes the working array itself and the title and description received at construction;
        // the undo history stays behind, and coming back builds a new CanvasScreen with an empty
        // one.
        this.field_22787.method_1507(new CanvasSaveScreen(pos, pixels, initialTitle, initialDesc));
    }
}
