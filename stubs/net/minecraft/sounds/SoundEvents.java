// Stand-in for Minecraft.
package net.minecraft.sounds;

import java.util.function.Supplier;

public class SoundEvents {
    public static final Object f_11669_ = new Object();
    public static final Supplier<Object> f_12209_ = Object::new, f_12490_ = Object::new;
}
