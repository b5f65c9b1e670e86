/*
 * Stand-in for the runtime library's ControlText3D: makes an ElementText.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementText;

public class ControlText3D extends ControlElement3D {
  private final ElementText text = new ElementText();

  @Override
  protected Element element() { return text; }

  @Override
  protected void apply(String key, String value) {
    switch (key) {
      case "text": text.setText(value); break;
      case "font": text.setFont(font(value)); break;
      default: super.apply(key, value);
    }
  }
}
