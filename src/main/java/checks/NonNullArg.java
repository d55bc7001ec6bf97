package checks;

/** Marks an argument that is never null; it has no effect at run time. */
public @interface NonNullArg {
}
