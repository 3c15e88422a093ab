// Does the loader's part here: reads fabric.mod.json, starts the mod's entrypoints, fills the creative tabs and lists what the mod registered.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class Launcher {
	public static final Map<class_2960, List<class_1792>> TABS = new LinkedHashMap<>();
	private static String modId;

	public static synchronized String load() {
		if (modId != null) {
			return modId;
		}
		// Reads only one fabric.mod.json, the first found on the class path, whereas Fabric loads
		// every mod it finds.
		try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			for (JsonElement main : entrypoints.getAsJsonArray("main")) {
				((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
			}
			// Client entrypoints always run right after the main ones, whereas Fabric runs them
			// only on a physical client.
			for (JsonElement client : entrypoints.getAsJsonArray("client")) {
				((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
			}
			modId = mod.get("id").getAsString();
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("The mod could not be loaded", e);
		}
		ItemGroupEvents.LISTENERS.forEach((tab, listeners) -> {
			ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
			listeners.forEach(listener -> listener.modifyEntries(entries));
			TABS.put(tab, entries.items);
		});
		return modId;
	}

	public static void main(String[] args) throws IllegalAccessException {
		String id = load();
		for (Field field : class_7923.class.getFields()) {
			class_2378<?> registry = (class_2378<?>) field.get(null);
			registry.entries.forEach((key, value) -> {
				if (key.namespace().equals(id)) {
					System.out.println("registry " + registry.name + ": " + key + " = " + value.getClass().getName());
				}
			});
		}
		PayloadTypeRegistry.playC2S().codecs.keySet().forEach(payload -> System.out.println("client-to-server payload: " + payload.id()));
		ServerPlayNetworking.RECEIVERS.keySet().forEach(payload -> System.out.println("server receiver: " + payload.id()));
		BlockEntityRendererRegistry.FACTORIES.keySet().forEach(type -> System.out.println("block entity renderer: " + class_7923.field_41181.method_10221(type)));
		TABS.forEach((tab, items) -> items.forEach(item -> System.out.println("creative tab " + tab + ": " + class_7923.field_41178.method_10221(item))));
	}
}
