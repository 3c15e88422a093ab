// Stands in for the game's client: its world, current screen, text renderer and texture manager.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_1937 field_1687;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	private final class_1060 textureManager = new class_1060();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, 854, 480);
		}
	}

	public class_1060 method_1531() {
		return textureManager;
	}
}
