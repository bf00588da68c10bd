package com.tortevia.client.pokemonpreview;

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.item.PokemonItem;
import com.cobblemon.mod.common.pokemon.Species;

import java.util.HashSet;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;

/**
 * Pokémon previews for the mod's UI, drawn through Cobblemon's model item.
 */
@Environment(EnvType.CLIENT)
public final class PokemonPreviewRenderer {

    private PokemonPreviewRenderer() {
    }

    /** Cobblemon's model item showing that species with those aspects; the empty stack for an unknown species. */
    public static class_1799 modelStack(String species, List<String> aspects) {
        Species found = PokemonSpecies.INSTANCE.getByName(species);
        return found == null ? class_1799.field_8037 : PokemonItem.from(found, new HashSet<>(aspects));
    }
}
