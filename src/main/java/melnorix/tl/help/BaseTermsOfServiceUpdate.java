package melnorix.tl.help;

import org.immutables.value.Value;

@Value.Immutable
public interface BaseTermsOfServiceUpdate extends TermsOfServiceUpdate {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x28ecf961;

    /**
     * Overrides TermsOfServiceUpdate.expires(), so code holding the supertype reads this value.
     * termsOfService is mandatory too.
     */
    @Override
    int expires();

    TermsOfService termsOfService();

    static ImmutableBaseTermsOfServiceUpdate.Builder builder() {
        return ImmutableBaseTermsOfServiceUpdate.builder();
    }
}
