// Stand-in for Brigadier's Command.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.*;

public interface Command<S> {
	int run(CommandContext<S> context) throws CommandSyntaxException;
	/**
	 * Brigadier keeps CommandContext as its own class, holding much more than the source.
	 */
	public record CommandContext<S>(S getSource) {}
}
