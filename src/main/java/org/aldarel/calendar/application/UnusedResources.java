/*
 * Declares an empty final class holding no resource ID constants.
 */
package org.aldarel.calendar.application;

public final class UnusedResources {
}
