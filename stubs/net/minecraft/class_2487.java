// Stands in for the game's NBT compound: typed values by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void method_10570(String key, byte[] value) {
		values.put(key, value);
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public boolean method_10573(String key, int type) {
		Object value = values.get(key);
		return value != null && type == (value instanceof byte[] ? 7 : 8);
	}

	public byte[] method_10547(String key) {
		return values.get(key) instanceof byte[] bytes ? bytes : new byte[0];
	}

	public String method_10558(String key) {
		return values.get(key) instanceof String string ? string : "";
	}
}
