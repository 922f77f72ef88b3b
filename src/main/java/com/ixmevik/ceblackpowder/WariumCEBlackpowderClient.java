/*
 * Client-only entry point for the same mod id. On the mod bus it registers a renderer for each
 * ball entity type and providers for the two particle types. On the game bus it adds camera shake
 * and a narrower field of view while aiming a black-powder gun in first person.
 */
package com.ixmevik.ceblackpowder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = WariumCEBlackpowder.MODID, dist = Dist.CLIENT)
public class WariumCEBlackpowderClient {
    public WariumCEBlackpowderClient(IEventBus bus) {
        bus.addListener(this::renderers);
        bus.addListener(this::particles);
        NeoForge.EVENT_BUS.addListener(CannonCameraShake::apply);
        NeoForge.EVENT_BUS.addListener(this::aimFov);
    }

    private void particles(RegisterParticleProvidersEvent event) {
        // Muzzle flame uses a sprite-set provider, while the splinter is built directly with the
        // block state from its options, so its texture comes from that block.
        event.registerSpriteSet(CannonParticles.MUZZLE_FLAME.get(), MuzzleFlameParticle.Provider::new);
        event.registerSpecial(CannonParticles.WOOD_SPLINTER.get(), (options, level, x, y, z, dx, dy, dz) ->
                new WoodSplinterParticle(level, x, y, z, dx, dy, dz,
                        options.getState()));
    }

    private void aimFov(ViewportEvent.ComputeFov event) {
        if (Minecraft.getInstance().options.getCameraType().isFirstPerson()
                && BlackpowderGunItem.isAiming(event.getCamera().getEntity())) {
            // Narrows the view by 20% while aiming, so a field of view of 70 becomes 56;
            // third-person views are left unchanged.
            event.setFOV(event.getFOV() * 0.8);
        }
    }

    private void renderers(EntityRenderersEvent.RegisterRenderers event) {
        // Draws each ball as its item, at 1.5 times normal scale for LARGE balls and at normal
        // scale for all other sizes.
        WariumCEBlackpowder.SHOTS.forEach((size, type) ->
                event.registerEntityRenderer(type.get(), ctx -> new ThrownItemRenderer<>(
                        ctx, size == CannonSize.LARGE ? 1.5f : 1.0f, false)));
    }
}
