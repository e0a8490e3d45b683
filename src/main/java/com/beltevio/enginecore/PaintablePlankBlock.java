package com.beltevio.enginecore;

import com.beltevio.engineapi.CustomBlock;
import com.beltevio.engineapi.MyPlayer;

/**
 * Paintable copy of a vanilla planks block, one per wood type.
 */
public final class PaintablePlankBlock implements CustomBlock {

    private static final String NAMESPACE_PREFIX = "squidserversitems:";

    private final String woodKey;
    private final String vanillaPlanksBlockId;

    public PaintablePlankBlock(String woodKey, String vanillaPlanksBlockId) {
        this.woodKey = woodKey;
        this.vanillaPlanksBlockId = vanillaPlanksBlockId;
    }

    @Override
    public String getId() {
        // For example, "squidserversitems:oak_paint".
        return NAMESPACE_PREFIX + woodKey + "_paint";
    }

    @Override
    public String getVanillaReferenceBlockId() {
        return vanillaPlanksBlockId;
    }

    @Override
    public void onBlockInteract(MyPlayer player) {
    }

    /**
     * True for the id of a registered paintable plank, with or without the namespace.
     */
    public static boolean isPaintablePlankEngineId(String idOrPath) {
        if (idOrPath == null || idOrPath.isBlank()) {
            return false;
        }
        for (PaintablePlankBlock plank : BlockRegistry.PAINTABLE_PLANKS) {
            String id = plank.getId();
            if (id.equals(idOrPath) || id.substring(NAMESPACE_PREFIX.length()).equals(idOrPath)) {
                return true;
            }
        }
        return false;
    }
}
