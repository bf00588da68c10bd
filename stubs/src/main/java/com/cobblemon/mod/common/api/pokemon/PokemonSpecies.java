// Stand-in for Cobblemon's PokemonSpecies registry, holding a few species.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Species;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class PokemonSpecies {
    public static final PokemonSpecies INSTANCE = new PokemonSpecies();
    private final Map<String, Species> species = Stream.of("bulbasaur", "charmander", "squirtle", "pikachu", "eevee")
            .collect(Collectors.toMap(Function.identity(), Species::new));

    private PokemonSpecies() {
    }

    /** The species of that name, or null. */
    public Species getByName(String name) {
        return species.get(name);
    }
}
