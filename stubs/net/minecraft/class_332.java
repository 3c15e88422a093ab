// Stands in for the game's draw context: each fill and text drawn, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<Object> drawn = new ArrayList<>();

	public record Fill(int x1, int y1, int x2, int y2, int color) {}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		drawn.add(new Fill(x1, y1, x2, y2, color));
	}

	/**
	 * Records only the string; position, colour and shadow are dropped, while the game draws them.
	 */
	public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		drawn.add(text);
	}

	public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
		drawn.add(text);
	}

	public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
		drawn.add(text);
	}
}
