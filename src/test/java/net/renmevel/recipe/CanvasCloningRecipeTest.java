/*
 * Loads the canvas cloning recipe from its JSON data file through the registered serializer and
 * checks which crafting grids it accepts. A painted canvas plus one blank canvas, in either order,
 * must give two painted canvases that keep the original's title and name. Every other grid is
 * refused: two painted, two blank, three canvases, a canvas with another item, or two empty
 * stacks.
 */
package net.renmevel.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.renmevel.RenmeVel;
import static net.renmevel.TestWorlds.*;
import net.renmevel.component.ModDataComponentTypes;
import org.junit.jupiter.api.Test;

class CanvasCloningRecipeTest {
	private static class_1852 recipeFromDataFile() throws Exception {
		Launcher.load();
		JsonObject json;
		try (var reader = new InputStreamReader(CanvasCloningRecipeTest.class.getResourceAsStream("/data/renmevel/recipe/canvas_cloning.json"), StandardCharsets.UTF_8)) {
			json = JsonParser.parseReader(reader).getAsJsonObject();
		}
		// The type is split at the colon into namespace and path; a type without a colon makes
		// type[1] throw.
		String[] type = json.get("type").getAsString().split(":");
		class_1866<?> serializer = (class_1866<?>) class_7923.field_41189.method_10223(class_2960.method_60655(type[0], type[1]));
		// The category is matched by its name against the JSON's category string; if none matches,
		// orElseThrow throws.
		return serializer.create(Arrays.stream(class_7710.values())
				.filter(category -> category.method_15434().equals(json.get("category").getAsString())).findFirst().orElseThrow());
	}

	private static class_1799 canvas(byte[] pixels) {
		class_1799 stack = new class_1799(RenmeVel.CANVAS_ITEM);
		// null leaves the stack with no pixel component, a second form of blank besides all zeros.
		if (pixels != null) {
			stack.method_57379(ModDataComponentTypes.CANVAS_DATA, pixels);
		}
		return stack;
	}

	private static class_9694 grid(class_1799... stacks) {
		return new class_9694(List.of(stacks));
	}

	@Test
	void onePaintedAndOneBlankCanvasMakeTwoCopiesOfThePainting() throws Exception {
		class_1852 recipe = recipeFromDataFile();
		class_1799 painted = canvas(painted(0, 4));
		painted.method_57379(ModDataComponentTypes.CANVAS_TITLE, "Sun");
		painted.method_57379(class_9334.field_49631, class_2561.method_43470("Sun"));

		// Both orders, and both forms of blank, must match.
		for (class_9694 input : List.of(grid(painted, canvas(null)), grid(canvas(new byte[128 * 128]), painted))) {
			assertTrue(recipe.method_8115(input, null));
			class_1799 result = recipe.method_8116(input, null);
			// The result is one stack of two canvases carrying the painted canvas's title and
			// name.
			assertEquals(2, result.method_7947());
			assertTrue(result.method_31574(RenmeVel.CANVAS_ITEM));
			assertEquals("Sun", result.method_57824(ModDataComponentTypes.CANVAS_TITLE));
			assertEquals(painted.method_57824(class_9334.field_49631), result.method_57824(class_9334.field_49631));
		}
		// The recipe needs room for two items: a 1 by 1 grid is too small, while 2 by 1 is enough.
		assertFalse(recipe.method_8113(1, 1));
		assertTrue(recipe.method_8113(2, 1));
	}

	@Test
	void anyOtherGridIsRefused() throws Exception {
		class_1852 recipe = recipeFromDataFile();
		byte[] pixels = painted(0, 4);
		// A plain item that is not a canvas.
		class_1799 other = new class_1799(new class_1792(new class_1792.class_1793()));
		for (class_9694 input : List.of(grid(canvas(pixels), canvas(pixels)), grid(canvas(null), canvas(new byte[128 * 128])),
				grid(canvas(pixels), canvas(null), canvas(null)), grid(canvas(pixels), other), grid(canvas(null), other),
				grid(class_1799.field_8037, class_1799.field_8037))) {
			assertFalse(recipe.method_8115(input, null));
		}
	}
}
