// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    public final ItemStack[] hands = new ItemStack[2];
    public final List<ItemStack> inventory = new ArrayList<>(), dropped = new ArrayList<>();
    public final List<Component> messages = new ArrayList<>();
    public boolean sneaking, creative;
    private final int slots;

    public Player(int slots) { this.slots = slots; }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public boolean m_6144_() { return sneaking; }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
    public boolean m_7500_() { return creative; }
    /**
     * Takes stacks until the slots are full and never merges them, unlike Minecraft's inventory.
     */
    public Inventory m_150109_() { return stack -> inventory.size() < slots && inventory.add(stack); }
    public void m_36176_(ItemStack stack, boolean includeThrower) { dropped.add(stack); }

    public interface Inventory { boolean m_36054_(ItemStack stack); }
}
