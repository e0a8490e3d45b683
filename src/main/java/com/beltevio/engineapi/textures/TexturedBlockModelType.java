package com.beltevio.engineapi.textures;

/**
 * Shape of a textured block model.
 */
public enum TexturedBlockModelType {
    FULL_BLOCK
}
