// Stand-in for GeckoLib's DataTickets (not rebuilt).
package software.bernie.geckolib.constant;

import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.constant.dataticket.DataTicket;

public class DataTickets {
    public static final DataTicket<ItemStack> ITEMSTACK = new DataTicket<>("itemstack");
}
