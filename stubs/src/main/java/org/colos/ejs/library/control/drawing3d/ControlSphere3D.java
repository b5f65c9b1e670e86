/*
 * Stand-in for the runtime library's ControlSphere3D: makes an ElementSphere; its radius sets the
 * sizes to the diameter.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementSphere;

public class ControlSphere3D extends ControlElement3D {
  private final ElementSphere sphere = new ElementSphere();

  @Override
  protected Element element() { return sphere; }

  @Override
  protected void apply(String key, String value) {
    if (!"radius".equals(key)) {
      super.apply(key, value);
      return;
    }
    double diameter = 2 * number(value);
    sphere.setSizeX(diameter);
    sphere.setSizeY(diameter);
    sphere.setSizeZ(diameter);
  }
}
