/*
 * Request value for one InputGroupCall, answered by Updates, whose two booleans and two nullable
 * attributes are carried in flags().
 */
package melnorix.tl.request.phone;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputGroupCall;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ToggleGroupCallRecord extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf128c708;

    default int flags() {
        // start gives 0x1 and a non-null title gives 0x2. Both video and a non-null videoPortrait
        // give 0x4, so either one alone sets that bit. For example, start with a title and nothing
        // else gives 0x3.
        return (start() ? 0x1 : 0) | (video() ? 0x4 : 0) | (title() != null ? 0x2 : 0)
                | (videoPortrait() != null ? 0x4 : 0);
    }

    default boolean start() {
        return false;
    }

    default boolean video() {
        return false;
    }

    InputGroupCall call();

    @Nullable
    String title();

    @Nullable
    Boolean videoPortrait();

    static ImmutableToggleGroupCallRecord.Builder builder() {
        return ImmutableToggleGroupCallRecord.builder();
    }
}
