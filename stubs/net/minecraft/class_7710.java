// Stands in for the game's crafting recipe category, here the one the mod's recipe file names.
package net.minecraft;

public enum class_7710 {
	field_40251("misc");

	private final String id;

	class_7710(String id) {
		this.id = id;
	}

	public String method_15434() {
		return id;
	}
}
