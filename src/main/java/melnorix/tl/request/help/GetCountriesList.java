/*
 * Immutable request holding a langCode string and an int hash, built via the generated builder;
 * identifier() returns the ID constant and the result is CountriesList.
 */
package melnorix.tl.request.help;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.help.CountriesList;

@Value.Immutable
public interface GetCountriesList extends TlMethod<CountriesList> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x735787a8;

    String langCode();

    int hash();

    static ImmutableGetCountriesList.Builder builder() {
        return ImmutableGetCountriesList.builder();
    }
}
