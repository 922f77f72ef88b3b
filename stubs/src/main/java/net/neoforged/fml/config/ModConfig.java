// Stand-in for NeoForge's ModConfig (not rebuilt).
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type {
        CLIENT, SERVER
    }
}
