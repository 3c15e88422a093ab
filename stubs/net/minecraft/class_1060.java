// Stands in for the game's texture manager: textures kept under the ids it gives them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
	private final Map<class_2960, class_1043> textures = new HashMap<>();
	private int registered;

	public class_2960 method_4617(String prefix, class_1043 texture) {
		class_2960 id = class_2960.method_60655("minecraft", "dynamic/" + prefix + "_" + ++registered);
		textures.put(id, texture);
		return id;
	}

	public class_1043 method_4619(class_2960 id) {
		return textures.get(id);
	}

	public void method_4615(class_2960 id) {
		textures.remove(id);
	}
}
