package melnorix.tl.help;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface TermsOfServiceUpdateEmpty extends EmptyObject, TermsOfServiceUpdate {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe3309f7f;

    /**
     * Overrides TermsOfServiceUpdate.expires(). Even this empty constructor must be given a value
     * before build().
     */
    @Override
    int expires();

    static ImmutableTermsOfServiceUpdateEmpty.Builder builder() {
        return ImmutableTermsOfServiceUpdateEmpty.builder();
    }
}
