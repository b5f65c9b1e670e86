/*
 * Stand-in for the runtime library's 3D control elements: the base of those below, which set the
 * position, size, visibility and style of their drawable. The 3D renderer draws nothing.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;

public abstract class ControlElement3D extends ControlElement {
  protected abstract Element element();

  @Override
  public Object getObject() { return element(); }

  @Override
  protected void apply(String key, String value) {
    Element element = element();
    switch (key) {
      case "x": element.setX(number(value)); break;
      case "y": element.setY(number(value)); break;
      case "z": element.setZ(number(value)); break;
      case "sizeX": element.setSizeX(number(value)); break;
      case "sizeY": element.setSizeY(number(value)); break;
      case "sizeZ": element.setSizeZ(number(value)); break;
      case "visible": element.setVisible(Boolean.parseBoolean(value)); break;
      case "lineColor": element.setLineColor(color(value)); break;
      case "fillColor": element.setFillColor(color(value)); break;
      case "lineWidth": element.setLineWidth(number(value)); break;
      case "elementposition": element.setElementPosition(value); break;
      default:
    }
  }
}
