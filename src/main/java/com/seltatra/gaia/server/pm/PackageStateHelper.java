/*
 * Declares an empty final class with no members or behavior.
 */
package com.seltatra.gaia.server.pm;

public final class PackageStateHelper {
}
