// Stands in for the game's block list: air, which is not solid, and white wool, which is.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251(false));
	public static final class_2248 field_10446 = new class_2248(new class_4970.class_2251(true));
}
