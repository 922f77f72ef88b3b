// Stand-in for Brigadier's CommandContext (not rebuilt).
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource) {
}
