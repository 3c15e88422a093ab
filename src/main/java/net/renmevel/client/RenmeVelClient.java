/*
 * Client-side setup: registers CanvasBlockEntityRenderer for the canvas block entity type, and
 * offers a static helper that opens CanvasScreen for the canvas at a given position.
 */
package net.renmevel.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.renmevel.RenmeVel;
import net.renmevel.block.entity.CanvasBlockEntity;
import net.renmevel.client.render.CanvasBlockEntityRenderer;
import net.renmevel.client.screen.CanvasScreen;

public class RenmeVelClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockEntityRendererRegistry.register(RenmeVel.CANVAS_BLOCK_ENTITY, CanvasBlockEntityRenderer::new);
    }

    public static void openCanvasScreen(class_2338 pos) {
        class_310 client = class_310.method_1551();
        // A position whose block entity is not a CanvasBlockEntity is ignored; otherwise that
        // entity's pixels, title and description seed the new screen.
        if (client.field_1687.method_8321(pos) instanceof CanvasBlockEntity be) {
            client.method_1507(new CanvasScreen(pos, be.getPixels(), be.getTitle(), be.getDescription()));
        }
    }
}
