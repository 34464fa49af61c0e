// Stand-in for Forge.
package net.minecraftforge.fml.common;

/**
 * Lacks runtime retention, unlike Forge's annotation, so reflection cannot see it.
 */
public @interface Mod {
    String value();
}
