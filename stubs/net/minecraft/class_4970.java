// Stands in for the game's block base: its settings and the calls the game makes on a block.
package net.minecraft;

public abstract class class_4970 {
	final class_2251 settings;

	protected class_4970(class_2251 settings) {
		this.settings = settings;
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_2248.method_9541(0, 0, 0, 16, 16, 16);
	}

	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		return true;
	}

	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		return state;
	}

	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		if (this instanceof class_2343 && !state.method_27852(newState.method_26204())) {
			world.method_8544(pos);
		}
	}

	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.field_5811;
	}

	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	/**
	 * Settings here hold one flag; the game's settings carry many more, and its copy method copies
	 * them all.
	 */
	public static class class_2251 {
		boolean solid;

		class_2251(boolean solid) {
			this.solid = solid;
		}

		public static class_2251 method_9630(class_4970 block) {
			return new class_2251(block.settings.solid);
		}

		public class_2251 method_22488() {
			solid = false;
			return this;
		}
	}
}
