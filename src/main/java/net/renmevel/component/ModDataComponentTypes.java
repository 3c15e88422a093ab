/*
 * Defines four keys for data a canvas carries: its pixel bytes and its title, description and
 * author strings. Each key is built with a Codec for its value type and a class_9135 codec.
 * registerDataComponentTypes then adds all four to class_7923.field_49658 under the mod id, with
 * the paths canvas_data, canvas_title, canvas_description and canvas_author. The keys must be
 * registered before anything looks them up by id, and the tests check that each one is found under
 * its path.
 */
package net.renmevel.component;

import com.mojang.serialization.Codec;

import java.nio.ByteBuffer;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;
import net.renmevel.RenmeVel;

public class ModDataComponentTypes {
	/**
	 * The pixels travel as a ByteBuffer. Encoding wraps the array without copying it, and decoding
	 * hands back the buffer's backing array as is.
	 */
	public static final class_9331<byte[]> CANVAS_DATA = class_9331.<byte[]>method_57873()
			.method_57881(Codec.BYTE_BUFFER.xmap(ByteBuffer::array, ByteBuffer::wrap))
			.method_57882(class_9135.field_48987)
			.method_57880();

	public static final class_9331<String> CANVAS_TITLE = class_9331.<String>method_57873()
			.method_57881(Codec.STRING).method_57882(class_9135.field_48554).method_57880();

	public static final class_9331<String> CANVAS_DESCRIPTION = class_9331.<String>method_57873()
			.method_57881(Codec.STRING).method_57882(class_9135.field_48554).method_57880();

	public static final class_9331<String> CANVAS_AUTHOR = class_9331.<String>method_57873()
			.method_57881(Codec.STRING).method_57882(class_9135.field_48554).method_57880();

	public static void registerDataComponentTypes() {
		class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(RenmeVel.MOD_ID, "canvas_data"), CANVAS_DATA);
		class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(RenmeVel.MOD_ID, "canvas_title"), CANVAS_TITLE);
		class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(RenmeVel.MOD_ID, "canvas_description"), CANVAS_DESCRIPTION);
		class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(RenmeVel.MOD_ID, "canvas_author"), CANVAS_AUTHOR);
	}
}
