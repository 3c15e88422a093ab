// Stands in for the game's basic packet codecs: byte array and string.
package net.minecraft;

import java.nio.charset.StandardCharsets;

public final class class_9135 {
	public static final class_9139<class_9129, byte[]> field_48987 = new class_9139<>(
			(buf, bytes) -> {
				buf.writeInt(bytes.length);
				buf.writeBytes(bytes);
			},
			buf -> buf.readBytes(buf.readInt()));

	public static final class_9139<class_9129, String> field_48554 = new class_9139<>(
			(buf, string) -> field_48987.encode(buf, string.getBytes(StandardCharsets.UTF_8)),
			buf -> new String(field_48987.decode(buf), StandardCharsets.UTF_8));
}
