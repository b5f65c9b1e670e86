/*
 * Stand-in for the runtime library's ControlSegment3D: makes an ElementSegment.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementSegment;

public class ControlSegment3D extends ControlElement3D {
  private final ElementSegment segment = new ElementSegment();

  @Override
  protected Element element() { return segment; }
}
