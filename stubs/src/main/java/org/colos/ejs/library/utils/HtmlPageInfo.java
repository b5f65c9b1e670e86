/*
 * Stand-in for the runtime library's HtmlPageInfo: a description page of a model in one locale.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String path, title;

  public HtmlPageInfo(LocaleItem localeItem, String path, String title) {
    this.localeItem = localeItem;
    this.path = path;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
