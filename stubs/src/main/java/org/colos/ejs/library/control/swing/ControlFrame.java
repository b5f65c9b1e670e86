/*
 * Stand-in for the runtime library's ControlFrame: a JFrame whose contents are a panel of the
 * view's elements. With exit set, closing it ends the simulation and the program, except in
 * launcher mode.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlFrame extends ControlWindow {
  private final JFrame window = new JFrame();
  private final JPanel contents = new JPanel();
  private boolean captured;

  public ControlFrame() {
    window.setContentPane(contents);
    window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) { close(); }
    });
  }

  private void close() {
    if (!"true".equals(getProperty("exit"))) {
      window.setVisible(false);
      return;
    }
    control.getSimulation().getModel()._freeMemory();
    if (!OSPRuntime.isLauncherMode()) System.exit(0);
    window.dispose();
  }

  @Override
  public Object getObject() { return captured ? contents : window; }

  @Override
  protected void apply(String key, String value) {
    switch (key) {
      case "title": window.setTitle(value); break;
      case "image":
        ImageIcon icon = ResourceLoader.getIcon(value);
        if (icon != null) window.setIconImage(icon.getImage());
        break;
      case "layout": contents.setLayout(layout(contents, value)); break;
      case "visible": setVisible(Boolean.parseBoolean(value)); break;
      case "location":
        Dimension location = dimension(value);
        Point origin = screenOrigin();
        window.setLocation(origin.x + location.width, origin.y + location.height);
        break;
      case "size": window.setSize(dimension(value)); break;
      case "resizable": window.setResizable(Boolean.parseBoolean(value)); break;
      case "background": contents.setBackground(color(value)); break;
      default:
    }
  }

  /** The top left corner of the default screen, where the machine has it. */
  private static Point screenOrigin() {
    if (GraphicsEnvironment.isHeadless()) return new Point();
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds().getLocation() : new Point();
  }

  @Override
  protected void show(boolean visible) {
    if (!captured) window.setVisible(visible);
  }

  @Override
  public void capture(Container container) {
    super.capture(container);
    captured = true;
    window.setContentPane(new JPanel());
    window.dispose();
    container.add(contents);
    container.revalidate();
  }
}
