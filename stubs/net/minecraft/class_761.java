// Stands in for the game's world renderer: the light at a position of the world.
package net.minecraft;

public final class class_761 {
	public static int method_23794(class_1937 world, class_2338 pos) {
		return world.light.getOrDefault(pos, 0);
	}
}
