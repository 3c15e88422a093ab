// Stands in for the game's world: block states, block entities, light, dropped items, listener updates and protected blocks by position.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
	public final boolean field_9236;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	public final Map<class_2338, Integer> light = new HashMap<>();
	public final List<class_1799> drops = new ArrayList<>();
	public final List<class_2338> updatedListeners = new ArrayList<>();
	public final List<class_2338> protectedArea = new ArrayList<>();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	public boolean method_8505(class_1657 player, class_2338 pos) {
		return !protectedArea.contains(pos);
	}

	/**
	 * The flags are only passed on here; in the game they choose which neighbour and listener
	 * updates happen.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = method_8320(pos);
		if (old.equals(state)) {
			return false;
		}
		blocks.put(pos, state);
		old.method_26204().method_9536(old, this, pos, state, false);
		if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
			class_2586 blockEntity = provider.method_10123(pos, state);
			blockEntity.field_11863 = this;
			blockEntities.put(pos, blockEntity);
		}
		// Only four horizontal neighbours are updated here; the game's directions also include up
		// and down.
		for (class_2350 direction : class_2350.values()) {
			class_2338 neighborPos = pos.method_10093(direction);
			class_2680 neighbor = method_8320(neighborPos);
			class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(), state, this, neighborPos, pos);
			if (!updated.equals(neighbor)) {
				method_8652(neighborPos, updated, flags);
			}
		}
		return true;
	}

	public void method_8544(class_2338 pos) {
		class_2586 blockEntity = blockEntities.remove(pos);
		if (blockEntity != null) {
			blockEntity.method_11012();
		}
	}

	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
		updatedListeners.add(pos);
	}
}
