// Stands in for the game's block state property: a name and its possible values.
package net.minecraft;

import java.util.List;

public record class_2769<T>(String name, List<T> values) {}
