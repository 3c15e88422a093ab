// Stands in for the game's block entity: its position, world and state, and the game's calls to save, load and copy it.
package net.minecraft;

public class class_2586 {
	protected final class_2338 field_11867;
	protected class_1937 field_11863;
	private final class_2680 cachedState;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.field_11867 = pos;
		this.cachedState = state;
	}

	public class_2338 method_11016() {
		return field_11867;
	}

	public class_1937 method_10997() {
		return field_11863;
	}

	public class_2680 method_11010() {
		return cachedState;
	}

	/**
	 * Does nothing here; in the game it marks the chunk as changed for saving.
	 */
	public void method_5431() {}

	protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}

	protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}

	public final class_2487 method_38244(class_7225.class_7874 registries) {
		class_2487 nbt = new class_2487();
		method_11007(nbt, registries);
		return nbt;
	}

	public final void read(class_2487 nbt) {
		method_11014(nbt, null);
	}

	protected void method_57567(class_9323.class_9324 componentMapBuilder) {}

	protected void method_57568(class_9473 components) {}

	public final void readComponents(class_1799 stack) {
		method_57568(stack::method_57824);
	}

	public final class_9323 createComponentMap() {
		class_9323.class_9324 builder = new class_9323.class_9324();
		method_57567(builder);
		return builder.map;
	}

	public class_2596<class_2602> method_38235() {
		return null;
	}

	public class_2487 method_16887(class_7225.class_7874 registries) {
		return new class_2487();
	}

	public void method_11012() {}

	public interface class_9473 {
		<T> T method_58694(class_9331<T> type);

		default <T> T method_58695(class_9331<T> type, T fallback) {
			T value = method_58694(type);
			return value != null ? value : fallback;
		}
	}
}
