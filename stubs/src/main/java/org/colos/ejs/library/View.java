/*
 * Stand-in for the simulation runtime library's View: what a simulation calls on its view.
 */
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  void reset();
  void update();
  void read();
  void read(String name);
  void propagateValues();
  void blockVariable(String name);
  Component getComponent(String name);
}
