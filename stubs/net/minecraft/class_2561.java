// Stands in for the game's text: a string and its formatting.
package net.minecraft;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public record class_2561(String string, Set<class_124> formatting) {
	public static class_2561 method_43470(String string) {
		return new class_2561(string, Set.of());
	}

	public static class_2561 method_43473() {
		return method_43470("");
	}

	public static class_2561 method_30163(String string) {
		return method_43470(string);
	}

	public String getString() {
		return string;
	}

	/**
	 * Returns a new text; the game's version changes this text and returns it.
	 */
	public class_2561 method_27695(class_124... added) {
		Set<class_124> all = new HashSet<>(formatting);
		all.addAll(Arrays.asList(added));
		return new class_2561(string, Set.copyOf(all));
	}

	public class_2561 method_27692(class_124 added) {
		return method_27695(added);
	}
}
