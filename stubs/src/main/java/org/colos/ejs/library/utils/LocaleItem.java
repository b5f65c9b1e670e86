/*
 * Stand-in for the runtime library's LocaleItem: one shared item per language code.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final String DEFAULT = "default";
  private static final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();
  private final String code;

  private LocaleItem(String code) { this.code = code; }

  /** The item of that language code, "default" for the default item; null for null or an unknown code. */
  public static synchronized LocaleItem getLocaleItem(String code) {
    if (code == null || !(DEFAULT.equals(code) || Arrays.asList(Locale.getISOLanguages()).contains(code))) return null;
    return items.computeIfAbsent(code, LocaleItem::new);
  }

  public boolean isDefaultItem() { return DEFAULT.equals(code); }
}
