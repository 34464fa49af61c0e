// Stand-in for Create.
package com.simibubi.create.content.equipment.wrench;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Both methods are abstract here; Create gives them default bodies.
 */
public interface IWrenchable {
    InteractionResult onWrenched(BlockState state, UseOnContext context);
    InteractionResult onSneakWrenched(BlockState state, UseOnContext context);
}
