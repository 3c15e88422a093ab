// Stands in for the loader API's creative tab events: listeners kept per tab key.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public final class ItemGroupEvents {
	public static final Map<class_2960, List<ModifyEntries>> LISTENERS = new LinkedHashMap<>();

	public static Event modifyEntriesEvent(class_2960 tab) {
		// Only stores listeners; unlike Fabric, this stub never runs them when the tab fills.
		return LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>())::add;
	}

	public interface Event {
		void register(ModifyEntries listener);
	}

	public interface ModifyEntries {
		void modifyEntries(Entries entries);
	}

	public static final class Entries {
		public final List<class_1792> items = new ArrayList<>();

		public void method_45421(class_1792 item) {
			items.add(item);
		}
	}
}
