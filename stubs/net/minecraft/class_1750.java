// Stands in for the game's item placement context.
package net.minecraft;

public record class_1750(class_1937 world, class_1657 player, class_2338 pos, class_1799 stack, class_2350 playerFacing) {
	public class_2350 method_8042() {
		return playerFacing;
	}
}
