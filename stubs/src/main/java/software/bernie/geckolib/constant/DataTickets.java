// Stand-in for GeckoLib's DataTickets.
package software.bernie.geckolib.constant;

import net.minecraft.world.item.*;

public class DataTickets {
	public static final DataTicket<ItemStack> ITEMSTACK = new DataTicket<>("itemstack");
	public record DataTicket<D>(String id) {}
}
