// Stand-in for Minecraft.
package net.minecraft.nbt;

import net.minecraft.core.BlockPos;

public class NbtUtils {
    /**
     * Missing keys throw here; Minecraft reads them as zero.
     */
    public static BlockPos m_129239_(CompoundTag tag) { return new BlockPos((int) tag.get("X"), (int) tag.get("Y"), (int) tag.get("Z")); }

    public static CompoundTag m_129224_(BlockPos pos) {
        CompoundTag tag = new CompoundTag();
        tag.put("X", pos.x());
        tag.put("Y", pos.y());
        tag.put("Z", pos.z());
        return tag;
    }
}
