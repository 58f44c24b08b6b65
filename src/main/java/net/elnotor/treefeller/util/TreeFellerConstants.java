package net.elnotor.treefeller.util;

/**
 * Holder for static constants only; the private constructor blocks instantiation.
 */
public final class TreeFellerConstants {
    /**
     * Maximum number of logs to break in one operation.
     */
    public static final int MAX_LOGS_TO_BREAK = 64;

    private TreeFellerConstants() {
    }
}
