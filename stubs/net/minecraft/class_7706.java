// Stands in for the game's creative tabs: the keys of the two tabs the mod fills.
package net.minecraft;

public final class class_7706 {
	public static final class_2960 field_40197 = class_2960.method_60655("minecraft", "functional_blocks");
	public static final class_2960 field_41060 = class_2960.method_60655("minecraft", "tools_and_utilities");
}
