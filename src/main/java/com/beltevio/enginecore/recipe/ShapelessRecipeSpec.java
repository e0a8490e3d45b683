package com.beltevio.enginecore.recipe;

import java.util.List;

/**
 * A shapeless recipe: the ingredients, in any order, give {@code count} of {@code resultId}.
 */
public record ShapelessRecipeSpec(String recipePath, List<String> ingredients, String resultId, int count) {}
