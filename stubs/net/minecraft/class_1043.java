// Stands in for the game's texture backed by a native image; it keeps the colours last uploaded.
package net.minecraft;

public class class_1043 {
	private final class_1011 image;
	public int[] uploaded;

	public class_1043(class_1011 image) {
		this.image = image;
	}

	public class_1011 method_4525() {
		return image;
	}

	public void method_4524() {
		uploaded = image.colors.clone();
	}
}
