package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

/**
 * Immutable value of UpdateBotMenuButton; identifier defaults to the interface value unless a
 * builder sets it.
 */
public final class ImmutableUpdateBotMenuButton implements UpdateBotMenuButton {
  private final int identifier;
  private final long botId;
  private final BotMenuButton button;

  private ImmutableUpdateBotMenuButton(long botId, BotMenuButton button) {
    this.botId = botId;
    this.button = Objects.requireNonNull(button, "button");
    // Unlike the inline-send class, the default is computed directly, with no lazy shim or cycle
    // detection.
    this.identifier = UpdateBotMenuButton.super.identifier();
  }

  private ImmutableUpdateBotMenuButton(Builder builder) {
    this.botId = builder.botId;
    this.button = builder.button;
    // An explicit builder value wins; otherwise the interface default is used.
    this.identifier = builder.identifierIsSet() ? builder.identifier : UpdateBotMenuButton.super.identifier();
  }

  /**
   * Copy constructor for the with* methods; values are trusted as already checked, so there is no
   * null check here.
   */
  private ImmutableUpdateBotMenuButton(
      int identifier,
      long botId,
      BotMenuButton button) {
    this.identifier = identifier;
    this.botId = botId;
    this.button = button;
  }

  /**
   * @return The value of the {@code identifier} attribute
   */
  @Override
  public int identifier() {
    return identifier;
  }

  /**
   * @return The value of the {@code botId} attribute
   */
  @Override
  public long botId() {
    return botId;
  }

  /**
   * @return The value of the {@code button} attribute
   */
  @Override
  public BotMenuButton button() {
    return button;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotMenuButton#identifier() identifier} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotMenuButton withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableUpdateBotMenuButton(value, this.botId, this.button);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotMenuButton#botId() botId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for botId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotMenuButton withBotId(long value) {
    if (this.botId == value) return this;
    return new ImmutableUpdateBotMenuButton(this.identifier, value, this.button);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateBotMenuButton#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateBotMenuButton withButton(BotMenuButton value) {
    // Reference check first, so passing null when the field is non-null still reaches
    // requireNonNull and throws.
    if (this.button == value) return this;
    BotMenuButton newValue = Objects.requireNonNull(value, "button");
    return new ImmutableUpdateBotMenuButton(this.identifier, this.botId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateBotMenuButton} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateBotMenuButton
        && equalTo(0, (ImmutableUpdateBotMenuButton) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateBotMenuButton another) {
    // button is non-null by construction, so calling equals on it cannot throw.
    return identifier == another.identifier
        && botId == another.botId
        && button.equals(another.button);
  }

  /**
   * Computes a hash code from attributes: {@code identifier}, {@code botId}, {@code button}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style mixing, h*33 + part, starting at 5381. With identifier 0 the first step gives
    // 177573. Overflow wraps.
    int h = 5381;
    h += (h << 5) + identifier;
    h += (h << 5) + Long.hashCode(botId);
    h += (h << 5) + button.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateBotMenuButton} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateBotMenuButton{"
        + "identifier=" + identifier
        + ", botId=" + botId
        + ", button=" + button
        + "}";
  }

  /**
   * Construct a new immutable {@code UpdateBotMenuButton} instance.
   * @param botId The value for the {@code botId} attribute
   * @param button The value for the {@code button} attribute
   * @return An immutable UpdateBotMenuButton instance
   */
  public static ImmutableUpdateBotMenuButton of(long botId, BotMenuButton button) {
    return new ImmutableUpdateBotMenuButton(botId, button);
  }

  /**
   * Creates an immutable copy of a {@link UpdateBotMenuButton} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateBotMenuButton instance
   */
  public static ImmutableUpdateBotMenuButton copyOf(UpdateBotMenuButton instance) {
    // Instances that are already immutable are returned without copying.
    if (instance instanceof ImmutableUpdateBotMenuButton) {
      return (ImmutableUpdateBotMenuButton) instance;
    }
    return ImmutableUpdateBotMenuButton.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateBotMenuButton ImmutableUpdateBotMenuButton}.
   * <pre>
   * ImmutableUpdateBotMenuButton.builder()
   *    .identifier(int) // optional {@link UpdateBotMenuButton#identifier() identifier}
   *    .botId(long) // required {@link UpdateBotMenuButton#botId() botId}
   *    .button(melnorix.tl.BotMenuButton) // required {@link UpdateBotMenuButton#button() button}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateBotMenuButton builder
   */
  public static ImmutableUpdateBotMenuButton.Builder builder() {
    return new ImmutableUpdateBotMenuButton.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateBotMenuButton ImmutableUpdateBotMenuButton}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes botId and button start as set bits in 0x3. Each setter clears its bit,
     * and build() requires 0.
     */
    private static final long INIT_BIT_BOT_ID = 0x1L;
    private static final long INIT_BIT_BUTTON = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private long botId;
    private BotMenuButton button;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code melnorix.tl.UpdateBotMenuButton} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateBotMenuButton instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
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
     * Fill a builder with attribute values from the provided {@code melnorix.tl.Update} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Update instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Here UpdateBotMenuButton is checked first, so identifier comes from it. The later TlObject
     * and Update branches are skipped by the bits guard.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof UpdateBotMenuButton) {
        UpdateBotMenuButton instance = (UpdateBotMenuButton) object;
        // button() rejects null, so a source returning null fails here rather than at build time.
        button(instance.button());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        botId(instance.botId());
      }
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
      if (object instanceof Update) {
        Update instance = (Update) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateBotMenuButton#identifier() identifier} attribute.
     * @param identifier The value for identifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotMenuButton#botId() botId} attribute.
     * @param botId The value for botId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder botId(long botId) {
      this.botId = botId;
      initBits &= ~INIT_BIT_BOT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateBotMenuButton#button() button} attribute.
     * @param button The value for button 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder button(BotMenuButton button) {
      this.button = Objects.requireNonNull(button, "button");
      initBits &= ~INIT_BIT_BUTTON;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateBotMenuButton ImmutableUpdateBotMenuButton}.
     * @return An immutable instance of UpdateBotMenuButton
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateBotMenuButton build() {
      // Fails listing botId and/or button if either setter was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateBotMenuButton(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BOT_ID) != 0) attributes.add("botId");
      if ((initBits & INIT_BIT_BUTTON) != 0) attributes.add("button");
      return "Cannot build UpdateBotMenuButton, some of required attributes are not set " + attributes;
    }
  }
}
