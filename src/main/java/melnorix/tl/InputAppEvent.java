package melnorix.tl;

import com.fasterxml.jackson.databind.JsonNode;
import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * time is a double and data an arbitrary Jackson JsonNode; all four fields are required.
 */
@Value.Immutable
public interface InputAppEvent extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1d1b1245;

    double time();

    String type();

    long peer();

    JsonNode data();

    static ImmutableInputAppEvent.Builder builder() {
        return ImmutableInputAppEvent.builder();
    }
}
