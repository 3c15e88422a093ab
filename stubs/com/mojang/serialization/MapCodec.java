// Stands in for the serialization library's map codec, which the mod's block hands to the game.
package com.mojang.serialization;

public class MapCodec<A> {}
