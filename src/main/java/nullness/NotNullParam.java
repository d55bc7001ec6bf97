package nullness;

/** Marks a parameter that is never null; it has no effect at run time. */
public @interface NotNullParam {
}
