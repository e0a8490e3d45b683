package com.beltevio.engineapi;

/**
 * The player, handed in by the game server.
 */
public interface MyPlayer {

    void openFurnace();

    void openCraftingTable();
}
