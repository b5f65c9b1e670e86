/*
 * Stand-in for the runtime library's ControlLabel: a JLabel.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void apply(String key, String value) {
    switch (key) {
      case "text": label.setText(value); break;
      case "alignment": label.setHorizontalAlignment("RIGHT".equals(value) ? SwingConstants.RIGHT : "CENTER".equals(value) ? SwingConstants.CENTER : SwingConstants.LEFT); break;
      default: super.apply(key, value);
    }
  }
}
