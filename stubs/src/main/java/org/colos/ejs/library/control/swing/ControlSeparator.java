/*
 * Stand-in for the runtime library's ControlSeparator: a JSeparator.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSeparator;

import org.colos.ejs.library.control.ControlElement;

public class ControlSeparator extends ControlElement {
  private final JSeparator separator = new JSeparator();

  @Override
  public Object getObject() { return separator; }
}
