/*
 * Stand-in for the runtime library's ControlDrawingPanel3D: makes a DrawingPanel3D, which draws
 * nothing, and adds to it the 3D elements whose parent it is. Its range and camera settings are
 * kept with its properties.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }
}
