// Stands in for the game's packet byte buffer: bytes written in order and read back in order.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public class class_9129 {
	private byte[] bytes = new byte[0];
	private int readIndex;

	public void writeBytes(byte[] data) {
		int start = bytes.length;
		bytes = Arrays.copyOf(bytes, start + data.length);
		System.arraycopy(data, 0, bytes, start, data.length);
	}

	public byte[] readBytes(int length) {
		Objects.checkFromIndexSize(readIndex, length, bytes.length);
		readIndex += length;
		return Arrays.copyOfRange(bytes, readIndex - length, readIndex);
	}

	public void writeInt(int value) {
		writeBytes(ByteBuffer.allocate(4).putInt(value).array());
	}

	public int readInt() {
		return ByteBuffer.wrap(readBytes(4)).getInt();
	}
}
