/*
 * Describes a canvas update sent over the network: a position, raw pixel bytes, a title and a
 * description, tagged with the fixed payload id "renmevel:canvas_update" and encoded by a stream
 * codec built from per-field codecs.
 */
package net.renmevel.network;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record CanvasPayload(class_2338 pos, byte[] pixels, String title, String description) implements class_8710 {
    public static final class_8710.class_9154<CanvasPayload> ID = new class_8710.class_9154<CanvasPayload>(
            class_2960.method_60655("renmevel", "canvas_update")
    );

    /**
     * Fields are written and read in argument order (pos, pixels, title, description), and
     * decoding rebuilds the record through its canonical constructor.
     */
    public static final class_9139<class_9129, CanvasPayload> CODEC = class_9139.method_56905(
            class_2338.field_48404, CanvasPayload::pos,
            class_9135.field_48987, CanvasPayload::pixels,
            class_9135.field_48554, CanvasPayload::title,
            class_9135.field_48554, CanvasPayload::description,
            CanvasPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
