/*
 * Stand-in for the runtime library's ControlPanel: a JPanel holding other elements.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String key, String value) {
    switch (key) {
      case "layout": panel.setLayout(layout(panel, value)); break;
      case "borderType":
      case "borderTitle":
        if ("TITLED".equals(getProperty("borderType"))) panel.setBorder(BorderFactory.createTitledBorder(String.valueOf(getProperty("borderTitle"))));
        break;
      default: super.apply(key, value);
    }
  }
}
