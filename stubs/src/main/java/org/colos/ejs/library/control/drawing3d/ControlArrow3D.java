/*
 * Stand-in for the runtime library's ControlArrow3D: makes an ElementArrow.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementArrow;

public class ControlArrow3D extends ControlElement3D {
  private final ElementArrow arrow = new ElementArrow();

  @Override
  protected Element element() { return arrow; }
}
