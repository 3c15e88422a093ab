// Stands in for the game's text formatting codes that the mod uses.
package net.minecraft;

public enum class_124 {
	field_1056, field_1080, field_1063, field_1054
}
