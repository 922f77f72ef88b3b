// Stand-in for Minecraft's SoundSource (not rebuilt).
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL, BLOCKS, PLAYERS
}
