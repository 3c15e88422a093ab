/*
 * A special crafting recipe that clones a painted canvas. matches accepts a grid holding exactly
 * one painted and one blank canvas and nothing else. craft returns the painted canvas with count
 * 2. The generic recipe entry points cast their input and forward to these two methods.
 */
package net.renmevel.recipe;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;
import net.minecraft.class_9695;
import net.renmevel.RenmeVel;
import net.renmevel.component.ModDataComponentTypes;

public class CanvasCloningRecipe extends class_1852 {

    public CanvasCloningRecipe(class_7710 category) {
        super(category);
    }

    public boolean matches(class_9694 input, class_1937 world) {
        int emptyCanvases = 0;
        int paintedCanvases = 0;

        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (!stack.method_7960()) {
                // Any non-canvas item anywhere in the grid rejects it at once.
                if (!stack.method_31574(RenmeVel.CANVAS_ITEM)) return false;
                if (stack.method_57826(ModDataComponentTypes.CANVAS_DATA)) {
                    byte[] data = stack.method_57824(ModDataComponentTypes.CANVAS_DATA);
                    boolean isPainted = false;
                    // A canvas counts as painted when any pixel byte is nonzero; an all-zero
                    // array, like a missing data component, counts as blank.
                    for (byte b : data) { if (b != 0) { isPainted = true; break; } }
                    if (isPainted) paintedCanvases++;
                    else emptyCanvases++;
                } else {
                    emptyCanvases++;
                }
            }
        }
        // For example, painted plus blank gives true, while two painted, two blank, or a painted
        // canvas alone give false.
        return paintedCanvases == 1 && emptyCanvases == 1;
    }

    public class_1799 craft(class_9694 input, class_7225.class_7874 lookup) {
        class_1799 original = class_1799.field_8037;
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (stack.method_31574(RenmeVel.CANVAS_ITEM) && stack.method_57826(ModDataComponentTypes.CANVAS_DATA)) {
                byte[] data = stack.method_57824(ModDataComponentTypes.CANVAS_DATA);
                boolean isPainted = false;
                for (byte b : data) { if (b != 0) { isPainted = true; break; } }
                // The first painted canvas found becomes the source; blank canvases never qualify.
                if (isPainted) { original = stack; break; }
            }
        }
        if (original.method_7960()) return class_1799.field_8037;
        
        class_1799 copy = original.method_7972();
        // Count 2 yields two canvases carrying the painted canvas's data.
        copy.method_7939(2);
        return copy;
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Needs room for both input canvases: a 2x1 grid gives 2 and passes, a 1x1 grid gives 1
        // and fails.
        return width * height >= 2;
    }

    @Override
    public class_1865<?> method_8119() {
        return RenmeVel.CANVAS_CLONING_SERIALIZER;
    }

    // Generic recipe entry points delegate to the crafting-input versions
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 lookup) {
        // The cast assumes a crafting input; any other input type throws ClassCastException.
        return craft((class_9694) input, lookup);
    }

    public boolean method_8115(class_9695 input, class_1937 world) {
        return matches((class_9694) input, world);
    }
}
