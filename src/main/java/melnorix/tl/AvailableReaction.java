/*
 * Immutable TL value with reaction text, a title and several Document fields, two of them
 * optional; flags() encodes the booleans and which optional documents are present.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface AvailableReaction extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc077ec01;

    /**
     * inactive sets 0x1 and premium sets 0x4; aroundAnimation and centerIcon both map to 0x2, so
     * that bit is set when either is non-null.
     */
    default int flags() {
        return (inactive() ? 0x1 : 0) | (premium() ? 0x4 : 0) | (aroundAnimation() != null ? 0x2 : 0)
                | (centerIcon() != null ? 0x2 : 0);
    }

    default boolean inactive() {
        return false;
    }

    default boolean premium() {
        return false;
    }

    String reaction();

    String title();

    Document staticIcon();

    Document appearAnimation();

    Document selectAnimation();

    Document activateAnimation();

    Document effectAnimation();

    /**
     * Null here clears bit 0x2 only if centerIcon is also null.
     */
    @Nullable
    Document aroundAnimation();

    @Nullable
    Document centerIcon();

    static ImmutableAvailableReaction.Builder builder() {
        return ImmutableAvailableReaction.builder();
    }
}
