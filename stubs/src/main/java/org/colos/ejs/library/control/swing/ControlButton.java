/*
 * Stand-in for the runtime library's ControlButton: a JButton that runs its action when clicked.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userChanged(null, "action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String key, String value) {
    switch (key) {
      case "text": button.setText(value); break;
      case "image": button.setIcon(ResourceLoader.getIcon(value)); break;
      default: super.apply(key, value);
    }
  }
}
