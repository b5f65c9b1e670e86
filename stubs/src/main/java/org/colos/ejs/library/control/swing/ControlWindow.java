/*
 * Stand-in for the runtime library's ControlWindow, the base of its window elements. While windows
 * are kept hidden, a window asked to be visible waits, and shows when they are no longer kept hidden.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.util.LinkedHashSet;
import java.util.Set;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Set<ControlWindow> waiting = new LinkedHashSet<ControlWindow>();

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    EjsControl.runOnSwing(() -> {
      for (ControlWindow window : waiting) window.show(true);
      waiting.clear();
    });
  }

  /** Shows or hides the window, or lets it wait while windows are kept hidden. */
  protected void setVisible(boolean visible) {
    if (visible && keepHidden) waiting.add(this);
    else show(visible);
  }

  protected abstract void show(boolean visible);

  /** Puts the window's contents into container: the window itself never opens. */
  public void capture(Container container) {
    waiting.remove(this);
  }
}
