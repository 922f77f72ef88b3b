// Stand-in for Brigadier's CommandSyntaxException (not rebuilt).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
