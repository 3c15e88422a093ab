// Stands in for the game's block item: placing its block as the game does.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
	}

	public class_2248 method_7711() {
		return block;
	}

	public class_1269 method_7712(class_1750 context) {
		class_2680 state = block.method_9605(context);
		if (state == null || !state.method_26184(context.world(), context.pos())) {
			return class_1269.field_5814;
		}
		context.world().method_8652(context.pos(), state, 11);
		class_2586 blockEntity = context.world().method_8321(context.pos());
		if (blockEntity != null) {
			blockEntity.readComponents(context.stack());
		}
		block.method_9567(context.world(), context.pos(), state, context.player(), context.stack());
		// The stack is never shrunk here; the game takes one item unless the player is in
		// creative.
		return class_1269.field_5812;
	}
}
