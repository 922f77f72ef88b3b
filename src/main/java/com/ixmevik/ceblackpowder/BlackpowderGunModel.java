/*
 * Turns the three path fragments into resource locations once, at construction, and returns the
 * same locations for every item.
 */
package com.ixmevik.ceblackpowder;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/** Per-weapon geometry, texture and animation paths owned by the Blackpowder mod. */
public final class BlackpowderGunModel extends GeoModel<BlackpowderGunItem> {
    private final ResourceLocation model;
    private final ResourceLocation texture;
    private final ResourceLocation animation;

    public BlackpowderGunModel(final String geometryPath, final String texturePath, final String animationPath) {
        // For example, the geometry path "musket" becomes "geo/musket.geo.json" before it is
        // passed to WariumCEBlackpowder.id.
        this.model = WariumCEBlackpowder.id("geo/" + geometryPath + ".geo.json");
        this.texture = WariumCEBlackpowder.id("textures/item/" + texturePath + ".png");
        this.animation = WariumCEBlackpowder.id("animations/" + animationPath + ".animation.json");
    }

    @Override
    public ResourceLocation getModelResource(final BlackpowderGunItem item) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(final BlackpowderGunItem item) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(final BlackpowderGunItem item) {
        return animation;
    }
}
