package a;

/** Marks a value that may be null; it has no effect at run time. */
public @interface b0_2 {
}
