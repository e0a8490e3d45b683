package com.beltevio.engineapi;

import com.beltevio.engineapi.textures.TexturedBlockModelType;

/**
 * A block drawn with a model from the resource pack.
 */
public interface PolymerTexturedBlock {

    String getPolymerModelPath();

    /** The lit-state model. Blocks with no lit state use the plain model. */
    default String getPolymerModelPathOn() {
        return getPolymerModelPath();
    }

    TexturedBlockModelType getPolymerModelType();
}
