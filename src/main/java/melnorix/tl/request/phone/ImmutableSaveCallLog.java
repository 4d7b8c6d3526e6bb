package melnorix.tl.request.phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.InputFile;
import melnorix.tl.InputPhoneCall;
import melnorix.tl.api.TlObject;

/**
 * Sends a phone call log file to the server.
 */
public final class ImmutableSaveCallLog implements SaveCallLog {
  private final int identifier;
  private final InputPhoneCall peer;
  private final InputFile file;

  /**
   * Used by of(): the identifier always comes from the interface default, and null peer or file is
   * rejected.
   */
  private ImmutableSaveCallLog(InputPhoneCall peer, InputFile file) {
    this.peer = Objects.requireNonNull(peer, "peer");
    this.file = Objects.requireNonNull(file, "file");
    this.identifier = SaveCallLog.super.identifier();
  }

  private ImmutableSaveCallLog(ImmutableSaveCallLog.Builder builder) {
    this.peer = builder.peer;
    this.file = builder.file;
    // An identifier set on the builder, including one copied by from(), takes precedence over the
    // interface default.
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : SaveCallLog.super.identifier();
  }

  /**
   * Copy constructor for the with* methods; it does no checks, because its callers pass values
   * that have already been validated.
   */
  private ImmutableSaveCallLog(int identifier, InputPhoneCall peer, InputFile file) {
    this.identifier = identifier;
    this.peer = peer;
    this.file = file;
  }

  /**
   * Method identifier
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * Phone call
   */
  @Override
  public InputPhoneCall peer() {
    return peer;
  }

  /**
   * Call log file
   */
  @Override
  public InputFile file() {
    return file;
  }

  /**
   * Copy the immutable object with the specified {@code identifier} attribute value.
   * @param value A new value for the {@code identifier} attribute
   * @return A modified copy, or {@code this} if {@code identifier} is equal to the specified value
   */
  public final ImmutableSaveCallLog withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableSaveCallLog(value, this.peer, this.file);
  }

  /**
   * Copy the immutable object with the specified {@code peer} attribute value.
   * @param value A new value for the {@code peer} attribute
   * @return A modified copy, or {@code this} if {@code peer} is equal to the specified value
   */
  public final ImmutableSaveCallLog withPeer(InputPhoneCall value) {
    // This is reference identity, so a value that is equal but a different object still produces a
    // new copy.
    if (this.peer == value) return this;
    InputPhoneCall newValue = Objects.requireNonNull(value, "peer");
    return new ImmutableSaveCallLog(this.identifier, newValue, this.file);
  }

  /**
   * Copy the immutable object with the specified {@code file} attribute value.
   * @param value A new value for the {@code file} attribute
   * @return A modified copy, or {@code this} if {@code file} is equal to the specified value
   */
  public final ImmutableSaveCallLog withFile(InputFile value) {
    if (this.file == value) return this;
    InputFile newValue = Objects.requireNonNull(value, "file");
    return new ImmutableSaveCallLog(this.identifier, this.peer, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSaveCallLog} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveCallLog
        && equalTo(0, (ImmutableSaveCallLog) another);
  }

  private boolean equalTo(int synthetic, ImmutableSaveCallLog another) {
    return identifier == another.identifier
        && peer.equals(another.peer)
        && file.equals(another.file);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code peer}, {@code file}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h*33 + value with int overflow, seeded at 5381. For example, identifier 2
    // gives 177573 + 2 = 177575 after the first step.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + peer.hashCode();
    h += (h << 5) + file.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SaveCallLog} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SaveCallLog{"
        + "identifier=" + identifier
        + ", peer=" + peer
        + ", file=" + file
        + "}";
  }

  /**
   * Construct a new immutable {@code SaveCallLog} instance.
   * @param peer The value for the {@code peer} attribute
   * @param file The value for the {@code file} attribute
   * @return An immutable SaveCallLog instance
   */
  public static ImmutableSaveCallLog of(InputPhoneCall peer, InputFile file) {
    return new ImmutableSaveCallLog(peer, file);
  }

  /**
   * Creates an immutable copy of a {@link SaveCallLog} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SaveCallLog instance
   */
  public static ImmutableSaveCallLog copyOf(SaveCallLog instance) {
    // The instance is already immutable, so it is shared rather than copied.
    if (instance instanceof ImmutableSaveCallLog) {
      return (ImmutableSaveCallLog) instance;
    }
    return ImmutableSaveCallLog.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSaveCallLog ImmutableSaveCallLog}.
   * <pre>
   * ImmutableSaveCallLog.builder()
   *    .identifier(int) // optional {@link SaveCallLog#identifier() identifier}
   *    .peer(melnorix.tl.InputPhoneCall) // required {@link SaveCallLog#peer() peer}
   *    .file(melnorix.tl.InputFile) // required {@link SaveCallLog#file() file}
   *    .build();
   * </pre>
   * @return A new ImmutableSaveCallLog builder
   */
  public static ImmutableSaveCallLog.Builder builder() {
    return new ImmutableSaveCallLog.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSaveCallLog ImmutableSaveCallLog}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts at 0x3. Setting peer clears 0x1 and setting file clears 0x2, and build()
     * fails while either bit is still set.
     */
    private static final long INIT_BIT_PEER = 0x1L;
    private static final long INIT_BIT_FILE = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private InputPhoneCall peer;
    private InputFile file;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.api.TlObject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.request.phone.SaveCallLog} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SaveCallLog instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The TlObject branch runs first here, and the bits check keeps the SaveCallLog branch from
     * setting identifier again; both branches read the same identifier() method.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof SaveCallLog) {
        SaveCallLog instance = (SaveCallLog) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        peer(instance.peer());
        file(instance.file());
      }
    }

    /**
     * Initializes the value for the {@link SaveCallLog#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveCallLog#peer() peer} attribute.
     * @param peer The value for peer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder peer(InputPhoneCall peer) {
      this.peer = Objects.requireNonNull(peer, "peer");
      initBits &= ~INIT_BIT_PEER;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveCallLog#file() file} attribute.
     * @param file The value for file 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder file(InputFile file) {
      this.file = Objects.requireNonNull(file, "file");
      initBits &= ~INIT_BIT_FILE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSaveCallLog ImmutableSaveCallLog}.
     * @return An immutable instance of SaveCallLog
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSaveCallLog build() {
      // Each missing required attribute is named in the message. For example, initBits 0x3 reports
      // both peer and file.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSaveCallLog(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEER) != 0) attributes.add("peer");
      if ((initBits & INIT_BIT_FILE) != 0) attributes.add("file");
      return "Cannot build SaveCallLog, some of required attributes are not set " + attributes;
    }
  }
}
