package com.beltevio.engineapi;

/**
 * A block that the game server registers from the core.
 */
public interface CustomBlock {

    String getId();

    /** The vanilla block whose behaviour and fallback look this block takes. */
    String getVanillaReferenceBlockId();

    void onBlockInteract(MyPlayer player);
}
