// Stands in for the game's direction, here the four horizontal ones.
package net.minecraft;

public enum class_2350 {
	field_11043(0, -1, 180), field_11035(0, 1, 0), field_11039(-1, 0, 90), field_11034(1, 0, 270);

	final int offsetX;
	final int offsetZ;
	private final float rotation;

	class_2350(int offsetX, int offsetZ, float rotation) {
		this.offsetX = offsetX;
		this.offsetZ = offsetZ;
		this.rotation = rotation;
	}

	public class_2350 method_10153() {
		return values()[ordinal() ^ 1];
	}

	public float method_10144() {
		return rotation;
	}
}
