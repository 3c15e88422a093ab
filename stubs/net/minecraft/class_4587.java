// Stands in for the game's matrix stack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new Matrix4f());
	}

	public void method_22903() {
		stack.push(new Matrix4f(stack.peek()));
	}

	public void method_22909() {
		stack.pop();
	}

	public void method_22904(double x, double y, double z) {
		stack.peek().translate((float) x, (float) y, (float) z);
	}

	public void method_22907(Quaternionf rotation) {
		stack.peek().rotate(rotation);
	}

	/**
	 * Holds only the position matrix; the game's entry also keeps a normal matrix.
	 */
	public class_4665 method_23760() {
		return new class_4665(stack.peek());
	}

	public record class_4665(Matrix4f matrix) {
		public Matrix4f method_23761() {
			return matrix;
		}
	}
}
