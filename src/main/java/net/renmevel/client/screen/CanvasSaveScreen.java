/*
 * Dialog shown after painting that edits a title and description for the canvas at pos. Save &
 * Close sends a CanvasPayload carrying pos, the pixel array and both field texts through
 * ClientPlayNetworking, then passes null to method_1507. Back to Draw and method_25419 both build
 * a new CanvasScreen from the same pixels and the current field texts, so edits survive a return
 * to drawing and nothing is sent on that path.
 */
package net.renmevel.client.screen;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.renmevel.network.CanvasPayload;

public class CanvasSaveScreen extends class_437 {
    private final class_2338 pos;
    /**
     * Held by reference: it is the array CanvasScreen painted into, forwarded unchanged to the
     * payload or to a new CanvasScreen, which clones it.
     */
    private final byte[] pixels;
    private final String initialTitle;
    private final String initialDesc;
    private class_342 titleField;
    private class_342 descField;

    public CanvasSaveScreen(class_2338 pos, byte[] pixels, String initialTitle, String initialDesc) {
        super(class_2561.method_30163("Save Artwork"));
        this.pos = pos;
        this.pixels = pixels;
        this.initialTitle = initialTitle;
        this.initialDesc = initialDesc;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Both fields are 200 wide, starting at centerX - 100; with a width of 400 they span x 100
        // to 300.
        this.titleField = new class_342(this.field_22793, centerX - 100, centerY - 40, 200, 20, class_2561.method_30163("Title"));
        this.titleField.method_1880(32);
        this.titleField.method_1852(this.initialTitle);
        this.method_25429(this.titleField);

        this.descField = new class_342(this.field_22793, centerX - 100, centerY + 10, 200, 20, class_2561.method_30163("Description"));
        this.descField.method_1880(64);
        this.descField.method_1852(this.initialDesc);
        this.method_25429(this.descField);

        // The buttons are 98 wide with a 4-pixel gap: Save spans centerX - 100 to centerX - 2,
        // Back spans centerX + 2 to centerX + 100.
        this.method_37063(class_4185.method_46430(class_2561.method_30163("Save & Close"), button -> {
            ClientPlayNetworking.send(new CanvasPayload(pos, pixels, titleField.method_1882(), descField.method_1882()));
            this.field_22787.method_1507(null);
        }).method_46434(centerX - 100, centerY + 50, 98, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_30163("Back to Draw"), button -> {
            this.field_22787.method_1507(new CanvasScreen(pos, pixels, titleField.method_1882(), descField.method_1882()));
        }).method_46434(centerX + 2, centerY + 50, 98, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Labels sit 12 pixels above their fields: centerY - 52 over centerY - 40, and centerY - 2
        // over centerY + 10.
        context.method_25300(this.field_22793, "Artwork Details", centerX, centerY - 70, 0xFFFFFF);
        context.method_25303(this.field_22793, "Title:", centerX - 100, centerY - 52, 0xAAAAAA);
        context.method_25303(this.field_22793, "Description:", centerX - 100, centerY - 2, 0xAAAAAA);

        // The fields were registered with method_25429, not method_37063 like the buttons, and are
        // drawn explicitly here after super.
        titleField.method_25394(context, mouseX, mouseY, delta);
        descField.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(new CanvasScreen(pos, pixels, titleField.method_1882(), descField.method_1882()));
    }
}
