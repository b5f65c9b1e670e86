/*
 * Stand-in for the runtime library's ControlTwoStateButton: a JButton bound to a boolean. While it
 * is true the button shows textOn and a click runs actionOn, else textOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on;

  public ControlTwoStateButton() {
    button.addActionListener(event -> userChanged(null, on ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String key, String value) {
    switch (key) {
      case "variable": on = Boolean.parseBoolean(value); break;
      case "textOn": case "textOff": break;
      default: super.apply(key, value); return;
    }
    button.setText(getProperty(on ? "textOn" : "textOff"));
  }
}
