package com.beltevio.engineapi;

/**
 * An item that the game server registers from the core.
 */
public interface CustomItem {

    String getId();

    /** The vanilla item the client is shown in place of this one. */
    String getVanillaReferenceId();

    String getCreativeTabId();

    void onInteract(MyPlayer player);
}
