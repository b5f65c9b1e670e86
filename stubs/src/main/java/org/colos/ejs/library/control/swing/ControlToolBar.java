/*
 * Stand-in for the runtime library's ControlToolBar: a JToolBar holding other elements.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JToolBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlToolBar extends ControlElement {
  private final JToolBar toolBar = new JToolBar();

  @Override
  public Object getObject() { return toolBar; }
}
