/*
 * Renders a canvas through the renderer registered for the canvas block entity type and checks the
 * result. For each facing it checks the uploaded texture colours and the single quad's corner,
 * texture coordinates and light. It also checks that the texture is uploaded again only after the
 * pixels change, and that it is gone from the texture manager once the block is removed.
 */
package net.renmevel.client.render;

import static net.renmevel.TestWorlds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.renmevel.RenmeVel;
import net.renmevel.block.entity.CanvasBlockEntity;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class CanvasBlockEntityRendererTest {
	/**
	 * Every layer the renderer asks for, in order. The last one names the texture that render
	 * returns.
	 */
	private final List<class_1921> layers = new ArrayList<>();
	private final class_4588 consumer = new class_4588();

	/**
	 * Builds a fresh renderer from the registered factory on each call, clears the recorded
	 * vertices and renders with zero for the remaining numeric arguments. It then looks up the
	 * texture under the texture id of the last layer requested.
	 */
	@SuppressWarnings("unchecked")
	private class_1043 render(CanvasBlockEntity canvas) {
		Launcher.load();
		var factory = (class_5614<CanvasBlockEntity>) BlockEntityRendererRegistry.FACTORIES.get(RenmeVel.CANVAS_BLOCK_ENTITY);
		class_827<CanvasBlockEntity> renderer = factory.create(new class_5614.class_5615());
		consumer.vertices.clear();
		renderer.method_3569(canvas, 0, new class_4587(), layer -> {
			layers.add(layer);
			return consumer;
		}, 0, 0);
		return class_310.method_1551().method_1531().method_4619(layers.get(layers.size() - 1).texture());
	}

	@Test
	void drawsThePaintingOnOneQuadOnTheCanvasFace() {
		// The expected first vertex for each facing of the canvas: the top corner of the face,
		// 0.126 out from the side that touches the wall.
		Map<class_2350, Vector3f> faceCorner = Map.of(class_2350.field_11035, new Vector3f(0, 1, 0.126f),
				class_2350.field_11043, new Vector3f(1, 1, 0.874f), class_2350.field_11034, new Vector3f(0.126f, 1, 1),
				class_2350.field_11039, new Vector3f(0.874f, 1, 0));
		for (class_2350 playerFacing : class_2350.values()) {
			class_1937 world = worldWithWall(true);
			class_2338 pos = WALL.method_10093(playerFacing.method_10153());
			place(world, new class_1799(RenmeVel.CANVAS_ITEM), pos, playerFacing);
			// Light is set only at the block in front of the canvas, so the quad's light value
			// shows which block the renderer samples.
			world.light.put(pos.method_10093(playerFacing.method_10153()), 0xF000F0);
			CanvasBlockEntity canvas = (CanvasBlockEntity) world.method_8321(pos);
			// Cell 0 gets colour 8. Cell 300 gets colour 23; that is row 2, column 44, because 2 *
			// 128 + 44 = 300.
			canvas.setArtworkInfo(painted(0, 8, 300, 23), "", "", "");

			int[] uploaded = render(canvas).uploaded;
			assertEquals(0xFF0055CC, uploaded[0]);
			assertEquals(0xFFAA0055, uploaded[2 * 128 + 44]);
			// An unpainted cell uploads 0.
			assertEquals(0, uploaded[1]);
			class_4588.Vertex topLeft = consumer.vertices.get(0);
			class_4588.Vertex bottomRight = consumer.vertices.get(2);
			assertEquals(0, faceCorner.get(playerFacing.method_10153()).distance(topLeft.position), 1e-4);
			// One quad of four vertices, with texture coordinates running from 0, 0 at the top
			// left to 1, 1 at the bottom right.
			assertEquals(List.of(4, 0f, 0f, 1f, 1f, 0xF000F0),
					List.of(consumer.vertices.size(), topLeft.u, topLeft.v, bottomRight.u, bottomRight.v, bottomRight.light));
		}
	}

	@Test
	void redrawsOnlyAfterAChangeAndFreesTheTextureWhenRemoved() {
		class_1937 world = worldWithCanvas(true);
		CanvasBlockEntity canvas = canvas(world);
		canvas.setArtworkInfo(painted(0, 8), "", "", "");
		class_1043 texture = render(canvas);
		int[] first = texture.uploaded;
		render(canvas);
		// Rendering an unchanged canvas again keeps the same uploaded array, so nothing was
		// uploaded the second time.
		assertSame(first, texture.uploaded);

		canvas.setArtworkInfo(new byte[128 * 128], "", "", "");
		render(canvas);
		// After the pixels change, the next render uploads again and cell 0 is cleared.
		assertEquals(0, texture.uploaded[0]);

		world.method_8652(CANVAS, class_2246.field_10124.method_9564(), 3);
		// Removing the block releases the texture, so its id no longer resolves.
		assertNull(class_310.method_1551().method_1531().method_4619(layers.get(0).texture()));
		// Freeing a texture that was already released must not throw.
		CanvasBlockEntityRenderer.freeTexture(canvas);
	}
}
