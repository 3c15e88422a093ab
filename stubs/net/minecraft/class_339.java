// Stands in for the game's clickable widget: a box on the screen with a message.
package net.minecraft;

public abstract class class_339 {
	protected final int x;
	protected final int y;
	protected final int width;
	protected final int height;
	protected final class_2561 message;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Any button counts here; the game's widget also needs to be active and visible, and the
		// button must be a valid click button.
		if (mouseX < x || mouseX >= x + width || mouseY < y || mouseY >= y + height) {
			return false;
		}
		method_25348(mouseX, mouseY);
		return true;
	}

	public void method_25348(double mouseX, double mouseY) {}

	public boolean method_25400(char chr, int modifiers) {
		return false;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_25303(null, label(), x, y, 0xFFFFFFFF);
	}

	protected String label() {
		return message.getString();
	}
}
