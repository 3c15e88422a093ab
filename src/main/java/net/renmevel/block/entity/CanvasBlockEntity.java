/*
 * Holds one canvas's 128 by 128 pixel bytes plus title, description and author, and carries them
 * through chunk saves, item components and client sync. setArtworkInfo is the single setter: it
 * marks the entity dirty and, on the server, triggers a block update whose packet is built from
 * the full saved NBT. Every path that replaces pixels raises textureNeedsUpdate for the client
 * renderer, and the renderer's texture is freed when the entity is removed on the client.
 */
package net.renmevel.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_9323;
import net.renmevel.RenmeVel;
import net.renmevel.client.render.CanvasBlockEntityRenderer;
import net.renmevel.component.ModDataComponentTypes;

import org.jetbrains.annotations.Nullable;

public class CanvasBlockEntity extends class_2586 {
    /**
     * Starts as 16384 zero bytes, which the drop logic treats as unpainted.
     */
    private byte[] pixels = new byte[128 * 128];
    private String title = "";
    private String description = "";
    private String author = "";
    public boolean textureNeedsUpdate = true; // Used by client renderer

    public CanvasBlockEntity(class_2338 pos, class_2680 state) {
        super(RenmeVel.CANVAS_BLOCK_ENTITY, pos, state);
    }

    public byte[] getPixels() {
        return pixels;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAuthor() {
        return author;
    }

    public void setArtworkInfo(byte[] newPixels, String newTitle, String newDesc, String newAuthor) {
        // The array is kept as given, not copied, so later writes by the caller change this
        // canvas.
        this.pixels = newPixels;
        this.title = newTitle;
        this.description = newDesc;
        this.author = newAuthor;
        this.textureNeedsUpdate = true;
        
        method_5431();
        // Only the server notifies; flag 3 updates neighbours and sends the change to clients
        // through the update packet below.
        if (field_11863 != null && !field_11863.field_9236) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        nbt.method_10570("pixels", pixels);
        nbt.method_10582("title", title);
        nbt.method_10582("description", description);
        nbt.method_10582("author", author);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // Type 7 is a byte array tag
        if (nbt.method_10573("pixels", 7)) {
            this.pixels = nbt.method_10547("pixels");
            this.textureNeedsUpdate = true;
        }
        // Missing keys read back as empty text, which the block's drop logic replaces with default
        // text.
        this.title = nbt.method_10558("title");
        this.description = nbt.method_10558("description");
        this.author = nbt.method_10558("author");
    }

    @Override
    protected void method_57567(class_9323.class_9324 componentMapBuilder) {
        super.method_57567(componentMapBuilder);
        componentMapBuilder.method_57840(ModDataComponentTypes.CANVAS_DATA, pixels);
        componentMapBuilder.method_57840(ModDataComponentTypes.CANVAS_TITLE, title);
        componentMapBuilder.method_57840(ModDataComponentTypes.CANVAS_DESCRIPTION, description);
        componentMapBuilder.method_57840(ModDataComponentTypes.CANVAS_AUTHOR, author);
    }

    @Override
    protected void method_57568(class_2586.class_9473 components) {
        super.method_57568(components);
        // Pixels are replaced only when the component is present, while the text fields reset to
        // empty when absent.
        byte[] cPixels = components.method_58694(ModDataComponentTypes.CANVAS_DATA);
        if (cPixels != null) {
            this.pixels = cPixels;
            this.textureNeedsUpdate = true;
        }
        this.title = components.method_58695(ModDataComponentTypes.CANVAS_TITLE, "");
        this.description = components.method_58695(ModDataComponentTypes.CANVAS_DESCRIPTION, "");
        this.author = components.method_58695(ModDataComponentTypes.CANVAS_AUTHOR, "");
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        // The packet carries the NBT from the initial-data method below, so pixels and text all
        // travel to the client.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return method_38244(registries);
    }

    @Override
    public void method_11012() {
        super.method_11012();
        // Texture cleanup happens only on the client, where the renderer exists.
        if (field_11863 != null && field_11863.field_9236) {
            CanvasBlockEntityRenderer.freeTexture(this);
        }
    }
}
