// Stands in for the game's screen: its size, children and focus, and the input the game hands it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public abstract class class_437 {
	public static boolean controlDown;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789;
	public int field_22790;
	private final List<class_339> children = new ArrayList<>();
	private final List<class_339> drawables = new ArrayList<>();
	private class_339 focused;

	protected class_437(class_2561 title) {}

	public final void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.field_1772;
		field_22789 = width;
		field_22790 = height;
		children.clear();
		drawables.clear();
		method_25426();
	}

	protected void method_25426() {}

	protected <T extends class_339> T method_37063(T child) {
		drawables.add(child);
		return method_25429(child);
	}

	protected <T extends class_339> T method_25429(T child) {
		children.add(child);
		return child;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		drawables.forEach(drawable -> drawable.method_25394(context, mouseX, mouseY, delta));
	}

	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (class_339 child : children) {
			if (child.method_25402(mouseX, mouseY, button)) {
				focused = child;
				return true;
			}
		}
		return false;
	}

	/**
	 * Drags and scrolls are never passed on here; the game hands them to the focused or hovered
	 * child.
	 */
	public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
		return false;
	}

	public boolean method_25406(double mouseX, double mouseY, int button) {
		return false;
	}

	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		return false;
	}

	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Escape always closes here; the game first asks whether the screen closes on escape.
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			method_25419();
			return true;
		}
		return false;
	}

	public boolean method_25400(char chr, int modifiers) {
		return focused != null && focused.method_25400(chr, modifiers);
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	public static boolean method_25441() {
		return controlDown;
	}
}
