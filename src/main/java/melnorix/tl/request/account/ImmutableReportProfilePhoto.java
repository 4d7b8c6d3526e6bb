/*
 * Holds an immutable report-profile-photo request made of a peer, a photo, a reason, a message and
 * an int identifier. It can be created three ways: of() with the four required values, the nested
 * Builder, or copyOf() from any ReportProfilePhoto. Each with* method returns this when the value
 * is unchanged, and otherwise a new instance that shares every other field, so an instance is
 * never modified after construction. When no identifier is supplied, the interface's default
 * identifier() is used. Equality and hashing cover all five fields.
 */
package melnorix.tl.request.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputPeer;
import melnorix.tl.InputPhoto;
import melnorix.tl.ReportReason;
import melnorix.tl.api.TlObject;

@SuppressWarnings({"all", "mutable"})
public final class ImmutableReportProfilePhoto implements ReportProfilePhoto {
  private final int identifier;
  private final InputPeer peer;
  private final InputPhoto photoId;
  private final ReportReason reason;
  private final String message;

  // Used by of(). Rejects any null argument with a NullPointerException naming the field, and
  // always takes the identifier from the interface default.
  private ImmutableReportProfilePhoto(
      InputPeer peer,
      InputPhoto photoId,
      ReportReason reason,
      String message) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.photoId = Objects.requireNonNull(photoId, "photoId");
    this.reason = Objects.requireNonNull(reason, "reason");
    this.message = Objects.requireNonNull(message, "message");
    this.identifier = ReportProfilePhoto.super.identifier();
  }

  // Repeats no null checks, because build() has already confirmed that all four required fields
  // were set. The identifier comes from the builder only if identifier() was called on it.
  private ImmutableReportProfilePhoto(ImmutableReportProfilePhoto.Builder builder) {
    this.peer = builder.peer;
    this.photoId = builder.photoId;
    this.reason = builder.reason;
    this.message = builder.message;
    if (builder.identifierIsSet()) {
      this.identifier = builder.identifier;
    } else {
      this.identifier = ReportProfilePhoto.super.identifier();
    }
  }

  // Plain field copy used by the with* methods, which have already null-checked the one value they
  // change.
  private ImmutableReportProfilePhoto(
      int identifier,
      InputPeer peer,
      InputPhoto photoId,
      ReportReason reason,
      String message) {
    this.identifier = identifier;
    this.peer = peer;
    this.photoId = photoId;
    this.reason = reason;
    this.message = message;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public InputPeer peer() {
    return peer;
  }

  @Override
  public InputPhoto photoId() {
    return photoId;
  }

  @Override
  public ReportReason reason() {
    return reason;
  }

  @Override
  public String message() {
    return message;
  }

  public final ImmutableReportProfilePhoto withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableReportProfilePhoto(value, this.peer, this.photoId, this.reason, this.message);
  }

  // An identical reference returns early, before the null check; null never matches the stored
  // non-null peer, so it still reaches requireNonNull and throws.
  public final ImmutableReportProfilePhoto withPeer(InputPeer value) {
    if (this.peer == value) return this;
    InputPeer newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableReportProfilePhoto(this.identifier, newValue, this.photoId, this.reason, this.message);
  }

  public final ImmutableReportProfilePhoto withPhotoId(InputPhoto value) {
    if (this.photoId == value) return this;
    InputPhoto newValue = Objects.requireNonNull(value, "photoId");
    return new ImmutableReportProfilePhoto(this.identifier, this.peer, newValue, this.reason, this.message);
  }

  public final ImmutableReportProfilePhoto withReason(ReportReason value) {
    ReportReason newValue = Objects.requireNonNull(value, "reason");
    if (this.reason == newValue) return this;
    return new ImmutableReportProfilePhoto(this.identifier, this.peer, this.photoId, newValue, this.message);
  }

  // Compares by equals rather than by reference, so an equal but distinct string still returns
  // this instance.
  public final ImmutableReportProfilePhoto withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableReportProfilePhoto(this.identifier, this.peer, this.photoId, this.reason, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReportProfilePhoto
        && equalTo(0, (ImmutableReportProfilePhoto) another);
  }

  // The int argument is not read. Two instances that differ only in identifier are unequal.
  private boolean equalTo(int synthetic, ImmutableReportProfilePhoto another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && photoId.equals(another.photoId)
        && reason.equals(another.reason)
        && message.equals(another.message);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + value, since (h << 5) + h is 33h; starting from 5381 with
    // identifier 0, the first step gives 177573. Overflow wraps in int arithmetic.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + photoId.hashCode();
    h += (h << 5) + reason.hashCode();
    h += (h << 5) + message.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ReportProfilePhoto{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", photoId=" + photoId
        + ", reason=" + reason
        + ", message=" + message
        + "}";
  }

  public static ImmutableReportProfilePhoto of(
      InputPeer peer,
      InputPhoto photoId,
      ReportReason reason,
      String message) {
    return new ImmutableReportProfilePhoto(peer, photoId, reason, message);
  }

  // Copies field by field through the builder's null-checking setters, so a source whose accessor
  // returns null makes this throw.
  public static ImmutableReportProfilePhoto copyOf(ReportProfilePhoto instance) {
    if (instance instanceof ImmutableReportProfilePhoto) {
      return (ImmutableReportProfilePhoto) instance;
    }
    return ImmutableReportProfilePhoto.builder()
        .from(instance)
        .build();
  }

  public static ImmutableReportProfilePhoto.Builder builder() {
    return new ImmutableReportProfilePhoto.Builder();
  }

  // initBits starts at 0xf with one bit for each of peer, photoId, reason and message; each setter
  // clears its bit, and build() fails while any bit remains. optBits separately records whether
  // identifier was set, because an int of 0 cannot signal absence.
  public static final class Builder {
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_PHOTO_ID = 0x2L;
    private static final long INIT_BIT_REASON = 0x4L;
    private static final long INIT_BIT_MESSAGE = 0x8L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private int identifier;
    private InputPeer peer;
    private InputPhoto photoId;
    private ReportReason reason;
    private String message;

    private Builder() {
    }

    public final Builder from(ReportProfilePhoto instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mask stops the identifier being copied a second time when the object is both
     * a ReportProfilePhoto and a TlObject. A plain TlObject supplies only the identifier, so
     * build() would then fail on the four required fields.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ReportProfilePhoto) {
        ReportProfilePhoto instance = (ReportProfilePhoto) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        reason(instance.reason());
        photoId(instance.photoId());
        message(instance.message());
        peer(instance.peer());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Marks the identifier as set, so the builder constructor uses it instead of the interface
     * default even when the value is 0.
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder peer(InputPeer peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    public final Builder photoId(InputPhoto photoId) {
      this.photoId = Objects.requireNonNull(photoId, "photoId");
      initBits &= ~INIT_BIT_PHOTO_ID;
      return this;
    }

    public final Builder reason(ReportReason reason) {
      this.reason = Objects.requireNonNull(reason, "reason");
      initBits &= ~INIT_BIT_REASON;
      return this;
    }

    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * For example, after only peer and reason are set, initBits is 0xa and the message lists
     * photoId and message.
     */
    public ImmutableReportProfilePhoto build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReportProfilePhoto(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    /**
     * Lists the missing fields in the fixed order peer, photoId, reason, message, whatever order
     * the setters were called in.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_PHOTO_ID) != 0) attributes.add("photoId");
      if ((initBits & INIT_BIT_REASON) != 0) attributes.add("reason");
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build ReportProfilePhoto, some of required attributes are not set " + attributes;
    }
  }
}
