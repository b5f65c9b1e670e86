/*
 * Stand-in for the runtime library's ResourceLoader: images on the class path, looked up as given,
 * then under each search path.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static synchronized void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The image at path, or null when there is none. */
  public static synchronized ImageIcon getIcon(String path) {
    String name = path.startsWith("/") ? path.substring(1) : path;
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    URL url = loader.getResource(name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = loader.getResource(searchPaths.get(i) + name);
    return url == null ? null : new ImageIcon(url);
  }
}
