/*
 * Stand-in for the runtime library's translation helper: plain, the view's texts stay as given.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
