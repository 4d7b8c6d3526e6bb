package melnorix.tl.help;

import org.immutables.value.Value;

/**
 * Has no attributes; the constructor id is the only thing an instance carries.
 */
@Value.Immutable
public interface CountriesListNotModified extends CountriesList {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x93cc1f32;

    static ImmutableCountriesListNotModified.Builder builder() {
        return ImmutableCountriesListNotModified.builder();
    }
}
