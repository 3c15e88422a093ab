// Stands in for the game's native image: width x height colours.
package net.minecraft;

public class class_1011 {
	private final int width;
	final int[] colors;

	public class_1011(int width, int height, boolean useStb) {
		this.width = width;
		this.colors = new int[width * height];
	}

	public void method_4326(int x, int y, int width, int height, int color) {
		for (int row = y; row < y + height; row++) {
			for (int column = x; column < x + width; column++) {
				method_4305(column, row, color);
			}
		}
	}

	public void method_4305(int x, int y, int color) {
		colors[y * width + x] = color;
	}
}
