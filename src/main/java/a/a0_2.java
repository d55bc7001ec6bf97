package a;

/** Marks a value that is never null; it has no effect at run time. */
public @interface a0_2 {
}
