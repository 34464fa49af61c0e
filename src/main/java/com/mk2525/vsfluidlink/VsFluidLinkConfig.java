/*
 * Builds the server config: one Server instance defines two booleans on a shared builder, both
 * false by default, and the spec is then built from that builder.
 */
package com.mk2525.vsfluidlink;

import net.minecraftforge.common.ForgeConfigSpec;

public class VsFluidLinkConfig {

    public static final ForgeConfigSpec SERVER_SPEC;
    public static final Server SERVER;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Has to come before build(), which covers only the values already defined.
        SERVER = new Server(builder);
        SERVER_SPEC = builder.build();
    }

    public static class Server {
        public final ForgeConfigSpec.BooleanValue restrictWorldToWorldConnection;
        public final ForgeConfigSpec.BooleanValue restrictIntraShipConnection;

        Server(ForgeConfigSpec.Builder builder) {
            restrictWorldToWorldConnection = builder.define("restrictWorldToWorldConnection", false);
            restrictIntraShipConnection = builder.define("restrictIntraShipConnection", false);
        }
    }
}
