package annotations;

/** Marks an argument in the sense of its name; it has no effect at run time. */
public @interface DrawableId {
}
