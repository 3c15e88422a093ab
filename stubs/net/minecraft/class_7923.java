// Stands in for the game's built-in registries.
package net.minecraft;

/**
 * Only five registries here; the game's class holds many more.
 */
public final class class_7923 {
	public static final class_2378<class_2248> field_41175 = new class_2378<>("block");
	public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
	public static final class_2378<class_2591<?>> field_41181 = new class_2378<>("block_entity_type");
	public static final class_2378<class_1865<?>> field_41189 = new class_2378<>("recipe_serializer");
	public static final class_2378<class_9331<?>> field_49658 = new class_2378<>("data_component_type");
}
