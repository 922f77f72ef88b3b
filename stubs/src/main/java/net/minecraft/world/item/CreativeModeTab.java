// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.network.chat.*;

public record CreativeModeTab(Component getDisplayName, DisplayItemsGenerator generator) {
	public static Builder builder() { return new Builder(); }
	public void buildContents(Output output) { generator.accept(new ItemDisplayParameters(), output); }
	public enum TabVisibility { PARENT_TAB_ONLY, SEARCH_TAB_ONLY }
	public static class ItemDisplayParameters {}
	public interface Output { void accept(Item item); }
	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
	public static class Builder {
		private Component title;
		private DisplayItemsGenerator generator = (parameters, output) -> {};
		public Builder title(Component title) { this.title = title; return this; }
		/**
		 * Ignores the icon supplier, which Minecraft's builder keeps for the tab's icon.
		 */
		public Builder icon(Supplier<ItemStack> icon) { return this; }
		public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(title, generator); }
	}
}
