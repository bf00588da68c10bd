// Stand-in for Cobblemon's Pokémon model item (cobblemon:pokemon_model): a stack of it shows a species with aspects.
package com.cobblemon.mod.common.item;

import com.cobblemon.mod.common.pokemon.Species;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class PokemonItem extends class_1792 {
    public static final PokemonItem POKEMON_MODEL =
            (PokemonItem) class_7923.field_41178.register(class_2960.method_60655("cobblemon", "pokemon_model"), new PokemonItem());

    /** A model stack of that species with those aspects. */
    public static class_1799 from(Species species, Set<String> aspects) {
        return new class_1799(POKEMON_MODEL, species.name() + new TreeSet<>(aspects));
    }
}
