/*
 * Holds the chosen armor swatch for each of the four worn slots, with null meaning no swatch is
 * set. The forSlot method maps a slot to its matching component, and normalizeVariantToken turns a
 * raw token into a known lowercase key or null.
 */
package com.beltevio.enginecore.variant;

import com.beltevio.enginecore.SquiddyArmor;
import com.beltevio.enginecore.SquiddyArmorSlot;

import java.util.Locale;

/**
 * Up to one swatch per worn piece (same values as {@link SquiddyArmor#VARIANT_KEYS}).
 */
public record EquippedArmorVariants(
        String helmet,
        String chestplate,
        String leggings,
        String boots) {

    public static final EquippedArmorVariants EMPTY = new EquippedArmorVariants(null, null, null, null);

    public String forSlot(SquiddyArmorSlot slot) {
        return switch (slot) {
            case HELMET -> helmet;
            case CHESTPLATE -> chestplate;
            case LEGGINGS -> leggings;
            case BOOTS -> boots;
        };
    }
    static String normalizeVariantToken(String raw) {
        if (raw == null) {
            return null;
        }
        String v = raw.trim().toLowerCase(Locale.ROOT);
        // For example, " Default " is trimmed and lowercased to "default" and returns null, and
        // any other token returns null unless VARIANT_KEYS contains its lowercase form.
        if (v.isEmpty() || "none".equals(v) || "vanilla".equals(v) || "default".equals(v)) {
            return null;
        }
        if (!SquiddyArmor.VARIANT_KEYS.contains(v)) {
            return null;
        }
        return v;
    }
}
