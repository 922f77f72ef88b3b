/*
 * Holds per-size data for the cannon block variants. This covers block and ball names, mass,
 * calibre, speed, damage and block penetration, plus a storage capacity chosen by switch.
 */
package com.ixmevik.ceblackpowder;

/**
 * Size data shared by the cannon block variants.
 */
public enum CannonSize {
    /**
     * Constructor order is mass, calibre, speed, damage, penetration, so SMALL has speed 2.8 and
     * damage 10. SMALL has a null end.
     */
    SMALL("small_breech", "small_barrel", null, "small_cannon_ball", 2, 55, 2.8F, 10, 1),
    MEDIUM("cannon_breech", "cannon_barrel", "cannon_barrel_end", "cannon_ball", 5.5, 110, 3.2F, 20, 2),
    LARGE("bombard_breech", "bombard_barrel", "bombard_barrel_end", "large_cannon_ball", 12, 160, 2.2F, 45, 3);

    public final String breech;
    public final String barrel;
    public final String end;
    public final String ball;
    public final double mass;
    public final double calibre;
    public final double damage;
    public final float speed;
    public final int blockPenetration;

    /**
     * The values fall as size grows: 55, 14 and 5.
     */
    public int storageCapacity() {
        return switch (this) {
            case SMALL -> 55;
            case MEDIUM -> 14;
            case LARGE -> 5;
        };
    }

    /**
     * Parameter order differs from field declaration order (speed before damage), so values must
     * be passed in this order.
     */
    CannonSize(String breech, String barrel, String end, String ball, double mass, double calibre,
               float speed, double damage, int blockPenetration) {
        this.breech = breech;
        this.barrel = barrel;
        this.end = end;
        this.ball = ball;
        this.mass = mass;
        this.calibre = calibre;
        this.speed = speed;
        this.damage = damage;
        this.blockPenetration = blockPenetration;
    }
}
