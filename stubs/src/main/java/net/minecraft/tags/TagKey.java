// Stand-in for Minecraft's TagKey (not rebuilt): the tag's members are filled in by the vanilla stand-ins.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public record TagKey<T>(String location, Set<T> values) {
    public TagKey(String location) {
        this(location, new HashSet<>());
    }
}
