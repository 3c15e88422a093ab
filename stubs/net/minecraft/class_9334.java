// Stands in for the game's data component types that the mod sets: custom name and lore.
package net.minecraft;

public final class class_9334 {
	public static final class_9331<class_2561> field_49631 = class_9331.<class_2561>method_57873().method_57880();
	public static final class_9331<class_9290> field_49632 = class_9331.<class_9290>method_57873().method_57880();
}
