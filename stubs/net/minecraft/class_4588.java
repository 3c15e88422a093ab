// Stands in for the game's vertex consumer: each vertex's position, texture coordinates and light.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_4588 {
	public final List<Vertex> vertices = new ArrayList<>();

	public static final class Vertex {
		public Vector3f position;
		public float u;
		public float v;
		public int light;
	}

	private Vertex last() {
		return vertices.get(vertices.size() - 1);
	}

	public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
		Vertex vertex = new Vertex();
		vertex.position = matrix.transformPosition(new Vector3f(x, y, z));
		vertices.add(vertex);
		return this;
	}

	/**
	 * This stub drops color, and likewise overlay and normal below, which the game's vertex
	 * consumer writes for each vertex.
	 */
	public class_4588 method_1336(int red, int green, int blue, int alpha) {
		return this;
	}

	public class_4588 method_22913(float u, float v) {
		last().u = u;
		last().v = v;
		return this;
	}

	public class_4588 method_22922(int overlay) {
		return this;
	}

	public class_4588 method_60803(int light) {
		last().light = light;
		return this;
	}

	public class_4588 method_22914(float x, float y, float z) {
		return this;
	}
}
