// Stands in for the game's component map and its builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_9323 {
	private final Map<class_9331<?>, Object> values = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<? extends T> type) {
		return (T) values.get(type);
	}

	/**
	 * No build method here, unlike the game's builder.
	 */
	public static class class_9324 {
		final class_9323 map = new class_9323();

		public <T> class_9324 method_57840(class_9331<T> type, T value) {
			map.values.put(type, value);
			return this;
		}
	}
}
