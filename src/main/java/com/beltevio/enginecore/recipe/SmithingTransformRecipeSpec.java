package com.beltevio.enginecore.recipe;

/**
 * A smithing-table transform: template, base and addition give the result.
 */
public record SmithingTransformRecipeSpec(
        String recipePath,
        String templateId,
        String baseId,
        String additionId,
        String resultId) {}
