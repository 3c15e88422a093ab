// Stands in for the game's item scatterer: the stack joins the world's dropped items.
package net.minecraft;

public final class class_1264 {
	public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
		world.drops.add(stack);
	}
}
