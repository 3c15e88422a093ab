/*
 * Draws each canvas block entity as one four-vertex quad backed by a 128x128 dynamic texture,
 * created the first time method_3569 runs for that entity and kept per entity in a static map. The
 * entity's textureNeedsUpdate flag is the shared handshake: it is set when a texture is created
 * and cleared only after the pixel indices have been converted through CanvasScreen.PALETTE and
 * written into the image. freeTexture removes an entity's entry and passes its id to method_4615;
 * until it is called the entry stays.
 */
package net.renmevel.client.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_827;
import net.renmevel.block.CanvasBlock;
import net.renmevel.block.entity.CanvasBlockEntity;
import net.renmevel.client.screen.CanvasScreen;

import org.joml.Matrix4f;

public class CanvasBlockEntityRenderer implements class_827<CanvasBlockEntity> {
    /**
     * One registered texture id per entity; entries are added in method_3569 and removed only by
     * freeTexture.
     */
    private static final Map<CanvasBlockEntity, class_2960> TEXTURE_CACHE = new HashMap<>();

    public CanvasBlockEntityRenderer(class_5614.class_5615 ctx) {}

    public static void freeTexture(CanvasBlockEntity entity) {
        class_2960 id = TEXTURE_CACHE.remove(entity);
        if (id != null) {
            class_310.method_1551().method_1531().method_4615(id);
        }
    }

    @Override
    public void method_3569(CanvasBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        byte[] pixels = entity.getPixels();
        // With no pixel array nothing is drawn and no texture is created.
        if (pixels == null) return;

        class_310 client = class_310.method_1551();
        class_2960 textureId = TEXTURE_CACHE.computeIfAbsent(entity, e -> {
            class_1011 image = new class_1011(128, 128, false);
            class_1043 dynamicTexture = new class_1043(image);
            // A new texture has not been filled yet, so setting the flag forces the fill below on
            // this same frame.
            e.textureNeedsUpdate = true;
            return client.method_1531().method_4617("renmevel_canvas", dynamicTexture);
        });

        class_1043 tex = (class_1043) client.method_1531().method_4619(textureId);
        // If the texture or its image is missing the flag stays set, so the fill is tried again on
        // the next frame.
        if (entity.textureNeedsUpdate && tex != null && tex.method_4525() != null) {
            class_1011 img = tex.method_4525();
            img.method_4326(0, 0, 128, 128, 0);
            for (int i = 0; i < pixels.length; i++) {
                if (pixels[i] != 0) {
                    // Row-major indexing: i = 300 gives px 44, py 2.
                    int px = i % 128; int py = i / 128;
                    int argb = CanvasScreen.PALETTE[pixels[i]];
                    // Swap to ABGR
                    int abgr = (argb & 0xFF00FF00) | ((argb & 0x00FF0000) >> 16) | ((argb & 0x000000FF) << 16);
                    // Example: 0xFFFF0000 keeps 0xFF000000, moves 0xFF from bits 16-23 down to
                    // bits 0-7 and zero up into 16-23, giving 0xFF0000FF.
                    img.method_4305(px, py, abgr);
                }
            }
            tex.method_4524();
            entity.textureNeedsUpdate = false;
        }

        class_2350 dir = entity.method_11010().method_11654(CanvasBlock.field_11177);
        // Light is sampled at the neighbouring position in the facing direction, and this value,
        // not the light parameter, goes on every vertex.
        int blockLight = class_761.method_23794(entity.method_10997(), entity.method_11016().method_10093(dir));

        matrices.method_22903();
        matrices.method_22904(0.5, 0.5, 0.5);
        // Rotates about the block centre by the facing's method_10144 angle, then shifts the quad
        // along local z by -0.374.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-dir.method_10144()));
        matrices.method_22904(0, 0, -0.374f);

        Matrix4f matrix = matrices.method_23760().method_23761();
        class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23576(textureId));

        // Corners run top-left, bottom-left, bottom-right, top-right with UVs (0,0), (0,1), (1,1),
        // (1,0), so image row 0 lands at the top of the quad.
        consumer.method_22918(matrix, -0.5f, 0.5f, 0).method_1336(255, 255, 255, 255).method_22913(0, 0).method_22922(overlay).method_60803(blockLight).method_22914(0, 0, 1);
        consumer.method_22918(matrix, -0.5f, -0.5f, 0).method_1336(255, 255, 255, 255).method_22913(0, 1).method_22922(overlay).method_60803(blockLight).method_22914(0, 0, 1);
        consumer.method_22918(matrix, 0.5f, -0.5f, 0).method_1336(255, 255, 255, 255).method_22913(1, 1).method_22922(overlay).method_60803(blockLight).method_22914(0, 0, 1);
        consumer.method_22918(matrix, 0.5f, 0.5f, 0).method_1336(255, 255, 255, 255).method_22913(1, 0).method_22922(overlay).method_60803(blockLight).method_22914(0, 0, 1);

        matrices.method_22909();
    }
}
