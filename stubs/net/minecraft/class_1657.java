// Stands in for the game's player: a name, a position in a world and whether it may build.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1937 world;
	private final class_2561 name;
	private final double x;
	private final double y;
	private final double z;
	public boolean mayBuild = true;

	public class_1657(class_1937 world, String name, double x, double y, double z) {
		this.world = world;
		this.name = class_2561.method_43470(name);
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_2561 method_5477() {
		return name;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public boolean method_7294() {
		return mayBuild;
	}

	public class_1937 method_37908() {
		return world;
	}
}
