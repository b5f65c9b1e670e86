/*
 * Stand-in for the runtime library's video capture helper: plain, it records nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
