/*
 * Stand-in for the web page that runs the simulation as an applet: a panel made with the page's
 * parameters. No browser runs here.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

public class LauncherApplet extends JPanel {
  private final Map<String, String> parameters;

  public LauncherApplet(Map<String, String> parameters) {
    super(new BorderLayout());
    this.parameters = new HashMap<String, String>(parameters);
  }

  public String getParameter(String name) { return parameters.get(name); }

  /** Shows the contents of that window inside this panel instead of in a window of its own. */
  public void captureWindow(Model model, String windowName) {
    ((ControlWindow) ((EjsControl) model._getView()).getElement(windowName)).capture(this);
  }
}
