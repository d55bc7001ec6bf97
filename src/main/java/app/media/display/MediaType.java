package app.media.display;

/**
 * The kinds of media, one display each.
 */
public enum MediaType {
    MP4,
    IMAGE,
    JSON_ANIM,
    UNKNOWN
}
