// Stands in for the serialization library's codec: the two base codecs and the mapping that the mod's component types use.
package com.mojang.serialization;

import java.nio.ByteBuffer;
import java.util.function.Function;

public interface Codec<A> {
	Codec<String> STRING = new Codec<>() {};
	Codec<ByteBuffer> BYTE_BUFFER = new Codec<>() {};

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return new Codec<>() {};
	}
}
