package p2plog;

/**
 * Log levels of the P2P engine, from most to least verbose.
 */
public enum P2pLogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, NONE
}
