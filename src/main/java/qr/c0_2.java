/*
 * Declares qr.c0_2, an empty final class with no members.
 */
package qr;

public final class c0_2 {}
