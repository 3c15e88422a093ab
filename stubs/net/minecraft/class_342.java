// Stands in for the game's text field: its text, cut to the maximum length.
package net.minecraft;

public class class_342 extends class_339 {
	private String text = "";
	private int maxLength = 32;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
	}

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
		method_1852(text);
	}

	public void method_1852(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public String method_1882() {
		return text;
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		// Appends at the end; the game inserts at the cursor and skips invalid characters.
		method_1852(text + chr);
		return true;
	}

	@Override
	protected String label() {
		return text;
	}
}
