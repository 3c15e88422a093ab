// Stands in for the game's block position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	/**
	 * Writes three ints; the game packs the position into one long.
	 */
	public static final class_9139<class_9129, class_2338> field_48404 = new class_9139<>(
			(buf, pos) -> {
				buf.writeInt(pos.x);
				buf.writeInt(pos.y);
				buf.writeInt(pos.z);
			},
			buf -> new class_2338(buf.readInt(), buf.readInt(), buf.readInt()));

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(x + direction.offsetX, y, z + direction.offsetZ);
	}
}
