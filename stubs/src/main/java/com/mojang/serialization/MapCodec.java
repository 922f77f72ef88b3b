// Stand-in for DataFixerUpper's MapCodec (not rebuilt): a type only, nothing is serialised here.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
