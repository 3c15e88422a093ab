// Stands in for the loader API's client networking: a payload crosses its codec to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	public static class_1657 serverPlayer;

	@SuppressWarnings("unchecked")
	public static void send(class_8710 payload) {
		class_8710.class_9154<?> id = payload.method_56479();
		var codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(id);
		if (codec == null) {
			throw new IllegalArgumentException("Payload " + id.id() + " is not registered");
		}
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		var receiver = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(id);
		// Unlike Fabric, which sends the payload to the server, this stub decodes it and runs the
		// server receiver at once.
		receiver.receive(codec.decode(buf), new ServerPlayNetworking.Context(Runnable::run, serverPlayer));
	}
}
