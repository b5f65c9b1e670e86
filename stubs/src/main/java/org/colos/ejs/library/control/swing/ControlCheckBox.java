/*
 * Stand-in for the runtime library's ControlCheckBox: a JCheckBox bound to a boolean variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> userChanged(checkBox.isSelected(), "action"));
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void apply(String key, String value) {
    switch (key) {
      case "variable": checkBox.setSelected(Boolean.parseBoolean(value)); break;
      case "text": checkBox.setText(value); break;
      default: super.apply(key, value);
    }
  }
}
