package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionCustomAction extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfae69f56;

    /**
     * Free-form required text; this constructor has no flags or optional fields.
     */
    String message();

    static ImmutableMessageActionCustomAction.Builder builder() {
        return ImmutableMessageActionCustomAction.builder();
    }
}
