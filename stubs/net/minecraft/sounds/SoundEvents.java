// Stand-in for Minecraft, which plays no sound.
package net.minecraft.sounds;

import java.util.function.Supplier;

public class SoundEvents {
    public static final SoundEvent f_11669_ = new SoundEvent();
    public static final Supplier<SoundEvent> f_12209_ = SoundEvent::new, f_12490_ = SoundEvent::new;

    public static class SoundEvent {}
}
