package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface WebPageEmpty extends EmptyObject, WebPage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xeb1477e8;

    /**
     * Declared here rather than inherited, since WebPage itself has no id().
     */
    long id();

    static ImmutableWebPageEmpty.Builder builder() {
        return ImmutableWebPageEmpty.builder();
    }
}
