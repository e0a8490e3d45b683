package com.beltevio.engineapi;

import java.util.List;

/**
 * An item with one item model per variant key.
 */
public interface VariantTexturedItem extends CustomItem {

    List<String> getVariantKeys();

    String getPolymerItemModelPath(String variantKey);
}
